/*
 * Barcode scan results reach the view as a result or a failure message, with no-internet and
 * progress show and hide calls.
 */
package com.tortario.android.view;

import com.tortario.android.model.BarcodeResult;

public interface BarcodeScanView {

    void onBarcodeScanSuccess(BarcodeResult data);

    void onBarcodeScanFailure(String message);

    void noInternet();

    void showProgress();

    void hideProgress();
}
