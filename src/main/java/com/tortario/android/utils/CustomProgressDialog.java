package com.tortario.android.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

public class CustomProgressDialog {
	private static CustomProgressDialog instance;
	private static ProgressDialog progressDialog;
	private static Context context;
	
	private CustomProgressDialog() {
	}

	public static CustomProgressDialog getInstance(Context context) {
		if (instance == null) {
			instance = new CustomProgressDialog();
		}
		CustomProgressDialog.context = context;
		// Every call replaces the previous dialog with a new one, so callers must fetch the
		// instance again before each show; a dialog still on screen is dismissed first.
		instance.dismissDialog();
		progressDialog = new ProgressDialog(context);
		return instance;
	}

	public void showDialog(String msg, int icon) {
		if (progressDialog != null) {
			if (!TextUtils.isEmpty(msg) && !TextUtils.equals("null", msg)) {
				progressDialog.setMessage(msg);
			}

			if (icon > 0) {
				progressDialog.setIcon(icon);
			}
			progressDialog.show();
		}
	}

	public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Cleared after dismiss, so showDialog does nothing until getInstance runs again.
            progressDialog = null;
        }
	}
}
