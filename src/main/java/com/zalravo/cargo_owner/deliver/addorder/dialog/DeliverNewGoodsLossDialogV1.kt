/*
 * Bottom-sheet dialog that lists RspRuleList rules, lets the user check at most one, and hands the
 * checked rule to a listener on confirm. Callers chain setTonRuleData and setTonRuleId on the
 * instance, then show it; bindView later binds the adapter to the RecyclerView. The inner adapter
 * owns all selection state: convert decides each row's check mark and records checkedData, and
 * setTonRuleId changes that state and redraws every row. The confirm button reads checkedData,
 * which can be null.
 */
package com.zalravo.cargo_owner.deliver.addorder.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.batch.req.RspRuleList
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.comm.x5.X5WebActivity

class DeliverNewGoodsLossDialogV1 : BaseDialog() {
    companion object {
        @JvmStatic
        fun instance(): DeliverNewGoodsLossDialogV1 {
            return DeliverNewGoodsLossDialogV1()
        }
    }

    override fun getDialogLayout(): Int {
        return R.layout.deliver_new_goods_loss_dialog_v1
    }

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(0, 0)
        initView()
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun getDialogTag(): String {
        return "DeliverNewGoodsTimeDialog"
    }

    private var mAdapter = DeliverNewGoodsLossAdapter()


    private fun initView() {
        // The adapter is attached before the child-click listener is set, so rows drawn from now
        // on register their check and detail clicks.
        mAdapter.bindToRecyclerView(view!!.findViewById(R.id.recyclerView))
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            if (view.id == R.id.view_check_1) {
                // Tapping the rule that is already checked clears the selection; tapping any other
                // rule selects it.
                mAdapter.setTonRuleId(item?.ruleId)
            } else if (view.id == R.id.tv_detail) {
                // Opens the rule's detail page in a web view; the _t timestamp makes each URL
                // differ from earlier ones.
                X5WebActivity.startNoTitleContentUI(
                    context,
                    HttpConfig.getWebUrl() + "/form_h5/h5_inner/index.html?_t=${System.currentTimeMillis()}#/lossRiseRuleNew?ruleId=${item?.ruleId}"
                )
            }

        }
        view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(2f)))
        }
        view!!.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // A null here means the user cleared the selection or no row was ever checked.
            listener?.onSelectTonRule(mAdapter.checkedData)
            dismiss()
        }
        view!!.findViewById<TextView>(R.id.tvClose).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Replaces the whole list; it can be called before show because the adapter exists from
     * construction.
     */
    fun setTonRuleData(data: List<RspRuleList>?): DeliverNewGoodsLossDialogV1 {
        mAdapter.setNewData(data)
        return this
    }

    fun setTonRuleId(ruleId: String?): DeliverNewGoodsLossDialogV1 {
        mAdapter.setTonRuleId(ruleId)
        return this
    }

    class DeliverNewGoodsLossAdapter :
        BaseQuickAdapter<RspRuleList, BaseViewHolder>(R.layout.deliver_new_goods_loss_item) {
        /**
         * An empty ruleId means there is no explicit choice, so rows fall back to their default
         * flag.
         */
        private var ruleId: String? = ""
        var checkedData: RspRuleList? = null
            private set
        /**
         * Once the user clears a choice, this stays true in the code shown, so default-flagged
         * rows no longer check themselves.
         */
        private var cancelChceked = false

        /**
         * For example, with ruleId "" and a default-flagged row, that row is checked unless the
         * user cleared it. With ruleId "A", only the row whose ruleId is "A" is checked. Each
         * checked row also becomes checkedData when it is drawn.
         */
        override fun convert(helper: BaseViewHolder?, item: RspRuleList?) {
            if (helper == null || item == null) return
            helper.addOnClickListener(R.id.view_check_1)
            helper.addOnClickListener(R.id.tv_detail)
            helper.setText(R.id.tv_name, item.ruleName)
            if (TextUtils.isEmpty(ruleId)) {
                if (StringUtil.isTrue(item.tonRuleDefaultFlag)) {
                    if (!cancelChceked) {
                        checkedData = item
                        helper.getView<ImageView>(R.id.view_check_1).isSelected = true
                    } else {
                        helper.getView<ImageView>(R.id.view_check_1).isSelected = false
                    }
                } else {
                    helper.getView<ImageView>(R.id.view_check_1).isSelected = false
                }
            } else {
                if (item.ruleId == ruleId) {
                    checkedData = item
                    helper.getView<ImageView>(R.id.view_check_1).isSelected = true
                } else {
                    helper.getView<ImageView>(R.id.view_check_1).isSelected = false
                }
            }
        }


        // Selecting the already checked rule again clears the selection
        fun setTonRuleId(ruleId: String?) {
            // Only a rule that is currently checked can be cleared; otherwise the id is stored.
            if (checkedData != null && TextUtils.equals(ruleId, checkedData?.ruleId ?: "")) {
                // Example: rule "A" is checked and tapped again. ruleId becomes "", checkedData
                // null and cancelChceked true, so every row redraws unchecked.
                this.ruleId = ""
                checkedData = null
                cancelChceked = true
            } else {
                // Example: "B" is tapped while "A" is checked. "B" is stored here and the next
                // redraw checks "B".
                this.ruleId = ruleId
            }
            // Redraws every row so convert recomputes each check mark and checkedData from the new
            // state.
            notifyDataSetChanged()
        }
    }

    interface OnSelectTonRuleListener {
        fun onSelectTonRule(data: RspRuleList?)
    }

    private var listener: OnSelectTonRuleListener? = null

    fun setOnSelectTonRuleListener(listeners: OnSelectTonRuleListener): DeliverNewGoodsLossDialogV1 {
        this.listener = listeners
        return this
    }
}
