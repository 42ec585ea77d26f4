/*
 * Runs a paged oil-station search that needs the device position. A refresh takes one location fix
 * through LocationUtil, writes the coordinates into a single shared request and then loads a page.
 * Load-more sends that same request again without locating, so it depends on an earlier refresh
 * having set the coordinates. Results and failures reach observers only as named setValue events.
 * The same model also fetches (type 1) and clears (type 2) the search history.
 */
package com.zalravo.cargo_owner.oil.model

import android.content.Context
import android.text.TextUtils
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.libcomm.utils.LocationUtil
import com.zalravo.cargo_owner.oil.entity.PageListOil
import com.zalravo.cargo_owner.oil.model.request.EOilStationItem
import com.zalravo.cargo_owner.oil.model.request.ReqOilSearchHistory
import com.zalravo.cargo_owner.oil.model.request.ReqOilSearchStation
import com.zalravo.cargo_owner.oil.model.request.RspOilSearchHistory
import com.zalravo.comm.http.entity.BaseRsp

class OilSearchModel : BaseViewModel() {
    /**
     * One request object is changed in place by every call, so coordinates written after a fix
     * stay in it for all later page loads.
     */
    private val request: ReqOilSearchStation = ReqOilSearchStation()
    private var mLocationClient: AMapLocationClient? = null
    /**
     * These hold the last successful fix and stay null until one arrives; whether geoLat is empty
     * decides if a refresh must locate again.
     */
    private var geoLat: String? = null
    private var geoLng: String? = null

    /**
     * Example: nowPage 1 always locates first, while nowPage 3 with geoLat already set loads at
     * once; with a null context and no reusable position, nothing is loaded and no event is sent.
     */
    fun onRefreshUI(context: Context?, nowPage: Int, oilName: String) {
        request.nowPage = nowPage
        request.stationName = oilName
        // Later pages reuse the last known position; otherwise locate first
        if (!TextUtils.isEmpty(geoLat) && nowPage > 1) {
            loadData(request)
        } else if (context != null) {
            // Each locate replaces the stored client, so onCleared can stop only the most recent
            // one.
            mLocationClient = LocationUtil.getSingleLocationClient(context, AMapLocationListener { aMapLocation: AMapLocation? ->
                if (aMapLocation != null && aMapLocation.errorCode == 0) {
                    geoLat = aMapLocation.latitude.toString()
                    geoLng = aMapLocation.longitude.toString()
                    request.mobileLat = geoLat
                    request.mobileLng = geoLng
                    loadData(request)
                } else {
                    // A failed location sends the same event as a failed network call, so
                    // observers cannot tell them apart.
                    setValue("onPageListError")
                }
            })
        }
    }

    /**
     * The context is not used here; the page is fetched with whatever coordinates the shared
     * request already holds.
     */
    fun onLoadMoreUI(context: Context?, nowPage: Int, oilName: String) {
        request.nowPage = nowPage
        request.stationName = oilName
        loadData(request)
    }

    override fun onCleared() {
        super.onCleared()
        mLocationClient?.stopLocation()
    }

    /**
     * A successful response with data sends "onPageSuccess", and one with null data sends nothing.
     * A rejected response sends "onPageError" plus a toast, and a transport failure sends a toast
     * plus "onPageListError".
     */
    private fun loadData(req: ReqOilSearchStation) {
        execute(
            req,
            object : IResult<BaseRsp<PageListOil<EOilStationItem>>> {
                override fun onSuccess(pageListBaseRsp: BaseRsp<PageListOil<EOilStationItem>>) {
                    if (pageListBaseRsp.success()) {
                        pageListBaseRsp.data?.let { setValue("onPageSuccess", it) }
                    } else {
                        setValue("onPageError")
                        showDialogToast(pageListBaseRsp.msg)
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.msg)
                    setValue("onPageListError")
                }
            }
        )
    }

    /**
     * A failure is ignored, and a successful response with no list sends no event, so observers
     * keep their old history.
     */
    fun searchHistory() {
        val historyReq = ReqOilSearchHistory().apply {
            type = 1
        }

        execute(historyReq, object :  IResult<BaseRsp<RspOilSearchHistory>> {
            override fun onFail(e: HandleException) {
            }

            override fun onSuccess(rsp: BaseRsp<RspOilSearchHistory>) {
                if (rsp.success()) {
                    val historyList = rsp.data?.historyRecordList
                    if (historyList != null) {
                        setValue("onQueryHistorySuccess",historyList)
                    }
                }
            }
        })

    }

    /**
     * Only the successful result is checked here; a rejected response shows the server message and
     * sends no event.
     */
    fun deleteHistory(){
        val req = ReqOilSearchHistory().apply {
            type = 2
        }
        execute(req){
            rsp->
            if (rsp.success()){
                setValue("onDeleteHistorySuccess")
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

}
