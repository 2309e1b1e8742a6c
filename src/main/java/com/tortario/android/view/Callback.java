/*
 * Single-method callback that passes one String to its implementer.
 */
package com.tortario.android.view;

public interface Callback {
    void update(String txt);
}
