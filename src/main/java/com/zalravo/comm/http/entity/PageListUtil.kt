/*
 * Helpers for PageList. mapWrapper builds a new page with the same paging fields and each
 * rootArray item transformed. isEmpty counts a null page, or a null or empty rootArray, as empty.
 */
@file:JvmName("PageListUtilKt")
@file:JvmMultifileClass

package com.zalravo.comm.http.entity

// 扩展函数：为 PageList<T> 添加 map 功能 (作用于可空类型)
inline fun <T, R> PageList<T>?.mapWrapper(transform: (T) -> R): PageList<R>? {
    // A null page returns null without calling transform.
    return this?.let { original ->
        PageList<R>().also { newList ->
            newList.pageSize = original.pageSize
            newList.nowPage = original.nowPage
            newList.totalSize = original.totalSize
            newList.totalPage = original.totalPage
            newList.rootArray = original.rootArray.map(transform)
        }
    }
}

// 扩展函数：判断 PageList<T> 是否为空 (作用于可空类型)
fun PageList<*>?.isEmpty(): Boolean =
    this == null || this.rootArray.isNullOrEmpty()

/**
 * The same mapping called as PageListUtil.mapWrapper(page) { ... }.
 */
object PageListUtil {
    inline fun <T, R> mapWrapper(pageList: PageList<T>?, transform: (T) -> R): PageList<R>? =
        pageList.mapWrapper(transform)
}
