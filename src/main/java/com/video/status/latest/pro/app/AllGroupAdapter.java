/*
 * RecyclerView adapter listing groups by name, each row with a button that opens the group's link.
 * Rows are bound from the list given to the constructor, which is held by reference, so changes to
 * it show only after the adapter is notified. A tap checks the link for the WhatsApp chat prefix,
 * then opens it in WhatsApp or shows a toast.
 */
package com.video.status.latest.pro.app;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AllGroupAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<AllGroupNameModel> allGroupNameModels;

    public AllGroupAdapter(Context mContext, List<AllGroupNameModel> allGroupNameModels) {
        this.mContext = mContext;
        this.allGroupNameModels = allGroupNameModels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.row_all_group, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this ViewHolder type.
        final ViewHolder viewHolder = (ViewHolder) holder;


        final AllGroupNameModel model = allGroupNameModels.get(position);
        viewHolder.groupName.setText(model.getGroupName());
        // A new listener is set on every bind, so a recycled row always opens the link of the
        // model now at its position.
        viewHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any link without the prefix, such as one to another site, gets the "Invalid
                // Link" toast instead.
                if (model.getGroupLink().contains("https://chat.whatsapp.com")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(model.getGroupLink()));
                    // setPackage limits the intent to that one app. If it is not installed,
                    // the user is told so.
                    intent.setPackage("com.whatsapp");
                    try {
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mContext, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
                    }
                } else
                    Toast.makeText(mContext, "Invalid Link", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return allGroupNameModels.size();
    }

    /**
     * Looks up the name and button once per inflated row, so binding does no view searches.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView groupName;
        public Button button;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            groupName = itemView.findViewById(R.id.groupName);
            button = itemView.findViewById(R.id.button);
        }
    }
}
