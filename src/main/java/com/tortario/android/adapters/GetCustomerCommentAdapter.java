/*
 * Binds saved comments as rows with the comment text, creation date and a delete button, from a
 * list held by reference. A row tap hands the comment at the holder's current position, and that
 * position, to the view. The delete listener, fixed at construction, gets only the position.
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
import com.tortario.android.model.GetCustomerCommentResponse;
import com.tortario.android.view.GetCustomerCommentView;

import java.util.List;

/**
 * The customer's saved comments. Tapping a row picks that comment for the product; the delete
 * button reports the row position to the listener, which the view has no method for.
 */
public class GetCustomerCommentAdapter extends RecyclerView.Adapter<GetCustomerCommentAdapter.Holder> {
    private List<GetCustomerCommentResponse.Result> mCommentList;
    private Context mContext;
    private GetCustomerCommentView commentView;
    /**
     * Set only through the constructor; no setter replaces it.
     */
    private InterfaceOnAdapterButtonClickListener onDeleteClickListener;

    public GetCustomerCommentAdapter(Context context, List<GetCustomerCommentResponse.Result> mList, GetCustomerCommentView commentView,
                                     InterfaceOnAdapterButtonClickListener onDeleteClickListener) {
        this.mCommentList = mList;
        this.mContext = context;
        this.commentView = commentView;
        this.onDeleteClickListener = onDeleteClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.frag_comment_inflated_list, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.txtComment.setText(mCommentList.get(position).getCommentDescription());
        // The creation date is shown as supplied, with no formatting here.
        holder.txtDate.setText(mCommentList.get(position).getCreatedDate());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when tapped, so it matches the current list after notified
                // removals.
                commentView.setProductComment(mCommentList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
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
        return mCommentList.size();
    }

    /**
     * Maps a position reported to the delete listener back to its comment.
     */
    public GetCustomerCommentResponse.Result getItem(int position) {
        return mCommentList.get(position);
    }

    /**
     * Looks up the two text views and the delete button once per inflated row.
     */
    public class Holder extends RecyclerView.ViewHolder {
        TextView txtComment, txtDate;
        Button btnDelete;

        public Holder(View itemView) {
            super(itemView);
            txtComment = (TextView) itemView.findViewById(R.id.txtComment);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            btnDelete = (Button) itemView.findViewById(R.id.btnDelete);
        }
    }
}
