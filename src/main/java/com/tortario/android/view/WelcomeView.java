/*
 * Declares callbacks for a message string and a WelcomeMessageResponse.Result.
 */
package com.tortario.android.view;

import com.tortario.android.model.WelcomeMessageResponse;

public interface WelcomeView
{
    void showMessage(String message);

    void showDate(WelcomeMessageResponse.Result result);
}
