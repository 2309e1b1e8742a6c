/*
 * Declares adding a product to the cart, reading the cart count, loading product detail and
 * setting a special price. The first three send results to callbacks nested in
 * SalesRepProductDetailPresenter.
 */
package com.tortario.android.interactor;

import android.app.Activity;

import com.tortario.android.PresentorImpl.SalesRepProductDetailPresentorImpl;
import com.tortario.android.model.AddProductToCartParam;
import com.tortario.android.model.AddSpecialPriceParam;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetProductDetailParam;
import com.tortario.android.presentor.SalesRepProductDetailPresenter;

public interface SalesRepProductDetailInteractor {

    void addProductToCart(final Activity activityContext, AddProductToCartParam addProductToCartParam, SalesRepProductDetailPresenter.OnComplete onComplete);

    void getCartCount(final Activity activityContext, GetCartCountParam getCartCountParam, SalesRepProductDetailPresenter.OnCartCountCompleted onCartCountCompleted);

    void getProductDetail(final Activity activityContext, GetProductDetailParam productDetailParam, SalesRepProductDetailPresenter.GetProductDetailOnComplete onComplete);

    /**
     * This method takes the concrete SalesRepProductDetailPresentorImpl instead of a callback
     * interface. The result receiver must therefore be that class or a subclass, and this package
     * imports from PresentorImpl.
     */
    void addSpecialPrice(Activity mActivity, AddSpecialPriceParam addSpecialPriceParam, SalesRepProductDetailPresentorImpl salesRepProductDetailPresentorImplp);
}
