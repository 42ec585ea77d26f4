/*
 * Lets the user pick carriers and carrier groups from two lists and returns the picks to the
 * caller as JSON strings. initData asks the model for the data, and
 * onQueryShipperCarrierStaffListNoPage, marked @LiveDataMatch, fills both adapters with the
 * response. Item taps, select-all and the confirm button all read and change the same two
 * selection lists. Each change is followed by an adapter refresh and selectAllState. On confirm,
 * the chosen groups are expanded into their deduplicated members. Callers open the screen with
 * start and read the result with obtainData and obtainDataV1.
 */
package com.zalravo.cargo_owner.deliver.carrier

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.bean.AppointCarrierInfo
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspGroupList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryShipperCarrierStaffListNoPage
import com.zalravo.cargo_owner.deliver.carrier.adapter.DeliverJoinCapacityAdapter
import com.zalravo.cargo_owner.deliver.carrier.adapter.DeliverJoinCapacityAdapterV1
import com.zalravo.cargo_owner.deliver.carrier.model.DeliverShipperJoinCapacityModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import kotlin.jvm.JvmStatic

class DeliverShipperJoinCapacityGroupActivity : BaseActivity<DeliverShipperJoinCapacityModel>() {

     /**
      * mAdapter shows the carriers from staffJsonArray and mAdapter1 shows the groups from
      * groupList.
      */
     private val mAdapter = DeliverJoinCapacityAdapter()
     private val mAdapter1 = DeliverJoinCapacityAdapterV1()

     /**
      * These lists are handed to the adapters through setSelectData. They are later only cleared
      * and refilled in place, never reassigned.
      */
     private val mSelectData = ArrayList<AppointCarrierInfo>()
     private val mSelectDataV1 = ArrayList<RspGroupList>()

     /**
      * Toggles a carrier's selection when it is tapped. Items that are not AppointCarrierInfo are
      * ignored by the safe cast.
      */
     private val onItemTouchListener = object : OnItemClickListener() {
          override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
               (adapter.getItem(position) as? AppointCarrierInfo)?.let {
                    // remove returns false when the item was not selected, so a single call both
                    // deselects and detects the add case. It relies on the item type's equals.
                    if (!mSelectData.remove(it)) {
                         mSelectData.add(it)
                    }
                    mAdapter.notifyItemChanged(position)
                    selectAllState()
               }
          }
     }

     override fun getLayout(): Int = R.layout.deliver_shipper_join_capacity_group_activity

     override fun bindView(bundle: Bundle?) {
          findViewById<RecyclerView>(R.id.recycler_view).run {
               layoutManager = LinearLayoutManager(this@DeliverShipperJoinCapacityGroupActivity)
               setHasFixedSize(true)
               isNestedScrollingEnabled = false
               isFocusable = false
               addOnItemTouchListener(onItemTouchListener)
               // Only the carrier adapter gets setSelectEnable(true).
               mAdapter.setSelectData(mSelectData)
               mAdapter.setSelectEnable(true)
               mAdapter.bindToRecyclerView(this)
          }

          findViewById<RecyclerView>(R.id.recycler_view_1).run {
               layoutManager = LinearLayoutManager(this@DeliverShipperJoinCapacityGroupActivity)
               setHasFixedSize(true)
               isNestedScrollingEnabled = false
               isFocusable = false
               addOnItemTouchListener(object : OnItemClickListener() {
                    override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                         (adapter?.getItem(position) as RspGroupList).let {
                              if (!mSelectDataV1.remove(it)) {
                                   mSelectDataV1.add(it)
                              }
                              mAdapter1.notifyItemChanged(position)
                              selectAllState()
                         }
                    }
               })
               mAdapter1.setSelectData(mSelectDataV1)
               mAdapter1.bindToRecyclerView(this)
          }

          bindClickEvent(findViewById(R.id.img_all))
          bindClickEvent(findViewById(R.id.tv_all))
          bindClickEvent(findViewById(R.id.btn_sure))
     }

     override fun initData() {
          viewModel?.queryShipperCarrierListNoPage()
     }

     override fun onSingleClick(v: View) {
          super.onSingleClick(v)
          when (v.id) {
               R.id.img_all, R.id.tv_all -> {
                    // The icon is flipped first, and its new state then decides whether both lists
                    // are refilled with every adapter item or left empty.
                    findViewById<ImageView>(R.id.img_all).run { isSelected = !isSelected }

                    // 全选承运人列表
                    mSelectData.clear()
                    if (findViewById<ImageView>(R.id.img_all).isSelected) {
                         mSelectData.addAll(mAdapter.data)
                    }
                    mAdapter.notifyDataSetChanged()

                    // 全选分组列表
                    mSelectDataV1.clear()
                    if (findViewById<ImageView>(R.id.img_all).isSelected) {
                         mSelectDataV1.addAll(mAdapter1.data)
                    }
                    mAdapter1.notifyDataSetChanged()

                    selectAllState()
               }
               R.id.btn_sure -> {
                    // 合并所选分组的成员，按 userId 与 userName 去重
                    val newList = ArrayList<AppointCarrierInfo>()
                    // Only group members reach newList; the group objects themselves are not
                    // returned. For example, groups with users 1,2 and 2,3 yield 1,2,3.
                    mSelectDataV1.forEach {
                         it.staffJsonArray?.apply {
                              val newListV1 = ArrayList<AppointCarrierInfo>()
                              forEach { item ->
                                   var isRepeat: AppointCarrierInfo? = null
                                   // Each member is compared only with members kept from earlier
                                   // groups. Two equal entries inside one group's own array are
                                   // therefore both kept. return@forEach ends only the current
                                   // item1 step, but isRepeat stays set.
                                   newList.forEach { item1 ->
                                        if (item.userId == item1.userId && item.userName == item1.userName) {
                                             isRepeat = item1
                                             return@forEach
                                        }
                                   }
                                   if (isRepeat == null) {
                                        newListV1.add(item)
                                   }
                              }
                              // Members are added after the inner scan so that members of the same
                              // group are not compared with each other.
                              newList.addAll(newListV1)
                         }
                    }
                    // The results are written onto the intent that started this activity and sent
                    // back with RESULT_OK.
                    intent.putExtra(EXTRA_DATA_LIST, JsonUtil.toJson(mSelectData))
                    intent.putExtra(EXTRA_DATA_LIST_1, JsonUtil.toJson(newList))
                    setResult(RESULT_OK, intent)
                    finish()
               }
          }
     }

     private fun selectAllState() {
          // The select-all icon is on only when the selected counts of both lists equal the total
          // items. With both lists empty, 0 equals 0, so it turns on. The label shows the combined
          // count, for example 2 carriers plus 1 group gives 3.
          findViewById<ImageView>(R.id.img_all).isSelected = mSelectData.size + mSelectDataV1.size == mAdapter.data.size + mAdapter1.data.size
          ViewUtil.setVisible(findViewById(R.id.view_edit), true)
          findViewById<TextView>(R.id.tv_all).text = "全选(${mSelectData.size + mSelectDataV1.size})"
     }

     @LiveDataMatch
     fun onQueryShipperCarrierStaffListNoPage(data: RspQueryShipperCarrierStaffListNoPage?) {
          data?.let {
               // The selections are cleared before new data replaces the old, so no selected item
               // is missing from the lists.
               mSelectData.clear()
               mAdapter.setNewData(it.staffJsonArray)
               mSelectDataV1.clear()
               mAdapter1.setNewData(it.groupList)
          }
          // The label is reset to zero even when data is null and the old selections are kept.
          ViewUtil.setVisible(findViewById(R.id.view_edit), true)
          findViewById<TextView>(R.id.tv_all).text = "全选(0)"
     }

     companion object {
          private const val EXTRA_DATA_LIST = "extra_data_list"
          private const val EXTRA_DATA_LIST_1 = "extra_data_list_1"
          /**
           * A request code that callers can pass to start.
           */
          const val REQUEST_JOIN_CAPACITY_GROUP = 0x54

          @JvmStatic
          fun start(activity: Activity, requestCode: Int) {
               activity.startActivityForResult(Intent(activity, DeliverShipperJoinCapacityGroupActivity::class.java), requestCode)
          }

          @JvmStatic
          fun start(fragment: Fragment, requestCode: Int) {
               // Launching through the fragment routes the result to the fragment's
               // onActivityResult.
               fragment.startActivityForResult(Intent(fragment.context, DeliverShipperJoinCapacityGroupActivity::class.java), requestCode)
          }

          @JvmStatic
          fun obtainData(intent: Intent?): List<AppointCarrierInfo> {
               // Returns an empty list when the intent is null or carries no extra under this key.
               return intent?.getStringExtra(EXTRA_DATA_LIST)?.let {
                    JsonUtil.toJsonArray(it, AppointCarrierInfo::class.java)
               } ?: emptyList()
          }

          @JvmStatic
          fun obtainDataV1(intent: Intent?): List<AppointCarrierInfo> {
               return intent?.getStringExtra(EXTRA_DATA_LIST_1)?.let {
                    JsonUtil.toJsonArray(it, AppointCarrierInfo::class.java)
               } ?: emptyList()
          }
     }
}
