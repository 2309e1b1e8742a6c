/*
 * Drives the specials screen: loading the first page of special-price products, adding one to the
 * cart, adding one to a favourite list and fetching the cart count. Adding to a favourite list
 * takes two steps. First addToFavList fetches the customer's lists, and onSuccessfullyGetList
 * stores the product in favProductId and opens a picker dialog. Then the picked row leads through
 * addItemCart to onSelectFavList, which sends one of the product to that list. Each interactor
 * call passes this presenter, so the answers return through its callback methods.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;
import android.app.Dialog;

import com.tortario.android.adapters.AllFavouriteListAdapter;
import com.tortario.android.interactorimpl.LatestSpecialInteractorImpl;
import com.tortario.android.model.AddProductToCartParam;
import com.tortario.android.model.GetFavouriteListParam;
import com.tortario.android.model.GetFavouriteListResponse;
import com.tortario.android.model.LatestSpecialParam;
import com.tortario.android.model.LatestSpecialResponse;
import com.tortario.android.presentor.LatestSpecialPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.utils.Utilities;
import com.tortario.android.view.AddFavItemCallBack;
import com.tortario.android.view.LatestSpecialView;

import java.util.List;

public class LatestSpecialPresentorImpl implements LatestSpecialPresentor, LatestSpecialPresentor.OnGetLatestSpecialResponse,
        LatestSpecialPresentor.OnCartCountCompleted, LatestSpecialPresentor.OnCompleteProductSuccessfully, AddFavItemCallBack {

    private final Activity activity;
    private final LatestSpecialView latestSpecialView;
    private final LatestSpecialInteractorImpl latestSpecialInteractor = new LatestSpecialInteractorImpl();
    /**
     * The product waiting for a list to be picked. It is set when the lists arrive and read when
     * one is chosen, so a second fetch before picking replaces it.
     */
    private Integer favProductId;

    public LatestSpecialPresentorImpl(Activity activity, LatestSpecialView latestSpecialView) {
        this.activity = activity;
        this.latestSpecialView = latestSpecialView;
    }

    @Override
    public void getLatestSpecial(boolean isShowLoading) {
        if (isShowLoading) {
            latestSpecialView.showProgress();
        }
        LatestSpecialParam param = new LatestSpecialParam();
        param.setCustomerID(Utilities.getCustomerId(activity));
        param.setUserID(PreferenceHandler.readInteger(activity, "USER_ID", 0));
        param.setIsSpecial(true);
        param.setPageSize(Constants.PAGE_SIZE);
        // Only the first page, of PAGE_SIZE items, is requested.
        param.setPageIndex(1);
        latestSpecialInteractor.latestSpecial(activity, param, this);
    }

    @Override
    public void getCartCount(boolean isShow) {
        latestSpecialInteractor.getCartCount(activity, CommonParams.customerCartCount(activity), this);
    }

    @Override
    public void addToCart(int productId, Double price, int quantity, float discount, boolean isFree) {
        // The line goes in with no unit id, through the overload that takes a unit.
        addToCart(productId, null, price, quantity);
    }

    /**
     * A line in the unit picked on the specials page.
     */
    public void addToCart(int productId, Integer unitId, Double price, int quantity) {
        // The shared builder fills in the cart, customer, product and quantity. The int quantity
        // widens to float, and the price, unit and special flag are added to the same cart item.
        AddProductToCartParam param = CommonParams.customerAddToCart(activity, productId, quantity);
        AddProductToCartParam.CartItem item = param.getCartItem();
        item.setUnitId(unitId);
        item.setPrice(price);
        // Every line added from this screen is marked as special-priced.
        item.setIsSpecialPrice(true);
        latestSpecialInteractor.addProductToCart(activity, param, this);
    }

    @Override
    public void addToFavList(int prodId) {
        GetFavouriteListParam param = new GetFavouriteListParam();
        param.setCustomerID(Utilities.getCustomerId(activity));
        latestSpecialInteractor.getAllLists(activity, param, this, prodId);
    }

    @Override
    public void getLatestSpecialSuccessfully(LatestSpecialResponse.Result response) {
        latestSpecialView.hideProgress();
        latestSpecialView.showLatestSpecialResult(response);
    }

    @Override
    public void getLatestSpecialFail(String message) {
        latestSpecialView.hideProgress();
        latestSpecialView.showMessage(message);
    }

    @Override
    public void onCartCountSuccessfully(Integer count) {
        latestSpecialView.getCount(count);
    }

    @Override
    public void onSuccessfullyAdded() {
        latestSpecialView.productAddedSuccessfully();
    }

    @Override
    public void onAddProductFail(String message) {
        latestSpecialView.showAddProductFail(message);
    }

    @Override
    public void onFail(String message) {
        latestSpecialView.showMessage(message);
    }

    @Override
    public void onSelectFavList(long pantryListId, Integer productId) {
        // The long list id is narrowed to int, and the shared builder sets the quantity to 1.
        latestSpecialInteractor.addProductToFavList(activity,
                CommonParams.addToFavouriteList((int) pantryListId, productId, Utilities.getCustomerId(activity)), this);
    }

    /**
     * Shows the customer's lists to pick the one the product goes to.
     */
    @Override
    public void onSuccessfullyGetList(List<GetFavouriteListResponse.Result> result, Integer productId) {
        favProductId = productId;
        AllFavouriteListAdapter.showDialog(activity, result, this);
    }

    @Override
    public void addItemCart(AllFavouriteListAdapter allFavouriteAdapter, int position, Integer quantity, Dialog dialog) {
        // The dialog is closed first; then the picked row's list id and the stored product go to
        // onSelectFavList.
        dialog.dismiss();
        onSelectFavList(allFavouriteAdapter.getItem(position).getPantryListID(), favProductId);
    }

    @Override
    public void onSuccessfullyGetListFail(String msg) {
        latestSpecialView.showGetFavListFail(msg);
    }

    @Override
    public void productAddedFavSuccesfully() {
        latestSpecialView.productAddedFavListSuccessfully();
    }
}
