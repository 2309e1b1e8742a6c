/*
 * Declares one operation that handles a scanned barcode and reports back to the given
 * BarcodeScanPresentor rather than through a return value.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.BarcodeScanInputParam;
import com.tortario.android.presentor.BarcodeScanPresentor;

public interface BarcodeScanInteractor {
    public void onBarcodeScan(Activity activity, BarcodeScanInputParam params, BarcodeScanPresentor presentor);
}
