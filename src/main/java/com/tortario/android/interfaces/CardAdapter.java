/*
 * Supplies card views by position, with a count and a base elevation.
 */
package com.tortario.android.interfaces;

import android.support.v7.widget.CardView;

public interface CardAdapter {

    int MAX_ELEVATION_FACTOR = 8;

    float getBaseElevation();

    CardView getCardViewAt(int position);

    int getCount();

}
