/*
 * The orderID is boxed, so if it is left null Gson leaves the key out by default.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class DeleteSavedOrderParam {

    Integer orderID;

}
