/*
 * Binds each filter as a checkbox whose checked state comes from the Result's selected flag on
 * every bind, not from the checkbox itself. A click rewrites the flags of the whole list, redraws
 * every row and only then calls the subclass hook.
 */
package com.tortario.android.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.fastrac.R;
import com.tortario.android.model.FilterResponse;

import java.util.List;

/**
 * Filter rows. One filter is selected at a time; the selection is kept on the Result objects and
 * reported through the subclass with the filter id.
 */
public abstract class BaseFilterAdapter extends RecyclerView.Adapter<BaseFilterAdapter.Holder> {
    private List<FilterResponse.Result> mFilterList;
    private Context mContext;

    protected BaseFilterAdapter(Context context, List<FilterResponse.Result> mList) {
        this.mFilterList = mList;
        this.mContext = context;
    }

    /**
     * Reports the filter just selected.
     */
    protected abstract void selectFilter(Integer filterId, int position);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.frag_filter_inflated_list, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.chkFilter.setText(mFilterList.get(position).getFilterName());
        // Taken from the model so that a recycled checkbox does not keep the previous row's state.
        holder.chkFilter.setChecked(mFilterList.get(position).isSelected());

        holder.chkFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int selected = holder.getAdapterPosition();
                // Sets only the tapped row's flag and clears all others, e.g. tapping row 2 of 4
                // leaves false, false, true, false. Tapping the row that is already selected keeps
                // it checked, so nothing here clears the selection.
                for (int i = 0; i < mFilterList.size(); i++) {
                    mFilterList.get(i).setSelected(i == selected);
                }
                // A full refresh, because any row's checked state may have changed, not just the
                // tapped one.
                notifyDataSetChanged();
                // The hook runs after the flags are updated, so a reader of the list sees the new
                // selection.
                selectFilter(mFilterList.get(selected).getFilterID(), selected);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFilterList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        CheckBox chkFilter;

        public Holder(View itemView) {
            super(itemView);
            chkFilter = (CheckBox) itemView.findViewById(R.id.chkFilter);
        }
    }
}
