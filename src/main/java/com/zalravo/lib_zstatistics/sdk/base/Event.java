package com.zalravo.lib_zstatistics.sdk.base;

import com.zalravo.lib_zstatistics.sdk.SDKCenter;
import com.zalravo.lib_zstatistics.sdk.utils.LogUtil;
import com.zalravo.lib_zstatistics.sdk.utils.thread.ThreadPoolUtil;

/**
 * 基础事件处理接口
 * <p>
 * 定义事件在执行前后的生命周期方法，以及事件序列化和调度的默认行为。
 * 所有需要 JSON 化和异步执行的事件类都应实现此接口。
 * </p>
 */
public interface Event extends Runnable {

    /**
     * 将当前实例序列化为 JSON 字符串
     *
     * @return Json 格式的字符串
     * @throws Exception 序列化异常
     */
    default String formJson() throws Exception {
        // Default body is an empty JSON object, so events that do not override this serialize to
        // "{}".
        return "{}";
    }

    /**
     * 默认的执行逻辑，作为线程池的实际执行入口
     * <p>
     * 流程：前置检查 -> 执行业务 -> 捕获异常
     * </p>
     */
    @Override
    default void run() {
        // The center is fetched once per run and passed to both hooks, so they see the same
        // instance.
        SDKCenter center = SDKCenter.getInstance();
        try {
            // afterTask runs only when beforeTask returns true; returning false makes the event a
            // one-step action.
            if (beforeTask(center)){
                afterTask(center);
            }
        } catch (Exception e) {
            // 记录普通异常，方便开发调试
            LogUtil.e("事件异常: " + e.getClass().getSimpleName() + ": " + e.getMessage());
        } catch (Throwable throwable) {
            // 记录严重错误（如 OOM）
            LogUtil.e("事件严重异常: " + throwable.getClass().getSimpleName() + ": " + throwable.getMessage());
        }
    }

    /**
     * 默认的发送方法，将当前事件提交给线程池执行
     * <p>
     * 其他代码可通过此方法快速发送事件
     * </p>
     */
    default void send() {
        // Runs this event's run() on the disk IO pool, so the hooks execute off the calling
        // thread.
        ThreadPoolUtil.getInstance().executeOnDiskIO(this);
    }

    /**
     * 任务执行后的回调
     *
     * @param center SDK 核心对象
     * @throws Exception 业务逻辑执行异常
     */
    default void afterTask(SDKCenter center) throws Exception {
    }

    /**
     * 任务执行前的回调（可用于拦截或特殊逻辑）
     *
     * @param center SDK 核心对象
     * @return 是否执行后续业务逻辑
     * @throws Exception 业务逻辑执行异常
     */
    default boolean beforeTask(SDKCenter center) throws Exception {
        return true;
    }
}
