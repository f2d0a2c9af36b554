package com.video.status.latest.pro.app;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

/**
 * Saves groups in the "groups" collection, one for each link.
 */
public class UserImpl {

    private Context context;
    private FirebaseFirestore db;

    public UserImpl(Context context) {
        this.context = context;
        db = FirebaseFirestore.getInstance();
    }

    /**
     * Adds the model unless a group with the link given as key is already saved, and toasts which
     * happened. A failed lookup saves nothing and says so.
     */
    public void addGroupIfNew(String key, final FirestoreUserModel model) {
        db.collection("groups")
                .whereEqualTo("groupLink", key)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (!task.isSuccessful()) {
                            Toast.makeText(context, "Group could not be added", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (task.getResult().isEmpty()) {
                            db.collection("groups").add(model);
                            Toast.makeText(context, "Group Added Successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "This Group is already added", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
