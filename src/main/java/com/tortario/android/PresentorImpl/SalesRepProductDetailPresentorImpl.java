/*
 * Backs the sales rep's product screen: loading a product's detail, adding it to a customer's
 * cart, setting a customer-specific price and reading the cart count. Every request goes through
 * one SalesRepProductDetailInteractorImpl with this object as its callback. Each result or failure
 * is passed to SalesRepProductDetailView, and most of them hide the progress shown when the
 * request began.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;

import com.tortario.android.interactorimpl.SalesRepProductDetailInteractorImpl;
import com.tortario.android.model.AddProductToCartParam;
import com.tortario.android.model.AddSpecialPriceParam;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetProductDetailParam;
import com.tortario.android.model.GetProductDetailResponse;
import com.tortario.android.presentor.SalesRepProductDetailPresenter;
import com.tortario.android.utils.Constants;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.view.SalesRepProductDetailView;

public class SalesRepProductDetailPresentorImpl implements SalesRepProductDetailPresenter, SalesRepProductDetailPresenter.OnComplete,
        SalesRepProductDetailPresenter.OnCartCountCompleted, SalesRepProductDetailPresenter.GetProductDetailOnComplete,
        SalesRepProductDetailPresenter.OnAddSpecialPriceCompleted {

    private final Activity activity;
    private final SalesRepProductDetailView view;
    private final SalesRepProductDetailInteractorImpl interactor = new SalesRepProductDetailInteractorImpl();

    public SalesRepProductDetailPresentorImpl(Activity activity, SalesRepProductDetailView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void getProductDetail(Integer productId, Integer customerId) {
        view.showProgress();
        GetProductDetailParam param = new GetProductDetailParam();
        param.setProductID(productId);
        param.setCustomerID(customerId);
        param.setIsRepUser(true);
        // The rep flag is set so the detail is requested as a rep user.
        interactor.getProductDetail(activity, param, this);
    }

    @Override
    public void getCartCount(Integer customerId) {
        GetCartCountParam param = new GetCartCountParam();
        param.setCustomerID(customerId);
        // Unlike getProductDetail, this request carries the user ID rather than a rep flag.
        param.setUserID(CommonParams.userId(activity));
        interactor.getCartCount(activity, param, this);
    }

    @Override
    public void addToCart(Integer productId, float quantity, Integer unitId, double total, Integer customerId, Boolean isFree, boolean isShowLoading) {
        // With isShowLoading false no progress is shown, but onSuccessfullyAdded and onFail still
        // call hideProgress.
        if (isShowLoading) {
            view.showProgress();
        }
        AddProductToCartParam param = new AddProductToCartParam();
        param.setCustomerID(customerId);
        param.setIsOrderPlpacedByRep(true);
        param.setRepUserID(CommonParams.userId(activity));
        // Run number comes from preferences and is empty when none is stored.
        param.setRunNo(PreferenceHandler.readString(activity, Constants.KEY_RUN_NUMBER, ""));
        // CartItem is an inner class, so it is created through the param instance that then holds
        // it.
        AddProductToCartParam.CartItem cartItem = param.new CartItem();
        cartItem.setProductID(productId);
        cartItem.setQuantity(quantity);
        cartItem.setUnitId(unitId);
        // The price field gets the total passed in, not a unit price.
        cartItem.setPrice(total);
        param.setCartItem(cartItem);
        interactor.addProductToCart(activity, param, this);
    }

    @Override
    public void addSpecialPrice(Integer customerId, Double unitPrice, Integer productId, Integer quantity, Float unitSize, boolean isFree, boolean alwaysApply) {
        view.showProgress();
        AddSpecialPriceParam param = new AddSpecialPriceParam();
        param.setCustomerID(customerId);
        param.setProductID(productId);
        param.setRepUserID(CommonParams.userId(activity));
        // The unit price and unit size go as the special price and its quantity per unit, and
        // alwaysApply is passed through as given.
        param.setPrice(unitPrice);
        param.setQuantityPerUnit(unitSize);
        param.setAlwaysApply(alwaysApply);
        interactor.addSpecialPrice(activity, param, this);
    }

    @Override
    public void onSuccessfullyAdded(Integer productId) {
        view.hideProgress();
        // The product ID given by the interactor goes to the view.
        view.productAddedSuccessfully(productId);
    }

    @Override
    public void onFail(String message) {
        view.hideProgress();
        view.showMessage(message);
    }

    @Override
    public void onCartCountSuccessfully(Integer count, Double totalValue) {
        view.getCount(count, totalValue);
    }

    @Override
    public void onGetProductDetailSuccess(GetProductDetailResponse.Result response) {
        view.hideProgress();
        view.setProductDetailData(response);
        // The first image is selected only when the product has a non-null, non-empty image list;
        // otherwise no image is set.
        if (response.getProduct().getProductImages() != null && !response.getProduct().getProductImages().isEmpty()) {
            view.setSelectedProductImage(response.getProduct().getProductImages().get(0).getImageName());
        }
    }

    @Override
    public void onGetProductDetailFail(String message) {
        view.hideProgress();
        view.showProductDetailFailMessage(message);
    }

    @Override
    public void onAddSpecialPriceSuccess(String message) {
        view.hideProgress();
        view.showMessage(message);
        // The message is shown first and then changeSpecialPrice is called, both after progress is
        // hidden.
        view.changeSpecialPrice();
    }

    @Override
    public void onAddSpecialPriceFail(String failMessage) {
        view.hideProgress();
        view.showMessage(failMessage);
    }
}
