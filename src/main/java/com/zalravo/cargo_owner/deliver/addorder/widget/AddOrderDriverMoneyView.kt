/*
 * A white, vertical deposit panel that inflates its layout, holding two option rows, their
 * indicator images, an amount field and a title view. Taps on an option row are routed through the
 * caller's click block, and the selection changes only when that block returns true. Amount edits
 * toggle tv_title_2 and are forwarded to the money block. initConfig shows, hides or locks the
 * option rows from a config value, and setData fills the panel from an existing order. Both blocks
 * should be set before initConfig, which calls the click block.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.normal.OrderInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.Rsp25QueryMobileOrderCommonInfo
import com.zalravo.comm.utils.ViewUtils
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class AddOrderDriverMoneyView : LinearLayout {

    /**
     * The default returns false, so until setClickBlock is called, taps never change the
     * selection.
     */
    private var onClickBlock: (Int) -> Boolean = { false }
    /**
     * Holds LEFT, RIGHT or NONE and is written only through setCheck.
     */
    private var mCheck = NONE
    private var onMoneyChangeBlock: (String) -> Unit = {}

    /**
     * All three constructors run the same setup, so a change to the wiring has to be made in each
     * of them.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        setBackgroundColor(-0x1)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_driver_money_view, this)
        UtilRxView.clicks(findViewById<LinearLayout>(R.id.view_rb_1), 10) {
            // The block acts as a gate: it is told which option was tapped, and a false return
            // leaves both images and mCheck as they were.
            if (onClickBlock(LEFT)) setCheck(
                LEFT
            )
        }
        UtilRxView.clicks(findViewById<LinearLayout>(R.id.view_rb_2), 10) {
            if (onClickBlock(RIGHT)) setCheck(
                RIGHT
            )
        }
         UtilRxView.textChanges(findViewById<EditText>(R.id.driverMoney), 10) {
             if(it.isEmpty()){
                 ViewUtils.setInVisible(findViewById<TextView>(R.id.tv_title_2), false)
             }else{
                 // Text that does not parse as a number, such as ".", falls back to 0.0 and is
                 // therefore treated as below 20.
                 val doubleValue = it.toString().toDoubleOrNull() ?: 0.0
                 // Worked values: "1500" passes true, "20" and "1000" pass false because neither
                 // comparison is strict enough to catch them, and "5" passes true.
                 if(doubleValue > 1000){
                     ViewUtils.setInVisible(findViewById<TextView>(R.id.tv_title_2), true)
                 }else if(doubleValue < 20){
                     ViewUtils.setInVisible(findViewById<TextView>(R.id.tv_title_2), true)
                 }else{
                     ViewUtils.setInVisible(findViewById<TextView>(R.id.tv_title_2), false)
                 }
             }

             // Only report changes made by the user while editing
             if (findViewById<EditText>(R.id.driverMoney).isFocused) {
                 onMoneyChangeBlock.invoke(it.toString())
             }
        }
        // This statistics call runs once per constructed view, not on a tap.
        ZStatistics.onViewClick("fbyd_dkphy", "fbyd_dkphy_djsrk", "sourcepage", "fbyd_dkphy")
    }


    /**
     * Each image is selected only for its own constant, so NONE, or any other value, leaves both
     * images unselected.
     */
    private fun setCheck(check: Int) {
        mCheck = check
        findViewById<ImageView>(R.id.img_rb_1).isSelected = check == LEFT
        findViewById<ImageView>(R.id.img_rb_2).isSelected = check == RIGHT
    }

    /**
     * This is the constructor used when the view is inflated from XML with attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setBackgroundColor(-0x1)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_driver_money_view, this)
        UtilRxView.clicks(findViewById<LinearLayout>(R.id.view_rb_1), 10) {
            if (onClickBlock(LEFT)) setCheck(
                LEFT
            )
        }
        UtilRxView.clicks(findViewById<LinearLayout>(R.id.view_rb_2), 10) {
            if (onClickBlock(RIGHT)) setCheck(
                RIGHT
            )
        }
        UtilRxView.textChanges(findViewById<EditText>(R.id.driverMoney), 10) {
            if(it.isEmpty()){
                ViewUtils.setInVisible(findViewById<TextView>(R.id.tv_title_2), false)
            }else{
                val doubleValue = it.toString().toDoubleOrNull() ?: 0.0
                if(doubleValue > 1000){
                    ViewUtils.setInVisible(findViewById<TextView>(R.id.tv_title_2), true)
                }else if(doubleValue < 20){
                    ViewUtils.setInVisible(findViewById<TextView>(R.id.tv_title_2), true)
                }else{
                    ViewUtils.setInVisible(findViewById<TextView>(R.id.tv_title_2), false)
                }
            }

            if (findViewById<EditText>(R.id.driverMoney).isFocused) {
                onMoneyChangeBlock.invoke(it.toString())
            }
        }
        ZStatistics.onViewClick("fbyd_dkphy", "fbyd_dkphy_djsrk", "sourcepage", "fbyd_dkphy")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        setBackgroundColor(-0x1)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_order_driver_money_view, this)
        UtilRxView.clicks(findViewById<LinearLayout>(R.id.view_rb_1), 10) {
            if (onClickBlock(LEFT)) setCheck(
                LEFT
            )
        }
        UtilRxView.clicks(findViewById<LinearLayout>(R.id.view_rb_2), 10) {
            if (onClickBlock(RIGHT)) setCheck(
                RIGHT
            )
        }

        UtilRxView.textChanges(findViewById<EditText>(R.id.driverMoney), 10) {
            if(it.isEmpty()){
                ViewUtils.setInVisible(findViewById<TextView>(R.id.tv_title_2), false)
            }else{
                val doubleValue = it.toString().toDoubleOrNull() ?: 0.0
                if(doubleValue > 1000){
                    ViewUtils.setInVisible(findViewById<TextView>(R.id.tv_title_2), true)
                }else if(doubleValue < 20){
                    ViewUtils.setInVisible(findViewById<TextView>(R.id.tv_title_2), true)
                }else{
                    ViewUtils.setInVisible(findViewById<TextView>(R.id.tv_title_2), false)
                }
            }

            if (findViewById<EditText>(R.id.driverMoney).isFocused) {
                onMoneyChangeBlock.invoke(it.toString())
            }
        }
        ZStatistics.onViewClick("fbyd_dkphy", "fbyd_dkphy_djsrk", "sourcepage", "fbyd_dkphy")
    }

    /**
     * The block receives LEFT, RIGHT or NONE. Its Boolean result decides whether a tap selects the
     * option, but initConfig ignores that result.
     */
    fun setClickBlock(onClickBlock: (Int) -> Boolean) {
        this.onClickBlock = onClickBlock
    }

    fun setMoneyChangeBlock(onMoneyChangeBlock: (String) -> Unit) {
        this.onMoneyChangeBlock = onMoneyChangeBlock
    }

    /**
     * Applies the deposit configuration: "1" hides the view, "2" shows only the first option,
     * "3" shows both options.
     */
    fun initConfig(orderCommonInfo: Rsp25QueryMobileOrderCommonInfo) {
        // Any value other than "1", "2" or "3" leaves visibility, enabled state and the click
        // block untouched.
        when (orderCommonInfo.depositConfigValue) {
            "1" -> {
                ViewUtil.setVisible(this, false)
                // This only notifies the block of NONE. setCheck is not called, so the images do
                // not change here.
                onClickBlock.invoke(NONE)
                findViewById<LinearLayout>(R.id.view_rb_1).isEnabled = false
                findViewById<LinearLayout>(R.id.view_rb_2).isEnabled = false
            }
            "2" -> {
                ViewUtil.setVisible(this, true)
                // The second option row is hidden, and the first is disabled, so the user cannot
                // change the choice.
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.view_rb_2), false)
                // The caller is told LEFT is the default, but the indicator images are updated
                // only if setCheck is reached later.
                onClickBlock.invoke(LEFT)
                findViewById<LinearLayout>(R.id.view_rb_1).isEnabled = false
                findViewById<LinearLayout>(R.id.view_rb_2).isEnabled = false
            }
            "3" -> {
                ViewUtil.setVisible(this, true)
                onClickBlock.invoke(LEFT)
                // The second row is made visible again, because an earlier call with "2" may have
                // hidden it.
                ViewUtil.setVisible(findViewById<LinearLayout>(R.id.view_rb_2), true)
                findViewById<LinearLayout>(R.id.view_rb_1).isEnabled = true
                findViewById<LinearLayout>(R.id.view_rb_2).isEnabled = true
            }
        }
    }


    /**
     * 界面值赋予。
     */
    fun setData(orderInfo: OrderInfo) {
        // setText fires the text-change handler, so tv_title_2 is updated. The money block runs
        // only if the field currently has focus.
        findViewById<EditText>(R.id.driverMoney).setText(orderInfo.depositAmount)
        // The depositType strings map directly onto the constants: "1" is LEFT, "2" is RIGHT and
        // "3" is NONE. Other values keep the previous selection.
        when (orderInfo.depositType) {
            "1" -> {
                setCheck(1)
            }
            "2" -> {
                setCheck(2)
            }
            "3" -> {
                setCheck(3)
            }
        }
    }

    /**
     * These values are passed to the click block and stored in mCheck, and setData relies on them
     * being 1, 2 and 3.
     */
    companion object {
        const val LEFT = 1
        const val RIGHT = 2
        const val NONE = 3
    }

}
