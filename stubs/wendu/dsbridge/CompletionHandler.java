// Stand-in for DSBridge's CompletionHandler (wendu.dsbridge, not served): how an asynchronous
// bridge method hands its answer back to the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {

    void complete(T retValue);

    void complete();
}
