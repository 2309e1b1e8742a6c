/*
 * Shows one invoice number per row and, on a tap, passes that invoice's PDF path and number to the
 * InvoicesView, which does the opening. The adapter keeps a reference to the caller's list rather
 * than a copy, so later changes to that list need a notify call before the rows match.
 */
package com.tortario.android.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fastrac.R;
import com.tortario.android.model.GetInvoicesResponse;
import com.tortario.android.view.InvoicesView;

import java.util.List;

/**
 * Invoice numbers. Tapping a row asks the view to open that invoice's PDF.
 */
public class GetInvoicesListAdapter extends RecyclerView.Adapter<GetInvoicesListAdapter.Holder> {
    private List<GetInvoicesResponse.Result> mInvoicesList;
    private Context mContext;
    private InvoicesView invoicesView;

    public GetInvoicesListAdapter(Context context, List<GetInvoicesResponse.Result> mList, InvoicesView invoicesView) {
        this.mInvoicesList = mList;
        this.mContext = context;
        this.invoicesView = invoicesView;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself and the parent only
        // supplies layout parameters. The same single-name layout is also used by the pantry
        // adapter.
        View v = LayoutInflater.from(mContext).inflate(R.layout.frag_name_inflated_list, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.txtName.setText(mInvoicesList.get(position).getInvoiceNumber());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens rather than captured in
                // onBindViewHolder, so the row opens the right invoice even after rows above it
                // have moved.
                GetInvoicesResponse.Result invoice = mInvoicesList.get(holder.getAdapterPosition());
                invoicesView.openPdf(invoice.getPdfPath(), invoice.getInvoiceNumber());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mInvoicesList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView txtName;

        public Holder(View itemView) {
            super(itemView);
            txtName = (TextView) itemView.findViewById(R.id.txtName);
        }
    }
}
