/*
 * Callback that hands its implementer all inputs for one add-to-cart action: product, existing
 * cart item, quantity, price, discount, tier id and flags, where isreplce is a boxed Boolean that
 * may be null.
 */
package com.tortario.android.view;

import com.tortario.android.model.GetProductListResponse;
import com.tortario.android.model.GetTempCartItemsResponse;

public interface AddToCartCallBack {
    void productAddToCart(Integer productId, GetProductListResponse.Product getProduct, GetTempCartItemsResponse.CartItem cartItem,
                          Integer quantity, Double price, float discount, Integer tiredPriceId, boolean isTiredPrice, Boolean isreplce,
                          boolean isRemoveCart);
}
