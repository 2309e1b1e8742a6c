/*
 * Declares the product list screen: loading paged and filtered products, searching, managing
 * pantry and favourite lists, amending and deleting saved orders, sending enquiries, loading
 * filters and saving the pantry sort order. OnComplete is the main callback and has many outcomes.
 * Separate small interfaces cover the cart count, saved-order deletion, saved-order amendment,
 * enquiries and pantry sorting. clearAdapter is declared alongside the data calls.
 */
package com.tortario.android.presentor;

import com.tortario.android.model.FilterResponse;
import com.tortario.android.model.GetFavouriteListResponse;
import com.tortario.android.model.GetProductListResponse;

import java.util.List;

public interface ProductListPresenter {
    /**
     * Has three separate String failure methods, onFail, onFailMessage and onFailed, plus
     * onAddProductFail; an implementer must define every one of them.
     */
    interface OnComplete {
        /**
         * The response comes with an isLoadMore flag in the same call.
         */
        void onSuccess(GetProductListResponse getProductListResponse, boolean isLoadMore);
        void onFail(String message);
        void onFailMessage(String message);
        void onFailed(String message);
        void noProduct();
        void onAddProductFail(String message);
        void noPantryExist(String message);
        void productAddedSuccessfully();
        void onPantryCopySuccessfully();
        void onSuccessfullyAdded();
        void onSelectFavList(long pantryListId, Integer productId);
        void onSuccessfullyGetList(List<GetFavouriteListResponse.Result> result, Integer productId);
        void onSuccessfullyGetListFail(String msg);
        void productAddedFavSuccesfully();
        /**
         * Receives an int position, matching the position argument of deleteItemFromFavPantry.
         */
        void onDeleteItemFromFavPantry(int position);
        /**
         * Together with onFilterFail, these are the only filter outcomes declared in OnComplete,
         * and they pair with getFilters.
         */
        void onFilterSuccess(List<FilterResponse.Result>filterList);
        void onFilterFail();
    }

    interface OnCartCountCompleted {
        void onCartCountSuccessfully(Integer count);
    }

    interface OnDeleteSavedOrderCompleted {
        void onDeleteSavedOrderSuccess(String message);

        void onDeleteSavedOrderFail(String message);
    }

    interface OnAmendSavedOrderSuccessfully {
        void onAmendSavedOrderSuccessfully();

        void onAmendSavedOrderFail(String failMessage);
    }

    interface OnSendEnquiryCompleted {
        void onSendEnquirySuccess(String msg);

        void onSendEnquiryFail(String failMessage);
    }

    interface OnSetPantryItemsSortOrder{
        void onPantrySortingSuccess(String msg);
        void onPantrySortingFail(String failMessage);

    }


    /**
     * Mixes boxed and primitive types: subcategoryId and sortOrder are Integer and can be null,
     * while categoryId and pageNumber are int and cannot.
     */
    void getProductList(Integer subcategoryId,int categoryId,Integer sortOrder,String searchParam,int pageNumber,boolean isShowLoading,boolean isFiltered);
    //get cart count
    void getCartCount(boolean isShowLoading);
    /**
     * price is a float while total is a boxed Double.
     */
    void addToCart(Integer productId,float price,Integer quantity,Double total,boolean isIncludeTax,boolean isShowLoader);
    /**
     * validate is overloaded; this form takes a page number and the form below does not, so the
     * argument list decides which one is called.
     */
    void validate(String searchParam, int pageNumber, boolean isShowLoading);
    /**
     * setPantryListSorting takes productIds as an Integer array, so one call carries all the
     * ids.
     */
    void getProductPantryList(int priceSample, Integer favGroupId, boolean isShowLoading, int spinneritempos, int pageNumber, String size);

    void sendItemEnquiry(String message, Integer productId);
    void validate(String searchParam, boolean isShowLoading);
    /**
     * Takes the isIncludeTax flag with the order id; deleteSavedOrder below takes the id alone.
     */
    void amendSavedOrder(Integer orderId, boolean isIncludeTax);
    void deleteSavedOrder(Integer orderId);

    //add to fav
    void addToFavList(Integer prodId);
    void getFilters();


    //remove data
    void clearAdapter();

    //delete pantry from fav
    void deleteItemFromFavPantry(int favGroupId,Integer productId,int position);

    //save sort order
    void setPantryListSorting(Integer productIds[], Integer pantryListId);
}
