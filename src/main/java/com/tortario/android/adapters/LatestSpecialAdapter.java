/*
 * Feeds a pager of special-offer cards, one LatestSpecialRowFragment per list entry, all built in
 * the constructor so that fragment index i always matches list index i. getItem hands out these
 * fragments, and instantiateItem swaps in whichever fragment the pager actually attaches.
 * CardAdapter callers read card views and the base elevation through the same fragment list.
 */
package com.tortario.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.CardView;
import android.view.ViewGroup;

import com.tortario.android.fragment.LatestSpecialRowFragment;
import com.tortario.android.interfaces.CardAdapter;
import com.tortario.android.model.LatestSpecialResponse;

import java.util.ArrayList;
import java.util.List;

public class LatestSpecialAdapter extends FragmentStatePagerAdapter implements CardAdapter {

    public static final float BIG_SCALE = 1.0f;
    public static final float SMALL_SCALE = 0.7f;

    /**
     * Runs parallel to mList by index; instantiateItem can replace entries with fragments the
     * pager restored.
     */
    private List<LatestSpecialRowFragment> mFragments;
    private List<LatestSpecialResponse.LatestSpecial> mList;
    private float mScale;
    private float mBaseElevation;
    private Activity mContext;

    public LatestSpecialAdapter(Activity context, List<LatestSpecialResponse.LatestSpecial> list, FragmentManager fm) {
        super(fm);
        mScale = BIG_SCALE;
        mFragments = new ArrayList<>();
        mList = list;
        this.mContext = context;
        // Zero dp times any screen density is 0, so the base elevation is always 0 pixels.
        mBaseElevation = dpToPixels(0, context);
        for (int i = 0; i < list.size(); i++) {
            addCardFragment(i);
        }
    }

    /**
     * Copies every field the row fragment needs out of entry i, and also passes the entry object
     * itself.
     */
    private void addCardFragment(int i) {
        mFragments.add(LatestSpecialRowFragment.newInstance(mContext, i, mList.get(i).getProductImage(), mList.get(i).getProductName(),
                mList.get(i).getDescription(), mList.get(i).getSpecialPrice(), mList.get(i).getIsInCart(), mList.get(i).getIsInPantry(),
                mList.get(i).getProductID(), mList.get(i).getUOMID(), mList.get(i).getProductCode(), mList.get(i).getUOMDesc(),
                mList.get(i).getIsAvailable(), mList.get(i).getQuantity(), mList.get(i), mList.get(i).isBuyIn(),
                mList.get(i).isIsStatusIN(), mList.get(i).getLastOrderUOMID()));
    }

    private static float dpToPixels(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Fragment getItem(int position) {if (position == 0) {
        mScale = BIG_SCALE;
    } else {
        mScale= SMALL_SCALE;
    }
        return mFragments.get(position);
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mFragments.get(position).getCardView();
    }

    @Override
    public int getCount() {
        return mList.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a fragment restored from saved state rather than the one from
        // getItem; storing it keeps getCardViewAt pointed at the fragment really on screen.
        Object fragment = super.instantiateItem(container, position);
        mFragments.set(position, (LatestSpecialRowFragment) fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged drop and recreate all pages instead of
        // keeping existing ones.
        return POSITION_NONE;
    }
}
