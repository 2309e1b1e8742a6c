/*
 * Loads the favourite lists and the cart count when the view is created. The save button serves
 * both adding and renaming, and the isEdit flag tells the presenter's validation which one
 * applies. An edit tap switches the form to rename mode. goNext switches it back to add mode and
 * reloads the lists. A tapped list opens ProductListFragment with its pantry id.
 */
package com.tortario.android.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.FavouriteListPresentorImpl;
import com.tortario.android.adapters.FavouriteListAdapter;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.interfaces.InterfaceOnAdapterButtonClickListener;
import com.tortario.android.model.GetFavouriteListResponse;
import com.tortario.android.utils.Constants;
import com.tortario.android.view.FavouriteView;

/**
 * The customer's favourite lists: add one by name, rename one (its edit button puts the name in
 * the field), delete one; a tapped list opens its products.
 */
public class FavouriteListFragment extends BaseFragment implements FavouriteView, InterfaceOnAdapterButtonClickListener {

    private EditText etListName;
    private Button btnSaveList;
    private RecyclerView rvLists;
    private FavouriteListAdapter favouriteListAdapter;
    /**
     * Typed as the implementation, not as an interface.
     */
    private FavouriteListPresentorImpl favouriteListPresentor;
    /**
     * True from an edit tap until goNext. It makes the save button rename instead of add.
     */
    private boolean isEdit;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_favourite_list, container, false);
        etListName = (EditText) view.findViewById(R.id.etListName);
        btnSaveList = (Button) view.findViewById(R.id.btnSaveList);
        rvLists = (RecyclerView) view.findViewById(R.id.rvLists);
        rvLists.setLayoutManager(new LinearLayoutManager(getActivity()));
        btnSaveList.setOnClickListener(this);
        favouriteListPresentor = new FavouriteListPresentorImpl(getActivity(), whileAdded(this));
        favouriteListPresentor.getFavouriteLists();
        favouriteListPresentor.getCartCount(false);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == btnSaveList) {
            // The name is passed untrimmed; the presenter does the checking.
            favouriteListPresentor.validate(etListName.getText().toString(), isEdit);
        }
    }

    @Override
    public void setAdapter(FavouriteListAdapter favouriteListAdapter, GetFavouriteListResponse response) {
        this.favouriteListAdapter = favouriteListAdapter;
        // Edit taps on rows come back to this screen's onButtonClick.
        favouriteListAdapter.setOnEditClickListener(this);
        rvLists.setAdapter(favouriteListAdapter);
    }

    /**
     * The edit button of a row.
     */
    @Override
    public void onButtonClick(int position) {
        GetFavouriteListResponse.Result list = favouriteListAdapter.getItem(position);
        isEdit = true;
        // The presenter remembers which list id to rename, and the field gets its current name to
        // edit.
        favouriteListPresentor.setEditList(list.getPantryListID());
        etListName.setText(list.getPantryListName());
        btnSaveList.setText(R.string.btn_rename);
    }

    @Override
    public void goNext() {
        // Resets the form to add mode, then asks for the lists again so the change shows.
        isEdit = false;
        etListName.setText("");
        btnSaveList.setText(R.string.btn_add_list);
        favouriteListPresentor.getFavouriteLists();
    }

    @Override
    public void showMessage(String response) {
        showToast(response, Toast.LENGTH_LONG);
    }

    @Override
    public void samePantryExist(String response) {
        // A duplicate name is reported the same way as any other message.
        showMessage(response);
    }

    @Override
    public void getCount(Integer size) {
        setCartCount(size, null);
    }

    @Override
    public void onSelectFavList(Integer id, String pantryListName) {
        Bundle args = new Bundle();
        // The product list gets only the pantry id.
        args.putInt(Constants.KEY_PANTRY_ID, id);
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        replaceFragment(R.id.activity_home_framelayout, fragment, ProductListFragment.class.getName(), true, getActivity());
    }

    @Override
    public void onFavListDeletedSuccessfully(String message) {
        showMessage(message);
    }

    @Override
    public void onFavListDeletedFail(String message) {
        showMessage(message);
    }
}
