/*
 * Declares favourite-list handling: validating a list name for create or edit, fetching all lists,
 * deleting one by id, and reading the cart count. Results come back through three callback
 * interfaces: one for list operations, one for deletes and one for the cart count.
 */
package com.tortario.android.presentor;

import com.tortario.android.model.GetFavouriteListResponse;

public interface FavouriteListPresentor {

    /**
     * There are two separate String failure methods, onFail and onFailMessage, so an implementer
     * must handle both; onSuccessfullyGetList returns the whole GetFavouriteListResponse, not just
     * its list.
     */
    interface OnComplete {
        void onFail(String message);

        void onFailMessage(String failMessage);

        void onSuccess();

        void onSuccessfullyGetList(GetFavouriteListResponse result);
    }

    interface OnDeleteFavCompleted {
        void onDeleteFavListSuccessfully(String message);

        void onDeleteFavListFail(String message);
    }

    interface OnCartCountCompleted {
        void onCartCountSuccessfully(Integer count, Double totalValue);
    }

    /**
     * isEdit is passed with the name, so the same entry point serves both new and edited list
     * names.
     */
    void validate(String listName, boolean isEdit);

    void getFavouriteLists();

    void deleteFav(Integer id);

    //get cart count
    void getCartCount(boolean isOpen);

}
