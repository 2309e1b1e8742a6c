/*
 * Drives the rep's ordering screen for one customer. Requests go out through a single interactor
 * and come back to this class through the callback interfaces it implements, which pass the
 * results on to the view. The customerId stored by getCartCount or getCustomerPantryList is reused
 * by later cart, pantry and list calls, so one of those two must run first. Products from pantry
 * lists and from search share one list and one adapter; page 1 clears the list, later pages are
 * appended, and pantryListId tells the two modes apart. Each product added to the cart refreshes
 * the cart count and recomputes the order margin from the temporary cart.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.fastrac.R;
import com.tortario.android.adapters.AllFavouriteListAdapter;
import com.tortario.android.adapters.SalesRepCustomerPantryAdapter;
import com.tortario.android.adapters.SalesRepFilterAdapter;
import com.tortario.android.adapters.SalesRepProductListAdapter;
import com.tortario.android.interactorimpl.SalesRepProductListInteractorImpl;
import com.tortario.android.interfaces.InterfaceOnAdapterButtonClickListener;
import com.tortario.android.model.AddProductToCartParam;
import com.tortario.android.model.FilterResponse;
import com.tortario.android.model.GetCartCountParam;
import com.tortario.android.model.GetDefaultPantryListModel;
import com.tortario.android.model.GetFavouriteListParam;
import com.tortario.android.model.GetFavouriteListResponse;
import com.tortario.android.model.GetProductListParam;
import com.tortario.android.model.GetProductListResponse;
import com.tortario.android.model.GetRepCustomerPantryParam;
import com.tortario.android.model.GetRepCustomerPantryResponse;
import com.tortario.android.model.GetTempCartItemsParam;
import com.tortario.android.model.GetTempCartItemsResponse;
import com.tortario.android.model.SetPantryItemsSortOrderParams;
import com.tortario.android.presentor.SalesRepProductListPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.view.AddFavItemCallBack;
import com.tortario.android.view.SalesRepProductListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordering for one customer of the rep: its pantry lists (the first opens at once), product search
 * page by page, add to cart or to a list, the cart count, the order margin and the cart value.
 */
public class SalesRepProductListPresentorImpl implements SalesRepProductListPresentor, SalesRepProductListPresentor.OnComplete,
        SalesRepProductListPresentor.OnSetPantryItemsSortOrder, SalesRepProductListPresentor.OnCartCountCompleted,
        SalesRepProductListPresentor.OnGetCartListItems, InterfaceOnAdapterButtonClickListener, AddFavItemCallBack {

    private final Activity activity;
    private final SalesRepProductListView view;
    /**
     * One interactor carries every request, and every reply comes back to this object.
     */
    private final SalesRepProductListInteractorImpl interactor = new SalesRepProductListInteractorImpl();
    /**
     * Final and handed to the adapter, so pages are appended in place and page 1 empties it rather
     * than replacing it.
     */
    private final List<GetProductListResponse.Product> products = new ArrayList<>();
    /**
     * Created on the first product response and then kept, so later pages reach the screen through
     * the shared list.
     */
    private SalesRepProductListAdapter productAdapter;
    /**
     * Set by onSuccessfullyList; onButtonClick reads it by position, so that response must have
     * arrived first.
     */
    private List<GetRepCustomerPantryResponse.Result> pantries;
    /**
     * customerId comes from getCartCount or getCustomerPantryList; pantryListId is null while
     * search results are shown; favProductId holds the product between the list dialog and the
     * choice made in addItemCart.
     */
    private Integer customerId, pantryListId, favProductId;

    public SalesRepProductListPresentorImpl(Activity activity, SalesRepProductListView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void getCartCount(Integer customerId) {
        // Stored so that addToCart, the pantry rows and the favourite list dialog all use the same
        // customer.
        this.customerId = customerId;
        GetCartCountParam param = new GetCartCountParam();
        param.setCustomerID(customerId);
        param.setUserID(CommonParams.userId(activity));
        param.setIsRepUser(true);
        interactor.getCartCount(activity, param, this);
    }

    @Override
    public void addToCart(Integer productId, float price, Integer quantity, Double total, Integer unitId, boolean isFree, Boolean isUrgent, Boolean isShowLoading) {
        // A null flag counts as false, so no progress is shown.
        if (Boolean.TRUE.equals(isShowLoading)) {
            view.showProgress();
        }
        AddProductToCartParam param = new AddProductToCartParam();
        // Uses the customer stored by an earlier getCartCount or getCustomerPantryList call.
        param.setCustomerID(customerId);
        param.setIsOrderPlpacedByRep(true);
        param.setRepUserID(CommonParams.userId(activity));
        // Run number saved in preferences; an empty string is sent when none was stored.
        param.setRunNo(PreferenceHandler.readString(activity, Constants.KEY_RUN_NUMBER, ""));
        // The cart line carries the product, quantity, price and unit.
        AddProductToCartParam.CartItem cartItem = param.new CartItem();
        cartItem.setProductID(productId);
        cartItem.setQuantity(quantity);
        cartItem.setPrice((double) price);
        cartItem.setUnitId(unitId);
        param.setCartItem(cartItem);
        // Replies arrive in onSuccessfullyAdded or onAddProductFail.
        interactor.addProductToCart(activity, param, this);
    }

    @Override
    public void validate(String searchParam, Integer customerId, int isRepUser, boolean isShowLoading) {
        // Rejects only null and the empty string; text made of spaces goes on to the search.
        if (TextUtils.isEmpty(searchParam)) {
            view.showMessage(activity.getString(R.string.error_search));
            return;
        }
        if (isShowLoading) {
            view.showProgress();
        }
        // A search from here always starts at page 1, which empties the shown list.
        getSearchProductList(customerId, searchParam, isRepUser, 1);
    }

    @Override
    public void getCustomerPantryList(Integer customerId) {
        this.customerId = customerId;
        view.showProgress();
        GetRepCustomerPantryParam param = new GetRepCustomerPantryParam();
        param.setCustomerID(customerId);
        interactor.getCustomerPantryList(activity, param, this);
    }

    @Override
    public void addToFavList(int prodId, Integer customerId) {
        GetFavouriteListParam param = new GetFavouriteListParam();
        param.setCustomerID(customerId);
        interactor.getAllLists(activity, param, this, prodId);
    }

    @Override
    public void getOrderMargin(int customerId) {
        GetTempCartItemsParam param = new GetTempCartItemsParam();
        param.setUserID(CommonParams.userId(activity));
        param.setCustomerID(customerId);
        param.setIsPlacedByRep(true);
        param.setIsSavedOrder(false);
        interactor.getTempCartItems(activity, param, this);
    }

    @Override
    public void getSearchProductList(Integer customerId, String searchParam, int isRep, int pageNumber) {
        // Null marks search mode: setPantryListSorting then sends nothing, and onSuccess may ask
        // for the next page.
        pantryListId = null;
        clearProducts(pageNumber);
        GetProductListParam param = new GetProductListParam();
        param.setCustomerID(customerId);
        param.setSearchtext(searchParam);
        param.setPageSize(Constants.PAGE_SIZE);
        param.setPageIndex(pageNumber);
        // Only the value 1 marks a rep user.
        param.setIsRepUser(isRep == 1);
        interactor.searchProductsList(activity, param, this);
    }

    @Override
    public void getProductPantryList(Integer favGroupId, String size, int customerId, int spinneritempos, Integer priceSample, Integer pageNumber) {
        view.showProgress();
        // Kept so that reordering items in setPantryListSorting targets this list.
        pantryListId = favGroupId;
        clearProducts(pageNumber);
        GetDefaultPantryListModel param = new GetDefaultPantryListModel();
        param.setCustomerID(customerId);
        param.setPantryListID(favGroupId);
        param.setPageSize(Constants.PAGE_SIZE);
        param.setPageIndex(pageNumber);
        param.setIsRepUser(true);
        interactor.getProducts(activity, param, this);
    }

    /**
     * Page 1 starts a new result set, so the shared list is emptied and the adapter is told at
     * once, before the response arrives; any later page leaves the list for onSuccess to append
     * to.
     */
    private void clearProducts(int pageNumber) {
        if (pageNumber == 1) {
            products.clear();
            if (productAdapter != null) {
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setPantryListSorting(Integer[] productIds, int position) {
        // Reordering is saved only while a pantry list is shown; in search mode the call is
        // dropped.
        if (pantryListId != null) {
            SetPantryItemsSortOrderParams param = new SetPantryItemsSortOrderParams();
            param.setPantryListID(pantryListId);
            // Only the ids are sent, in the order given; position is not sent.
            param.setProductID(productIds);
            interactor.setPantryItemsSortOrder(activity, param, this);
        }
    }

    @Override
    public void calculateCartValueText(ArrayList<Double> lineTotalInclTax) {
        // Adds up the line totals; an empty list gives 0. For 12.50 and 7.25 the text is built
        // with 19.75.
        double total = 0;
        for (Double lineTotal : lineTotalInclTax) {
            total += lineTotal;
        }
        view.updateCartValueText(activity.getString(R.string.rep_cart_value, total));
    }

    @Override
    public void getFilters() {
        interactor.getFilter(activity, this);
    }

    @Override
    public void onButtonClick(int position) {
        // Opens page 1 of the pantry at that position for the stored customer.
        getProductPantryList(pantries.get(position).getPantryListID(), null, customerId, position, null, 1);
    }

    @Override
    public void onSuccess(GetProductListResponse getProductListResponse) {
        view.hideProgress();
        List<GetProductListResponse.Product> page = getProductListResponse.getResult().getProducts();
        products.addAll(page);
        if (productAdapter == null) {
            productAdapter = new SalesRepProductListAdapter(activity, products, view);
        }
        view.setProductAdapter(productAdapter, getProductListResponse);
        // Only search results page on. A full page of PAGE_SIZE products lets the view ask for the
        // next one, a shorter page ends paging, and pantry lists never advance from here.
        if (pantryListId == null && page.size() == Constants.PAGE_SIZE) {
            view.incrementPage();
        }
    }

    @Override
    public void onFail(String message) {
        view.hideProgress();
        view.showMessage(message);
    }

    @Override
    public void onSuccessfullyList(GetRepCustomerPantryResponse response) {
        view.hideProgress();
        pantries = response.getResult();
        view.setAdapter(new SalesRepCustomerPantryAdapter(activity, pantries, this), response);
        // The first pantry opens by itself; with no pantries nothing loads.
        if (!pantries.isEmpty()) {
            onButtonClick(0);
        }
    }

    @Override
    public void onFailMessage(String message) {
        // The failure message is shown as a notice that the same pantry exists.
        view.samePantryExist(message);
    }

    @Override
    public void onAddProductFail(String message) {
        view.hideProgress();
        view.showAddProductFail(message);
    }

    @Override
    public void onSuccessfullyAdded(Integer productId) {
        view.hideProgress();
        view.productAddedSuccessfully(productId);
        // After an add, the cart count and the order margin are fetched again for the stored
        // customer.
        getCartCount(customerId);
        getOrderMargin(customerId);
    }

    /**
     * Shows the customer's lists to pick the one the product goes to.
     */
    @Override
    public void onSuccessfullyGetList(List<GetFavouriteListResponse.Result> result, Integer productId) {
        // Kept until the rep picks a list in the dialog, which calls addItemCart.
        favProductId = productId;
        AllFavouriteListAdapter.showDialog(activity, result, this);
    }

    @Override
    public void addItemCart(AllFavouriteListAdapter allFavouriteAdapter, int position, Integer quantity, Dialog dialog) {
        // The dialog closes before the request, and the chosen row's pantry list gets favProductId
        // for the stored customer.
        dialog.dismiss();
        interactor.addProductToFavList(activity,
                CommonParams.addToFavouriteList(allFavouriteAdapter.getItem(position).getPantryListID(), favProductId, customerId), this);
    }

    @Override
    public void onSuccessfullyGetListFail(String msg) {
        view.showGetFavListFail(msg);
    }

    @Override
    public void onSearchProductFail(String msg) {
        view.hideProgress();
        view.onSearchProductFail(msg);
    }

    @Override
    public void onPantryFail(String msg) {
        view.hideProgress();
        view.showPantryMessage(msg);
    }

    @Override
    public void onFilterFail() {
        view.noFilter();
    }

    @Override
    public void onFilterSuccess(List<FilterResponse.Result> filters) {
        view.setFilterAdapter(new SalesRepFilterAdapter(activity, filters, view), filters);
    }

    @Override
    public void onSuccess() {
        view.addPantrySuccessFully();
    }

    @Override
    public void productAddedFavSuccesfully() {
        view.productAddedFavListSuccessfully();
    }

    @Override
    public void onPantrySortingSuccess(String msg) {
        view.showPantryMessage(msg);
    }

    @Override
    public void onPantrySortingFail(String failMessage) {
        view.showPantryMessage(failMessage);
    }

    @Override
    public void onCartCountSuccessfully(Integer count, Double totalValue) {
        view.getCount(count, totalValue);
    }

    /**
     * The order margin is the share of the cart's sale value left over its cost.
     */
    @Override
    public void onSuccesfully(List<GetTempCartItemsResponse.CartItem> cartItems, Double totalAmount) {
        // Example: price 10, quantity 3 and cost price 6 give a sale of 30, a cost of 18 and a
        // margin of (30 - 18) / 30 * 100 = 40.
        ArrayList<Double> lineTotals = new ArrayList<>();
        double sale = 0, cost = 0;
        for (GetTempCartItemsResponse.CartItem item : cartItems) {
            double lineTotal = item.getPrice() * item.getQuantity();
            lineTotals.add(lineTotal);
            sale += lineTotal;
            cost += costPrice(item) * item.getQuantity();
        }
        // An empty cart or a zero sale shows 0 instead of dividing by zero.
        view.showOrderMargin(sale == 0 ? 0 : (sale - cost) / sale * 100);
        // The per-line sale totals go to the view in cart order.
        view.updateCartValue(lineTotals);
    }

    /**
     * Finds the cost per unit of the line. It takes the DynamicUOM entry whose id matches the
     * line's unit, when that entry has a cost; otherwise the cost in Prices; otherwise the sale
     * price, which gives that line no margin.
     */
    private static double costPrice(GetTempCartItemsResponse.CartItem item) {
        if (item.getDynamicUOM() != null) {
            for (GetTempCartItemsResponse.DynamicUOM unit : item.getDynamicUOM()) {
                if (unit.getUOMID().equals(item.getUOMID()) && unit.getCostPrice() != null) {
                    return unit.getCostPrice();
                }
            }
        }
        return item.getPrices() != null && item.getPrices().getCostPrice() != null ? item.getPrices().getCostPrice() : item.getPrice();
    }
}
