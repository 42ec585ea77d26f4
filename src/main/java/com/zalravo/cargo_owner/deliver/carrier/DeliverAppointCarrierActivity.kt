/*
 * Lets the user build and edit the list of carriers appointed to an order, then returns it to the
 * caller as JSON extras. Three lists are seeded from the launching intent. mSelectDataCarrier
 * comes from EXTRA_DATA_LIST and mSelectDataSocial from EXTRA_DATA_SOCIAL_LIST, and mSelectData
 * holds both merged for display. Carriers are added from two picker activities (through
 * onActivityResult) and from a mobile-number lookup. That lookup is sent through viewModel and
 * answered in onQueryCarrierInfoByMobile. Every addition passes isOutMaxData against the summed
 * limits in showSocial. Delete mode collects rows in mDeleteData and removes them from all three
 * lists, and the confirm button blocks the return while mSelectDataCarrier holds a blacklisted
 * carrier.
 */
package com.zalravo.cargo_owner.deliver.carrier

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierCommInfo
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCarrierInfoByMobile
import com.zalravo.cargo_owner.deliver.carrier.adapter.DeliverAppointCarrierSearchAdapter
import com.zalravo.cargo_owner.deliver.carrier.adapter.DeliverCarrierAdapter
import com.zalravo.cargo_owner.deliver.carrier.model.DeliverAppointCarrierModel
import com.zalravo.cargo_owner.libcomm.utils.getPhoneContacts
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.formatPhoneNum
import com.zalravo.comm.utils.ex.isTrue
import androidx.core.view.isVisible
import com.zalravo.comm.utils.json.toJson
import com.zalravo.comm.utils.json.toJsonArray
import com.zalravo.comm.utils.keyboard.hideKeyboard
import com.zalravo.comm.utils.keyboard.showKeyboard
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import kotlinx.android.synthetic.main.deliver_appoint_carrier_activity.*

/**
 * -----------------------------------
 * 指定车辆添加车辆
 */
class DeliverAppointCarrierActivity : BaseActivity<DeliverAppointCarrierModel>() {
    // Adapter for the main list. It always shows mSelectData (see showData), and it marks the rows
    // that are in mDeleteData while delete mode is on.
    private val mAdapter = DeliverCarrierAdapter()

    // Combined display list. It starts as its own decoded copy of EXTRA_DATA_LIST, and initData
    // appends the social list to it. Being lazy, it is first built after the activity's intent is
    // available.
    private val mSelectData by lazy {
        obtainData(intent).toMutableList()
    }
    // Decoded a second time from the same extra, so it is a separate list from mSelectData. Its
    // objects are also separate, so removing intent-supplied entries from it relies on how
    // AppointCarrierInfo defines equality. This list and mSelectDataSocial are what btn_sure
    // returns.
    private val mSelectDataCarrier by lazy {
        obtainData(intent).toMutableList()
    }
    // Adapter for the mobile-search result list. It is shown only when a lookup returns zero or
    // several carriers.
    private val mAdapterCarrier = DeliverAppointCarrierSearchAdapter()

    // Carriers chosen through the capacity-group picker. They are returned separately under
    // EXTRA_DATA_SOCIAL_LIST.
    private val mSelectDataSocial by lazy {
        obtainSocialData(intent).toMutableList()
    }

    //删除车辆列表
    private val mDeleteData = mutableListOf<AppointCarrierInfo>()

    //容量单类型
    private val eOrderType by lazy {
        // Falls back to "1" when the caller did not pass an order type. It is forwarded to the
        // shipper picker and to every mobile lookup.
        intent.getStringExtra(EXTRA_DATA_ORDER_TYPE) ?: "1"
    }

    //显示车员工(默认为显示)
    private val showStaff by lazy { intent.getBooleanExtra(EXTRA_DATA_SHOW_STAFF, true) }

    //社会车数量限制
    private var showSocial = AppointCarrierCommInfo()

    // Layout whose synthetic view properties (recycler_view, view_edit, btn_edit, edit_search and
    // others) are used throughout this class.
    override fun getLayout() = R.layout.deliver_appoint_carrier_activity

    // Wires all views and listeners only. The lists are filled afterwards in initData, so nothing
    // here reads mSelectData.
    override fun bindView(savedInstanceState: Bundle?) {
        findViewById<AppToolber>(R.id.toolbar).setRightOnClickListener {
            CheckSelfPermissionDialog.contactsPermissionDialog(this,
                ContactsPermissionCallBack(this)
            )
        }

        with(recycler_view) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            isFocusable = false
            addOnItemTouchListener(onItemTouchListener)
            mAdapter.bindToRecyclerView(this)
            mAdapter.setEmptyView(R.layout.deliver_appoint_carrier_empty_view)
        }
        // mDeleteData is a val that is only cleared or added to in place, never reassigned, so it
        // stays the list handed to the adapter here.
        mAdapter.setSelectData(mDeleteData)

        // Subscription is registered with putDisposable; it only toggles the clear button, showing
        // it for any non-empty text including spaces.
        putDisposable(RxTextView.textChanges(findViewById(R.id.edit_search))
            .map { charSequence -> charSequence.toString() }
            .subscribe { text ->
                findViewById<ImageView>(R.id.btn_clear).visibility =
                    if (text.isNotEmpty()) View.VISIBLE else View.GONE
            })
        // Toggles masking of phone numbers in the main list: the button label and
        // mAdapter.showMobile flip together, then all rows are rebound.
        findViewById<TextView>(R.id.btn_showMobile).visibility = View.VISIBLE
        findViewById<TextView>(R.id.btn_showMobile).setOnClickListener {
            if (!mAdapter.showMobile) {
                findViewById<TextView>(R.id.btn_showMobile).text = "隐藏号码"
                mAdapter.showMobile = true
                mAdapter.notifyDataSetChanged()
            } else {
                findViewById<TextView>(R.id.btn_showMobile).text = "显示号码"
                mAdapter.showMobile = false
                mAdapter.notifyDataSetChanged()
            }
        }

        // Search results list. Tapping a result adds that carrier the same way as a single-match
        // lookup in onQueryCarrierInfoByMobile.
        with(search_carrier_recycler_view) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(7f)))
            addOnItemTouchListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    position: Int,
                ) {
                    // Search input is cleared and the panel closed before adding, so the panel is
                    // closed even when the limit check rejects the carrier.
                    this@DeliverAppointCarrierActivity.findViewById<EditText>(R.id.edit_search).setText("")
                    search_carrier_recycler_view.background = null
                    showSearchView(false)
                    (adapter?.data?.get(position) as? AppointCarrierInfo)?.apply {
                        // The result list is emptied before the add; the early return on an
                        // exceeded limit then skips only the refresh of the main list.
                        mAdapterCarrier.setNewData(mutableListOf())
                        if (setQueryCarrierInfoByMobile(this)) {
                            return
                        }
                        showData(mSelectData)
                    }
                }
            })
            mAdapterCarrier.bindToRecyclerView(this)
            adapter = mAdapterCarrier
        }

        // All these views route to onSingleClick, which dispatches on the view id.
        bindClickEvent(findViewById<LinearLayout>(R.id.view_shipper_carrier))
        //承运分组
        bindClickEvent(findViewById<LinearLayout>(R.id.view_shipper_zsdd_group))
        bindClickEvent(findViewById<TextView>(R.id.tv_search))
        bindClickEvent(findViewById<TextView>(R.id.btn_edit))
        bindClickEvent(findViewById<LinearLayout>(R.id.view_edit))
        bindClickEvent(findViewById<ImageView>(R.id.img_all))
        bindClickEvent(findViewById<TextView>(R.id.tv_all))
        bindClickEvent(findViewById<TextView>(R.id.btn_delete))
        bindClickEvent(findViewById<TextView>(R.id.btn_sure))
        bindClickEvent(findViewById<LinearLayout>(R.id.layout_search))
        bindClickEvent(findViewById<ImageView>(R.id.btn_clear))
        bindClickEvent(findViewById<TextView>(R.id.btn_search))
        bindClickEvent(findViewById<ImageView>(R.id.iv_back))
        bindClickEvent(findViewById<TextView>(R.id.tv_search_mail))
        bindClickEvent(findViewById<ImageView>(R.id.img_search_mail))
    }

    // Reads the limits first, so showSocialView and later limit checks see the caller's values
    // instead of the all-default AppointCarrierCommInfo.
    override fun initData() {
        // Cast assumes the extra is an AppointCarrierCommInfo, which every start overload puts; a
        // missing extra keeps the default object.
        intent.getSerializableExtra(EXTRA_DATA_SHOW_SOCIAL)?.let {
            showSocial = it as AppointCarrierCommInfo
        }
        showSocialView()
        //合并社会车、车员工数据, 并显示所有数据
        mSelectData.addAll(mSelectDataSocial)
        showData(mSelectData)
    }

    // The group entry is shown only when staff display is on and either showSocial flag is true,
    // for example showStaff=true with appointCarrierSwitch=true; with showStaff=false it is hidden
    // regardless of the flags.
    private fun showSocialView() {
        if (showStaff) {
            if (showSocial.supportSocialAppointFlag || showSocial.appointCarrierSwitch) {
                view_shipper_zsdd_group.isVisible = true
            } else {
                view_shipper_zsdd_group.isVisible = false
            }
        } else {
            view_shipper_zsdd_group.isVisible = false
        }
    }

    // The super call runs first; then the click is dispatched by view id. The request codes used
    // here must match the branches of onActivityResult.
    override fun onSingleClick(view: View) {
        super.onSingleClick(view)
        when (view.id) {
            //添加承运商车辆
            R.id.view_shipper_carrier -> {
                DeliverShipperCarrierGroupActivity.start(this, eOrderType, REQUEST_SHIPPER)
            }
            //承运分组
            R.id.view_shipper_zsdd_group -> {
                DeliverShipperJoinCapacityGroupActivity.start(this, REQUEST_JOIN_CAPACITY_GROUP)
            }
            //显示查询布局
            R.id.tv_search -> showSearchView(true)
            // Same handler as tapping outside the panel on layout_search: closes search, which
            // also leaves delete mode.
            R.id.iv_back -> showSearchView(false)
            //显示删除布局
            R.id.btn_edit -> showDeleteView(!view_edit.isVisible)
            //点击确认
            R.id.btn_sure -> {
                // Only mSelectDataCarrier is checked. Each blacklisted name is wrapped in
                // brackets, so two blocked users A and B produce "【A】【B】" in the dialog and
                // nothing is returned.
                val stringBuilder = StringBuilder()
                for (appointCarrierInfo in mSelectDataCarrier) {
                    if (appointCarrierInfo.inBlackList.isTrue()) {
                        stringBuilder.append("【" + appointCarrierInfo.userName + "】")
                    }
                }
                if (stringBuilder.isNotEmpty()) {
                    val builder = DialogBuilder()
                    builder.title = "提示"
                    builder.isHideCancel = true
                    builder.message =
                        " 保存失败，" + stringBuilder + "已被限制承运，编辑-删除后继续操作"
                    showDialog(builder)
                    return
                }
                // Writes into the intent that launched this activity, so the result also still
                // carries the order type, the limits and the huge order id; obtainDataOrderId
                // reads the latter from it.
                intent.putExtra(EXTRA_DATA_LIST, mSelectDataCarrier.toJson())
                intent.putExtra(EXTRA_DATA_SOCIAL_LIST, mSelectDataSocial.toJson())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            //删除选中的数据
            R.id.btn_delete -> {
                // Removes the marked rows from every list, then leaves delete mode (which clears
                // mDeleteData again) and refreshes.
                mSelectDataSocial.removeAll(mDeleteData)
                mSelectDataCarrier.removeAll(mDeleteData)
                mSelectData.removeAll(mDeleteData)
                mDeleteData.clear()
                showDeleteView(false)
                showData(mSelectData)
            }
            //选择全部
            R.id.img_all, R.id.tv_all -> {
                // Toggles select-all: mDeleteData is rebuilt either empty or holding every row the
                // adapter currently shows.
                img_all.isSelected = !img_all.isSelected
                mDeleteData.clear()
                if (img_all.isSelected) {
                    mDeleteData.addAll(mAdapter.data)
                }
                mAdapter.notifyDataSetChanged()
            }
            R.id.layout_search -> showSearchView(false)
            R.id.btn_clear -> edit_search.setText("")
            // Sends the trimmed input to the view model; the answer arrives in
            // onQueryCarrierInfoByMobile.
            R.id.btn_search -> viewModel?.queryCarrierInfoByMobile(eOrderType,
                edit_search.text.toString().trim()
            )
            // After the contacts permission is granted, opens the system phone picker; the chosen
            // contact comes back under REQUEST_PHONE.
            R.id.tv_search_mail, R.id.img_search_mail -> PermissionUtil.contacts(this,
                object : PermissionCallBack() {
                    override fun onHasPermission() {
                        showSearchView(false)
                        val intent =
                            Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        startActivityForResult(intent, REQUEST_PHONE)
                    }
                })
        }
    }

    // Only RESULT_OK results are handled; a cancelled picker changes nothing.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_SHIPPER -> {
                    // The limit is the sum of the three maxima, for example 2 + 1 + 3 = 6, and it
                    // is checked against this one list's size, not against mSelectData.
                    val maxData =
                        showSocial.appointCarrierMaxMumber.toInt() + showSocial.appointGroupMaxMumber.toInt() + showSocial.appointStaffMaxMumber.toInt()
                    // If the limit is not exceeded, isOutMaxData has already appended the new
                    // entries to mSelectDataCarrier.
                    val obtainData = DeliverShipperCarrierGroupActivity.obtainData(data)
                    if (isOutMaxData(obtainData, mSelectDataCarrier, maxData)) {
                        return
                    }
                    //去除重复数据
                    mSelectDataCarrier.addAll(obtainData.filterNot { new ->
                        mSelectDataCarrier.any { old -> new.userId == old.userId && new.mobile == old.mobile }
                    })
                    // The display list is de-duplicated by userId plus userName, while the carrier
                    // list above uses userId plus mobile.
                    mSelectData.addAll(obtainData.filterNot { new ->
                        mSelectData.any { old -> new.userId == old.userId && new.userName == old.userName }
                    })
                    showData(mSelectData)
                }
                REQUEST_JOIN_CAPACITY_GROUP -> {
                    //承运分组
                    val appointCarrierInfoList =
                        DeliverShipperJoinCapacityGroupActivity.obtainData(data)
                    // The group picker returns two lists; only the second (obtainDataV1) is
                    // counted against the limit before either is added.
                    val obtainDataV1 = DeliverShipperJoinCapacityGroupActivity.obtainDataV1(data)
                    val maxData =
                        showSocial.appointCarrierMaxMumber.toInt() + showSocial.appointGroupMaxMumber.toInt() + showSocial.appointStaffMaxMumber.toInt()
                    // On success obtainDataV1's new entries are already in mSelectDataSocial;
                    // appointCarrierInfoList entries are added by the filter that follows.
                    if (isOutMaxData(obtainDataV1, mSelectDataSocial, maxData)) {
                        return
                    }
                    //去除重复数据
                    mSelectDataSocial.addAll(appointCarrierInfoList.filterNot { new ->
                        mSelectDataSocial.any { old -> new.userId == old.userId && new.userName == old.userName }
                    })
                    // Finds obtainDataV1's entries already present after isOutMaxData, so it adds
                    // nothing new.
                    mSelectDataSocial.addAll(obtainDataV1.filterNot { new ->
                        mSelectDataSocial.any { old -> new.userId == old.userId && new.userName == old.userName }
                    })
                    // Both picker lists are merged into the display list, each skipping entries
                    // whose userId and userName already appear.
                    mSelectData.addAll(appointCarrierInfoList.filterNot { new ->
                        mSelectData.any { old -> new.userId == old.userId && new.userName == old.userName }
                    })
                    mSelectData.addAll(obtainDataV1.filterNot { new ->
                        mSelectData.any { old -> new.userId == old.userId && new.userName == old.userName }
                    })
                    showData(mSelectData)
                }
                REQUEST_PHONE -> {
                    if (data != null) {
                        // A null contact URI or a null lookup result both lead to the failure
                        // toast.
                        val getPhoneContacts = data.data?.getPhoneContacts(this)
                        if (getPhoneContacts != null) {
                            // The element at index 1 of the contact lookup is formatted and sent
                            // as the mobile for the lookup, which answers in
                            // onQueryCarrierInfoByMobile.
                            val mobile = getPhoneContacts[1].formatPhoneNum()
                            viewModel?.queryCarrierInfoByMobile(eOrderType, mobile)
                        } else {
                            showDialogToast("获取联系人信息失败！")
                        }
                    }
                }
            }
        }
    }

    // Counts an incoming entry as new only if no tempData entry has the same userId and userName.
    // Returns true, after a toast, when the additions would push tempData past maxData.
    private fun isOutMaxData(
        obtainData: List<AppointCarrierInfo>,
        tempData: MutableList<AppointCarrierInfo>,
        maxData: Int,
    ): Boolean {
        // Duplicates inside obtainData itself are not removed, so the same new carrier listed
        // twice counts twice.
        val unionList = mutableListOf<AppointCarrierInfo>()
        //获取不重复数据
        obtainData.forEach {
            if (!tempData.any { new -> it.userId == new.userId && it.userName == new.userName }) {
                unionList.add(it)
            }
        }
        // The new entries are appended to tempData only when this returns false. Callers that
        // filter afterwards find those entries present and add nothing more to that list.
        // The limit applies to the combined size of tempData. For example, with limits 2 + 1 + 3 =
        // 6, holding 5 and adding 2 new entries gives 7, so this shows the toast and returns true.
        if (tempData.size + unionList.size > maxData) {
            showToast("已超出当前最大可选数量${maxData}")
            return true
        }
        // Mutates the caller's list, so callers must treat a false return as meaning these entries
        // are already stored.
        tempData.addAll(unionList)
        return false
    }

    /**
     * -----------------------------------
     * 显示车辆查询
     */
    private fun showSearchView(isShow: Boolean) {
        // Entering or leaving search always exits delete mode first, which also discards any
        // marked rows.
        showDeleteView(false)
        if (isShow) {
            layout_search.isVisible = true
            edit_search.showKeyboard(false)
        } else {
            hideKeyboard()
            layout_search.isVisible = false
        }
    }

    /**
     * -----------------------------------
     * 显示车辆删除
     */
    private fun showDeleteView(isShow: Boolean) {
        // Leaving delete mode clears mDeleteData, so cancelling and then re-entering starts with
        // no marked rows.
        hideKeyboard()
        mAdapter.setSelectEnable(isShow)
        if (isShow) {
            btn_edit.text = "取消"
            // Select-all label shows the full count of the display list, for example "全选(5)" with
            // five rows.
            tv_all.text = "全选(${mSelectData.size})"
            view_edit.isVisible = true
            view_sure.isVisible = false
        } else {
            btn_edit.text = "编辑"
            view_edit.isVisible = false
            view_sure.isVisible = true
            mDeleteData.clear()
        }
    }

    /**
     * -----------------------------------
     * 显示列表
     */
    private fun showData(data: List<AppointCarrierInfo>) {
        // The adapter is always given mSelectData. The argument only decides whether the edit
        // button shows, so an empty argument hides it.
        view_sure.isVisible = true
        btn_edit.isVisible = data.isNotEmpty()
        mAdapter.setNewData(mSelectData)
    }

    /**
     * -----------------------------------
     * 输入手机号码,查询车辆信息
     */
    @LiveDataMatch
    fun onQueryCarrierInfoByMobile(data: RspQueryCarrierInfoByMobile?) {
        // A null response does nothing. Exactly one match is added directly; zero or several are
        // shown in the search list for the user to pick.
        if (data != null) {
            val carrierJsonListSize = data.carrierJsonList.size
            // A single match closes search and clears the input before the limit check, so a
            // rejected carrier still closes the panel.
            if (carrierJsonListSize == 1) {
                findViewById<EditText>(R.id.edit_search).setText("")
                findViewById<RecyclerView>(R.id.search_carrier_recycler_view).background = null
                showSearchView(false)
                if (setQueryCarrierInfoByMobile(data.carrierJsonList[0])) {
                    return
                }
                showData(mSelectData)
            } else {
                // The list gets a white background only while it has rows; with zero matches it
                // stays transparent and shows nothing.
                mAdapterCarrier.setNewData(data.carrierJsonList)
                val dataSize = mAdapterCarrier.data
                if (dataSize.isEmpty()) {
                    search_carrier_recycler_view.background = null
                } else {
                    search_carrier_recycler_view.setBackgroundColor(Color.parseColor("#ffffff"))
                }
            }
        }
    }

    // Returns true when the limit check rejected the carrier, letting callers skip refreshing the
    // list.
    private fun setQueryCarrierInfoByMobile(carrierInfo: AppointCarrierInfo): Boolean {
        val maxData =
            showSocial.appointCarrierMaxMumber.toInt() + showSocial.appointGroupMaxMumber.toInt() + showSocial.appointStaffMaxMumber.toInt()
        if (isOutMaxData(listOf(carrierInfo), mSelectDataCarrier, maxData)) {
            return true
        }
        // On success isOutMaxData has already appended the carrier, so this filter normally finds
        // it and adds nothing.
        mSelectDataCarrier.addAll(listOf(carrierInfo).filterNot { new ->
            mSelectDataCarrier.any { old -> new.userId == old.userId && carrierInfo.mobile == old.mobile }
        }
        )
        // The display list is checked against this carrier's userId and mobile, so a carrier
        // already shown with the same pair is not added twice.
        mSelectData.addAll(listOf(carrierInfo).filterNot { new ->
            mSelectData.any { old -> new.userId == old.userId && carrierInfo.mobile == old.mobile }
        }
        )
        return false
    }

    // Row taps matter only in delete mode: each tap toggles the row in mDeleteData, removing it if
    // present and adding it otherwise, then rebinds only that row.
    private val onItemTouchListener = object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                (adapter.getItem(position) as? AppointCarrierInfo)?.apply {
                    if (view_edit.isVisible) {
                        if (!mDeleteData.remove(this)) {
                            mDeleteData.add(this)
                        }
                        mAdapter.notifyItemChanged(position)
                    }
                }
            }
        }

    private class ContactsPermissionCallBack(private val activity: DeliverAppointCarrierActivity) :
        PermissionCallBack() {
        override fun onHasPermission() {

        }
    }

    // Each start overload serialises the lists to JSON strings in the intent, and obtainData and
    // obtainSocialData decode them back.
    companion object {

        /**
         * Key used both for the incoming carrier list and for the returned one.
         */
        private const val EXTRA_DATA_LIST = "extra_data_list"
        private const val EXTRA_DATA_SOCIAL_LIST = "extra_data_social_list"

        private const val EXTRA_DATA_SHOW_SOCIAL = "extra_data_show_social"

        private const val EXTRA_DATA_ORDER_TYPE = "extra_data_order_type"
        private const val EXTRA_DATA_SHOW_STAFF = "extra_data_show_staff"
        /**
         * Written only by the first two start overloads; with the other two, obtainDataOrderId
         * returns "".
         */
        private const val EXTRA_DATA_HUGE_ORDER_ID = "extra_data_huge_order_id"

        /**
         * Request codes for the pickers this activity launches; they are matched in
         * onActivityResult and must stay distinct.
         */
        private const val REQUEST_SHIPPER = 81
        private const val REQUEST_PHONE = 82

        private const val REQUEST_JOIN_CAPACITY_GROUP = 84

        /**
         * Without a showStaff argument the extra is absent and showStaff defaults to true.
         */
        fun start(
            fragment: Fragment,
            data: List<AppointCarrierInfo>,
            data1: List<AppointCarrierInfo>,
            orderType: String,
            requestCode: Int,
            hugeOrderId: String = "",
            showSocial: AppointCarrierCommInfo,
        ) {
            val intent = Intent(fragment.context, DeliverAppointCarrierActivity::class.java)
            intent.putExtra(EXTRA_DATA_LIST, data.toJson())
            intent.putExtra(EXTRA_DATA_SOCIAL_LIST, data1.toJson())
            intent.putExtra(EXTRA_DATA_ORDER_TYPE, orderType)
            intent.putExtra(EXTRA_DATA_SHOW_SOCIAL, showSocial)
            intent.putExtra(EXTRA_DATA_HUGE_ORDER_ID, hugeOrderId)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Same as the fragment overload, but the result is delivered to the launching activity's
         * onActivityResult.
         */
        fun start(
            activity: Activity,
            data: List<AppointCarrierInfo>,
            data1: List<AppointCarrierInfo>,
            orderType: String,
            requestCode: Int,
            hugeOrderId: String = "",
            showSocial: AppointCarrierCommInfo,
        ) {
            val intent = Intent(activity, DeliverAppointCarrierActivity::class.java)
            intent.putExtra(EXTRA_DATA_LIST, data.toJson())
            intent.putExtra(EXTRA_DATA_SOCIAL_LIST, data1.toJson())
            intent.putExtra(EXTRA_DATA_ORDER_TYPE, orderType)
            intent.putExtra(EXTRA_DATA_SHOW_SOCIAL, showSocial)
            intent.putExtra(EXTRA_DATA_HUGE_ORDER_ID, hugeOrderId)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * 用于整合单新的指定司机车辆选择页面
         *
         * @param fragment
         * @param data1  确认的数据（带入）
         * @param data3  选择的数据
         * @param orderType 容量单类型
         * @param requestCode 跳转类型
         * @param showSocial 显示社会车数量限制
         * @param showStaff false:隐藏车员工，true:显示车员工
         */
        fun start(
            fragment: Fragment,
            data1: List<AppointCarrierInfo>,
            data3: List<AppointCarrierInfo>,
            orderType: String,
            requestCode: Int,
            showSocial: AppointCarrierCommInfo,
            showStaff: Boolean,
        ) {
            val intent = Intent(fragment.context, DeliverAppointCarrierActivity::class.java)
            intent.putExtra(EXTRA_DATA_LIST, data1.toJson())
            intent.putExtra(EXTRA_DATA_SOCIAL_LIST, data3.toJson())
            intent.putExtra(EXTRA_DATA_ORDER_TYPE, orderType)
            intent.putExtra(EXTRA_DATA_SHOW_SOCIAL, showSocial)
            intent.putExtra(EXTRA_DATA_SHOW_STAFF, showStaff)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * 用于整合单新的指定司机车辆选择页面
         *
         * @param fragment
         * @param data1  确认的数据（带入）
         * @param data3  选择的数据
         * @param orderType 容量单类型
         * @param requestCode 跳转类型
         * @param showSocial 显示社会车数量限制
         * @param showStaff false:隐藏车员工，true:显示车员工
         */
        fun start(
            fragment: Activity,
            data1: List<AppointCarrierInfo>,
            data3: List<AppointCarrierInfo>,
            orderType: String,
            requestCode: Int,
            showSocial: AppointCarrierCommInfo,
            showStaff: Boolean,
        ) {
            val intent = Intent(fragment, DeliverAppointCarrierActivity::class.java)
            intent.putExtra(EXTRA_DATA_LIST, data1.toJson())
            intent.putExtra(EXTRA_DATA_SOCIAL_LIST, data3.toJson())
            intent.putExtra(EXTRA_DATA_ORDER_TYPE, orderType)
            intent.putExtra(EXTRA_DATA_SHOW_SOCIAL, showSocial)
            intent.putExtra(EXTRA_DATA_SHOW_STAFF, showStaff)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Returns an empty list when the intent or the extra is missing, so the lazy lists above
         * always start non-null.
         */
        fun obtainData(intent: Intent?): List<AppointCarrierInfo> = intent?.getStringExtra(EXTRA_DATA_LIST)
            ?.toJsonArray(AppointCarrierInfo::class.java) ?: listOf()

        /**
         * Decodes the social list from the same intent shape; callers use it on the result intent
         * as well as this activity's own intent.
         */
        fun obtainSocialData(intent: Intent?): List<AppointCarrierInfo> = intent?.getStringExtra(EXTRA_DATA_SOCIAL_LIST)
            ?.toJsonArray(AppointCarrierInfo::class.java) ?: listOf()

        /**
         * Returns "" when the intent is null or no huge order id was passed.
         */
        fun obtainDataOrderId(intent: Intent?): String =
            intent?.getStringExtra(EXTRA_DATA_HUGE_ORDER_ID) ?: ""
    }
}
