/*
 * Sends a scanned barcode off to be checked and passes the outcome to the scan screen.
 * verifyBarcode shows progress, wraps the code in a request and hands it to a new interactor with
 * this presenter as callback. Each callback hides progress before passing on the result or the
 * message.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;

import com.tortario.android.interactorimpl.BarcodeScanInteractorImpl;
import com.tortario.android.model.BarcodeResult;
import com.tortario.android.model.BarcodeScanInputParam;
import com.tortario.android.presentor.BarcodeScanPresentor;
import com.tortario.android.view.BarcodeScanView;

public class BarcodeScanPresentorImpl implements BarcodeScanPresentor {

    private final Activity activity;
    private final BarcodeScanView barcodeScanView;

    public BarcodeScanPresentorImpl(Activity activity, BarcodeScanView barcodeScanView) {
        this.activity = activity;
        this.barcodeScanView = barcodeScanView;
    }

    @Override
    public void verifyBarcode(String barcode) {
        barcodeScanView.showProgress();
        BarcodeScanInputParam param = new BarcodeScanInputParam();
        param.setBarcode(barcode);
        // Because this presenter is the callback, the answer comes back through
        // onVerifyBarcodeSuccess or onVerifyBarcodeFailure.
        new BarcodeScanInteractorImpl().onBarcodeScan(activity, param, this);
    }

    @Override
    public void onVerifyBarcodeSuccess(BarcodeResult barcodeResult) {
        barcodeScanView.hideProgress();
        barcodeScanView.onBarcodeScanSuccess(barcodeResult);
    }

    @Override
    public void onVerifyBarcodeFailure(String message) {
        barcodeScanView.hideProgress();
        barcodeScanView.onBarcodeScanFailure(message);
    }
}
