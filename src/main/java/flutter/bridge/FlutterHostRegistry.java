/*
 * Keeps a weakly referenced list of channel hosts in registration order, so callers can reach the
 * newest one or send a call to all of them. Hosts stay listed until unregistered; broadcasting
 * goes through each host's invokeWithResult, so a host not yet initialized queues the call.
 */
package flutter.bridge;

import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FlutterHostRegistry {
    private final List<WeakReference<FlutterChannelHost>> hosts = new ArrayList<>();

    // The most recently registered host, or null if none is registered.
    public FlutterChannelHost current(){
        if(hosts.size() == 0)
            return null;
        // Returns null as well when the newest host has been collected, even if older hosts are
        // still live.
        return hosts.get(hosts.size()-1).get();
    }

    public void broadcast(String name, Object args){
        broadcastWithResult(name, args, null);
    }

    /**
     * The same result object goes to every live host, so it may receive one reply per host.
     */
    public void broadcastWithResult(String name, Object args, MethodChannel.Result result){
        for (WeakReference<FlutterChannelHost> host :
                hosts) {
            if(host.get() != null)
                host.get().invokeWithResult(name, args, result);
        }
    }

    public void unregister(FlutterChannelHost host) {
        Iterator iter = hosts.iterator();
        while (iter.hasNext()) {
            WeakReference<FlutterChannelHost> h = (WeakReference<FlutterChannelHost>) iter.next();
            // Only the first matching entry is removed, so a host registered twice stays listed
            // once; cleared entries are left in place.
            if (h.get() != null && h.get() == host) {
                iter.remove();
                break;
            }
        }
    }

    public void register(FlutterChannelHost current) {
        hosts.add(new WeakReference<>(current));
    }
}
