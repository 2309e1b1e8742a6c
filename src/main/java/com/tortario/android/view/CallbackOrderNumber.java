/*
 * Callback that either skips or passes back one String value.
 */
package com.tortario.android.view;

public interface CallbackOrderNumber {
    void skip();
    void update(String txt);
}
