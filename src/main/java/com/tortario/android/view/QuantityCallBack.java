/*
 * Declares a single callback that delivers a quantity with its product, cart item, unit, pricing
 * values and flags in one call.
 */
package com.tortario.android.view;

import com.tortario.android.model.GetProductListResponse;
import com.tortario.android.model.GetTempCartItemsResponse;

public interface QuantityCallBack
{
    /**
     * Receives both a Product and a CartItem, and isOrderItem is a boxed Boolean that may be null,
     * unlike the primitive flags.
     */
    void setValue(Integer i ,
                  GetProductListResponse.Product product,
                  GetTempCartItemsResponse.CartItem cartItem,
                  Integer quantity,
                  Double specialDiscountValue,float tierPrice,
                  Integer unitId,
                  boolean isTier, Boolean isOrderItem,
            boolean canShowListPrice,
            boolean isEditItem,
            boolean canEditPrice);

}
