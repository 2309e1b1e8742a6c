/*
 * Gives vertical drag-to-reorder to a list whose adapter implements ItemTouchHelperAdapter and
 * whose rows implement ItemTouchHelperViewHolder.
 */
package com.tortario.android.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.tortario.android.interfaces.ItemTouchHelperAdapter;
import com.tortario.android.interfaces.ItemTouchHelperViewHolder;

/**
 * Lets product rows be dragged up and down; the adapter moves them and the row hears when a drag starts and ends.
 */
class DragSortCallback extends ItemTouchHelper.SimpleCallback {

    DragSortCallback() {
        // Drag flags are up and down, and the swipe flags are 0, so swiping is off and onSwiped is
        // never reached.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        // The adapter performs the move, and its result tells the helper whether the row moved. An
        // adapter of another type throws ClassCastException.
        return ((ItemTouchHelperAdapter) recyclerView.getAdapter()).onItemMove(from.getAdapterPosition(), to.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The view holder is null when the drag ends, so only a start reaches onItemSelected.
        if (viewHolder != null) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Called when the interaction is over, so the row can undo its selected look.
        super.clearView(recyclerView, viewHolder);
        ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
    }
}
