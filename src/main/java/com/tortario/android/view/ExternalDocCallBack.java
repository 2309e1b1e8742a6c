/*
 * Callback passing one changed String value to its implementer.
 */
package com.tortario.android.view;

public interface ExternalDocCallBack {
    void valueChange(String val);
}
