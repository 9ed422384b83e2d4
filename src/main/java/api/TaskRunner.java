package api;

/** Runs a task once its host is ready to take it; until then it may be held back. */
public interface TaskRunner {
    void runWhenReady(Runnable task);
}
