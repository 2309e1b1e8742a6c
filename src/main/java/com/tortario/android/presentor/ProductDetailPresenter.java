/*
 * Declares one product's detail screen: loading the detail, reading the cart count, adding to the
 * cart, sending an enquiry, adding a special price and adding to a favourite list. Each action has
 * its own callback interface. OnComplete covers both the cart outcomes and the favourite-list
 * outcomes, including choosing a list and receiving the fetched lists.
 */
package com.tortario.android.presentor;

import com.tortario.android.model.GetFavouriteListResponse;
import com.tortario.android.model.GetProductDetailResponse;

import java.util.List;

public interface ProductDetailPresenter {

    interface GetProductDetailOnComplete{
        void onGetProductDetailSuccess(GetProductDetailResponse.Result response);
        void onGetProductDetailFail(String message);
    }

    /**
     * onSelectFavList carries a long pantry list id with an Integer product id;
     * onSuccessfullyGetList pairs the lists with a product id, so the receiver knows which product
     * a chosen list applies to.
     */
    interface OnComplete {
        void onSuccessfullyAdded();
        void onAddProductFail(String message);
        void onFail(String message);
        void onSelectFavList(long pantryListId, Integer productId);
        void onSuccessfullyGetList(List<GetFavouriteListResponse.Result> result, Integer productId);
        void onSuccessfullyGetListFail(String msg);
        void productAddedFavSuccesfully();

    }
    interface OnAddSpecialPriceCompleted {
        void onAddSpecialPriceSuccess(String message);
        void onAddSpecialPriceFail(String failMessage);

    }
    interface OnCartCountCompleted {
        /**
         * Only the count is returned, with no total amount.
         */
        void onCartCountSuccessfully(Integer count);
    }
    interface OnSendEnquiryCompleted {
        void onSendEnquirySuccess(String msg);
        void onSendEnquiryFail(String failMessage);
    }
    void getProductDetail(Integer productId,boolean isShowLoading);
    //get cart count
    void getCartCount(boolean isShowLoading);
    /**
     * quantity is a float and total a primitive double, while isUrgent is a boxed Boolean that can
     * be null.
     */
    void addToCart(Integer productId,float quantity,Integer unitId,double total,boolean isIncludeTax,Boolean isUrgent);
    void sendItemEnquiry(String message, Integer productId);
    /**
     * quantity is an Integer and unitSize a boxed Float, both nullable, while isFree and
     * alwaysApply are primitive booleans.
     */
    void addSpecialPrice(Integer customerId, Double unitPrice, Integer productId, Integer quantity, Float unitSize, boolean isFree,boolean alwaysApply);

    //add to fav
    void addToFavList(int prodId);
}
