/*
 * Result declares no fields, so any data in a result object is dropped when Gson parses it.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class ForgotPasswordResponse {
    String Message;
    String ResponseCode;
    Result result;
    public class Result {}
}
