/*
 * Callback with no arguments, invoked to report that a dialog was dismissed.
 */
package com.tortario.android.interfaces;

public interface OnDialogDismissListener {
    void onDialogDismissed();
}
