/*
 * The delete listener is fixed at construction. The edit listener is assigned afterwards with
 * setOnEditClickListener, which must be called before an edit button is tapped. A row tap sends
 * only the list's id and name to FavouriteView. Rows read their entry at the holder's position
 * when tapped, so removals that are notified keep the positions right.
 */
package com.tortario.android.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fastrac.R;
import com.tortario.android.interfaces.InterfaceOnAdapterButtonClickListener;
import com.tortario.android.model.GetFavouriteListResponse;
import com.tortario.android.view.FavouriteView;

import java.util.List;

/**
 * The customer's favourite lists. Tapping a row opens the list; its edit and delete buttons report
 * the row position to their listeners, which the view has no methods for.
 */
public class FavouriteListAdapter extends RecyclerView.Adapter<FavouriteListAdapter.Holder> {
    private List<GetFavouriteListResponse.Result> mFavouriteList;
    private Context mContext;
    private FavouriteView favouriteView;
    /**
     * Both receive only the row's position; getItem turns it back into a list entry.
     */
    private InterfaceOnAdapterButtonClickListener onDeleteClickListener, onEditClickListener;

    public FavouriteListAdapter(Context context, List<GetFavouriteListResponse.Result> mList, FavouriteView favouriteView,
                                InterfaceOnAdapterButtonClickListener onDeleteClickListener) {
        this.mFavouriteList = mList;
        this.mContext = context;
        this.favouriteView = favouriteView;
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * Replaces any earlier edit listener. The field is read when the button is tapped, not at bind
     * time, so setting it after rows are bound still takes effect.
     */
    public void setOnEditClickListener(InterfaceOnAdapterButtonClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the row layout with edit and delete buttons, unlike the name-only layout of the
        // list chooser dialog.
        View v = LayoutInflater.from(mContext).inflate(R.layout.frag_name_delete_inflated_list, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.txtName.setText(mFavouriteList.get(position).getPantryListName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GetFavouriteListResponse.Result list = mFavouriteList.get(holder.getAdapterPosition());
                // Only the id and name leave the adapter here; the view gets no position for a row
                // tap.
                favouriteView.onSelectFavList(list.getPantryListID(), list.getPantryListName());
            }
        });
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEditClickListener.onButtonClick(holder.getAdapterPosition());
            }
        });
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDeleteClickListener.onButtonClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFavouriteList.size();
    }

    /**
     * Maps a position reported to the edit or delete listener back to its list entry.
     */
    public GetFavouriteListResponse.Result getItem(int position) {
        return mFavouriteList.get(position);
    }

    /**
     * Looks up the name text and both buttons once per inflated row.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView txtName;
        Button btnEdit, btnDelete;

        public Holder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
            btnEdit = (Button) itemView.findViewById(R.id.btnEdit);
            btnDelete = (Button) itemView.findViewById(R.id.btnDelete);
        }
    }
}
