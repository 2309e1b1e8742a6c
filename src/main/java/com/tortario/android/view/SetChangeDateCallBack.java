/*
 * Declares one callback receiving a date type and changed date, both strings.
 */
package com.tortario.android.view;

public interface SetChangeDateCallBack
{
    void setValueDate(String dateType, String changeDate);
}
