/*
 * Favourites list screens receive an adapter with its response and a count, a selection by id and
 * name, a samePantryExist message, navigation, and success or failure messages for deletes.
 */
package com.tortario.android.view;

import com.tortario.android.adapters.FavouriteListAdapter;
import com.tortario.android.model.GetFavouriteListResponse;

public interface FavouriteView {
    void setAdapter(FavouriteListAdapter favouriteListAdapter, GetFavouriteListResponse response);

    void goNext();

    void showMessage(String response);

    void samePantryExist(String response);

    void getCount(Integer size);

    void onSelectFavList(Integer id, String pantryListName);

    void onFavListDeletedSuccessfully(String message);

    void onFavListDeletedFail(String message);
}
