/*
 * Displays a titled block for a settlement record, with a quantity, its unit label and a row of
 * images, all inflated from order_settlement_image_view. Callers fill it through setTitle and
 * setData. They can hide the second title row with hideTitle2.
 */
package com.zalravo.cargo_owner.order.settlement.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.settlement.bean.FileList
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.imageselector.ImageSelectView

class SettlementImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.order_settlement_image_view, this)
    }

    /**
     * Calling this with only title clears tv_2, because title2 defaults to an empty string.
     */
    fun setTitle(title: String , title2 : String = "") {
        findViewById<TextView>(R.id.tv_1).text = title
        findViewById<TextView>(R.id.tv_2).text = title2
    }

    fun hideTitle2() {
        findViewById<LinearLayout>(R.id.ll_title_2).setVisible(false)
    }

    /**
     * A null num shows empty text and a null list shows no images. Each picture with a null
     * pictureUrl becomes an image with an empty URL.
     */
    fun setData(list: List<FileList>?, num: String? = "", unit: String? = "") {
        findViewById<TextView>(R.id.tv_3).text = num ?: ""
        findViewById<ImageSelectView>(R.id.image_select_view)
                .setImgList(arrayListOf(*(list?.map { EImage(netUrl = it.pictureUrl.orEmpty()) } ?: emptyList()).toTypedArray())
                )
        // Only the codes "1", "2" and "3" set a unit label. Any other value, including null,
        // leaves tv_4 with its previous text.
        when (unit) {
            "1" -> findViewById<TextView>(R.id.tv_4).text = "吨"
            "2" -> findViewById<TextView>(R.id.tv_4).text = "方"
            "3" -> findViewById<TextView>(R.id.tv_4).text = "箱"
        }
    }
}
