/*
 * Activity listing the groups of one category. onCreate sets the layout and the Firestore
 * instance, initView binds the back button and the list, and init reads the category from the
 * launching intent and starts the query. The query fetches documents of the groups collection
 * whose groupCategory equals that name, shows a waiting dialog while it runs, maps each document
 * to an AllGroupNameModel and hands the list to AllGroupAdapter.
 */
package com.video.status.latest.pro.app;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public class AllGroupsActivity extends AppCompatActivity implements View.OnClickListener {
    private RecyclerView groups;
    private ImageView backBtn;
    private AllGroupAdapter allGroupAdapter;
    /**
     * Stays null when the intent has no categoryName extra; the query still runs with that value.
     */
    private String category;
    private FirebaseFirestore db;
    private Watting mWaitting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_groups);
        db = FirebaseFirestore.getInstance();

        initView();
    }

    private void initView() {
        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(this);
        groups = findViewById(R.id.groups);
        init();
    }

    private void init() {
        mWaitting = new Watting(this);
        if (getIntent() != null && getIntent().hasExtra("categoryName")) {
            category = getIntent().getStringExtra("categoryName");
        }
        makeRequestGetData();
    }

    private void makeRequestGetData() {
        mWaitting.show();
        // Firestore equality is exact and case-sensitive, so a group stored as "gaming" does not
        // show under "Gaming".
        db.collection("groups")
                .whereEqualTo("groupCategory", category)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // Dismissed before either branch so the dialog closes on failure as well
                        // as on success.
                        mWaitting.dismiss();
                        List<AllGroupNameModel> allGroupNameModels = new ArrayList<>();
                        if (task.isSuccessful()) {
                            // Below KitKat the loop is skipped, the list stays empty and the "not
                            // added" toast is shown even when documents came back.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                for (QueryDocumentSnapshot documentSnapshot : task.getResult()) {
                                    // toObject maps document fields onto the model's properties by
                                    // name.
                                    allGroupNameModels.add(documentSnapshot.toObject(AllGroupNameModel.class));
                                }
                            }
                            // The layout manager and adapter are attached only when there are
                            // results. A failed task is told with a toast.
                            if (allGroupNameModels.size() != 0) {
                                groups.setLayoutManager(new LinearLayoutManager(AllGroupsActivity.this));
                                allGroupAdapter = new AllGroupAdapter(AllGroupsActivity.this, allGroupNameModels);
                                groups.setAdapter(allGroupAdapter);
                            } else {
                                Toast.makeText(AllGroupsActivity.this, "According to this categroy groups are not added", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(AllGroupsActivity.this, "Groups could not be loaded", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backBtn) {
            // Closes this screen and returns to the one below it on the back stack.
            finish();
        }
    }

}
