/*
 * Presents a bottom-sheet list of tonnage rules, lets the user check at most one, and reports that
 * rule to a listener on confirm. Callers build it with instance(), pass the rules and an optional
 * preselected id through the chained setters, and set the listener before showing it. The adapter
 * holds the selection: taps on a row's check view go to its setTonRuleId, which toggles the stored
 * id, and convert re-derives checkedData as rows rebind.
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
import com.zalravo.cargo_owner.deliver.addorder.req.comm.OrderCommonTonRuleItem
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.comm.x5.X5WebActivity

class DeliverNewGoodsLossDialog : BaseDialog() {

    companion object {
        @JvmStatic
        fun instance(): DeliverNewGoodsLossDialog {
            return DeliverNewGoodsLossDialog()
        }
    }

    /**
     * Created with the dialog rather than in bindView, so setTonRuleData and setTonRuleId work
     * before the view exists; it is set to null after confirming, which turns later setter calls
     * into no-ops.
     */
    private var mAdapter: DeliverNewGoodsLossAdapter? = DeliverNewGoodsLossAdapter()
    override fun getDialogLayout(): Int {
        return R.layout.deliver_new_goods_loss_dialog
    }

    override fun bindView(view: View, bundle: Bundle?) {
        reAdjustView(0, 0)

        initView()
    }

    override fun getDialogType(): BaseDialog.DialogType {
        return DialogType.bottom
    }

    /**
     * view!! requires the fragment view to exist, which holds because this runs from bindView.
     */
    private fun initView() = with(view!!) {
        mAdapter?.apply {
            bindToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
            this.setOnItemChildClickListener { adapter, view, position ->
                val item = mAdapter?.data?.get(position)
                // A tap on the check view of the row that is already checked unchecks it; a tap on
                // any other row checks that row instead.
                when (view.id) {
                    R.id.view_check_1 -> mAdapter?.setTonRuleId(item?.tonRuleId)
                    R.id.tv_detail -> {
                        // Opens the rule's detail page; the current time in milliseconds goes into
                        // _t so each opening produces a distinct URL, and the rule id follows the
                        // hash route.
                        X5WebActivity.startNoTitleContentUI(
                            this@DeliverNewGoodsLossDialog.context,
                            (HttpConfig.getWebUrl()
                                    + "/form_h5/h5_inner/index.html?_t="
                                    + System.currentTimeMillis()).toString() + "#" + "/lossRiseRuleNew?ruleId=" + item?.tonRuleId
                        )
                    }
                }
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            // 设置 布局管理器
            layoutManager = LinearLayoutManager(context)
            // 设置适配器
            adapter = mAdapter
            // 添加空白行
            addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(2f)))
        }

        // checkedData may be null when nothing is checked, and the listener is still called with
        // it; closing through tvClose skips the listener entirely.
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            this@DeliverNewGoodsLossDialog.listener?.onSelectTonRule(
                mAdapter?.checkedData
            )
            mAdapter = null
            dismiss()
        }

        findViewById<TextView>(R.id.tvClose).setOnClickListener {
            dismiss()
        }
    }

    fun setTonRuleData(data: List<OrderCommonTonRuleItem>?): DeliverNewGoodsLossDialog {
        mAdapter?.setNewData(data)
        return this
    }

    fun setTonRuleId(tonRuleId: String?): DeliverNewGoodsLossDialog {
        mAdapter?.setTonRuleId(tonRuleId)
        return this
    }

    private var listener: OnSelectTonRuleListener? = null
    fun setOnSelectTonRuleListener(listeners: OnSelectTonRuleListener): DeliverNewGoodsLossDialog {
        this.listener = listeners
        return this
    }

    class DeliverNewGoodsLossAdapter :
        BaseQuickAdapter<OrderCommonTonRuleItem, BaseViewHolder>(R.layout.deliver_new_goods_loss_item) {

        var checkedData: OrderCommonTonRuleItem? = null
            private set
        /**
         * Empty means no explicit choice, so convert falls back to the row flagged as the default.
         */
        private var tonRuleId: String? = ""
        /**
         * Example: with rule A, whose tonRuleDefaultFlag passes StringUtil.isTrue, and rule B, and
         * no stored id, A is checked and becomes checkedData; after setTonRuleId("B"), B matches
         * the stored id and A is unchecked.
         */
        override fun convert(helper: BaseViewHolder?, item: OrderCommonTonRuleItem?) {
            if (helper == null || item == null) {
                return
            }
            helper.addOnClickListener(R.id.view_check_1)
            helper.addOnClickListener(R.id.tv_detail)
            helper.setText(R.id.tv_name, item.tonRuleName)
            if (TextUtils.isEmpty(this.tonRuleId)) {//默认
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
            } else {//选中的
                if (item.tonRuleId == this.tonRuleId) {
                    checkedData = item
                    helper.getView<ImageView>(R.id.view_check_1).isSelected = true
                } else {
                    helper.getView<ImageView>(R.id.view_check_1).isSelected = false
                }
            }
        }

        /**
         * Set once the user unchecks the checked rule and never reset, so from then on the default
         * row is not auto-checked again, even after the list is replaced.
         */
        private var cancelChceked: Boolean = false
        fun setTonRuleId(tonRuleId: String?) {
            // Only a rule that is currently checked can be cleared; otherwise the id is stored.
            if (this.checkedData != null && TextUtils.equals(tonRuleId, this.checkedData?.tonRuleId ?: "")) {
                this.tonRuleId = ""
                this.checkedData = null
                this.cancelChceked = true
            } else {
                this.tonRuleId = tonRuleId
            }
            this.notifyDataSetChanged()
        }

    }

    override fun getDialogTag(): String {
        return "DeliverNewGoodsTimeDialog"
    }

    /**
     * Declared as a fun interface so callers can pass a lambda to setOnSelectTonRuleListener.
     */
    fun interface OnSelectTonRuleListener {
        fun onSelectTonRule(data: OrderCommonTonRuleItem?)
    }

}
