package com.tortario.android.interfaces;

/**
 * interface for AlertDialog Implementation and also used as Callback methods when user
 * click buttons on Alert Dialog.
 */
public interface OnAlertDialogFragmentListener {

    /**
     * when AlertDialog Positive Button is clicked.
     *
     * @param action custom action which you can choose which action your are taking on OK button
     *               click.
     */
    void onPositiveButtonClick(int action);

    /**
     * when AlertDialog Negative Button is clicked.
     *
     * @param action custom action which you can choose which action your are taking on Cancel
     *               button click.
     */
    void onNegativeButtonClick(int action);

    /**
     * when AlertDialog Neutralize Button is clicked.
     *
     * @param action custom action which you can choose which action your are taking on Neutralize
     *               button click.
     */
    void onNeutralizeButtonClick(int action);

    /**
     * when AlertDialog is dismissed while onBack Press event.
     *
     * @param action custom action which you can choose which action your are taking on OnBack Press.
     */
    void onBackPress(int action);

    /**
     * when Interface Not Attached to activity.
     */
    void interfaceAttachError(int action, String exceptionMessage);
}
