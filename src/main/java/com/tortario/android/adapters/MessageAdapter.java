/*
 * Lists profile messages in a RecyclerView as one text row each, and passes a tapped row's message
 * text to the ProfileView given at construction.
 */
package com.tortario.android.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fastrac.R;
import com.tortario.android.model.ProfileResponse;
import com.tortario.android.view.ProfileView;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
    private List<ProfileResponse.Message> mMessages;
    private Context mContext;
    /**
     * Receives the tap callbacks and must be non-null once a row can be clicked.
     */
    ProfileView profileView;

    public MessageAdapter(Context context, List<ProfileResponse.Message> messages, ProfileView profileView) {
        this.mMessages = messages;
        this.mContext = context;
        this.profileView = profileView;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frag_message_inflated_list, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        holder.mMessage.setText(mMessages.get(position).getMessage());

        // The listener is replaced on every bind, so a recycled holder only reports the message it
        // currently shows.
        holder.llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at click time through getAdapterPosition instead of the bound
                // position, so the text still matches the row after items shift.
                profileView.getMessageDetail(mMessages.get(holder.getAdapterPosition()).getMessage());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null message list is shown as zero rows instead of throwing.
        if (mMessages != null) {
            return mMessages.size();
        } else {
            return 0;
        }
    }

    /**
     * Caches the message text view and the clickable container from frag_message_inflated_list.
     */
    public class Holder extends RecyclerView.ViewHolder {
        public TextView mMessage;
        RelativeLayout llMessage;

        public Holder(View itemView) {
            super(itemView);
            mMessage = (TextView) itemView.findViewById(R.id.txtMessageList);
            llMessage = (RelativeLayout) itemView.findViewById(R.id.llMessage);
        }

    }
}
