/*
 * Lets the user edit a list of cargo entries, one card per entry, then checks them and returns the
 * edited list as JSON in the result intent. Callers launch it through start or startBatch, which
 * pack the list and the limits into extras that the lazy fields read back. The working list is
 * mData, and mOldData is a second copy used to tell whether only totals changed. Typed input flows
 * from the per-row listeners into the DeliverCargoDetailsData bound to each view's tag. Picker
 * screens answer through onActivityResult, and view-model queries answer through the LiveDataMatch
 * methods; the list is first handed to the adapter only when the pack-type query answers.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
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
import com.calvidor.lib.utils.UtilTool
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.adapter.PackTypeAdapter
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverGoodsDetailsModel
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryCargoAttributeList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoAttributeList
import com.zalravo.cargo_owner.deliver.addorder.util.NumberUtils
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderEarlyWarningView
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoDetailsData
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoNameData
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
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.ex.toDoubleRoundDown
import com.zalravo.comm.utils.json.toJson
import com.zalravo.comm.utils.json.toJsonArray
import com.zalravo.comm.utils.json.toJsonObject
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.InputViewCheckNew
import com.zalravo.comm.widget.InputViewClickNew
import com.zalravo.comm.widget.InputViewEditNew
import com.zalravo.comm.widget.InputViewNew
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Hosts the cargo-detail editor; all row listeners and the adapter are inner classes, so they read
 * the launch extras and mData directly from this activity.
 */
class DeliverGoodsDetailsActivity : BaseActivity<DeliverGoodsDetailsModel>() {

    /**
     * Bound to the RecyclerView in bindView but given mData only in queryPackTypeListSuccess;
     * getViewByPosition on it is how most methods reach a row's fields.
     */
    private val mAdapter = DeliverGoodsDetailsAdapter()

    /**
     * Working list of entries; each row's input views hold a reference to their entry in their
     * tag, so typing writes straight into these objects, and save serializes this list.
     */
    private val mData = mutableListOf<DeliverCargoDetailsData>()
    /**
     * Parsed separately from the same JSON extra, so its elements are distinct objects that
     * editing never touches; checkOnlyWeightChange compares against it.
     */
    private val mOldData = mutableListOf<DeliverCargoDetailsData>() // 默认记录刚进来时的数据

    /**
     * Read from EXTRA_SINGLE, which start and startBatch fill from their batchModel argument; when
     * true, the delete toggle and add button are hidden, the warning view is shown and the batch
     * limits in checkAll apply.
     */
    private val eBatchModel by lazy {
        intent.getBooleanExtra(EXTRA_SINGLE, false)
    }

    /**
     * 普通单最大吨位，默认 200吨
     */
    private val eMaxNormalOrderWeight by lazy {
        // A missing or non-numeric extra falls back to 200.0; for example "150" gives 150.0 and
        // "abc" gives 200.0.
        val tonString = intent.getStringExtra(EXTRA_MAX_NORMAL_ORDER_WEIGHT)
        tonString?.toDoubleOrNull() ?: 200.0
    }

    /**
     * 普通单最大体积，默认400方
     */
    private val eMaxNormalOrderVolume by lazy {
        // Same parsing as the weight limit: "350" gives 350.0, and a missing or non-numeric value
        // gives 400.0.
        val volumeString = intent.getStringExtra(EXTRA_MAX_NORMAL_ORDER_VOLUME)
        volumeString?.toDoubleOrNull() ?: 400.0
    }

    /**
     * 开启批量时必传
     */
    //预警是否启用
    private val needWarningFlag by lazy {
        // Only startBatch sets this extra, so it is null after start; the adapter passes "" in
        // that case.
        intent.getStringExtra(NEED_WARNING_FLAG)
    }

    //预警值
    private val warningWeight by lazy {
        // Raw warning value from the caller; each time a row holder is created in batch mode it is
        // copied into mData[0].warningWeight.
        intent.getStringExtra(WARNING_WEIGHT)
    }

    //是否有楼层
    private val floorConfig by lazy {
        // Passed unchanged to the warning view; the activity itself does not branch on it.
        intent.getStringExtra(FLOOR_CONFIG)
    }

    /**
     * Only changes which message checkAll shows when the non-batch total exceeds its limit.
     */
    private val nilOrder: Boolean by lazy {
        intent.getBooleanExtra(NIL_ORDER, false)
    }
    //是否是离线运单货物明细页面（显示批次号）
    private val offlineZone by lazy {
        // When true, each row shows the lot-number field, and convert writes how many lot numbers
        // it holds.
        intent.getBooleanExtra(OFF_LINE_ZONE, false)
    }
    //业务来源
    private val businessSource by lazy {
        intent.getStringExtra(BUSINESS_SOURCE)
    }
    //公共字段  平台指定车源标志
    private val platformSelectedVehicleSource by lazy {
        // Compared through isTrue(); when true, the total field is disabled and shows totalWeight,
        // and batch saves take their total from totalWeight.
        intent.getStringExtra(PLATFORM_SELECTED_VEHICLE_SOURCE)
    }

    //公共字段  [platformSelectedVehicleSource]为true时，一键输入车辆标载
    private val totalWeight by lazy {
        // When the platform flag and batch mode are both on, checkAll copies this into every
        // entry's total before checking it, so a missing value leads to the empty-total message.
        intent.getStringExtra(TOTAL_WEIGHT)
    }
    /**
     * Toggled by the toolbar's right text; convert shows the delete link instead of the expand
     * arrow while it is true.
     */
    private var isDeleteMode = false

    /**
     * Defaults to ""; only the value "1" turns on the unit-weight calculations in countWeight and
     * countSize and shows the piece-count field for heavy cargo.
     */
    private val eUnitshowflag by lazy {
        intent.getStringExtra(EXTRA_UNIT_SHOW_FLAG) ?: ""
    }

    /**
     * Cache filled by queryPackTypeListSuccess; the first eight values form each row's quick grid,
     * and the full list feeds the selection dialog.
     */
    private val mPackTypeList = mutableListOf<RspDeliverBeanInfo>()


    override fun getLayout() = R.layout.deliver_goods_detail_activity

    /**
     * Wires the toolbar, the hint close button, the list and the two bottom buttons; the list
     * stays empty until the adapter gets data.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        // The mode is decided by the text currently shown, so any other text leaves the mode
        // unchanged; both branches rebind every row so the delete links appear or disappear.
        findViewById<AppToolber>(R.id.toolbar).setRightOnClickListener {
            val tvRight = findViewById<AppToolber>(R.id.toolbar).tvRight
            if(tvRight.text == "删除"){
                tvRight.text = "完成"
                isDeleteMode = true
                mAdapter.notifyDataSetChanged()
            }else if(tvRight.text == "完成"){
                tvRight.text = "删除"
                isDeleteMode = false
                mAdapter.notifyDataSetChanged()
            }
        }
        // Finishes without setResult, so the caller receives RESULT_CANCELED and keeps its
        // previous cargo list.
        findViewById<AppToolber>(R.id.toolbar).setLeftOnClickListener {
            ZStatistics.onViewClick("fhmx", "fhmx_fh") // 货物明细点击返回

            finish()
        }
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            findViewById<LinearLayout>(R.id.view_hint).setVisible(false)
        }
        // The item touch listener is what delivers the child clicks registered in convert to
        // onItemChildClick.
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            addOnItemTouchListener(onItemClickListener)
            // Binding the adapter to this view is what lets getViewByPosition find a row's fields
            // later.
            mAdapter.bindToRecyclerView(this)
            adapter = mAdapter
        }
        bindClickEvent(findViewById<TextView>(R.id.btn_new))
        bindClickEvent(findViewById<TextView>(R.id.btn_save))

    }

    /**
     * Prepares both lists and starts the pack-type query whose answer first shows the list.
     */
    override fun initData() {
        // Batch orders edit a single entry, so deleting and adding entries are turned off.
        if (eBatchModel) {
            findViewById<AppToolber>(R.id.toolbar).tvRight.setVisible(false)
            findViewById<TextView>(R.id.btn_new).setVisible(false)
        }
        // The two lists are filled from two separate parses, which keeps mOldData untouched by
        // edits made to mData.
        val dataList = obtainData(intent)
        mData.addAll(dataList)
        mOldData.addAll(obtainData(intent))
        // An empty incoming list still gives one blank card, so the screen always has something to
        // fill in and mData[0] exists for the batch code.
        if (mData.isEmpty()) {
            mData.add(DeliverCargoDetailsData())
        }
        // Passing true makes queryPackTypeListSuccess call setNewData(mData) instead of opening
        // the dialog.
        getViewModel()?.queryPackTypeList(true)
        //货物明细对应页面编码：fhmx
        ZStatistics.pageTrackMap(this, "fhmx")
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_new -> {
                // Appends a blank entry and scrolls to it so the new card is visible.
                mData.add(DeliverCargoDetailsData())
                mAdapter.notifyDataSetChanged()
                findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(mData.size - 1)
                ZStatistics.onViewClick("fhmx", "fhmx_jxtjhw") // 货物明细点击继续添加货物 对应区块编码：fhmx
            }

            // checkAll can change entries (the platform total copy) before they are serialized, so
            // the saved JSON reflects those changes.
            R.id.btn_save -> {
                ZStatistics.onViewClick("fhmx", "fhmx_bc") // 货物明细点击保存 对应区块编码：fhmx
                if (checkAll()) {
                    // The result reuses the launch intent, so EXTRA_DATA is overwritten with the
                    // edited list while the other launch extras ride along; callers read it with
                    // obtainData.
                    intent.putExtra(EXTRA_DATA, mData.toJson())
                    // Stored under the key that obtainF reads back.
                    val checkOnlyWeightChange = checkOnlyWeightChange()
                    intent.putExtra("checkOnlyWeightChange", checkOnlyWeightChange)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * 检查是否只有重量变更
     * true 只有重量变更  false 其他
     */
    private fun checkOnlyWeightChange(): Boolean {
        // A different entry count means entries were added or deleted, which is more than a weight
        // change.
        if(mData.size != mOldData.size) return false

        // Each pair is compared with total blanked through the data-class copy, so only the other
        // primary-constructor fields count. For example old [rice, total 10] and new [rice, total
        // 12] gives true, but changing the packing of either gives false. An unchanged list also
        // returns true.
        mData.forEachIndexed { index, deliverCargoDetailsData ->
            val deliverCargoDetailsOriData = deliverCargoDetailsData.copy(total = "")
            val deliverCargoDetailsNewData = mOldData[index].copy(total = "")
            if(deliverCargoDetailsOriData != deliverCargoDetailsNewData) return false
        }
        return true
    }

    /**
     * Cancelled picker screens leave the entry untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The chosen name is not applied here; it travels with the attribute query and
            // queryCargoAttributeListSuccessV1 applies it together with the attribute list.
            REQUEST_GOODS_NAME -> {
                val index = DeliverGoodsNameActivity.obtainIndex(data)
                if (index != -1) {
                    val cargoName = DeliverGoodsNameActivity.obtainData(data)
                    getViewModel(DeliverGoodsDetailsModel::class.java)
                        .queryCargoAttributeListV1(ReqQueryCargoAttributeList(cargoName.baseName), index, cargoName)
                }
            }

            // The row index comes back from the spec picker; -1 or a missing extra is ignored.
            REQUEST_NORMS_NAME -> {
                val index = data?.getIntExtra(GoodsNormsSelectActivity.EXTRA_INDEX_INT, -1) ?: -1
                if (index != -1) {
                    val selectData = data?.getStringExtra(GoodsNormsSelectActivity.EXTRA_SELECT_DATA)
                    // Missing JSON gives a default EGoodsNorms, whose values then overwrite the
                    // four spec fields below.
                    val select = selectData?.toJsonObject(EGoodsNorms::class.java) ?: EGoodsNorms()
                    mData[index].cargoVersion = select.standardName
                    mData[index].cargoStandardUnitWeight = select.cargoStandardUnitWeight
                    mData[index].cargoCalculateType = select.cargoCalculateType
                    mData[index].cargoStandardCountType = select.cargoStandardCountType
                    mAdapter.notifyItemChanged(index)
                }
            }

            // The returned list replaces the entry's lot numbers, and the row is rebound to show
            // the new count.
            REQUEST_LOT_NUMBER -> {
                val index = DeliverGoodsWholePackLotNumberActivity.obtainIndex(data)
                if (index != -1) {
                    val lotNumberList = DeliverGoodsWholePackLotNumberActivity.obtainData(data)
                    mData[index].batchNoList = lotNumberList
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Checks entries in order and stops at the first failure, showing a message, scrolling to that
     * row and returning false; the non-batch total limit is checked only after every entry passes.
     * It can also overwrite totals on the way, so it is called right before serialization.
     */
    private fun checkAll(): Boolean {
        //记录第一个的货物类型，多货物之间的货物类型必须一致
        val cargoCategory = if (!mData.isEmpty()) mData[0].cargoCategory else ""
        mData.forEachIndexed { index, item ->
            //平台指定车源的批量货，货物总量取传入的车辆标载
            if (platformSelectedVehicleSource.isTrue() && eBatchModel) {
                item.total = totalWeight ?:""
            }

            if (item.cargoCategory != cargoCategory) {
                showDialog(
                    DialogBuilder().setTitle("提示")
                        .setMessage("多货物的货物类型必须一致：全部重货或全部泡货！")
                        .setGravity(Gravity.CENTER)
                        .setOkListener { dialog, _ ->
                            dialog.dismiss()
                        }
                )
                findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                return false
            }

            if (item.cargoName.baseName.isEmpty()) {
                showDialogToast("请选择货物品名")
                findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                return false
            }
            // An empty total asks for input; a non-numeric or non-positive value such as "0" or
            // "abc" is treated as wrong.
            if (item.total.isEmpty()) {
                showDialogToast("请输入货物总量")
                findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                return false
            } else if((item.total.toDoubleOrNull() ?: 0.0) <= 0){
                showDialogToast("请输入正确的货物总量")
                findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                return false
            } else if (item.cargoStandardUnitCount.toDoubleOrNull() ?: 0.0 > 99999.99) {
                showDialogToast("整数位不能大于5位，小数位不能多于2位，请检查！")
                findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                return false
            }
            // The unit weight is optional: empty passes, but a present value must parse above
            // zero, so "0" and "abc" both fail.
            item.cargoStandardUnitWeight.apply {
                if(isNotEmpty() && (toDoubleOrNull()?: 0.0) <= 0){
                    showDialogToast("请输入正确的标准单件重量")
                    findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                    return false
                }
            }
            // Batch heavy cargo must reach at least the normal-order weight limit; with the
            // default 200.0, a total of 150 fails and 200 passes. Skipped when the platform
            // supplies the total.
            if (!platformSelectedVehicleSource.isTrue() && eBatchModel && TextUtils.equals("1",item.cargoCategory)) {
                val total = item.total.toDoubleOrNull() ?: 0.0
                if (total < eMaxNormalOrderWeight) {
                    val dlgBuilder = DialogBuilder()
                    dlgBuilder.setTitle("提示")
                    dlgBuilder.setHideCancel(true)
                    dlgBuilder.setMessage("批量货最小吨位不能小于${eMaxNormalOrderWeight}吨")
                    dlgBuilder.setOKText("确定")
                    showDialog(dlgBuilder)
                    findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                    return false
                }
            }

            // Upper bound for batch heavy cargo; 100000 fails while 99999.999 passes.
            if (eBatchModel && TextUtils.equals("1", item.cargoCategory)){
                val totalWeight = item.total.toDoubleOrNull()?:0.0
                if (totalWeight>99999.999){
                    showDialogToast("货物总量不能大于5位数，请检查后再输入")
                    findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                    return false
                }
            }
            // Batch volume cargo must reach the normal-order volume limit; with the default 400.0,
            // 350 fails and 400 passes.
            if (!platformSelectedVehicleSource.isTrue() && eBatchModel && TextUtils.equals("2",item.cargoCategory)){//批量货
                val total = item.total.toDoubleOrNull() ?: 0.0
                if (total < eMaxNormalOrderVolume) {
                    val dlgBuilder = DialogBuilder()
                    dlgBuilder.setTitle("提示")
                    dlgBuilder.setHideCancel(true)
                    dlgBuilder.setMessage("批量货最小体积不能小于${eMaxNormalOrderVolume}m³")
                    dlgBuilder.setOKText("确定")
                    showDialog(dlgBuilder)
                    findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                    return false
                }
            }
            // Upper bound for batch volume cargo, matching the limit the total field enforces
            // while typing.
            if (eBatchModel && TextUtils.equals("2", item.cargoCategory)){
                val totalVolume = item.total.toDoubleOrNull()?:0.0
                if (totalVolume>999999999.999){
                    showDialogToast("货物总量不能大于9位数，请检查后再输入")
                    findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                    return false
                }
            }
            // Always reads mData[0], whatever index the loop is on, so every pass gets the same
            // result and the first pass decides it. An empty value, a non-numeric value and "0"
            // all give 0.0 and are rejected.
            if (eBatchModel && mData[0].needWarningFlag == "1"){
                mData[0].apply {
                    if (warningWeight.isEmpty()) {
                        showDialogToast("预警值必须大于0")
                        findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                        return false
                    } else if(warningWeight.toDoubleOrNull() ?: 0.0 == 0.0) {
                        showDialogToast("预警值必须大于0")
                        findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                        return false
                    }
                }
            }
            // checkEarlyWarning holds the message from the warning view's last check; any
            // non-empty text blocks saving and is shown as is.
            if (eBatchModel && mData[0].needWarningFlag == "1" && mData[0].checkEarlyWarning.isNotEmpty()){
                showDialogToast(mData[0].checkEarlyWarning)
                findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                return false
            }
        }
        // For non-batch orders the limit applies to the sum of all entries' totals, each rounded
        // down to 4 decimals. With the default weight limit 200, totals "120.5" and "90" sum to
        // 210.5 and are rejected.
        if (!eBatchModel){
            //单货物最大吨位或者方判断
            var totalMax = 0.0
            mData.forEach {
                totalMax = NumUtil.sum(totalMax, it.total.toDoubleRoundDown(4))
            }
            // The first entry's category, through isTrue, chooses the weight limit and ton wording
            // when true, and the volume limit and cubic-metre wording otherwise.
            val cargoCategoryTon = mData[0].cargoCategory.isTrue()
            val maxNormalOrderTag  = if (cargoCategoryTon) eMaxNormalOrderWeight else eMaxNormalOrderVolume
            val contentTag = if (cargoCategoryTon) "吨" else "方"
            val unitTag = if (cargoCategoryTon) "吨位" else "体积"
            // nilOrder only swaps the message text; both branches use the same limit.
            if (nilOrder){
                if (totalMax > maxNormalOrderTag){
                    showDialogToast("当前运单发单${contentTag}位过高，不支持配货拼车运输，请确认发单${contentTag}位或选择整车运输!")
                    return false
                }
            }else{
                if (totalMax > maxNormalOrderTag) {
                    showDialogToast("普通货最大${unitTag}不能超过${maxNormalOrderTag}${contentTag}，请重新输入${unitTag}！")
                    return false
                }
            }
        }

        return true
    }

    /**
     * Called when a row's packing field is clicked; with no cached list, the query passes the row
     * index along so its success handler opens the dialog for that row.
     */
    fun checkQueryPackTypeList(index: Int) {
        if (mPackTypeList.isNotEmpty()) {
            showPackTypeListDialog(index)
        } else {
            getViewModel()?.queryPackTypeList(false, index)
        }
    }

    /**
     * Does nothing if the row's views are not laid out or its field has no bound entry; otherwise
     * the chosen value is written to the entry, the field and the row's quick grid highlight.
     */
    private fun showPackTypeListDialog(index: Int) {
        val clickInputView = mAdapter.getViewByPosition(index, R.id.input_click_packing)
        if (clickInputView is InputViewClickNew) {
            val deliverCargoDetailsData = clickInputView.tag
            if (deliverCargoDetailsData is DeliverCargoDetailsData) {
                // The grid adapter was stored in the RecyclerView's tag when the holder was
                // created, so it can be reached here without the holder.
                val listView = mAdapter.getViewByPosition(index, R.id.recycler_pack_type) as? RecyclerView
                val adapter = listView?.tag as? PackTypeAdapter
                ChooseDialogV3.instance(mPackTypeList.map { it.value })
                    .setTitle("请选择货物包装")
                    .setChoose(mutableListOf(clickInputView.getContent()))
                    .setClick { values ->
                        val value = values.firstOrNull() ?: ""
                        // 赋值包装类型
                        deliverCargoDetailsData.pack = value
                        clickInputView.setContent(value)
                        adapter?.selectedPackValue = value
                        adapter?.notifyDataSetChanged()
                    }
                    .show(this)
            }
        }
    }

    /**
     * Receives child clicks registered in convert; plain item clicks are ignored.
     */
    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            val itemData = adapter.getItem(position)
            if (itemData is DeliverCargoDetailsData) {
                when (view.id) {
                    // A row whose layout cannot be found counts as expanded, so the collapse
                    // branch runs and its calls are skipped by the safe calls.
                    R.id.ivExpandableLayout -> {
                        val expandableLayout = mAdapter.getViewByPosition(position,R.id.goodsExpandableLayout) as? ExpandableLayout
                        val ivExpandable = mAdapter.getViewByPosition(position,R.id.ivExpandableLayout) as? ImageView
                        if (expandableLayout?.isExpanded != false) {
                            expandableLayout?.collapse()
                            ivExpandable?.setImageResource(R.drawable.invoice_arrow_right_black)
                        } else {
                            expandableLayout?.expand()
                            ivExpandable?.setImageResource(R.drawable.invoice_arrow_down_black)
                        }
                    }
                    // Asks for confirmation, then removes the entry at the position captured when
                    // the link was clicked.
                    R.id.tvDelete -> {
                        ZStatistics.onViewClick("fhmx", "fhmx_sc")
                        val dialogBuilder = DialogBuilder()
                        dialogBuilder.setTitle("提示")
                        dialogBuilder.setMessage("确认删除选中货物？")
                        dialogBuilder.setHideCancel(false)
                        dialogBuilder.setOKText("确认")
                        dialogBuilder.setOkListener { dialog, _ ->
                            dialog.dismiss()
                            // Removes from the adapter's list; when that list is mData, set by
                            // setNewData, the empty check below sees the removal.
                            mAdapter.getData().removeAt(position)
                            // Keeps at least one blank entry so the batch code reading mData[0]
                            // and checkAll's first-entry reference still work.
                            if (mData.isEmpty()) {
                                mData.add(DeliverCargoDetailsData())
                            }
                            mAdapter.notifyDataSetChanged()
                        }
                        showDialog(dialogBuilder)
                    }
                }
            }
        }
    }

    /**
     * what 为10时查询标准单件重量，其他按计算方式求吨或求方
     */
    var cargoVersionHandler = Handler(Handler.Callback {
        when(it.what){
            10 ->{
                val data = it.data
                val index = data.getInt("index", -1)
                val cargoNameId  = data.getString("cargoNameId")
                val standardName = data.getString("standardName")
                getViewModel()?.queryWeight(cargoNameId ?: "", standardName ?: "", index)
            }
            else -> {
                // The calculate type chosen in the spec picker decides the direction: "1" derives
                // the total and "2" derives the piece count; any other value does nothing.
                val data = it.obj as DeliverCargoDetailsData
                data.apply {
                    when(cargoCalculateType){
                        //计算吨
                        "1" -> {
                            countWeight(this,it.arg1)
                        }
                        "2" -> {
                            //计算体积
                            countSize(this,it.arg1)
                        }
                    }
                }
            }
        }

        // Returning true marks every message as handled.
        true
    })

    /**
     * 求吨：单位显示标识为"1"且为重货，单件重量和件数都不为空时，
     * 货物总量 = 单件重量 × 件数，保留4位小数
     */
    private fun countWeight(tag: DeliverCargoDetailsData, layoutPosition: Int) {
        if (TextUtils.equals("1", eUnitshowflag) && TextUtils.equals("1", tag.cargoCategory) && !tag.cargoStandardUnitWeight.isEmpty()
                && !tag.cargoStandardUnitCount.isEmpty()) {
            val editText = mAdapter.getViewByPosition(layoutPosition, R.id.input_edit_total) as? InputViewEditNew
            val unitWeight = tag.cargoStandardUnitWeight.toDouble()
            val unitCount = tag.cargoStandardUnitCount.toDouble()
            if (unitWeight >= 0 && unitCount >= 0) {
                val weight = NumUtil.div(NumUtil.mul(unitWeight,
                        unitCount), 1.0, 4)
                if (editText != null) {
                    editText.setContent(weight.toString())
                } else {
                    tag.total = weight.toString()
                }
            }
        }
    }


    /**
     * 求方：单位显示标识为"1"且货物类型为"1"，单件重量和货物总量都不为空时，
     * 件数 = 货物总量 ÷ 单件重量，保留2位小数
     */
    private fun countSize(tag: DeliverCargoDetailsData, layoutPosition: Int) {
        if (TextUtils.equals("1", eUnitshowflag) && TextUtils.equals("1", tag.cargoCategory)
                && tag.cargoStandardUnitWeight.isNotEmpty() && tag.total.isNotEmpty()) {
            val editText = mAdapter.getViewByPosition(layoutPosition, R.id.input_number) as? InputViewEditNew
            if (tag.cargoStandardUnitWeight.toDouble() > 0 && tag.total.toDouble() > 0) {
                val weight = NumUtil.div(tag.total.toDouble(), tag.cargoStandardUnitWeight.toDouble(), 2)
                if (editText != null) {
                    editText.setContent(weight.toString())
                } else {
                    tag.cargoStandardUnitCount = weight.toString()
                }
            }
        }
    }

    /**
     * 货物类型切换监听
     */
    private inner class CategoryCheckListener(private val vTotal: InputViewEditNew,private val view:DeliverGoodsDetailsAdapter,private val helper: BaseViewHolder) : InputViewCheckNew.Listener() {

        override fun onClickCheck(viewId: Int, view: InputViewCheckNew, check: Int, radioStr: String?): Boolean {
            onView(view, check - 1)
            return true
        }

        fun onView(v: View, position: Int) {
            val iv = v as InputViewCheckNew
            val data = iv.tag as DeliverCargoDetailsData
            data.cargoCategory = if (position == 1) {
                "2"//体积
            } else {
                "1"//重量
            }
            //切换货物种类需要清除掉之前的标准货物数量和标准单件重量
            data.cargoStandardUnitCount = ""
            data.cargoStandardUnitWeight = ""
            // Rebinding the row updates the total's unit title and the visibility of the count
            // field, which both depend on the category.
            view.notifyItemChanged(helper.layoutPosition)
        }
        
    }

    /**
     * One instance per row holder is shared by the name, attribute, packing, spec and lot-number
     * fields. It dispatches on the clicked view's id, reads the entry from that view's tag, and
     * reads helper.layoutPosition at click time, so the current row index is used.
     */
    private inner class ClickListenerNew(
        private val mDeliverGoodsDetailsActivity: DeliverGoodsDetailsActivity,
        private val helper: BaseViewHolder,
        private val iAttribute: InputViewClickNew,
        private val tagAdapter: DeliverGoodsDetailsAdapter,
        private val weightEdiCargo:InputViewEditNew,
        private val guigeCargoClick: InputViewClickNew,
    ) : InputViewClickNew.Listener() {

        override fun onClicks(view: InputViewClickNew) = onView(view, null)

        fun onView(v: View, title: String?) {
            if (v.tag !is DeliverCargoDetailsData) return
            val tag = v.tag as DeliverCargoDetailsData
            when (v.id) {
                R.id.input_click_name -> {

                    // The row index travels to the name picker and comes back in its result so
                    // onActivityResult can find the entry.
                    DeliverGoodsNameActivity.start(mDeliverGoodsDetailsActivity, tag.cargoName, helper.layoutPosition, REQUEST_GOODS_NAME)
                }

                // Only shows a placeholder dialog; no field is changed.
                R.id.input_wh_name -> {
                    val dlgBuilder = DialogBuilder()
                    dlgBuilder.setTitle("仓库")
                    dlgBuilder.setMessage("暂无该功能，敬请期待")
                    dlgBuilder.setOkListener { dialog, _ -> dialog.dismiss() }
                    mDeliverGoodsDetailsActivity.showDialog(dlgBuilder)
                }

                // The answer arrives in queryCargoAttributeListSuccessV2, which offers the first
                // attribute's values.
                R.id.input_click_attribute ->{
                    viewModel.queryCargoAttributeListV2(ReqQueryCargoAttributeList(tag.cargoName.baseName), helper.layoutPosition)
                }

                // Uses the cached pack types or queries them first.
                R.id.input_click_packing -> {
                    checkQueryPackTypeList(helper.layoutPosition)
                }

                // Only shows a reminder dialog; the length, width and height are not edited here.
                R.id.input_click_guige -> {
                    val dlgBuilder = DialogBuilder()
                    dlgBuilder.setTitle("货物规格")
                    dlgBuilder.setHideCancel(false)
                    dlgBuilder.setMessage(
                        """
                                为了更好的为您提供服务，  
                                请您务必如实填写货物规格：  
                                货物长、宽、高。 谢谢配合！
                                """.trimIndent()
                    )
                    dlgBuilder.setOKText("好的")
                    dlgBuilder.setOkListener { dialog, _ ->
                        dialog.dismiss()
                    }
                    mDeliverGoodsDetailsActivity.showDialog(dlgBuilder)
                }
                // The current lot numbers are handed over so the picker can show them; the edited
                // list returns through onActivityResult.
                R.id.inputLotNumber -> {//离线运单填写批次号
                    val wholePackDetailsData = tag.batchNoList
                    DeliverGoodsWholePackLotNumberActivity.jumpPage(mDeliverGoodsDetailsActivity, wholePackDetailsData, helper.layoutPosition, REQUEST_LOT_NUMBER)
                }
                else -> {
                }
            }
        }
    }

    /**
     * A new instance is set on each edit field every time a row is bound. Every text change runs
     * the check, and the value is applied only when the check returns CHECK_OK.
     */
    private inner class EditListenerNew(private val mDeliverGoodsDetailsActivity: DeliverGoodsDetailsActivity,private val helper: BaseViewHolder) : InputViewEditNew.Listener() {
        override fun onTextChanged(viewId: Int, view: InputViewEditNew, s: String) {
            if (onCheckData(view, helper.layoutPosition) == InputViewNew.CHECK_OK) onEditAfter(view, helper.layoutPosition)
        }

        /**
         * Some fields (model, warning value, warehouse, unit weight, count) are already written
         * during the check, so they change even when the follow-up step is skipped.
         */
        fun onCheckData(v: View, position: Int): Int {
            val deliverCargoDetailsData = v.tag as DeliverCargoDetailsData?
            if (deliverCargoDetailsData == null) {
                return InputViewNew.CHECK_OK
            }
            val iv = v as InputViewEditNew
            deliverCargoDetailsData.apply {
                when (v.getId()) {
                    R.id.input_edit_model -> {
                        cargoVersion = iv.getContent()
                    }

                    // For volume cargo the result of the upper-limit compare is returned right
                    // away; for heavy cargo only a failing compare returns early, and a passing
                    // one falls through to CHECK_OK.
                    R.id.input_edit_total -> {
                        if (TextUtils.equals("2", deliverCargoDetailsData.cargoCategory)) {
                            return if (iv.compareTopValueNew(999999999.999)!=iv.RESULT_OK) iv.RESULT_ERROR else iv.RESULT_OK //体积大额提示
                        }

                        //货物总量不允许超过5位数
                        if (iv.compareTopValueNew(99999.999)!=iv.RESULT_OK){//重货大额提示
                            return iv.RESULT_ERROR
                        }
                    }

                    // The warning value is stored before the compare; the negative-value check
                    // below is reached only when the category is neither "1" nor "2".
                    R.id.rlRealValue -> {
                        warningWeight = iv.getContent()
                        if (TextUtils.equals("2", deliverCargoDetailsData.cargoCategory)) {
                            return if (iv.compareTopValueNew(999999999.999)!=iv.RESULT_OK) iv.RESULT_ERROR else iv.RESULT_OK //大额提示
                        } else if (TextUtils.equals("1", deliverCargoDetailsData.cargoCategory)) {
                            return if(iv.compareTopValueNew(99999.999)!=iv.RESULT_OK)  iv.RESULT_ERROR else iv.RESULT_OK//大额提示
                        }

                        if (warningWeight.toDoubleOrNull() ?: 0.0 < 0) {
                            return InputViewNew.CHECK_ERROR
                        }
                    }

                    R.id.input_wh_name -> {
                        warehouseName = iv.getContent()
                    }

                    R.id.input_weight -> {
                        cargoStandardUnitWeight = iv.getContent()
                    }

                    R.id.input_number -> {
                        cargoStandardUnitCount = iv.getContent()
                    }
                }
            }

            return InputViewNew.CHECK_OK
        }

        /**
         * Applies a checked value and starts the calculations that depend on it.
         */
        fun onEditAfter(v: View, position: Int) {
            val deliverCargoDetailsData = v.tag as DeliverCargoDetailsData?
            if (deliverCargoDetailsData == null) {
                return
            }
            val iv = v as InputViewEditNew
            deliverCargoDetailsData.apply {
                when (v.getId()) {
                    R.id.input_edit_model -> {
                        cargoVersion = iv.getContent()
                    }
                    // The row is rebound after the warning value changes so its views show the new
                    // value.
                    R.id.rlRealValue -> {
                        warningWeight = iv.getContent()
                        mAdapter.notifyItemChanged(helper.layoutPosition)
                    }
                    // Each change to the total replaces the pending calculation; the entry and its
                    // row are posted to cargoVersionHandler and processed one second later.
                    R.id.input_edit_total -> {
                        total = iv.getContent()
                        cargoVersionHandler.removeMessages(10)
                        val msg = Message.obtain()
                        msg.obj = this
                        msg.arg1 = position
                        cargoVersionHandler.sendMessageDelayed(msg,1000)
                }
                    R.id.input_wh_name -> {
                        warehouseName = iv.getContent()
                    }
                    // A new unit weight recalculates total or count at once, depending on the
                    // category.
                    R.id.input_weight -> {
                        cargoStandardUnitWeight = iv.getContent()
                        when(deliverCargoDetailsData.cargoCategory){
                            "1" -> countWeight(deliverCargoDetailsData, position)
                            "2" -> countSize(deliverCargoDetailsData, position)
                        }
                    }

                    // A new piece count recalculates total or count at once, the same way as the
                    // unit weight.
                    R.id.input_number -> {
                        deliverCargoDetailsData.cargoStandardUnitCount = iv.getContent()
                        when(deliverCargoDetailsData.cargoCategory){
                            "1" -> countWeight(deliverCargoDetailsData, position)
                            "2" -> countSize(deliverCargoDetailsData, position)
                        }
                    }
                }
            }

        }
    }

    /**
     * Holder-level setup (listeners on click fields, input limits, the pack grid) is done once in
     * onCreateViewHolder; entry-specific values and tags are set again in convert each time a
     * holder is reused.
     */
    private inner class DeliverGoodsDetailsAdapter : BaseQuickAdapter<DeliverCargoDetailsData, BaseViewHolder>(R.layout.deliver_goods_detail_item) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return super.onCreateViewHolder(parent, viewType).apply {
                val addOrderEarlyWarningView = getView<AddOrderEarlyWarningView>(R.id.addOrderEarlyWarningView)
                // In batch mode every new holder refreshes the warning view from the extras and
                // copies the warning value into mData[0], which must exist at that point.
                if (eBatchModel) {
                    addOrderEarlyWarningView.refreshData(needWarningFlag ?: "", warningWeight ?: "", floorConfig ?: "")
                    mData[0].warningWeight = warningWeight ?: ""
                    addOrderEarlyWarningView.refreshUpperLimitValue(mData[0])
                    addOrderEarlyWarningView.setVisible(true)
                    // The warning view's check result is kept on the first entry and read by
                    // checkAll when saving.
                    addOrderEarlyWarningView.onCheckListener = object : AddOrderEarlyWarningView.OnCheckListener {
                        override fun onEditWarningSuccess(checkEarlyWarning: String, warningWeight: String) {
                            // 记录预警校验结果，保存时提示
                            mData[0].checkEarlyWarning = checkEarlyWarning
                        }

                        override fun onMsgAlert(warningMsg: String) {}
                    }
                } else {
                    addOrderEarlyWarningView.setVisible(false)
                }
                val clickName = getView<InputViewClickNew>(R.id.input_click_name)
                val clickAttribute = getView<InputViewClickNew>(R.id.input_click_attribute)
                getView<InputViewEditNew>(R.id.input_edit_model).setMaxLength(60)
                val clickGuige = getView<InputViewClickNew>(R.id.input_click_guige)
                val checkCategory = getView<InputViewCheckNew>(R.id.input_click_category)
                val editTotal = getView<InputViewEditNew>(R.id.input_edit_total)
                // The total field is limited with 5 and 4 as the digit arguments and set to
                // numeric input.
                NumberUtils.setEditTextInputSize(editTotal.getEditText(), 5, 4)
                editTotal.setTypeNum()
                // When the platform supplies the total, the field cannot be edited.
                editTotal.isEnabled = !platformSelectedVehicleSource.isTrue()
                val clickPacking = getView<InputViewClickNew>(R.id.input_click_packing)
                val packTypeRecycler = getView<RecyclerView>(R.id.recycler_pack_type)
                // Pack types are shown in four columns with 8dp of space right of and below each
                // cell.
                packTypeRecycler.layoutManager = GridLayoutManager(mContext, 4)
                val space = ResUtil.dp2px(8f)
                packTypeRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        outRect.set(0, 0, space, space)
                    }
                })
                val packTypeAdapter = PackTypeAdapter()
                packTypeRecycler.adapter = packTypeAdapter
                // The grid adapter is kept in the view's tag so convert and showPackTypeListDialog
                // can reach it.
                packTypeRecycler.tag = packTypeAdapter
                getView<InputViewEditNew>(R.id.input_wh_name)
                val clickListenerNew = ClickListenerNew(this@DeliverGoodsDetailsActivity, this, clickAttribute,
                    this@DeliverGoodsDetailsAdapter, editTotal, clickGuige)
                clickGuige.setListener(clickListenerNew)
                // In this adapter library setGone(id, true) makes the view visible, so the
                // lot-number field exists only for offline orders.
                setGone(R.id.inputLotNumber, offlineZone)
                val clickLotNumber = getView<InputViewClickNew>(R.id.inputLotNumber)
                clickName.setListener(clickListenerNew)
                clickPacking.setListener(clickListenerNew)
                clickAttribute.setListener(clickListenerNew)
                clickLotNumber.setListener(clickListenerNew)
                checkCategory.setListener(CategoryCheckListener(editTotal, this@DeliverGoodsDetailsAdapter, this))
                // The spec picker gets the entry's base name and the row index read at click time;
                // its result comes back under REQUEST_NORMS_NAME.
                getView<ImageView>(R.id.iv_select_model).setOnClickListener {
                    GoodsNormsSelectActivity.start(
                        this@DeliverGoodsDetailsActivity,
                        getItem(layoutPosition)?.cargoName?.baseName,
                        layoutPosition,
                        REQUEST_NORMS_NAME
                    )
                }
                UtilTool.setEditTextInputSize(getView<InputViewEditNew>(R.id.input_weight).getEditText(), 3)
                val editNumber = getView<InputViewEditNew>(R.id.input_number)
                // The count field is limited with 5 and 2 as the digit arguments, alongside
                // checkAll's 99999.99 cap on the count.
                NumberUtils.setEditTextInputSize(editNumber.getEditText(), 5, 2)
                editNumber.setTypeNum()
            }
        }

        /**
         * Sets each field's tag to the current entry before anything else reads it, so listeners
         * on a reused holder write to the entry now shown rather than the one shown before.
         */
        override fun convert(helper: BaseViewHolder, item: DeliverCargoDetailsData) {
            // setGone shows the view when its flag is true, so the delete link and the expand
            // arrow swap in delete mode.
            helper.setGone(R.id.tvDelete, isDeleteMode)
            helper.setGone(R.id.ivExpandableLayout, !isDeleteMode)
            helper.addOnClickListener(R.id.tvDelete)
            helper.addOnClickListener(R.id.ivExpandableLayout)
            // The arrow follows the expand state kept by the holder's own layout, which stays with
            // the view and is not stored on the entry.
            if (helper.getView<ExpandableLayout>(R.id.goodsExpandableLayout).isExpanded) {
                helper.setImageResource(R.id.ivExpandableLayout, R.drawable.invoice_arrow_down_black)
            } else {
                helper.setImageResource(R.id.ivExpandableLayout, R.drawable.invoice_arrow_right_black)
            }
            // Only non-batch cards are numbered, starting at 1.
            if (eBatchModel) {
                helper.setText(R.id.tv_title_num, "货物名称")
            } else {
                helper.setText(R.id.tv_title_num, "货物名称(" + (helper.layoutPosition + 1) + ")")
            }
            val clickName = helper.getView<InputViewClickNew>(R.id.input_click_name)
            clickName.tag = item
            clickName.setContent(item.cargoName.baseName)
            val clickAttribute = helper.getView<InputViewClickNew>(R.id.input_click_attribute)
            clickAttribute.setVisible(item.showCargoAttributeList())
            clickAttribute.tag = item
            clickAttribute.setTitle(item.getAttrItemName(), true)
            clickAttribute.setContent(item.getAttrValueName())
            val editModel = helper.getView<InputViewEditNew>(R.id.input_edit_model)
            editModel.tag = item
            editModel.setContent(item.cargoVersion)
            val clickGuige = helper.getView<InputViewClickNew>(R.id.input_click_guige)
            clickGuige.tag = item
            // 规格：长/宽/高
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
            clickGuige.setContent(sb.toString())
            val checkCategory = helper.getView<InputViewCheckNew>(R.id.input_click_category)
            checkCategory.tag = item
            // Category "2" checks the second choice and every other value the first, the inverse
            // of CategoryCheckListener's mapping.
            checkCategory.setCheck(if (TextUtils.equals("2", item.cargoCategory)) 2 else 1)
            val editTotal = helper.getView<InputViewEditNew>(R.id.input_edit_total)
            editTotal.tag = item
            when (item.cargoCategory) {
                "1" -> editTotal.setTitle("货物总量(吨)", true)
                "2" -> editTotal.setTitle("货物总量(方)", true)
            }
            // With the platform flag on, the field shows totalWeight whatever the entry holds.
            if (platformSelectedVehicleSource.isTrue()) {
                editTotal.setContent(totalWeight ?: "")
            } else {
                editTotal.setContent(item.total)
            }
            val clickPacking = helper.getView<InputViewClickNew>(R.id.input_click_packing)
            clickPacking.tag = item
            clickPacking.setContent(item.pack)
            val packTypeAdapter = helper.getView<RecyclerView>(R.id.recycler_pack_type).tag as? PackTypeAdapter
            // The quick grid is filled only after pack types are loaded and shows at most eight;
            // tapping one sets the entry's packing, the field and the highlight.
            if (packTypeAdapter != null && mPackTypeList.isNotEmpty()) {
                val list = mPackTypeList.take(8)
                packTypeAdapter.selectedPackValue = item.pack
                packTypeAdapter.setNewData(list)
                packTypeAdapter.setOnItemClickListener { adapter, _, position ->
                    val info = adapter.getItem(position) as? RspDeliverBeanInfo
                    if (info != null) {
                        item.pack = info.value
                        clickPacking.setContent(info.value)
                        packTypeAdapter.selectedPackValue = info.value
                        packTypeAdapter.notifyDataSetChanged()
                    }
                }
            }
            val editWarehouse = helper.getView<InputViewEditNew>(R.id.input_wh_name)
            editWarehouse.tag = item
            editWarehouse.setContent(item.warehouseName)
            val editWeight = helper.getView<InputViewEditNew>(R.id.input_weight)
            editWeight.tag = item
            editWeight.setContent(item.cargoStandardUnitWeight)
            val editNumber = helper.getView<InputViewEditNew>(R.id.input_number)
            editNumber.tag = item
            editNumber.setContent(item.cargoStandardUnitCount)
            editNumber.setTitle(item.showCargoStandardCountType())
            // The count field is shown only when the unit flag is "1" and the cargo is heavy, and
            // hidden in all other cases.
            if (TextUtils.equals("1", eUnitshowflag) && TextUtils.equals("1", item.cargoCategory)) {
                helper.setGone(R.id.input_number, true)
            } else {
                helper.setGone(R.id.input_number, false)
            }
            // The lot field shows a count such as "已填3个" only when the entry has lot numbers;
            // otherwise its content is not set here.
            if (offlineZone) {
                val clickLotNumber = helper.getView<InputViewClickNew>(R.id.inputLotNumber)
                clickLotNumber.tag = item
                if (item.batchNoList.isNotEmpty()) {
                    clickLotNumber.setContent("已填" + item.batchNoList.size + "个")
                }
            }
            // Each bind replaces the listeners on all five edit fields with one bound to this
            // holder.
            val editListenerNew = EditListenerNew(this@DeliverGoodsDetailsActivity, helper)
            editModel.setListener(editListenerNew)
            editTotal.setListener(editListenerNew)
            editWarehouse.setListener(editListenerNew)
            editWeight.setListener(editListenerNew)
            editNumber.setListener(editListenerNew)
        }
    }

    /**
     * A null answer leaves the cache empty. With selectAll true, the call from initData, the list
     * is handed to the adapter; otherwise the dialog opens for the row that asked, even if the
     * list is empty.
     */
    @LiveDataMatch
    fun queryPackTypeListSuccess(selectAll: Boolean, index: Int, data: MutableList<RspDeliverBeanInfo>?) {
        mPackTypeList.clear()
        mPackTypeList.addAll(data ?: mutableListOf())
        if (!selectAll) {
            showPackTypeListDialog(index)
        } else {
            mAdapter.setNewData(mData)
        }
    }

    /**
     * 查询标准单件重量
     */
    @LiveDataMatch
    fun onCargoStandardSuccess(cargoNamePosition: Int, weightOfStandardUnit: String) {
        if (cargoNamePosition in 0 until mData.size) {
            mData[cargoNamePosition].cargoStandardUnitWeight = weightOfStandardUnit
            val itemView = mAdapter.getViewByPosition(cargoNamePosition, R.id.input_weight)
            (itemView as InputViewEditNew).setContent(weightOfStandardUnit)
        }
    }

    @LiveDataMatch
    fun queryCargoAttributeListSuccessV1(index: Int, cargoAttributeList: List<RspQueryCargoAttributeList>?, cargo: DeliverCargoNameData){
        if (index in 0 until mData.size) {
            mData[index].apply {
                cargoName = cargo
                cargoStandardUnitCount = ""
                cargoStandardUnitWeight = ""
                this.cargoAttributeList = cargoAttributeList
            }
            mAdapter.notifyItemChanged(index)
        }
    }

    @LiveDataMatch
    fun queryCargoAttributeListSuccessV2(index: Int, cargoAttributeList: List<RspQueryCargoAttributeList>?) {
        if (index in 0 until mData.size) {
            if (cargoAttributeList.isNullOrEmpty()) return
            val cargoAttributeList1 = cargoAttributeList[0].cargoAttributeValueDtoList ?: mutableListOf()
            if (cargoAttributeList1.isEmpty()) return
            ChooseDialogV1.instance(cargoAttributeList1)
                    .setFlatMap { it.attrValueName ?: "" }
                    .setClick{item, _ ->
                        mData[index].cargoAttributeList?.get(0)?.attrValueId = item.attrValueId
                        mData[index].cargoAttributeList?.get(0)?.attrValueCode = item.attrValueCode
                        mData[index].cargoAttributeList?.get(0)?.attrValueName = item.attrValueName
                        val iav = mAdapter.getViewByPosition(index, R.id.input_click_attribute) as? InputViewClickNew
                        iav?.setContent(item.attrValueName ?: "")
                    }.show(this)
        }
    }

    /**
     * Drops pending messages with what 10 before the activity goes away.
     */
    override fun onDestroy() {
        cargoVersionHandler.removeMessages(10)
        super.onDestroy()
    }

    companion object {
        /**
         * Request codes that route picker results in onActivityResult.
         */
        private const val REQUEST_GOODS_NAME = 65
        private const val REQUEST_NORMS_NAME = 66
        private const val REQUEST_LOT_NUMBER = 67 //填写批次号

        private const val EXTRA_DATA = "extra_data"
        private const val EXTRA_SINGLE = "extra_single"
        private const val EXTRA_MAX_NORMAL_ORDER_WEIGHT = "extra_max_normal_order_weight"
        private const val EXTRA_MAX_NORMAL_ORDER_VOLUME = "extra_max_normal_order_volume"

        /**
         * 单位显示标识，"1"时按单件重量计算
         */
        private const val EXTRA_UNIT_SHOW_FLAG = "extra_unit_show_flag"//单位显示标识

        //预警是否启用
        private const val NEED_WARNING_FLAG = "needWarningFlag"

        //预警值
        private const val WARNING_WEIGHT = "warningWeight"

        //是否有楼层
        private const val FLOOR_CONFIG = "floorConfig"
        private const val NIL_ORDER = "nilOrder"
        private const val OFF_LINE_ZONE = "offlineZone"

        //业务来源
        private const val BUSINESS_SOURCE = "businessSource"

        //平台指定车源标志，为true时货物总量不需要手动输入
        private const val PLATFORM_SELECTED_VEHICLE_SOURCE = "platformSelectedVehicleSource"

        private const val TOTAL_WEIGHT = "totalWeight"


        /**
         * Launch for regular orders; warning, floor, platform and total extras are not set, so
         * those lazy fields read null.
         */
        fun start(fragment: Fragment, data: List<DeliverCargoDetailsData>,
                  requestCode: Int, unitShowFlag: String = "", maxNormalOrderWeight: String = "200", maxNormalOrderVolume : String = "400", batchModel: Boolean = false,
                  nilOrder:Boolean = false ,offlineZone:Boolean = false,businessSource:String = "") {
            fragment.startActivityForResult(Intent(fragment.context, DeliverGoodsDetailsActivity::class.java)
                    .putExtra(EXTRA_DATA, data.toJson())
                    .putExtra(EXTRA_SINGLE, batchModel)
                    .putExtra(EXTRA_MAX_NORMAL_ORDER_WEIGHT,maxNormalOrderWeight)
                    .putExtra(EXTRA_MAX_NORMAL_ORDER_VOLUME,maxNormalOrderVolume)
                    .putExtra(EXTRA_UNIT_SHOW_FLAG,unitShowFlag)
                    .putExtra(NIL_ORDER,nilOrder)
                    .putExtra(OFF_LINE_ZONE,offlineZone)
                    .putExtra(BUSINESS_SOURCE,businessSource), requestCode)
        }

        /**
         * Launch used when the warning view and platform-supplied totals are needed; it also
         * carries the warning value and floor setting.
         */
        fun startBatch(fragment: Fragment, data: List<DeliverCargoDetailsData>,
                       requestCode: Int, unitShowFlag: String = "", maxNormalOrderWeight: String = "200", maxNormalOrderVolume : String = "400", batchModel: Boolean = false,
                       needWarningFlag: String, warningWeight: String, floorConfig: String, businessSource: String = "", platformSelectedVehicleSource: String = "", totalWeight: String = "") {
            fragment.startActivityForResult(Intent(fragment.context, DeliverGoodsDetailsActivity::class.java)
                    .putExtra(EXTRA_DATA, data.toJson())
                    .putExtra(EXTRA_SINGLE, batchModel)
                    .putExtra(EXTRA_MAX_NORMAL_ORDER_WEIGHT,maxNormalOrderWeight)
                    .putExtra(EXTRA_MAX_NORMAL_ORDER_VOLUME,maxNormalOrderVolume)
                    .putExtra(EXTRA_UNIT_SHOW_FLAG,unitShowFlag)
                    .putExtra(NEED_WARNING_FLAG, needWarningFlag)
                    .putExtra(WARNING_WEIGHT, warningWeight)
                    .putExtra(FLOOR_CONFIG, floorConfig)
                    .putExtra(BUSINESS_SOURCE,businessSource)
                    .putExtra(PLATFORM_SELECTED_VEHICLE_SOURCE,platformSelectedVehicleSource)
                    .putExtra(TOTAL_WEIGHT,totalWeight), requestCode)
        }

        /**
         * A missing intent or extra gives an empty list, which initData turns into one blank
         * entry.
         */
        fun obtainData(intent: Intent?): List<DeliverCargoDetailsData> {
            return intent?.getStringExtra(EXTRA_DATA)?.toJsonArray(DeliverCargoDetailsData::class.java) ?: emptyList()
        }

        /**
         * Reads the flag written on save; false when the intent or extra is missing.
         */
        fun obtainF(intent: Intent?): Boolean {
            return intent?.getBooleanExtra("checkOnlyWeightChange", false) ?:false
        }
    }
}
