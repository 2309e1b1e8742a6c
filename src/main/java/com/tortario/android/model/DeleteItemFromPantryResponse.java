/*
 * The ResponseCode and Message keys map straight onto fields of the same name, with no
 * annotations.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class DeleteItemFromPantryResponse {
  String ResponseCode;
  String Message;
}
