/*
 * Reply to a registration, holding a message, a response code and a result with no fields.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class RegistrationResponse {
    String Message;
    String ResponseCode;
    Result result  ;
    @Data
    public class Result{

    }
}
