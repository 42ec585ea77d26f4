/*
 * Runs a screen for editing up to three add-or-deduct money items on an order and returns the
 * edited list with two recomputed prices. jumpPage passes in the untaxed base price, a tax rate
 * and the item list as JSON, and mExtraData parses that list for the adapter. Each edit to an
 * amount or a type button runs computeBlock, which calls computePrice and refreshes the untaxed
 * and taxed totals in the footer. On confirm, checkAll validates the items, and the list and both
 * prices are put into the activity's own intent, which is returned with RESULT_OK. obtainData lets
 * the caller read the list back from that result intent.
 */
package com.zalravo.cargo_owner.order.confirm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.libcomm.utils.toDoubleRoundDownString
import com.zalravo.cargo_owner.order.R
import com.zalravo.comm.data.RspAddAndDeductMoney
import com.zalravo.comm.data.getReasonValue
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.EnumAddAndDeduct
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.computeMoney
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit

/**
 * The screen has two modes, normal and delete. The adapter's showDelete flag is the one switch
 * between them, and the tvRight and tvLeft buttons behave differently in each mode.
 */
class AddAndDeductMoneyActivity : BaseActivity<ReturnedOrderConfirmModel>() {

    companion object {

        const val ADD_AND_DEDUCT_MONEY_CODE = 85

        private const val EXTRA_DATA = "extraData"
        private const val EXTRA_RATE = "rate"
        private const val EXTRA_CONSIGNOR_NO_RATE_MONEY = "consignorNoRateMoney"
        private const val EXTRA_DATA_PRICE_1 = "EXTRA_DATA_PRICE_1"
        private const val EXTRA_DATA_PRICE_2 = "EXTRA_DATA_PRICE_2"

        /**
         * Starts the screen for a result. When activity is null, the intent is built but nothing
         * is launched.
         */
        @JvmStatic
        fun jumpPage(
            activity: Activity?,
            consignorNoRateMoney: String?,
            rate: String,
            data: String?,
            requestCode: Int
        ) {
            val intent = Intent(activity, AddAndDeductMoneyActivity::class.java)
            intent.putExtra(EXTRA_CONSIGNOR_NO_RATE_MONEY, consignorNoRateMoney)
            intent.putExtra(EXTRA_DATA, data)
            intent.putExtra(EXTRA_RATE, rate)
            activity?.startActivityForResult(intent, requestCode)
        }

        /**
         * 获取加扣款数据列表
         */
        @JvmStatic
        fun obtainData(intent: Intent?): MutableList<RspAddAndDeductMoney> {
            // Reads the item list from a result intent. This works because onSingleClick writes
            // the edited JSON back under the same EXTRA_DATA key.
            intent?.getStringExtra(EXTRA_DATA)?.let {
                JsonUtil.toJsonArray(it, RspAddAndDeductMoney::class.java)?.let { data ->
                    return data
                }
            }
            // Used when the intent, the extra or the parsed array is null, so callers always get a
            // list with at least one item.
            return mutableListOf(RspAddAndDeductMoney())
        }
    }

    /**
     * Kept as a string. A missing or non-numeric value counts as 0 in both price calculations.
     */
    private val rate: String? by lazy {
        intent.getStringExtra(EXTRA_RATE)
    }

    /**
     * 货主不含税费价格
     */
    private val consignorNoRateMoney: String? by lazy {
        intent.getStringExtra(EXTRA_CONSIGNOR_NO_RATE_MONEY)
    }

    /**
     * This parsed list is handed to the adapter as its data, so edits made in the rows change
     * these same objects.
     */
    private val mExtraData: MutableList<RspAddAndDeductMoney> by lazy {
        intent.getStringExtra(EXTRA_DATA)?.let {
            JsonUtil.toJsonArray(it, RspAddAndDeductMoney::class.java)?.let { data ->
                return@lazy data
            }
        }
        // With no usable extra, the screen opens with one empty item whose type is "1".
        return@lazy mutableListOf(RspAddAndDeductMoney("1"))
    }


    override fun getLayout(): Int {
        return R.layout.order_activity_add_and_deduct_money
    }


    /**
     * Created with the activity, but it is only bound to views inside bindView.
     */
    private val mAddAndDeductMoneyAdapter = AddAndDeductMoneyAdapter()

    override fun bindView(savedInstanceState: Bundle?) {
        val mAdapter = mAddAndDeductMoneyAdapter
        // The footer holds the add button and the two total fields, and computeBlock writes to
        // them through this reference.
        val inflate =
            layoutInflater.inflate(R.layout.order_returned_jixkou_info_layout_v3, null)
        inflate.findViewById<TextView>(R.id.tvAdd).setOnClickListener {
            // Only data items are counted, not the footer, so a fourth item is refused with a
            // toast.
            if (mAdapter.data.size >= 3) {
                showToast("加扣款项最多添加3条")
                return@setOnClickListener
            }
            mAdapter.addData(RspAddAndDeductMoney("1"))
        }
        mAdapter.bindToRecyclerView(findViewById(R.id.recyclerView))
        mAdapter.addFooterView(inflate)
        // Child clicks only arrive for the views registered with addOnClickListener in convert.
        // The two type buttons set the sign type and then recompute, while ivDelete only toggles
        // the mark.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivDelete) {
                val addAndDeductMoney = mAdapter.data[position]
                // Toggles the delete mark. The marked items are only removed when tvRight is
                // pressed.
                addAndDeductMoney.isChecked = !addAndDeductMoney.isChecked
                mAdapter.notifyItemChanged(position, addAndDeductMoney)
            } else if (view.id == R.id.addOrderBigCargoBig) {
                val addAndDeductMoney = mAdapter.data[position]
                addAndDeductMoney.type = "1"
                mAdapter.notifyItemChanged(position, addAndDeductMoney)
                mAdapter.computeBlock.invoke()
            } else if (view.id == R.id.addOrderBigCargoUnBig) {
                val addAndDeductMoney = mAdapter.data[position]
                addAndDeductMoney.type = "2"
                mAdapter.notifyItemChanged(position, addAndDeductMoney)
                mAdapter.computeBlock.invoke()
            }
        }
        mAdapter.computeBlock = {
            val price = computePrice()
            inflate.findViewById<TextView>(R.id.tvTaxNotIncludedPrice).text =
                price.toDoubleRoundDownString(2)
            inflate.findViewById<TextView>(R.id.tvTaxIncludedPrice).text =
                (
                    NumUtil.mul(price, NumUtil.sum(1.0, rate?.toDoubleOrNull() ?: 0.0))).toDoubleRoundDownString(
                    2
                )
        }
        // computeBlock must be assigned before this first invoke, or the footer totals would start
        // blank.
        mAdapter.setNewData(mExtraData)
        mAdapter.computeBlock.invoke()
        with(findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(this@AddAndDeductMoneyActivity)
            adapter = mAddAndDeductMoneyAdapter
        }
        bindClickEvent(findViewById<Button>(R.id.tvRight))
        bindClickEvent(findViewById<TextView>(R.id.tvLeft))
        // Enters delete mode. Blanking the toolbar's right text hides that entry, and a full
        // refresh shows the ivDelete icon on every row.
        findViewById<AppToolber>(R.id.appToolbar).setRightOnClickListener {
            findViewById<AppToolber>(R.id.appToolbar).tvRight.text = ""
            mAdapter.showDelete = true
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {

    }

    /**
     * tvRight means "delete marked" in delete mode and "confirm" otherwise. tvLeft means "cancel
     * deletion" in delete mode and "close" otherwise.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        val mAdapter = mAddAndDeductMoneyAdapter
        val showDelete = mAdapter.showDelete
        if (v.id == R.id.tvRight) {
            if (showDelete) {
                val data = mAdapter.data
                mAdapter.showDelete = false
                findViewById<AppToolber>(R.id.appToolbar).tvRight.text = "删除"
                // Replaces the list with only the unmarked items, then restores the toolbar label
                // so delete mode can be entered again.
                mAdapter.setNewData(data.filter {
                    !it.isChecked
                })
                mAdapter.computeBlock.invoke()
            } else {
                // Returns only after validation passes. On failure, checkAll has already shown the
                // message and the screen stays open.
                if (checkAll()) {
                    val data = mAdapter.data
                    for (item in data) {
                        if (item.isChecked) {
                            data.remove(item)
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                    // Writing into the launch intent keeps its rate and base-price extras in the
                    // result alongside the new list and prices.
                    val json = JsonUtil.toJson(mAdapter.data)
                    intent.putExtra(EXTRA_DATA, json)

                    val price = computePrice()
                    val d = rate?.toDoubleOrNull() ?: 0.0
                    val rate = NumUtil.sum(1.0, d)

                    intent.putExtra(
                        EXTRA_DATA_PRICE_1,
                        price.toDoubleRoundDownString(2)
                    )
                    intent.putExtra(
                        EXTRA_DATA_PRICE_2,
                        NumUtil.mul(price, rate).toDoubleRoundDownString(2)
                    )

                    // The result carries the list under EXTRA_DATA, plus the untaxed price under
                    // EXTRA_DATA_PRICE_1 and the taxed price under EXTRA_DATA_PRICE_2.
                    setResult(RESULT_OK, intent)
                    finish()
                }

            }
        } else if (v.id == R.id.tvLeft) {
            // Cancels delete mode by clearing every mark, so no item is removed.
            if (showDelete) {
                mAdapter.showDelete = false
                findViewById<AppToolber>(R.id.appToolbar).tvRight.text = "删除"
                for (item in mAdapter.data) {
                    item.isChecked = false
                }
                mAdapter.notifyDataSetChanged()
            } else {
                // Closes without calling setResult, so the caller gets no new data.
                finish()
            }
        }
    }

    /**
     * Untaxed total = base price (0 if missing or not numeric) + the items' net amount from
     * computeMoney.
     */
    private fun computePrice(): Double {
        val rspOrderPrice: Double = consignorNoRateMoney?.toDoubleOrNull() ?: 0.0

        // Reads the adapter's live data, so it reflects amounts typed in and type buttons pressed
        // since the last refresh.
        val addAndDeductMoney = mAddAndDeductMoneyAdapter.data.computeMoney()

        return NumUtil.sum(rspOrderPrice, addAndDeductMoney)
    }

    /**
     * 每项金额与加扣款原因不可为空，
     * 加扣款原因与其他项选择的原因不可重复
     */
    private fun checkAll(): Boolean {
        // Checks amount and reason for every item first, then checks for repeated reasons across
        // items.
        val data = mAddAndDeductMoneyAdapter.data
        val withIndex = data.withIndex()
        // Item numbers in the messages start at 1, matching the "加扣款项N" labels on the rows.
        for (item in withIndex) {
            val i = item.index + 1
            if (item.value.money.isNullOrEmpty()) {
                showDialogToast("加扣款项${i}金额不能为空！")
                return false
            }
            if (item.value.reason.isNullOrEmpty()) {
                showDialogToast("加扣款项${i}加扣款原因不能为空！")
                return false
            }
        }

        // 去重后的结果
        val distinctList = ArrayList<RspAddAndDeductMoney>()
        // A reason that is already in the set makes add return false. For example, reasons [A, B,
        // A] give two distinct items against three, so the check fails.
        val seenNames = HashSet<String?>()
        for (item in data) {
            if (seenNames.add(item.reason)) { // 如果原因是新的
                distinctList.add(item) // 添加到新列表中
            }
        }
        if (distinctList.size != data.size) {
            showDialogToast("加扣款项加扣款原因不能相同！")
            return false
        }
        return true
    }


    /**
     * An inner class, so the row callbacks can reach the activity. computeBlock is empty until
     * bindView assigns it.
     */
    inner class AddAndDeductMoneyAdapter(var showDelete: Boolean = false) : BaseQuickAdapter<RspAddAndDeductMoney, BaseViewHolder>(
        R.layout.add_and_deduct_money_item
    ) {

        var computeBlock: () -> Unit = {}

        override fun convert(helper: BaseViewHolder, item: RspAddAndDeductMoney) {

            helper.let { viewHolder ->

                viewHolder.itemView.findViewById<TextView>(R.id.tvItemName).text =
                    "加扣款项${viewHolder.absoluteAdapterPosition + 1}"

                // The delete icon is shown only in delete mode, and its selected state mirrors the
                // item's mark.
                ViewUtil.setVisible(viewHolder.itemView.findViewById<ImageView>(R.id.ivDelete), showDelete)
                viewHolder.itemView.findViewById<ImageView>(R.id.ivDelete).isSelected =
                    item.isChecked
                viewHolder.addOnClickListener(R.id.ivDelete)
                viewHolder.addOnClickListener(R.id.addOrderBigCargoBig)
                viewHolder.addOnClickListener(R.id.addOrderBigCargoUnBig)

                // Only "1" and "2" restyle the buttons. Any other type leaves whatever styling the
                // recycled row view already had.
                val type = item.type
                if (type == "1") {
                    viewHolder.itemView.findViewById<TextView>(R.id.addOrderBigCargoBig)
                        .setBackgroundResource(R.drawable.file_f2f6ff_3372fd_stroke_corner2)
                    viewHolder.itemView.findViewById<TextView>(R.id.addOrderBigCargoBig)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_3E7BFF))

                    viewHolder.itemView.findViewById<TextView>(R.id.addOrderBigCargoUnBig)
                        .setBackgroundResource(R.drawable.file_f6f6f6_stroke_corner2)
                    viewHolder.itemView.findViewById<TextView>(R.id.addOrderBigCargoUnBig)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.text_33))
                } else if (type == "2") {
                    viewHolder.itemView.findViewById<TextView>(R.id.addOrderBigCargoBig)
                        .setBackgroundResource(R.drawable.file_f6f6f6_stroke_corner2)
                    viewHolder.itemView.findViewById<TextView>(R.id.addOrderBigCargoBig)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.text_33))

                    viewHolder.itemView.findViewById<TextView>(R.id.addOrderBigCargoUnBig)
                        .setBackgroundResource(R.drawable.file_f2f6ff_3372fd_stroke_corner2)
                    viewHolder.itemView.findViewById<TextView>(R.id.addOrderBigCargoUnBig)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.color_3E7BFF))
                }

                // The tag is set before content, so a text change fired while rebinding writes
                // into this row's item rather than the item previously bound to the reused view.
                viewHolder.itemView.findViewById<InputViewEdit>(R.id.inputView2).tag = item
                viewHolder.itemView.findViewById<InputViewEdit>(R.id.inputView2).setTypeNum()
                UtilTool.setEditTextInputSize(
                    viewHolder.itemView.findViewById<InputViewEdit>(R.id.inputView2).editText,
                    2
                )

                viewHolder.itemView.findViewById<InputViewEdit>(R.id.inputView2).content =
                    item.money ?: ""
                viewHolder.itemView.findViewById<InputViewEdit>(R.id.inputView2)
                    .setListener(object :
                        InputViewEdit.Listener() {
                        // Looks up the item through the tag rather than a captured variable, so
                        // the current item is updated even after the view is recycled. The totals
                        // are recomputed on every keystroke.
                        override fun onTextChanged(viewId: Int, view: InputViewEdit, s: String) {
                            (view.tag as? RspAddAndDeductMoney)?.let {
                                it.money = s
                                computeBlock.invoke()
                            }
                        }
                    })

                // Same tag pattern as the amount field, so the reason choice is stored on the item
                // currently shown.
                viewHolder.itemView.findViewById<InputViewClick>(R.id.inputView1).tag = item
                viewHolder.itemView.findViewById<InputViewClick>(R.id.inputView1).content =
                    item.getReasonValue()
                viewHolder.itemView.findViewById<InputViewClick>(R.id.inputView1)
                    .setListener(object :
                        InputViewClick.Listener() {
                        override fun onClick(viewId: Int, view: InputViewClick, content: String) {
                            val orderFlag = view.tag as? RspAddAndDeductMoney
                            orderFlag?.let {
                                ChooseDialogV1.instance(EnumAddAndDeduct.getAllTypes())
                                    .setFlatMap { i -> i.fTitle }
                                    .setClick { b, s ->
                                        view.content = b.fTitle
                                        // Stores the code value on the item while the field shows
                                        // the title. Picking a reason does not recompute the
                                        // totals.
                                        orderFlag.reason = b.fValue
                                    }.show(this@AddAndDeductMoneyActivity as FragmentActivity)
                            }
                        }
                    })

            }
        }

    }


}
