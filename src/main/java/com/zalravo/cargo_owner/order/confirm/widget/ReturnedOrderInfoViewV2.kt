/*
 * Shows the delivery part of a returned-order detail. setData stores the response bean and fills
 * in the delivered quantity text, the edited-by badge and a read-only cargo photo list. It also
 * fills image groups for driver proof, driver photos and consignor proof, hiding each group whose
 * source list is empty. The switch label's click handler reads the stored bean at click time, so
 * it uses whatever setData last passed, and rebuilds both driver image groups from either
 * picOrgUrl or picUrl. All views come from the layout inflated in init, so every findViewById
 * lookup relies on those IDs being in that layout.
 */
package com.zalravo.cargo_owner.order.confirm.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.adapter.UploadReturnedOrderPhotoAdapterV1
import com.zalravo.cargo_owner.order.confirm.bean.RspQueryTrnSingleReceiptOrderData
import com.zalravo.cargo_owner.order.confirm.bean.WatermarkPic
import com.zalravo.cargo_owner.order.confirm.bean.getDeliverCargoCategoryStr
import com.zalravo.cargo_owner.order.confirm.bean.getDeliverWeightStr
import com.zalravo.cargo_owner.order.confirm.bean.showDeliverTime
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.imageselector.ImageSelectView

class ReturnedOrderInfoViewV2 @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last bean passed to setData, including null. The switch handler reads this field
     * instead of capturing a bean, so a later setData changes what the next toggle shows.
     */
    private var mReturnedOrderDetailBean: RspQueryTrnSingleReceiptOrderData? = null

    private val mUploadReturnedOrderPhotoAdapterV1 = UploadReturnedOrderPhotoAdapterV1()

    init {
        setBackgroundColor(Color.WHITE)
        // Inflation has to come before initView, which looks up child views by ID. Attaching to
        // this view makes the inflated views children of the ConstraintLayout.
        inflate(context, R.layout.returned_order_info_view_v2, this)

        initView()
    }

    private fun initView() {
        // Toggles the delivery images between original and default pictures
        UtilRxView.clicks(findViewById<TextView>(R.id.ivDocumentPhotoSwitch), 500L) {
            // Before any data arrives, both lists fall back to empty, so a click clears both
            // driver image groups and still flips the label.
            val driverDeliverProof:List<WatermarkPic> = mReturnedOrderDetailBean?.driverDeliverProofPicJsonArr?: arrayListOf()
            val driverDeliverPhotoPicJsonArr:List<WatermarkPic> = mReturnedOrderDetailBean?.driverDeliverPhotoPicJsonArr?: arrayListOf()

            // The label text itself is the toggle state. If it matches neither literal, a click
            // changes nothing.
            if (findViewById<TextView>(R.id.ivDocumentPhotoSwitch).text == "切换原图"){
                findViewById<ImageSelectView>(R.id.isvDeliveryImage).imgList = ArrayList(driverDeliverProof.mapNotNull {
                    // Entries with an empty picOrgUrl are dropped, so three proofs where one has a
                    // blank original give two images in this mode.
                    val url = it.picOrgUrl.takeIf { url -> url.isNotEmpty() }
                    return@mapNotNull url?.let { img ->
                        EImage(netUrl = img)
                    }
                })

                findViewById<ImageSelectView>(R.id.isvDeliveryImageV1).imgList = ArrayList(driverDeliverPhotoPicJsonArr.mapNotNull {
                    val url = it.picOrgUrl.takeIf { url -> url.isNotEmpty() }
                    return@mapNotNull url?.let { img ->
                        EImage(netUrl = img)
                    }
                })

                findViewById<TextView>(R.id.ivDocumentPhotoSwitch).text = "切换默认"
            }else if(findViewById<TextView>(R.id.ivDocumentPhotoSwitch).text == "切换默认"){
                findViewById<ImageSelectView>(R.id.isvDeliveryImage).imgList = ArrayList(driverDeliverProof.mapNotNull {
                    // picUrl is checked with isNullOrEmpty, unlike picOrgUrl, so entries whose
                    // default URL is null or empty are skipped.
                    val url = it.picUrl.takeIf { url -> !url.isNullOrEmpty() }
                    return@mapNotNull url?.let { img ->
                        EImage(netUrl = img)
                    }
                })

                findViewById<ImageSelectView>(R.id.isvDeliveryImageV1).imgList = ArrayList(driverDeliverPhotoPicJsonArr.mapNotNull {
                    val url = it.picUrl.takeIf { url -> !url.isNullOrEmpty() }
                    return@mapNotNull url?.let { img ->
                        EImage(netUrl = img)
                    }
                })

                findViewById<TextView>(R.id.ivDocumentPhotoSwitch).text = "切换原图"
            }
        }

        // Makes the cargo list read-only. setData applies the same two settings again before
        // loading rows.
        mUploadReturnedOrderPhotoAdapterV1.canEdit = false
        mUploadReturnedOrderPhotoAdapterV1.str = "发"
        findViewById<RecyclerView>(R.id.isDeliveryRecyclerViewCargo).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mUploadReturnedOrderPhotoAdapterV1
        }
    }

    /**
     * Passing null only clears the stored bean and returns early. Every view keeps what the
     * previous call set.
     */
    fun setData(data: RspQueryTrnSingleReceiptOrderData?) {
        mReturnedOrderDetailBean = data
        if (data == null) return

        // The weight text and the cargo category text are joined with no separator.
        findViewById<TextView>(R.id.tvDeliveryNum).text = data.getDeliverWeightStr() + data.getDeliverCargoCategoryStr()
        // Flags "1" and "3" each show the badge with their own text. Any other value, including
        // null, hides it.
        when (data.driverUpdateDeliverWeightFlag) {
            "1" -> {
                findViewById<TextView>(R.id.tvCarrierAlreadyEdited).setVisible(true)
                findViewById<TextView>(R.id.tvCarrierAlreadyEdited).text = "司机已修改"
            }

            "3" -> {
                findViewById<TextView>(R.id.tvCarrierAlreadyEdited).setVisible(true)
                findViewById<TextView>(R.id.tvCarrierAlreadyEdited).text = "平台修改"
            }

            else -> {
                findViewById<TextView>(R.id.tvCarrierAlreadyEdited).setVisible(false)
            }
        }
        mUploadReturnedOrderPhotoAdapterV1.canEdit = false
        mUploadReturnedOrderPhotoAdapterV1.str = "发"
        mUploadReturnedOrderPhotoAdapterV1.setNewData(data.deliverCargoArray)

        if (data.driverDeliverProofPicJsonArr.isNullOrEmpty()) {
            findViewById<ImageSelectView>(R.id.isvDeliveryImage).setVisible(false)
            findViewById<RelativeLayout>(R.id.isvDeliveryImageRl).setVisible(false)
            findViewById<TextView>(R.id.tvDocumentPhoto).setVisible(false)
        } else {
            findViewById<TextView>(R.id.tvDocumentPhoto).setVisible(true)
            findViewById<ImageSelectView>(R.id.isvDeliveryImage).setVisible(true)
            findViewById<RelativeLayout>(R.id.isvDeliveryImageRl).setVisible(true)
            // Unlike the toggle, this maps every entry without filtering, so an empty picUrl still
            // produces an EImage.
            findViewById<ImageSelectView>(R.id.isvDeliveryImage).setImgList(ArrayList(data.driverDeliverProofPicJsonArr.map {
                EImage(netUrl = it.picUrl)
            }))
        }

        if (data.driverDeliverProofPicJsonArr.isNullOrEmpty()) {
            findViewById<ImageSelectView>(R.id.isvDeliveryImage).setVisible(false)
            findViewById<RelativeLayout>(R.id.isvDeliveryImageRl).setVisible(false)
            findViewById<TextView>(R.id.tvDocumentPhoto).setVisible(false)
        } else {
            findViewById<TextView>(R.id.tvDocumentPhoto).setVisible(true)
            findViewById<ImageSelectView>(R.id.isvDeliveryImage).setVisible(true)
            findViewById<RelativeLayout>(R.id.isvDeliveryImageRl).setVisible(true)
            // This loads the driver proof URLs into the consignor image group. The consignor block
            // below then either replaces them or hides that group.
            findViewById<ImageSelectView>(R.id.isvDeliveryImageV2).setImgList(ArrayList(data.driverDeliverProofPicJsonArr.map {
                EImage(netUrl = it.picUrl)
            }))
        }
        //货主交付凭证
        val consignorDeliverPicUrlArr = data.consignorDeliverPicUrlArr
        // Consignor proof shows only when the list is non-null and has at least one entry. Each
        // entry becomes one image through its picUrl.
        if (consignorDeliverPicUrlArr != null && consignorDeliverPicUrlArr.size>0) {
            findViewById<TextView>(R.id.tvDocumentPhotoV2).setVisible(true)
            findViewById<ImageSelectView>(R.id.isvDeliveryImageV2).setVisible(true)
            findViewById<RelativeLayout>(R.id.isvDeliveryImageRlV2).setVisible(true)
            findViewById<ImageSelectView>(R.id.isvDeliveryImageV2).setImgList(
                consignorDeliverPicUrlArr.mapTo(ArrayList<EImage>()) {
                    EImage(netUrl = it.picUrl)
                }
            )
        } else {
            findViewById<TextView>(R.id.tvDocumentPhotoV2).setVisible(false)
            findViewById<ImageSelectView>(R.id.isvDeliveryImageV2).setVisible(false)
            findViewById<RelativeLayout>(R.id.isvDeliveryImageRlV2).setVisible(false)
        }


        // Driver photos follow the same rule as driver proof: hidden when the list is null or
        // empty, otherwise loaded from picUrl without filtering.
        if (data.driverDeliverPhotoPicJsonArr.isNullOrEmpty()) {
            findViewById<ImageSelectView>(R.id.isvDeliveryImageV1).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.isvDeliveryImageRlV1).visibility = View.GONE
            findViewById<TextView>(R.id.tvDocumentPhotoV1).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvDocumentPhotoV1).setVisible(true)
            findViewById<ImageSelectView>(R.id.isvDeliveryImageV1).setVisible(true)
            findViewById<RelativeLayout>(R.id.isvDeliveryImageRlV1).setVisible(true)
            findViewById<ImageSelectView>(R.id.isvDeliveryImageV1).setImgList(ArrayList(data.driverDeliverPhotoPicJsonArr.map {
                EImage(netUrl = it.picUrl)
            }))
        }

        // The delivery time text comes from the bean's showDeliverTime extension, which runs only
        // on the non-null path.
        findViewById<TextView>(R.id.isvDeliveryTime).text = data.showDeliverTime()
        //司机确认发货信息
        mUploadReturnedOrderPhotoAdapterV1.setNewData(data.deliverCargoArray)
    }
}
