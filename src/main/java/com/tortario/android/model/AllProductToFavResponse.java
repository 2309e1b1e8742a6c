/*
 * Unannotated reply with a response code and message, keyed in JSON by the field names themselves.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class AllProductToFavResponse {
    String ResponseCode;
    String Message;
}
