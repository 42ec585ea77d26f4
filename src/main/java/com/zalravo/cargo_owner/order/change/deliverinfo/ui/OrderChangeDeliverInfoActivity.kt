/*
 * Hosts the delivery-info change screen: it reads the order id, query type, mode type and TMS flag
 * from intent extras that the two start overloads write, picks one of three fragment classes from
 * the flag and query type, and adds it to frame_layout. The activity keeps no reference to that
 * fragment; the save button only posts an RxEventDoSave on the bus, so saving is signalled through
 * that event alone.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.deliverinfo.event.RxEventDoSave
import com.zalravo.comm.ui.BaseActivity
import kotlinx.android.synthetic.main.order_change_info_activity.*

class OrderChangeDeliverInfoActivity : BaseActivity<BaseViewModel>() {

    // A missing extra becomes "" rather than null, so the fragment factories always get a non-null
    // order id.
    private val eOrderId by lazy { intent.getStringExtra(EXTRA_ORDER_ID) ?: "" }

    // Drives the fragment choice in initData; an absent extra becomes "" and falls into the else
    // branch of whichever table applies.
    private val eQueryType by lazy { intent.getStringExtra(EXTRA_QUERY_TYPE) ?: "" }

    // Passed on only to the Type3 fragments.
    private val modeType by lazy { intent.getStringExtra(MODE_TYPE) ?: "" }

    // Only the five-argument start writes this extra; launches through the four-argument start
    // read false and use the non-TMS table.
    private val isTms by lazy { intent.getBooleanExtra(IS_TMS,false) }

    override fun getLayout(): Int = R.layout.order_change_info_activity

    override fun bindView(bundle: Bundle?) {
        bindClickEvent(btn_save)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_save -> {
                // Saving is broadcast rather than called directly, since the activity holds no
                // handle on the added fragment.
                RxBusEventManager.postEvent(RxEventDoSave())
            }
        }
    }

    override fun initData() {

        // Every branch of both when blocks, including the else branches, assigns this, so it is
        // always set before the transaction uses it.
        lateinit var fragment: Fragment
        // TMS table: "1" maps to Type2, and "2", "3", "" or any other value map to Type3.
        if (isTms) {
            when(eQueryType) {
                "1" -> {
                    fragment = OrderChangeDeliverInfoType2Fragment.instance(this,eOrderId,eQueryType,isTms)
                }
                "2" -> {
                    fragment = OrderChangeDeliverInfoType3Fragment.instance(
                        this,
                        eOrderId,
                        eQueryType,
                        isTms,
                        modeType
                    )
                }
                "3" -> {
                    fragment = OrderChangeDeliverInfoType3Fragment.instance(
                        this,
                        eOrderId,
                        eQueryType,
                        isTms,
                        modeType
                    )
                }
                else -> {
                    fragment = OrderChangeDeliverInfoType3Fragment.instance(
                        this,
                        eOrderId,eQueryType,isTms,modeType
                    )
                }
            }
        } else {
            // Non-TMS table: "2" maps to Type2, "3" and "4" to Type3, and "5" or anything else to
            // Type5, which gets only the order id; for example "1" without TMS lands in Type5.
            when(eQueryType) {
                "2" -> {
                    fragment = OrderChangeDeliverInfoType2Fragment.instance(this,eOrderId,eQueryType,isTms)
                }
                "3" -> {
                    fragment = OrderChangeDeliverInfoType3Fragment.instance(this,eOrderId,eQueryType,isTms,modeType)
                }
                "4" -> {
                    fragment = OrderChangeDeliverInfoType3Fragment.instance(this,eOrderId,eQueryType,isTms,modeType)
                }
                "5" -> {
                    fragment = OrderChangeDeliverInfoType5Fragment.instance(this,eOrderId)
                }
                else -> {
                    fragment = OrderChangeDeliverInfoType5Fragment.instance(this,eOrderId)
                }
            }
        }

        // Within one transaction the fragment is added, hidden, then shown, so it ends up visible;
        // commit schedules the transaction rather than running it at once.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.frame_layout, fragment)
        fragmentTransaction.hide(fragment)
        fragmentTransaction.show(fragment)
        fragmentTransaction.commit()

    }

    companion object {

        private const val EXTRA_ORDER_ID = "extra_order_id"

        private const val EXTRA_QUERY_TYPE = "extra_query_type"

        private const val MODE_TYPE = "modeType"

        private const val IS_TMS = "isTms"

        @JvmStatic
        fun start(context: Context?, orderId: String?, queryType: String?, modeType: String?) {
            // A null context returns without starting anything.
            if (context == null) return
            val intent = Intent(context, OrderChangeDeliverInfoActivity::class.java).apply {
                putExtra(EXTRA_ORDER_ID, orderId)
                putExtra(EXTRA_QUERY_TYPE, queryType)
                putExtra(MODE_TYPE,modeType)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context?, orderId: String?, getConsignorState: String?, isTms: Boolean,modeType: String?) {
            if (context == null) return
            val intent = Intent(context, OrderChangeDeliverInfoActivity::class.java).apply {
                putExtra(EXTRA_ORDER_ID, orderId)
                putExtra(EXTRA_QUERY_TYPE, getConsignorState)
                putExtra(IS_TMS,isTms)
                putExtra(MODE_TYPE,modeType)
            }
            context.startActivity(intent)
        }

    }

}
