// Plain stand-in for the Fotoapparat camera library (a device, not rebuilt here):
// a result that may still be coming.
package io.fotoapparat.result;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class PendingResult<T> {
    private final FutureTask<T> task;

    public PendingResult(Callable<T> work) {
        task = new FutureTask<>(work);
    }

    /** Waits for the result, working it out on the calling thread if no one has yet. */
    public T await() throws ExecutionException, InterruptedException {
        task.run();
        return task.get();
    }
}
