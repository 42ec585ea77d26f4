/*
 * Converts objects to JSON strings and back with a new Gson on each call; any exception is printed
 * and turned into an empty string or null instead of being thrown.
 */
@file:JvmName("JsonUtilKt")
@file:JvmMultifileClass

package com.zalravo.comm.utils.json

import com.google.gson.Gson
import java.lang.reflect.Type

fun Any?.toJson(): String {
    if (this == null) {
        return ""
    }
    return try {
        Gson().toJson(this)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

fun <T> String?.toJsonObject(parseClass: Class<T>): T? {
    if (this == null) {
        return null
    }
    return try {
        Gson().fromJson(this, parseClass)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun <T> String?.toJsonArray(parseClass: Class<T>): List<T>? {
    if (this == null) {
        return null
    }
    return try {
        // Describes List<parseClass> at runtime so Gson builds elements of parseClass rather than
        // generic maps.
        val type: Type = ParameterizedTypeImpl(List::class.java, arrayOf<Type>(parseClass))
        Gson().fromJson(this, type) as List<T>
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
