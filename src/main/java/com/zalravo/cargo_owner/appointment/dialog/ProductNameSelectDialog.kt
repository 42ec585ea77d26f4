/*
 * Shows a bottom dialog where the user picks one cargo name from a list supplied by the caller.
 * Only entries whose state is "1" are listed, and the row whose baseName equals the passed-in name
 * starts as selected. Tapping a row moves the selection, and the confirm button hands the
 * selection to the callback, if there is one, before closing. show() only builds the dialog, so
 * the caller still has to display it.
 */
package com.zalravo.cargo_owner.appointment.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.deliver.bean.DeliverCargoNameData
import com.zalravo.comm.ui.BaseDialog

class ProductNameSelectDialog(
    private val cargoNameList: List<DeliverCargoNameData>,
    private val selectedCargoName: String? = null,
    private val onItemSelected: (DeliverCargoNameData) -> Unit
) : BaseDialog() {
    
    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }
    
    private lateinit var mAdapter: ProductNameAdapter
    /**
     * Holds the single current pick; it starts as the match for selectedCargoName and is replaced
     * on every row tap.
     */
    private var selectedItem: DeliverCargoNameData? = null
    
    override fun getDialogLayout(): Int = R.layout.dialog_product_name_select
    
    override fun getDialogTag(): String = "ProductNameSelectDialog"
    
    override fun bindView(rootView: View, savedInstanceState: Bundle?) {
        rootView.findViewById<TextView>(R.id.tv_title).text = "品名"
        
        rootView.findViewById<TextView>(R.id.iv_close).setOnClickListener { dismiss() }
        
        // 确认按钮点击事件
        rootView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            // With no selection, confirming just closes the dialog and the callback is never
            // called.
            selectedItem?.let { onItemSelected(it) }
            dismiss()
        }
        
        setupRecyclerView()
    }
    
    private fun setupRecyclerView() {
        mAdapter = ProductNameAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@ProductNameSelectDialog.context)
            adapter = mAdapter
            // 只显示状态为1的数据
            val filteredList = cargoNameList.filter { it.state == "1" }
            // 根据baseName匹配初始选中项
            selectedItem = filteredList.firstOrNull { it.baseName == selectedCargoName }
            mAdapter.setNewData(filteredList)
            
            mAdapter.setOnItemClickListener { adapter, view, position ->
                selectedItem = adapter.getItem(position) as DeliverCargoNameData
                // Every row is rebound so the check mark moves from the old row to the new one.
                mAdapter.notifyDataSetChanged()
            }
        }
    }
    
    private inner class ProductNameAdapter : BaseQuickAdapter<DeliverCargoNameData, BaseViewHolder>(
        R.layout.item_product_name_select
    ) {
        override fun convert(helper: BaseViewHolder, item: DeliverCargoNameData) {
            helper.setText(R.id.tv_product_name, item.baseName)
            // 根据当前选中的数据判断是否显示勾选图标
            helper.setVisible(R.id.iv_selected, selectedItem?.baseName == item.baseName)
        }
    }
    
    companion object {
        /**
         * Unlike the address dialog's show, this returns the dialog without displaying it.
         */
        fun show(
            cargoNameList: List<DeliverCargoNameData>,
            selectedCargoName: String? = null,
            onItemSelected: (DeliverCargoNameData) -> Unit
        ): ProductNameSelectDialog {
            val dialog = ProductNameSelectDialog(
                cargoNameList = cargoNameList,
                selectedCargoName = selectedCargoName,
                onItemSelected = onItemSelected
            )
            return dialog
        }
    }
}
