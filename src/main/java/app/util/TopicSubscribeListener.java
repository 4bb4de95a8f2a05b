/*
 * Completion listener for a Void task that prints the same subscription message whether the task
 * succeeded, failed or was cancelled.
 */
package app.util;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TopicSubscribeListener implements OnCompleteListener<Void> {

    @Override
    public void onComplete(Task<Void> task) {
        System.out.println("Topic subscribed");
    }
}
