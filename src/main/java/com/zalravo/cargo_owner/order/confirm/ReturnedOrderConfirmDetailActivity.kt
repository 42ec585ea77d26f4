/*
 * Shows a read-only detail page for one returned-order confirmation. bindView reads the order and
 * detail ids from the intent, initData requests the detail from ReturnedOrderConfirmModel, and
 * queryConsignorSingleReceiptOrderDetailAppSuccess fills the layout from the
 * ReturnedOrderDetailBean it receives. That handler stores the bean in mReturnedOrderDetailBean,
 * and the single-confirm button later reads it to build the hand-off to
 * SingleReturnedOrderConfirmActivityV2; a RESULT_OK from that screen closes this one. The
 * agree-adjust button fetches adjustment details, shows them in AgreeAdjustDetailDialog, and
 * submits the agreement from the dialog callback, after which agreeAdjustSuccess posts
 * RxAgreeAdjust and finishes. The fields and image grids that the code configures are disabled or
 * set non-selectable, so the page only displays data.
 */
package com.zalravo.cargo_owner.order.confirm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.adapter.ReceiptContainerAdapter
import com.zalravo.cargo_owner.order.confirm.adapter.UploadReturnedOrderPhotoAdapterV1
import com.zalravo.cargo_owner.order.confirm.bean.AgreeAdjustDetailBean
import com.zalravo.cargo_owner.order.confirm.bean.AgreeAdjustDetailReq
import com.zalravo.cargo_owner.order.confirm.bean.AgreeAdjustReq
import com.zalravo.cargo_owner.order.confirm.bean.BatchChosenReturnedOrderBean
import com.zalravo.cargo_owner.order.confirm.bean.OperationConfig
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderDetailBean
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderDetailReqV1
import com.zalravo.cargo_owner.order.confirm.bean.RxAgreeAdjust
import com.zalravo.cargo_owner.order.confirm.bean.getDeliverCargoCategoryStr
import com.zalravo.cargo_owner.order.confirm.bean.getDeliverWeightStr
import com.zalravo.cargo_owner.order.confirm.bean.getReturnMoneyTime
import com.zalravo.cargo_owner.order.confirm.bean.showCarrierDeliverRemark
import com.zalravo.cargo_owner.order.confirm.bean.showCarrierReceiveRemark
import com.zalravo.cargo_owner.order.confirm.bean.showDeliverTime
import com.zalravo.cargo_owner.order.confirm.bean.showReceiveTime
import com.zalravo.cargo_owner.order.confirm.bean.differenceV1
import com.zalravo.cargo_owner.order.confirm.dialog.AgreeAdjustDetailDialog
import com.zalravo.cargo_owner.order.confirm.v2.SingleReturnedOrderConfirmActivityV2
import com.zalravo.cargo_owner.order.confirm.widget.ReturnedOrderConfirmEvidencePhotoView
import com.zalravo.cargo_owner.order.confirm.widget.ReturnedOrderInfoView
import com.zalravo.cargo_owner.order.confirm.widget.SmallKuiDunCalcView
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImageSelectView
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration

/**
 * 回单确认详情
 */
class ReturnedOrderConfirmDetailActivity : BaseActivity<BaseViewModel>() {

    companion object {
        /**
         * Extra keys shared by start, bindView and the hand-off intent. The other extras use
         * literal strings such as "RETURNED_ORDER_QUERY_TYPE", which must be spelled identically
         * where they are written and read.
         */
        private const val ORDER_ID = "orderId"
        private const val DETAIL_ID = "detailId"
        /**
         * Request code checked in onActivityResult. Only a RESULT_OK under this code closes the
         * screen.
         */
        private const val SINGLE_CONFIRM_REQUEST_CODE = 2375
        /**
         * Builds the launch intent and starts this activity. detailId, orderId, queryType,
         * operationConfig and lastUptTime become extras that bindView reads back. JvmOverloads
         * gives Java callers overloads that omit the trailing defaulted parameters.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context?,
                  detailId: String?,
                  orderId: String?,
                  queryType: String?,
                  operationConfig: OperationConfig? = null,
                  lastUptTime: String? = null,
                  backOrderReconsiderState : String? = null) {

            // let skips the launch when context is null, so the caller gets neither an error nor a
            // screen.
            context?.let {
                val intent = Intent(it, ReturnedOrderConfirmDetailActivity::class.java)
                intent.putExtra(DETAIL_ID, detailId)
                intent.putExtra(ORDER_ID, orderId)
                intent.putExtra("RETURNED_ORDER_QUERY_TYPE", queryType)
                // Read back with getParcelableExtra under the same key in bindView.
                intent.putExtra("OPERATION_CONFIG", operationConfig)
                intent.putExtra("LAST_UPT_TIME", lastUptTime)
                it.startActivity(intent)
            }
        }

    }

    /**
     * Start as empty strings, so the detail request built in initData receives "" rather than null
     * when an extra is missing.
     */
    private var detailId = ""
    private var orderId = ""
    private var queryType: String = ""

    /**
     * Latest detail from the query handler. Until it arrives, the single-confirm hand-off gets
     * null money, time and state fields.
     */
    private var mReturnedOrderDetailBean: ReturnedOrderDetailBean? = null

    /**
     * Container-number list adapter. setOrderInfo binds it to recyclerViewContainer, and the
     * detail handler gives it data only when the container number array is non-empty.
     */
    private val mReceiptContainerAdapter: ReceiptContainerAdapter = ReceiptContainerAdapter()

    /**
     * Deliver-side cargo photo list, constructed with the label "发". The receive side below uses
     * "收". bindView turns canEdit off for both.
     */
    private val mDeliverPhotoAdapter: UploadReturnedOrderPhotoAdapterV1 = UploadReturnedOrderPhotoAdapterV1("发")

    private val mReceivePhotoAdapter: UploadReturnedOrderPhotoAdapterV1 = UploadReturnedOrderPhotoAdapterV1("收")

    /**
     * Passed on unchanged to SingleReturnedOrderConfirmActivityV2.
     */
    private var operationConfig: OperationConfig? = null

    private var lastUptTime: String? = null

    override fun getLayout(): Int {
        return R.layout.order_returned_confirm_detail_activity
    }

    /**
     * Missing string extras fall back to "", except lastUptTime, which stays null. The photo
     * adapters and button click routing are set up here, but button visibility is decided later,
     * when the detail arrives.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra(ORDER_ID) ?: ""
        detailId = intent.getStringExtra(DETAIL_ID) ?: ""
        queryType = intent.getStringExtra("RETURNED_ORDER_QUERY_TYPE") ?: ""
        lastUptTime = intent.getStringExtra("LAST_UPT_TIME")
        operationConfig = intent.getParcelableExtra("OPERATION_CONFIG")

        //发货
        mDeliverPhotoAdapter.canEdit = false
        // Each photo list gets a vertical LinearLayoutManager. canEdit is switched off before the
        // adapter is attached.
        findViewById<RecyclerView>(R.id.isDeliveryRecyclerViewCargo).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mDeliverPhotoAdapter
        }

        //收货
        mReceivePhotoAdapter.canEdit = false
        findViewById<RecyclerView>(R.id.isReceiptRecyclerViewCargo).let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mReceivePhotoAdapter
        }

        // Routes both buttons through bindClickEvent so that taps reach onSingleClick.
        bindClickEvent(findViewById<TextView>(R.id.btnAgreeAdjust))
        bindClickEvent(findViewById<TextView>(R.id.btnSingleConfirm))
    }

    /**
     * Dispatches on view id. Ids other than the two buttons get only the base class handling.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btnAgreeAdjust -> {
                // Asks for adjustment details for this detailId with the fixed type "2".
                // agreeAdjustDetailSuccess is the handler in this class that opens the dialog for
                // an AgreeAdjustDetailBean.
                getViewModel(ReturnedOrderConfirmModel::class.java).agreeAdjustDetail(AgreeAdjustDetailReq(detailId, "2"))
            }
            R.id.btnSingleConfirm -> {
                // Combines the ids held by the activity with fields of the loaded detail. money
                // comes from orgBackMoney. If the detail has not loaded yet, every bean-derived
                // field is null.
                val mBatchChosenReturnedOrderBean = BatchChosenReturnedOrderBean(
                        detailId = detailId,
                        money = mReturnedOrderDetailBean?.orgBackMoney,
                        orderId = orderId,
                        lastUptTime = mReturnedOrderDetailBean?.lastUptTime,
                        backOrderReconsiderState = mReturnedOrderDetailBean?.backOrderReconsiderState,
                        goodsSource = mReturnedOrderDetailBean?.goodsSource,
                        settleApplyState = mReturnedOrderDetailBean?.settleApplyState
                )

                startSingleReturnedOrderConfirmActivityV2(mBatchChosenReturnedOrderBean)
            }
        }
    }

    /**
     * Puts orderId, detailId and lastUptTime from the bean into the intent. queryType and
     * operationConfig come from this activity's own extras. The bean's money, reconsider state,
     * goods source and settle state are not put into the intent.
     */
    private fun startSingleReturnedOrderConfirmActivityV2(batchChosenReturnedOrderBean: BatchChosenReturnedOrderBean) {
        val mIntent = Intent(this, SingleReturnedOrderConfirmActivityV2::class.java)
        mIntent.putExtra(ORDER_ID, batchChosenReturnedOrderBean.orderId)
        mIntent.putExtra(DETAIL_ID, batchChosenReturnedOrderBean.detailId)
        mIntent.putExtra("RETURNED_ORDER_QUERY_TYPE", queryType)
        mIntent.putExtra("OPERATION_CONFIG", operationConfig)
        mIntent.putExtra("LAST_UPT_TIME", batchChosenReturnedOrderBean.lastUptTime)
        // Started for a result so that onActivityResult can close this page after a successful
        // confirmation.
        startActivityForResult(mIntent, SINGLE_CONFIRM_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A different request code, or any result other than RESULT_OK, leaves the page open with
        // its current data and nothing is reloaded.
        if (requestCode == SINGLE_CONFIRM_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * Requests the detail for the orderId and detailId pair. When the extras were missing, both
     * are empty strings.
     */
    override fun initData() {
        getViewModel(ReturnedOrderConfirmModel::class.java).queryConsignorSingleReceiptOrderDetailApp(ReturnedOrderDetailReqV1(orderId, detailId))
    }

    /**
     * Opens AgreeAdjustDetailDialog for the fetched adjustment. When the user agrees,
     * AgreeAdjustReq is built from the consignorUserId and detailId that the dialog callback
     * supplies, not from this activity's detailId field.
     */
    @LiveDataMatch
    fun agreeAdjustDetailSuccess(mReturnedOrderDetailBean: AgreeAdjustDetailBean) {
        AgreeAdjustDetailDialog.instance(mReturnedOrderDetailBean, object : AgreeAdjustDetailDialog.AgreeAdjustCallback {
            override fun agreeAdjust(consignorUserId: String, detailId: String) {
                getViewModel(ReturnedOrderConfirmModel::class.java).agreeAdjust(AgreeAdjustReq(detailId, consignorUserId))
            }
        }).show(supportFragmentManager, "dialog")
    }

    /**
     * Shows the response text as a toast and posts RxAgreeAdjust(true) on the event bus for any
     * subscribers. It then closes the page. The post comes before finish.
     */
    @LiveDataMatch
    fun agreeAdjustSuccess(rsp: String) {
        showToast(rsp)
        RxBusEventManager.postEvent(RxAgreeAdjust(true))
        finish()
    }

    /**
     * Renders the loaded detail. The bean is stored first so the single-confirm button, which may
     * become visible below, reads current data. Most photo sections follow one rule: a null or
     * empty list hides the section's title, frame and grid; otherwise all three are shown and
     * filled with EImage items keyed by picUrl.
     */
    @LiveDataMatch
    fun queryConsignorSingleReceiptOrderDetailAppSuccess(data: ReturnedOrderDetailBean) {
        mReturnedOrderDetailBean = data
        // backStatus picks the title and buttons. "5" hides single confirm and shows agree-adjust
        // only when backOrderReconsiderState is "4". "2" shows single confirm unless
        // settleApplyState is true. Any other value hides both. Example: backStatus "2" with
        // settleApplyState not true gives the title 已确认详情 and only the single-confirm button.
        if ("5" == data.backStatus) {
            ViewUtil.setVisible(findViewById<TextView>(R.id.btnSingleConfirm), false)
            if (data.backOrderReconsiderState == "4") {
                findViewById<AppToolber>(R.id.appToolbar).setTitle("回单确认详情")
                ViewUtil.setVisible(findViewById<TextView>(R.id.btnAgreeAdjust), true)
            } else {
                findViewById<AppToolber>(R.id.appToolbar).setTitle("回单确认详情")
                ViewUtil.setVisible(findViewById<TextView>(R.id.btnAgreeAdjust), false)
            }
        } else {
            if (data.backStatus == "2") {
                findViewById<AppToolber>(R.id.appToolbar).setTitle("已确认详情")
                if (StringUtil.isTrue(data.settleApplyState)) {
                    ViewUtil.setVisible(findViewById<TextView>(R.id.btnSingleConfirm), false)
                } else {
                    ViewUtil.setVisible(findViewById<TextView>(R.id.btnSingleConfirm), true)
                }
                ViewUtil.setVisible(findViewById<TextView>(R.id.btnAgreeAdjust), false)
            } else {
                findViewById<AppToolber>(R.id.appToolbar).setTitle("已确认详情")
                ViewUtil.setVisible(findViewById<TextView>(R.id.btnAgreeAdjust), false)
                ViewUtil.setVisible(findViewById<TextView>(R.id.btnSingleConfirm), false)
            }
        }
        // setData receives false as its second argument, and the order id is passed in a separate
        // call.
        findViewById<ReturnedOrderInfoView>(R.id.returned_order_info_view).setData(data, false)
        orderId?.run { findViewById<ReturnedOrderInfoView>(R.id.returned_order_info_view).setOrderId(this) }

        // The carrier-edited marker shows only when driverUpdateDeliverWeightFlag is true and
        // showDeficitSuperTonSwitch is not. setUpdateReceiptDeliverWeightAndPic applies the same
        // rule again further down.
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvCarrierAlreadyEdited), StringUtil.isTrue(data.driverUpdateDeliverWeightFlag) && !StringUtil.isTrue(data.showDeficitSuperTonSwitch))

        ViewUtil.setVisible(findViewById<TextView>(R.id.tvShippingModification), false)

        // Deliver weight text followed by the cargo category text, both produced by bean extension
        // functions.
        findViewById<TextView>(R.id.tvDeliveryNum).text = data.getDeliverWeightStr() + data.getDeliverCargoCategoryStr()

        // Restyles the title and content of both container rows to 13sp, with titles in color_666
        // and content in text_33. This runs on every detail load.
        findViewById<InputViewClick>(R.id.inputReceiptContainer).tvTitle.run {
            setTextColor(ContextCompat.getColor(this@ReturnedOrderConfirmDetailActivity, R.color.color_666))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        }

        findViewById<InputViewClick>(R.id.inputReceiptContainer).tvContent.run {
            setTextColor(ContextCompat.getColor(this@ReturnedOrderConfirmDetailActivity, R.color.text_33))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        }

        findViewById<InputViewClick>(R.id.inputReceiptInformationContainer).tvTitle.run {
            setTextColor(ContextCompat.getColor(this@ReturnedOrderConfirmDetailActivity, R.color.color_666))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        }

        findViewById<InputViewClick>(R.id.inputReceiptInformationContainer).tvContent.run {
            setTextColor(ContextCompat.getColor(this@ReturnedOrderConfirmDetailActivity, R.color.text_33))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        }

        // The container rows and the container list appear only when goodsSource is "1". Any other
        // value, including null, hides all three.
        if (data.goodsSource == "1") {
            ViewUtil.setVisible(findViewById<InputViewClick>(R.id.inputReceiptContainer), true)
            ViewUtil.setVisible(findViewById<InputViewClick>(R.id.inputReceiptInformationContainer), true)
            ViewUtil.setVisible(findViewById<RecyclerView>(R.id.recyclerViewContainer), true)
        } else {
            ViewUtil.setVisible(findViewById<InputViewClick>(R.id.inputReceiptContainer), false)
            ViewUtil.setVisible(findViewById<InputViewClick>(R.id.inputReceiptInformationContainer), false)
            ViewUtil.setVisible(findViewById<RecyclerView>(R.id.recyclerViewContainer), false)
        }

        // Both rows read "<containerName>*<count>箱". For example, a name X with three container
        // numbers gives "X*3箱". The adapter gets data only when the count is above zero, so an
        // empty array leaves it unchanged.
        data.containerDataObj?.run {
            receiptContainerDataObj?.let { receiptContainerDataObj ->
                findViewById<InputViewClick>(R.id.inputReceiptContainer).tvContent.text = "${receiptContainerDataObj.containerName}*${receiptContainerDataObj.containerNoJsonArray.size}箱"
                findViewById<InputViewClick>(R.id.inputReceiptInformationContainer).tvContent.text = "${receiptContainerDataObj.containerName}*${receiptContainerDataObj.containerNoJsonArray.size}箱"
                if (receiptContainerDataObj.containerNoJsonArray.size > 0) {
                    mReceiptContainerAdapter.setNewData(receiptContainerDataObj.containerNoJsonArray)
                }
            }
        }

        // The listener captures this bean, so a toggle tap swaps images from the detail that was
        // current when the listener was set. A later load replaces the listener.
        findViewById<TextView>(R.id.ivDocumentPhotoSwitch).setOnClickListener { view -> onDocumentPhotoSwitchClick(data, this, view) }

        // The original-image toggle appears only when deliverOrgPicFlag is true. Its label must be
        // one of the two strings handled in onDocumentPhotoSwitchClick, otherwise taps do nothing.
        ViewUtil.setVisible(findViewById<TextView>(R.id.ivDocumentPhotoSwitch), StringUtil.isTrue(data.deliverOrgPicFlag))

        // Driver deliver proof photos. The grid, its frame and its title are hidden together when
        // the list is null or empty.
        if (data.driverDeliverProofPicJsonArr.isNullOrEmpty()) {
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isvDeliveryImage), false)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isvDeliveryImageRl), false)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvDocumentPhoto), false)
        } else {
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvDocumentPhoto), true)
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isvDeliveryImage), true)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isvDeliveryImageRl), true)
            data.driverDeliverProofPicJsonArr?.let {
                // The initial view uses picUrl. The toggle can switch this grid to picOrgUrl.
                findViewById<ImageSelectView>(R.id.isvDeliveryImage).setImgList(ArrayList(it.map { EImage(imageId = it.picUrl) }))
            }
        }


        // Deliver cargo rows for the read-only photo adapter.
        mDeliverPhotoAdapter.setNewData(data.deliverCargoArray)

        findViewById<TextView>(R.id.isvDeliveryTime).text = data.showDeliverTime()

        // Fills the consignor-side V2 grids between the driver proof section and the driver photo
        // section.
        setUpdateReceiptDeliverWeightAndPic(data)

        // Driver deliver photos, V1 grid, with the same hide-when-empty rule. The deliver toggle
        // also swaps this grid.
        if (data.driverDeliverPhotoPicJsonArr.isNullOrEmpty()) {
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isvDeliveryImageV1), false)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isvDeliveryImageRlV1), false)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvDocumentPhotoV1), false)
        } else {
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvDocumentPhotoV1), true)
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isvDeliveryImageV1), true)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isvDeliveryImageRlV1), true)
            data.driverDeliverPhotoPicJsonArr?.let {
                findViewById<ImageSelectView>(R.id.isvDeliveryImageV1).setImgList(ArrayList(it.map { EImage(imageId = it.picUrl) }))
            }
        }

        // Trailer photos set View.GONE or View.VISIBLE directly instead of going through ViewUtil.
        if (data.deliverTrailerPicList.isNullOrEmpty()) {
            findViewById<ImageSelectView>(R.id.isvDeliveryImageV3).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.isvDeliveryImageRlV3).visibility = View.GONE
            findViewById<TextView>(R.id.tvDocumentPhotoV3).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvDocumentPhotoV3).visibility = View.VISIBLE
            findViewById<ImageSelectView>(R.id.isvDeliveryImageV3).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.isvDeliveryImageRlV3).visibility = View.VISIBLE
            data.deliverTrailerPicList?.let {
                findViewById<ImageSelectView>(R.id.isvDeliveryImageV3).setImgList(ArrayList(it.map { EImage(imageId = it.picUrl) }))
            }
        }

        findViewById<TextView>(R.id.isvDeliveryRemark).text = data.showCarrierDeliverRemark()

        ViewUtil.setVisible(findViewById<TextView>(R.id.tvReceiptModification), false)

        mReceivePhotoAdapter.setNewData(data.receiveCargoArray)

        // Receive quantity uses the receiveWeight string as it is, followed by the same cargo
        // category suffix as the deliver side.
        findViewById<TextView>(R.id.tvReceiptNum).text = data.receiveWeight + data.getDeliverCargoCategoryStr()

        // outTime falls back to empty text. The whole row shows only when isShowOutTime is true.
        findViewById<InputViewClick>(R.id.inputOutStageTime).setContent(data.outTime ?: "")
        ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.clOutStageTime), StringUtil.isTrue(data.isShowOutTime))

        // Receipt-side toggle. It appears only with receiveOrgPicFlag and swaps isvReturnImage and
        // isvReturnImageV1.
        ViewUtil.setVisible(findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch), StringUtil.isTrue(data.receiveOrgPicFlag))
        findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch).setOnClickListener { view -> onReceiptDocumentPhotoSwitchClick(data, this, view) }

        // Driver receive proof photos, hidden as a group when the list is null or empty.
        if (data.driverReceiveProofPicJsonArr.isNullOrEmpty()) {
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isvReturnImage), false)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isvReturnImageRl), false)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvReceiptDocumentPhoto), false)
        } else {
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvReceiptDocumentPhoto), true)
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isvReturnImage), true)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isvReturnImageRl), true)
            data.driverReceiveProofPicJsonArr?.let {
                findViewById<ImageSelectView>(R.id.isvReturnImage).setImgList(ArrayList(it.map { EImage(imageId = it.picUrl) }))
            }
        }

        findViewById<ImageSelectView>(R.id.isvReturnImage).isNestedScrollingEnabled = false//RecyclerView嵌套ScrollView时设置
        findViewById<ImageSelectView>(R.id.isvReturnImage).setHasFixedSize(true)//RecyclerView嵌套ScrollView时设置


        findViewById<TextView>(R.id.isvReturnTime).text = data.showReceiveTime()

        // Examination photos. The grid is made non-selectable before its images are set.
        if (data.examinePicUrlArr.isNullOrEmpty()) {
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvexaminePicUrlArr), false)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isexaminePicUrlArr), false)
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isexaminePicUrlArrImage), false)
        } else {
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvexaminePicUrlArr), true)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isexaminePicUrlArr), true)
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isexaminePicUrlArrImage), true)
            findViewById<ImageSelectView>(R.id.isexaminePicUrlArrImage).setCanSelect(false)
            data.examinePicUrlArr?.let {
                findViewById<ImageSelectView>(R.id.isexaminePicUrlArrImage).setImgList(ArrayList(it.map { EImage(imageId = it.picUrl) }))
            }
        }

        // Driver receive photos, V1 grid. The receipt toggle also swaps this grid.
        if (data.driverReceivePhotoPicJsonArr.isNullOrEmpty()) {
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isvReturnImageV1), false)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isvReturnImageRlV1), false)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvReceiptDocumentPhotoV1), false)
        } else {
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isvReturnImageV1), true)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isvReturnImageRlV1), true)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvReceiptDocumentPhotoV1), true)
            data.driverReceivePhotoPicJsonArr?.let {
                findViewById<ImageSelectView>(R.id.isvReturnImageV1).setImgList(ArrayList(it.map { EImage(imageId = it.picUrl) }))
            }
        }

        if (data.receiveTrailerPicList.isNullOrEmpty()) {
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isvReceiptReturnImageV3), false)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isvReceiptReturnImageRlV3), false)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvReceiptDocumentPhotoV3), false)
        } else {
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isvReceiptReturnImageV3), true)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isvReceiptReturnImageRlV3), true)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvReceiptDocumentPhotoV3), true)
            data.receiveTrailerPicList?.let {
                findViewById<ImageSelectView>(R.id.isvReceiptReturnImageV3).setImgList(ArrayList(it.map { EImage(imageId = it.picUrl) }))
            }
        }

        findViewById<TextView>(R.id.isvReturnRemark).text = data.showCarrierReceiveRemark()

        // Clock-in photos. Only the rl_clockin frame is toggled, and the !! below relies on the
        // isNullOrEmpty check.
        if (data.carrierReveivePicUrlArr.isNullOrEmpty()) {
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.rl_clockin), false)
        } else {
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.rl_clockin), true)
            findViewById<ImageSelectView>(R.id.image_clockin).setImgList(ArrayList(data.carrierReveivePicUrlArr!!.map { EImage(imageId = it.picUrl) }))
        }
        // The warning panel shows when differenceV1() returns non-empty text, and the same text
        // fills it. differenceV1() is called once for each purpose.
        ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.jmyl_warning), !TextUtils.isEmpty(data.differenceV1()))
        findViewById<TextView>(R.id.tv_warning_jmyl).text = data.differenceV1()

        ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.cl_isBackUp), StringUtil.isTrue(data.isBackUpReceive))

        // Evidence photos are passed only when the list is non-null, so an empty list still
        // reaches the view. The view's visibility is not changed here.
        if (data.nativeEvidencePicJsonArr != null) {
            findViewById<ReturnedOrderConfirmEvidencePhotoView>(R.id.rp_evidence_img).setImgData(ArrayList(data.nativeEvidencePicJsonArr!!.map { EImage(imageId = it.picUrl) }))
        }

        // The rejection block shows only when backRegectReason has text.
        if (data.backRegectReason.isNullOrEmpty()) {
            ViewUtil.setVisible(findViewById<View>(R.id.deniedInfo), false)
        } else {
            ViewUtil.setVisible(findViewById<View>(R.id.deniedInfo), true)
            findViewById<TextView>(R.id.tvDeniedReason).text = data.backRegectReason
        }


        // Null, or any code outside "0" to "3", clears the verification label. For example, "2"
        // shows 回单通过.
        data.orderReceiptCheckState?.let {
            when (it) {
                "0" -> {//待审核
                    findViewById<TextView>(R.id.tv_verify_result).setText("待审核")
                }
                "1" -> {//回单异常
                    findViewById<TextView>(R.id.tv_verify_result).setText("回单异常")
                }
                "2" -> {//回单通过
                    findViewById<TextView>(R.id.tv_verify_result).setText("回单通过")
                }
                "3" -> {//回单打回
                    findViewById<TextView>(R.id.tv_verify_result).setText("回单打回")
                }
                else -> {
                    findViewById<TextView>(R.id.tv_verify_result).setText("")
                }
            }
        } ?: run {
            findViewById<TextView>(R.id.tv_verify_result).setText("")
        }

        // The suggestion row is always visible, even when orderReceiptItemReason is empty. The
        // trajectory row below appears only when its reason is non-empty.
        findViewById<TextView>(R.id.tv_suggestion_result).setText(data.orderReceiptItemReason)
        ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.cl_suggestion), true)


        findViewById<TextView>(R.id.tv_abnormal_trajectory_result).setText(data.orderTraceExceptionItemReason)
        ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.cl_abnormal_trajectory), !data.orderTraceExceptionItemReason.isNullOrEmpty())

        // selfComment goes through StringUtils.replaceKE before it fills the read-only custom
        // number field.
        initOrderCustomNumber(StringUtils.replaceKE(data.selfComment))
        // The remaining sections are filled by the helpers below, each from the same bean.
        setOrderInfo(data)
        setHuozuPicUi(data)
        setPlatformPicUi(data)
        setBackgroundPicUi(data)
        initRemark(data)

        if (data.dealReason.isNullOrEmpty()) {
            ViewUtil.setVisible(findViewById<View>(R.id.dclInfo), false)
        } else {
            findViewById<TextView>(R.id.tvdclReason).text = data.dealReason
        }

        // These blocks are hidden on every load, whatever the data.
        ViewUtil.setVisible(findViewById<View>(R.id.layoutConfirmJiaKouInfo), false)
        ViewUtil.setVisible(findViewById<TextView>(R.id.tv_deal), false)
        ViewUtil.setVisible(findViewById<TextView>(R.id.tv_abnormal_trajectory_deal), false)
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.view_code), false)
    }

    /**
     * Toggles both driver deliver grids between original and default images. The toggle's own text
     * is the state. "切换原图" loads picOrgUrl values and relabels the toggle "切换默认"; "切换默认" loads
     * picUrl values and relabels it back. Entries with an empty URL are dropped, so a photo
     * without an original is missing from the original view. A null list counts as empty.
     */
    private fun onDocumentPhotoSwitchClick(data: ReturnedOrderDetailBean, activity: ReturnedOrderConfirmDetailActivity, view: View) {
        val isDeliveryImage = data.driverDeliverProofPicJsonArr ?: emptyList()
        val isDeliveryImageV1 = data.driverDeliverPhotoPicJsonArr ?: emptyList()
        // Any other label makes the tap do nothing.
        when (activity.findViewById<TextView>(R.id.ivDocumentPhotoSwitch).text) {
            "切换原图" -> {
                activity.findViewById<ImageSelectView>(R.id.isvDeliveryImage).setImgList(
                        ArrayList(isDeliveryImage.map { it.picOrgUrl.takeIf { it.isNotEmpty() }?.let { EImage(imageId = it) } }.filterNotNull())
                )
                activity.findViewById<ImageSelectView>(R.id.isvDeliveryImageV1).setImgList(
                        ArrayList(isDeliveryImageV1.map { it.picOrgUrl.takeIf { it.isNotEmpty() }?.let { EImage(imageId = it) } }.filterNotNull())
                )
                activity.findViewById<TextView>(R.id.ivDocumentPhotoSwitch).setText("切换默认")
            }
            "切换默认" -> {
                activity.findViewById<ImageSelectView>(R.id.isvDeliveryImage).setImgList(
                        ArrayList(isDeliveryImage.map { it.picUrl.takeIf { it.isNotEmpty() }?.let { EImage(imageId = it) } }.filterNotNull())
                )
                activity.findViewById<ImageSelectView>(R.id.isvDeliveryImageV1).setImgList(
                        ArrayList(isDeliveryImageV1.map { it.picUrl.takeIf { it.isNotEmpty() }?.let { EImage(imageId = it) } }.filterNotNull())
                )
                activity.findViewById<TextView>(R.id.ivDocumentPhotoSwitch).setText("切换原图")
            }
        }
    }

    /**
     * Same toggle for the receive side, on isvReturnImage and isvReturnImageV1. Its state lives in
     * ivReceiptDocumentPhotoSwitch's text and is separate from the deliver toggle.
     */
    private fun onReceiptDocumentPhotoSwitchClick(data: ReturnedOrderDetailBean, activity: ReturnedOrderConfirmDetailActivity, view: View) {
        val isReceiptImage = data.driverReceiveProofPicJsonArr ?: emptyList()
        val isReceiptImageV1 = data.driverReceivePhotoPicJsonArr ?: emptyList()
        when (activity.findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch).text) {
            "切换原图" -> {
                activity.findViewById<ImageSelectView>(R.id.isvReturnImage).setImgList(
                        ArrayList(isReceiptImage.map { it.picOrgUrl.takeIf { it.isNotEmpty() }?.let { EImage(imageId = it) } }.filterNotNull())
                )

                activity.findViewById<ImageSelectView>(R.id.isvReturnImageV1).setImgList(
                        ArrayList(isReceiptImageV1.map { it.picOrgUrl.takeIf { it.isNotEmpty() }?.let { EImage(imageId = it) } }.filterNotNull())
                )
                activity.findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch).setText("切换默认")
            }
            "切换默认" -> {
                activity.findViewById<ImageSelectView>(R.id.isvReturnImage).setImgList(
                        ArrayList(isReceiptImage.map { it.picUrl.takeIf { it.isNotEmpty() }?.let { EImage(imageId = it) } }.filterNotNull())
                )

                activity.findViewById<ImageSelectView>(R.id.isvReturnImageV1).setImgList(
                        ArrayList(isReceiptImageV1.map { it.picUrl.takeIf { it.isNotEmpty() }?.let { EImage(imageId = it) } }.filterNotNull())
                )
                activity.findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch).setText("切换原图")
            }
        }
    }

    /**
     * Shows the custom number block with its length counter hidden. The field is disabled, so the
     * text is display-only.
     */
    private fun initOrderCustomNumber(selfComment: String?) {
        ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.clOrderCustomNumber), true)
        ViewUtil.setVisible(findViewById<TextView>(R.id.tv_code_size_v1), false)
        findViewById<EditText>(R.id.orderCustomNumber1).setText(selfComment)
        findViewById<EditText>(R.id.orderCustomNumber1).isEnabled = false
    }

    /**
     * Fills the settlement section as read-only text. It hides the loss calculator, the wipe-zero
     * switch and the loss calc label, then shows the settlement basis, the untaxed and taxed
     * amounts, the tonnage and the freight price.
     */
    private fun setOrderInfo(data: ReturnedOrderDetailBean) {
        ViewUtil.setVisible(findViewById<SmallKuiDunCalcView>(R.id.smallLabel), false)

        ViewUtil.setVisible(findViewById<InputViewCheckV2>(R.id.inputViewWipeZero), false)

        ViewUtil.setVisible(findViewById<TextView>(R.id.tvLossTonnageCalc), false)

        findViewById<TextView>(R.id.orderSettlementBasis).setText(data.settleBasisTypeName)

        findViewById<EditText>(R.id.etConfirmSettlementPriceNotIncludedTax).setText(data.consignorNoRateMoney)
        findViewById<EditText>(R.id.etConfirmSettlementPriceNotIncludedTax).isEnabled = false

        findViewById<EditText>(R.id.etConfirmSettlementPriceIncludedTax).setText(data.consignorRateMoney)
        findViewById<EditText>(R.id.etConfirmSettlementPriceIncludedTax).isEnabled = false


        findViewById<TextView>(R.id.order_textview12).setText("结算金额(不含税)")

        // The untaxed unit-price row shows only when consignorNoRateUnitShowMoneyFlag is true. Its
        // field is disabled either way.
        ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.cl_order_textview12_2), StringUtil.isTrue(data.consignorNoRateUnitShowMoneyFlag))
        findViewById<EditText>(R.id.etConsignorNoRateUnitShowMoney).isEnabled = false
        findViewById<EditText>(R.id.etConsignorNoRateUnitShowMoney).setText(data.consignorNoRateUnitShowMoney)

        findViewById<EditText>(R.id.etConfirmSettlementTonnage).setText(data.slipLoad)
        findViewById<EditText>(R.id.etConfirmSettlementTonnage).isEnabled = false

        findViewById<TextView>(R.id.tvJiaKouKuanXiangUnit).setText(data.getDeliverCargoCategoryStr())


        // The container list uses a zero-dp SpaceItemDecoration and the shared
        // mReceiptContainerAdapter, which the detail handler filled earlier.
        findViewById<RecyclerView>(R.id.recyclerViewContainer).apply {
            layoutManager = LinearLayoutManager(this@ReturnedOrderConfirmDetailActivity)
            addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(0f)))
            mReceiptContainerAdapter.bindToRecyclerView(findViewById(R.id.recyclerViewContainer))
            adapter = mReceiptContainerAdapter
        }

        findViewById<EditText>(R.id.orderSettleTypeUnitEditText).isEnabled = false

        // When freightType is true, the price is per ton: pbConsignorUnitMoney with the unit 元/吨.
        // Otherwise the package price pbConsignorMoney is shown with 元.
        if (StringUtil.isTrue(data.freightType)) {
            findViewById<TextView>(R.id.orderSettleTypeUnit).setText("元/吨")
            findViewById<TextView>(R.id.orderSettleType).setText("运费计价方式(含税单价)")
            findViewById<EditText>(R.id.orderSettleTypeUnitEditText).setText(data.pbConsignorUnitMoney)
        } else {
            findViewById<EditText>(R.id.orderSettleTypeUnitEditText).setText(data.pbConsignorMoney)
            findViewById<TextView>(R.id.orderSettleTypeUnit).setText("元")
            findViewById<TextView>(R.id.orderSettleType).setText("运费计价方式(含税包车价)")
        }

        findViewById<TextView>(R.id.tvExpiryDateStr).setText(data.getReturnMoneyTime())

        ViewUtil.setVisible(findViewById<TextView>(R.id.tvExpiryDateStr), false)
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvExpiryDate), false)
    }

    /**
     * Shows the consignor-uploaded deliver and receive photos in the V2 grids, both made
     * non-selectable first. Each side hides its title, frame and grid when its array is null or
     * empty.
     */
    private fun setUpdateReceiptDeliverWeightAndPic(data: ReturnedOrderDetailBean) {
        findViewById<ImageSelectView>(R.id.isvDeliveryImageV2).setCanSelect(false)
        findViewById<ImageSelectView>(R.id.isReceiptReturnImageV2).setCanSelect(false)
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvShippingModification), false)
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvDocumentPhotoV2), false)
        // Elvis binds tighter than comparison, so this reads (size ?: 0) > 0. A null array gives 0
        // > 0, which is false, so the section is hidden.
        if (data.consignorDeliverPicUrlArr?.size ?: 0 > 0) {
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvDocumentPhotoV2), true)
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isvDeliveryImageV2), true)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isvDeliveryImageRlV2), true)
            // The !! relies on the size check above.
            findViewById<ImageSelectView>(R.id.isvDeliveryImageV2).setImgList(data.consignorDeliverPicUrlArr!!.mapTo(ArrayList()) { EImage(imageId = it.picUrl) })
        } else {
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvDocumentPhotoV2), false)
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isvDeliveryImageV2), false)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isvDeliveryImageRlV2), false)
        }
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvReceiptModification), false)
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvReceiptDocumentPhotoV2), false)
        // Receive side, using the same null-as-zero size test as the deliver side.
        if (data.consignorReveivePicUrlArr?.size ?: 0 > 0) {
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvReceiptDocumentPhotoV2), true)
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isReceiptReturnImageV2), true)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isReceiptReturnImageRlV2), true)
            findViewById<ImageSelectView>(R.id.isReceiptReturnImageV2).setImgList(data.consignorReveivePicUrlArr!!.mapTo(ArrayList()) { EImage(imageId = it.picUrl) })
        } else {
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvReceiptDocumentPhotoV2), false)
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isReceiptReturnImageV2), false)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isReceiptReturnImageRlV2), false)
        }

        ViewUtil.setVisible(findViewById<TextView>(R.id.tvCarrierAlreadyEdited), StringUtil.isTrue(data.driverUpdateDeliverWeightFlag) && !StringUtil.isTrue(data.showDeficitSuperTonSwitch))

    }


    /**
     * Consignor upload pictures. The upload button stays hidden, and the grid can neither select
     * nor delete. Each EImage carries pictureUrl as imageId, photoId in toastStr, and pictureType.
     */
    private fun setHuozuPicUi(data: ReturnedOrderDetailBean) {
        ViewUtil.setVisible(findViewById<TextView>(R.id.order_hz_img_up), false)
        ViewUtil.setVisible(findViewById<TextView>(R.id.order_hz_img_textview), false)
        // When the list is empty, the grid and divider hide, and the title stays hidden from the
        // line above.
        if (data.consignorUploadPicJsonObjArr.isNullOrEmpty()) {
            ViewUtil.setVisible(findViewById<ImageSelectViewV1>(R.id.isvReturnImageHz), false)
            ViewUtil.setVisible(findViewById<View>(R.id.order_hz_divider), false)
        } else {
            ViewUtil.setVisible(findViewById<View>(R.id.order_hz_divider), true)
            ViewUtil.setVisible(findViewById<TextView>(R.id.order_hz_img_textview), true)
            data.consignorUploadPicJsonObjArr?.let {
                findViewById<ImageSelectViewV1>(R.id.isvReturnImageHz).setCanSelect(false)
                findViewById<ImageSelectViewV1>(R.id.isvReturnImageHz).setCanDelete(false)
                findViewById<ImageSelectViewV1>(R.id.isvReturnImageHz).setImgList(it.mapTo(ArrayList()) { EImage().apply { imageId = it.pictureUrl
                    toastStr = it.photoId
                    pictureType = it.pictureType } })
            }
        }
    }


    /**
     * Platform pictures. The container and grid hide together when the list is null or empty;
     * otherwise the grid shows picUrl values and can neither select nor delete.
     */
    private fun setPlatformPicUi(data: ReturnedOrderDetailBean) {
        if (data.openPlatformPicJsonArr.isNullOrEmpty()) {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_platform_pic), false)
            ViewUtil.setVisible(findViewById<ImageSelectViewV1>(R.id.isvPlatformImage), false)
        } else {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_platform_pic), true)
            ViewUtil.setVisible(findViewById<ImageSelectViewV1>(R.id.isvPlatformImage), true)
            data.openPlatformPicJsonArr?.let {
                findViewById<ImageSelectViewV1>(R.id.isvPlatformImage).setCanSelect(false)
                findViewById<ImageSelectViewV1>(R.id.isvPlatformImage).setCanDelete(false)
                findViewById<ImageSelectViewV1>(R.id.isvPlatformImage).setImgList(it.mapTo(ArrayList()) { EImage().apply { imageId = it.picUrl } })
            }
        }
    }

    /**
     * Background-upload pictures, following the same hide-when-empty and read-only rules as the
     * platform grid.
     */
    private fun setBackgroundPicUi(data: ReturnedOrderDetailBean) {
        if (data.backUpLoadImageList.isNullOrEmpty()) {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_background_pic), false)
            ViewUtil.setVisible(findViewById<ImageSelectViewV1>(R.id.isvBackgroundImage), false)
        } else {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_background_pic), true)
            ViewUtil.setVisible(findViewById<ImageSelectViewV1>(R.id.isvBackgroundImage), true)
            data.backUpLoadImageList?.let {
                findViewById<ImageSelectViewV1>(R.id.isvBackgroundImage).setCanSelect(false)
                findViewById<ImageSelectViewV1>(R.id.isvBackgroundImage).setCanDelete(false)
                findViewById<ImageSelectViewV1>(R.id.isvBackgroundImage).setImgList(it.mapTo(ArrayList()) { EImage().apply { imageId = it.picUrl } })
            }
        }
    }

    /**
     * The remark is shown disabled, with a counter of its length over 150. A null remark shows
     * empty text and "0/150". A 12-character remark gives "12/150".
     */
    private fun initRemark(data: ReturnedOrderDetailBean) {
        findViewById<EditText>(R.id.edit_code).setText(data.consignorReceiptRemark ?: "")
        findViewById<EditText>(R.id.edit_code).isEnabled = false
        findViewById<TextView>(R.id.tv_code_size).setText("${data.consignorReceiptRemark?.length ?: 0}/150")
    }
}
