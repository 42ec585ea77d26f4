/*
 * Shows a read-only summary of a carrier's receipt sign-off from a ReturnedOrderDetailBean: cargo
 * rows in a RecyclerView, received weight, consignor out-stage time, several photo groups, a
 * remark, a video and a quantity-difference warning. setData fills most sections in one pass,
 * while the public bind and apply methods each refresh a single section and repeat much of the
 * same logic, so a caller can use either path. Each photo group follows one pattern: a non-empty
 * list shows its label, container and image view and fills them with EImage entries, and a null or
 * empty list hides all three. The switch button's text serves as the toggle state between default
 * and original images, and whichever of setData or bindReceiptPhotoSwitchListener sets its click
 * listener last is the one that runs. The only field is the cargo adapter; all other state lives
 * in the child views.
 */
package com.zalravo.cargo_owner.order.confirm.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.adapter.UploadReturnedOrderPhotoAdapterNewDetail
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderDetailBean
import com.zalravo.cargo_owner.order.confirm.bean.differenceV1
import com.zalravo.cargo_owner.order.confirm.bean.getDeliverCargoCategoryStr
import com.zalravo.cargo_owner.order.confirm.bean.showCarrierReceiveRemark
import com.zalravo.cargo_owner.order.confirm.bean.showEditV2
import com.zalravo.cargo_owner.order.confirm.bean.showReceiveTime
import com.zalravo.cargo_owner.order.confirm.bean.showVideo2
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImageSelectView
import com.zalravo.comm.widget.InputViewClickNew

/**
 * 运力签收信息详情 New版本
 */
class ReturnedConfirmReturnedInfoViewNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    //运力签收界面展示
    private val receiptCargoAdapter = UploadReturnedOrderPhotoAdapterNewDetail("收")

    /**
     * Runs once per instance, before any data arrives, so every later findViewById depends on the
     * layout inflated here.
     */
    init {
        orientation = VERTICAL
        // Inflates with this view as the parent, so the layout's children become direct
        // descendants that the rest of the class looks up by id.
        View.inflate(context, R.layout.order_confirm_returned_info_layout_new, this)
        // 运力签收-收货重量rv
        receiptCargoAdapter.let {
            // The RecyclerView is wired to the shared adapter only once; later calls to setData
            // just replace the adapter's data instead of creating a new adapter.
            findViewById<RecyclerView>(R.id.isReceiptRecyclerViewCargo).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = it
            }
        }
        // 视频
        findViewById<ImageSelectViewV1>(R.id.isvReturnVideoV1).setVideo(true)
    }

    /**
     * Fills every section from one bean and re-sets the visibility of each photo group, so calling
     * it again with a new bean fully redraws those groups. A null bean returns without touching
     * any view.
     */
    fun setData(bean: ReturnedOrderDetailBean?) {
        bean?.also { item ->
            // 收货凭证
            findViewById<TextView>(R.id.tvReceiptModification).apply {
                // The receipt-edit entry is always hidden on this path; only
                // applyV2ReceiptConsignorPicsAndEdit can show it.
                ViewUtil.setVisible(this, false)
            }
            // 运力签收-收货重量rv
            receiptCargoAdapter.setNewData(item.receiveCargoArray)
            // 收货重量
            findViewById<TextView>(R.id.tvReceiptNum).text = item.receiveWeight + item.getDeliverCargoCategoryStr()
            // 托运人出栈时间
            findViewById<InputViewClickNew>(R.id.inputOutStageTime).let {
                // A null out-time becomes an empty string, so the field is cleared and never keeps
                // the previous bean's value.
                it.setContent(item.outTime ?: "")

            }
            // 托运人出栈时间
            findViewById<ConstraintLayout>(R.id.clOutStageTime).apply {
                //0:否  1:是
                ViewUtil.setVisible(this, StringUtil.isTrue(item.isShowOutTime))
            }
            // 切换原图
            findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch).apply {
                // The original/default toggle is shown or hidden from receiveOrgPicFlag, but its
                // click listener is attached on every call either way.
                ViewUtil.setVisible(this, StringUtil.isTrue(item.receiveOrgPicFlag))
                // This listener captures this call's item, so later taps use the data from this
                // call. A later call to bindReceiptPhotoSwitchListener replaces this listener.
                this.setOnClickListener {
                    // Null lists become empty lists here, so a tap with no photos clears both
                    // image views instead of throwing.
                    val transportList = item.driverReceiveProofPicJsonArr ?: emptyList()
                    val receiveList = item.driverReceivePhotoPicJsonArr ?: emptyList()
                    // The button's current text is the only toggle state. If the text matches
                    // neither label, nothing happens on a tap.
                    when (this.text) {
                        "切换原图" -> {
                            // Entries with an empty original URL are dropped. For example, 3 proof
                            // photos where one has an empty picOrgUrl show as 2 images after the
                            // switch.
                            this@ReturnedConfirmReturnedInfoViewNew.findViewById<ImageSelectView>(R.id.isvReturnImage).setImgList(ArrayList(transportList.mapNotNull { i ->
                                i.picOrgUrl.takeIf { url -> url.isNotEmpty() }?.let { EImage(netUrl = it) }
                            }))
                            this@ReturnedConfirmReturnedInfoViewNew.findViewById<ImageSelectView>(R.id.isvReturnImageV1).setImgList(ArrayList(receiveList.mapNotNull { i ->
                                i.picOrgUrl.takeIf { url -> url.isNotEmpty() }?.let { EImage(netUrl = it) }
                            }))
                            // Flipping the label after both views are filled sets the next tap to
                            // the "切换默认" branch.
                            this.text = "切换默认"
                        }

                        "切换默认" -> {
                            // Restores the default URLs and again drops empty entries, unlike the
                            // first fill further down, which keeps every picUrl as it is.
                            this@ReturnedConfirmReturnedInfoViewNew.findViewById<ImageSelectView>(R.id.isvReturnImage).setImgList(ArrayList(transportList.mapNotNull { i ->
                                i.picUrl.takeIf { url -> url.isNotEmpty() }?.let { EImage(netUrl = it) }
                            }))
                            this@ReturnedConfirmReturnedInfoViewNew.findViewById<ImageSelectView>(R.id.isvReturnImageV1).setImgList(ArrayList(receiveList.mapNotNull { i ->
                                i.picUrl.takeIf { url -> url.isNotEmpty() }?.let { EImage(netUrl = it) }
                            }))
                            // Flipping back to "切换原图" closes the cycle, so the button alternates
                            // on each tap.
                            this.text = "切换原图"
                        }
                    }
                }
            }
            // 司机收货证明图片
            item.driverReceiveProofPicJsonArr?.takeIf { it.isNotEmpty() }?.also {
                findViewById<TextView>(R.id.tvReceiptDocumentPhoto).apply {
                    // The also branch returns the non-null list, so the elvis fallback below runs
                    // only when the list is null or empty.
                    ViewUtil.setVisible(this, true)
                }
                findViewById<ImageSelectView>(R.id.isvReturnImage).apply {
                    ViewUtil.setVisible(this, true)
                }
                findViewById<RelativeLayout>(R.id.isvReturnImageRl).apply {
                    ViewUtil.setVisible(this, true)
                }
                // The same view is looked up again here. Its list is built from picUrl without
                // filtering, so an empty URL still becomes an entry.
                findViewById<ImageSelectView>(R.id.isvReturnImage).let { iv ->
                    val list = ArrayList<EImage>()
                    it.forEach { p ->
                        list.add(EImage(netUrl = p.picUrl))
                    }
                    // The temporary list is wrapped in a new ArrayList before it is handed to
                    // setImgList.
                    iv.setImgList(ArrayList(list))
                }
            }
                ?: findViewById<ImageSelectView>(R.id.isvReturnImage).apply {
                    // Runs only for a null or empty proof list. The trailing also is chained to
                    // this apply, so the label and container hides also run only in this branch.
                    ViewUtil.setVisible(this, false)
                }
                    .also {
                        findViewById<RelativeLayout>(R.id.isvReturnImageRl).apply {
                            ViewUtil.setVisible(this, false)
                        }
                        findViewById<TextView>(R.id.tvReceiptDocumentPhoto).apply {
                            ViewUtil.setVisible(this, false)
                        }
                    }

            // Runs after either branch, so the scroll settings are applied whether the proof
            // images are shown or hidden.
            findViewById<ImageSelectView>(R.id.isvReturnImage).let { iv ->
                iv.setNestedScrollingEnabled(false)
                iv.setHasFixedSize(true)
            }
            // 收货时间
            findViewById<TextView>(R.id.isvReturnTime).let { tv ->
                tv.text = item.showReceiveTime()
            }
            // 审核图片
            item.examinePicUrlArr?.takeIf { it.isNotEmpty() }?.also {
                // Review images are shown only when examinePicUrlArr has at least one entry; a
                // null or empty list takes the fallback below.
                findViewById<TextView>(R.id.tvexaminePicUrlArr).apply {
                    ViewUtil.setVisible(this, true)
                }
                findViewById<RelativeLayout>(R.id.isexaminePicUrlArr).apply {
                    ViewUtil.setVisible(this, true)
                }
                findViewById<ImageSelectView>(R.id.isexaminePicUrlArrImage).apply {
                    ViewUtil.setVisible(this, true)
                }
                // Selection is turned off on every fill, so these review images can only be
                // viewed, not picked.
                findViewById<ImageSelectView>(R.id.isexaminePicUrlArrImage).setCanSelect(false)
                // Here map builds the list directly, so the image count equals the list size,
                // including entries whose picUrl is empty.
                findViewById<ImageSelectView>(R.id.isexaminePicUrlArrImage).let { iv ->
                    iv.setImgList(ArrayList(it.map { p ->
                        EImage(netUrl = p.picUrl)
                    }))
                }
            }
                ?: findViewById<TextView>(R.id.tvexaminePicUrlArr).apply {
                    // Fallback for a null or empty review list: the label is hidden here, and the
                    // chained also hides the container and image view.
                    ViewUtil.setVisible(this, false)
                }
                    .also {
                        findViewById<RelativeLayout>(R.id.isexaminePicUrlArr).apply {
                            ViewUtil.setVisible(this, false)
                        }
                        findViewById<ImageSelectView>(R.id.isexaminePicUrlArrImage).apply {
                            ViewUtil.setVisible(this, false)
                        }
                    }
            // As with the proof images, this runs after either branch, so the scroll settings do
            // not depend on whether review images exist.
            findViewById<ImageSelectView>(R.id.isexaminePicUrlArrImage).let { iv ->
                iv.setNestedScrollingEnabled(false)
                iv.setHasFixedSize(true)
            }
            //取拍的照片
            item.driverReceivePhotoPicJsonArr?.takeIf { it.isNotEmpty() }?.also {
                // Driver-taken photos share the isvReturnImageV1 view with the toggle above, so
                // this fill sets the default-URL state the toggle starts from.
                findViewById<ImageSelectView>(R.id.isvReturnImageV1).apply {
                    ViewUtil.setVisible(this, true)
                }
                findViewById<RelativeLayout>(R.id.isvReturnImageRlV1).apply {
                    ViewUtil.setVisible(this, true)
                }
                findViewById<TextView>(R.id.tvReceiptDocumentPhotoV1).apply {
                    ViewUtil.setVisible(this, true)
                }
                // Every entry is added by picUrl. An empty URL is kept here, but the toggle's
                // default branch filters it out.
                findViewById<ImageSelectView>(R.id.isvReturnImageV1).let { iv ->
                    val list = ArrayList<EImage>()
                    it.forEach { p ->
                        list.add(EImage(netUrl = p.picUrl))
                    }
                    // Copies the built list into a new ArrayList before setting it, the same way
                    // as the proof section.
                    iv.setImgList(ArrayList(list))
                }
            }
                ?: findViewById<ImageSelectView>(R.id.isvReturnImageV1).apply {
                    // Null or empty driver photo list: hides the image view, and the chained also
                    // hides the container and label.
                    ViewUtil.setVisible(this, false)
                }
                    .also {
                        findViewById<RelativeLayout>(R.id.isvReturnImageRlV1).apply {
                            ViewUtil.setVisible(this, false)
                        }
                        findViewById<TextView>(R.id.tvReceiptDocumentPhotoV1).apply {
                            ViewUtil.setVisible(this, false)
                        }
                    }
            // 挂车照片
            item.receiveTrailerPicList?.takeIf { it.isNotEmpty() }?.also {
                // Trailer photos follow the same show-and-fill or hide-all pattern as the other
                // groups, keyed on receiveTrailerPicList.
                findViewById<ImageSelectView>(R.id.isvReceiptReturnImageV3).apply {
                    ViewUtil.setVisible(this, true)
                }
                findViewById<RelativeLayout>(R.id.isvReceiptReturnImageRlV3).apply {
                    ViewUtil.setVisible(this, true)
                }
                findViewById<TextView>(R.id.tvReceiptDocumentPhotoV3).apply {
                    ViewUtil.setVisible(this, true)
                }
                // One EImage per trailer picture, built from picUrl, so two pictures give two
                // images.
                findViewById<ImageSelectView>(R.id.isvReceiptReturnImageV3).let { iv ->
                    val list = ArrayList<EImage>()
                    it.forEach { p ->
                        list.add(EImage(netUrl = p.picUrl))
                    }
                    // The freshly built list is wrapped in a new ArrayList before it reaches the
                    // view.
                    iv.setImgList(ArrayList(list))
                }
            }?: findViewById<ImageSelectView>(R.id.isvReceiptReturnImageV3).apply {
                // Reached only for a null or empty trailer list. The also after the closing brace
                // belongs to this apply, not to the success branch.
                ViewUtil.setVisible(this, false)
            }.also {
                findViewById<RelativeLayout>(R.id.isvReceiptReturnImageRlV3).apply {
                    ViewUtil.setVisible(this, false)
                }
                findViewById<TextView>(R.id.tvReceiptDocumentPhotoV3).apply {
                    ViewUtil.setVisible(this, false)
                }
            }

            // 签收备注
            findViewById<TextView>(R.id.isvReturnRemark).apply {
                // The remark text comes from the bean's showCarrierReceiveRemark extension, not
                // from a raw field.
                text = item.showCarrierReceiveRemark()
            }

            // 承运人收货图片
            item.carrierReveivePicUrlArr?.takeIf { it.isNotEmpty() }
                    ?.also {
                        // This group has only a container and an image view, so on an empty list
                        // only the container is hidden below and the inner image view keeps its
                        // visibility.
                        findViewById<RelativeLayout>(R.id.rl_clockin).apply {
                            ViewUtil.setVisible(this, true)
                        }
                        // Carrier receipt images are built one per entry from picUrl.
                        findViewById<ImageSelectView>(R.id.image_clockin).let { iv ->
                            val list = ArrayList<EImage>()
                            it.forEach { p ->
                                list.add(EImage(netUrl = p.picUrl))
                            }
                            iv.setImgList(ArrayList(list))
                        }
                    }
                    ?: findViewById<RelativeLayout>(R.id.rl_clockin).apply {
                        // The fallback for a null or empty carrier list only hides the container;
                        // the images set by an earlier call stay inside it.
                        ViewUtil.setVisible(this, false)
                    }
            // 量差信息
            findViewById<LinearLayout>(R.id.jmyl_warning).apply {
                // TextUtils.isEmpty treats both null and an empty string as empty, so the warning
                // row appears only when differenceV1 returns real text.
                ViewUtil.setVisible(this, !TextUtils.isEmpty(item.differenceV1()))
            }
            // The text is set even when the row is hidden, so a hidden row can still hold an empty
            // or null text.
            findViewById<TextView>(R.id.tv_warning_jmyl).apply {
                text = item.differenceV1()
            }
        }
    }

    /**
     * 托运人收货凭证图，只读展示
     */
    fun updateConsignorReceivePicsReadOnly(data: ReturnedOrderDetailBean) {
        // Read once into a local so the null check and the map below work on the same list.
        val consignorReveivePicUrlArr = data.consignorReveivePicUrlArr
        // Turns off selection before any data is set, so the consignor images are view-only on
        // this path.
        findViewById<ImageSelectView>(R.id.isReceiptReturnImageV2).setCanSelect(false)
        // 运力签收-收货凭证
        findViewById<TextView>(R.id.tvReceiptModification).apply {
            // Hides the edit entry, so on this path the consignor section never offers editing.
            ViewUtil.setVisible(this, false)
        }
        // 收货凭证-托运人
        findViewById<TextView>(R.id.tvReceiptDocumentPhotoV2).apply {
            // Hides the label first; the branch below then decides its final state.
            ViewUtil.setVisible(this, false)
        }
        // Only a non-null list with at least one entry shows the section; null and empty lists
        // both take the else branch.
        if (null != consignorReveivePicUrlArr && consignorReveivePicUrlArr.size > 0) {
            // 收货凭证-托运人
            findViewById<TextView>(R.id.tvReceiptDocumentPhotoV2).apply {
                ViewUtil.setVisible(this, true)
            }
            // 收货凭证-托运人
            findViewById<ImageSelectView>(R.id.isReceiptReturnImageV2).apply {
                ViewUtil.setVisible(this, true)
            }
            // 收货凭证-托运人
            findViewById<RelativeLayout>(R.id.isReceiptReturnImageRlV2).apply {
                ViewUtil.setVisible(this, true)
            }
            // 收货凭证-托运人
            findViewById<ImageSelectView>(R.id.isReceiptReturnImageV2).setImgList(ArrayList(consignorReveivePicUrlArr.map {
                EImage(netUrl = it.picUrl)
            }))
        } else {
            // 收货凭证-托运人
            findViewById<TextView>(R.id.tvReceiptDocumentPhotoV2).apply {
                // Empty or null list: the label, image view and container are all hidden.
                ViewUtil.setVisible(this, false)
            }
            // 收货凭证-托运人
            findViewById<ImageSelectView>(R.id.isReceiptReturnImageV2).apply {
                ViewUtil.setVisible(this, false)
            }
            // 收货凭证-托运人
            findViewById<RelativeLayout>(R.id.isReceiptReturnImageRlV2).apply {
                ViewUtil.setVisible(this, false)
            }
        }
    }

    /**
     * 收货凭证切换原图/默认
     * @param beanProvider 返回当前业务 Bean
     */
    fun bindReceiptPhotoSwitchListener(beanProvider: () -> ReturnedOrderDetailBean) {
        // 切换原图/切换默认图片
        findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch).setOnClickListener {
            // The bean is fetched on every tap rather than captured once, so taps always see the
            // provider's current data. This listener replaces any listener that setData set
            // earlier.
            val bean = beanProvider()

            // Null lists are treated as empty, so a tap with no photos clears both views.
            val transportList = bean.driverReceiveProofPicJsonArr ?: emptyList()
            val receiveList = bean.driverReceivePhotoPicJsonArr ?: emptyList()


            // The button's own text decides the branch, and the same id is looked up again on each
            // tap.
            when (findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch).text) {
                "切换原图" -> {
                    // Switching to originals drops entries with an empty picOrgUrl. For example, 4
                    // transport photos where 1 has no original leave 3 shown.
                    findViewById<ImageSelectView>(R.id.isvReturnImage).setImgList(ArrayList(transportList.mapNotNull { i ->
                        i.picOrgUrl.takeIf { url -> url.isNotEmpty() }?.let { EImage(netUrl = it) }
                    }))
                    findViewById<ImageSelectView>(R.id.isvReturnImageV1).setImgList(ArrayList(receiveList.mapNotNull { i ->
                        i.picOrgUrl.takeIf { url -> url.isNotEmpty() }?.let { EImage(netUrl = it) }
                    }))
                    // Updating the text after both views are set makes the next tap take the
                    // default branch.
                    findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch).text = "切换默认"
                }

                "切换默认" -> {
                    // Back to default URLs, again skipping empty picUrl entries, so the count can
                    // be lower than the first fill.
                    findViewById<ImageSelectView>(R.id.isvReturnImage).setImgList(ArrayList(transportList.mapNotNull { i ->
                        i.picUrl.takeIf { url -> url.isNotEmpty() }?.let { EImage(netUrl = it) }
                    }))
                    findViewById<ImageSelectView>(R.id.isvReturnImageV1).setImgList(ArrayList(receiveList.mapNotNull { i ->
                        i.picUrl.takeIf { url -> url.isNotEmpty() }?.let { EImage(netUrl = it) }
                    }))
                    // Resets the label so the button can switch to originals again.
                    findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch).text = "切换原图"
                }
            }
        }
    }

    /** 平台补充的收货图（V4 区）。 */
    fun bindPlatformReceiptV4(bean: ReturnedOrderDetailBean) {
        // 运力签收-托运人
        bean.consignorUploadPicJsonObjArr
                ?.takeIf { it.isNotEmpty() }
                ?.also {
                    // The platform-supplied pictures use their own label, container and image
                    // view, shown only for a non-empty consignorUploadPicJsonObjArr.
                    findViewById<TextView>(R.id.tvReceiptDocumentPhotoV4).apply {
                        ViewUtil.setVisible(this, true)
                    }
                    findViewById<RelativeLayout>(R.id.isReceiptReturnImageRlV4).apply {
                        ViewUtil.setVisible(this, true)
                    }
                    // The image view's visibility is set inside this let, on the same reference
                    // that then receives the list.
                    findViewById<ImageSelectView>(R.id.isReceiptReturnImageV4).let { iv ->
                        ViewUtil.setVisible(iv, true)
                        // These entries are built from photo ids and types rather than netUrl,
                        // unlike every other group in this class.
                        iv.setImgList(ArrayList(it.map { p ->
                            EImage().apply {
                                // pictureUrl goes into imageId, photoId into toastStr, and
                                // pictureType is copied as it is.
                                imageId = p.pictureUrl
                                toastStr = p.photoId
                                pictureType = p.pictureType
                            }
                        }))
                    }
                }
                ?: run {
                    // run is used as the fallback so all three hides happen together when the list
                    // is null or empty.
                    findViewById<TextView>(R.id.tvReceiptDocumentPhotoV4).apply {
                        ViewUtil.setVisible(this, false)
                    }
                    findViewById<RelativeLayout>(R.id.isReceiptReturnImageRlV4).apply {
                        ViewUtil.setVisible(this, false)
                    }
                    findViewById<ImageSelectView>(R.id.isReceiptReturnImageV4).apply {
                        ViewUtil.setVisible(this, false)
                    }
                }
    }
    
    /** 实际收货时间。 */
    fun bindV2ReturnTime(bean: ReturnedOrderDetailBean) {
        // Same receive-time text that setData writes, for callers that refresh only this field.
        findViewById<TextView>(R.id.isvReturnTime).setText(bean.showReceiveTime())
    }
    
    /** 切换原图按钮显示控制（依据 receiveOrgPicFlag）。 */
    fun bindV2IvReceiptSwitchVisibility(bean: ReturnedOrderDetailBean) {
        // Only changes visibility; no listener is attached here, so the toggle needs setData or
        // bindReceiptPhotoSwitchListener to respond to taps.
        findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch).apply {
            // Visibility follows receiveOrgPicFlag through StringUtil.isTrue, the same check that
            // setData uses.
            ViewUtil.setVisible(this, StringUtil.isTrue(bean.receiveOrgPicFlag))
        }
    }
    
    /** 量差信息。 */
    fun bindV2Jmyl(bean: ReturnedOrderDetailBean) {
        // Shows the quantity-difference row only for non-empty text, so null and "" both hide it.
        findViewById<LinearLayout>(R.id.jmyl_warning).apply {
            ViewUtil.setVisible(this, !TextUtils.isEmpty(bean.differenceV1()))
        }
        // differenceV1 is called a second time for the text, so the check above and this text come
        // from separate calls.
        findViewById<TextView>(R.id.tv_warning_jmyl).text = bean.differenceV1()
    }
    
    /** 签收备注与视频。 */
    fun bindV2ReturnRemarkAndVideos(bean: ReturnedOrderDetailBean) {
        // Sets the remark text, which setData also fills; the video below appears only on this
        // path.
        findViewById<TextView>(R.id.isvReturnRemark).text = bean.showCarrierReceiveRemark()
        // showVideo2 supplies the list, and this view was switched to video mode in init.
        findViewById<ImageSelectViewV1>(R.id.isvReturnVideoV1).setImgList(bean.showVideo2())
        // 如果视频为空，隐藏
        findViewById<ImageSelectViewV1>(R.id.isvReturnVideoV1).apply {
            // showVideo2 is called again for the visibility check, so an empty video list hides
            // the whole view.
            ViewUtil.setVisible(this, bean.showVideo2().isNotEmpty())
        }
    }
    
    /** 收货重量、托运人出栈时间。 */
    fun bindV2ReceiptNumAndOutStage(bean: ReturnedOrderDetailBean) {
        // The weight is joined straight to the cargo category suffix with no separator in between.
        bean.receiveWeight.also {
            findViewById<TextView>(R.id.tvReceiptNum).text = it + bean.getDeliverCargoCategoryStr()
        }
        bean.outTime.also {
            // A null outTime clears the field instead of leaving earlier text in place.
            findViewById<InputViewClickNew>(R.id.inputOutStageTime).setContent(it ?: "")
        }
        // Only the exact string "1" shows the out-stage row here; every other value, including
        // null, hides it.
        if (TextUtils.equals("1", bean.isShowOutTime)) {
            // 托运人出栈时间
            findViewById<ConstraintLayout>(R.id.clOutStageTime).apply {
                ViewUtil.setVisible(this, true)
            }
        } else {
            // 托运人出栈时间
            findViewById<ConstraintLayout>(R.id.clOutStageTime).apply {
                ViewUtil.setVisible(this, false)
            }
        }
    }
    
    /** 收货相关图片区块：证明图、审核图、取拍照片、承运人收货图、挂车照片。 */
    fun bindV2ReceiptAfterHzBlock(bean: ReturnedOrderDetailBean) {
        // 司机收货证明图片
        bean.driverReceiveProofPicJsonArr?.takeIf { it.isNotEmpty() }?.also {
            // Same proof-image logic as in setData, kept separate so callers can refresh just this
            // block.
            findViewById<ImageSelectView>(R.id.isvReturnImage).apply {
                ViewUtil.setVisible(this, true)
            }
            findViewById<RelativeLayout>(R.id.isvReturnImageRl).apply {
                ViewUtil.setVisible(this, true)
            }
            findViewById<TextView>(R.id.tvReceiptDocumentPhoto).apply {
                ViewUtil.setVisible(this, true)
            }
            // Fills from picUrl with no filtering, so an entry with an empty URL still takes a
            // slot.
            findViewById<ImageSelectView>(R.id.isvReturnImage).let { iv ->
                val list = ArrayList<EImage>()
                it.forEach { p ->
                    list.add(EImage(netUrl = p.picUrl))
                }
                iv.setImgList(ArrayList(list))
            }
        }
            ?: findViewById<ImageSelectView>(R.id.isvReturnImage).apply {
                // Runs only for a null or empty proof list, and the chained also hides the
                // container and label in the same branch.
                ViewUtil.setVisible(this, false)
            }
                .also {
                    findViewById<RelativeLayout>(R.id.isvReturnImageRl).apply {
                        ViewUtil.setVisible(this, false)
                    }
                    findViewById<TextView>(R.id.tvReceiptDocumentPhoto).apply {
                        ViewUtil.setVisible(this, false)
                    }
                }

        // 审核图片
        bean.examinePicUrlArr?.takeIf { it.isNotEmpty() }?.also {
            // Review images: shown and filled only when the list has entries.
            findViewById<TextView>(R.id.tvexaminePicUrlArr).apply {
                ViewUtil.setVisible(this, true)
            }
            findViewById<RelativeLayout>(R.id.isexaminePicUrlArr).apply {
                ViewUtil.setVisible(this, true)
            }
            findViewById<ImageSelectView>(R.id.isexaminePicUrlArrImage).apply {
                ViewUtil.setVisible(this, true)
            }
            // Selection is turned off before the list is set, so these images stay read-only.
            findViewById<ImageSelectView>(R.id.isexaminePicUrlArrImage).setCanSelect(false)
            findViewById<ImageSelectView>(R.id.isexaminePicUrlArrImage).let { iv ->
                iv.setImgList(ArrayList(it.map { p ->
                    EImage(netUrl = p.picUrl)
                }))
            }
        }
            ?: findViewById<TextView>(R.id.tvexaminePicUrlArr).apply {
                // Fallback for a missing review list: the label is hidden here, then the container
                // and image view.
                ViewUtil.setVisible(this, false)
            }
                .also {
                    findViewById<RelativeLayout>(R.id.isexaminePicUrlArr).apply {
                        ViewUtil.setVisible(this, false)
                    }
                    findViewById<ImageSelectView>(R.id.isexaminePicUrlArrImage).apply {
                        ViewUtil.setVisible(this, false)
                    }
                }

        //取拍的照片
        bean.driverReceivePhotoPicJsonArr?.takeIf { it.isNotEmpty() }?.also {
            // Driver photos in isvReturnImageV1, the same view that the original/default toggle
            // replaces.
            findViewById<ImageSelectView>(R.id.isvReturnImageV1).apply {
                ViewUtil.setVisible(this, true)
            }
            findViewById<RelativeLayout>(R.id.isvReturnImageRlV1).apply {
                ViewUtil.setVisible(this, true)
            }
            findViewById<TextView>(R.id.tvReceiptDocumentPhotoV1).apply {
                ViewUtil.setVisible(this, true)
            }
            findViewById<ImageSelectView>(R.id.isvReturnImageV1).let { iv ->
                val list = ArrayList<EImage>()
                it.forEach { p ->
                    list.add(EImage(netUrl = p.picUrl))
                }
                iv.setImgList(ArrayList(list))
            }
            // Tags the switch button with true only when driver photos exist. The empty branch
            // leaves any earlier tag unchanged.
            findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch).setTag(true)
        }
            ?: findViewById<ImageSelectView>(R.id.isvReturnImageV1).apply {
                // Null or empty driver photo list: hides the image view, and the chained also
                // hides the container and label.
                ViewUtil.setVisible(this, false)
            }
                .also {
                    findViewById<RelativeLayout>(R.id.isvReturnImageRlV1).apply {
                        ViewUtil.setVisible(this, false)
                    }
                    findViewById<TextView>(R.id.tvReceiptDocumentPhotoV1).apply {
                        ViewUtil.setVisible(this, false)
                    }
                }

        /***
         * 承运人收货图片
         */
        val carrierReveivePicUrlArr = bean.carrierReveivePicUrlArr
        // Carrier receipt images use an explicit null and size check instead of takeIf, but give
        // the same result: shown only for one or more entries.
        if (null != carrierReveivePicUrlArr && carrierReveivePicUrlArr.size > 0) {
            findViewById<RelativeLayout>(R.id.rl_clockin).apply {
                ViewUtil.setVisible(this, true)
            }
            // Collects one EImage per carrier picture in list order, for example 2 pictures giving
            // 2 entries.
            val msIvList = ArrayList<EImage>()
            for (clockInImg in carrierReveivePicUrlArr) {
                msIvList.add(EImage(netUrl = clockInImg.picUrl))
            }
            // Passes a new ArrayList copy of the collected entries to the image view.
            findViewById<ImageSelectView>(R.id.image_clockin).setImgList(ArrayList(msIvList))
        } else {
            // Only the container is hidden; the inner image view keeps whatever it last held.
            findViewById<RelativeLayout>(R.id.rl_clockin).apply {
                ViewUtil.setVisible(this, false)
            }
        }

        // 挂车照片
        bean.receiveTrailerPicList?.takeIf { it.isNotEmpty() }?.also {
            // The safe call only skips the visibility change if the view is absent from the
            // layout; the later lookups in this block have no such guard.
            findViewById<ImageSelectView>(R.id.isvReceiptReturnImageV3)?.let { iv ->
                ViewUtil.setVisible(iv, true)
            }
            findViewById<RelativeLayout>(R.id.isvReceiptReturnImageRlV3).apply {
                ViewUtil.setVisible(this, true)
            }
            findViewById<TextView>(R.id.tvReceiptDocumentPhotoV3).apply {
                ViewUtil.setVisible(this, true)
            }
            // Builds one EImage per trailer picture from picUrl and sets the list.
            findViewById<ImageSelectView>(R.id.isvReceiptReturnImageV3).let { iv ->
                val list = ArrayList<EImage>()
                it.forEach { p ->
                    list.add(EImage(netUrl = p.picUrl))
                }
                iv.setImgList(ArrayList(list))
            }
        }?: findViewById<ImageSelectView>(R.id.isvReceiptReturnImageV3)?.apply {
            // Because of the elvis, this apply and the chained also run only when the trailer list
            // is null or empty.
            ViewUtil.setVisible(this, false)
        }.also {
            findViewById<RelativeLayout>(R.id.isvReceiptReturnImageRlV3).apply {
                ViewUtil.setVisible(this, false)
            }
            findViewById<TextView>(R.id.tvReceiptDocumentPhotoV3).apply {
                ViewUtil.setVisible(this, false)
            }
        }
    }

    /**
     * 收货凭证-托运人（V2）与编辑入口。
     * @param onHzSync 回调当前托运人收货图
     */
    fun applyV2ReceiptConsignorPicsAndEdit(
            bean: ReturnedOrderDetailBean,
            onReceiptModificationClick: () -> Unit,
            onHzSync: (List<EImage>) -> Unit
    ) {
        // Selection is turned off on the consignor images first, so they are view-only whether or
        // not editing is allowed.
        findViewById<ImageSelectView>(R.id.isReceiptReturnImageV2).setCanSelect(false)
        // 运力签收-收货凭证
        if (bean.showEditV2()) {
            // The click listener is attached only when showEditV2 is true. A listener from an
            // earlier call is kept when the entry is hidden later.
            findViewById<TextView>(R.id.tvReceiptModification).setOnClickListener {
                onReceiptModificationClick()
            }
            findViewById<TextView>(R.id.tvReceiptModification).apply {
                // The edit entry and the consignor label appear together when editing is allowed.
                ViewUtil.setVisible(this, true)
            }
            // 收货凭证-托运人
            findViewById<TextView>(R.id.tvReceiptDocumentPhotoV2).apply {
                ViewUtil.setVisible(this, true)
            }
        } else {
            // When editing is not allowed, both the edit entry and the label are hidden.
            findViewById<TextView>(R.id.tvReceiptModification).apply {
                ViewUtil.setVisible(this, false)
            }
            // 收货凭证-托运人
            findViewById<TextView>(R.id.tvReceiptDocumentPhotoV2).apply {
                ViewUtil.setVisible(this, false)
            }
        }
        // 收货凭证-托运人
        bean.consignorReveivePicUrlArr?.takeIf { it.isNotEmpty() }?.also {
            // The picture check runs after the edit check and sets the label again, so its final
            // visibility depends on whether pictures exist, not on showEditV2.
            findViewById<TextView>(R.id.tvReceiptDocumentPhotoV2).apply {
                ViewUtil.setVisible(this, true)
            }
            findViewById<ImageSelectView>(R.id.isReceiptReturnImageV2).apply {
                ViewUtil.setVisible(this, true)
            }
            findViewById<RelativeLayout>(R.id.isReceiptReturnImageRlV2).apply {
                ViewUtil.setVisible(this, true)
            }
            // The same ArrayList instance is given to both the view and the onHzSync callback.
            val list = ArrayList(it.map { p ->
                EImage(netUrl = p.picUrl)
            })
            findViewById<ImageSelectView>(R.id.isReceiptReturnImageV2).setImgList(list)
            // The callback runs after the view is filled, so its receiver gets exactly the images
            // shown.
            onHzSync(list)
        } ?: findViewById<TextView>(R.id.tvReceiptDocumentPhotoV2).apply {
            // With no consignor pictures, all three parts are hidden and the callback still runs,
            // with an empty list.
            ViewUtil.setVisible(this, false)
        }.also {
            findViewById<ImageSelectView>(R.id.isReceiptReturnImageV2).apply {
                ViewUtil.setVisible(this, false)
            }
            findViewById<RelativeLayout>(R.id.isReceiptReturnImageRlV2).apply {
                ViewUtil.setVisible(this, false)
            }
            // The callback fires on both paths, so its receiver is always told the current
            // consignor images, even when there are none.
            onHzSync(emptyList())
        }

        // 修改标记
        when (bean.receiveUpdateDeliverWeightFlag) {
            "1" -> {
                // Flag "1" shows the edited marker with the driver text.
                findViewById<TextView>(R.id.tvReceiptCarrierAlreadyEdited).apply {
                    ViewUtil.setVisible(this, true)
                }
                findViewById<TextView>(R.id.tvReceiptCarrierAlreadyEdited).text = "司机已修改"
            }

            "3" -> {
                // Flag "3" shows the same marker with the platform text.
                findViewById<TextView>(R.id.tvReceiptCarrierAlreadyEdited).apply {
                    ViewUtil.setVisible(this, true)
                }
                findViewById<TextView>(R.id.tvReceiptCarrierAlreadyEdited).text = "平台修改"
            }

            else -> findViewById<TextView>(R.id.tvReceiptCarrierAlreadyEdited).apply {
                // Any other flag, including null or "2", hides the marker, so stale text from an
                // earlier bean is never shown.
                ViewUtil.setVisible(this, false)
            }
        }
    }

}
