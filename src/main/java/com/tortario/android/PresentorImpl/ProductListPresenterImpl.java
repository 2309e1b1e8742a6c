/*
 * Runs the product list screen in three modes: category browsing, text search and a favourite
 * (pantry) list, each fetched page by page through GetProductListInteractorImpl, which calls back
 * into this class. Every fetch first records its page number and mode in fields. The success and
 * failure callbacks read those fields to decide whether to replace or extend the accumulated
 * product list and which empty state to show. The class also handles cart adds, enquiries,
 * amending and deleting saved orders, filters, removing and sorting pantry items, and the two-step
 * add to a favourite list.
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.fastrac.R;
import com.tortario.android.adapters.AllFavouriteListAdapter;
import com.tortario.android.adapters.FilterAdapter;
import com.tortario.android.adapters.ProductsAdapter;
import com.tortario.android.interactorimpl.GetProductListInteractorImpl;
import com.tortario.android.model.AddProductToCartParam;
import com.tortario.android.model.DeleteItemFromPantryParam;
import com.tortario.android.model.DeleteSavedOrderParam;
import com.tortario.android.model.FilterResponse;
import com.tortario.android.model.GetDefaultPantryListModel;
import com.tortario.android.model.GetFavouriteListParam;
import com.tortario.android.model.GetFavouriteListResponse;
import com.tortario.android.model.GetProductListParam;
import com.tortario.android.model.GetProductListResponse;
import com.tortario.android.model.ReorderParam;
import com.tortario.android.model.SendItemEnquiryParam;
import com.tortario.android.model.SetPantryItemsSortOrderParams;
import com.tortario.android.presentor.ProductListPresenter;
import com.tortario.android.utils.Constants;
import com.tortario.android.utils.PreferenceHandler;
import com.tortario.android.utils.Utilities;
import com.tortario.android.view.AddFavItemCallBack;
import com.tortario.android.view.ProductListView;

import java.util.ArrayList;
import java.util.List;

public class ProductListPresenterImpl implements ProductListPresenter, ProductListPresenter.OnComplete, ProductListPresenter.OnCartCountCompleted,
        ProductListPresenter.OnDeleteSavedOrderCompleted, ProductListPresenter.OnAmendSavedOrderSuccessfully,
        ProductListPresenter.OnSendEnquiryCompleted, ProductListPresenter.OnSetPantryItemsSortOrder, AddFavItemCallBack {

    private final Activity activity;
    private final ProductListView productListView;
    private final GetProductListInteractorImpl productListInteractor = new GetProductListInteractorImpl();
    /**
     * Products from every page loaded so far in the current mode. It is handed to each
     * ProductsAdapter built here and is cleared when a first page arrives or clearAdapter runs.
     */
    private final List<GetProductListResponse.Product> products = new ArrayList<>();
    /**
     * Filters from the latest onFilterSuccess. Until that call it is null, and filtered requests
     * then send no filter ID.
     */
    private List<FilterResponse.Result> filters;
    private ProductsAdapter productsAdapter;
    /**
     * Page and mode of the latest request, written by startLoading and read by onSuccess and
     * onFail.
     */
    private int pageNumber;
    /**
     * isLoading is true from a request until its first success or failure callback.
     */
    private boolean isLoading, isSearch, isPantry;
    /**
     * Holds the product ID between fetching the favourite lists and the dialog pick, because
     * addItemCart receives only a list position.
     */
    private Integer favProductId;

    public ProductListPresenterImpl(Activity activity, ProductListView productListView) {
        this.activity = activity;
        this.productListView = productListView;
    }

    @Override
    public void getProductList(Integer subcategoryId, int categoryId, Integer sortOrder, String searchParam, int pageNumber, boolean isShowLoading, boolean isFiltered) {
        if (isShowLoading) {
            productListView.showProgress();
        }
        GetProductListParam param = new GetProductListParam();
        param.setCustomerID(Utilities.getCustomerId(activity));
        param.setMainCategoryID(categoryId);
        param.setSubCategoryID(subcategoryId);
        param.setSearchtext(searchParam);
        param.setPageSize(Constants.PAGE_SIZE);
        param.setPageIndex(pageNumber);
        // When several filters are selected, each one overwrites the previous ID, so the last
        // selected filter in list order is sent.
        if (isFiltered && filters != null) {
            for (FilterResponse.Result filter : filters) {
                if (filter.isSelected()) {
                    param.setFilterID(filter.getFilterID());
                }
            }
        }
        // Any non-null search text counts as a search. The mode is recorded before the call so the
        // callbacks see this request's page and mode.
        startLoading(pageNumber, searchParam != null, false);
        productListInteractor.getProducts(activity, param, this, false);
    }

    @Override
    public void validate(String searchParam, int pageNumber, boolean isShowLoading) {
        // Null, empty or whitespace-only text shows an error and sends nothing; otherwise the
        // trimmed text is searched with no category, subcategory or filter.
        if (TextUtils.isEmpty(searchParam == null ? null : searchParam.trim())) {
            productListView.showErrorMessage(activity.getString(R.string.error_empty_search));
        } else {
            getProductList(null, 0, null, searchParam.trim(), pageNumber, isShowLoading, false);
        }
    }

    @Override
    public void validate(String searchParam, boolean isShowLoading) {
        // Searching from page 1 makes the results replace the current list.
        validate(searchParam, 1, isShowLoading);
    }

    @Override
    public void getProductPantryList(int priceSample, Integer favGroupId, boolean isShowLoading, int spinneritempos, int pageNumber, String size) {
        if (isShowLoading) {
            productListView.showProgress();
        }
        GetDefaultPantryListModel param = new GetDefaultPantryListModel();
        param.setCustomerID(Utilities.getCustomerId(activity));
        param.setPantryListID(favGroupId);
        // The page size arrives as text and is parsed here, so non-numeric text throws
        // NumberFormatException before any request is made.
        param.setPageSize(Integer.valueOf(size));
        param.setPageIndex(pageNumber);
        // Pantry mode never counts as a search.
        startLoading(pageNumber, false, true);
        productListInteractor.getProducts(activity, param, this);
    }

    /**
     * Must run before each interactor call, because onSuccess and onFail act on these fields and
     * not on the response.
     */
    private void startLoading(int pageNumber, boolean isSearch, boolean isPantry) {
        this.pageNumber = pageNumber;
        this.isSearch = isSearch;
        this.isPantry = isPantry;
        isLoading = true;
    }

    @Override
    public void getCartCount(boolean isShowLoading) {
        productListInteractor.getCartCount(activity, CommonParams.customerCartCount(activity), this);
    }

    /**
     * The unit is the one the view set on the product before calling.
     */
    @Override
    public void addToCart(Integer productId, float price, Integer quantity, Double total, boolean isIncludeTax, boolean isShowLoader) {
        // The price is sent as given, unlike ProductDetailPresenterImpl, which derives it from the
        // total.
        if (isShowLoader) {
            productListView.showProgress();
        }
        AddProductToCartParam param = CommonParams.customerAddToCart(activity, productId, quantity);
        AddProductToCartParam.CartItem item = param.getCartItem();
        item.setPrice((double) price);
        item.setIsGstApplicable(isIncludeTax);
        // The unit ID comes from the loaded products. If none matches, no unit is set; if several
        // match, the last one wins.
        for (GetProductListResponse.Product product : products) {
            if (product.getProductID() == productId) {
                item.setUnitId(product.getUnitId());
            }
        }
        productListInteractor.addProductToCart(activity, param, this);
    }

    @Override
    public void sendItemEnquiry(String message, Integer productId) {
        // Null, empty or whitespace-only text shows an error and sends nothing; otherwise the
        // trimmed text is sent.
        if (TextUtils.isEmpty(message == null ? null : message.trim())) {
            productListView.showErrorMessage(activity.getString(R.string.error_empty_enquiry));
            return;
        }
        SendItemEnquiryParam param = new SendItemEnquiryParam();
        param.setProductID(productId);
        param.setComment(message.trim());
        productListInteractor.sendItemEnquiy(activity, param, this);
    }

    @Override
    public void amendSavedOrder(Integer orderId, boolean isIncludeTax) {
        // Only user, customer and order are sent; isIncludeTax is not used.
        ReorderParam param = new ReorderParam();
        param.setUserID(PreferenceHandler.readInteger(activity, "USER_ID", 0));
        param.setCustomerID(Utilities.getCustomerId(activity));
        param.setOrderID(orderId);
        productListInteractor.amendSavedOrder(activity, param, this);
    }

    @Override
    public void deleteSavedOrder(Integer orderId) {
        DeleteSavedOrderParam param = new DeleteSavedOrderParam();
        param.setOrderID(orderId);
        productListInteractor.deleteSavedOrder(activity, param, this);
    }

    @Override
    public void addToFavList(Integer prodId) {
        GetFavouriteListParam param = new GetFavouriteListParam();
        param.setCustomerID(Utilities.getCustomerId(activity));
        // The product ID travels with the list request and returns in onSuccessfullyGetList.
        productListInteractor.getAllLists(activity, param, this, prodId);
    }

    @Override
    public void getFilters() {
        productListInteractor.getFilter(activity, this);
    }

    @Override
    public void clearAdapter() {
        // Empties the list shown by the adapter and redraws it. When nothing has loaded yet and
        // there is no adapter, only the list is cleared.
        products.clear();
        if (productsAdapter != null) {
            productsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteItemFromFavPantry(int favGroupId, Integer productId, int position) {
        DeleteItemFromPantryParam param = new DeleteItemFromPantryParam();
        param.setPantryListID(favGroupId);
        param.setPantryItemID(productId);
        // The position travels with the request and comes back in onDeleteItemFromFavPantry, which
        // removes the product at that index.
        productListInteractor.deleteItemFromFavPantry(activity, param, this, position);
    }

    @Override
    public void setPantryListSorting(Integer[] productIds, Integer pantryListId) {
        SetPantryItemsSortOrderParams param = new SetPantryItemsSortOrderParams();
        param.setPantryListID(pantryListId);
        param.setProductID(productIds);
        productListInteractor.setPantryItemsSortOrder(activity, param, this);
    }

    @Override
    public void onSuccess(GetProductListResponse getProductListResponse, boolean isLoadMore) {
        productListView.hideProgress();
        isLoading = false;
        // Page 1 (or 0) replaces the list, while later pages append to it. Example: page 1 with 20
        // items, then page 2 with 20, leaves 40 items in the same adapter, and the view is told to
        // increment its page.
        if (pageNumber <= 1) {
            products.clear();
        }
        products.addAll(getProductListResponse.getResult().getProducts());
        // If a later page arrives before any adapter exists, one is built anyway, so the view
        // always has an adapter before notifications start.
        if (pageNumber <= 1 || productsAdapter == null) {
            productsAdapter = new ProductsAdapter(activity, products, productListView, isPantry);
            productListView.setAdapter(productsAdapter, getProductListResponse);
        } else {
            productsAdapter.notifyDataSetChanged();
            productListView.incrementPage();
        }
        // isSearch is the value startLoading recorded for this request.
        if (isSearch) {
            productListView.searchedProductFound();
        }
    }

    /**
     * Reached both when a category or search has no products and when a call fails.
     */
    @Override
    public void onFail(String message) {
        productListView.hideProgress();
        // Only a failure on the first page of a pending request empties the list and shows the
        // no-result state for its mode; a failed later page keeps the items already shown. The
        // message is shown in every case.
        if (isLoading && pageNumber <= 1) {
            clearAdapter();
            if (isSearch) {
                productListView.noSearchedProductFound();
            } else {
                productListView.noProduct();
            }
        }
        isLoading = false;
        productListView.showMessage(message);
    }

    @Override
    public void onFailMessage(String message) {
        // A message from onFailMessage goes to the view as an existing-pantry notice.
        productListView.samePantryExist(message);
    }

    @Override
    public void onFailed(String message) {
        // Ends the pending load without touching the list.
        isLoading = false;
        productListView.hideProgress();
        productListView.onFailed(message);
    }

    @Override
    public void noProduct() {
        // Empties the list and shows the no-product state whatever page was requested.
        isLoading = false;
        productListView.hideProgress();
        clearAdapter();
        productListView.noProduct();
    }

    @Override
    public void onAddProductFail(String message) {
        productListView.showAddProductFail(message);
    }

    @Override
    public void noPantryExist(String message) {
        // The server message is not shown; the view gets a fixed resource string instead.
        productListView.noPantryExist(activity.getString(R.string.no_pantry_yet));
    }

    @Override
    public void productAddedSuccessfully() {
        productListView.productAddedSuccessfully();
    }

    @Override
    public void onPantryCopySuccessfully() {
        productListView.showFavPantryMessage();
    }

    @Override
    public void onSuccessfullyAdded() {
        // Hides any progress addToCart showed, then refreshes the badge count.
        productListView.hideProgress();
        productListView.productAddedSuccessfully();
        getCartCount(false);
    }

    @Override
    public void onSelectFavList(long pantryListId, Integer productId) {
        productListInteractor.addProductToFavList(activity,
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
        dialog.dismiss();
        // The quantity argument is not used; the dialog closes before the request is sent.
        onSelectFavList(allFavouriteAdapter.getItem(position).getPantryListID(), favProductId);
    }

    @Override
    public void onSuccessfullyGetListFail(String msg) {
        productListView.showGetFavListFail(msg);
    }

    @Override
    public void productAddedFavSuccesfully() {
        productListView.productAddedFavListSuccessfully();
    }

    @Override
    public void onDeleteItemFromFavPantry(int position) {
        // The position must still point at the same product. The list and adapter are updated
        // together, so later items shift down by one.
        products.remove(position);
        productsAdapter.notifyItemRemoved(position);
        productListView.onDeleteSucces(position);
    }

    @Override
    public void onFilterSuccess(List<FilterResponse.Result> filterList) {
        // Kept so that getProductList can send the ID of the selected filter.
        filters = filterList;
        productListView.setFilterAdapter(new FilterAdapter(activity, filterList, productListView));
    }

    @Override
    public void onFilterFail() {
        productListView.noFilter();
    }

    @Override
    public void onCartCountSuccessfully(Integer count) {
        productListView.getCount(count);
    }

    @Override
    public void onDeleteSavedOrderSuccess(String message) {
        productListView.showDeleteSavedMessage(message);
    }

    @Override
    public void onDeleteSavedOrderFail(String message) {
        productListView.showMessage(message);
    }

    @Override
    public void onAmendSavedOrderSuccessfully() {
        // A successful amend only notifies the view; no list is reloaded here.
        productListView.amendSavedOrder();
    }

    @Override
    public void onAmendSavedOrderFail(String failMessage) {
        productListView.amendOrderFail(failMessage);
    }

    @Override
    public void onSendEnquirySuccess(String msg) {
        productListView.showSendItemEnquiryMessage(msg);
    }

    @Override
    public void onSendEnquiryFail(String failMessage) {
        productListView.showMessage(failMessage);
    }

    @Override
    public void onPantrySortingSuccess(String msg) {
        productListView.showMessage(msg);
    }

    @Override
    public void onPantrySortingFail(String failMessage) {
        productListView.showMessage(failMessage);
    }
}
