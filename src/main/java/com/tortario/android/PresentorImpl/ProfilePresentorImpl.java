/*
 * Loads one customer's profile through ProfileInteractorImpl and hands the result to ProfileView,
 * and the same list then feeds the message adapter. The request pairs the logged-in user ID from
 * preferences with the given customer ID. The interactor reports back through onSuccess or onFail
 * on this object.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;

import com.tortario.android.adapters.MessageAdapter;
import com.tortario.android.interactorimpl.ProfileInteractorImpl;
import com.tortario.android.model.ProfileParam;
import com.tortario.android.model.ProfileResponse;
import com.tortario.android.presentor.ProfilePresentor;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.view.ProfileView;

import java.util.List;

/**
 * The messages come with the profile, so getMessage shows those of the last profile read.
 */
public class ProfilePresentorImpl implements ProfilePresentor, ProfilePresentor.OnComplete {

    private final Activity activity;
    private final ProfileView profileView;
    /**
     * Null until the first onSuccess, and replaced on each later one.
     */
    private List<ProfileResponse.Result> profiles;

    public ProfilePresentorImpl(Activity activity, ProfileView profileView) {
        this.activity = activity;
        this.profileView = profileView;
    }

    @Override
    public void getProfile(boolean isShowLoading, Integer customerId) {
        ProfileParam param = new ProfileParam();
        param.setUserID(PreferenceHandler.readString(activity, PreferenceHandler.UID, ""));
        param.setCustomerID(customerId);
        new ProfileInteractorImpl().getProfile(activity, param, this);
    }

    @Override
    public void getMessage() {
        // Needs onSuccess to have stored a list with at least one entry, and only the first
        // result's messages are shown.
        profileView.setMessagesAdapter(new MessageAdapter(activity, profiles.get(0).getMessages(), profileView));
    }

    @Override
    public void onSuccess(List<ProfileResponse.Result> profileResponses) {
        profiles = profileResponses;
        profileView.showInformation(profileResponses);
        getMessage();
    }

    @Override
    public void onFail(String message) {
        profileView.showMessage(message);
    }
}
