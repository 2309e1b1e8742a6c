/*
 * Shows one string resource as a plain text page in the frag_text_page layout.
 */
package com.tortario.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fastrac.R;
import com.tortario.android.base.BaseFragment;

public class TermsConditionFragment extends BaseFragment {

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_text_page, container, false);
        ((TextView) view.findViewById(R.id.txtPage)).setText(textRes());
        return view;
    }

    /**
     * A subclass can override this to show a different string in the same layout.
     */
    protected int textRes() {
        return R.string.terms_conditions_text;
    }
}
