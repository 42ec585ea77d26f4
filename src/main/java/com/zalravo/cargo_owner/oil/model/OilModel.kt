/*
 * Loads oil station lists and vehicle fuel information and publishes each outcome under a string
 * key through setValue. A location client is started when the model is built and is restarted on
 * refresh; its callbacks keep the latest coordinates in shared fields. onRefreshUI copies those
 * coordinates into the request before loadData sends it. loadDataV1 and loadDataV2 send their
 * requests unchanged. queryOil fires two independent requests whose results may arrive in either
 * order, and onCleared destroys the location client.
 */
package com.zalravo.cargo_owner.oil.model

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccessNoFail
import com.zalravo.cargo_owner.oil.entity.PageListOil
import com.zalravo.cargo_owner.oil.model.request.EOilStationItem
import com.zalravo.cargo_owner.oil.model.request.EOilStationItemV1
import com.zalravo.cargo_owner.oil.model.request.ListOilVehicle
import com.zalravo.cargo_owner.oil.model.request.OilVehicle
import com.zalravo.cargo_owner.oil.model.request.ReqCheckOilIncome2
import com.zalravo.cargo_owner.oil.model.request.ReqOilMapV1
import com.zalravo.cargo_owner.oil.model.request.ReqOilStationList
import com.zalravo.cargo_owner.oil.model.request.ReqQueryAroundRouteStationList
import com.zalravo.cargo_owner.oil.model.request.ReqQueryUserVehicleList
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.utils.NowLocationHelpers
import android.text.TextUtils

class OilModel : BaseViewModel() {
    var mLocationClient: NowLocationHelpers = NowLocationHelpers(AppCacheManager.getApplication())
    /**
     * The coordinates stay empty strings until a callback reports code 200. Both the init listener
     * and the refresh listener overwrite them, so they always hold the most recent successful fix.
     */
    var geoLat = ""
    var geoLng = ""
    /**
     * Only the listener in onRefreshUI sets this field; the init listener leaves it unchanged.
     */
    var address = ""

    /**
     * Starts locating as soon as the model exists, so a later refresh of page 2 or beyond can
     * reuse the coordinates. Results with any code other than 200 are ignored here.
     */
    init {
        mLocationClient.start(object : NowLocationHelpers.LocationListener {
            override fun onLocation(code: Int, location: NowLocationHelpers.ELocation) {
                if (200 == code) {
                    geoLat = location.latitude
                    geoLng = location.longitude
                }
            }

            override fun onLooperLocation(code: Int, location: NowLocationHelpers.ELocation) {
                if (200 == code) {
                    geoLat = location.latitude
                    geoLng = location.longitude
                }
            }
        })
    }

    /**
     * Destroys the location client together with the model so its callbacks stop writing to a
     * cleared model.
     */
    override fun onCleared() {
        super.onCleared()
        mLocationClient.onDestroy()
    }

    /**
     * 列表刷新
     */
    fun onRefreshUI(request: ReqOilStationList, waiting: Boolean) {
        // Cached coordinates are reused only when a latitude is known and the page is past the
        // first. For example, nowPage 1 always triggers a fresh fix, while nowPage 3 with a stored
        // latitude loads at once.
        if (!TextUtils.isEmpty(geoLat) && request.nowPage > 1) {
            request.mobileLat = geoLat
            request.mobileLng = geoLng
            loadData(request, waiting)
        } else {
            mLocationClient.start(object : NowLocationHelpers.LocationListener {
                override fun onLocation(code: Int, location: NowLocationHelpers.ELocation) {
                    if (200 == code) {
                        geoLat = location.latitude
                        geoLng = location.longitude
                        address = location.address
                        // With sortType 2, the request stops only when both coordinates came back
                        // empty; it then posts onLocationEmpty and sends nothing.
                        if (request.sortType == 2 && TextUtils.isEmpty(geoLat) && TextUtils.isEmpty(geoLng)) {
                            setValue("onLocationEmpty", true)
                            return
                        }
                        request.mobileLat = geoLat
                        request.mobileLng = geoLng
                        loadData(request, waiting)
                    } else {
                        // When the fix fails, onPageList is posted without data and the location
                        // is flagged as empty, and no station request is sent.
                        setValue("onPageList")
                        setValue("onLocationEmpty", true)
                    }
                }

                override fun onLooperLocation(code: Int, location: NowLocationHelpers.ELocation) {
                    if (200 == code) {
                        geoLat = location.latitude
                        geoLng = location.longitude
                        address = location.address
                    }
                }
            })
        }
    }

    fun onRefreshUIV1(request: ReqQueryAroundRouteStationList) {
        loadDataV1(request)
    }

    private fun loadData(req: ReqOilStationList, waiting: Boolean) {
        // Flags the missing location before the call, based only on whether the request's latitude
        // is empty.
        setValue("onLocationEmpty", TextUtils.isEmpty(req.mobileLat))
        val result = object : IResult<BaseRsp<PageListOil<EOilStationItem>>> {
            override fun onSuccess(pageListBaseRsp: BaseRsp<PageListOil<EOilStationItem>>) {
                if (pageListBaseRsp.success()) {
                    setValue("onPageList", pageListBaseRsp.data)
                } else {
                    setValue("onPageListError")
                    showToast(pageListBaseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onPageListError")
                showToast(e.msg)
            }
        }
        // The waiting argument picks the execute overload that takes the leading true flag;
        // otherwise the request goes through the plain overload.
        if (waiting) {
            execute(true, req, result)
        } else {
            execute(req, result)
        }
    }

    private fun loadDataV1(req: ReqQueryAroundRouteStationList) {
        // Works like loadData but under its own keys: no coordinates are filled in and no location
        // flag is posted.
        execute(req, object : IResult<BaseRsp<PageListOil<EOilStationItem>>> {
            override fun onSuccess(pageListBaseRsp: BaseRsp<PageListOil<EOilStationItem>>) {
                if (pageListBaseRsp.success()) {
                    setValue("queryAroundRouteStationListSuccess", pageListBaseRsp.data)
                } else {
                    setValue("queryAroundRouteStationListError")
                    showToast(pageListBaseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("queryAroundRouteStationListError")
                showToast(e.msg)
            }
        })
    }

    /**
     * 附近站点列表
     * @param req
     */
    fun loadDataV2(req: ReqOilMapV1) {
        // On success the page is posted under queryOilStationAroundSuccessV2. A non-success
        // response or a failed call posts the error key and shows a toast.
        execute(req, object : IResult<BaseRsp<PageList<EOilStationItemV1>>> {
            override fun onSuccess(pageListBaseRsp: BaseRsp<PageList<EOilStationItemV1>>) {
                if (pageListBaseRsp.success()) {
                    setValue("queryOilStationAroundSuccessV2", pageListBaseRsp.data)
                } else {
                    setValue("queryOilStationAroundErrorV2")
                    showToast(pageListBaseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("queryOilStationAroundErrorV2")
                showToast(e.msg)
            }
        })
    }


    /**
     * 1 站点数  2 车辆列表
     */
    fun queryOil( ){
        val req = ReqCheckOilIncome2()
        // The station count falls back to 0 when the data or the count is null. For example, a
        // count of 3 posts true, while null data, a count of 0 or a non-success response all post
        // false.
        execute(req){
            if (it.success()){
                val data = it.data
                val stationCount = data?.stationCount?:0
                if (stationCount > 0){
                    setValue("onShowZSYView", true)
                } else{
                    setValue("onShowZSYView", false)
                }
            }else{
                setValue("onShowZSYView", false)
            }

        }

        val reqQueryUserVehicleList = ReqQueryUserVehicleList()
        // This callback has no failure handler, so a failed call posts nothing under
        // onOliUserVehicle.
        execute(reqQueryUserVehicleList,object : IResultSuccessNoFail<BaseRsp<ListOilVehicle>>{
            override fun onSuccess(listOilVehicleBaseRsp: BaseRsp<ListOilVehicle>) {
                if (listOilVehicleBaseRsp.success()){
                    // A null vehicle list becomes empty and falls through to the generic label.
                    val data  = listOilVehicleBaseRsp.data?.data?: emptyList<OilVehicle>()

                    // Only exactly one vehicle gets a specific label. For example, a single diesel
                    // vehicle posts "0#", a single natural gas vehicle posts "LNG", and two
                    // vehicles post the generic label.
                    if (data.isNotEmpty() && data.size == 1){
                        val fuelType = data[0].fuelType

                        if (fuelType == "柴油"){
                            setValue("onOliUserVehicle", "0#")
                        }else if( fuelType == "天然气"){
                            setValue("onOliUserVehicle", "LNG")
                        }else{
                            setValue("onOliUserVehicle", "能源类型")
                        }
                    }else{
                        setValue("onOliUserVehicle", "能源类型")
                    }
                }
            }

        })
    }
}
