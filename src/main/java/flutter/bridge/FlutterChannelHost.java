/*
 * Wraps one method channel to Flutter and holds outgoing calls until Flutter sends
 * "flutterInitialized". Calls made before then are queued; that signal marks the host ready and
 * runs the queue in order, after which calls go straight to the channel. Every other incoming call
 * is passed to the handler set with setHandler.
 */
package flutter.bridge;

import api.TaskRunner;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.LinkedList;
import java.util.Queue;

public class FlutterChannelHost implements TaskRunner {

    private final CallHandlerDelegate handler = new CallHandlerDelegate();
    private final MethodChannel channel;
    /**
     * Only ever set to true; a repeated initialization signal just drains an already empty queue.
     */
    private boolean ready = false;

    // Tasks held back until the Flutter side reports that it is initialized.
    private final Queue<Runnable> pendingTasks = new LinkedList<>();

    public FlutterChannelHost(BinaryMessenger messenger) {
        channel = new MethodChannel(messenger, "com.paylater.flutter.channel");
        channel.setMethodCallHandler(handler);
    }

    private void flushPending(){
        // Ready is set before draining, so a queued task that calls runWhenReady runs at once:
        // with A and B queued and A submitting C, C runs before B.
        ready = true;
        while (pendingTasks.size()!=0){
            Runnable r = pendingTasks.poll();
            if(r!=null)
                r.run();
        }
    }

    @Override
    public void runWhenReady(Runnable r) {
        if(!ready){
            pendingTasks.offer(r);
        }else{
            r.run();
        }
    }

    private void invokeOnChannel(String method, Object args, MethodChannel.Result result){
        channel.invokeMethod(method, args, result);
    }

    public void invoke(String method, Object args){
        // A null result means Flutter's reply, if any, goes nowhere.
        invokeWithResult(method, args, null);
    }

    public void invokeWithResult(String method, Object args, MethodChannel.Result result){
        // Method, args and result are captured now, but before initialization this returns without
        // sending anything until the queue is flushed.
        runWhenReady(()->invokeOnChannel(method, args, result));
    }

    public void setHandler(MethodChannel.MethodCallHandler h){
        handler.setDelegate(h);
    }

    // Consumes the "flutterInitialized" signal and forwards every other call to the delegate.
    class CallHandlerDelegate implements MethodChannel.MethodCallHandler {
        private MethodChannel.MethodCallHandler  delegate = null;
        @Override
        public void onMethodCall(MethodCall call, MethodChannel.Result result) {
            if(call.method.equals("flutterInitialized")){
                flushPending();
            }else {
                // With no delegate set, the call is dropped and result is never answered.
                if(delegate != null)
                    delegate.onMethodCall(call, result);
            }
        }

        void setDelegate(MethodChannel.MethodCallHandler delegate) {
            this.delegate = delegate;
        }
    }

}
