/*
 * Renders a white vertical panel from a wipe-money layout with a check control (inputEraseType)
 * and a tappable row (inputEraseType1), and turns user actions into callbacks. The host fills it
 * through setNormalData or setBatchData, which set the row text and visibility, pick the checked
 * option and store the type in mIgnoreSmallChangeType. A later pick of option 1 reports that
 * stored type through clickBlockV1, while option 2 reports "0" for both values. Tapping the row
 * only fires clickBlock, so the host must choose a type itself and push it back through one of the
 * set methods. setEnable turns both children on or off together.
 */
package com.zalravo.cargo_owner.deliver.addorder.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.libcomm.utils.StringUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick

/**
 * @des 抹零金额
 */
class AddOrderWipeMoneyView : LinearLayout {

	/**
	 * Called with no arguments when the type row is tapped; the default does nothing.
	 */
	var clickBlock: () -> Unit = {}
	/**
	 * Receives (type, flag) when the check control changes, with option 1 giving
	 * mIgnoreSmallChangeType and "1" and option 2 giving "0" and "0".
	 */
	var clickBlockV1: (String?, String) -> Unit = { _, _ -> }
	/**
	 * Holds the type from the last setNormalData or setBatchData call; it is null until one of
	 * them runs and is passed on unchanged for option 1.
	 */
	var mIgnoreSmallChangeType: String? = null

	/**
	 * The three constructors have identical bodies, so any change to this setup must be copied
	 * into all of them.
	 */
	constructor(context: Context) : super(context) {
		orientation = VERTICAL
		setBackgroundColor(Color.WHITE)
		LayoutInflater.from(getContext()).inflate(R.layout.deliver_add_order_wipe_money_view, this)

		val inputViewCheckV2 = findViewById<InputViewCheckV2>(R.id.inputEraseType);
		inputViewCheckV2.setListener(object : InputViewCheckV2.Listener(){
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
				// Only options 1 and 2 call clickBlockV1; any other value, such as 3, falls
				// through and still returns true.
				when(check){
					1->{ clickBlockV1.invoke(mIgnoreSmallChangeType,"1") }
					2->{ clickBlockV1.invoke("0","0") }
				}
				return true
			}
        })

		findViewById<InputViewClick>(R.id.inputEraseType1).setListener(object : InputViewClick.Listener(){
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
				clickBlock.invoke()
			}
        })
	}

	/**
	 * Same setup as the one-argument constructor.
	 */
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		orientation = VERTICAL
		setBackgroundColor(Color.WHITE)
		LayoutInflater.from(getContext()).inflate(R.layout.deliver_add_order_wipe_money_view, this)

		val inputViewCheckV2 = findViewById<InputViewCheckV2>(R.id.inputEraseType);
		inputViewCheckV2.setListener(object : InputViewCheckV2.Listener(){
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
				when(check){
					1->{ clickBlockV1.invoke(mIgnoreSmallChangeType,"1") }
					2->{ clickBlockV1.invoke("0","0") }
				}
				return true
			}
        })

		findViewById<InputViewClick>(R.id.inputEraseType1).setListener(object : InputViewClick.Listener(){
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
				clickBlock.invoke()
			}
        })
	}

	/**
	 * Same setup as the one-argument constructor.
	 */
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		orientation = VERTICAL
		setBackgroundColor(Color.WHITE)
		LayoutInflater.from(getContext()).inflate(R.layout.deliver_add_order_wipe_money_view, this)

		val inputViewCheckV2 = findViewById<InputViewCheckV2>(R.id.inputEraseType);
		inputViewCheckV2.setListener(object : InputViewCheckV2.Listener(){
            override fun onClickCheck(viewId: Int, view: InputViewCheckV2, check: Int, radioStr: String): Boolean {
				when(check){
					1->{ clickBlockV1.invoke(mIgnoreSmallChangeType,"1") }
					2->{ clickBlockV1.invoke("0","0") }
				}
				return true
			}
        })

		findViewById<InputViewClick>(R.id.inputEraseType1).setListener(object : InputViewClick.Listener(){
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
				clickBlock.invoke()
			}
        })
	}

	/**
	 * setCanClick is set alongside isEnabled for the check control, and the backgrounds switch
	 * between white and light grey to show the state.
	 */
	fun setEnable(enable: Boolean) {
		findViewById<InputViewCheckV2>(R.id.inputEraseType).isEnabled = enable
		findViewById<InputViewCheckV2>(R.id.inputEraseType).setCanClick(enable)
		findViewById<InputViewClick>(R.id.inputEraseType1).isEnabled = enable

		findViewById<InputViewCheckV2>(R.id.inputEraseType).setBackgroundColor(Color.parseColor(if (enable) "#ffffff" else "#eeeeee"))
		findViewById<InputViewClick>(R.id.inputEraseType1).setBackgroundColor(Color.parseColor(if (enable) "#ffffff" else "#eeeeee"))
	}

	/**
	 * A flag of "1" checks option 1 and "0" checks option 2; anything else, null included, checks
	 * option 3.
	 */
	fun setNormalData(ignoreSmallChangeType: String?, ignoreSmallChangeFlag: String?) {
		// The row text comes from the type through StringUtils.showWipeTypeV3, and the row's
		// visibility follows StringUtil.isTrue of the flag.
		findViewById<InputViewClick>(R.id.inputEraseType1).setContent(StringUtils.showWipeTypeV3(ignoreSmallChangeType))
		ViewUtil.setVisible(findViewById<InputViewClick>(R.id.inputEraseType1), StringUtil.isTrue(ignoreSmallChangeFlag))
		// Stored here so that a later pick of option 1 reports this type rather than an older one.
		mIgnoreSmallChangeType = ignoreSmallChangeType
		if(ignoreSmallChangeFlag=="1"){
			findViewById<InputViewCheckV2>(R.id.inputEraseType).setCheck(1);
		}else if(ignoreSmallChangeFlag=="0") {
			findViewById<InputViewCheckV2>(R.id.inputEraseType).setCheck(2);
		}else{
			findViewById<InputViewCheckV2>(R.id.inputEraseType).setCheck(3);
		}
	}

	/**
	 * Runs the same steps in the same order as setNormalData, so both must be changed together.
	 */
	fun setBatchData(ignoreSmallChangeType: String?, ignoreSmallChangeFlag: String?) {
		findViewById<InputViewClick>(R.id.inputEraseType1).setContent(StringUtils.showWipeTypeV3(ignoreSmallChangeType))
		ViewUtil.setVisible(findViewById<InputViewClick>(R.id.inputEraseType1), StringUtil.isTrue(ignoreSmallChangeFlag))
		mIgnoreSmallChangeType = ignoreSmallChangeType
		if(ignoreSmallChangeFlag=="1"){
            findViewById<InputViewCheckV2>(R.id.inputEraseType).setCheck(1);
		}else if(ignoreSmallChangeFlag=="0") {
            findViewById<InputViewCheckV2>(R.id.inputEraseType).setCheck(2);
		}else{
            findViewById<InputViewCheckV2>(R.id.inputEraseType).setCheck(3);
		}
	}

}
