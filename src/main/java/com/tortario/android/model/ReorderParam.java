/*
 * Request to reorder an order's products for a customer; Lombok generates the accessors.
 */
package com.tortario.android.model;

import lombok.Data;

@Data
public class ReorderParam {

    int UserID;
    int CustomerID;
    int OrderID;
    boolean AppendToSavedOrder;
    boolean IsPlacedByRep;
    /**
     * A boxed array, so its entries may be null.
     */
    Integer[] Products;

}
