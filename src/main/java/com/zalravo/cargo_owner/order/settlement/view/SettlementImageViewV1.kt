/*
 * Displays a white, vertical block of settlement photos, with a quantity, a unit and an optional
 * delivery receipt number. setData stores the first two photo lists and fills three galleries from
 * each photo's picUrl. It also decides which gallery sections and which switch label are visible.
 * Clicking the switch label runs switchPic, which rebuilds the first two galleries from the stored
 * lists and then flips the label text so the next click goes the other way. setBillWate fills a
 * separate bill gallery and does not depend on setData.
 */
package com.zalravo.cargo_owner.order.settlement.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.bean.isNotNullOrNotEmpty
import com.zalravo.cargo_owner.order.settlement.bean.WatermarkPic
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImageSelectView

class SettlementImageViewV1 : LinearLayout {
    /**
     * Holds the lists from the latest setData so switchPic can rebuild the galleries; while these
     * are null, switchPic only flips the label.
     */
    private var mList1:List<WatermarkPic>?=null
    private var mList2:List<WatermarkPic>?=null
    private var mList3:List<WatermarkPic>?=null

    /**
     * The three constructors repeat the same setup, so a change to one must be copied to the
     * others. Inflating with this as the root attaches the layout's children directly to this
     * view, which is why the listener lookup after it, and every findViewById below, can find
     * them.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.order_settlement_image_view_v1, this)
        findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch).setOnClickListener {
            switchPic()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.order_settlement_image_view_v1, this)
        findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch).setOnClickListener {
            switchPic()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.order_settlement_image_view_v1, this)
        findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch).setOnClickListener {
            switchPic()
        }
    }

    /**
     * title2 defaults to an empty string, so leaving it out clears tv_2 instead of keeping its old
     * text.
     */
    fun setTitle(title: String, title2: String = "") {
        findViewById<TextView>(R.id.tv_1).text = title
        findViewById<TextView>(R.id.tv_2).text = title2
    }

    /**
     * Nothing in this class shows the second title row again once it is hidden.
     */
    fun hideTitle2() {
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.ll_title_2), false)
    }

    fun setData(
        list1: List<WatermarkPic>?,
        list2: List<WatermarkPic>?,
        list3: List<WatermarkPic>?,
        num: String? = "",
        unit: String? = "",
        deliverReceiptNumber: String? = null,
        fromType: String
    ) {
        mList1 = list1
        mList2 = list2
        mList3 = list2
        // The same isNotNullOrNotEmpty check controls both the row's visibility and whether its
        // text is written, so a hidden row keeps whatever text it had before.
        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.viewAiOrder), isNotNullOrNotEmpty(deliverReceiptNumber))
        if (isNotNullOrNotEmpty(deliverReceiptNumber)) {
            findViewById<TextView>(R.id.orderReturnAiDocuments).text = "发货单据号：$deliverReceiptNumber"
        }
        // The switch label is shown only when list1 or list2 has at least one photo with a
        // picOrgUrl; for example, two photos in list1 whose picOrgUrl values are null, with a null
        // list2, hide it. list3 is never checked here.
        val origin1 = list1?.filter { !it.picOrgUrl.isNullOrEmpty() }
        val origin2 = list2?.filter { !it.picOrgUrl.isNullOrEmpty() }
        if (list1.isNullOrEmpty() && list2.isNullOrEmpty()) {
            ViewUtil.setVisible(findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch), false)
        } else if (origin1.isNullOrEmpty() && origin2.isNullOrEmpty()) {
            ViewUtil.setVisible(findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch), false)
        } else {
            ViewUtil.setVisible(findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch), true)
        }
        // A null num shows as empty text.
        findViewById<TextView>(R.id.tv_3).text = num ?: ""
        // Every photo becomes one image, with a null picUrl turned into an empty string, so three
        // photos give three images whether or not they have URLs; a null list gives an empty list
        // and hides all three views of this section.
        val imgListReturnData = arrayListOf(*(list1?.map { EImage(netUrl = it.picUrl ?: "") } ?: emptyList()).toTypedArray())
        if (imgListReturnData.size <= 0) {
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isvReturnImage), false)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isvReturnImageRl), false)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvReceiptDocumentPhoto), false)
        } else {
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isvReturnImage), true)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isvReturnImageRl), true)
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvReceiptDocumentPhoto), true)
        }
        // The gallery is assigned even when the list is empty, so images from an earlier call are
        // replaced.
        findViewById<ImageSelectView>(R.id.isvReturnImage).imgList = imgListReturnData

        val imgListReturnData1 = arrayListOf(*(list2?.map { EImage(netUrl = it.picUrl ?: "") } ?: emptyList()).toTypedArray())
        if (imgListReturnData1.size <= 0) {
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvReceiptDocumentPhotoV1), false)
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isvReturnImageV1), false)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isvReturnImageRlV1), false)
        } else {
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvReceiptDocumentPhotoV1), true)
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isvReturnImageV1), true)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isvReturnImageRlV1), true)
        }
        findViewById<ImageSelectView>(R.id.isvReturnImageV1).imgList = imgListReturnData1


        // 货主收货/发货照片
        if (TextUtils.equals("2", fromType)) {
            findViewById<TextView>(R.id.tvReceiptDocumentPhotoV4).setText("货主收货照片")
        } else {
            findViewById<TextView>(R.id.tvReceiptDocumentPhotoV4).setText("货主发货照片")

        }
        val imgListReturnData2 = arrayListOf(*(list3?.map { EImage(netUrl = it.picUrl ?: "") } ?: emptyList()).toTypedArray())
        if (imgListReturnData2.size <= 0) {
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvReceiptDocumentPhotoV4), false)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isvReturnImageRlV4), false)
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isvReturnImageV4), false)
        } else {
            ViewUtil.setVisible(findViewById<TextView>(R.id.tvReceiptDocumentPhotoV4), true)
            ViewUtil.setVisible(findViewById<RelativeLayout>(R.id.isvReturnImageRlV4), true)
            ViewUtil.setVisible(findViewById<ImageSelectView>(R.id.isvReturnImageV4), true)
        }
        findViewById<ImageSelectView>(R.id.isvReturnImageV4).imgList = imgListReturnData2

        // Only the codes "1", "2" and "3" write tv_4; any other value, including null or the empty
        // default, leaves its earlier text.
        when (unit) {
            "1" -> {
                findViewById<TextView>(R.id.tv_4).text = "吨"
            }
            "2" -> {
                findViewById<TextView>(R.id.tv_4).text = "方"
            }
            "3" -> {
                findViewById<TextView>(R.id.tv_4).text = "箱"
            }
        }
    }



    /**
     * Does nothing unless the label's current text equals one of the two strings compared below.
     */
    private fun switchPic() {
        val text = findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch).text
        if(text=="切换原图"){
            mList1?.let {
                // In this mode only photos that have a picOrgUrl are kept, so a gallery can
                // shrink: three photos with one original give one image. The URL goes into
                // imageId, not netUrl.
                val list = it.filter { !it.picOrgUrl.isNullOrEmpty() }.map {
                    EImage(imageId = it.picOrgUrl?:"")
                }
                findViewById<ImageSelectView>(R.id.isvReturnImage).imgList = arrayListOf(*list.toTypedArray())
            }
            mList2?.let {
                val list = it.filter { !it.picOrgUrl.isNullOrEmpty() }.map {
                    EImage(imageId = it.picOrgUrl?:"")
                }
                findViewById<ImageSelectView>(R.id.isvReturnImageV1).imgList = arrayListOf(*list.toTypedArray())
            }
            // The label is flipped after both galleries are rebuilt, so the next click takes the
            // other branch.
            findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch).text = "切换默认"
        }else if(text=="切换默认"){
            mList1?.let {
                // In this mode every stored photo is mapped from picUrl, restoring the full count.
                val list = it.map {
                    EImage(imageId = it.picUrl?:"")
                }
                findViewById<ImageSelectView>(R.id.isvReturnImage).imgList = arrayListOf(*list.toTypedArray())
            }
            mList2?.let {
                val list = it.map {
                    EImage(imageId = it.picUrl?:"")
                }
                findViewById<ImageSelectView>(R.id.isvReturnImageV1).imgList = arrayListOf(*list.toTypedArray())
            }
            findViewById<TextView>(R.id.ivReceiptDocumentPhotoSwitch).text = "切换原图"
        }

    }

    /**
     * Hides the bill section when the list is null or empty, and still assigns the gallery so
     * earlier images are cleared.
     */
    fun setBillWate(list: List<WatermarkPic>?) {
        val imgListReturnData1 = arrayListOf(*(list?.map { EImage(netUrl = it.picUrl ?: "")} ?: emptyList()).toTypedArray())
        if (imgListReturnData1.size <= 0) {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.rl_bill), false)
        } else {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.rl_bill), true)
        }
        findViewById<ImageSelectView>(R.id.imgs_bill).imgList = imgListReturnData1
    }
}
