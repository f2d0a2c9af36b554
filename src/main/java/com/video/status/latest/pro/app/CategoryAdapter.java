/*
 * Adapter that shows each category as an icon and a name and opens its groups on tap. A tap starts
 * AllGroupsActivity with the category name under the categoryName extra, which that activity uses
 * as the value of its Firestore filter.
 */
package com.video.status.latest.pro.app;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<CategoryModel> categoryModels;
    private InterstitialAd interstitialAd;

    public CategoryAdapter(Context mContext, List<CategoryModel> categoryModels) {
        this.mContext = mContext;
        this.categoryModels = categoryModels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.row_category, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Final so the click listener below can capture the model for this position.
        final CategoryModel categoryModel = categoryModels.get(position);
        // getImage holds a drawable resource id, which setImageResource loads.
        viewHolder.categoryIcon.setImageResource(categoryModel.getImage());
        viewHolder.categoryName.setText(categoryModel.getCategoryName());
        // The whole row is clickable, not only the icon or the text.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AllGroupsActivity.class);
                // The key must match the one AllGroupsActivity reads, and the name is matched
                // exactly against the category saved with each group.
                intent.putExtra("categoryName", categoryModel.getCategoryName());
                mContext.startActivity(intent);
            }
        });
    }
    @Override
    public int getItemCount() {
        return categoryModels.size();
    }

    /**
     * Caches the icon and name views once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public ImageView categoryIcon;
        public TextView categoryName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            categoryName = itemView.findViewById(R.id.categoryName);
            categoryIcon = itemView.findViewById(R.id.categoryIcon);

        }
    }

}
