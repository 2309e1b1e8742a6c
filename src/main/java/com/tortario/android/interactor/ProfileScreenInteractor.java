/*
 * Declares one void fetch of profile data for a ProfileParam, reported to
 * ProfilePresentor.OnComplete.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.ProfileParam;
import com.tortario.android.presentor.ProfilePresentor;

public interface ProfileScreenInteractor {

    void getProfile(Activity mActivity, ProfileParam profileParam, ProfilePresentor.OnComplete onComplete);

}
