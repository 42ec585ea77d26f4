/*
 * Lets the user edit a list of up to three deduction entries, each with an amount, a reason picked
 * from EnumAddAndDeduct and a type of "1" or "2", then returns the list as JSON. The caller starts
 * the screen with jumpPage, passing the current list as a JSON extra. The caller reads the
 * returned list back with obtainData. Inside, the inner adapter writes edits directly into the
 * shared OrderDeduction objects. The showDelete flag switches the bottom buttons between
 * confirm/cancel and delete-selected/leave-delete-mode.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.req.normal.OrderDeduction
import com.zalravo.cargo_owner.deliver.addorder.req.normal.getReasonValue
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.EnumAddAndDeduct
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit

class DeliverOrderDeductMoneyActivity : BaseActivity<BaseViewModel>() {
    companion object {

        /**
         * Request code that callers can pass to jumpPage and match in onActivityResult.
         */
        const val ADD_AND_DEDUCT_MONEY_CODE = 0x55
        private const val EXTRA_DATA = "extraData"

        @JvmStatic
        fun jumpPage(activity: Activity, extraData: String?, requestCode: Int) {
            val intent = Intent(activity, DeliverOrderDeductMoneyActivity::class.java)
            intent.putExtra(EXTRA_DATA, extraData)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * If the fragment is null, the intent gets a null context and no activity is started.
         */
        @JvmStatic
        fun jumpPage(fragment: Fragment?, extraData: String?, requestCode: Int) {
            val intent = Intent(fragment?.context, DeliverOrderDeductMoneyActivity::class.java)
            intent.putExtra(EXTRA_DATA, extraData)
            fragment?.startActivityForResult(intent, requestCode)
        }

        /**
         * Reads the result JSON under the same EXTRA_DATA key that onSingleClick writes. A missing
         * extra or an unparsable one falls back to a single OrderDeduction built with no
         * arguments.
         */
        @JvmStatic
        fun obtainData(intent: Intent?): MutableList<OrderDeduction> {
            intent?.getStringExtra(EXTRA_DATA)?.let {
                return JsonUtil.toJsonArray(it, OrderDeduction::class.java) ?: mutableListOf(OrderDeduction())
            }
            return mutableListOf(OrderDeduction())
        }
    }

    /**
     * Parsed once, on first use in bindView. With no extra it starts with one entry built with
     * "1", the same value the add button and the parse fallback in this property use.
     */
    private val mExtraData: MutableList<OrderDeduction> by lazy {
        intent.getStringExtra(EXTRA_DATA)?.let {
            JsonUtil.toJsonArray(it, OrderDeduction::class.java)
        } ?: mutableListOf(OrderDeduction("1"))
    }

    override fun getLayout(): Int = R.layout.deliver_order_deduct_money_activity

    private val mAddAndDeductMoneyAdapter = AddAndDeductMoneyAdapter()

    /**
     * Wires the footer add button, the per-row click handling, the toolbar entry into delete mode
     * and the two bottom buttons. mExtraData becomes the adapter's list.
     */
    override fun bindView(p0: Bundle?) {
        //添加底部添加按钮
        val footerView = layoutInflater.inflate(R.layout.deliver_order_returned_jixkou_info_layout_v3, null).apply {
            findViewById<TextView>(R.id.tvAdd).setOnClickListener {
                // Caps the list at three rows. A full list shows a toast instead of adding.
                if (mAddAndDeductMoneyAdapter.data.size >= 3) {
                    showToast("加扣款项最多添加3条")
                    return@setOnClickListener
                }
                mAddAndDeductMoneyAdapter.addData(OrderDeduction("1"))
            }
        }

        //初始化Adapter
        with(mAddAndDeductMoneyAdapter) {
            bindToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
            addFooterView(footerView)
            // Row clicks mutate the bound OrderDeduction in place and redraw only that row. The
            // adapter's list stays the single source of the data that is returned.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ivDelete -> {
                        //条目选中
                        val data = getData()[position]
                        // Toggles the row's selection for deletion. convert reflects this as the
                        // delete icon's selected state.
                        data.isChecked = !data.isChecked
                        notifyItemChanged(position, data)
                    }
                    R.id.addOrderBigCargoBig -> {
                        //大货件
                        val data = getData()[position]
                        // Type "1" and type "2" are the only two values that convert styles.
                        data.deductionType = "1"
                        notifyItemChanged(position, data)
                    }
                    R.id.addOrderBigCargoUnBig -> {
                        //非大货件
                        val data = getData()[position]
                        data.deductionType = "2"
                        notifyItemChanged(position, data)
                    }
                }
            }
            // setNewData takes the lazily parsed list, so the initial extra is parsed here.
            setNewData(mExtraData)
        }

        //初始化recyclerView
        findViewById<RecyclerView>(R.id.recyclerView).run {
            // Sets the layout manager and adapter again, after bindToRecyclerView has already
            // attached the adapter.
            layoutManager = LinearLayoutManager(this@DeliverOrderDeductMoneyActivity)
            adapter = mAddAndDeductMoneyAdapter
        }

        bindClickEvent(findViewById<Button>(R.id.tvRight))
        bindClickEvent(findViewById<TextView>(R.id.tvLeft))

        findViewById<AppToolber>(R.id.appToolbar).setRightOnClickListener {
            //选择条目
            findViewById<AppToolber>(R.id.appToolbar).tvRight.text = ""
            // Enters delete mode: every row shows its delete icon, and the bottom buttons switch
            // meaning in onSingleClick.
            mAddAndDeductMoneyAdapter.showDelete = true
            mAddAndDeductMoneyAdapter.notifyDataSetChanged()
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        // The mode is read once before branching, so each click acts on the mode that was current
        // when it happened.
        val isDeleteShow = mAddAndDeductMoneyAdapter.showDelete
        when (v.id) {
            R.id.tvRight -> {
                // In delete mode this button removes checked rows and leaves delete mode. For
                // example, rows [A checked, B, C checked] become [B].
                if (isDeleteShow) {
                    //删除条目
                    val data = mAddAndDeductMoneyAdapter.data
                    mAddAndDeductMoneyAdapter.showDelete= false
                    findViewById<AppToolber>(R.id.appToolbar).tvRight.text = "删除"
                    mAddAndDeductMoneyAdapter.setNewData(data.filter { !it.isChecked})
                } else {
                    if (checkAll()) {
                        // Serialises the current list into the launching intent under EXTRA_DATA
                        // and returns it. obtainData on the caller side reads it back.
                        val json = JsonUtil.toJson(mAddAndDeductMoneyAdapter.data)
                        intent.putExtra(EXTRA_DATA,json)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
            R.id.tvLeft -> {
                // Cancelling delete mode clears every selection so the flags don't linger into the
                // next delete session. Outside delete mode this button just closes the screen
                // without a result.
                if (isDeleteShow) {
                    mAddAndDeductMoneyAdapter.showDelete= false
                    findViewById<AppToolber>(R.id.appToolbar).tvRight.text = "删除"
                    mAddAndDeductMoneyAdapter.data.forEach {
                        it.isChecked = false
                    }
                    mAddAndDeductMoneyAdapter.notifyDataSetChanged()

                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Validates rows in order and stops at the first empty amount or reason. The toast names the
     * row using a one-based index, so row index 0 shows as 1.
     */
    private fun checkAll(): Boolean {
        mAddAndDeductMoneyAdapter.data.forEachIndexed { index, orderDeduction ->
            if (orderDeduction.deductionMoney.isNullOrEmpty()) {
                showDialogToast("加扣款项${index + 1}金额不能为空！")
                return false
            }
            if (orderDeduction.deductionReason.isNullOrEmpty()) {
                showDialogToast("加扣款项${index + 1}加扣款原因不能为空！")
                return false
            }
        }
        // Detects repeated reasons by keeping only rows whose reason is new to the set. For
        // example, reasons [A, B, A] give list size 2 against 3 rows, so the check fails.
        val list = mutableListOf<OrderDeduction>()
        val set = mutableSetOf<String?>()
        mAddAndDeductMoneyAdapter.data.forEach {
            if (set.add(it.deductionReason)) {
                list.add(it)
            }
        }
        if (list.size != mAddAndDeductMoneyAdapter.data.size) {
            showDialogToast("加扣款项加扣款原因不能相同！")
            return false
        }
        return true
    }

    override fun initData() {

    }

    /**
     * 加扣款Adapter
     */
    inner class AddAndDeductMoneyAdapter(var showDelete: Boolean = false) : BaseQuickAdapter<OrderDeduction, BaseViewHolder>(R.layout.deliver_add_and_deduct_money_item) {
        /**
         * Rebinds a recycled row for the given item. Listeners are re-set on every bind, so they
         * must read the current item through the view tag rather than capture a stale one.
         */
        override fun convert(helper: BaseViewHolder, item: OrderDeduction) {
            //显示 隐藏删除按钮
            ViewUtil.setVisible(helper.itemView.findViewById<ImageView>(R.id.ivDelete), showDelete)
            //条目名称
            helper.itemView.findViewById<TextView>(R.id.tvItemName).text = "加扣款项${helper.absoluteAdapterPosition + 1}"
            //删除按钮
            helper.itemView.findViewById<ImageView>(R.id.ivDelete).isSelected = item.isChecked
            // Registering these child ids routes their clicks to the activity's
            // setOnItemChildClickListener.
            helper.addOnClickListener(R.id.ivDelete)
            helper.addOnClickListener(R.id.addOrderBigCargoBig)//大货件
            helper.addOnClickListener(R.id.addOrderBigCargoUnBig)//非大货件
            // Highlights the chosen type button and greys the other. Any deductionType other than
            // "1" or "2" leaves both buttons' styling unchanged.
            when (item.deductionType) {
                "1" -> {
                    helper.itemView.findViewById<TextView>(R.id.addOrderBigCargoBig).setBackgroundResource(R.drawable.file_f2f6ff_3372fd_stroke_corner2)
                    helper.itemView.findViewById<TextView>(R.id.addOrderBigCargoBig).setTextColor(ContextCompat.getColor(mContext, R.color.color_3E7BFF))
                    helper.itemView.findViewById<TextView>(R.id.addOrderBigCargoUnBig).setBackgroundResource(R.drawable.file_f6f6f6_stroke_corner2)
                    helper.itemView.findViewById<TextView>(R.id.addOrderBigCargoUnBig).setTextColor(ContextCompat.getColor(mContext, R.color.text_33))
                }
                "2" -> {
                    helper.itemView.findViewById<TextView>(R.id.addOrderBigCargoBig).setBackgroundResource(R.drawable.file_f6f6f6_stroke_corner2)
                    helper.itemView.findViewById<TextView>(R.id.addOrderBigCargoBig).setTextColor(ContextCompat.getColor(mContext, R.color.text_33))
                    helper.itemView.findViewById<TextView>(R.id.addOrderBigCargoUnBig).setBackgroundResource(R.drawable.file_f2f6ff_3372fd_stroke_corner2)
                    helper.itemView.findViewById<TextView>(R.id.addOrderBigCargoUnBig).setTextColor(ContextCompat.getColor(mContext, R.color.color_3E7BFF))
                }
            }

            //金额输入框
            with(helper.itemView.findViewById<InputViewEdit>(R.id.inputView2)) {
                // The tag is refreshed on each bind so the text listener writes the amount into
                // the item this view currently shows.
                tag = item
                setTypeNum()
                UtilTool.setEditTextInputSize(editText, 2)
                // A null amount is shown as an empty field. The listener then stores whatever text
                // is typed, which checkAll tests for emptiness.
                setContent(item.deductionMoney ?: "")
                setListener(object : InputViewEdit.Listener() {
                    override fun onTextChanged(viewId: Int, view: InputViewEdit, content: String?) {
                        (view.tag as? OrderDeduction)?.deductionMoney = content
                    }
                })
            }

            //加扣款原因
            with(helper.itemView.findViewById<InputViewClick>(R.id.inputView1)) {
                tag = item
                // The field shows the display text from getReasonValue, while the model stores the
                // enum's fValue set in the dialog below.
                setContent(item.getReasonValue())
                setListener(object : InputViewClick.Listener() {
                    override fun onClick(viewId: Int, view: InputViewClick, content: String?) {
                        (view.tag as? OrderDeduction)?.let {
                            // The dialog lists every EnumAddAndDeduct type by fTitle. Picking one
                            // updates the visible text and the item's reason together, without a
                            // rebind.
                            ChooseDialogV1.instance(EnumAddAndDeduct.getAllTypes())
                                .setFlatMap {
                                    it.fTitle
                                }.setClick { enum, _ ->
                                    view.setContent(enum.fTitle)
                                    it.deductionReason = enum.fValue
                                }.show(this@DeliverOrderDeductMoneyActivity)
                        }
                    }
                })
            }
        }
    }
}
