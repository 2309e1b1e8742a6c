/*
 * Callback passing a margin as a primitive double, so it cannot be null.
 */
package com.tortario.android.view;

public interface OnGetMarginCallBack {
    void setCartMargin(double margin);
}
