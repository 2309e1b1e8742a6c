/*
 * Five package-private int fields, with Lombok-generated accessors, describing one product's
 * quantity and price for a pantry list and customer.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class AddProductToFavParam {

    int PantryListID;
    int ProductID;
    int Quantity;
    int Price;
    int CustomerID;
}
