/*
 * Stand-in for the Firebase Realtime Database client (firebase-database, not served): the database
 * is reached through the Firebase REST form at the root in Constants.firebaseUrl.
 */
package com.google.firebase.database;

import com.prirefen.insure.utils.Constants;

import okhttp3.OkHttpClient;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final OkHttpClient client = new OkHttpClient();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The reference to the database root. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, Constants.firebaseUrl, "");
    }
}
