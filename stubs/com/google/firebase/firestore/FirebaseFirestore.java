// In-memory replacement for Cloud Firestore (a server that can't be had here): only what the app calls.
// One store a process, as getInstance gives; documents are kept as maps of their fields.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final Map<String, List<Map<String, Object>>> collections = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        if (!collections.containsKey(collectionPath)) {
            collections.put(collectionPath, new ArrayList<Map<String, Object>>());
        }
        return new CollectionReference(collections.get(collectionPath));
    }
}
