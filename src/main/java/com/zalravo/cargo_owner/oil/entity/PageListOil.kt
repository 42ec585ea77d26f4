/*
 * Paged list response for oil data that exposes its items and page counters through IPageList.
 * Gson fills rootArray from either the rootArray key or the oilInfoList key in the JSON.
 */
package com.zalravo.cargo_owner.oil.entity

import com.google.gson.annotations.SerializedName
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.widget.pulltorefresh.IPageList

class PageListOil<E> : ResultData(), IPageList<E> {
    @SerializedName(value = "rootArray", alternate = ["oilInfoList"])
    private var rootArray: List<E>? = null

    private var nowPage: Int = 0

    private var totalSize: Int = 0

    private var totalPage: Int = 0
    /**
     * pageSize and sortType are plain properties and are not part of IPageList.
     */
    var pageSize: Int = 0
    var sortType: Int = 0

    override fun getNowPage(): Int {
        return nowPage
    }

    fun setNowPage(nowPage: Int) {
        this.nowPage = nowPage
    }

    override fun getTotalSize(): Int {
        return totalSize
    }

    fun setTotalSize(totalSize: Int) {
        this.totalSize = totalSize
    }

    override fun getTotalPage(): Int {
        return totalPage
    }

    fun setTotalPage(totalPage: Int) {
        this.totalPage = totalPage
    }

    override fun getRootArray(): List<E> {
        // Throws if rootArray is still null, as when the response carried neither key.
        return rootArray!!
    }

    fun setRootArray(rootArray: List<E>?) {
        this.rootArray = rootArray
    }
}
