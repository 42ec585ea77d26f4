package com.zalravo.lib_zstatistics.sdk.base;

import java.util.Map;

/**
 * 添加页面业务字段, 如另有其他业务字段如产品 其他参数 如果不满足需要可新增设置
 */
public interface OnAddBusinessKV {

    /**
     * The map is the event itself. Keys put here overwrite the base fields of the same name.
     * Exceptions thrown here are swallowed by the caller.
     */
    void put(Map<String, Object> map) throws Exception;
}
