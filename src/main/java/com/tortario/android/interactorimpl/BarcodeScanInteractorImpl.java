/*
 * Sends a scanned barcode parameter to the backend and turns the reply into exactly one presenter
 * callback: success with the whole BarcodeResult, or failure with a message. The request is
 * asynchronous, so onBarcodeScan returns before either callback runs.
 */
package com.tortario.android.interactorimpl;

import android.app.Activity;
import android.text.TextUtils;

import com.fastrac.R;
import com.tortario.android.api.ApiEndpointInterface;
import com.tortario.android.api.RetroUtils;
import com.tortario.android.interactor.BarcodeScanInteractor;
import com.tortario.android.model.BarcodeResult;
import com.tortario.android.model.BarcodeScanInputParam;
import com.tortario.android.presentor.BarcodeScanPresentor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BarcodeScanInteractorImpl implements BarcodeScanInteractor{
    @Override
    public void onBarcodeScan(final Activity activity, BarcodeScanInputParam param,
                              final BarcodeScanPresentor barcodeScanPresentor) {
        RetroUtils.getHostAdapter(activity, "https://backend.example/api/").create(ApiEndpointInterface.class)
                .barcodeScan(param, new Callback<BarcodeResult>() {
                    @Override
                    public void success(BarcodeResult barcodeResult, Response response) {
                        // Success needs both a non-null result and code 200, so a 200 with a null
                        // result falls through to the message branches. TextUtils.isEmpty treats
                        // null and "" alike, and either one yields the generic server_error text.
                        if(barcodeResult.getResult() != null &&
                                barcodeResult.getResponseCode() == 200){
                            barcodeScanPresentor.onVerifyBarcodeSuccess(barcodeResult);
                        }else if(!TextUtils.isEmpty(barcodeResult.getMessage())){
                            barcodeScanPresentor.onVerifyBarcodeFailure(barcodeResult.getMessage());
                        }else
                            barcodeScanPresentor.onVerifyBarcodeFailure(activity.getString(R.string.server_error));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network or conversion errors never show the error's own text, only the
                        // generic localized string.
                        barcodeScanPresentor.onVerifyBarcodeFailure(activity.getString(R.string.server_error));
                    }
                });
    }
}
