/*
 * Callback that reports the adapter position whose button was clicked.
 */
package com.tortario.android.interfaces;

public interface InterfaceOnAdapterButtonClickListener {

    void onButtonClick(int position);
}
