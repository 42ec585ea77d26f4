/*
 * Lets the user edit a list of container cargo rows and hands the edited list back to the caller
 * as JSON. The caller's rows, container list and container item arrive as intent extras through
 * startBatch, and initData turns them into the adapter's rows. Each row view carries its data
 * object as its tag, set in convert, so listeners created once per view holder write into
 * whichever row the holder is showing at that moment. Cargo names, attributes, pack types and
 * containers come back asynchronously through onActivityResult, the LiveDataMatch callbacks or the
 * RxBus container event, and each one updates mData by row index. Save serializes mData only after
 * checkAll passes.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.adapter.PackTypeAdapter
import com.zalravo.cargo_owner.deliver.addorder.container.req.RxBusAddContainerData
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverGoodsDetailsModel
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryCargoAttributeList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoAttributeListV2
import com.zalravo.cargo_owner.deliver.addorder.container.DeliverContainerSelectActivity
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoAttributeList
import com.zalravo.cargo_owner.deliver.addorder.req.container.ContainerList
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoNameData
import com.zalravo.cargo_owner.deliver.bean.DeliverContainerCargoDetailsData
import com.zalravo.cargo_owner.deliver.bean.RspDeliverBeanInfo
import com.zalravo.cargo_owner.deliver.bean.getAttrItemName
import com.zalravo.cargo_owner.deliver.bean.getAttrValueName
import com.zalravo.cargo_owner.deliver.bean.setContainerList
import com.zalravo.cargo_owner.deliver.bean.showCargoAttributeList
import com.zalravo.comm.dialog.ChooseDialogV3
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.InputViewCheckNew
import com.zalravo.comm.widget.InputViewClickNew
import com.zalravo.comm.widget.InputViewEditNew
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import net.cachapa.expandablelayout.ExpandableLayout

class DeliverGoodsContainerDetailsActivity : BaseActivity<DeliverGoodsDetailsModel>() {

    companion object {
        /**
         * Read only by eBatchModel; neither startBatch overload puts it, so in that case the flag
         * reads false.
         */
        private const val EXTRA_SINGLE = "extra_single"
        /**
         * Holds the cargo rows as a JSON array in both directions: startBatch writes the caller's
         * rows here, and save overwrites it with the edited rows on the returned intent.
         */
        private const val EXTRA_DATA = "extra_data"

        // 货物名称
        private const val REQUEST_GOODS_NAME = 0x41
        
        // 规格名称
        private const val REQUEST_NORMS_NAME = 0x42

        /**
         * Request code passed to the container selection page; onActivityResult does not handle
         * it, and container picks reach the rows through onAddContainerSuccess instead.
         */
        const val REQUEST_GOODS_CONTAINER = 0x43
        const val CONTAINER_LIST = "container_list"
        const val CONTAINER_ITEM = "container_item"

        /**
         * Serializes the rows to JSON and passes the container list and item as parcelables, so
         * the result comes back to the fragment's onActivityResult with the same keys.
         */
        fun startBatch(
            fragment: Fragment, requestCode: Int, data: List<DeliverContainerCargoDetailsData>,
            containerList: ArrayList<ContainerList>?, containerItem: ContainerList?
        ) {
            val intent = Intent(fragment.context, DeliverGoodsContainerDetailsActivity::class.java)
            intent.putExtra(CONTAINER_LIST, containerList)
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
            intent.putExtra(CONTAINER_ITEM, containerItem)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Same extras as the fragment overload, but the result returns to this Activity's
         * onActivityResult.
         */
        fun startBatch(
            fragment: Activity, requestCode: Int, data: List<DeliverContainerCargoDetailsData>,
            containerList: ArrayList<ContainerList>?, containerItem: ContainerList?
        ) {
            val intent = Intent(fragment, DeliverGoodsContainerDetailsActivity::class.java)
            intent.putExtra(CONTAINER_LIST, containerList)
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
            intent.putExtra(CONTAINER_ITEM, containerItem)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * A null intent, a missing extra or a null parse result all give an empty list, which
         * initData then pads with one blank row.
         */
        fun obtainDataV1(intent: Intent?): List<DeliverContainerCargoDetailsData> {
            if (intent != null) {
                val value = intent.getStringExtra(EXTRA_DATA)
                if (value != null) {
                    return JsonUtil.toJsonArray(value, DeliverContainerCargoDetailsData::class.java)
                        ?: emptyList()
                }
            }
            return emptyList()
        }

        /**
         * Returns null when the intent or the extra is absent; on the result intent this is the
         * list the caller passed in, because save reuses the launch intent.
         */
        fun obtainDataV2(intent: Intent?): ArrayList<ContainerList>? {
            return intent?.getParcelableArrayListExtra(CONTAINER_LIST)
        }

        /**
         * Same as obtainDataV2, but for the single container item.
         */
        fun obtainDataV3(intent: Intent?): ContainerList? {
            return intent?.getParcelableExtra(CONTAINER_ITEM)
        }
    }

    /**
     * While false, convert hides each row's delete button and shows its expand arrow; true swaps
     * the two.
     */
    private var isDeleteMode = false

    private val mAdapter = DeliverGoodsContainerDetailsAdapter()
    /**
     * After setNewData(mData) the adapter holds this same list, so tag edits, deletes through
     * mAdapter.data and index updates all change what save serializes.
     */
    private val mData = mutableListOf<DeliverContainerCargoDetailsData>()

    /**
     * When true, convert titles every row "货物名称" without its 1-based row number.
     */
    private val eBatchModel: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_SINGLE, false)
    }

    override fun getLayout(): Int {
        return R.layout.deliver_goods_container_detail_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        //设置UI
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            ViewUtil.setVisible(findViewById<LinearLayout>(R.id.view_hint), false)
        }
        findViewById<RecyclerView>(R.id.recycler_view).also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(7f)))
            // Delivers the delete and expand child clicks that convert registers on each row.
            it.addOnItemTouchListener(onItemClickListener)
            mAdapter.bindToRecyclerView(it)
            it.adapter = mAdapter
        }
        bindClickEvent(findViewById<TextView>(R.id.btn_save))
    }

    override fun initData() {
        // 设置数据
        val value = obtainDataV1(intent)
        val value1 = obtainDataV2(intent)
        mData.addAll(value)
        // Makes sure at least one row exists, because the caller's container data below is always
        // written to row 0.
        if (mData.isEmpty()) {
            mData.add(DeliverContainerCargoDetailsData())
        }
        // Only row 0 gets the caller's containers; its name comes from the first container, and
        // convert then shows it as name*count, e.g. "20GP*3" for three containers, or an empty
        // name when the list is empty.
        mData[0].hugeOrderContainerInfo = value1 ?: ArrayList()
        mData[0].containerItem = obtainDataV3(intent)
        mData[0].containerName =
            if (mData[0].hugeOrderContainerInfo.size <= 0) "" else mData[0].hugeOrderContainerInfo.first().containerName
        mAdapter.setNewData(mData)
        // With init set to true, queryPackTypeListSuccess rebinds mData so each row's pack grid
        // fills in, instead of opening the pack dialog.
        getViewModel()?.queryPackTypeListV1(true)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_save -> {
                // When checkAll fails it has already shown the error and scrolled to the row;
                // otherwise the rows go back on the launch intent, so the container extras it
                // arrived with are returned unchanged.
                if (checkAll()) {
                    // 添加数据
                    intent.putExtra(EXTRA_DATA, JsonUtil.toJson(mData))
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only goods-name results are handled, and an index of -1 is ignored. The name is not put
        // on the row here; queryCargoAttributeListSuccessV1 puts it there together with the
        // attributes fetched for it.
        if (resultCode == RESULT_OK && requestCode == REQUEST_GOODS_NAME) {
            val index = DeliverGoodsNameActivity.obtainIndex(data)
            if (index != -1) {
                val cargoName = DeliverGoodsNameActivity.obtainData(data)
                getViewModel(DeliverGoodsDetailsModel::class.java)
                    .queryCargoAttributeListV1(ReqQueryCargoAttributeList(cargoName.baseName), index, cargoName)
            }
        }
    }

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            super.onItemChildClick(adapter, view, position)
            val item = adapter.getItem(position)
            // Child clicks on anything other than a cargo row are ignored.
            if (item is DeliverContainerCargoDetailsData) {
                when (view.id) {
                    R.id.ivExpandableLayout -> {
                        val goodsExpandableLayout =
                            mAdapter.getViewByPosition(position, R.id.goodsExpandableLayout)
                        val expandableLayout = goodsExpandableLayout as? ExpandableLayout
                        val image =
                            mAdapter.getViewByPosition(position, R.id.ivExpandableLayout) as? ImageView
                        // A missing layout counts as expanded, so the collapse branch runs and its
                        // null-safe calls do nothing.
                        if (expandableLayout?.isExpanded != false) {
                            expandableLayout?.collapse()
                            image?.setImageResource(R.drawable.invoice_arrow_right_black)
                        } else {
                            expandableLayout?.expand()
                            image?.setImageResource(R.drawable.invoice_arrow_down_black)
                        }
                    }
                    R.id.tvDelete -> {
                        // Asks for confirmation first; the row is removed only in the OK listener.
                        val builder = DialogBuilder()
                            .setTitle("提示")
                            .setMessage("确认删除选中货物？")
                            .setHideCancel(false)
                            .setOKText("确认")
                            .setOkListener { dialog, _ ->
                                dialog.dismiss()
                                // Removing from the adapter's list also removes the row from
                                // mData, because both refer to the same list.
                                mAdapter.data.removeAt(position)
                                // If the last row was deleted, a blank row is put back so the page
                                // never goes empty; the full refresh renumbers the titles of the
                                // rows that follow.
                                if (mData.isEmpty()) {
                                    mData.add(DeliverContainerCargoDetailsData())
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
     * Builds one card per cargo row; row views carry their item as a tag so that shared listeners
     * can find their data.
     */
    inner class DeliverGoodsContainerDetailsAdapter :
        BaseQuickAdapter<DeliverContainerCargoDetailsData, BaseViewHolder>(R.layout.deliver_goods_container_detail_item) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            // Listeners are set up once per holder here; convert only rebinds the data and tags.
            val helper: BaseViewHolder = super.onCreateViewHolder(parent, viewType)
            val inputClickName = helper.getView<InputViewClickNew>(R.id.input_click_name)
            val inputClickAttribute = helper.getView<InputViewClickNew>(R.id.input_click_attribute)
            val inputClickCategory = helper.getView<InputViewCheckNew>(R.id.input_click_category)
            val inputClickPacking = helper.getView<InputViewClickNew>(R.id.input_click_packing)
            val recyclerPackType = helper.getView<RecyclerView>(R.id.recycler_pack_type)
            // Four pack-type chips per row, with right and bottom spacing from
            // PackTypeSpaceDecoration.
            recyclerPackType.layoutManager = GridLayoutManager(mContext, 4)
            val spaceDecoration = ResUtil.dp2px(8f)
            recyclerPackType.addItemDecoration(PackTypeSpaceDecoration(spaceDecoration))
            val packTypeAdapter = PackTypeAdapter().also {
                recyclerPackType.adapter = it
            }
            // Stored on the RecyclerView's tag so convert and showPackTypeListDialog can get the
            // grid adapter back from the view.
            recyclerPackType.tag = packTypeAdapter
            val inputContainerList = helper.getView<InputViewClickNew>(R.id.input_container_list)
            // One listener serves the name, packing, container and attribute inputs and chooses
            // the action by view id.
            val activityListener = AttributeClickListener(
                this@DeliverGoodsContainerDetailsActivity,
                helper, inputClickAttribute, this
            )
            inputClickName.setListener(activityListener)
            inputClickPacking.setListener(activityListener)
            inputContainerList.setListener(activityListener)
            inputClickAttribute.setListener(activityListener)
            inputClickCategory.setListener(CargoCheckListener(this, helper))
            return helper
        }

        override fun convert(helper: BaseViewHolder, item: DeliverContainerCargoDetailsData) {
            // setGone hides the view when its flag is false, so in non-delete mode the delete text
            // is hidden and the arrow is shown.
            helper.setGone(R.id.tvDelete, isDeleteMode)
            helper.setGone(R.id.ivExpandableLayout, !isDeleteMode)
            helper.addOnClickListener(R.id.tvDelete)
            helper.addOnClickListener(R.id.ivExpandableLayout)
            // Holders are reused, so the arrow is reset from the layout's current state on every
            // bind.
            if (helper.getView<ExpandableLayout>(R.id.goodsExpandableLayout).isExpanded) {
                helper.setImageResource(R.id.ivExpandableLayout, R.drawable.invoice_arrow_down_black)
            } else {
                helper.setImageResource(R.id.ivExpandableLayout, R.drawable.invoice_arrow_right_black)
            }
            if (eBatchModel) {
                helper.setText(R.id.tv_title_num, "货物名称")
            } else {
                // layoutPosition + 1 gives 1-based titles, e.g. the third row reads "货物名称(3)".
                helper.setText(R.id.tv_title_num, "货物名称(${helper.layoutPosition + 1})")
            }
            helper.getView<InputViewClickNew>(R.id.input_click_name).also {
                it.tag = item
                it.setContent(item.cargoName.baseName)
            }
            helper.getView<InputViewClickNew>(R.id.input_click_attribute).also {
                // The attribute input is shown only when showCargoAttributeList says so for this
                // item.
                ViewUtil.setVisible(it, item.showCargoAttributeList())
                it.tag = item
                it.setTitle(item.getAttrItemName(), true)
                it.setContent(item.getAttrValueName())
            }
            // 集装箱列表
            val inputContainerList = helper.getView<InputViewClickNew>(R.id.input_container_list).also {
                it.tag = item
            }
            val tvSpecification = helper.getView<TextView>(R.id.tvSpecification)
            val tvAllWeight = helper.getView<TextView>(R.id.tvAllWeight)
            val addCargoCount = helper.getView<TextView>(R.id.addCargoCount)
            val tvContainerDetail =
                helper.getView<ConstraintLayout>(R.id.clContainerDetail)
            // With no containers the detail block is hidden and the input asks for entry;
            // otherwise it offers to show the details and displays the specification and total.
            if (item.hugeOrderContainerInfo.size <= 0) {
                ViewUtil.setVisible(tvContainerDetail, false)
                inputContainerList.setContentHint("请录入")
                addCargoCount.text = "货物总量"
            } else {
                ViewUtil.setVisible(tvContainerDetail, true)
                inputContainerList.setContentHint("查看明细")
                addCargoCount.text = "货物总量"
                tvSpecification.text = "${item.containerName}*${item.hugeOrderContainerInfo.size}"
                val spannableStringBuilder = SpannableStringBuilder()
                val tagString = SpannableString("总计：")
                val allWeight = SpannableString(item.containerAllWeight)
                // Tons only for category "1"; every other value, null included, shows cubic
                // meters. For example, weight "3.2345" with category "1" reads "总计：3.2345吨", with
                // the number and unit in red.
                val unitString = SpannableString(if (item.cargoCategory == "1") "吨" else "方")
                allWeight.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_fb4f2a
                        )
                    ), 0, allWeight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                unitString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            mContext, R.color.color_fb4f2a
                        )
                    ), 0, unitString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.append(tagString).append(allWeight).append(unitString)
                tvAllWeight.text = spannableStringBuilder
            }
            helper.getView<InputViewCheckNew>(R.id.input_click_category).also {
                it.tag = item
                // Category "2" checks the second option; any other value checks the first.
                it.setCheck(if (TextUtils.equals("2", item.cargoCategory)) 2 else 1)
            }
            helper.getView<InputViewClickNew>(R.id.input_click_packing).also {
                it.tag = item
                it.setContent(item.pack)
            }
            (helper.getView<RecyclerView>(R.id.recycler_pack_type).tag as? PackTypeAdapter)?.also {
                // The grid stays empty until pack types have loaded and shows at most the first 8;
                // the full list is reached through the packing dialog.
                if (mPackTypeList.isNotEmpty()) {
                    val elementsContainer = mPackTypeList.take(8)
                    with(it) {
                        selectedPackValue = item.pack
                        setNewData(elementsContainer)
                        // Set again on every bind so the click writes to this bind's item and
                        // holder, not a row the holder showed earlier.
                        setOnItemClickListener { adapter, _, position ->
                            val data =
                                adapter.getItem(position) as? RspDeliverBeanInfo ?: return@setOnItemClickListener
                            item.pack = data.value
                            helper.getView<InputViewClickNew>(R.id.input_click_packing).setContent(
                                data.value)
                            selectedPackValue = data.value
                            notifyDataSetChanged()
                        }

                    }
                }
            }
            val whName = helper.getView<InputViewEditNew>(R.id.input_wh_name).also {
                it.tag = item
                it.setContent(item.warehouseName ?: "")
            }
            val whLocal = helper.getView<InputViewEditNew>(R.id.input_wh_local).also {
                it.tag = item
                it.setContent(item.warehouseLocation ?: "")
            }
            // A new listener per bind; it writes text into whichever item is currently in each
            // input's tag.
            val editListenerNew = WarehouseEditListener()
            whName.setListener(editListenerNew)
            whLocal.setListener(editListenerNew)
        }
    }

    // 添加集装箱回调
    @RxBusEvent(from = "添加集装箱号")
    fun onAddContainerSuccess(data: RxBusAddContainerData?) {
        // data3 is the target row index, and -1 means there is no row to update.
        if (data == null || data.data3 == -1) {
            return
        }
        // Each container weight is rounded down to 4 decimals before summing, e.g. "1.23456" and
        // "2" give 1.2345 + 2.0 = 3.2345.
        val totalWeight = data.data1.sumOf { StringUtil.toDoubleRoundDown(it.containerUnitWeight, 4) }
        // The row's fields change only when a container item came with the event; the row is
        // refreshed either way.
        data.data2?.let {
            mData[data.data3].containerName = it.containerName
            mData[data.data3].containerAllWeight =
                StringUtil.toDoubleRoundDownString(totalWeight.toString(), 4)
            mData[data.data3].containerNum = data.data1.size.toString()
            mData[data.data3].hugeOrderContainerInfo = data.data1
            mData[data.data3].containerItem = it
        }
        mAdapter.notifyItemChanged(data.data3)
    }

    // 检测货物
    private fun checkAll(): Boolean {
        // filterIndexed is used only to walk the rows with their index; the first row missing a
        // name, and then a container list, returns false from checkAll itself.
        mData.filterIndexed { index, data ->
            if (data.cargoName.baseName.isEmpty()) {
                showDialogToast("请选择货物品名")
                findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                return false
            }
            if (data.hugeOrderContainerInfo.isNullOrEmpty()) {
                showDialogToast("请选择集装箱列表")
                findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(index)
                return false
            }
            return@filterIndexed true
        }
        return true
    }

    /**
     * Cached pack types, replaced as a whole on each successful query and shared by every row's
     * grid and dialog.
     */
    private val mPackTypeList = mutableListOf<RspDeliverBeanInfo>()

    // 查询包装数据
    internal fun checkQueryPackTypeList(position: Int) {
        // Uses the cache when it is filled; otherwise it queries with init set to false, so the
        // success callback opens the dialog for this position.
        if (mPackTypeList.isNotEmpty()) showPackTypeListDialog(position) else {
            getViewModel()?.queryPackTypeListV1(false, position)
        }
    }

    private fun showPackTypeListDialog(position: Int) {
        // getViewByPosition finds nothing when the row is not bound on screen, and then no dialog
        // opens.
        mAdapter.getViewByPosition(position, R.id.input_click_packing)?.let { view ->
            if (view !is InputViewClickNew || view.tag !is DeliverContainerCargoDetailsData) {
                return
            }
            val findViewById =
                mAdapter.getViewByPosition(position, R.id.recycler_pack_type) as? RecyclerView
            val packTypeAdapter = findViewById?.tag as? PackTypeAdapter
            // Options are the pack values, and the input's current text is preselected.
            ChooseDialogV3.instance(mPackTypeList.map { it.value })
                .setTitle("请选择货物包装")
                .setChoose(mutableListOf(view.getContent()))
                .setClick(PackTypeClickListener(view.tag, view, packTypeAdapter)).show(this)
        }
    }

    @LiveDataMatch
    fun queryPackTypeListSuccess(init: Boolean, index: Int, data: List<RspDeliverBeanInfo>?) {
        // A null response empties the cache, so the grids stay empty and the dialog has no
        // options.
        mPackTypeList.clear()
        mPackTypeList.addAll(data ?: emptyList())
        // The initial load rebinds all rows to fill their grids; a later load came from a packing
        // click and opens that row's dialog.
        if (init) {
            mAdapter.setNewData(mData)
        } else {
            showPackTypeListDialog(index)
        }
    }

    // 查询货物名称的属性列表
    @LiveDataMatch
    fun queryCargoAttributeListSuccessV1(index: Int, cargoAttributeList: List<RspQueryCargoAttributeList>?, obtainData: DeliverCargoNameData) {
        // The row index may no longer exist, for example after a delete while the query ran, so
        // out-of-range results are dropped.
        if (index < 0 || index >= mData.size) {
            return
        }
        // The chosen name and its attributes are set together, and the refresh then decides
        // whether the attribute input is shown.
        mData[index].cargoName = obtainData
        mData[index].cargoAttributeList = cargoAttributeList
        mAdapter.notifyItemChanged(index)
    }

    // 查询属性值列表
    @LiveDataMatch
    fun queryCargoAttributeListSuccessV2(index: Int, cargoAttributeList: List<RspQueryCargoAttributeList>?) {
        if (index < 0 || index >= mData.size) {
            return
        }
        // Only the first attribute's values are offered; a missing attribute or an empty value
        // list opens nothing.
        val rspQueryCargoAttributeListV2 = cargoAttributeList?.firstOrNull() ?: return
        val tempData = rspQueryCargoAttributeListV2.cargoAttributeValueDtoList ?: arrayListOf()
        if (tempData.isEmpty()) return

        // The picked value is written into the first attribute entry already on the row, set by
        // queryCargoAttributeListSuccessV1, not into this response's list.
        ChooseDialogV1.instance(tempData)
            .setFlatMap(CargoAttributeFlatMapper)
            .setClick { item, _ ->
                mData[index].cargoAttributeList?.get(0)?.attrValueId = item.attrValueId
                mData[index].cargoAttributeList?.get(0)?.attrValueCode = item.attrValueCode
                mData[index].cargoAttributeList?.get(0)?.attrValueName = item.attrValueName
                (mAdapter.getViewByPosition(index, R.id.input_click_attribute) as? InputViewClickNew)?.setContent(
                    item.attrValueName ?: "")
            }
            .show(this)
    }

    /** 包装类型网格的间距 */
    private class PackTypeSpaceDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Offsets only the right and bottom edges, so chips are spaced from their neighbours
            // to the right and below.
            outRect.set(0, 0, space, space)
        }
    }

    /** 货物名称、属性、包装、集装箱的点击：行由 convert 设置的 tag 确定 */
    private inner class AttributeClickListener(
        private val activity: DeliverGoodsContainerDetailsActivity,
        private val helper: BaseViewHolder,
        private val iAttribute: InputViewClickNew,
        private val tagAdapter: DeliverGoodsContainerDetailsAdapter,
    ) : InputViewClickNew.Listener() {
        override fun onClicks(view: InputViewClickNew) {
            // The row comes from the input's tag, and helper.layoutPosition gives the index that
            // the later callbacks use.
            val tag = view.tag as? DeliverContainerCargoDetailsData ?: return
            when (view.id) {
                R.id.input_click_name ->
                    DeliverGoodsNameActivity.start(activity, tag.cargoName, helper.layoutPosition, REQUEST_GOODS_NAME)
                R.id.input_click_attribute -> getViewModel()?.queryCargoAttributeListV2(
                    ReqQueryCargoAttributeList(tag.cargoName.baseName), helper.layoutPosition)
                R.id.input_click_packing -> checkQueryPackTypeList(helper.layoutPosition)
                R.id.input_container_list ->
                    DeliverContainerSelectActivity.jumpUi(activity, REQUEST_GOODS_CONTAINER, helper.layoutPosition)
            }
        }
    }

    /** 货物种类：第二项为体积，其余为重量 */
    private inner class CargoCheckListener(
        private val adapter: DeliverGoodsContainerDetailsAdapter,
        private val helper: BaseViewHolder,
    ) : InputViewCheckNew.Listener() {
        override fun onClickCheck(viewId: Int, view: InputViewCheckNew, check: Int, radioStr: String?): Boolean {
            val data = view.tag as? DeliverContainerCargoDetailsData ?: return true
            // Maps the 1-based option to the stored code: option 2 gives 2 - 1 == 1, so "2"; any
            // other option gives "1". The row refresh updates the unit label.
            data.cargoCategory = if (check - 1 == 1) "2" else "1"
            adapter.notifyItemChanged(helper.layoutPosition)
            return true
        }
    }

    /** 仓库名称、地址的输入写回所在行 */
    private class WarehouseEditListener : InputViewEditNew.Listener() {
        override fun onTextChanged(viewId: Int, view: InputViewEditNew, s: String) {
            // Inputs without a cargo row tag are ignored; otherwise each keystroke is stored
            // straight on the row.
            val data = view.tag as? DeliverContainerCargoDetailsData ?: return
            when (viewId) {
                R.id.input_wh_name -> data.warehouseName = s
                R.id.input_wh_local -> data.warehouseLocation = s
            }
        }
    }

    /** 包装选择弹窗的结果写回所在行、包装输入框与网格 */
    private class PackTypeClickListener(
        private val tag: Any?,
        private val view: InputViewClickNew,
        private val packTypeAdapter: PackTypeAdapter?,
    ) : (MutableList<String>) -> Unit {
        override fun invoke(list: MutableList<String>) {
            // No selection stores an empty pack; the input and the grid's highlight are then set
            // to the same value.
            val data = tag as? DeliverContainerCargoDetailsData ?: return
            data.pack = list.firstOrNull() ?: ""
            view.setContent(data.pack)
            packTypeAdapter?.let {
                it.selectedPackValue = data.pack
                it.notifyDataSetChanged()
            }
        }
    }

    /** 属性值选择弹窗显示的文字 */
    private object CargoAttributeFlatMapper : (RspQueryCargoAttributeListV2) -> String {
        /**
         * A null attribute value name is shown as empty text.
         */
        override fun invoke(item: RspQueryCargoAttributeListV2): String = item.attrValueName ?: ""
    }
}
