package com.zalravo.cargo_owner.order.settlement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.settlement.bean.ReqQuerySubUserList
import com.zalravo.cargo_owner.order.settlement.bean.RspQuerySubUserList
import com.zalravo.cargo_owner.order.settlement.bean.SettleSearchBean
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.role.IRelation
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.dialog.MenuDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit

import java.util.Calendar

/**
 * 描述：查询
 */
class SettlementFilterActivity : BaseActivity<BaseViewModel>() {
    /**
     * Read lazily from the launching intent, so it is only evaluated on first use; it falls back
     * to -1 when the extra is absent. The value is passed unchanged to
     * SearchSettlementApplicationActivity when the user confirms.
     */
    private val applyType by lazy {
        intent.getIntExtra(APPLY_TYPE, -1)
    }

    /**
     * This can be null when the extra is missing. The confirm handler substitutes an empty string
     * before starting the search screen.
     */
    private val consignorSubSelect by lazy {
        intent.getStringExtra("consignorSubSelect")
    }

    /**
     * initData fills this asynchronously. Until that request succeeds it stays null, and the
     * order-user picker opens with an empty list.
     */
    private var rspQuerySubUserListList: List<RspQuerySubUserList>? = null
    override fun getLayout(): Int {
        return R.layout.settlement_filter_activity
    }

    override fun bindView(bundle: Bundle?) {

        // When login.relation is null, the account is treated as not a child account, so the
        // order-user field stays visible.
        val relation: IRelation? = CommServer.getUserServer().login.relation

        val isChild: Boolean =
            if (relation != null) relation.isChildAccount() else false

        // Child accounts get no order-user filter, so the field is hidden for them.
        ViewUtil.setVisible(findViewById(R.id.input_order_user), !isChild)
        findViewById<InputViewClick>(R.id.input_order_user).setListener(object :
            InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Each entry is displayed by its userNm, or by an empty string when that is null.
                // The chosen object is stored in the view's tag so that tvSure can read its userId
                // rather than the displayed name.
                ChooseDialogV1.instance(rspQuerySubUserListList ?: arrayListOf())
                    .setFlatMap {
                        return@setFlatMap it.userNm ?: ""
                    }
                    .setTitle("请选择发单员")
                    .setClick { d, _ ->
                        findViewById<InputViewClick>(R.id.input_order_user).content =
                            (d.userNm ?: "")
                        findViewById<InputViewClick>(R.id.input_order_user).tag = d
                    }
                    .show(this@SettlementFilterActivity)
            }
        })


        // This default label maps to a null quickSettleFlag on confirm.
        findViewById<InputViewClick>(R.id.input_order_fast_settle).content = "全部"
        findViewById<InputViewClick>(R.id.input_order_fast_settle).setListener(object :
            InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                // Only the chosen text is stored here. tvSure later maps "是" to "1", "否" to "0"
                // and any other text to null.
                MenuDialogV1.instance(listOf("全部", "是", "否"))
                    .setTitle("请选择")
                    .setClick { s, i ->
                        findViewById<InputViewClick>(R.id.input_order_fast_settle).content = s
                    }
                    .show(this@SettlementFilterActivity)
            }
        })


        // This default label matches periodFlag's initial value of "1".
        findViewById<InputViewClick>(R.id.input_order_time).content = "近三个月"
        findViewById<InputViewClick>(R.id.input_order_time).setListener(object :
            InputViewClick.Listener() {
            override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                val generateYearList = generateYearList()
                MenuDialogV1.instance(generateYearList)
                        .setTitle("请选择")
                        .setClick { s, i ->
                            findViewById<InputViewClick>(R.id.input_order_time).content = s
                            // Index 0 is the "近三个月" entry and is sent as "1". Any other pick is a
                            // year string sent as it is, so choosing "2016" sets periodFlag to
                            // "2016".
                            periodFlag = if (i == 0) "1" else s
                        }
                        .show(this@SettlementFilterActivity)
            }
        })

        // Both buttons are handled in onSingleClick.
        bindClickEvent(findViewById(R.id.tvSure))
        bindClickEvent(findViewById(R.id.tvClear))
    }

    override fun initData() {
        // The list is kept only when the response reports success. A failed request leaves the
        // previous value in place, which is null at first.
        getViewModel(BaseViewModel::class.java).execute(ReqQuerySubUserList()) {
            if (it.success()) {
                val data = it.data
                rspQuerySubUserListList = data?.data
            }
        }
    }


    /**
     * The period options start with "近三个月", followed by each year from the current one down to
     * 2015 inclusive. The list therefore has (current year − 2015 + 2) entries, and index 0 is
     * always the three-month option.
     */
    private fun generateYearList(): MutableList<String> {
        val list = mutableListOf<String>()
        list.add("近三个月")
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        for (i in currentYear downTo 2015) {
            list.add(i.toString())
        }
        return list
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvClear -> {
                // Every filter is reset to the defaults bindView sets. periodFlag is reset
                // alongside the time label so the two stay consistent, and clearing the user tag
                // ensures no child id is sent.
                findViewById<InputViewEdit>(R.id.input_order_num).content = ""
                findViewById<InputViewEdit>(R.id.input_car_num).content = ""
                findViewById<InputViewEdit>(R.id.input_goods_name).content = ""
                findViewById<InputViewEdit>(R.id.input_start_address).content = ""
                findViewById<InputViewEdit>(R.id.input_end_address).content = ""
                findViewById<InputViewEdit>(R.id.input_order_carrier).content = ""
                findViewById<InputViewClick>(R.id.input_order_time).content = "近三个月"
                periodFlag = "1"
                findViewById<InputViewClick>(R.id.input_order_fast_settle).content = "全部"
                findViewById<InputViewClick>(R.id.input_order_user).content = ""
                findViewById<InputViewClick>(R.id.input_order_user).tag = null
            }
            R.id.tvSure -> {
                // All filters are collected into one SettleSearchBean, serialised to JSON and
                // handed to the search screen as a string.
                val jsonUtil = JsonUtil.toJson(SettleSearchBean().also {
                    it.searchOrderId = findViewById<InputViewEdit>(R.id.input_order_num).content
                    it.searchPlateNumber = findViewById<InputViewEdit>(R.id.input_car_num).content
                    it.searchCargoName = findViewById<InputViewEdit>(R.id.input_goods_name).content
                    it.despatchPlace = findViewById<InputViewEdit>(R.id.input_start_address).content
                    it.deliverPlace = findViewById<InputViewEdit>(R.id.input_end_address).content
                    it.searchCarrierName = findViewById<InputViewEdit>(R.id.input_order_carrier).content
                    // The label is matched by its exact text, so these cases must stay in step
                    // with the menu items built in bindView.
                    when (findViewById<InputViewClick>(R.id.input_order_fast_settle).content) {
                        "全部" -> {
                            it.quickSettleFlag = null
                        }
                        "是" -> {
                            it.quickSettleFlag = "1"
                        }
                        "否" -> {
                            it.quickSettleFlag = "0"
                        }
                        else -> {
                            it.quickSettleFlag = null
                        }
                    }
                    it.periodFlag = periodFlag


                    // The tag is null when no user was picked or after tvClear. In that case
                    // searchPublishChildId is left unset.
                    when (val tag = findViewById<InputViewClick>(R.id.input_order_user).tag) {
                        is RspQuerySubUserList -> {
                            it.searchPublishChildId = tag.userId
                        }
                    }
                })

                // An absent consignorSubSelect is sent as an empty string.
                SearchSettlementApplicationActivity.start(this, consignorSubSelect
                        ?: "", applyType, jsonUtil)
            }
        }

    }

    companion object {
        private const val APPLY_TYPE = "applyType"
        @JvmStatic
        fun jumpPage(context: Context?, consignorSubSelect: String, applyType: Int) {
            val intent = Intent(context, SettlementFilterActivity::class.java)
            // The extras are stored under the same keys that the lazy properties read back.
            intent.putExtra("consignorSubSelect", consignorSubSelect)
            intent.putExtra(APPLY_TYPE, applyType)
            context?.startActivity(intent)
        }
    }

    /**
     * "1" means the last three months; any other value is a selected year string. The field is
     * initialised with the instance, so it holds "1" before any click handler runs.
     */
    var periodFlag = "1"


}
