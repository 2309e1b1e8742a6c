/*
 * Callback with one update notice that carries no arguments.
 */
package com.tortario.android.view;

public interface DeleteSavedOrderCallBack {
    void update();
}
