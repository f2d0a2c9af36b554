/*
 * Fragment showing a fixed list of fifteen categories in a two-column grid, with a banner ad at
 * the bottom. init takes the host context, builds the waiting dialog and the banner, starts the
 * banner load and shows the dialog. After a one-second delay on the main thread it dismisses the
 * dialog and calls setData, which refills the shared categoryModels list and hands it to a new
 * CategoryAdapter through setUpView. The banner is added to its container only once it has loaded.
 */
package com.video.status.latest.pro.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class CategoryGroup extends Fragment {


    private Context context;
    private AppCompatActivity appCompatActivity;
    private RecyclerView categoryRecyclerView;
    private CategoryAdapter categoryAdapter;
    /**
     * Kept across calls and cleared in setData, so a second fill replaces the entries instead of
     * adding another fifteen.
     */
    private List<CategoryModel> categoryModels = new ArrayList<>();
    private AdView adViewBottom;
    private LinearLayout bottom_banner_container;
    private Watting mWaitting;


    public CategoryGroup() {
    }

    /**
     * init() builds the dialog and the banner from the context of the activity that holds the
     * fragment, so the fragment also works when the system makes it anew with no arguments.
     */
    public CategoryGroup(Context context, AppCompatActivity appCompatActivity) {
        this.context = context;
        this.appCompatActivity = appCompatActivity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.category_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        categoryRecyclerView = view.findViewById(R.id.categoryRecyclerView);
        //for ad
        bottom_banner_container = view.findViewById(R.id.bottom_banner_container);
        init();
    }

    private void init() {
        context = requireContext();
        mWaitting = new Watting(context);
        // BANNER_HEIGHT_50 gives a banner fifty dp tall.
        adViewBottom = new AdView(context, "0", AdSize.BANNER_HEIGHT_50);
        adViewBottom.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // The SDK's error text is shown to the user as a long toast.
                Toast.makeText(context, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The container is made visible only when an ad arrives.
                bottom_banner_container.setVisibility(View.VISIBLE);
                bottom_banner_container.addView(adViewBottom);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        adViewBottom.loadAd();
        mWaitting.show();
        // A Handler built with no arguments posts to the looper of the calling thread, here the
        // main thread, so setData may touch the views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mWaitting.dismiss();
                setData();

            }
        }, 1000);
    }

    private void setUpView(List<CategoryModel> categoryModels) {
        // Two columns, so the fifteen categories fill eight rows with one cell in the last.
        categoryRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        categoryAdapter = new CategoryAdapter(context, categoryModels);
        categoryRecyclerView.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Add order is display order: the grid reads left to right, so Business And Finance and
     * Business And Selling share the first row.
     */
    private void setData() {
        categoryModels.clear();
        // Each name is the value matched against groupCategory in AllGroupsActivity, so a group
        // appears under a category only if it was saved with this exact string.
        categoryModels.add(new CategoryModel(R.drawable.business, "Business And Finance"));
        categoryModels.add(new CategoryModel(R.drawable.selling, "Business And Selling"));
        categoryModels.add(new CategoryModel(R.drawable.dating, "Dating And Love"));
        categoryModels.add(new CategoryModel(R.drawable.sales, "Sales And Marketing"));
        categoryModels.add(new CategoryModel(R.drawable.gaming, "Gaming"));
        categoryModels.add(new CategoryModel(R.drawable.jokes, "Jokes"));
        categoryModels.add(new CategoryModel(R.drawable.shayari, "Shayari"));
        categoryModels.add(new CategoryModel(R.drawable.programmer, "Programmer"));
        categoryModels.add(new CategoryModel(R.drawable.events, "Events"));
        categoryModels.add(new CategoryModel(R.drawable.sports, "Sports"));
        categoryModels.add(new CategoryModel(R.drawable.boy, "For Boys"));
        categoryModels.add(new CategoryModel(R.drawable.girls, "For Girls"));
        categoryModels.add(new CategoryModel(R.drawable.pubg, "Pubg Lovers"));
        categoryModels.add(new CategoryModel(R.drawable.tiktok, "TikTok Videos"));
        // "Other" comes last and fills the single cell of the eighth row.
        categoryModels.add(new CategoryModel(R.drawable.musical, "Other"));
        setUpView(categoryModels);
    }
}
