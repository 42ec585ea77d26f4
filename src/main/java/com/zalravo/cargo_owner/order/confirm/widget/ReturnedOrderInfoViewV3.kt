/*
 * Shows, read-only, the receipt and returned-document details attached to one receipt order:
 * received weight, an edit marker, out-of-factory time, several photo grids, receive time, a
 * warning, a remark and a cargo list. The init block inflates the layout and wires listeners once.
 * setData then stores the bean and fills every view from it. The photo switch button reads that
 * stored bean when clicked, so it shows nothing until setData has supplied data.
 */
package com.zalravo.cargo_owner.order.confirm.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.adapter.UploadReturnedOrderPhotoAdapterV1
import com.zalravo.cargo_owner.order.confirm.bean.RspQueryTrnSingleReceiptOrderData
import com.zalravo.cargo_owner.order.confirm.bean.WatermarkPic
import com.zalravo.cargo_owner.order.confirm.bean.getDeliverCargoCategoryStr
import com.zalravo.cargo_owner.order.confirm.bean.showReceiveTime
import com.zalravo.cargo_owner.order.confirm.bean.differenceV1
import com.zalravo.cargo_owner.order.confirm.bean.showCarrierReceiveRemark
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.pickerview.TimePickerUtil
import kotlinx.android.synthetic.main.returned_order_info_view_v3.view.*

import java.util.ArrayList
import java.util.Date

/**
 * 司机已提交的收货和回单信息
 */
class ReturnedOrderInfoViewV3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Kept so the switch click handler can rebuild the two driver photo grids later; it is null
     * before setData runs and after setData(null).
     */
    private var mReturnedOrderDetailBean: RspQueryTrnSingleReceiptOrderData? = null
    /**
     * Configured in initView as non-editable, with str set to "收", before it is attached to the
     * list.
     */
    private val mUploadReturnedOrderPhotoAdapterV12 = UploadReturnedOrderPhotoAdapterV1()

    init {
        setBackgroundColor(Color.WHITE)
        // Inflation must come before initView, because the synthetic view properties it uses
        // resolve to children of this inflated layout.
        inflate(context, R.layout.returned_order_info_view_v3, this)
        initView()
    }

    private fun initView() {
        //切换原图
        UtilRxView.clicks(ivReceiptDocumentPhotoSwitch, 500L) {
            // The empty-list fallback means a click before any data arrives just sets both grids
            // to empty lists instead of failing.
            val driverReceiveProofPicJsonArr = mReturnedOrderDetailBean?.driverReceiveProofPicJsonArr ?: listOf<WatermarkPic>()
            val driverReceivePhotoPicJsonArr = mReturnedOrderDetailBean?.driverReceivePhotoPicJsonArr ?: listOf<WatermarkPic>()
            // The button's own text is the only record of which URL set is showing; any text other
            // than these two labels makes the click do nothing.
            when (ivReceiptDocumentPhotoSwitch.text) {
                "切换原图" -> {
                    // Blank picOrgUrl entries become null and are dropped, so three pictures with
                    // one blank original URL yield two images.
                    isvReturnImage.setImgList(ArrayList(driverReceiveProofPicJsonArr.mapNotNull { it.picOrgUrl.ifEmpty { null }?.let { EImage(netUrl = it) } }))
                    isvReturnImageV1.setImgList(ArrayList(driverReceivePhotoPicJsonArr.mapNotNull { it.picOrgUrl.ifEmpty { null }?.let { EImage(netUrl = it) } }))
                    ivReceiptDocumentPhotoSwitch.text = "切换默认"
                }
                "切换默认" -> {
                    // Switching back uses picUrl with the same blank filtering, whereas setData
                    // maps picUrl without filtering.
                    isvReturnImage.setImgList(ArrayList(driverReceiveProofPicJsonArr.mapNotNull { it.picUrl.ifEmpty { null }?.let { EImage(netUrl = it) } }))
                    isvReturnImageV1.setImgList(ArrayList(driverReceivePhotoPicJsonArr.mapNotNull { it.picUrl.ifEmpty { null }?.let { EImage(netUrl = it) } }))
                    ivReceiptDocumentPhotoSwitch.text = "切换原图"
                }
            }
        }
        mUploadReturnedOrderPhotoAdapterV12.canEdit = false
        mUploadReturnedOrderPhotoAdapterV12.str = "收"
        // The cargo list is a plain vertical list driven by the adapter's data from setData.
        isReceiptRecyclerViewCargo.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mUploadReturnedOrderPhotoAdapterV12
        }
        inputOutStageTime.apply {
            // Restyles the input's title and content to 13sp with the shared grey and dark text
            // colours.
            tvTitle.setTextColor(ContextCompat.getColor(tvTitle.context, R.color.color_666))
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            tvContent.setTextColor(ContextCompat.getColor(tvContent.context, R.color.text_33))
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            setListener(object : InputViewClick.Listener() {
                override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                    // The picked time only updates the displayed text, formatted so the seconds
                    // are always written as 00; it is not written back into the stored bean.
                    TimePickerUtil.showComm(this@ReturnedOrderInfoViewV3.context, "选择出厂时间", null) { date: Date? ->
                        this@ReturnedOrderInfoViewV3.inputOutStageTime.setContent(DateUtil.getFormatTime(date, "yyyy-MM-dd HH:mm:00"))
                    }
                }
            })
        }
    }

    /**
     * 设置回单信息
     */
    fun setData(data: RspQueryTrnSingleReceiptOrderData?) {
        // Stored before the null check, so setData(null) clears the bean used by the switch button
        // but leaves the views showing their previous values.
        mReturnedOrderDetailBean = data
        if (data == null) return
        // Shows the weight text followed directly by the cargo category string from the extension
        // function.
        tvReceiptNum.text = data.receiveWeight + data.getDeliverCargoCategoryStr()
        // A flag of "1" marks a driver edit and "3" a platform edit; any other value, including
        // null, hides the marker.
        when (data.receiveUpdateDeliverWeightFlag) {
            "1" -> {
                ViewUtil.setVisible(tvReceiptCarrierAlreadyEdited, true)
                tvReceiptCarrierAlreadyEdited.text = "司机已修改"
            }
            "3" -> {
                ViewUtil.setVisible(tvReceiptCarrierAlreadyEdited, true)
                tvReceiptCarrierAlreadyEdited.text = "平台修改"
            }
            else -> ViewUtil.setVisible(tvReceiptCarrierAlreadyEdited, false)
        }

        // The row is only shown when isShowOutTime passes StringUtil.isTrue, but its content is
        // set either way, with a null time shown as empty.
        ViewUtil.setVisible(clOutStageTime, StringUtil.isTrue(data.isShowOutTime))
        inputOutStageTime.setContent(data.outTime.orEmpty())

        // Each photo group hides its title, grid and container together when its list is null or
        // empty; otherwise it shows all three and fills the grid.
        if (data.driverReceiveProofPicJsonArr.isNullOrEmpty()) {
            ViewUtil.setVisible(isvReturnImage, false)
            ViewUtil.setVisible(isvReturnImageRl, false)
            ViewUtil.setVisible(tvReceiptDocumentPhoto, false)
        } else {
            ViewUtil.setVisible(tvReceiptDocumentPhoto, true)
            ViewUtil.setVisible(isvReturnImage, true)
            ViewUtil.setVisible(isvReturnImageRl, true)
            // The !! relies on the isNullOrEmpty check above, and the grid starts with the default
            // picUrl images.
            isvReturnImage.setImgList(ArrayList(data.driverReceiveProofPicJsonArr!!.map { EImage(netUrl = it.picUrl) }))
        }
        if (data.examinePicUrlArr.isNullOrEmpty()) {
            ViewUtil.setVisible(tvexaminePicUrlArr, false)
            ViewUtil.setVisible(isexaminePicUrlArr, false)
            ViewUtil.setVisible(isexaminePicUrlArrImage, false)
        } else {
            ViewUtil.setVisible(tvexaminePicUrlArr, true)
            ViewUtil.setVisible(isexaminePicUrlArr, true)
            ViewUtil.setVisible(isexaminePicUrlArrImage, true)
            // Only this inspection grid has selection switched off.
            this.isexaminePicUrlArrImage.setCanSelect(false)
            this.isexaminePicUrlArrImage.setImgList(ArrayList(data.examinePicUrlArr!!.map { EImage(netUrl = it.picUrl) }))
        }
        if (data.consignorReveivePicUrlArr.isNullOrEmpty()) {
            ViewUtil.setVisible(tvReceiptDocumentPhotoV2, false)
            ViewUtil.setVisible(isReceiptReturnImageV2, false)
            ViewUtil.setVisible(isReceiptReturnImageRlV2, false)
        } else {
            ViewUtil.setVisible(tvReceiptDocumentPhotoV2, true)
            ViewUtil.setVisible(isReceiptReturnImageV2, true)
            ViewUtil.setVisible(isReceiptReturnImageRlV2, true)
            isReceiptReturnImageV2.setImgList(ArrayList(data.consignorReveivePicUrlArr!!.map { EImage(netUrl = it.picUrl) }))
        }

        //回单照片
        if (data.driverReceivePhotoPicJsonArr.isNullOrEmpty()) {
            ViewUtil.setVisible(isvReturnImageV1, false)
            ViewUtil.setVisible(isvReturnImageRlV1, false)
            ViewUtil.setVisible(tvReceiptDocumentPhotoV1, false)
        } else {
            ViewUtil.setVisible(isvReturnImageV1, true)
            ViewUtil.setVisible(isvReturnImageRlV1, true)
            ViewUtil.setVisible(tvReceiptDocumentPhotoV1, true)
            isvReturnImageV1.setImgList(ArrayList(data.driverReceivePhotoPicJsonArr!!.map { EImage(netUrl = it.picUrl) }))
            ivReceiptDocumentPhotoSwitch.setTag(true)
        }
        isvReturnTime.text = data.showReceiveTime()
        // The warning block is visible only when differenceV1 returns non-empty text, and the same
        // text is then shown inside it.
        ViewUtil.setVisible(jmyl_warning, data.differenceV1().length > 0)
        tv_warning_jmyl.text = data.differenceV1()
        isvReturnRemark.text = data.showCarrierReceiveRemark()

        // Replaces the adapter's whole list with receiveCargoArray on every setData call.
        mUploadReturnedOrderPhotoAdapterV12.setNewData(data.receiveCargoArray)
    }
}
