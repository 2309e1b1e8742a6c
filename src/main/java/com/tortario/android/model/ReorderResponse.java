/*
 * Reply to a reorder request, holding only a response code and a message.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class ReorderResponse {

    String ResponseCode;

    String Message;
}
