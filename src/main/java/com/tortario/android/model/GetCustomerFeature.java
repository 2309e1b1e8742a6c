/*
 * Request body for a customer's features, naming customer and user.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class GetCustomerFeature {
    Integer CustomerID;
    Integer UserID;
}
