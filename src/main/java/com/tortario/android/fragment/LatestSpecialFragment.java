/*
 * Holds the specials pager and answers as the LatestSpecialView both for itself and for every
 * page, because each page's presenter reports to this fragment. Building the view asks the
 * presenter for the specials and for the cart count. The specials result fills a new adapter. Each
 * page's add action reports success or failure back here as a long toast, and a cart add also
 * triggers a fresh cart count. selectProduct turns the pager to the special with a given name once
 * the list has arrived.
 */
package com.tortario.android.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.fastrac.R;
import com.tortario.android.PresentorImpl.LatestSpecialPresentorImpl;
import com.tortario.android.adapters.LatestSpecialAdapter;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.model.LatestSpecialResponse;
import com.tortario.android.presentor.LatestSpecialPresentor;
import com.tortario.android.view.LatestSpecialView;

import java.util.List;

/**
 * The latest specials in a pager; each page (LatestSpecialRowFragment) adds its special to the
 * cart or to a favourite list and reports here.
 */
public class LatestSpecialFragment extends BaseFragment implements LatestSpecialView {

    private ViewPager viewPager;
    /**
     * Null until showLatestSpecialResult runs; selectProduct checks for that, so it does nothing
     * when called before the list arrives.
     */
    private List<LatestSpecialResponse.LatestSpecial> specials;
    private LatestSpecialPresentor latestSpecialPresentor;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_latest_special, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        latestSpecialPresentor = new LatestSpecialPresentorImpl(getActivity(), whileAdded(this));
        latestSpecialPresentor.getLatestSpecial(true);
        latestSpecialPresentor.getCartCount(false);
        return view;
    }

    @Override
    public void showLatestSpecialResult(LatestSpecialResponse.Result latestSpecialResult) {
        specials = latestSpecialResult.getLatestSpecials();
        // The child fragment manager is used because the pages are child fragments, and each page
        // looks this fragment up as its parent.
        viewPager.setAdapter(new LatestSpecialAdapter(getActivity(), specials, getChildFragmentManager()));
    }

    @Override
    public void getCount(Integer size) {
        setCartCount(size, null);
    }

    @Override
    public void showAddProductFail(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void showGetFavListFail(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void showMessage(String msg) {
        hideProgressbar();
        showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void showProgress() {
        showProgressbar();
    }

    @Override
    public void hideProgress() {
        hideProgressbar();
    }

    @Override
    public void productAddedSuccessfully() {
        showMessage(getString(R.string.msg_added_to_cart));
        // The cart count is requested again after a successful cart add, so the count shown
        // reflects the new line.
        latestSpecialPresentor.getCartCount(false);
    }

    @Override
    public void selectProduct(String name) {
        // Every special is compared and the loop never exits early, so when two share the name the
        // pager ends on the later one. A name with no match leaves the current page unchanged.
        for (int i = 0; specials != null && i < specials.size(); i++) {
            if (specials.get(i).getProductName().equals(name)) {
                viewPager.setCurrentItem(i);
            }
        }
    }

    @Override
    public void productAddedFavListSuccessfully() {
        showMessage(getString(R.string.msg_added_to_list));
    }
}
