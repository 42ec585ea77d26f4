/*
 * Stores pending event strings through a DBAdapter. Drained events come back as an immutable entry
 * whose key is the last record id and whose value is the event data. Every method is synchronized
 * on the repository, so on one instance a save cannot interleave with a drain or a close.
 */
package com.zalravo.lib_zstatistics.sdk.manager.repository;

import android.content.Context;
import android.util.Pair;

import com.zalravo.lib_zstatistics.sdk.center.data.DBAdapter;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 基于 SQLite（DBAdapter 的 events 表）的事件存储
 */
public class SQLiteEventRepository implements EventRepository {

    private final DBAdapter dbAdapter;

    public SQLiteEventRepository(Context context) {
        this.dbAdapter = new DBAdapter(context);
    }

    @Override
    public synchronized void save(String eventData) {
        // A single event goes through the same batch call, wrapped as a one-element list.
        dbAdapter.saveEvent(Collections.singletonList(eventData));
    }

    @Override
    public synchronized void saveAll(List<String> eventDataList) {
        dbAdapter.saveEvent(eventDataList);
    }

    @Override
    public synchronized Map.Entry<String, List<String>> getAllAndClear() {
        Pair<String, List<String>> events = dbAdapter.getEventsAndClear();
        return new AbstractMap.SimpleImmutableEntry<>(events.first, events.second);
    }

    @Override
    public synchronized void close() {
        dbAdapter.close();
    }
}
