/*
 * Sends page hide and show notifications to Flutter on a lifecycle channel, passing each send
 * through the given task runner so it happens only when that runner lets it run. Sends carry no
 * arguments and no reply handler.
 */
package flutter.bridge;

import api.TaskRunner;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class LifecycleChannel {
    private final MethodChannel channel;
    private final TaskRunner taskRunner;
    public LifecycleChannel(BinaryMessenger messenger, TaskRunner taskRunner){
        channel = new MethodChannel(messenger, "atome/lifecycle");
        this.taskRunner = taskRunner;
    }

    private void sendPageHide(){
        channel.invokeMethod("onPageHide", null);
    }
    private void sendPageShow(){
        channel.invokeMethod("onPageShow", null);
    }

    public void dispose(){
        // Clears only the handler for calls coming from Flutter; sends already handed to the task
        // runner are not withdrawn.
        channel.setMethodCallHandler(null);
    }
    public void onPageHide(){
        taskRunner.runWhenReady(this::sendPageHide);
    }
    public void onPageShow(){
        taskRunner.runWhenReady(this::sendPageShow);
    }
}
