/*
 * Fragment with a form for submitting a group link under a category. onCreateView inflates the
 * layout, initView binds the views and the button, and init takes the host context, builds
 * UserImpl and one FirestoreUserModel, tracks the spinner choice in selectedValue and starts
 * loading a native ad into the bottom container. A click runs validation, which stops at the first
 * failing check and puts an error on that field. When every check passes it fills the shared
 * model, starts an interstitial that shows itself once loaded, hands the model to UserImpl and
 * clears both text fields.
 */
package com.video.status.latest.pro.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Form for submitting a group. It checks the name and link, then passes the filled model to
 * UserImpl.addGroupIfNew, using the link as the key.
 */
public class AddGroup extends Fragment implements View.OnClickListener {

    /**
     * Replaced in init by the host's context, so a value given to the constructor does not outlive
     * onCreateView.
     */
    private Context context;
    private EditText etGroupName, etGroupLink;
    private Spinner categorySpinner;
    private Button addGroupBtn;
    /**
     * One instance per view creation, reused for every submission; each valid submit overwrites
     * its name, link and category before it is passed on.
     */
    private FirestoreUserModel firestoreUserModel;
    /**
     * Stays null until the spinner listener first fires; a submit before that stores a null
     * category.
     */
    private String selectedValue;
    private AppCompatActivity appCompatActivity;
    private FirebaseFirestore db;
    private UserImpl user;

    private AdView adViewTop;
    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;
    private LinearLayout bottom_banner_container;

    /**
     * Only this constructor sets db. init() builds UserImpl and the ads from the context of the
     * activity that holds the fragment, so the fragment also works when made with no arguments.
     */
    AddGroup(Context context, AppCompatActivity appCompatActivity) {
        this.context = context;
        this.appCompatActivity = appCompatActivity;
        db = FirebaseFirestore.getInstance();
    }

    public AddGroup() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_add_group, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        etGroupName = view.findViewById(R.id.etGroupName);
        etGroupLink = view.findViewById(R.id.etGroupLink);
        categorySpinner = view.findViewById(R.id.categorySpinner);
        addGroupBtn = view.findViewById(R.id.addGroupBtn);
        bottom_banner_container = view.findViewById(R.id.bottom_banner_container);
        //Make Listners
        addGroupBtn.setOnClickListener(this);
        // Runs after the views are bound, since its listeners use categorySpinner and
        // bottom_banner_container.
        init();
    }

    private void init() {
        context = requireContext();
        user = new UserImpl(context);
        firestoreUserModel = new FirestoreUserModel();
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the item's display text, not its position, so the saved category is
                // exactly the spinner label.
                selectedValue = categorySpinner.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        nativeAd = new NativeAd(context, "YOUR_NATIVE_PLACEMENT_ID");
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Each successful load adds one more rendered view to the container.
                View adView = NativeAdView.render(context, nativeAd);
                bottom_banner_container.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });

        nativeAd.loadAd();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addGroupBtn) {
            validation();
        }
    }

    private void validation() {
        String groupName = etGroupName.getText().toString();
        String groupLink = etGroupLink.getText().toString();
        // Both tests are true together, so this branch is taken exactly when the name is empty; a
        // name of only spaces is not empty and goes on.
        if (groupName.isEmpty() && groupName.equals("")) {
            etGroupName.setFocusable(true);
            etGroupName.setError("Please Enter the Group Name");
        } else if (groupName.length() > 25) {
            etGroupName.setFocusable(true);
            etGroupName.setError("You can enter only 25 Words");
        } else if (groupLink.isEmpty() && groupLink.equals("")) {
            etGroupLink.setFocusable(true);
            etGroupLink.setError("Please Enter the Group Link");
        } else if (!groupLink.contains("https://chat.whatsapp.com")) {
            etGroupLink.setFocusable(true);
            etGroupLink.setError("Please Enter the valid WhatsApp Group Link");
        } else {
            firestoreUserModel.setGroupName(groupName);
            firestoreUserModel.setGroupLink(groupLink);
            firestoreUserModel.setGroupCategory(selectedValue);
            // The ad load starts before the store call and finishes later on its own, so the two
            // are not ordered against each other.
            interstialAddLoad();
            user.addGroupIfNew(groupLink, firestoreUserModel);
            // The fields are cleared as soon as addGroupIfNew returns; the spinner keeps its
            // selection for the next entry.
            etGroupName.setText("");
            etGroupLink.setText("");

        }
    }


    /**
     * Each call makes a new ad and replaces the field; show is called from onAdLoaded, so the ad
     * appears only after loading finishes, and a load error leaves nothing shown.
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
