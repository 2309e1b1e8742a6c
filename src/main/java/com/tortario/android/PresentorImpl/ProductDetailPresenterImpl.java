/*
 * Drives the product detail screen. It loads one product, adds it to the cart, sends an item
 * enquiry, sets a customer special price and files the product into a favourite list, all through
 * ProductDetailInteractorImpl, with this class acting as every callback. Adding to a favourite
 * list takes two steps: the customer's lists are fetched and shown in a dialog, then the picked
 * list is sent together with the remembered product ID. A successful cart add also refreshes the
 * cart badge count.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.fastrac.R;
import com.tortario.android.adapters.AllFavouriteListAdapter;
import com.tortario.android.interactorimpl.ProductDetailInteractorImpl;
import com.tortario.android.model.AddProductToCartParam;
import com.tortario.android.model.AddSpecialPriceParam;
import com.tortario.android.model.GetFavouriteListParam;
import com.tortario.android.model.GetFavouriteListResponse;
import com.tortario.android.model.GetProductDetailParam;
import com.tortario.android.model.GetProductDetailResponse;
import com.tortario.android.model.SendItemEnquiryParam;
import com.tortario.android.presentor.ProductDetailPresenter;
import com.tortario.android.presentor.ProductListPresenter;
import com.tortario.android.utils.Utilities;
import com.tortario.android.view.AddFavItemCallBack;
import com.tortario.android.view.ProductDetailView;

import java.util.List;

public class ProductDetailPresenterImpl implements ProductDetailPresenter, ProductDetailPresenter.GetProductDetailOnComplete,
        ProductDetailPresenter.OnComplete, ProductDetailPresenter.OnAddSpecialPriceCompleted, ProductDetailPresenter.OnCartCountCompleted,
        ProductListPresenter.OnSendEnquiryCompleted, AddFavItemCallBack {

    private final Activity activity;
    private final ProductDetailView productDetailView;
    private final ProductDetailInteractorImpl productDetailInteractor = new ProductDetailInteractorImpl();
    /**
     * Holds the product ID between fetching the favourite lists and the user's pick in the dialog,
     * because addItemCart receives only a list position.
     */
    private Integer favProductId;

    public ProductDetailPresenterImpl(Activity activity, ProductDetailView productDetailView) {
        this.activity = activity;
        this.productDetailView = productDetailView;
    }

    @Override
    public void getProductDetail(Integer productId, boolean isShowLoading) {
        // Progress, when shown, is hidden in both detail callbacks.
        if (isShowLoading) {
            productDetailView.showProgress();
        }
        GetProductDetailParam param = new GetProductDetailParam();
        param.setProductID(productId);
        param.setCustomerID(Utilities.getCustomerId(activity));
        productDetailInteractor.getProductDetail(activity, param, this);
    }

    @Override
    public void getCartCount(boolean isShowLoading) {
        // The isShowLoading flag is not used; the count arrives in onCartCountSuccessfully.
        productDetailInteractor.getCartCount(activity, CommonParams.customerCartCount(activity), this);
    }

    @Override
    public void addToCart(Integer productId, float quantity, Integer unitId, double total, boolean isIncludeTax, Boolean isUrgent) {
        AddProductToCartParam param = CommonParams.customerAddToCart(activity, productId, quantity);
        AddProductToCartParam.CartItem item = param.getCartItem();
        // The unit price is the line total divided by the quantity, so a total of 25.0 for
        // quantity 2 sends 12.5. A zero quantity sends 0 instead of the infinity or NaN a float
        // division would give.
        item.setPrice(quantity == 0 ? 0 : total / quantity);
        item.setUnitId(unitId);
        item.setIsGstApplicable(isIncludeTax);
        productDetailInteractor.addProductToCart(activity, param, this);
    }

    @Override
    public void sendItemEnquiry(String message, Integer productId) {
        // Null, empty or whitespace-only text shows a message and sends nothing; otherwise the
        // trimmed text is sent.
        if (TextUtils.isEmpty(message == null ? null : message.trim())) {
            productDetailView.showMessage(activity.getString(R.string.error_empty_enquiry));
            return;
        }
        SendItemEnquiryParam param = new SendItemEnquiryParam();
        param.setProductID(productId);
        param.setComment(message.trim());
        productDetailInteractor.sendItemEnquiy(activity, param, this);
    }

    @Override
    public void addSpecialPrice(Integer customerId, Double unitPrice, Integer productId, Integer quantity, Float unitSize, boolean isFree, boolean alwaysApply) {
        AddSpecialPriceParam param = new AddSpecialPriceParam();
        param.setProductID(productId);
        param.setCustomerID(customerId);
        // A free item is sent at a price of 0.0 whatever unitPrice holds.
        param.setPrice(isFree ? 0.0 : unitPrice);
        param.setQuantityPerUnit(unitSize);
        param.setAlwaysApply(true);
        // The cart ID is the customer ID passed in.
        param.setCartId(customerId);
        productDetailInteractor.addSpecialPrice(activity, param, this);
    }

    @Override
    public void addToFavList(int prodId) {
        GetFavouriteListParam param = new GetFavouriteListParam();
        param.setCustomerID(Utilities.getCustomerId(activity));
        // The product ID travels with the list request and comes back in onSuccessfullyGetList.
        productDetailInteractor.getAllLists(activity, param, this, prodId);
    }

    @Override
    public void onGetProductDetailSuccess(GetProductDetailResponse.Result response) {
        productDetailView.hideProgress();
        productDetailView.setProductDetailData(response);
    }

    @Override
    public void onGetProductDetailFail(String message) {
        productDetailView.hideProgress();
        productDetailView.showProductDetailFailMessage(message);
    }

    @Override
    public void onSuccessfullyAdded() {
        productDetailView.productAddedSuccessfully();
        // Refreshes the badge count after a successful add.
        getCartCount(false);
    }

    @Override
    public void onAddProductFail(String message) {
        productDetailView.showAddProductFail(message);
    }

    @Override
    public void onFail(String message) {
        productDetailView.showMessage(message);
    }

    @Override
    public void onSelectFavList(long pantryListId, Integer productId) {
        // The long list ID is narrowed to int for the request.
        productDetailInteractor.addProductToFavList(activity,
                CommonParams.addToFavouriteList((int) pantryListId, productId, Utilities.getCustomerId(activity)), this);
    }

    /**
     * Shows the customer's lists to pick the one the product goes to.
     */
    @Override
    public void onSuccessfullyGetList(List<GetFavouriteListResponse.Result> result, Integer productId) {
        favProductId = productId;
        // The dialog reports the user's pick through addItemCart on this same object.
        AllFavouriteListAdapter.showDialog(activity, result, this);
    }

    @Override
    public void addItemCart(AllFavouriteListAdapter allFavouriteAdapter, int position, Integer quantity, Dialog dialog) {
        // The dialog is closed before the request is sent; the quantity argument is not used.
        dialog.dismiss();
        onSelectFavList(allFavouriteAdapter.getItem(position).getPantryListID(), favProductId);
    }

    @Override
    public void onSuccessfullyGetListFail(String msg) {
        productDetailView.showGetFavListFail(msg);
    }

    @Override
    public void productAddedFavSuccesfully() {
        productDetailView.productAddedFavListSuccessfully();
    }

    @Override
    public void onAddSpecialPriceSuccess(String message) {
        productDetailView.showMessage(message);
        // After a special price is set, the view is told to refresh its price display.
        productDetailView.changeSpecialPrice();
    }

    @Override
    public void onAddSpecialPriceFail(String failMessage) {
        productDetailView.showMessage(failMessage);
    }

    @Override
    public void onCartCountSuccessfully(Integer count) {
        productDetailView.getCount(count);
    }

    @Override
    public void onSendEnquirySuccess(String msg) {
        productDetailView.showSendItemEnquiryMessage(msg);
    }

    @Override
    public void onSendEnquiryFail(String failMessage) {
        productDetailView.showMessage(failMessage);
    }
}
