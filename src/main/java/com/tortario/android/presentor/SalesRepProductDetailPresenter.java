/*
 * Declares a sales rep's product detail for one customer: loading the detail, reading the cart
 * count and total, adding to the cart and adding a special price, each with its own callback
 * interface.
 */
package com.tortario.android.presentor;

import com.tortario.android.model.GetProductDetailResponse;

public interface SalesRepProductDetailPresenter {
    interface OnCartCountCompleted {
        void onCartCountSuccessfully(Integer count,Double totalValue);
    }

    interface GetProductDetailOnComplete {
        void onGetProductDetailSuccess(GetProductDetailResponse.Result response);

        void onGetProductDetailFail(String message);
    }

    interface OnComplete {
        /**
         * Returns the added product id, unlike ProductDetailPresenter's onSuccessfullyAdded, which
         * takes no argument.
         */
        void onSuccessfullyAdded(Integer productId);

        void onFail(String message);
    }

    interface OnAddSpecialPriceCompleted {
        void onAddSpecialPriceSuccess(String message);

        void onAddSpecialPriceFail(String failMessage);

    }

    /**
     * Takes a customer id as well as the product id, unlike ProductDetailPresenter, which uses a
     * boolean flag instead.
     */
    void getProductDetail(Integer productId, Integer customerId);
    //get cart count
    void getCartCount(Integer customerId);

    /**
     * isFree is a boxed Boolean that can be null, while isShowLoading is primitive; customerId
     * comes after total.
     */
    void addToCart(Integer productId, float quantity, Integer unitId, double total, Integer customerId, Boolean isFree,boolean isShowLoading);

    void addSpecialPrice(Integer customerId, Double unitPrice, Integer productId, Integer quantity, Float unitSize, boolean isFree,boolean alwaysApply);
}
