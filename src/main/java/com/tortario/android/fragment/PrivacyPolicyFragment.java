/*
 * Reuses TermsConditionFragment, changing only the string resource textRes returns.
 */
package com.tortario.android.fragment;

import com.fastrac.R;

public class PrivacyPolicyFragment extends TermsConditionFragment {

    @Override
    protected int textRes() {
        return R.string.privacy_policy_text;
    }
}
