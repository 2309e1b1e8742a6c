/*
 * Reads one string from the arguments and shows it in the shared text page layout, with no
 * presenter or network call.
 */
package com.tortario.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fastrac.R;
import com.tortario.android.base.BaseFragment;
import com.tortario.android.utils.Constants;

/**
 * One message of the profile, in full (argument Constants.MESSAGE_DETAIL).
 */
public class MessageDetailFragment extends BaseFragment {

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be set before the view is built, because the text is read from them here.
        View view = inflater.inflate(R.layout.frag_text_page, container, false);
        ((TextView) view.findViewById(R.id.txtPage)).setText(getArguments().getString(Constants.MESSAGE_DETAIL));
        return view;
    }
}
