/*
 * Pairs the typed key-value editor from getCacheEditServer with generic reads and writes of whole
 * objects, each read taking a fallback default.
 */
package com.calvidor.lib.utils.cache;

/**
 * 缓存服务: 键值读写, 以及对象(JSON)与旧版本按类型的读写
 */
public interface ICacheServer {

    ICacheEditServer getCacheEditServer();

    <T> boolean putCacheOld(String key, T value);

    <T> Object getValueOld(String key, Class clazz, T defaultValue);

    <T> T getObject(String key, Class<T> clazz, T defaultValue);

    <T> boolean putObject(String key, T value);
}
