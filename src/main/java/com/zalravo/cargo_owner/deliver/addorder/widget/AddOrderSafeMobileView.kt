/*
 * A white, vertical LinearLayout that inflates its own layout and opens an in-app web page when
 * the tvSafeMobile text is tapped. The page URL is built at tap time from HttpConfig.getWebUrl(),
 * the current time and the stored newConsignor value. setNewConsignor can therefore be called at
 * any point before a tap and still take effect.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.x5.X5WebActivity

class AddOrderSafeMobileView : LinearLayout {

    /**
     * Read only inside the click lambda, so a tap always uses the latest value; it stays "0" if
     * setNewConsignor is never called.
     */
    private var mNewConsignor: String = "0"

    /**
     * All three constructors run the same four steps. Inflating into this view and wiring the
     * click must happen after super so that findViewById can find tvSafeMobile.
     */
    constructor(context: Context) : super(context) {
        this.orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_safe_mobile_view, this)
        setViewClick()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_safe_mobile_view, this)
        setViewClick()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_safe_mobile_view, this)
        setViewClick()
    }

    private fun setViewClick() {
        // The 1000 passed to UtilRxView.clicks limits how often repeated taps open the page. The
        // _t value changes on every tap, so each open gets a different URL. newConsignor sits
        // after the # sign, so it is part of the fragment route, not the server query.
        UtilRxView.clicks(findViewById<TextView>(R.id.tvSafeMobile), 1000) {
            X5WebActivity.startNoTitleContentUI(
                context,
                HttpConfig.getWebUrl() + "/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/safeIntroduce?newConsignor=${mNewConsignor}"
            )
        }
    }

    /**
     * Calling this with no argument resets the value to "0".
     */
    fun setNewConsignor(newConsignor: String = "0") {
        this.mNewConsignor = newConsignor
    }
}
