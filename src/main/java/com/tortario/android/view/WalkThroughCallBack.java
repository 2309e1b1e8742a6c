/*
 * Declares a single no-argument skip callback.
 */
package com.tortario.android.view;

public interface WalkThroughCallBack
{
    void skip();
}
