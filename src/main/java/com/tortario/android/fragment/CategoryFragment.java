/*
 * Chooses between loading main categories and sub-categories, depending on whether a category id
 * came in the arguments. It also refreshes the cart count. The presenter answers with an adapter
 * and selection callbacks. Each selection or search builds an argument Bundle and replaces this
 * screen in the home container, on the back stack.
 */
package com.tortario.android.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.CategoryPresentorImpl;
import com.tortario.android.adapters.CategoriesAdapter;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.model.ProductCategoriesReponse;
import com.tortario.android.presentor.CategoryPresentor;
import com.tortario.android.utils.Constants;
import com.tortario.android.view.CategoryView;

/**
 * The customer's home: main categories, or with a category id in the arguments its
 * sub-categories; a leaf opens its products. The search field opens the products found.
 */
public class CategoryFragment extends BaseFragment implements CategoryView {

    private EditText etSearch;
    private Button btnSearch;
    private RecyclerView rvCategories;
    private CategoriesAdapter categoriesAdapter;
    private CategoryPresentor categoryPresentor;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_categories, container, false);
        etSearch = (EditText) view.findViewById(R.id.etSearch);
        btnSearch = (Button) view.findViewById(R.id.btnSearch);
        rvCategories = (RecyclerView) view.findViewById(R.id.rvCategories);
        rvCategories.setLayoutManager(new LinearLayoutManager(getActivity()));
        btnSearch.setOnClickListener(this);
        // Both loads below go through the proxy, so an answer arriving after the screen has left
        // is dropped.
        categoryPresentor = new CategoryPresentorImpl(getActivity(), whileAdded(this));
        // The id argument alone picks the sub-category mode. A CategoryFragment opened from
        // onSelectCategory always carries one.
        if (getArguments() != null && getArguments().containsKey(Constants.KEY_CATEGORY_ID)) {
            categoryPresentor.getSubCategories(getArguments().getInt(Constants.KEY_CATEGORY_ID));
        } else {
            categoryPresentor.getCategories();
        }
        categoryPresentor.getCartCount(false);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v == btnSearch) {
            Bundle args = new Bundle();
            // The text is passed as typed: untrimmed, and possibly empty.
            args.putString(Constants.KEY_SEARCH_TEXT, etSearch.getText().toString());
            open(new ProductListFragment(), args);
        }
    }

    private void open(Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        // Every screen opened from here is tagged with its class name and goes on the back stack.
        replaceFragment(R.id.activity_home_framelayout, fragment, fragment.getClass().getName(), true, getActivity());
    }

    @Override
    public void setAdapter(CategoriesAdapter categoriesAdapter) {
        // onSelectCategory looks up rows through this field, so it has to be set before any row is
        // tapped.
        this.categoriesAdapter = categoriesAdapter;
        rvCategories.setAdapter(categoriesAdapter);
    }

    @Override
    public void getCount(Integer count) {
        // Only the count is known here; the total is passed as null.
        setCartCount(count, null);
    }

    @Override
    public void onSelectSubCategory(ProductCategoriesReponse.Result model, String isAlphabetical) {
        Bundle args = new Bundle();
        args.putInt(Constants.KEY_CATEGORY_ID, model.getMCategoryId());
        // The product list gets both the parent category id and this sub-category's own id.
        args.putInt(Constants.KEY_SUB_CATEGORY_ID, model.getCategoryID());
        open(new ProductListFragment(), args);
    }

    @Override
    public void onSelectCategory(Integer position, Integer count, String isAlphabetical) {
        ProductCategoriesReponse.Result category = categoriesAdapter.getItem(position);
        Bundle args = new Bundle();
        args.putInt(Constants.KEY_CATEGORY_ID, category.getMCategoryId());
        // A category with children opens another CategoryFragment, which then loads its
        // sub-categories. For example, a count of 3 opens sub-categories and a count of 0 opens
        // the product list.
        open(count > 0 ? new CategoryFragment() : new ProductListFragment(), args);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }
}
