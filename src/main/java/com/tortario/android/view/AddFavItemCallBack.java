/*
 * Callback whose one method hands its implementer a favourites adapter, a row position, a boxed
 * quantity and a Dialog.
 */
package com.tortario.android.view;

import android.app.Dialog;

import com.tortario.android.adapters.AllFavouriteListAdapter;

public interface AddFavItemCallBack {
    void addItemCart(AllFavouriteListAdapter allFavouriteAdapter, int position, Integer quantity,
                     Dialog dialog);
}
