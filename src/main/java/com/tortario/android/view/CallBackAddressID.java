/*
 * Callback reporting a chosen address id as a long, or a cancel.
 */
package com.tortario.android.view;

public interface CallBackAddressID {
    void update(long id);
    void onCancelListener();
}
