/*
 * Adapter hooks for dismissing an item and moving one between two positions.
 */
package com.tortario.android.interfaces;

public interface ItemTouchHelperAdapter {

     void onItemDismiss(int position);

     boolean onItemMove(int fromPosition, int toPosition);
}
