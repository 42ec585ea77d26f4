/*
 * A compound LinearLayout that shows the delivery side of a returned-order record. Its init block
 * inflates the layout and wires the cargo list and two click hooks. setData then fills text,
 * visibility and photo grids from a ReturnedOrderDetailBean. The host hears clicks through the two
 * function-typed fields, and it can later replace the cargo rows, the V2 image grid or the weight
 * text on their own through the smaller setters. The original-photo switch keeps its state only in
 * its own label text.
 */
package com.zalravo.cargo_owner.order.confirm.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.adapter.UploadReturnedOrderPhotoAdapterNewDetail
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderDetailBean
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderDetailCargo
import com.zalravo.cargo_owner.order.confirm.bean.WatermarkPic
import com.zalravo.cargo_owner.order.confirm.bean.getDeliverCargoCategoryStr
import com.zalravo.cargo_owner.order.confirm.bean.getDeliverWeightStr
import com.zalravo.cargo_owner.order.confirm.bean.showCarrierDeliverRemark
import com.zalravo.cargo_owner.order.confirm.bean.showDeliverTime
import com.zalravo.cargo_owner.order.confirm.bean.showEditV1
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImageSelectView
import com.zalravo.comm.widget.InputViewClickNew

/**
 * 发货信息（新版，用于回单页面）
 */
class ReturnedDeliveryInfoViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Last bean passed to setData. It stays null until then, and it becomes null again when
     * setData receives null.
     */
    private var mReturnedOrderDetailBean: ReturnedOrderDetailBean? = null

    /**
     * One adapter instance is shared by setData and setAdapterData1, so whichever of them runs
     * last decides which cargo rows are shown.
     */
    private val deliverCargoAdapter = UploadReturnedOrderPhotoAdapterNewDetail("发")

    /**
     * Inflating with this as the root attaches the layout's children under this view, and it must
     * come before initRecycler, whose findViewById calls need those children to exist.
     */
    init {
        orientation = VERTICAL
        inflate(context, R.layout.returned_delivery_info_view_new, this)

        initRecycler()
    }

    private fun initRecycler() {
        findViewById<RecyclerView>(R.id.isDeliveryRecyclerViewCargo).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = deliverCargoAdapter
        }
        // The listener reads inputReceiptContainerBlock when a click happens, not at init, so
        // assigning the field after construction still takes effect.
        findViewById<InputViewClickNew>(R.id.inputReceiptContainer).setListener(
            object : InputViewClickNew.Listener() {
                override fun onClicks(view: InputViewClickNew) {
                    inputReceiptContainerBlock.invoke()
                }
            })
        // At click time the block gets the images currently held by isvDeliveryImageV2 and the
        // text currently in tvDeliveryNum, so it sees what setImgList1 and setTvDeliveryNum last
        // wrote.
        UtilRxView.clicks(findViewById<TextView>(R.id.tvShippingModification), 500L) {
            tvShippingModificationBlock.invoke(
                findViewById<ImageSelectView>(R.id.isvDeliveryImageV2).imgList,
                findViewById<TextView>(R.id.tvDeliveryNum).text.toString()
            )
        }
    }

    /**
     * Both hooks do nothing until the host assigns them.
     */
    var inputReceiptContainerBlock: () -> Unit = {}
    var tvShippingModificationBlock: (ArrayList<EImage>, String) -> Unit = { _, _ -> }

    /**
     * With a null bean the apply block is skipped, so every view keeps what it showed before.
     * Inside the block, bare names such as goodsSource and deliverCargoArray refer to the bean's
     * properties.
     */
    fun setData(bean: ReturnedOrderDetailBean?) {
        this.mReturnedOrderDetailBean = bean
        bean?.apply {
            deliverCargoAdapter.setNewData(deliverCargoArray)
            // The weight string and the cargo category string are joined with no separator, and
            // setTvDeliveryNum can later overwrite the result.
            findViewById<TextView>(R.id.tvDeliveryNum).text =
                bean.getDeliverWeightStr() + bean.getDeliverCargoCategoryStr()
            findViewById<InputViewClickNew>(R.id.inputReceiptContainer).run {
                ViewUtil.setVisible(this, StringUtil.isTrue(goodsSource))
            }
            findViewById<TextView>(R.id.tvCarrierAlreadyEdited).run {
                //driverUpdateDeliverWeightFlag 为 true 且 showDeficitSuperTonSwitch（是否展示欠超吨数开关）不为 true 时，才展示 tvCarrierAlreadyEdited
                ViewUtil.setVisible(
                    this,
                    StringUtil.isTrue(bean.driverUpdateDeliverWeightFlag) && !StringUtil.isTrue(
                        bean.showDeficitSuperTonSwitch
                    )
                )
            }
            // When showDeliverReceiptFlag is not true, the whole receipt-number row is hidden. The
            // fields inside it are only written in the branch below, so they keep any earlier
            // values while hidden.
            findViewById<LinearLayout>(R.id.viewAiOrder).run {
                ViewUtil.setVisible(this, StringUtil.isTrue(showDeliverReceiptFlag))
            }
            if (StringUtil.isTrue(showDeliverReceiptFlag)) {
                findViewById<TextView>(R.id.orderReturnAiDocuments).text =
                    "发货单据号：${deliverAiReceiptNumber ?: ""}"
                // A null deliverReceiptNumber becomes an empty field rather than the text "null".
                findViewById<EditText>(R.id.inputAiOrderNum).apply {
                    setText(deliverReceiptNumber ?: "")
                }
                // The warning under the number field is hidden again on every bind where the row
                // is shown.
                findViewById<TextView>(R.id.inputAiOrderNumWarning).run {
                    ViewUtil.setVisible(this, false)
                }
            }
            findViewById<TextView>(R.id.isvDeliveryTime).text = bean.showDeliverTime()
            bindDocumentPhotos(bean)
            // The modification button and the V2 photo label are both driven by showEditV1, so
            // they appear and disappear together.
            findViewById<TextView>(R.id.tvShippingModification).run {
                ViewUtil.setVisible(this, bean.showEditV1())
            }
            findViewById<TextView>(R.id.tvDocumentPhotoV2).run {
                ViewUtil.setVisible(this, bean.showEditV1())
            }
        }
    }

    /**
     * Binds three photo groups: proof pictures, delivery photos and trailer photos. In each group
     * a null or empty list hides the label, the grid and the grid's container, and a non-empty
     * list shows all three and loads each entry's picUrl. It also installs the original/default
     * switch and sets the remark and video views.
     */
    private fun bindDocumentPhotos(data: ReturnedOrderDetailBean) {
        // 是否展示切换原图按钮
        findViewById<TextView>(R.id.ivDocumentPhotoSwitch).run {
            ViewUtil.setVisible(this, StringUtil.isTrue(data.deliverOrgPicFlag))
        }
        // 切换原图点击事件
        findViewById<TextView>(R.id.ivDocumentPhotoSwitch).setOnClickListener {
            val urlList1 = data.driverDeliverProofPicJsonArr ?: emptyList<WatermarkPic>()
            val urlList2 = data.driverDeliverPhotoPicJsonArr ?: emptyList<WatermarkPic>()
            // The label text is the only state. For example, with the label at 切换原图, a click loads
            // picOrgUrl into both grids and changes the label to 切换默认, and the next click loads
            // picUrl back and restores 切换原图. Any other label text makes a click do nothing.
            if (findViewById<TextView>(R.id.ivDocumentPhotoSwitch).text.toString() == "切换原图") {

                // 切换原图
                urlList1.mapNotNull {
                    // Entries whose original URL is empty are dropped. If there are three proof
                    // pictures and one of them has an empty picOrgUrl, the grid shows two.
                    it.picOrgUrl.takeIf { url -> url.isNotEmpty() }?.let { url -> EImage(null, url) }
                }.apply {
                    findViewById<ImageSelectView>(R.id.isvDeliveryImage).imgList = ArrayList(this)
                }

                urlList2.mapNotNull {
                    it.picOrgUrl.takeIf { url -> url.isNotEmpty() }?.let { url -> EImage(null, url) }
                }.apply {
                    findViewById<ImageSelectView>(R.id.isvDeliveryImageV1).imgList =
                        ArrayList(this)
                }

                findViewById<TextView>(R.id.ivDocumentPhotoSwitch).text = "切换默认"
            } else if (findViewById<TextView>(R.id.ivDocumentPhotoSwitch).text.toString() == "切换默认") {

                // 切换默认图片
                urlList1.mapNotNull {
                    // Going back to the default pictures filters the same way, dropping entries
                    // whose picUrl is empty.
                    it.picUrl.takeIf { url -> url.isNotEmpty() }?.let { url -> EImage(null, url) }
                }.apply {
                    findViewById<ImageSelectView>(R.id.isvDeliveryImage).imgList = ArrayList(this)
                }

                urlList2.mapNotNull {
                    it.picUrl.takeIf { url -> url.isNotEmpty() }?.let { url -> EImage(null, url) }
                }.apply {
                    findViewById<ImageSelectView>(R.id.isvDeliveryImageV1).imgList =
                        ArrayList(this)
                }
                findViewById<TextView>(R.id.ivDocumentPhotoSwitch).text = "切换原图"
            }

        }
        // 发货凭证图片
        data.driverDeliverProofPicJsonArr.apply {
            if (this.isNullOrEmpty()) {
                // 隐藏图片
                findViewById<ImageSelectView>(R.id.isvDeliveryImage).run {
                    ViewUtil.setVisible(this, false)
                }
                findViewById<RelativeLayout>(R.id.isvDeliveryImageRl).run {
                    ViewUtil.setVisible(this, false)
                }
                findViewById<TextView>(R.id.tvDocumentPhoto).run {
                    ViewUtil.setVisible(this, false)
                }
            } else {
                findViewById<TextView>(R.id.tvDocumentPhoto).run {
                    ViewUtil.setVisible(this, true)
                }
                findViewById<ImageSelectView>(R.id.isvDeliveryImage).run {
                    ViewUtil.setVisible(this, true)
                }
                findViewById<RelativeLayout>(R.id.isvDeliveryImageRl).run {
                    ViewUtil.setVisible(this, true)
                }
                // The property is read again here, and it is non-empty at this point because of
                // the check above. Each WatermarkPic becomes an EImage that carries only its
                // picUrl.
                data.driverDeliverProofPicJsonArr?.let { list ->
                    findViewById<ImageSelectView>(R.id.isvDeliveryImage).apply {
                        imgList = ArrayList(list.map {
                            EImage(null, it.picUrl)
                        })
                    }
                }
            }
        }

        // 发货照片
        data.driverDeliverPhotoPicJsonArr.apply {
            if (this.isNullOrEmpty()) {
                // 隐藏图片
                findViewById<ImageSelectView>(R.id.isvDeliveryImageV1).run {
                    ViewUtil.setVisible(this, false)
                }
                findViewById<RelativeLayout>(R.id.isvDeliveryImageRlV1).run {
                    ViewUtil.setVisible(this, false)
                }
                findViewById<TextView>(R.id.tvDocumentPhotoV1).run {
                    ViewUtil.setVisible(this, false)
                }
            } else {
                findViewById<TextView>(R.id.tvDocumentPhotoV1).run {
                    ViewUtil.setVisible(this, true)
                }
                findViewById<ImageSelectView>(R.id.isvDeliveryImageV1).run {
                    ViewUtil.setVisible(this, true)
                }
                findViewById<RelativeLayout>(R.id.isvDeliveryImageRlV1).run {
                    ViewUtil.setVisible(this, true)
                }
                data.driverDeliverPhotoPicJsonArr?.let { list ->
                    findViewById<ImageSelectView>(R.id.isvDeliveryImageV1).apply {
                        imgList = ArrayList(list.map {
                            EImage(null, it.picUrl)
                        })
                    }
                }
            }
        }

        // 挂车照片
        data.deliverTrailerPicList.apply {
            if (this.isNullOrEmpty()) {
                // 隐藏图片
                findViewById<ImageSelectView>(R.id.isvDeliveryImageV3).run {
                    ViewUtil.setVisible(this, false)
                }
                findViewById<RelativeLayout>(R.id.isvDeliveryImageRlV3).run {
                    ViewUtil.setVisible(this, false)
                }
                findViewById<TextView>(R.id.tvDocumentPhotoV3).run {
                    ViewUtil.setVisible(this, false)
                }
            } else {
                findViewById<TextView>(R.id.tvDocumentPhotoV3).run {
                    ViewUtil.setVisible(this, true)
                }
                findViewById<ImageSelectView>(R.id.isvDeliveryImageV3).run {
                    ViewUtil.setVisible(this, true)
                }
                findViewById<RelativeLayout>(R.id.isvDeliveryImageRlV3).run {
                    ViewUtil.setVisible(this, true)
                }
                data.deliverTrailerPicList?.let { list ->
                    findViewById<ImageSelectView>(R.id.isvDeliveryImageV3).apply {
                        imgList = ArrayList(list.map {
                            EImage(null, it.picUrl)
                        })
                    }
                }
            }
        }
        // 发货备注
        findViewById<TextView>(R.id.isvDeliveryRemark).text = data.showCarrierDeliverRemark()
        // 发货视频
        findViewById<ImageSelectViewV1>(R.id.isvDeliveryVideoV1)?.let {
            it.canSelect = false

        }
    }

    /**
     * Replaces the cargo rows that setData loaded from deliverCargoArray, using the same adapter.
     */
    fun setAdapterData1(data: List<ReturnedOrderDetailCargo>?) {
        deliverCargoAdapter.setNewData(data)
    }

    /**
     * The V2 photo group is filled only here, never by setData. A null or empty list hides its
     * label, grid and container, and a non-empty list shows them and hands the list to the grid.
     * The modification button later reads the grid's list back.
     */
    fun setImgList1(data: ArrayList<EImage>?) {
        if (data.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvDocumentPhotoV2).run {
                ViewUtil.setVisible(this, false)
            }
            findViewById<ImageSelectView>(R.id.isvDeliveryImageV2).run {
                ViewUtil.setVisible(this, false)
            }
            findViewById<RelativeLayout>(R.id.isvDeliveryImageRlV2).run {
                ViewUtil.setVisible(this, false)
            }
        } else {
            findViewById<TextView>(R.id.tvDocumentPhotoV2).run {
                ViewUtil.setVisible(this, true)
            }
            findViewById<ImageSelectView>(R.id.isvDeliveryImageV2).run {
                ViewUtil.setVisible(this, true)
            }
            findViewById<RelativeLayout>(R.id.isvDeliveryImageRlV2).run {
                ViewUtil.setVisible(this, true)
            }
            findViewById<ImageSelectView>(R.id.isvDeliveryImageV2).apply {
                imgList = data
            }
        }
    }
    /**
     * Overwrites the weight and category text built in setData. A null value leaves the TextView
     * empty.
     */
    fun setTvDeliveryNum(weight:String?) {
        findViewById<TextView>(R.id.tvDeliveryNum).apply {
            text = weight
        }
    }
}
