/*
 * Holds a barcode lookup reply: an int response code, a message, and a Result wrapping one Product
 * with a name and a code. The accessors are written by hand. Since there are no naming
 * annotations, a reflective mapper like Gson reads the capitalised field names as JSON keys.
 */
package com.tortario.android.model;

public class BarcodeResult {
	private int ResponseCode;
	private String Message;
	/**
	 * This field shares its name with the nested type Result. In the getter and setter, Result
	 * refers to this field.
	 */
	private Result Result;

	public int getResponseCode() {
		return ResponseCode;
	}

	public void setResponseCode(int responseCode) {
		ResponseCode = responseCode;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}

	public Result getResult() {
		return Result;
	}

	public void setResult(Result result) {
		Result = result;
	}

	/**
	 * A non-static inner class, so each instance belongs to an enclosing BarcodeResult. The
	 * product stays null until it is set.
	 */
	public class Result {
		private Product product;

		public Product getProduct() {
			return product;
		}

		public void setProduct(Product product) {
			this.product = product;
		}
	}

	public class Product {
		private String Description;
		private String ProductName;
		private String ProductCode;

		public String getProductName() {
			return ProductName;
		}

		public void setProductName(String productName) {
			this.ProductName = productName;
		}

		public String getProductCode() {
			return ProductCode;
		}

		public void setProductCode(String productCode) {
			this.ProductCode = productCode;
		}

	}

}
