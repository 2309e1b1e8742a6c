/*
 * Callback passing one boxed Double value, which may be null.
 */
package com.tortario.android.view;

public interface ChangeOrderValueCallBack {
    void setOrderValue(Double value);
}
