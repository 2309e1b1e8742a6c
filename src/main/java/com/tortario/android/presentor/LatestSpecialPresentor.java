/*
 * Declares the latest-specials screen: fetching specials, reading the cart count, adding a product
 * to the cart and adding one to a favourite list. Four callback interfaces split the outcomes: one
 * for a single special result, one for the full response, one for the count, and one for cart and
 * favourite actions.
 */
package com.tortario.android.presentor;

import com.tortario.android.model.GetFavouriteListResponse;
import com.tortario.android.model.LatestSpecialResponse;

import java.util.List;

public interface LatestSpecialPresentor {

    /**
     * Returns a single LatestSpecialResponse.Result, whereas OnComplete returns the whole
     * LatestSpecialResponse.
     */
    interface OnGetLatestSpecialResponse{
        void getLatestSpecialSuccessfully(LatestSpecialResponse.Result response);
        void getLatestSpecialFail(String message);
    }

    interface OnComplete{
        void onSuccess(LatestSpecialResponse latestSpecialResponse);
        void onFailure(String message);
    }

    interface OnCartCountCompleted {
        /**
         * Only a count is returned here, with no total, unlike the cart-count callback in
         * CategoryPresentor.
         */
        void onCartCountSuccessfully(Integer count);
    }

    /**
     * Groups cart and favourite outcomes. onSelectFavList carries a long pantry list id with an
     * Integer product id, and onSuccessfullyGetList pairs the fetched favourite lists with a
     * product id.
     */
    interface OnCompleteProductSuccessfully {
        void onSuccessfullyAdded();
        void onAddProductFail(String message);
        void onFail(String message);
        void onSelectFavList(long pantryListId, Integer productId);
        void onSuccessfullyGetList(List<GetFavouriteListResponse.Result> result, Integer productId);
        void onSuccessfullyGetListFail(String msg);
        void productAddedFavSuccesfully();

    }

    void getLatestSpecial(boolean isShowLoading);
    void getCartCount(boolean isShow);

    //add to cart
    void addToCart(int productId, Double price, int quantity, float discount, boolean isFree);

    //add to fav
    void addToFavList(int prodId);
}
