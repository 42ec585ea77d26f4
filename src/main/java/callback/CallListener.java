/*
 * Receives a call's new state as a plain integer code.
 */
package callback;

public interface CallListener {
    void onStateChanged(int state);
}
