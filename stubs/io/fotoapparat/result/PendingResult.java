// Stand-in for Fotoapparat's PendingResult (io.fotoapparat, not served; no camera runs here): the
// photo is already at hand, so await() returns it at once.
package io.fotoapparat.result;

public final class PendingResult<T> {

    private final T value;

    PendingResult(T value) {
        this.value = value;
    }

    public T await() {
        return value;
    }
}
