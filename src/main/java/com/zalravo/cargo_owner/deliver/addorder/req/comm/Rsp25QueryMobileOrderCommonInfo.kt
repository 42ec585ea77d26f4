/*
 * Carries the shared data for the order publish screen as a ResultData subclass: option lists for
 * packing, vehicle types, vehicle lengths and prompt types, bank supervision and deposit settings,
 * invoice and mode codes, default addresses and order weight and volume limits. The val fields
 * stay fixed after construction, while the var fields can be reassigned later.
 */
package com.zalravo.cargo_owner.deliver.addorder.req.comm

import com.zalravo.comm.http.entity.ResultData
import java.util.ArrayList

/**
 * Every parameter has a default, so an instance can be built with no arguments; most fields then
 * stay null, while maxOrderWeight and maxOrderVolume start as the strings "200" and "400".
 */
class Rsp25QueryMobileOrderCommonInfo(
        val allOrdertPacking: List<String>? = null,
        val allVehicleType: List<String>? = null,
        val delistConsultMobile: String? = null,
        val allPromptType: List<String>? = null,
        val activateBankSupervisionAccountFlag: Boolean = false,
        val depositConfigValue: String? = null,
        val activateBankChannelName: String? = null,
        val allVehicleLength: List<String>? = null,

        /**
         * 是否担突洗砂,平台自己发票才需要下载
         * 0-不担突洗砂
         * 1-撤销担突洗砂
         * 2-担突洗砂发票
         */
        val proxyInvoiceType: String? = null,

        /**
         * 是否为担突货源
         * 01-非担突
         * 02-担突
         */
        val modeTypeShow: String? = null,

        //默认地址列表
        var defaultAddress: MutableList<AgileDefaultAddress>? = null,

        //安徽属性标记
        var isAnhuiFlag: String? = null,

        //最近一次运费类型,无需运费灰掉
        var latestFreightType: String? = null,
        //订单提货地址是否可修改
        //1-可修改  0-不可修改
        var consignorPresetConfigEnable: String? = null,

        var maxOrderWeight: String = "200",
        var maxOrderVolume: String = "400",
        var validity: String? = null,

        //是否是标准货品使用单位所使用单位标记,若为是，则发布页面使用标准货品使用单位去处理吨数和方数的换算
        //1-是， 0-否
        var cargoStandardUnitShowFlag: String = "",
        /**
         * 推荐车型
         */
        var showRecommendVehicle: String? = null,
        var promptTypeList: ArrayList<String>? = null
) : ResultData()
