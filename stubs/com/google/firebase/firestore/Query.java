// In-memory replacement for Cloud Firestore (a server that can't be had here): only what the app calls.
// A query is read when get() is called; its results come through a completed Task, whose
// listeners run on the main thread.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class Query {
    final List<Map<String, Object>> documents;
    private final Predicate<Map<String, Object>> filter;

    Query(List<Map<String, Object>> documents, Predicate<Map<String, Object>> filter) {
        this.documents = documents;
        this.filter = filter;
    }

    public Query whereEqualTo(String field, Object value) {
        return new Query(documents, document -> filter.test(document) && Objects.equals(document.get(field), value));
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (Map<String, Object> document : documents) {
            if (filter.test(document)) {
                result.add(new QueryDocumentSnapshot(document));
            }
        }
        return Tasks.forResult(new QuerySnapshot(result));
    }
}
