/*
 * Lets the user create or edit a quoted-price rule. An optional rule in JSON form from the launch
 * intent chooses edit mode and fills the fields. A draggable list holds the auto-selection
 * dimensions, and dragging rewrites their sort values. Confirm checks the fields, builds a
 * ReqAddRule and submits it through DeliverBidRuleModel. When the model reports success,
 * addRuleSuccess posts an RxAddRule event so the rule list can reload, then closes this screen.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.adapter.DeliverBidRuleOperateAdapter
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverBidRuleModel
import com.zalravo.cargo_owner.deliver.addorder.req.ReqAddRule
import com.zalravo.cargo_owner.deliver.addorder.req.RspAddRule
import com.zalravo.cargo_owner.deliver.addorder.req.RspQuotedPriceRuleList
import com.zalravo.cargo_owner.deliver.addorder.req.RxAddRule
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewCheckV2
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit

class DeliverBidRuleOperateActivity : BaseActivity<BaseViewModel>() {

    /**
     * Holds the auto-selection dimensions; on confirm its data is serialised as it stands, so the
     * on-screen order and sort values are what get saved.
     */
    private val mAdapter = DeliverBidRuleOperateAdapter()

    /**
     * Parsed once, on first access, from the RULE_DATA extra; it is null when no rule was passed,
     * which bindView treats as create mode and confirm sends as a null ruleId.
     */
    private val ruleData by lazy {
        val jsonValue = intent.getStringExtra(RULE_DATA)
        if (jsonValue != null) JsonUtil.toJsonObject(jsonValue, RspQuotedPriceRuleList::class.java) else null
    }

    override fun getLayout(): Int = R.layout.deliver_bid_rule_operate_activity

    override fun bindView(savedInstanceState: Bundle?) {
        bindClickEvent(findViewById(R.id.tvCancel))
        bindClickEvent(findViewById(R.id.tvSure))
        // The defaults go in first; in edit mode setUIData may replace them with the saved list.
        mAdapter.setNewData(initAdapterData())
        mAdapter.bindToRecyclerView(findViewById(R.id.recyclerView))
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@DeliverBidRuleOperateActivity)
            adapter = mAdapter
        }
        // A missing rule means create mode; otherwise the title changes and the saved values are
        // copied into the fields.
        if (AnyUtil.isNull(ruleData)) {
            findViewById<AppToolber>(R.id.toolbar).setTitle("新增规则")
        } else {
            findViewById<AppToolber>(R.id.toolbar).setTitle("修改规则")
            setUIData()
        }
        // Dragging is limited to up and down moves; the helper must be attached to the list and
        // handed to the adapter before items can be dragged.
        val itemDragAndSwipeCallback = ItemDragAndSwipeCallback(mAdapter)
        itemDragAndSwipeCallback.setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
        val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
        itemTouchHelper.attachToRecyclerView(findViewById(R.id.recyclerView))
        mAdapter.enableDragItem(itemTouchHelper)
        mAdapter.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {}

            override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder,
                    from: Int,
                    target: RecyclerView.ViewHolder,
                    to: Int
            ) {
            }

            // Every item gets a new sort value, one-based from its position in the list
            // (an item at index 2 gives "3"), so the sort values follow the list order.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                mAdapter.data.forEachIndexed { index, dataBean ->
                    dataBean.sort = (index + 1).toString()
                }
            }
        })
        findViewById<InputViewEdit>(R.id.inputView1).setMaxLength(50)
        // The dialog offers a single choice; picking it writes its text into the field, and
        // confirm later maps that text back to a code.
        findViewById<InputViewClick>(R.id.inputView2).setListener(object : InputViewClick.Listener() {
            override fun onClick(touchViewId: Int, inputViewClick: InputViewClick, content: String) {
                ChooseDialogV1.instance(mutableListOf("择标确认后即成交")).setClick { string, i ->
                    inputViewClick.content = string
                }.show(this@DeliverBidRuleOperateActivity)
            }
        })
        // Restricts the minimum quote count field to digits; confirm only checks that it is not
        // empty.
        findViewById<InputViewEdit>(R.id.inputView3).setInputType(InputType.TYPE_CLASS_NUMBER)
    }

    private fun setUIData() {
        ruleData?.apply {
            findViewById<InputViewEdit>(R.id.inputView1).content = ruleName ?: ""

            // Turns the stored code into the text that confirm maps back, so "1" and "2"
            // round-trip; any other code leaves the field empty and confirm asks for a choice
            // again.
            findViewById<InputViewClick>(R.id.inputView2).content = when (dealRule) {
                "1" -> "择标确认后即成交"

                "2" -> "评标审核通过后即可成交"

                else -> ""
            }

            // 1 = yes, 2 = no, 3 = nothing chosen
            findViewById<InputViewCheckV2>(R.id.inputView4).check = when (hasDealSwitch) {
                "0" -> 2

                "1" -> 1

                else -> 3
            }

            // A null count becomes empty text, so confirm blocks until a value is entered.
            findViewById<InputViewEdit>(R.id.inputView3).content = minQuotedPriceNum ?: ""

            // The saved JSON array replaces the defaults only when present; otherwise the four
            // defaults stay in their preset order.
            if (autoSelectionDimension!=null){
                mAdapter.setNewData(JsonUtil.toJsonArray(autoSelectionDimension,RspAddRule::class.java))
            }
        }
    }


    override fun initData() {}

    /**
     * Four fixed entries in a fixed order; a new rule saves this order unless the user drags them.
     */
    private fun initAdapterData(): List<RspAddRule> {
        val dataSet: MutableList<RspAddRule> = mutableListOf<RspAddRule>().apply {
            add(RspAddRule("1", "投标价格（低价优先）", "1"))
            add(RspAddRule("2", "投标时间（时间早优先）", "2"))
            add(RspAddRule("3", "核桃信用（核桃信用高的承运方优先）", "3"))
            add(RspAddRule("4", "常用优先（历史承运多的承运方优先）", "4"))
        }
        return dataSet
    }


    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvCancel -> {
                this.finish()
            }

            R.id.tvSure -> {
                // ruleId comes from the loaded rule, so it is null in create mode and set in edit
                // mode.
                val reqAddRule = ReqAddRule()
                reqAddRule.ruleId = ruleData?.ruleId
                // The name is not checked here, so an empty name is sent as it is.
                reqAddRule.ruleName = findViewById<InputViewEdit>(R.id.inputView1).content

                val dealRule = findViewById<InputViewClick>(R.id.inputView2).content
                // An empty deal rule stops the save with a prompt; nothing is sent.
                if (dealRule.isEmpty()){
                    this.showToast("请选择成交规则!")
                    return
                }
                // Sends the code matching the text the field shows.
                reqAddRule.dealRule = if (dealRule == "评标审核通过后即可成交") "2" else "1"

                // 1 = yes, 2 = no, 3 = nothing chosen
                when (findViewById<InputViewCheckV2>(R.id.inputView4).check) {
                    // Checked yes sends "1" and checked no sends "0", the reverse of the mapping
                    // that setUIData uses to load the value.
                    1 -> {
                        reqAddRule.hasDealSwitch = "1"
                    }

                    2 -> {
                        reqAddRule.hasDealSwitch = "0"
                    }
                    // Nothing chosen stops the save with a prompt.
                    3 -> {
                        this.showToast("是否控制已摘单司机成交!")
                        return
                    }
                }

                // Only emptiness is checked; the digit-only input type set in bindView limits what
                // can be entered.
                val minBid = findViewById<InputViewEdit>(R.id.inputView3).content
                if (minBid.isEmpty()){
                    this.showToast("请输入最少报价数量!")
                    return
                }
                reqAddRule.minQuotedPriceNum = minBid

                // Both type codes are fixed for every rule saved from this screen.
                reqAddRule.ruleType = "11"//规则类型默认 报价 type
                reqAddRule.ruleTypeForPc = "3"//项目 type

                // Serialises the dimensions in their current order, with the sort values rewritten
                // after the last drag.
                reqAddRule.autoSelectionDimension = JsonUtil.toJson(mAdapter.data)

                // The result comes back through addRuleSuccess; this screen stays open until then.
                getViewModel(DeliverBidRuleModel::class.java).addRule(reqAddRule)
            }
        }
    }

    companion object {
        private const val RULE_DATA = "ruleData"
        private const val EXTRA_DATA = "extra_data"
        /**
         * Pass the rule as a JSON string to edit it; leave it null to create a new one.
         */
        fun start(activity: Activity, ruleData: String? = null) {
            val intent = Intent(activity, DeliverBidRuleOperateActivity::class.java)
            intent.putExtra(RULE_DATA, ruleData)
            activity.startActivity(intent)
        }

        /**
         * Reads the EXTRA_DATA string from the given intent, or gives null when the intent is
         * null.
         */
        fun obtainData(intent: Intent?): String? = intent?.getStringExtra(EXTRA_DATA)
    }

    /**
     * Called on save success; the RxAddRule(true) event makes the rule list screen reload before
     * this one closes.
     */
    @LiveDataMatch
    fun addRuleSuccess() {
        RxBusEventManager.postEvent(RxAddRule(true))
        this@DeliverBidRuleOperateActivity.finish()
    }

}
