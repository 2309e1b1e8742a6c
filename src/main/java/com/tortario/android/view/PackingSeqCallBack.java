/*
 * Callback passing one changed String value to its implementer.
 */
package com.tortario.android.view;

public interface PackingSeqCallBack {
    void changePackingSeqValue(String value);
}
