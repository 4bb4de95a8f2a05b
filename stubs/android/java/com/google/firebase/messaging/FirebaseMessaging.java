/*
 * Stand-in for the Firebase Cloud Messaging SDK (com.google.firebase:firebase-messaging), which no
 * registry serves. Topic subscriptions are checked as FCM checks the names and kept in a set that
 * can be read; nothing is sent to a server.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

public final class FirebaseMessaging {
    // Topic names FCM accepts.
    public static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");

    public static FirebaseMessaging instance;

    public final Set<String> subscribedTopics = Collections.synchronizedSet(new LinkedHashSet<String>());

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null)
            instance = new FirebaseMessaging();
        return instance;
    }

    // A "/topics/" prefix is dropped; a bad name gives a failed task.
    public Task<Void> subscribeToTopic(String topic) {
        if (topic != null && topic.startsWith("/topics/"))
            topic = topic.substring("/topics/".length());
        if (topic == null || !TOPIC_NAME.matcher(topic).matches())
            return Tasks.forException(new IllegalArgumentException("Invalid topic name: " + topic));
        subscribedTopics.add(topic);
        return Tasks.forResult(null);
    }
}
