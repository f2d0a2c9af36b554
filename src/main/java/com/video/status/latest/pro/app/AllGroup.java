/*
 * Fragment holding a two-page tab view. initView takes the host context first, then builds the
 * pager adapter on the child fragment manager with a groups page and a notification page, links
 * the tab bar to the pager, and finally starts an interstitial that shows itself once loaded. Each
 * page gets the context and the activity stored here.
 */
package com.video.status.latest.pro.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.tabs.TabLayout;

public class AllGroup extends Fragment {

    private Context context;
    private AppCompatActivity appCompatActivity;
    private TabLayout tabs;
    private ViewPagerAdapter viewPagerAdapter;
    private ViewPager viewPager;
    private InterstitialAd interstitialAd;


    /**
     * The activity is only stored here, to be handed to the child pages. initView takes context
     * from the activity that holds the fragment, so it is set when the system makes it anew too.
     */
    public AllGroup(Context context, AppCompatActivity appCompatActivity) {
        this.context = context;
        this.appCompatActivity = appCompatActivity;
    }

    public AllGroup() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.all_group_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Set before setupViewPager because both pages are built with it.
        context = requireContext();
        viewPager = view.findViewById(R.id.viewPager);
        setupViewPager(viewPager);

        tabs = view.findViewById(R.id.tabs);
        // Linked after the pager has its adapter so the tabs are built from its pages.
        tabs.setupWithViewPager(viewPager);
        interstialAddLoad();
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager makes the pages belong to this fragment, so they follow its
        // lifecycle rather than the activity's.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Pages are added in this order, so the groups page comes first and the notification page
        // second.
        adapter.addFragment(new GroupsFragment(context, appCompatActivity), "All Groups");
        adapter.addFragment(new NotificationFragment(context, appCompatActivity), "Notification");
        viewPager.setAdapter(adapter);
    }


    /**
     * Runs each time the view is created, so coming back to this screen loads and shows a new
     * interstitial.
     */
    private void interstialAddLoad() {
        interstitialAd = new InterstitialAd(context, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }
}
