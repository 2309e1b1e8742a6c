/*
 * Request for a cart count, naming the cart, user and customer, plus two flags.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class SalesRepGetCartCountParam {
    private int CartID;
    private int UserID;
    private int CustomerID;
    private boolean IsSavedOrder;
    private boolean IsRepUser;
}
