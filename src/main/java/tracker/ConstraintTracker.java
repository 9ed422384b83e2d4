/*
 * Holds one value of type T and a set of listeners, and tracks the value only while at least one
 * listener is registered. The first addListener fetches the initial value and calls
 * onListenerAdded, and removing the last listener calls onListenerRemoved. setState sends changed
 * values to the listeners on the main-thread executor. Adding, removing and setting all run under
 * one lock.
 */
package tracker;

import android.content.Context;

import androidx.work.Logger;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class ConstraintTracker<T> {

    private static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    T state;
    private final Object lock = new Object();
    private final Set<ConstraintListener<T>> listeners = new LinkedHashSet<>();
    protected final Context appContext;
    protected final TaskExecutor taskExecutor;

    ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public void addListener(final ConstraintListener<T> listener) {
        synchronized (lock) {
            // Set.add returns false for a listener already present, so a duplicate add changes
            // nothing. For the first listener, the value is fetched and onListenerAdded runs
            // before that listener receives it.
            if (listeners.add(listener)) {
                if (listeners.size() == 1) {
                    state = getInitialState();
                    Logger.get().debug(TAG, String.format("%s: initial state = %s", getClass().getSimpleName(), state));
                    onListenerAdded();
                }
                listener.onConstraintChanged(state);
            }
        }
    }

    public void removeListener(ConstraintListener<T> listener) {
        synchronized (lock) {
            // Only removing the final listener calls onListenerRemoved; removing an unknown
            // listener does nothing.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                onListenerRemoved();
            }
        }
    }

    public void setState(final T newState) {
        synchronized (lock) {
            // Skips a value equal to the current one by identity or equals, so null after null, or
            // the same value twice, notifies nobody.
            if (state == newState || state != null && state.equals(newState)) return;

            state = newState;
            // Notify a snapshot of the current listeners on the executor.
            final List<ConstraintListener<T>> listenersList = new ArrayList<>(listeners);
            taskExecutor.getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // Reads the field when the task runs, not newState, so if setState runs again
                    // first, listeners get the newer value.
                    for (ConstraintListener<T> listener : listenersList) listener.onConstraintChanged(state);
                }
            });
        }
    }

    public abstract T getInitialState();

    public abstract void onListenerAdded();

    public abstract void onListenerRemoved();
}
