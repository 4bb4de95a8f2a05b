package app.util;

import c.f.b.c.j.c_2;
import c.f.b.c.j.g_2;

/**
 * Completion callback that only logs; it runs whether or not the subscribe task succeeded.
 */
public final class TopicSubscribeListener implements c_2<Void> {

    @Override
    public void a(g_2<Void> task) {
        System.out.println("Topic subscribed");
    }
}
