/*
 * Bridges named events between native listeners and Flutter over a generated messaging API. Each
 * plugin registers itself as the incoming message handler and as a weakly held host on a shared
 * dispatcher taken from the launcher config. An event arriving from Flutter first goes to the
 * native listeners registered under its name, then out through the Flutter channel of every live
 * host, including the plugin it came from. Native code publishes through the dispatcher, which
 * takes the same two steps, and dispose undoes the constructor's registrations so the plugin stops
 * receiving and forwarding.
 */
package flutter.bridge;

import com.briretia.boost.BoostManager;

import api.Messages;
import api.MessagesSetup;

import io.flutter.plugin.common.BinaryMessenger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.HashMap;

public class EventChannelPlugin implements Messages.EventHostApi {

    /**
     * Handle returned by addListener; cancel removes this listener under its name from the
     * dispatcher that created it, and cancelling again does nothing because the listener is no
     * longer in the list.
     */
    public static class Subscription{
        private final EventListener listener;
        private final String eventName;
        private final EventDispatcher dispatcher;
        Subscription(String eventName, EventListener listener, EventDispatcher dispatcher){
            this.listener = listener;
            this.eventName = eventName;
            this.dispatcher = dispatcher;
        }

        public void cancel(){
            dispatcher.removeListener(eventName, listener);
        }
    }

    private final BinaryMessenger messenger;
    private final EventDispatcher boostBus;
    private Messages.EventFlutterApi channel;
    /**
     * The plugin becomes a host before channel is assigned, so forwardEvent's null check covers an
     * event dispatched in that gap as well as any after dispose.
     */
    public EventChannelPlugin(BinaryMessenger messenger){
        this.boostBus = BoostManager.getInstance().getLauncherConfig();
        this.messenger = messenger;
        MessagesSetup.setUp(messenger, this);
        boostBus.addHost(this);
        channel = new Messages.EventFlutterApi(messenger);
    }

    // Event from Flutter: notify native listeners, then relay it to every registered host.
    @Override
    public void onBoostEvent(Messages.BoostEvent event) {
        boostBus.notifyLocal(event.getName(), event.getParams());
        // The originating plugin is one of the hosts, so Flutter also receives its own event back
        // through this plugin's channel.
        boostBus.dispatchToHosts(event);
    }
    public void forwardEvent(Messages.BoostEvent event){
        // After dispose channel is null, so a disposed plugin still reachable from a host list
        // drops events without sending.
        if(channel!=null){
            // Replies from Flutter are discarded; ignore exists only to satisfy the reply callback
            // type.
            channel.send(event, EventChannelPlugin::ignore);
        }
    }

    private static void ignore(Void v){}

    public void dispose(){
        MessagesSetup.setUp(messenger, null);
        boostBus.removeHost(this);
        channel = null;
    }

    public static class EventDispatcher{
        /**
         * Hosts are weakly held, so a plugin that is never disposed can still be collected;
         * cleared entries are skipped on dispatch and purged by removeHost.
         */
        private final List<WeakReference<EventChannelPlugin>> hosts = new ArrayList<>();
        /**
         * A name's list is created on its first addListener and stays in the map even after every
         * listener under it is removed.
         */
        private final HashMap<String, List<EventListener>> handlersByName = new HashMap<>();

        private void dispatchToHosts(Messages.BoostEvent event){
            for (WeakReference<EventChannelPlugin> host: hosts) {
                EventChannelPlugin hostRef = host.get();
                if(hostRef!=null){
                    hostRef.forwardEvent(event);
                }
            }
        }

        private void notifyLocal(String name, Map<String,Object> args){
            List<EventListener> handlers = handlersByName.get(name);
            if(handlers != null){
                for(EventListener l: handlers){
                    // Every listener under the name receives the same args map instance, in
                    // registration order, on the caller's thread.
                    l.onEvent(args);
                }
            }

        }

        // Removes the given host and drops references that were already cleared.
        private void removeHost(EventChannelPlugin host) {
            Iterator iter = hosts.iterator();
            while (iter.hasNext()) {
                WeakReference<EventChannelPlugin> h = (WeakReference<EventChannelPlugin>) iter.next();
                if ((h.get() != null && h.get() == host) || h.get() == null) {
                    iter.remove();
                }
            }
        }

        private void removeListener(String name, EventListener l){
            List<EventListener> handlers = handlersByName.get(name);
            if(handlers!=null){
                handlers.remove(l);
            }
        }

        /**
         * Adding the same listener twice keeps one entry but returns a new Subscription each time;
         * cancelling either of them removes that single entry.
         */
        public Subscription addListener(String name, EventListener l){
            List<EventListener> handlers = handlersByName.get(name);
            if(handlers == null){
                handlers = new ArrayList<>();
                handlersByName.put(name, handlers);
            }
            if(!handlers.contains(l)){
                handlers.add(l);
            }
            return new Subscription(name, l, this);
        }

        /**
         * Native-originated events follow the same order as events from Flutter: local listeners
         * first, then a BoostEvent built from name and args is forwarded by each live host.
         */
        public void publish(String name, Map<String,Object> args){
            notifyLocal(name, args);
            dispatchToHosts(new Messages.BoostEvent.Builder().setName(name).setParams(args).build());
        }

        private void addHost(EventChannelPlugin hostApi) {
            // There is no duplicate check, so adding the same plugin twice gives two references,
            // both of which removeHost deletes.
            hosts.add(new WeakReference<>(hostApi));
        }
    }

    public interface EventListener {
        public void onEvent(Map<String, Object> args);
    }


}
