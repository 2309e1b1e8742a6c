/*
 * Callback passing a date as separate day, month and year strings.
 */
package com.tortario.android.view;

public interface DateCallBack {
    void update(String dday, String mmonth, String yyear);
}
