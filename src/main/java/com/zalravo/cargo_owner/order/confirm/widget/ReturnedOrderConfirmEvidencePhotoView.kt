/*
 * A white ConstraintLayout that shows the photos for a returned order's receipt. It stays hidden
 * until setImgData receives a non-empty list, and then it shows those images in its
 * ImageSelectView with selection turned off. All three constructors repeat the same steps: white
 * background, inflate the layout, then hide the view.
 */
package com.zalravo.cargo_owner.order.confirm.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImageSelectView

/**
 * 退货回单照片
 */
class ReturnedOrderConfirmEvidencePhotoView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.order_confirm_returned_evidence_layout,this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.order_confirm_returned_evidence_layout,this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.order_confirm_returned_evidence_layout,this)
        initView()
    }

    private fun initView(){
        // The view starts hidden, so the section takes no space until images arrive.
        ViewUtil.setVisible(this,false)
    }

    fun setImgData(data : ArrayList<EImage>){
        // An empty list hides the view again, so a later call with no images removes a section
        // that was shown before.
        if(data.isEmpty()){
            ViewUtil.setVisible(this,false)
        }else{
            ViewUtil.setVisible(this,true)
            // Selection is switched off before the list is set, and the same ImageSelectView is
            // looked up again for each call.
            findViewById<ImageSelectView>(R.id.isvReturnImageEvidence).setCanSelect(false)
            findViewById<ImageSelectView>(R.id.isvReturnImageEvidence).setImgList(data)
        }
    }
}
