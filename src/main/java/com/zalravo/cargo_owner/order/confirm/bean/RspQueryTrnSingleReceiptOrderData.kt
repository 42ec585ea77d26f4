/*
 * Carries the data returned for a single receipt order. It extends ResultData and holds weights,
 * money, places, driver details, yes/no flags and picture lists for the confirm step. Every value
 * is a read-only String or list and nothing is computed here. Flags stay as text, such as "0" and
 * "1" in the existing field notes, so readers must compare strings rather than booleans. Most
 * fields default to null, but the four weight-change and trace-timeout flags default to an empty
 * string, so a check that only tests for null will treat those unset flags as present.
 */
package com.zalravo.cargo_owner.order.confirm.bean

import com.zalravo.cargo_owner.order.model.NdOpenAccountInfo
import com.zalravo.comm.http.entity.ResultData

/**
 * examinePicUrlArr, consignorDeliverPicUrlArr and consignorReveivePicUrlArr have no default, so
 * any direct construction must pass all three, even as null. Those three are mutable ArrayList
 * while the other picture lists are read-only List. The two cargo arrays and
 * consignorUploadPicJsonObjArr may hold null elements. Being a plain class rather than a data
 * class, it gets no generated equals or copy.
 */
class RspQueryTrnSingleReceiptOrderData(
        val remainderWeight: String? = null,
        val carrierReceiveRemark: String? = null,
        val weightRadio: String? = null,
        val orderReceiptCheckState: String? = null,
        val orderReceiptItemReason: String? = null,

        val orderReceiptToDealFlag: String? = null,

        //订单轨迹是否有异常 0:否  1:是
        val orderTraceExceptionFlag: String? = null,
        val orderTraceExceptionToDealFlag: String? = null, //订单轨迹是否需要处理 0否  1:是
        val orderTraceExceptionItemReason: String? = null, //订单轨迹异常判断依据列表

        val carrierCustomerName: String? = null,
        val deliverTime: String? = null,
        val receiveTime: String? = null,
        val orgBackMoney: String? = null,
        val oilCardFlag: String? = null,
        val advanceFlag: String? = null,
        val isBackUpReceive: String? = null,
        val receiptFlag: String? = null,
        val plateNumber: String? = null,
        val driverUserName: String? = null,
        val driverMobile: String? = null,
        val deliverWeight: String? = null,
        val receiveWeight: String? = null,
        val cargoCategoryName: String? = null,
        val allCargoName: String? = null,
        val delistWeight: String? = null,
        val cargoCategory: String? = null,
        val goodsSource: String? = null,
        val freightType: String? = null,
        val pbConsignorUnitMoney: String? = null,
        val despatchCity: String? = null,
        val despatchDis: String? = null,
        val deliverCity: String? = null,
        val deliverDis: String? = null,
        val pbConsignorMoney: String? = null,
        val publishAllMoney: String? = null,

        //司机端 变更过提货重量
        val driverUpdateDeliverWeightFlag: String? = "",
        val receiveUpdateDeliverWeightFlag: String? = "", //<!--收货端是否变更提货重量 0:否;1:是-->

        //司机端轨迹超时
        val isShowOutTime: String? = "",
        val outTime: String? = "",

        //农贸订单异常驳回关键信息
        //货主收货提货异常短驳原因
        val dealReason: String? = null,
        val modeType: String? = null,

        //货主收货提货异常短驳上传的证明文件
        val examinePicUrlArr: ArrayList<WatermarkPic>?,

        //司机提货异常佐证材料
        val driverDeliverProofPicJsonArr: List<WatermarkPic>? = null,

        //司机提货异常现时照片
        val driverDeliverPhotoPicJsonArr: List<WatermarkPic>? = null,

        //司机收货异常佐证材料
        val driverReceiveProofPicJsonArr: List<WatermarkPic>? = null,

        //司机收货异常现时照片
        val driverReceivePhotoPicJsonArr: List<WatermarkPic>? = null,
        val nativeEvidencePicJsonArr: List<WatermarkPic>? = null,
        val consignorUploadPicJsonObjArr: List<UploadPic?>? = null,
        val receiveCargoArray: List<ReturnedOrderDetailCargo?>? = null,
        val deliverCargoArray: List<ReturnedOrderDetailCargo?>? = null,
        val consignorDeliverPicUrlArr: ArrayList<WatermarkPic>?,
        val consignorReveivePicUrlArr: ArrayList<WatermarkPic>?,
        val ndOpenAccountInfo: NdOpenAccountInfo? = null,
        val bondConfirmState: String? = null,
) : ResultData()
