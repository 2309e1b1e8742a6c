package com.tortario.android.presentor;

import com.tortario.android.model.ProfileResponse;

import java.util.List;

/**
 * getProfile takes customerId as a boxed Integer, so null can reach implementations.
 */
public interface ProfilePresentor {
    interface OnComplete {
        void onSuccess(List<ProfileResponse.Result> profileResponses);
        void onFail(String message);
    }

    //this is to get profile
    void getProfile(boolean isShowLoading,Integer customerId);
    //get some messages
    void getMessage();
}
