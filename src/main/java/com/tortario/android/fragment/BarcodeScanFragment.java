/*
 * Wires the camera scanner to the barcode presenter. onResume sets this screen as the result
 * handler and starts the camera, and onPause stops it, so the camera runs only while the screen is
 * visible. Each scanned text goes to the presenter, which answers through the proxied view
 * callbacks below.
 */
package com.tortario.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.BarcodeScanPresentorImpl;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.model.BarcodeResult;
import com.tortario.android.presentor.BarcodeScanPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.view.BarcodeScanView;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Scans a barcode with the camera view; a known code opens its product through a search by its
 * product code, an unknown one shows the backend's message and scanning goes on.
 */
public class BarcodeScanFragment extends BaseFragment implements BarcodeScanView, ZXingScannerView.ResultHandler {

    private ZXingScannerView scannerView;
    private BarcodeScanPresentor barcodeScanPresentor;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_barcode_scan, container, false);
        // The scanner view is built in code and placed in the layout's frame.
        scannerView = new ZXingScannerView(getActivity());
        ((FrameLayout) view.findViewById(R.id.flScanner)).addView(scannerView);
        // The presenter receives the proxy, so its answers are dropped after the screen has gone.
        barcodeScanPresentor = new BarcodeScanPresentorImpl(getActivity(), whileAdded(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on every resume, before the camera starts.
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(String rawResult) {
        barcodeScanPresentor.verifyBarcode(rawResult);
    }

    @Override
    public void onBarcodeScanSuccess(BarcodeResult data) {
        Bundle args = new Bundle();
        // The product code becomes the search text, and the flag tells the list that the search
        // came from a scan.
        args.putString(Constants.KEY_SEARCH_TEXT, data.getResult().getProduct().getProductCode());
        args.putBoolean(Constants.KEY_IS_FROM_BARCODE_SEARCH, true);
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        // On the back stack, so Back returns here and onResume starts the camera again.
        replaceFragment(R.id.activity_home_framelayout, fragment, ProductListFragment.class.getName(), true, getActivity());
    }

    @Override
    public void onBarcodeScanFailure(String message) {
        showToast(message, Toast.LENGTH_LONG);
        // The preview is resumed only on failure; on success the screen is replaced instead.
        scannerView.resumeCameraPreview(this);
    }

    @Override
    public void noInternet() {
        // Reuses the failure path, so the toast shows and scanning resumes.
        onBarcodeScanFailure(getString(R.string.no_internet));
    }

    @Override
    public void showProgress() {
        showProgressbar();
    }

    @Override
    public void hideProgress() {
        hideProgressbar();
    }
}
