/*
 * Keeps a set of ListenerAdapter objects and broadcasts result, removal and code notifications to
 * each of them. A ConcurrentHashMap mapping each listener to itself acts as the set. Registering
 * the same listener twice keeps one entry, and listeners may be added or removed during a
 * broadcast without a ConcurrentModificationException. Call order is unspecified.
 */
package callback;

import androidx.core.util.Consumer;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ListenerRegistry {
    public final ConcurrentHashMap<ListenerAdapter, ListenerAdapter> listeners = new ConcurrentHashMap<>();

    public void addListener(ListenerAdapter listener) {
        // ConcurrentHashMap rejects null keys, so null is ignored instead of throwing.
        if (listener != null) listeners.put(listener, listener);
    }

    public void removeListener(ListenerAdapter listener) {
        if (listener != null) listeners.remove(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public final void forEach(Consumer<ListenerAdapter> action) {
        // The iterator is weakly consistent: a listener added while the loop runs may or may not
        // be called in that pass.
        Iterator<Map.Entry<ListenerAdapter, ListenerAdapter>> it = listeners.entrySet().iterator();
        while (it.hasNext()) {
            ListenerAdapter listener = it.next().getValue();
            // 安全检查：如果监听器为空，直接从集合中移除该脏数据
            if (listener == null) {
                it.remove();
                continue;
            }
            // 安全执行回调
            action.accept(listener);
        }
    }

    public void notifyRemoved(int index) {
        forEach(l -> l.notifyRemoved(index));
    }

    public void notifyResult(boolean success, String message) {
        forEach(l -> l.notifyResult(success, message));
    }

    public void notifyCode(int code) {
        forEach(l -> l.notifyCode(code));
    }
}
