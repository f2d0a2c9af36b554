/*
 * Reads the "message" field of every document in the "notifications" collection and lists those
 * strings in a ListView, using the platform's simple one-line row. onCreateView must find the
 * ListView before makeRequestGetData starts, because the completion callback sets its adapter.
 * Unlike the groups page, this page has no waiting dialog. An empty collection and a failed read
 * each end in their own toast.
 */
package com.video.status.latest.pro.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * The "Notification" page: the "message" of each document in the "notifications" collection.
 */
public class NotificationFragment extends Fragment {

    private Context context;
    private AppCompatActivity appCompatActivity;
    private ListView notifications;

    public NotificationFragment() {
    }

    public NotificationFragment(Context context, AppCompatActivity appCompatActivity) {
        this.context = context;
        this.appCompatActivity = appCompatActivity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-argument constructor used on recreation leaves context null, so the attached
        // context replaces it before the callback needs it.
        context = requireContext();
        View view = inflater.inflate(R.layout.notification_fragment, container, false);
        notifications = view.findViewById(R.id.notifications);
        makeRequestGetData();
        return view;
    }

    private void makeRequestGetData() {
        FirebaseFirestore.getInstance().collection("notifications")
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        List<String> messages = new ArrayList<>();
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot documentSnapshot : task.getResult()) {
                                // Messages keep query order. Two documents added as "Welcome" and
                                // then "New groups added" show in that order.
                                messages.add(documentSnapshot.getString("message"));
                            }
                            // The adapter is set only when at least one message was read.
                            // Otherwise the list keeps no adapter and only the toast appears.
                            if (messages.size() != 0) {
                                notifications.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, messages));
                            } else {
                                Toast.makeText(context, "No notifications yet", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(context, "Notifications could not be loaded", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
