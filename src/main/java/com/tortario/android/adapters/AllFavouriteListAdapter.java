/*
 * Binds favourite lists as name-only rows inside a dialog built by showDialog, which passes a
 * quantity of 1. A tap reads the holder's position at that moment and hands it to the callback
 * with the stored quantity, the hosting dialog and the adapter itself. getItem turns that position
 * back into a list entry. The adapter never dismisses the dialog, so closing it is left to the
 * callback.
 */
package com.tortario.android.adapters;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fastrac.R;
import com.tortario.android.model.GetFavouriteListResponse;
import com.tortario.android.view.AddFavItemCallBack;

import java.util.List;

/**
 * Favourite lists to choose from in the dialog that adds a product to one. A tap hands the chosen
 * position, the quantity and the dialog to the callback.
 */
public class AllFavouriteListAdapter extends RecyclerView.Adapter<AllFavouriteListAdapter.Holder> {
    private List<GetFavouriteListResponse.Result> mFavouriteList;
    private Context mContext;
    /**
     * Forwarded unchanged on every tap; showDialog sets it to 1.
     */
    private Integer quantity;
    /**
     * The dialog that hosts this list, handed to the callback on each tap rather than closed here.
     */
    private Dialog dialog;
    private AddFavItemCallBack addFavItemCallBack;

    public AllFavouriteListAdapter(Context context, List<GetFavouriteListResponse.Result> mList, Integer quantity, Dialog dialog,
                                   AddFavItemCallBack addFavItemCallBack) {
        this.mFavouriteList = mList;
        this.mContext = context;
        this.quantity = quantity;
        this.dialog = dialog;
        this.addFavItemCallBack = addFavItemCallBack;
    }

    /**
     * Shows the lists in a dialog; a tap hands the chosen one to the callback.
     */
    public static void showDialog(Context context, List<GetFavouriteListResponse.Result> lists, AddFavItemCallBack addFavItemCallBack) {
        Dialog dialog = new Dialog(context);
        dialog.setTitle(R.string.title_choose_list);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The dialog is created first so its reference can be given to the adapter before the
        // RecyclerView becomes the dialog's content.
        recyclerView.setAdapter(new AllFavouriteListAdapter(context, lists, 1, dialog, addFavItemCallBack));
        dialog.setContentView(recyclerView);
        dialog.show();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.frag_name_inflated_list, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.txtName.setText(mFavouriteList.get(position).getPantryListName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when tapped rather than captured at bind time, so it
                // matches the row's current place if rows shift after binding.
                addFavItemCallBack.addItemCart(AllFavouriteListAdapter.this, holder.getAdapterPosition(), quantity, dialog);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFavouriteList.size();
    }

    /**
     * Maps a position reported to the callback back to its favourite list entry.
     */
    public GetFavouriteListResponse.Result getItem(int position) {
        return mFavouriteList.get(position);
    }

    /**
     * Looks up the name view once per inflated row, so binding does not repeat findViewById.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView txtName;

        public Holder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
        }
    }
}
