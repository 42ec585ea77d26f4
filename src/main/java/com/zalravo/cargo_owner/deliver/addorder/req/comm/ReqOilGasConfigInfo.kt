package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.google.gson.annotations.Expose
import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * Loading and unloading location sent to fetch oil and gas config. Each side carries province,
 * city, district, detailed address and coordinates, with X as longitude and Y as latitude.
 */
class ReqOilGasConfigInfo(
    /**
     * 卸货城市
     */
    @Expose
    var deliverCity: String? = null,
    /**
     * 卸货经度
     */
    @Expose
    var deliverCoordinateX: String? = null,
    /**
     * 卸货纬度
     */
    @Expose
    var deliverCoordinateY: String? = null,
    /**
     * 卸货区县
     */
    @Expose
    var deliverDis: String? = null,
    /**
     * 卸货详细地址
     */
    @Expose
    var deliverPlace: String? = null,
    /**
     * 卸货省
     */
    @Expose
    var deliverPro: String? = null,
    /**
     * 装货城市
     */
    @Expose
    var despatchCity: String? = null,
    /**
     * 装货经度
     */
    @Expose
    var despatchCoordinateX: String? = null,
    /**
     * 装货纬度
     */
    @Expose
    var despatchCoordinateY: String? = null,
    /**
     * 装货区县
     */
    @Expose
    var despatchDis: String? = null,
    /**
     * 装货详细地址
     */
    @Expose
    var despatchPlace: String? = null,
    /**
     * 装货省
     */
    @Expose
    var despatchPro: String? = null,

    ) : BaseNewRequest<BaseRsp<RspOilGasConfigInfoV1>>("oms-consignor-app/order/consignor/config/oilGasConfigInfo")
