// In-memory replacement for Cloud Firestore (a server that can't be had here): only what the app calls.
// toObject fills a new object through its setters, by property name.
package com.google.firebase.firestore;

import java.lang.reflect.Method;
import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public String getString(String field) {
        return (String) data.get(field);
    }

    public <T> T toObject(Class<T> valueType) {
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Method setter : valueType.getMethods()) {
                String field = property(setter, "set", 1);
                if (field != null && data.containsKey(field)) {
                    setter.invoke(object, data.get(field));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object to " + valueType.getName(), e);
        }
    }

    /** The property that a getter or setter stands for, as groupName for getGroupName, or null. */
    static String property(Method method, String prefix, int parameterCount) {
        String name = method.getName();
        if (!name.startsWith(prefix) || name.length() == prefix.length() || method.getParameterCount() != parameterCount) {
            return null;
        }
        return Character.toLowerCase(name.charAt(prefix.length())) + name.substring(prefix.length() + 1);
    }
}
