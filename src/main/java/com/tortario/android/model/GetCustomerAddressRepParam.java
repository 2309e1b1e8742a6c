/*
 * Request body holding one customer ID, written under the key "CustomerID" because the field has
 * no renaming annotation.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class GetCustomerAddressRepParam {

    Integer CustomerID;

}
