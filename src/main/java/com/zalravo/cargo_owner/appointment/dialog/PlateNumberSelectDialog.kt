/*
 * Shows a bottom-sheet picker that lists vehicles by plate number and returns the confirmed
 * vehicle through the onItemSelected callback. bindView wires the close and confirm buttons, then
 * builds the list. Building the list drops entries with an empty plate and preselects the entry
 * whose plate equals selectedPlateNumber. The current choice lives in selectedItem. The inner
 * adapter reads that field on every bind to place the check mark, so a tap only has to update the
 * field and redraw.
 */
package com.zalravo.cargo_owner.appointment.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.appointment.req.VehicleInfo
import com.zalravo.comm.ui.BaseDialog

/**
 * 车牌号选择列表弹窗
 * 用于显示车牌号列表并选择
 */
class PlateNumberSelectDialog(
    private val vehicleList: List<VehicleInfo>,
    private val selectedPlateNumber: String? = null,
    private val onItemSelected: (VehicleInfo) -> Unit
) : BaseDialog() {

    // The system restores a shown dialog after a rotation through this constructor; the restored
    // dialog has an empty list and its confirm only closes it.
    constructor() : this(emptyList(), null, {})

    private lateinit var mAdapter: PlateNumberAdapter
    /**
     * Stays null until a row matches the preset plate or is tapped. While it is null, confirm
     * closes the dialog without calling the callback.
     */
    private var selectedItem: VehicleInfo? = null

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        // 设置标题
        view.findViewById<TextView>(R.id.tv_title).text = "车牌号"

        // 关闭按钮
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // 确认按钮
        view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            selectedItem?.let { onItemSelected(it) }
            dismiss()
        }

        // 初始化 RecyclerView
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        mAdapter = PlateNumberAdapter()
        // This runs from bindView and looks up the RecyclerView through requireView(), not through
        // the view parameter.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = mAdapter

        // 过滤掉空的车牌号
        val vehicleList = vehicleList.filter { it.plateNumber.isNotEmpty() }

        // 初始化选中状态
        selectedItem = vehicleList.find { it.plateNumber == selectedPlateNumber }

        mAdapter.setNewData(vehicleList)

        // 设置点击监听
        mAdapter.setOnItemClickListener { adapter, _, position ->
            selectedItem = adapter.getItem(position) as VehicleInfo
            // A full refresh is used so the previously checked row loses its mark and the tapped
            // row gains it.
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun getDialogLayout(): Int {
        return R.layout.dialog_plate_number_select
    }

    override fun getDialogTag(): String {
        return "PlateNumberSelectDialog"
    }

    /**
     * 车牌号列表适配器
     */
    private inner class PlateNumberAdapter : BaseQuickAdapter<VehicleInfo, BaseViewHolder>(R.layout.item_plate_number_select) {
        override fun convert(helper: BaseViewHolder, item: VehicleInfo) {
            helper.setText(com.zalravo.cargo_owner.deliver.R.id.tv_plate_number, item.plateNumber)

            // 设置车辆信息
            val vehicleInfo = StringBuilder()
            // The info line joins only the parts that are set, with " | " between them. For
            // example, type "厢式" with length and load both 0 gives just "车型：厢式".
            if (item.vehicleType.isNotEmpty()) {
                vehicleInfo.append("车型：${item.vehicleType}")
            }
            if (item.vehicleLength > 0) {
                if (vehicleInfo.isNotEmpty()) vehicleInfo.append(" | ")
                vehicleInfo.append("车长：${item.vehicleLength}m")
            }
            if (item.vehicleLoad > 0) {
                if (vehicleInfo.isNotEmpty()) vehicleInfo.append(" | ")
                vehicleInfo.append("载重：${item.vehicleLoad}t")
            }
            helper.setText(R.id.tv_vehicle_info, vehicleInfo.toString())
            // When type, length and load are all unset, the text is empty and the row's info view
            // is hidden.
            helper.setVisible(R.id.tv_vehicle_info, vehicleInfo.isNotEmpty())

            // 设置选中状态
            helper.setVisible(R.id.iv_selected, selectedItem?.plateNumber == item.plateNumber)
        }
    }

    companion object {
        /**
         * 显示车牌号选择列表
         */
        fun show(
            vehicleList: List<VehicleInfo>,
            selectedPlateNumber: String? = null,
            onItemSelected: (VehicleInfo) -> Unit
        ): PlateNumberSelectDialog {
            // Returns a new instance built from the three arguments.
            return PlateNumberSelectDialog(vehicleList, selectedPlateNumber, onItemSelected)
        }
    }
}
