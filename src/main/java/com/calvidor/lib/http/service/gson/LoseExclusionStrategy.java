/*
 * Gson exclusion strategy that drops any field, or any class, annotated with @LoseParameter, both
 * when writing and when reading JSON.
 */
package com.calvidor.lib.http.service.gson;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.calvidor.lib.http.annotation.LoseParameter;

/**
 * 默认的Gson 解析策略，Field级 需要排除的解析
 */
public class LoseExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.getAnnotation(LoseParameter.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return clazz.getAnnotation(LoseParameter.class) != null;
    }
}
