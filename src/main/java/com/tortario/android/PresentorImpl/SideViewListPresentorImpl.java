/*
 * Builds each request for the side panel and hands it to one interactor. Cart items, address and
 * warehouse stock reply straight to the callback the caller passes. Comments, cart count,
 * saved-order deletion and special price reply to this class, which relays them to the view. No
 * state is kept between calls beyond the activity, the view and the interactor.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;

import com.tortario.android.interactorimpl.SideViewListInteractorImpl;
import com.tortario.android.model.AddSpecialPriceParam;
import com.tortario.android.model.DeleteSavedOrderParam;
import com.tortario.android.model.GetCustomerAddressRepParam;
import com.tortario.android.model.GetTempCartItemsParam;
import com.tortario.android.model.GetWareHouseItemAvailParam;
import com.tortario.android.model.SalesRepAddCommentsParam;
import com.tortario.android.presentor.SideViewListPresentor;
import com.tortario.android.view.SideViewInfoView;

import java.util.List;

/**
 * The side panel beside the rep's ordering: cart lines, address and stock go to the callback the screen passes;
 * comments, count, saved order and special price are reported through the view.
 */
public class SideViewListPresentorImpl implements SideViewListPresentor, SideViewListPresentor.OnAddCommentCompleted,
        SideViewListPresentor.OnCartCountCompleted, SideViewListPresentor.OnDeleteSavedOrderCompleted, SideViewListPresentor.OnAddSpecialPriceCompleted {

    private final Activity activity;
    private final SideViewInfoView view;
    private final SideViewListInteractorImpl interactor = new SideViewListInteractorImpl();

    public SideViewListPresentorImpl(Activity activity, SideViewInfoView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void addCustomerComment(int customerId, List<Integer> productIds, String comment) {
        view.showProgress();
        // One request entry per product, each carrying the same comment text; an empty id list
        // sends an empty array.
        SalesRepAddCommentsParam[] params = new SalesRepAddCommentsParam[productIds.size()];
        for (int i = 0; i < params.length; i++) {
            params[i] = new SalesRepAddCommentsParam();
            params[i].setCustomerID(customerId);
            params[i].setProductID(productIds.get(i));
            // Marked as a product comment, not an invoice comment.
            params[i].setIsProduct(true);
            params[i].setIsInvoice(false);
            params[i].setCommentDescription(comment);
        }
        interactor.addCustomerComment(activity, params, this);
    }

    /**
     * isSavedOrder picks the saved order rather than the current cart; the reply goes to the
     * passed callback, not to this class.
     */
    @Override
    public void getTempCartItems(int customerId, boolean isSavedOrder, OnGetCartListItems onGetCartListItems) {
        GetTempCartItemsParam param = new GetTempCartItemsParam();
        param.setUserID(CommonParams.userId(activity));
        param.setCustomerID(customerId);
        param.setIsPlacedByRep(true);
        param.setIsSavedOrder(isSavedOrder);
        interactor.getTempCartItems(activity, param, onGetCartListItems);
    }

    @Override
    public void getCartCount(int customerId) {
        // The rep's count request is built by CommonParams.repCartCount, and the reply arrives in
        // onCartCountSuccessfully.
        interactor.getCartCount(activity, CommonParams.repCartCount(activity, customerId), this);
    }

    @Override
    public void getAddress(int customerId, OnAddressCompleted onAddressCompleted) {
        GetCustomerAddressRepParam param = new GetCustomerAddressRepParam();
        param.setCustomerID(customerId);
        // The address reply goes to the passed callback.
        interactor.getAddress(activity, param, onAddressCompleted);
    }

    @Override
    public void deleteSavedOrder(int orderId) {
        // Progress is shown here; the delete reply comes back through onDeleteSavedOrderSuccess or
        // onDeleteSavedOrderFail.
        view.showProgress();
        DeleteSavedOrderParam param = new DeleteSavedOrderParam();
        param.setOrderID(orderId);
        interactor.deleteSavedOrder(activity, param, this);
    }

    /**
     * price is for the line's unit; quantityPerUnit lets the backend keep it per base unit.
     */
    @Override
    public void addSpecialPrice(int customerId, Integer productId, Integer unitId, Float quantityPerUnit, Double price) {
        view.showProgress();
        AddSpecialPriceParam param = new AddSpecialPriceParam();
        param.setProductID(productId);
        param.setCustomerID(customerId);
        param.setRepUserID(CommonParams.userId(activity));
        param.setUOMID(unitId);
        param.setQuantityPerUnit(quantityPerUnit);
        param.setPrice(price);
        // The price is saved to apply always and to the line in the cart; the cart id sent is the
        // customer id.
        param.setAlwaysApply(true);
        param.setCartId(customerId);
        param.setInCart(true);
        interactor.addSpecialPrice(activity, param, this);
    }

    @Override
    public void getWareHouseProductList(Integer productId, onCompleted onCompleted) {
        GetWareHouseItemAvailParam param = new GetWareHouseItemAvailParam();
        param.setProductID(productId);
        // Stock per warehouse goes to the passed callback.
        interactor.getWareHouseProductList(activity, param, onCompleted);
    }

    @Override
    public void onAddCommentSuccess(String message) {
        view.showMessage(message);
    }

    @Override
    public void onAddCommentFail(String message) {
        // A failure goes to the view's error text, not to the plain message.
        view.setErrorMessage(message);
    }

    @Override
    public void onCartCountSuccessfully(Integer count, Double totalValue) {
        view.getCount(count, totalValue);
    }

    @Override
    public void onDeleteSavedOrderSuccess(String message) {
        // A successful delete uses its own saved-order message, while a failure uses the plain
        // message.
        view.showDeleteSavedMessage(message);
    }

    @Override
    public void onDeleteSavedOrderFail(String message) {
        view.showMessage(message);
    }

    @Override
    public void onAddSpecialPriceSuccess(String message) {
        // On success the view also updates the shown product price.
        view.showMessage(message);
        view.changeProductPrice();
    }

    @Override
    public void onAddSpecialPriceFail(String failMessage) {
        view.showMessage(failMessage);
    }
}
