/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): listens to one
 * location of the local tree. Like the real client, a listener gets the location's data later on
 * the main thread: a child listener each child in key order, a value listener the whole node.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class Query {

    final List<String> path;
    /** By identity: a listener may define equals() by its changing contents. */
    private final Set<Object> listeners =
            Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    Query(List<String> path) {
        this.path = path;
    }

    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        listen(listener, new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot node) {
                String previousKey = null;
                for (DataSnapshot child : node.getChildren()) {
                    if (!listeners.contains(listener)) {
                        return;
                    }
                    listener.onChildAdded(child, previousKey);
                    previousKey = child.getKey();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                listener.onCancelled(error);
            }
        });
        return listener;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listen(listener, listener);
        return listener;
    }

    /** Later, on the main thread, reads this location for a listener still registered then. */
    private void listen(final Object listener, final ValueEventListener delivery) {
        // Takes null without a check. The SDK throws NullPointerException for a null listener.
        listeners.add(listener);
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (!listeners.contains(listener)) {
                    return;
                }
                DataSnapshot node;
                try {
                    node = read();
                } catch (DatabaseException e) {
                    delivery.onCancelled(new DatabaseError(e.getMessage()));
                    return;
                }
                delivery.onDataChange(node);
            }
        });
    }

    public void removeEventListener(ChildEventListener listener) {
        listeners.remove(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    /** Reads the tree from its file and walks down to this location. */
    private DataSnapshot read() {
        String name = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
        JsonElement node = JsonNull.INSTANCE;
        if (name != null && new File(name).isFile()) {
            try (Reader reader = Files.newBufferedReader(new File(name).toPath(),
                    StandardCharsets.UTF_8)) {
                node = JsonParser.parseReader(reader);
            } catch (IOException | JsonParseException e) {
                throw new DatabaseException("Can't read the database file " + name + ": " + e);
            }
        }
        DataSnapshot snapshot = new DataSnapshot(null, node);
        for (String key : path) {
            snapshot = snapshot.child(key);
        }
        return snapshot;
    }
}
