package com.zalravo.comm.utils.json

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Generic type description such as `List<T>`, built at runtime for Gson.
 */
class ParameterizedTypeImpl(private val raw: Class<*>, private val args: Array<Type> = arrayOf()) :
    ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> {
        return args
    }

    override fun getRawType(): Type {
        return raw
    }

    /**
     * Reports no owner type, so the raw class is described as a top-level type.
     */
    override fun getOwnerType(): Type? {
        return null
    }
}
