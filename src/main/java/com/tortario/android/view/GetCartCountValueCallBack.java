/*
 * Callback passing one boxed Integer value, which may be null.
 */
package com.tortario.android.view;

public interface GetCartCountValueCallBack {
    void getCartValue(Integer list);
}
