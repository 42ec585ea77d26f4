/*
 * Holds process-wide lookups in two static concurrent maps keyed by class: fixed instances and
 * providers. get checks instances first and falls back to a provider only when no instance exists,
 * so a class registered both ways resolves to its instance. unregister and clear act on both maps
 * together.
 */
package com.zalravo.lib_zstatistics.sdk.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 模块间依赖注入
 */
public class ServiceLocator {

    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Provider<?>> providers = new ConcurrentHashMap<>();

    /**
     * 注册单例服务
     */
    public static <T> void register(Class<T> clazz, T service) {
        // A null class or service is ignored rather than stored, since ConcurrentHashMap rejects
        // null keys and values.
        if (clazz != null && service != null) {
            services.put(clazz, service);
        }
    }

    /**
     * 注册服务提供者
     */
    public static <T> void registerProvider(Class<T> clazz, Provider<T> provider) {
        if (clazz != null && provider != null) {
            providers.put(clazz, provider);
        }
    }

    /**
     * 获取服务
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }

        Object service = services.get(clazz);
        if (service != null) {
            return (T) service;
        }

        Provider<?> provider = providers.get(clazz);
        if (provider != null) {
            // The provider's result is not cached; each get calls it again, and a null result is
            // replaced by the default in the two-argument get.
            return ((Provider<T>) provider).get();
        }

        return null;
    }

    /**
     * 获取服务，未注册时返回默认值
     */
    public static <T> T get(Class<T> clazz, T defaultInstance) {
        T result = get(clazz);
        return result != null ? result : defaultInstance;
    }

    /**
     * 检查服务是否已注册
     */
    public static <T> boolean isRegistered(Class<T> clazz) {
        // A null class throws here, because containsKey on ConcurrentHashMap rejects null keys,
        // unlike get, which returns null.
        return services.containsKey(clazz) || providers.containsKey(clazz);
    }

    /**
     * 移除服务
     */
    public static <T> void unregister(Class<T> clazz) {
        services.remove(clazz);
        providers.remove(clazz);
    }

    /**
     * 清空所有服务
     */
    public static void clear() {
        services.clear();
        providers.clear();
    }


    public interface Provider<T> {
        T get();
    }
}
