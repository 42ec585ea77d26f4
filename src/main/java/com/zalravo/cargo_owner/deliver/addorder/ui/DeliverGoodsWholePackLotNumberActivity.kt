/*
 * Lets the user edit a list of lots for one whole-pack row of the calling screen, each lot holding
 * a lot number, a carried count and a weight worked out from that count. The caller opens the
 * screen through jumpPage, passing the lots as JSON and an index. bindView parses the lots into
 * mData, which the adapter shows and its input listeners edit in place. A toolbar action turns on
 * delete mode, where each row's check toggles that row's position in mDeleteData until the user
 * confirms or cancels. Save runs checkAll on every row, then returns the edited list as JSON in
 * the same intent, so the index comes back unchanged and the caller reads both with obtainData and
 * obtainIndex.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoWholePackDetailsData
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.inputv2.InputViewEdit
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration

/**
 * 用于添加货物-整包后选择批号
 */
class DeliverGoodsWholePackLotNumberActivity : BaseActivity<BaseViewModel>() {

    companion object {
        //每一包的重量
        private const val LOT_WEIGHT = 0.227
        //批次数据
        private const val EXTRA_DATA = "extra_data"
        //整包界面的index
        private const val EXTRA_INDEX_INT = "extra_index_int"

        /**
         * Serializes the whole list into one JSON string extra and starts the screen for a result,
         * so the caller gets the edited list back in onActivityResult under requestCode.
         */
        @JvmStatic
        fun jumpPage(activity: Activity, data: List<DeliverCargoWholePackDetailsData>, index: Int, requestCode: Int) {
            val intent = Intent(activity, DeliverGoodsWholePackLotNumberActivity::class.java)
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
            intent.putExtra(EXTRA_INDEX_INT, index)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Reads both the incoming extra and the result extra written on save. It gives an empty
         * list when the intent, the extra or the parsed array is null, never null.
         */
        fun obtainData(intent: Intent?): List<DeliverCargoWholePackDetailsData> {
            val json = intent?.getStringExtra(EXTRA_DATA) ?: return ArrayList()
            return JsonUtil.toJsonArray(json, DeliverCargoWholePackDetailsData::class.java) ?: ArrayList()
        }

        /**
         * Gives -1 when the intent or the extra is missing. This screen never reads the index
         * itself; it only returns it with the result.
         */
        fun obtainIndex(intent: Intent?): Int {
            return intent?.getIntExtra(EXTRA_INDEX_INT, -1) ?: -1
        }
    }

    /**
     * Created once per activity; its rows are the same objects as in mData, so edits made in the
     * row views change mData directly.
     */
    private val mAdapter = DeliverGoodsWholePackLotNumberAdapter()
    private var mData: MutableList<DeliverCargoWholePackDetailsData> = mutableListOf()
    private var mOldData: MutableList<DeliverCargoWholePackDetailsData> = mutableListOf()
    /**
     * Adapter positions of rows ticked in delete mode, each held at most once; it is cleared
     * whenever delete mode ends.
     */
    private var mDeleteData: MutableList<Int> = mutableListOf()
    /**
     * Read by the adapter's convert to decide whether each row shows its delete check.
     */
    private var isDeleteModel = false

    override fun getLayout() = R.layout.deliver_goods_whole_pack_lot_number_activity

    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(7f)))
            addOnItemTouchListener(onItemClickListener)
            mAdapter.bindToRecyclerView(this)
            adapter = mAdapter
        }
        // A blank row is added when nothing was passed in, so the list always has at least one row
        // to type into.
        val dataList = obtainData(intent)
        mData.addAll(dataList)
        mOldData.addAll(dataList)
        if (mData.isEmpty()) {
            mData.add(DeliverCargoWholePackDetailsData())
        }
        mAdapter.setNewData(mData)

        ViewUtil.setVisible(findViewById<LinearLayout>(R.id.view_save), true)
        bindClickEvent(findViewById<TextView>(R.id.btn_new))
        bindClickEvent(findViewById<TextView>(R.id.btn_delete_sure))
        bindClickEvent(findViewById<TextView>(R.id.btn_delete_cancel))
        bindClickEvent(findViewById<TextView>(R.id.btn_save))

        findViewById<AppToolber>(R.id.toolbar).setRightOnClickListener { changeDeleteModel(true) }
    }

    /**
     * Swaps the bottom bar between save and delete controls and hides the toolbar action while
     * deleting. The full refresh makes convert run again for every row, so the checks appear or
     * disappear.
     */
    private fun changeDeleteModel(isDelete: Boolean) {
        isDeleteModel = isDelete
        if (isDelete) {
            findViewById<AppToolber>(R.id.toolbar).tvRight?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.view_save).visibility = View.GONE
            findViewById<LinearLayout>(R.id.view_delete).visibility = View.VISIBLE
            mAdapter.notifyDataSetChanged()
        } else {
            mDeleteData.clear()
            findViewById<AppToolber>(R.id.toolbar).tvRight?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.view_save).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.view_delete).visibility = View.GONE
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_new -> {
                // Caps the list at 20 rows; the check is made before adding, so a list that is
                // already full stays at its size.
                if (mData.size >= 20) {
                    showToast("最多增加20个批号！")
                } else {
                    mData.add(DeliverCargoWholePackDetailsData())
                    mAdapter.notifyDataSetChanged()
                    // Scrolls to the new last row, because a row appended below the screen would
                    // otherwise stay out of view.
                    findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(mData.size - 1)
                }
            }
            R.id.btn_delete_cancel -> changeDeleteModel(false)
            R.id.btn_save -> {
                if (checkAll()) {
                    intent.putExtra(EXTRA_DATA, JsonUtil.toJson(mData))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            R.id.btn_delete_sure -> {
                // remove from the highest position down so earlier indices stay valid
                mDeleteData.sort()
                mDeleteData.reverse()
                mDeleteData.forEach {
                    mData.removeAt(it)
                }
                // Deleting every row would leave nothing to edit, so one blank row is put back,
                // the same rule as on load.
                if (mData.isEmpty()) {
                    mData.add(DeliverCargoWholePackDetailsData())
                }
                mAdapter.notifyDataSetChanged()
                findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(0)
                // Called last so that leaving delete mode clears the positions that were just
                // used.
                changeDeleteModel(false)
            }
        }
    }

    /**
     * Stops at the first row that fails, in list order, checking lot number, then count present,
     * then count above zero, and scrolls that row into view. The third check can call !! because
     * the second has already returned for a null or empty count.
     */
    private fun checkAll(): Boolean {
        mData.forEachIndexed { index, data ->
            if (data.batchNo.isNullOrEmpty()) {
                showDialogToast("请输入批号！")
                findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                return false
            }
            if (data.batchCount.isNullOrEmpty()) {
                showDialogToast("请输入承运数量！")
                findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                return false
            }
            if (data.batchCount!!.toDouble() <= 0) {
                showDialogToast("请输入正确的承运数量！")
                findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                return false
            }
        }
        return true
    }

    override fun initData() {

    }

    private val onItemClickListener: OnItemClickListener = object : OnItemClickListener() {

        // MutableList<Int>.remove takes the position as a value and reports whether it was there.
        // A second tap on the same row therefore unticks it instead of adding it twice.
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            val item = adapter.getItem(position)
            if (item is DeliverCargoWholePackDetailsData) {
                when (view.id) {
                    R.id.btn_delete -> {
                        if (!mDeleteData.remove(position)) {
                            mDeleteData.add(position)
                        }
                        // Redraws only the tapped row, so its check image follows the new
                        // selection.
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }

        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        }
    }

    private inner class DeliverGoodsWholePackLotNumberAdapter : BaseQuickAdapter<DeliverCargoWholePackDetailsData, BaseViewHolder>(R.layout.deliver_goods_whole_pack_lot_number_item) {

        /**
         * The listeners are attached once when a holder is created, not on every bind. Each one
         * finds its row through the view's tag, which convert sets on every bind, so a recycled
         * holder writes into the item it currently shows.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                val titleNum = getView<InputViewEdit>(R.id.tv_title_num)
                titleNum.setMaxLength(50)
                titleNum.setInputType(InputType.TYPE_CLASS_NUMBER)
                titleNum.setListener(object : InputViewEdit.Listener() {
                    override fun onTextChanged(viewId: Int, view: InputViewEdit, text: String) {
                        val data = view.tag
                        if (data is DeliverCargoWholePackDetailsData) {
                            data.batchNo = text
                        }
                    }
                })
                val input_edit_model = getView<InputViewEdit>(R.id.input_edit_model)
                input_edit_model.setInputType(InputType.TYPE_CLASS_NUMBER)
                input_edit_model.setMaxLength(5)
                val input_edit_weight = getView<InputViewClick>(R.id.input_edit_weight)
                input_edit_model.setListener(object : InputViewEdit.Listener() {
                    override fun onTextChanged(viewId: Int, view: InputViewEdit, text: String) {
                        val data = input_edit_model.tag
                        if (data is DeliverCargoWholePackDetailsData) {
                            data.batchCount = text
                            // Clearing the count clears both the shown weight and the stored
                            // weight, so a stale weight is never saved with an empty count.
                            if (text.isEmpty()) {
                                input_edit_weight.setContent("")
                                data.batchWeight = ""
                            } else {
                                val d = NumUtil.mul(LOT_WEIGHT, text.toDouble())
                                input_edit_weight.setContent(d.toString())
                                data.batchWeight = StringUtil.toDoubleRoundDownString(d.toString(), 3)
                            }
                        }
                    }
                })
            }
        }

        override fun convert(holder: BaseViewHolder, item: DeliverCargoWholePackDetailsData) {
            // In BaseQuickAdapter's holder, setGone shows the view when the flag is true and hides
            // it when false, so the check appears only in delete mode.
            holder.setGone(R.id.btn_delete, isDeleteModel)
                    .addOnClickListener(R.id.btn_delete)
            // The check state comes from the holder's current adapter position, matching the
            // positions stored by onItemChildClick.
            if (mDeleteData.contains(holder.adapterPosition)) {
                holder.setImageResource(R.id.btn_delete, R.drawable.base_check_select)
            } else {
                holder.setImageResource(R.id.btn_delete, R.drawable.base_check_unselect)
            }
            val titleNum = holder.getView<InputViewEdit>(R.id.tv_title_num)
            // Each tag is set before its setContent, so the listener attached in
            // onCreateViewHolder resolves to this row's item.
            titleNum.tag = item
            titleNum.setContent(item.batchNo)
            val input_edit_model = holder.getView<InputViewEdit>(R.id.input_edit_model)
            input_edit_model.tag = item
            input_edit_model.setContent(item.batchCount)
            val input_edit_weight = holder.getView<InputViewClick>(R.id.input_edit_weight)
            input_edit_weight.tag = item
            input_edit_weight.setContent(item.batchWeight)
        }
    }
}
