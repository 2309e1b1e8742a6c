/*
 * Declares barcode checking: verifyBarcode takes the raw scanned string, and the result comes back
 * either as a BarcodeResult or as a failure message.
 */
package com.tortario.android.presentor;

import com.tortario.android.model.BarcodeResult;

public interface BarcodeScanPresentor {
    void verifyBarcode(String barcode);

    void onVerifyBarcodeSuccess(BarcodeResult barcodeResult);

    void onVerifyBarcodeFailure(String message);
}
