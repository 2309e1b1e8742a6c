/*
 * Request body with a single barcode string, read and written through plain accessors.
 */
package com.tortario.android.model;

public class BarcodeScanInputParam {

	String barcode;

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
}
