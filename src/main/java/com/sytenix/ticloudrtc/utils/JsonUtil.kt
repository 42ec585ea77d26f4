/*
 * Shares one Gson instance for extension functions that serialize JsonConvert objects and parse
 * strings into beans, using a TypeToken for generic types.
 */
package com.sytenix.ticloudrtc.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

val gson = Gson()

fun JsonConvert.toJson(): String {
  return gson.toJson(this)
}

inline fun <reified T> String.toBean(): T {
  return gson.fromJson(this, T::class.java)
}

inline fun <reified T> String.jsonStringToBeanWithType(typeToken: TypeToken<T>): T {
  return gson.fromJson(this, typeToken.type)
}
