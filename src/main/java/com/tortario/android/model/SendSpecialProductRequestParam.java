/*
 * Holds customer, rep user and details values; @Data adds the accessors.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class SendSpecialProductRequestParam {

    Integer CustomerID;
    Integer RepUserID;
    String Details;
}
