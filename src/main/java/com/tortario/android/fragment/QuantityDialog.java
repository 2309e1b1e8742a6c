/*
 * Static helper that shows a number-only AlertDialog prefilled with a quantity and passes the
 * entered value to a listener when the update button is pressed. The negative button, labelled by
 * the caller, closes the dialog without a callback.
 */
package com.tortario.android.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import com.fastrac.R;

/**
 * Asks for the new quantity of a cart line; an empty answer counts as 0.
 */
final class QuantityDialog {

    interface OnQuantityEnteredListener {
        void onQuantityEntered(int quantity);
    }

    private QuantityDialog() {
    }

    static void show(Context context, String title, Integer quantity, int negativeTextRes, final OnQuantityEnteredListener listener) {
        final EditText etQuantity = new EditText(context);
        etQuantity.setInputType(InputType.TYPE_CLASS_NUMBER);
        etQuantity.setText(String.valueOf(quantity));
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(etQuantity)
                .setPositiveButton(R.string.btn_update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = etQuantity.getText().toString().trim();
                        // The text is trimmed, so spaces alone give 0, just as an empty field
                        // does.
                        listener.onQuantityEntered(text.isEmpty() ? 0 : Integer.valueOf(text));
                    }
                })
                .setNegativeButton(negativeTextRes, null)
                .show();
    }
}
