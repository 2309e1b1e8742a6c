/*
 * Declares sales rep product detail callbacks. Unlike ProductDetailView, getCount also takes a
 * cart total and productAddedSuccessfully receives the product id.
 */
package com.tortario.android.view;

import com.tortario.android.model.GetProductDetailResponse;

public interface SalesRepProductDetailView
{
    void setSelectedProductImage(String productImage);

    void setProductDetailData(GetProductDetailResponse.Result product);

    void showProductDetailFailMessage(String message);

    void showMessage(String message);

    void getCount(Integer count,Double cardTotal);

    void hideProgress();

    void showProgress();

    void changeSpecialPrice();

    void noInternet();

    void productAddedSuccessfully(Integer prodId);
}
