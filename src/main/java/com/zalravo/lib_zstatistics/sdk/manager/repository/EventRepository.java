/*
 * Contract for holding pending event strings and draining them all in one call.
 */
package com.zalravo.lib_zstatistics.sdk.manager.repository;

import java.util.List;
import java.util.Map;

/**
 * 待上报事件的存储
 */
public interface EventRepository {

    void save(String eventData);

    void saveAll(List<String> eventDataList);

    /**
     * 取出全部事件并从存储中删除
     *
     * @return key 为取出的最大记录id，value 为事件数据
     */
    Map.Entry<String, List<String>> getAllAndClear();

    /**
     * Releases the backing store.
     */
    void close();
}
