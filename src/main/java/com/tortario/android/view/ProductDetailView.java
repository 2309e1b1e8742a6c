/*
 * Declares callbacks that hand product detail data to an implementer: an image string, a
 * GetProductDetailResponse.Result, a count, progress signals and several message strings.
 */
package com.tortario.android.view;

import com.tortario.android.model.GetProductDetailResponse;

public interface ProductDetailView
{
    void setSelectedProductImage(String image);

    void setProductDetailData(GetProductDetailResponse.Result product);

    void showSendItemEnquiryMessage(String message);

    void showMessage(String message);

    void showProductDetailFailMessage(String message);

    /**
     * Receives the count rather than returning one, and the boxed Integer can carry null, which
     * unboxing would turn into a NullPointerException.
     */
    void getCount(Integer count);

    void showProgress();

    void hideProgress();

    void changeSpecialPrice();

    void noInternet();

    void productAddedSuccessfully();

    void selectProduct(String prodId);

    void showAddProductFail(String message);

    void productAddedFavListSuccessfully();

    void showGetFavListFail(String message);
}
