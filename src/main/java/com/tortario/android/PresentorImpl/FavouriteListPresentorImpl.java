/*
 * Manages the customer's favourite (pantry) lists: loading them, creating or renaming one,
 * deleting one and fetching the cart count. The fetched lists are kept in lists and wrapped by
 * favouriteListAdapter. A delete removes rows from that list and refreshes the adapter rather than
 * reloading. getFavouriteLists must have succeeded before a row's delete button is pressed or a
 * delete answer arrives, since both use the adapter and the list it sets. Renaming needs
 * setEditList to be called before validate(name, true).
 */
package com.tortario.android.PresentorImpl;

import android.app.Activity;
import android.text.TextUtils;

import com.fastrac.R;
import com.tortario.android.adapters.FavouriteListAdapter;
import com.tortario.android.interactorimpl.FavouriteListInteractorImpl;
import com.tortario.android.interfaces.InterfaceOnAdapterButtonClickListener;
import com.tortario.android.model.AddUpdatePantryListParam;
import com.tortario.android.model.DeleteFavListParam;
import com.tortario.android.model.GetFavouriteListParam;
import com.tortario.android.model.GetFavouriteListResponse;
import com.tortario.android.presentor.FavouriteListPresentor;
import com.tortario.android.utils.Utilities;
import com.tortario.android.view.FavouriteView;

import java.util.List;

public class FavouriteListPresentorImpl implements FavouriteListPresentor, FavouriteListPresentor.OnComplete,
        FavouriteListPresentor.OnDeleteFavCompleted, FavouriteListPresentor.OnCartCountCompleted, InterfaceOnAdapterButtonClickListener {

    private final Activity activity;
    private final FavouriteView favouriteView;
    private final FavouriteListInteractorImpl favouriteListInteractor = new FavouriteListInteractorImpl();
    private List<GetFavouriteListResponse.Result> lists;
    private FavouriteListAdapter favouriteListAdapter;
    /**
     * editListId is the list to rename. deletedListId records which list the pending delete is
     * for, because the success callback gets only a message.
     */
    private Integer editListId, deletedListId;

    public FavouriteListPresentorImpl(Activity activity, FavouriteView favouriteView) {
        this.activity = activity;
        this.favouriteView = favouriteView;
    }

    /**
     * The list that validate(name, true) renames.
     */
    public void setEditList(Integer pantryListId) {
        editListId = pantryListId;
    }

    @Override
    public void validate(String listName, boolean isEdit) {
        // A name of spaces only counts as empty; listName itself must not be null.
        if (TextUtils.isEmpty(listName.trim())) {
            favouriteView.showMessage(activity.getString(R.string.error_list_name));
            return;
        }
        AddUpdatePantryListParam param = new AddUpdatePantryListParam();
        // A null id asks for a new list. An edit reuses editListId, which stays null if
        // setEditList was never called.
        param.setPantryListID(isEdit ? editListId : null);
        param.setCustomerID(Utilities.getCustomerId(activity));
        param.setPantryListName(listName.trim());
        param.setIsCreatedByRepUser(false);
        param.setIsCopy(false);
        favouriteListInteractor.addUpdateFavourite(activity, param, this);
    }

    @Override
    public void getFavouriteLists() {
        GetFavouriteListParam param = new GetFavouriteListParam();
        param.setCustomerID(Utilities.getCustomerId(activity));
        favouriteListInteractor.getAllLists(activity, param, this);
    }

    @Override
    public void deleteFav(Integer id) {
        deletedListId = id;
        DeleteFavListParam param = new DeleteFavListParam();
        param.setPantryListID(id);
        favouriteListInteractor.deleteFavouriteList(activity, param, this);
    }

    @Override
    public void getCartCount(boolean isOpen) {
        favouriteListInteractor.getCartCount(activity, CommonParams.customerCartCount(activity), this);
    }

    /**
     * The delete button of a row.
     */
    @Override
    public void onButtonClick(int position) {
        // The row position is resolved through the adapter, which holds the lists on screen.
        deleteFav(favouriteListAdapter.getItem(position).getPantryListID());
    }

    @Override
    public void onSuccessfullyGetList(GetFavouriteListResponse result) {
        lists = result.getResult();
        favouriteListAdapter = new FavouriteListAdapter(activity, lists, favouriteView, this);
        favouriteView.setAdapter(favouriteListAdapter, result);
    }

    @Override
    public void onSuccess() {
        favouriteView.goNext();
    }

    @Override
    public void onFail(String message) {
        favouriteView.showMessage(message);
    }

    @Override
    public void onFailMessage(String failMessage) {
        favouriteView.samePantryExist(failMessage);
    }

    @Override
    public void onDeleteFavListSuccessfully(String message) {
        // Runs backwards so a removal doesn't shift entries still to be checked; every entry with
        // the deleted id is removed.
        for (int i = lists.size() - 1; i >= 0; i--) {
            if (lists.get(i).getPantryListID().equals(deletedListId)) {
                lists.remove(i);
            }
        }
        // The rows were removed from the list handed to the adapter, and then the adapter is told
        // to redraw.
        favouriteListAdapter.notifyDataSetChanged();
        favouriteView.onFavListDeletedSuccessfully(message);
    }

    @Override
    public void onDeleteFavListFail(String message) {
        favouriteView.onFavListDeletedFail(message);
    }

    @Override
    public void onCartCountSuccessfully(Integer count, Double totalValue) {
        favouriteView.getCount(count);
    }
}
