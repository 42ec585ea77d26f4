/*
 * Edits a list of whole-pack cargo rows and returns the edited list as JSON to the calling
 * fragment. Each row holds a name, attribute, model, spec, measure type, total, packaging,
 * warehouse, unit count and lot numbers. Rows arrive as JSON in the launch intent and are
 * snapshotted for later comparison. They are handed to the inner adapter only once the first
 * packaging-type query returns through queryPackTypeListSuccess. Name, norms and lot-number clicks
 * open child screens whose results reach onActivityResult by request code and are written into
 * mData at the returned index. Save runs checkAll, then puts the list and a weight-only-change
 * flag into the result.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.adapter.PackTypeAdapter
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverGoodsDetailsModel
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryCargoAttributeList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoAttributeList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoAttributeListV2
import com.zalravo.cargo_owner.deliver.addorder.util.NumberUtils
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoDetailsData
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoNameData
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoWholePackDetailsData
import com.zalravo.cargo_owner.deliver.bean.RspDeliverBeanInfo
import com.zalravo.cargo_owner.deliver.bean.getAttrItemName
import com.zalravo.cargo_owner.deliver.bean.getAttrValueName
import com.zalravo.cargo_owner.deliver.bean.showCargoAttributeList
import com.zalravo.cargo_owner.deliver.bean.showCargoStandardCountType
import com.zalravo.cargo_owner.deliver.norms.GoodsNormsSelectActivity
import com.zalravo.cargo_owner.deliver.norms.model.EGoodsNorms
import com.zalravo.comm.dialog.ChooseDialogV3
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.InputViewCheckNew
import com.zalravo.comm.widget.InputViewClickNew
import com.zalravo.comm.widget.InputViewEditNew
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import kotlin.collections.emptyList
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Row state lives in mData; the adapter, the dialogs and the child-screen results all address rows
 * by their position in that list.
 */
class DeliverGoodsWholePackDetailsActivity : BaseActivity<DeliverGoodsDetailsModel>() {

    companion object {
        /**
         * Despite its key name, this extra carries the batchModel argument, which eBatchModel
         * reads back to switch the screen into batch input.
         */
        private const val EXTRA_SINGLE = "extra_single"
        private const val EXTRA_MAX_NORMAL_ORDER_WEIGHT = "extra_max_normal_order_weight"
        private const val EXTRA_MAX_NORMAL_ORDER_VOLUME = "extra_max_normal_order_volume"
        /**
         * The same key carries the row list both ways: into this screen at launch and back out in
         * the result intent built on Save, so obtainData can read either.
         */
        private const val EXTRA_DATA = "extra_data"
        private const val EXTRA_UNIT_SHOW_FLAG = "extra_unit_show_flag"
        private const val NIL_ORDER = "nilOrder"
        /**
         * Request codes for the child screens; onActivityResult dispatches on them, and each child
         * returns the row index it was opened for.
         */
        private const val REQUEST_GOODS_NAME = 65
        private const val REQUEST_NORMS_NAME = 66
        private const val REQUEST_LOT_NUMBER = 67

        private const val NEED_WARNING_FLAG="needWarningFlag"
        private const val WARNING_WEIGHT="warningWeight"
        private const val FLOOR_CONFIG="floorConfig"

        /**
         * Launches with the row list plus the warning flag, warning weight and floor settings, but
         * sets no nil-order flag. The weight and volume limits default to the strings "200" and
         * "400".
         */
        fun startBatch(
            fragment: Fragment,
            data: List<DeliverCargoDetailsData>,
            requestCode: Int,
            unitShowFlag: String = "",
            maxNormalOrderWeight: String = "200",
            maxNormalOrderVolume: String = "400",
            batchModel: Boolean = false,
            needWarningFlag:String,
            warningWeight:String,
            floorConfig:String
        ) {
            val intent = Intent(fragment.context, DeliverGoodsWholePackDetailsActivity::class.java)
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
            intent.putExtra(EXTRA_SINGLE, batchModel)
            intent.putExtra(EXTRA_MAX_NORMAL_ORDER_WEIGHT, maxNormalOrderWeight)
            intent.putExtra(EXTRA_MAX_NORMAL_ORDER_VOLUME, maxNormalOrderVolume)
            intent.putExtra(EXTRA_UNIT_SHOW_FLAG, unitShowFlag)
            intent.putExtra(NEED_WARNING_FLAG, needWarningFlag)
            intent.putExtra(WARNING_WEIGHT, warningWeight)
            intent.putExtra(FLOOR_CONFIG, floorConfig)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Launches with the row list and a nil-order flag instead of the warning and floor
         * settings; the result comes back to the fragment's onActivityResult under requestCode.
         */
        fun start(
            fragment: Fragment,
            data: List<DeliverCargoDetailsData>,
            requestCode: Int,
            unitShowFlag: String = "",
            maxNormalOrderWeight: String = "200",
            maxNormalOrderVolume: String = "400",
            batchModel: Boolean = false,
            nilOrder:Boolean = false
        ) {
            val intent = Intent(fragment.context, DeliverGoodsWholePackDetailsActivity::class.java)
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
            intent.putExtra(EXTRA_SINGLE, batchModel)
            intent.putExtra(EXTRA_MAX_NORMAL_ORDER_WEIGHT, maxNormalOrderWeight)
            intent.putExtra(EXTRA_MAX_NORMAL_ORDER_VOLUME, maxNormalOrderVolume)
            intent.putExtra(EXTRA_UNIT_SHOW_FLAG, unitShowFlag)
            intent.putExtra(NIL_ORDER, nilOrder)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Parses the JSON list stored under EXTRA_DATA; a null intent or a missing extra gives an
         * empty list, which initData turns into one blank row.
         */
        fun obtainData(intent: Intent?): List<DeliverCargoDetailsData> {
            return intent?.getStringExtra(EXTRA_DATA)
                ?.let { JsonUtil.toJsonArray(it, DeliverCargoDetailsData::class.java) }
                ?: emptyList()
        }

        /**
         * Reads the flag that Save stores under "checkOnlyWeightChange"; it is false when the
         * intent or the extra is absent.
         */
        fun obtainF(intent: Intent?): Boolean {
            return intent?.getBooleanExtra("checkOnlyWeightChange", false) ?: false
        }
    }

    override fun getLayout(): Int {
        return R.layout.deliver_goods_whole_pack_detail_activity
    }

    /**
     * 是否是删除模式
     */
    private var isDeleteMode = false

    /**
     * An inner adapter, so convert can read isDeleteMode, eBatchModel, eUnitshowflag and
     * mPackTypeList directly.
     */
    private val mAdapter = DeliverGoodsDetailsAdapter()

    /**
     * 数据
     */
    private val mData: MutableList<DeliverCargoDetailsData> = mutableListOf()

    /**
     * Snapshot of the incoming rows, taken before any edit so checkOnlyWeightChange can compare
     * against the launch state; blank rows added later never appear here.
     */
    private val mOldData: MutableList<DeliverCargoDetailsData> = mutableListOf()

    /**
     * Lazy because the intent is readable only once the activity exists. True hides the delete
     * toggle and the add button, drops row numbering and adds one validation rule.
     */
    private val eBatchModel: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_SINGLE, false)
    }

    private val eUnitshowflag: String by lazy {
        intent.getStringExtra(EXTRA_UNIT_SHOW_FLAG) ?: ""
    }

    override fun bindView(bundle: Bundle?) {
        // The toolbar's right text doubles as the mode state: "删除" enters delete mode and shows
        // "完成", and vice versa. A full rebind is needed because convert decides per row whether
        // the delete label or the expand icon is visible.
        findViewById<AppToolber>(R.id.toolbar).setRightOnClickListener {
            val tvRight = findViewById<AppToolber>(R.id.toolbar).tvRight
            if (tvRight.text == "删除") {
                tvRight.text = "完成"
                isDeleteMode = true
                mAdapter.notifyDataSetChanged()
            } else if (tvRight.text == "完成") {
                tvRight.text = "删除"
                isDeleteMode = false
                mAdapter.notifyDataSetChanged()
            }
        }

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            val layout = findViewById<LinearLayout>(R.id.view_hint)
            // Closing the hint bar only hides it for this screen instance.
            ViewUtil.setVisible(layout, false)
        }

        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(7f)))
            // Child clicks on the delete label and the expand icon reach onItemClickListener here,
            // because convert registers those ids with addOnClickListener.
            addOnItemTouchListener(onItemClickListener)
            mAdapter.bindToRecyclerView(this)
            adapter = mAdapter
        }
        // Both buttons route through bindClickEvent to onSingleClick.
        bindClickEvent(findViewById(R.id.btn_new))
        bindClickEvent(findViewById(R.id.btn_save))
    }

    override fun initData() {
        // In batch mode rows can be neither added nor deleted.
        if (eBatchModel) {
            ViewUtil.setVisible(findViewById<AppToolber>(R.id.toolbar).tvRight, false)
            ViewUtil.setVisible(findViewById<TextView>(R.id.btn_new), false)
        }
        val list = obtainData(intent)
        mData.addAll(list)
        // The snapshot holds copy() results, so assignments to the objects in mData made through
        // the adapter do not reach mOldData.
        mOldData.addAll(list.map { it.copy() })
        // An empty launch list still shows one blank row to fill in. mOldData stays empty, so
        // checkOnlyWeightChange then reports false.
        if (mData.isEmpty()) {
            mData.add(DeliverCargoDetailsData())
        }
        /**
         * 查询包装类型
         */
        viewModel?.queryPackTypeList(true)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_new -> {
                // A new blank row is appended at the end and scrolled into view; the full rebind
                // also renumbers the row titles.
                mData.add(DeliverCargoDetailsData())
                mAdapter.notifyDataSetChanged()
                findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(mData.size - 1)
            }
            R.id.btn_save -> {
                // checkAll stops at the first invalid row, so nothing is returned until every row
                // passes.
                if (checkAll()) {
                    // The result reuses the activity's own launch intent, overwriting EXTRA_DATA
                    // with the edited list.
                    intent.putExtra(EXTRA_DATA, JsonUtil.toJson(mData))
                    val checkOnlyWeightChange = checkOnlyWeightChange()
                    intent.putExtra("checkOnlyWeightChange", checkOnlyWeightChange)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Returns true only when the row count is unchanged and every row equals its snapshot once
     * total is blanked on both sides. Example: one row whose total went from "2" to "3" gives
     * true; also changing its pack gives false; adding or deleting a row gives false at once.
     */
    private fun checkOnlyWeightChange(): Boolean {
        if (mData.size != mOldData.size) {
            return false
        }
        for ((index, value) in mData.withIndex()) {
            val data = mOldData[index]
            // Equality is the data class equals over the two copies, so any differing property
            // other than total makes the rows unequal.
            if (value.copy(total = "") != data.copy(total = "")) {
                return false
            }
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled child screen leaves the rows untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_GOODS_NAME -> {
                // The name screen returns the row index; a missing index comes back as -1 and is
                // ignored.
                val index = DeliverGoodsNameActivity.obtainIndex(data)
                if (index != -1) {
                    val obtainData = DeliverGoodsNameActivity.obtainData(data)
                    // The picked name is not stored yet. It travels with the attribute query and
                    // is written into the row, with the attribute list, by
                    // queryCargoAttributeListSuccessV1.
                    getViewModel(DeliverGoodsDetailsModel::class.java)
                        .queryCargoAttributeListV1(
                            ReqQueryCargoAttributeList(
                                obtainData.baseName
                            ), index, obtainData
                        )
                }
            }
            REQUEST_NORMS_NAME -> {
                // Gives -1 when the intent or the extra is missing, and the result is then
                // ignored.
                val index = data?.getIntExtra(GoodsNormsSelectActivity.EXTRA_INDEX_INT, -1) ?: -1
                if (index != -1) {
                    // A missing selection falls back to an empty EGoodsNorms, whose values still
                    // overwrite the row's model, unit weight, calculate type and count type.
                    val norms = data?.getStringExtra(GoodsNormsSelectActivity.EXTRA_SELECT_DATA)
                        ?.let { JsonUtil.toJsonObject(it, EGoodsNorms::class.java) }
                        ?: EGoodsNorms()
                    // The standard name goes into cargoVersion, which convert shows in the model
                    // field.
                    mData[index].cargoVersion = norms.standardName
                    mData[index].cargoStandardUnitWeight = norms.cargoStandardUnitWeight
                    mData[index].cargoCalculateType = norms.cargoCalculateType
                    mData[index].cargoStandardCountType = norms.cargoStandardCountType
                    mAdapter.notifyItemChanged(index)
                }
            }
            REQUEST_LOT_NUMBER -> {
                val index = DeliverGoodsWholePackLotNumberActivity.obtainIndex(data)
                if (index != -1) {
                    //将批量明细带来的数据放到mData里,然后显示一条批量数据即用此数据
                    val list: List<DeliverCargoWholePackDetailsData> =
                        DeliverGoodsWholePackLotNumberActivity.obtainData(data)
                    // The returned list replaces the row's lot numbers entirely.
                    mData[index].lotNumber = list
                    //批量数据明细计入总量
                    var total = 0.0
                    for (l in list) {
                        total = NumUtil.sum(total, l.batchWeight.toDouble())
                    }
                    mData[index].total = total.toString()
                    // Rebinding the row refreshes both the total field and the "已填N个" lot label.
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    private fun checkAll(): Boolean {
        // Rows are checked in order. The first that fails scrolls into view and ends the loop,
        // with its message coming from checkItem.
        mData.forEachIndexed { index, data ->
            if (checkItem(data)) {
                findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                return false
            }
        }
        return true
    }

    /**
     * Returns true when the row is invalid, after showing the message for the first failing rule.
     * The order of the checks decides which message the user sees.
     */
    private fun checkItem(data: DeliverCargoDetailsData): Boolean {

        if (data.cargoName.baseName.isEmpty()) {
            showDialogToast("请选择货物品名")
            return true
        }


        // Each row being checked must have its own lot numbers.
        if (data.lotNumber.isEmpty()) {
            showDialogToast("请填写批号！")
            return true
        }




        if (data.total.isEmpty()) {
            showDialogToast("请输入货物总量")
            return true
        }

        // A non-numeric total counts as 0.0 and fails here, as do zero and negative values: "abc",
        // "0" and "-1" all show this message.
        if (data.total.toDoubleOrNull() ?: 0.0 <= 0.0) {
            showDialogToast("请输入正确的货物总量")
            return true
        }

        // An empty or non-numeric unit count counts as 0.0 and passes. "100000" fails, matching
        // the 5-integer, 2-decimal input limit set on the count field.
        if (data.cargoStandardUnitCount.toDoubleOrNull() ?: 0.0 > 99999.99) {
            showDialogToast("整数位不能大于5位，小数位不能多于2位，请检查！")
            return true
        }

        // Unit weight is optional; only a filled value must be a positive number.
        if (data.cargoStandardUnitWeight.isNotEmpty()) {
            if (data.cargoStandardUnitWeight.toDoubleOrNull() ?: 0.0 <= 0.0) {
                showDialogToast("请输入正确的标准单件重量")
                return true
            }
        }

        if (eBatchModel) {
            //批量输入模式
            if (data.cargoCategory == "1" && (data.total.toDoubleOrNull() ?: 0.0) > 99999.999) {
                showDialogToast("货物总量不能大于5位数，请检查后再输入")
                return true
            }
        }

        return false
    }

    /**
     * item点击事件
     */
    private val onItemClickListener: OnItemClickListener = object : OnItemClickListener() {
        // Handles clicks on child views of a row; position is the adapter position at click time.
        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            super.onItemChildClick(adapter, view, position)
            val data = adapter.getItem(position)
            if (data is DeliverCargoDetailsData) {
                when (view.id) {
                    R.id.ivExpandableLayout -> {
                        val goodsExpandableLayout = mAdapter.getViewByPosition(
                            position,
                            R.id.goodsExpandableLayout
                        ) as? ExpandableLayout
                        val ivIcon = mAdapter.getViewByPosition(
                            position,
                            R.id.ivExpandableLayout
                        ) as? ImageView
                        // A layout that cannot be found counts as expanded, so the collapse branch
                        // runs and the safe calls do nothing. The arrow points down while expanded
                        // and right while collapsed, the same rule convert applies on rebind.
                        if (goodsExpandableLayout?.isExpanded != false) {
                            goodsExpandableLayout?.collapse()
                            ivIcon?.setImageResource(R.drawable.invoice_arrow_right_black)
                        } else {
                            goodsExpandableLayout?.expand()
                            ivIcon?.setImageResource(R.drawable.invoice_arrow_down_black)
                        }
                    }
                    R.id.tvDelete -> {
                        // Deleting asks for confirmation first. The position is captured at the
                        // click, so the row removed is whichever sits at that position when the
                        // user confirms.
                        val builder = DialogBuilder()
                        builder.title = "提示"
                        builder.message = "确认删除选中货物？"
                        builder.isHideCancel = false
                        builder.okText = "确认"
                        builder.setOkListener { v: DialogBuilder.DialogInterface, index: Int ->
                            v.dismiss()
                            // Removal goes through the adapter's list. The check on mData
                            // afterwards keeps at least one row on screen, replacing a deleted
                            // last row with a blank one.
                            mAdapter.data.removeAt(position)
                            if (mData.isEmpty()) {
                                mData.add(DeliverCargoDetailsData())
                            }
                            mAdapter.notifyDataSetChanged()
                        }
                        showDialog(builder)
                    }
                }
            }
        }

        override fun onSimpleItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
        }
    }

    /**
     * Cache of packaging types, filled by queryPackTypeListSuccess and read by the selection
     * dialog and by convert for the quick-pick grid.
     */
    private val mPackTypeList: MutableList<RspDeliverBeanInfo> = mutableListOf()

    /**
     * 查询包装类型
     */
    internal fun checkQueryPackTypeList(index: Int) {
        // Uses the cache when it has entries. Otherwise it queries with init false, so the
        // callback opens the dialog for this row instead of rebinding the list.
        if (mPackTypeList.isNotEmpty()) {
            showPackTypeListDialog(index)
        } else {
            viewModel?.queryPackTypeList(false, index)
        }
    }

    private fun showPackTypeListDialog(index: Int) {
        // Works only while the row is laid out: getViewByPosition finds its packing field and
        // grid, and the field's tag, set in convert, is the row's data object.
        val view =
            mAdapter.getViewByPosition(index, R.id.input_click_packing)
        if (view is InputViewClickNew) {
            val tag = view.tag
            if (tag is DeliverCargoDetailsData) {
                val recyclerPackType =
                    mAdapter.getViewByPosition(index, R.id.recycler_pack_type) as? RecyclerView
                val packTypeAdapter = recyclerPackType?.tag as? PackTypeAdapter
                // Offers every cached type and preselects the field's current text. The choice is
                // written to the row, the field and the grid's selection so all three agree.
                ChooseDialogV3.instance(mPackTypeList.map { it.value })
                    .setTitle("请选择货物包装")
                    .setChoose(mutableListOf(view.getContent()))
                    .setClick { values ->
                        val value = values.firstOrNull() ?: ""
                        tag.pack = value
                        view.setContent(value)
                        packTypeAdapter?.selectedPackValue = value
                        packTypeAdapter?.notifyDataSetChanged()
                    }
                    .show(this)
            }
        }
    }

    /**
     * 查询包装类型返回
     */
    @LiveDataMatch
    fun queryPackTypeListSuccess(
        init: Boolean,
        index: Int,
        data: List<RspDeliverBeanInfo>?
    ) {
        mPackTypeList.clear()
        // Replaces the cache; a null list leaves it empty.
        mPackTypeList.addAll(data ?: emptyList())
        // The initial query binds mData here, so rows are first drawn with the packaging grid
        // available. Later queries open the dialog for the row index that asked.
        if (init) {
            mAdapter.setNewData(mData)
        } else {
            showPackTypeListDialog(index)
        }
    }

    /**
     * A message with what 10 carries index, cargoNameId and standardName in its bundle and starts
     * a weight query. Any other message must carry the row's data in obj and its layout position
     * in arg1. It then recomputes by calculate type: "1" fills the total, "2" fills the count, and
     * anything else does nothing.
     */
    var cargoVersionHandler = Handler(Handler.Callback { msg ->
        if (msg.what == 10) {
            val bundle = msg.data
            val index = bundle.getInt("index",-1)
            val cargoNameId = bundle.getString("cargoNameId")
            val standardName = bundle.getString("standardName")
            viewModel?.queryWeight(cargoNameId ?: "",
                standardName ?: "", index)
        } else {
            val tag = msg.obj as DeliverCargoDetailsData
            val calType = tag.cargoCalculateType
            if (calType == "1") {
                countWeight(tag,msg.arg1)
            } else if (calType == "2") {
                countSize(tag,msg.arg1)
            }
        }
        true
    })

    /**
     * Acts only when the unit display flag and the row's measure are both "1" and both unit weight
     * and unit count are filled. It writes unit weight × count into the total field, passed
     * through NumUtil.div by 1.0 with scale 4. Example: unit weight "2.5" and count "3" write 7.5.
     */
    private fun countWeight(tag: DeliverCargoDetailsData, layoutPosition: Int) {
        if (TextUtils.equals("1", eUnitshowflag) && TextUtils.equals(
                "1",
                tag.cargoCategory
            ) && (tag.cargoStandardUnitWeight.isNotEmpty() && tag.cargoStandardUnitCount.isNotEmpty())
        ) {
            var view = mAdapter.getViewByPosition(
                layoutPosition,
                R.id.input_edit_total
            )

            val tvTotal = view as InputViewEditNew
            val weight = (tag.cargoStandardUnitWeight.toDouble())
            val number = tag.cargoStandardUnitCount.toDouble()
            if (weight >= 0 && number >= 0) {
                tvTotal.setContent((NumUtil.div(NumUtil.mul(weight, number), 1.0, 4)).toString())
            }
        }
    }

    /**
     * The reverse of countWeight: it uses the same flag and measure checks but needs unit weight
     * and total. It writes total ÷ unit weight, at scale 2, into the count field. Example: total
     * "10" and unit weight "4" give 2.5.
     */
    private fun countSize(tag: DeliverCargoDetailsData, layoutPosition: Int) {

        if (TextUtils.equals("1", eUnitshowflag) && TextUtils.equals(
                "1",
                tag.cargoCategory
            ) && (tag.cargoStandardUnitWeight.isNotEmpty() && tag.total.isNotEmpty())
        ) {
            var view = mAdapter.getViewByPosition(
                layoutPosition,
                R.id.input_number
            )

            val number = view as InputViewEditNew

            // Both values must be positive, which also keeps the divisor from being zero.
            if (tag.cargoStandardUnitWeight.toDouble()>0&&tag.total.toDouble() > 0) {
                number.setContent(
                    (NumUtil.div(
                        tag.total.toDouble(),
                        tag.cargoStandardUnitWeight.toDouble(),
                        2
                    )).toString()
                )
            }
        }
    }

    /**
     * 货名查询返回
     */
    @LiveDataMatch
    fun queryCargoAttributeListSuccessV1(
        index: Int,
        cargoAttributeList: List<RspQueryCargoAttributeList>?,
        obtainData: DeliverCargoNameData,
    ) {
        // The index was taken before an asynchronous query, so a row deleted in the meantime
        // leaves it out of range and the result is dropped.
        if (index < 0 || index >= mData.size) {
            return
        }
        // A new name clears the old unit count and unit weight and replaces the attribute list.
        mData[index].cargoName = obtainData
        mData[index].cargoStandardUnitCount = ""
        mData[index].cargoStandardUnitWeight = ""
        mData[index].cargoAttributeList = cargoAttributeList
        mAdapter.notifyItemChanged(index)
    }

    /**
     * 货物属性列表查询返回
     */
    @LiveDataMatch
    fun queryCargoAttributeListSuccessV2(
        index: Int,
        cargoAttributeList: List<RspQueryCargoAttributeList>?
    ) {
        // Same range guard as in the V1 callback.
        if (index < 0 || index >= mData.size) {
            return
        }
        if (cargoAttributeList.isNullOrEmpty()) {
            return
        }

        //只取第一项查询
        val cargoAttributeValueDtoList =
            cargoAttributeList[0].cargoAttributeValueDtoList ?: emptyList()
        if (cargoAttributeValueDtoList.isEmpty()) {
            return
        }
        ChooseDialogV1.instance(cargoAttributeValueDtoList)
            .setFlatMap { it.attrValueName ?: "" }
            .setClick { item: RspQueryCargoAttributeListV2, position: Int ->
                mData[index].cargoAttributeList?.get(0)?.attrValueId = item.attrValueId
                mData[index].cargoAttributeList?.get(0)?.attrValueCode = item.attrValueCode
                mData[index].cargoAttributeList?.get(0)?.attrValueName = item.attrValueName
                val view = mAdapter.getViewByPosition(index, R.id.input_click_attribute)
                val inputViewClickNew = view as InputViewClickNew
                inputViewClickNew.setContent(item.attrValueName ?: "")
            }.show(this)
    }

    /**
     * Creates each holder's views and listeners once, while convert rebinds the data. The
     * listeners look up the row through holder.layoutPosition at click time, so a recycled holder
     * acts on the row it currently shows.
     */
    private inner class DeliverGoodsDetailsAdapter :
        BaseQuickAdapter<DeliverCargoDetailsData, BaseViewHolder>(R.layout.deliver_goods_whole_pack_detail_item) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            val activity = this@DeliverGoodsWholePackDetailsActivity

            //货名
            val inputName: InputViewClickNew = holder.getView(R.id.input_click_name)
            val inputAttribute: InputViewClickNew = holder.getView(R.id.input_click_attribute)
            // Model text is limited to 60 characters.
            holder.getView<InputViewEditNew>(R.id.input_edit_model).setMaxLength(60)
            val inputGuiGe: InputViewClickNew = holder.getView(R.id.input_click_guige)
            //货物计量
            val inputCategory: InputViewCheckNew = holder.getView(R.id.input_click_category)
            //货物总量
            val inputTotal: InputViewEditNew = holder.getView(R.id.input_edit_total)
            //单总量
            val inputNumber = holder.getView<InputViewEditNew>(R.id.input_number)
            //货物包装
            val inputPacking: InputViewClickNew = holder.getView(R.id.input_click_packing)
            val packTypeRecyclerView: RecyclerView = holder.getView(R.id.recycler_pack_type)
            // The quick-pick grid has four columns with 8dp right and bottom spacing.
            packTypeRecyclerView.layoutManager = GridLayoutManager(mContext, 4)
            val itemDecoration = ResUtil.dp2px(8f)
            packTypeRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.right = itemDecoration
                    outRect.bottom = itemDecoration
                }
            })
            val packTypeAdapter = PackTypeAdapter()
            packTypeRecyclerView.adapter = packTypeAdapter
            // The grid's adapter is kept in the RecyclerView's tag so convert and
            // showPackTypeListDialog can reach it from the row view.
            packTypeRecyclerView.tag = packTypeAdapter

            //批号
            val lotNumber: InputViewClickNew = holder.getView(R.id.inputLotNumber)

            val clickListener: InputViewClickNew.Listener = object : InputViewClickNew.Listener() {
                override fun onClicks(view: InputViewClickNew) {
                    val viewId = view.id
                    val position = holder.layoutPosition
                    // getItem returns null for an invalid position, and the click is then dropped.
                    val model = getItem(position) ?: return
                    when (viewId) {
                        R.id.input_click_name -> {
                            // Each child screen receives the row position so its result can be
                            // written back to the same row.
                            DeliverGoodsNameActivity.start(activity, model.cargoName, position, REQUEST_GOODS_NAME)
                        }
                        R.id.input_click_attribute -> {
                            // Attributes are queried by the row's current name; the result opens
                            // the value dialog in queryCargoAttributeListSuccessV2.
                            activity.getViewModel(DeliverGoodsDetailsModel::class.java)
                                .queryCargoAttributeListV2(
                                    ReqQueryCargoAttributeList(model.cargoName.baseName),
                                    position
                                )
                        }
                        R.id.input_click_packing -> {
                            activity.checkQueryPackTypeList(position)
                        }
                        R.id.inputLotNumber -> {
                            // The lot-number screen starts from the row's batchNoList; its result
                            // replaces lotNumber and total in onActivityResult.
                            DeliverGoodsWholePackLotNumberActivity.jumpPage(
                                activity,
                                model.batchNoList,
                                position,
                                REQUEST_LOT_NUMBER
                            )
                        }
                    }
                }
            }
            inputName.setListener(clickListener)
            inputGuiGe.setListener(clickListener)
            inputPacking.setListener(clickListener)
            lotNumber.setListener(clickListener)
            inputAttribute.setListener(clickListener)

            inputCategory.setListener(object : InputViewCheckNew.Listener() {
                override fun onClickCheck(
                    viewId: Int,
                    view: InputViewCheckNew,
                    check: Int,
                    radioStr: String?
                ): Boolean {
                    // Option 2 means volume ("2") and anything else means weight ("1"). The title
                    // changes immediately, without a rebind.
                    val model = getItem(holder.layoutPosition) ?: return true
                    // 选项 2 为方，其余为吨
                    if (check == 2) {
                        model.cargoCategory = "2"
                        inputTotal.setTitle("货物总量(方)", true)
                    } else {
                        model.cargoCategory = "1"
                        inputTotal.setTitle("货物总量(吨)", true)
                    }
                    return true
                }
            })
            val ivSelectNorms: ImageView = holder.getView(R.id.iv_select_model)
            // The norms picker receives the row's name, null when no row is found, and the row's
            // position.
            ivSelectNorms.setOnClickListener {
                val model = getItem(holder.layoutPosition)
                val name = model?.cargoName?.baseName
                GoodsNormsSelectActivity.start(
                    activity,
                    name,
                    holder.layoutPosition,
                    REQUEST_NORMS_NAME
                )
            }
            // Allows 5 integer and 2 decimal digits, the limits checkItem enforces on the unit
            // count.
            NumberUtils.setEditTextInputSize(inputNumber.getEditText(), 5, 2)
            inputNumber.setTypeNum()
            return holder
        }

        /**
         * Runs on every bind, so each view's tag is reset to the current item. The shared text
         * listener writes through that tag, so edits land in the row now shown rather than one the
         * holder showed before.
         */
        override fun convert(helper: BaseViewHolder, item: DeliverCargoDetailsData) {
            helper.setGone(R.id.tvDelete, isDeleteMode)
            helper.setGone(R.id.ivExpandableLayout, !isDeleteMode)
            helper.addOnClickListener(R.id.tvDelete)
            helper.addOnClickListener(R.id.ivExpandableLayout)
            // The arrow follows the expand state of the recycled layout, not a value stored on the
            // row.
            if (helper.getView<ExpandableLayout>(R.id.goodsExpandableLayout).isExpanded) {
                helper.setImageResource(
                    R.id.ivExpandableLayout,
                    R.drawable.invoice_arrow_down_black
                )
            } else {
                helper.setImageResource(
                    R.id.ivExpandableLayout,
                    R.drawable.invoice_arrow_right_black
                )
            }
            // Batch mode shows a single plain title; otherwise rows are numbered from 1, so the
            // third row reads "货物名称(3)".
            if (eBatchModel) {
                helper.setText(R.id.tv_title_num, "货物名称")
            } else {
                helper.setText(R.id.tv_title_num, "货物名称(${helper.layoutPosition + 1})")
            }
            //货物名称
            val inputName: InputViewClickNew = helper.getView(R.id.input_click_name)
            inputName.tag = item
            inputName.setContent(item.cargoName.baseName)
            //货物属性
            val inputAttribute: InputViewClickNew = helper.getView(R.id.input_click_attribute)
            ViewUtil.setVisible(inputAttribute, item.showCargoAttributeList())
            inputAttribute.tag = item
            inputAttribute.setTitle(item.getAttrItemName(), true)
            inputAttribute.setContent(item.getAttrValueName())

            //货物型号
            val inputModel: InputViewEditNew = helper.getView(R.id.input_edit_model)
            inputModel.tag = item
            inputModel.setContent(item.cargoVersion)

            //货物规格
            val inputGuiGe: InputViewClickNew = helper.getView(R.id.input_click_guige)
            inputGuiGe.tag = item
            // Joins the filled length, width and height with "/" and skips empty parts. Example:
            // length "2", width "" and height "1" show "2/1".
            val sb = StringBuilder()
            if (item.cargoLength.isNotEmpty()) {
                sb.append(item.cargoLength)
            }
            if (item.cargoWidth.isNotEmpty()) {
                if (sb.isNotEmpty()) {
                    sb.append("/")
                }
                sb.append(item.cargoWidth)
            }
            if (item.cargoHeight.isNotEmpty()) {
                if (sb.isNotEmpty()) {
                    sb.append("/")
                }
                sb.append(item.cargoHeight)
            }
            val guigeText = sb.toString()

            inputGuiGe.setContent(guigeText)
            //货物计量
            val inputCategory: InputViewCheckNew = helper.getView(R.id.input_click_category)
            inputCategory.tag = item
            // Any category other than "2", including empty, checks the weight option; the row's
            // own value is not changed here.
            inputCategory.setCheck(if (TextUtils.equals("2", item.cargoCategory)) 2 else 1)

            //货物总量
            val inputTotal: InputViewEditNew = helper.getView(R.id.input_edit_total)
            //单总量
            val inputNumber = helper.getView<InputViewEditNew>(R.id.input_number)
            inputTotal.tag = item
            // Any other category value leaves the title the holder already had.
            when (item.cargoCategory) {
                "1" -> {
                    inputTotal.setTitle("货物总量(吨)", true)
                }
                "2" -> {
                    inputTotal.setTitle("货物总量(方)", true)
                }
            }
            inputTotal.setContent(item.total)

            //货物包装
            val inputPacking: InputViewClickNew = helper.getView(R.id.input_click_packing)
            inputPacking.tag = item
            inputPacking.setContent(item.pack)
            val packTypeRecyclerView: RecyclerView = helper.getView(R.id.recycler_pack_type)
            val packTypeAdapter = packTypeRecyclerView.tag as? PackTypeAdapter
            // The grid shows at most the first eight cached types; the full list appears only in
            // the dialog. Its click listener closes over this bind's item, so a tap updates that
            // row's pack, the packing field and the highlight.
            if (packTypeAdapter != null && mPackTypeList.isNotEmpty()) {
                val items = mPackTypeList.take(8)
                packTypeAdapter.selectedPackValue = item.pack
                packTypeAdapter.setNewData(items)
                packTypeAdapter.setOnItemClickListener { adapter,view,position ->
                    val d = adapter.getItem(position) as? RspDeliverBeanInfo
                    if (d != null) {
                        item.pack = d.value
                        inputPacking.setContent(d.value)
                        packTypeAdapter.selectedPackValue = d.value
                        packTypeAdapter.notifyDataSetChanged()
                    }
                }
            }
            //装货仓库
            val inputWhName: InputViewEditNew = helper.getView(R.id.input_wh_name)
            inputWhName.tag = item
            inputWhName.setContent(item.warehouseName)
            inputNumber.tag = item
            inputNumber.setContent(item.cargoStandardUnitCount)
            inputNumber.setTitle(item.showCargoStandardCountType())
            // The count field's visibility follows the same condition, flag "1" and measure "1",
            // that countWeight and countSize check before writing.
            if(TextUtils.equals("1",eUnitshowflag) && TextUtils.equals("1",item.cargoCategory)){
                    helper.setGone(R.id.input_number,true)

            }else{
                helper.setGone(R.id.input_number,false)
            }


            //批号
            val lotNumber: InputViewClickNew = helper.getView(R.id.inputLotNumber)
            lotNumber.tag = item
            // An empty lot list leaves the field's text as it was.
            if (item.lotNumber.isNotEmpty()) {
                lotNumber.setContent("已填" + item.lotNumber.size + "个")
            }

            // One listener per bind dispatches by view id and writes into the tagged row, so typed
            // values reach mData before Save validates them.
            val listener: InputViewEditNew.Listener = object : InputViewEditNew.Listener() {
                override fun onTextChanged(viewId: Int, view: InputViewEditNew, s: String) {
                    val model = view.tag as? DeliverCargoDetailsData ?: return
                    when (viewId) {
                        R.id.input_edit_model -> model.cargoVersion = s
                        R.id.input_edit_total -> model.total = s
                        R.id.input_wh_name -> model.warehouseName = s
                        R.id.input_number -> model.cargoStandardUnitCount = s
                    }
                }
            }
            inputModel.setListener(listener)
            inputTotal.setListener(listener)
            //装货仓库
            inputWhName.setListener(listener)
            inputNumber.setListener(listener)
        }
    }

    override fun onDestroy() {
        // Drops pending what-10 messages so no weight query starts after the screen is gone;
        // messages with other codes are not removed here.
        cargoVersionHandler.removeMessages(10)
        super.onDestroy()
    }

}
