package com.tortario.android.fragment;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.fastrac.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * The delivery date of a cart screen, tomorrow at first, shown in its text view; tapping the text
 * view opens a date picker from today on.
 */
class DeliveryDatePicker implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private final Calendar deliveryDate = Calendar.getInstance();
    private TextView txtDeliveryDate;

    DeliveryDatePicker() {
        deliveryDate.add(Calendar.DAY_OF_MONTH, 1);
    }

    void attach(TextView txtDeliveryDate) {
        this.txtDeliveryDate = txtDeliveryDate;
        txtDeliveryDate.setOnClickListener(this);
        showDeliveryDate();
    }

    /**
     * The date as the backend takes it, yyyy-mm-dd.
     */
    String text() {
        return String.format(Locale.US, "%1$tY-%1$tm-%1$td", deliveryDate);
    }

    private void showDeliveryDate() {
        txtDeliveryDate.setText(txtDeliveryDate.getContext().getString(R.string.delivery_date, text()));
    }

    @Override
    public void onClick(View view) {
        DatePickerDialog dialog = new DatePickerDialog(view.getContext(), this, deliveryDate.get(Calendar.YEAR),
                deliveryDate.get(Calendar.MONTH), deliveryDate.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(System.currentTimeMillis());
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        deliveryDate.set(year, month, dayOfMonth);
        showDeliveryDate();
    }
}
