/*
 * Stand-in for the Firebase Cloud Messaging SDK (com.google.firebase:firebase-messaging), which no
 * registry serves. A message is only its data payload, given to the constructor.
 */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public final Map<String, String> data;

    /**
     * The real class is built from a Bundle.
     */
    public RemoteMessage(Map<String, String> data) {
        this.data = data == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getData() {
        return data;
    }
}
