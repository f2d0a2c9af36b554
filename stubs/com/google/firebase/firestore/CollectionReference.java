// In-memory replacement for Cloud Firestore (a server that can't be had here): only what the app calls.
// add stores a copy of a map, or of an object's getter properties, as a new document.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionReference extends Query {
    CollectionReference(List<Map<String, Object>> documents) {
        super(documents, document -> true);
    }

    @SuppressWarnings("unchecked")
    public Task<DocumentReference> add(Object data) {
        Map<String, Object> fields = new HashMap<>();
        if (data instanceof Map) {
            fields.putAll((Map<String, Object>) data);
        } else {
            try {
                for (Method getter : data.getClass().getMethods()) {
                    String field = DocumentSnapshot.property(getter, "get", 0);
                    if (field != null && getter.getDeclaringClass() != Object.class) {
                        fields.put(field, getter.invoke(data));
                    }
                }
            } catch (ReflectiveOperationException e) {
                return Tasks.forException(e);
            }
        }
        documents.add(fields);
        return Tasks.forResult(new DocumentReference());
    }
}
