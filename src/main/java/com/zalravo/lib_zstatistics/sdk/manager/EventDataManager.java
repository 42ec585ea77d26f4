/*
 * Buffers event payload strings through an EventRepository and hands the pending batch to a
 * PostDataEvent for upload. save and saveAll skip null or empty input and log any repository
 * exception instead of throwing it. post runs the read-and-send step on the disk IO executor and
 * returns at once, while postSync runs the same step on the calling thread. Both take the pending
 * data through getAllAndClear, which yields a key plus a list of strings. Both only log when that
 * entry or its list is null or empty. close releases the repository.
 */
package com.zalravo.lib_zstatistics.sdk.manager;

import android.content.Context;
import android.text.TextUtils;

import com.zalravo.lib_zstatistics.sdk.event.PostDataEvent;
import com.zalravo.lib_zstatistics.sdk.manager.repository.EventRepository;
import com.zalravo.lib_zstatistics.sdk.manager.repository.SQLiteEventRepository;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.thread.ThreadPoolUtil;

import java.util.List;
import java.util.Map;

/**
 * <p>Package: com.zalravo.lib_zstatistics.sdk.manager</p>
 * <p>description: 事件数据上报管理器
 */
public class EventDataManager {

    private final Context context;
    private final EventRepository eventRepository;

    public EventDataManager(Context context) {
        // The application context is kept rather than the one passed in, so the repository created
        // next does not hold on to a short-lived Activity context.
        this.context = context.getApplicationContext();
        this.eventRepository = new SQLiteEventRepository(this.context);
    }


    public void close() {
        if (eventRepository == null) {
            return;
        }
        eventRepository.close();
    }


    /**
     * 保存事件
     *
     * @param eventDataString 需上报的数据
     */
    public void save(String eventDataString) {
        if (TextUtils.isEmpty(eventDataString)) {
            return;
        }
        try {
            eventRepository.save(eventDataString);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }


    /**
     * 批量保存
     *
     * @param eventDataStringList 集合
     */
    public void saveAll(List<String> eventDataStringList) {
        if (eventDataStringList == null || eventDataStringList.isEmpty()) {
            return;
        }
        try {
            eventRepository.saveAll(eventDataStringList);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }


    /**
     * 发送事件数据上报
     */
    public void post() {
        // The caller only schedules work, so it cannot tell when, or whether, the batch was read
        // and sent.
        ThreadPoolUtil.getInstance().executeOnDiskIO(() -> {
            try {
                Map.Entry<String, List<String>> eventDataStringList = eventRepository.getAllAndClear();
                // The entry's key goes to PostDataEvent together with the list, so all three
                // checks must pass before an upload starts.
                if (eventDataStringList == null || eventDataStringList.getValue() == null || eventDataStringList.getValue().isEmpty()) {
                    LogUtil.d("暂无待上报数据");
                } else {
                    new PostDataEvent(eventDataStringList.getKey(), eventDataStringList.getValue()).start();
                }
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        });
    }


    /**
     * 发送事件数据上报
     */
    public void postSync() {
        // Same steps as post, but the caller is blocked until the repository read finishes and the
        // PostDataEvent has been started.
        try {
            Map.Entry<String, List<String>> eventDataStringList = eventRepository.getAllAndClear();
            if (eventDataStringList == null || eventDataStringList.getValue() == null || eventDataStringList.getValue().isEmpty()) {
                LogUtil.d("暂无待上报数据");
            } else {
                new PostDataEvent(eventDataStringList.getKey(), eventDataStringList.getValue()).start();
            }
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

}
