/*
 * Base class with empty callbacks, so subclasses override only what they need; ListenerRegistry
 * broadcasts to instances of it.
 */
package callback;

public class ListenerAdapter {
    public void notifyResult(boolean success, String message){}
    public void notifyRemoved(int index){}
    public void notifyCode(int code){}
}
