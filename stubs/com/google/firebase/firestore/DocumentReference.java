// In-memory replacement for Cloud Firestore (a server that can't be had here): only what the app calls.
// What add gives back for the new document; the app reads nothing from it.
package com.google.firebase.firestore;

public class DocumentReference {
    DocumentReference() {
    }
}
