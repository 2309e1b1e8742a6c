/*
 * Request holding only the customer ID; Lombok @Data generates its accessors.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class GetFavouriteListParam {

    Integer CustomerID;

}
