/*
 * Handles clicks on the input views of one cargo detail row in the goods details list. The clicked
 * view's tag must be the row's DeliverCargoDetailsData, and the view id picks the action; clicks
 * on any other tag are ignored. Each branch does one of three things: it opens a picker dialog
 * whose callback object gets the row plus the views it needs, it starts another screen with the
 * holder's position and a request code, or it asks the activity or its view model to load data for
 * that position.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui

import android.text.TextUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.addorder.dialog.DeliverAddOrderGuiGeDialog
import com.zalravo.cargo_owner.deliver.addorder.model.DeliverGoodsDetailsModel
import com.zalravo.cargo_owner.deliver.addorder.req.comm.ReqQueryCargoAttributeList
import com.zalravo.cargo_owner.deliver.addorder.req.comm.RspQueryCargoAttributeListV2
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoDetailsData
import com.zalravo.comm.widget.InputViewClickNew
import com.zalravo.comm.widget.InputViewEditNew
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.lib_zstatistics.sdk.ZStatistics

internal class DeliverGoodsDetailsClickListener(
    private val activity: DeliverGoodsDetailsActivity,
    private val holder: BaseViewHolder,
    private val clickAttribute: InputViewClickNew,
    private val adapter: DeliverGoodsDetailsActivity.DeliverGoodsDetailsAdapter,
    private val editTotal: InputViewEditNew,
    private val clickGuiGe: InputViewClickNew,
) : InputViewClickNew.Listener() {
    override fun onClicks(view: InputViewClickNew) {
        (view.tag as? DeliverCargoDetailsData)?.let {
            when (view.id) {
                // 货物名称
                R.id.input_click_name -> {
                    ZStatistics.onViewClick("fhmx", "fhmx_hwmc")
                    // TextUtils.equals treats a null businessSource as not equal, so only the
                    // exact value "2" stops the name picker from opening.
                    if (TextUtils.equals("2", activity.businessSource)) return
                    // 请求码 65：选择货物名称
                    DeliverGoodsNameActivity.start(
                        activity,
                        it.cargoName,
                        holder.layoutPosition,
                        65
                    )
                }
                // 货物属性
                R.id.input_click_attribute -> {
                    showCargoAttributeDialog(it)
                }
                // 货物类别
                R.id.input_click_category -> {
                    // The dialog preselects the view's current text. CategorySelectCallback gets
                    // the clicked view, the row, editTotal, the adapter and the holder, so
                    // everything a category change touches is available to it.
                    val itemList = mutableListOf("重货", "泡货")
                    ChooseDialogV1.instance<String>(itemList)
                        .setTitle("请选择货物类别")
                        .setChoose(view.getContent())
                        .setClick(
                            CategorySelectCallback(view, it, editTotal, adapter, holder)
                        ).show(activity)
                }
                // 规格（长宽高）
                R.id.input_click_guige -> {
                    // The dialog starts from the row's current length, width and height. The
                    // chosen values go to GuiGeSelectCallback together with the row and the spec
                    // view.
                    DeliverAddOrderGuiGeDialog()
                        .setData(
                            it.cargoLength,
                            it.cargoWidth,
                            it.cargoHeight
                        )
                        .setListener(GuiGeSelectCallback(it, clickGuiGe))
                        .show(activity)
                }
                // 货物包装
                R.id.input_click_packing -> {
                    // Packing options are not shown from here. The activity loads them and uses
                    // this row's position to know which row to fill.
                    activity.checkQueryPackTypeList(holder.layoutPosition)
                }
                // 批号
                R.id.inputLotNumber -> {
                    // The position is read when the click happens, so the lot-number screen's
                    // result is matched to the row's current place in the list.
                    val position = holder.layoutPosition
                    val itemList = it.batchNoList
                    // 请求码 67：编辑批号
                    DeliverGoodsWholePackLotNumberActivity.jumpPage(
                        activity,
                        itemList,
                        position,
                        67
                    )
                }
            }
        }
    }

    /**
     * 货物属性：无可选属性值时重新查询，否则弹出选择框
     */
    private fun showCargoAttributeDialog(item: DeliverCargoDetailsData) {
        // A null attribute list counts as empty, which sends a new query for this cargo's base
        // name instead of opening a dialog.
        val cargoAttributeList = item.cargoAttributeList ?: mutableListOf()
        if (cargoAttributeList.isEmpty()) {
            // The query uses the row position, so its results can be matched back to this row. The
            // method then returns without showing anything.
            activity.getViewModel(DeliverGoodsDetailsModel::class.java)
                .queryCargoAttributeListV2(
                    ReqQueryCargoAttributeList(item.cargoName.baseName),
                    holder.layoutPosition
                )
            return
        }
        // Only the first attribute's values are offered. A null first entry or a null value list
        // also leads to the query below.
        val cargoAttributeValueDtoList =
            cargoAttributeList[0]?.cargoAttributeValueDtoList ?: mutableListOf()
        if (cargoAttributeValueDtoList.isEmpty()) {
            activity.getViewModel(DeliverGoodsDetailsModel::class.java)
                .queryCargoAttributeListV2(
                    ReqQueryCargoAttributeList(item.cargoName.baseName),
                    holder.layoutPosition
                )
            return
        }

        // Each option is labelled by attrValueName, blank when null. AttributeSelectCallback gets
        // the row, the attribute view, the adapter and the holder to apply the pick.
        ChooseDialogV1
            .instance<RspQueryCargoAttributeListV2>(cargoAttributeValueDtoList)
            .setFlatMap { it.attrValueName ?: "" }
            .setClick(AttributeSelectCallback(item, clickAttribute, adapter, holder))
            .show(activity)
    }
}
