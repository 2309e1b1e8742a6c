/*
 * Declares two no-argument callbacks, one for accepting and one for declining.
 */
package com.tortario.android.view;

public interface TermAndConditionCallBack
{
    void onAcceptListerner();
    void onDeclineListerner();
}
