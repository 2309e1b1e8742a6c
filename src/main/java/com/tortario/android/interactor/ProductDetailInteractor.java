/*
 * Declares the operations behind a product detail view. These load the detail, add the product to
 * the cart or a favourite list, load favourite lists, set a special price, send an item enquiry
 * and read the cart count. Most callbacks come from ProductDetailPresenter, with OnComplete shared
 * by the cart and favourite calls.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.model.AddProductToCartParam;
import com.tortario.android.model.AddProductToFavParam;
import com.tortario.android.model.AddSpecialPriceParam;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetFavouriteListParam;
import com.tortario.android.model.GetProductDetailParam;
import com.tortario.android.model.SendItemEnquiryParam;
import com.tortario.android.presentor.ProductDetailPresenter;
import com.tortario.android.presentor.ProductListPresenter;

public interface ProductDetailInteractor {

    void addProductToFavList(final Activity activityContext, AddProductToFavParam addProductToFavParam, ProductDetailPresenter.OnComplete onComplete);

    void getAllLists(final Activity activityContext, GetFavouriteListParam getFavouriteListParam, ProductDetailPresenter.OnComplete onComplete, Integer productId);

    void addSpecialPrice(final Activity activityContext,  AddSpecialPriceParam addSpecialPriceParam,ProductDetailPresenter.OnAddSpecialPriceCompleted onAddSpecialPriceCompleted);

    void getCartCount(final Activity activityContext, GetCartCountParam getCartCountParam, ProductDetailPresenter.OnCartCountCompleted onCartCountCompleted);

    void addProductToCart(final Activity activityContext, AddProductToCartParam addProductToCartParam, ProductDetailPresenter.OnComplete onComplete);


    /**
     * The enquiry result goes to ProductListPresenter.OnSendEnquiryCompleted, the same callback
     * type the product list uses. As a result, this interface depends on both presenters.
     */
    void sendItemEnquiy(final Activity activityContext, SendItemEnquiryParam sendItemEnquiryParam, ProductListPresenter.OnSendEnquiryCompleted onComplete);

    void getProductDetail(final Activity activityContext, GetProductDetailParam productDetailParam, ProductDetailPresenter.GetProductDetailOnComplete onComplete);



}
