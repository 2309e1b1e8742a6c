/*
 * Contract between the side-list screen and SideViewListInteractorImpl: the nested interfaces are
 * the callbacks the interactor calls when a reply arrives, and the plain methods are what the
 * screen calls with ids and values. Three methods take a callback directly, and the rest leave
 * reporting to the implementation. Each request type has a callback with a success and a fail
 * method, except the cart count, which only has a success method.
 */
package com.tortario.android.presentor;

import com.tortario.android.model.GetCustomerAddressRepResponse;
import com.tortario.android.model.GetTempCartItemsResponse;
import com.tortario.android.model.GetWareHouseItemAvailResponse;

import java.util.List;

public interface SideViewListPresentor {
    interface OnAddCommentCompleted {
        void onAddCommentSuccess(String message);

        void onAddCommentFail(String message);
    }

    interface OnGetCartListItems {
        void onGetCartListItemsSuccess(GetTempCartItemsResponse response);

        void onGetCartListItemsFail(String message);
    }

    /**
     * Has no failure method, matching the interactor, which reports only when the code contains
     * "200" and otherwise stays silent.
     */
    interface OnCartCountCompleted {
        void onCartCountSuccessfully(Integer count, Double totalValue);
    }

    interface OnAddressCompleted {
        void onAddressSuccess(GetCustomerAddressRepResponse response);

        void onAddressFail(String message);
    }

    interface OnDeleteSavedOrderCompleted {
        void onDeleteSavedOrderSuccess(String message);

        void onDeleteSavedOrderFail(String message);
    }

    interface OnAddSpecialPriceCompleted {
        void onAddSpecialPriceSuccess(String message);

        void onAddSpecialPriceFail(String failMessage);
    }

    interface onCompleted {
        void onWareHouseItemsSuccess(GetWareHouseItemAvailResponse response);

        void onWareHouseItemsFail(String message);
    }

    //one comment for each of the products' cart lines, sent in one call
    void addCustomerComment(int customerId, List<Integer> productIds, String comment);

    //the open cart, or with isSavedOrder the customer's saved order (its lines carry the saved order's id as CartID)
    void getTempCartItems(int customerId, boolean isSavedOrder, OnGetCartListItems onGetCartListItems);

    /**
     * Takes no callback; the count and total come back through OnCartCountCompleted.
     */
    void getCartCount(int customerId);

    void getAddress(int customerId, OnAddressCompleted onAddressCompleted);

    void deleteSavedOrder(int orderId);

    /**
     * The ids are boxed and so may be null, while quantity per unit is a Float and price a Double.
     */
    void addSpecialPrice(int customerId, Integer productId, Integer unitId, Float quantityPerUnit, Double price);

    void getWareHouseProductList(Integer productId, onCompleted onCompleted);
}
