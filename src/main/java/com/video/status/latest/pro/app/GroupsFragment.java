/*
 * Loads every document of the "groups" collection each time the view is created and lists them
 * vertically through AllGroupAdapter. onCreateView finds the RecyclerView and builds the waiting
 * dialog before makeRequestGetData runs, because the request shows that dialog and its callback
 * fills that list. The callback closes the dialog first, then either sets the adapter or toasts
 * that there are no groups or that loading failed.
 */
package com.video.status.latest.pro.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * The "All Groups" page: every document of the "groups" collection, whatever its category.
 */
public class GroupsFragment extends Fragment {

    private Context context;
    private AppCompatActivity appCompatActivity;
    private RecyclerView groups;
    private Watting mWaitting;

    public GroupsFragment() {
    }

    public GroupsFragment(Context context, AppCompatActivity appCompatActivity) {
        this.context = context;
        this.appCompatActivity = appCompatActivity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-argument constructor leaves context null, for example when the system recreates
        // the fragment, so the attached context is taken here before the callback and the dialog
        // use it.
        context = requireContext();
        View view = inflater.inflate(R.layout.groups_fragment, container, false);
        groups = view.findViewById(R.id.groups);
        mWaitting = new Watting(context);
        makeRequestGetData();
        return view;
    }

    private void makeRequestGetData() {
        mWaitting.show();
        FirebaseFirestore.getInstance().collection("groups")
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // Dismissed before the result is examined, so the dialog closes on
                        // success, on an empty collection and on failure alike.
                        mWaitting.dismiss();
                        List<AllGroupNameModel> allGroupNameModels = new ArrayList<>();
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot documentSnapshot : task.getResult()) {
                                // Each document is mapped onto AllGroupNameModel by field name.
                                // With three saved documents the adapter gets three rows, in query
                                // order.
                                allGroupNameModels.add(documentSnapshot.toObject(AllGroupNameModel.class));
                            }
                            // The layout manager and the adapter are set only together, so an
                            // empty result leaves the list with neither and only the toast shows.
                            if (allGroupNameModels.size() != 0) {
                                groups.setLayoutManager(new LinearLayoutManager(context));
                                groups.setAdapter(new AllGroupAdapter(context, allGroupNameModels));
                            } else {
                                Toast.makeText(context, "No groups are added", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(context, "Groups could not be loaded", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
