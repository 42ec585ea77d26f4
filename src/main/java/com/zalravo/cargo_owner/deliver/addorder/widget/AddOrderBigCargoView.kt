/*
 * Shows a choice between bulk (oversized) cargo and ordinary cargo, plus a hint and a photo picker
 * for the permit that appear only when bulk is chosen. Every constructor inflates the same layout
 * into this white vertical LinearLayout before initView, so the child views exist when the
 * listeners are wired. A tap only reports the choice outward as "1" or "0" through a callback. The
 * highlighted option, the hint and the picker change only when the owner calls setNormalData with
 * an order whose flag reflects that choice. setImgClick sets the picker's listener and its
 * two-image limit, and imgView hands the picker to the caller.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.req.normal.ReqAddOrderForSeniorConsignor
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.comm.SpannableHepler
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.setVisible

class AddOrderBigCargoView : LinearLayout {
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_big_cargo_view, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_big_cargo_view, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_big_cargo_view, this)
        initView()
    }

    /**
     * Receives "1" when the bulk option is tapped and "0" when ordinary is tapped; the default
     * does nothing, so taps have no effect until the owner assigns it.
     */
    var addOrderBigCargoViewBlock: (String) -> Unit = {}

    /**
     * Receives the explanatory text for the question-mark icon, a definition of bulk cargo as
     * indivisible goods exceeding road, bridge and tunnel clearance limits; showing it is left to
     * the owner.
     */
    var viewClickBlock: (String) -> Unit = {}

    private fun initView() {
        findViewById<LinearLayout>(R.id.llAddOrderBigCargoBig).setOnClickListener {
            addOrderBigCargoViewBlock.invoke("1")
        }
        findViewById<TextView>(R.id.addOrderBigCargoUnBig).setOnClickListener {
            addOrderBigCargoViewBlock.invoke("0")
        }
        findViewById<ImageView>(R.id.ivQuestionView).setOnClickListener {
            viewClickBlock.invoke("大件货物是指装载轮廓尺寸超过公路、公路桥梁、公路隧道的限界标准的不可解体货物。")
        }
    }

    /**
     * The two-image cap is set only here, so it takes effect only once this is called.
     */
    fun setImgClick(listener: ImageSelectViewV1.Listener) {
        findViewById<ImageSelectViewV1>(R.id.addOrderBigCargoImageSelectView).setListener(listener)
        findViewById<ImageSelectViewV1>(R.id.addOrderBigCargoImageSelectView).setMaxCount(2)
    }

    fun imgView(): ImageSelectViewV1 {
        return findViewById<ImageSelectViewV1>(R.id.addOrderBigCargoImageSelectView)
    }

    //是否显示大件
    fun setBigVisew(isVisible: Boolean) {
        findViewById<LinearLayout>(R.id.llAddOrderBigCargoBig).setVisible(isVisible)
    }


    /**
     * Restyles both options from orderInfo.bulkCargoFlag: only the exact string "1" counts as
     * bulk, and any other value, including empty, marks ordinary as selected.
     */
    fun setNormalData(mData: ReqAddOrderForSeniorConsignor) {
        // Makes the whole view visible on every call, whichever option is selected.
        this@AddOrderBigCargoView.setVisible(true)
        if (mData.orderInfo.bulkCargoFlag == "1") {
            findViewById<LinearLayout>(R.id.llAddOrderBigCargoBig).setBackgroundResource(R.drawable.file_f2f6ff_3372fd_stroke_corner2)
            findViewById<TextView>(R.id.addOrderBigCargoBig).setTextColor(ContextCompat.getColor(context, R.color.color_3E7BFF))
            findViewById<TextView>(R.id.addOrderBigCargoUnBig).setBackgroundResource(R.drawable.file_f6f6f6_stroke_corner2)
            findViewById<TextView>(R.id.addOrderBigCargoUnBig).setTextColor(ContextCompat.getColor(context, R.color.text_33))
            findViewById<TextView>(R.id.tvIsBigCargo).setVisible(true)
            val hepler = SpannableHepler()
            hepler.append(SpannableHepler.Txt("您已选择大件货物，请在卸货前上传", "#666666"))
            hepler.append(SpannableHepler.Txt("《超限运输车辆通行证》", "#E47329"))
            findViewById<TextView>(R.id.tvIsBigCargo).text = hepler.builder()
            findViewById<LinearLayout>(R.id.addOrderBigCargoView1).setVisible(true)
            // Attachments arrive as one comma-separated string, so "a.jpg,b.jpg" becomes two
            // images with only the path field filled; the emptiness check is needed because
            // splitting an empty string yields one empty entry, which would add a blank image.
            if (mData.orderInfo.bulkCargoAttachment.isNotEmpty()) {
                val list = mData.orderInfo.bulkCargoAttachment.split(",")
                val imgList = ArrayList<EImage>()
                list.forEach {
                    imgList.add(EImage(null, it, "", false, "", "", ""))
                }
                findViewById<ImageSelectViewV1>(R.id.addOrderBigCargoImageSelectView).setImgList(imgList)
            } else {
                findViewById<ImageSelectViewV1>(R.id.addOrderBigCargoImageSelectView).setImgList(ArrayList())
            }
        } else {
            findViewById<LinearLayout>(R.id.llAddOrderBigCargoBig).setBackgroundResource(R.drawable.file_f6f6f6_stroke_corner2)
            findViewById<TextView>(R.id.addOrderBigCargoBig).setTextColor(ContextCompat.getColor(context, R.color.text_33))
            findViewById<TextView>(R.id.addOrderBigCargoUnBig).setBackgroundResource(R.drawable.file_f2f6ff_3372fd_stroke_corner2)
            findViewById<TextView>(R.id.addOrderBigCargoUnBig).setTextColor(ContextCompat.getColor(context, R.color.color_3E7BFF))
            // The picker is only hidden here; its image list keeps whatever it held before.
            findViewById<TextView>(R.id.tvIsBigCargo).setVisible(false)
            findViewById<LinearLayout>(R.id.addOrderBigCargoView1).setVisible(false)

        }
    }

}
