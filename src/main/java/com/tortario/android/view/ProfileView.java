/*
 * Declares profile callbacks: entries arrive as a List of ProfileResponse.Result, and the call and
 * email callbacks each carry an android.app.Dialog alongside the number or address.
 */
package com.tortario.android.view;

import android.app.Dialog;

import com.tortario.android.adapters.MessageAdapter;
import com.tortario.android.model.ProfileResponse;

import java.util.List;

public interface ProfileView
{
    void showInformation(List<ProfileResponse.Result> list);
    void showMessage(String message);
    void setMessagesAdapter(MessageAdapter adapter);
    void callConnect(String callNumber,Dialog dialog);
    void sendEmail(String emailAddress,Dialog dialog);
    void getMessageDetail(String message);
}
