/*
 * Declares the sales rep's product list for one customer: searching, loading pantry data, adding
 * to the cart and to favourites, reading the order margin and cart count, loading filters and
 * saving the pantry sort order. Most outcomes go through one large OnComplete callback. Smaller
 * interfaces cover sorting, the cart count and the cart items. calculateCartValueText takes a list
 * of line totals.
 */
package com.tortario.android.presentor;

import com.tortario.android.model.FilterResponse;
import com.tortario.android.model.GetFavouriteListResponse;
import com.tortario.android.model.GetProductListResponse;
import com.tortario.android.model.GetRepCustomerPantryResponse;
import com.tortario.android.model.GetTempCartItemsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * getProductPantryList takes favGroupId first and pageNumber as an Integer. setPantryListSorting
 * takes a primitive int position, while getProductPantryList takes a boxed Integer priceSample.
 */
public interface SalesRepProductListPresentor {
    /**
     * Holds several String failure methods for separate cases (general, message, add product, list
     * fetch, search and pantry), plus onFilterFail, which takes no argument.
     */
    interface OnComplete {
        void onSuccess(GetProductListResponse getProductListResponse);

        void onFail(String message);
        void onSuccessfullyList(GetRepCustomerPantryResponse response);

        void onFailMessage(String message);
        void onAddProductFail(String message);

        void onSuccessfullyAdded(Integer productId);
        void onSuccessfullyGetList(List<GetFavouriteListResponse.Result> result, Integer productId);
        void onSuccessfullyGetListFail(String msg);
        void onSearchProductFail(String msg);
        void onPantryFail(String msg);
        void onFilterFail();
        void onFilterSuccess(List<FilterResponse.Result> filters);

        /**
         * This overloads onSuccess(GetProductListResponse), so an implementer must define both
         * forms.
         */
        void onSuccess();

        void productAddedFavSuccesfully();

    }

    interface OnSetPantryItemsSortOrder{
        void onPantrySortingSuccess(String msg);
        void onPantrySortingFail(String failMessage);
    }

    interface OnCartCountCompleted {
        void onCartCountSuccessfully(Integer count,Double totalValue);
    }

    interface OnGetCartListItems {
        void onSuccesfully(List<GetTempCartItemsResponse.CartItem> cartItems, Double totalAmount);

        void onFail(String message);
    }

    //get cart count
    void getCartCount(Integer customerId);

    /**
     * price is a float and total a boxed Double; isUrgent and isShowLoading are boxed Booleans
     * that can be null, unlike the primitive isFree.
     */
    void addToCart(Integer productId, float price, Integer quantity, Double total, Integer unitId, boolean isFree,Boolean isUrgent, Boolean isShowLoading);
    /**
     * isRepUser is an int, not a boolean, the same as the isRep argument of getSearchProductList.
     */
    void validate(String searchParam, Integer customerId, int isRepUser, boolean isShowLoading);

    void getCustomerPantryList(Integer customerId);

    /**
     * The customer id is passed with the product id, unlike ProductListPresenter's addToFavList.
     */
    void addToFavList(int prodId, Integer customerId);

    void getOrderMargin(int customerId);
    /**
     * Takes customerId first and pageNumber last, and both are needed for a paged search.
     */
    void getSearchProductList(Integer customerId, String searchParam, int isRep, int pageNumber);

    //get pantry data
    void getProductPantryList(Integer favGroupId, String size, int customerId, int spinneritempos, Integer priceSample, Integer pageNumber);

    //set sort order
    void setPantryListSorting(Integer productIds[],  int position);

    //calculate cart value text
    void calculateCartValueText(ArrayList<Double> lineTotalInclTax);

    /**
     * Pairs with onFilterSuccess and onFilterFail in OnComplete.
     */
    void getFilters();
}
