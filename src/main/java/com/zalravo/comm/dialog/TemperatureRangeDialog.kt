/*
 * Shows the given temperature types as a single-choice list at the bottom of the screen, and shows
 * the min and max inputs only while the custom type is chosen. The chosen type lives in selected,
 * which the row drawing, the custom-input toggle and the confirm button all share. The
 * builder-style setters must run before the dialog's view is bound, because bindView reads them
 * only once.
 */
package com.zalravo.comm.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.cargo_owner.libcomm.databinding.BaseTemperatureRangeDialogBinding
import com.zalravo.comm.data.TemperatureControlType
import com.zalravo.comm.ui.BaseDialog

/**
 * Bottom dialog for a cargo's temperature control: one of the given ranges, or "自定义" with a
 * typed minimum and maximum. Confirm hands (type, min, max, dialog) to click, which closes the
 * dialog once it accepts the input; min and max are null unless the range is custom.
 */
class TemperatureRangeDialog : BaseDialog() {
    private var data: List<TemperatureControlType> = mutableListOf()
    private var selected: TemperatureControlType? = null
    private var customMin: String? = null
    private var customMax: String? = null
    /**
     * The default only closes the dialog. A replacement must call dismiss itself when it accepts
     * the input, or the dialog stays open after confirm.
     */
    private var click: (TemperatureControlType?, String?, String?, TemperatureRangeDialog) -> Unit = { _, _, _, d -> d.dismiss() }

    companion object {
        @JvmStatic
        fun instance(data: MutableList<TemperatureControlType>) = TemperatureRangeDialog().also { it.data = data }
    }

    fun setSelected(type: TemperatureControlType?): TemperatureRangeDialog {
        selected = type
        return this
    }

    fun setCustomTemperature(min: String?, max: String?): TemperatureRangeDialog {
        customMin = min
        customMax = max
        return this
    }

    fun setClick(click: (TemperatureControlType?, String?, String?, TemperatureRangeDialog) -> Unit): TemperatureRangeDialog {
        this.click = click
        return this
    }

    override fun getDialogLayout(): Int = R.layout.base_temperature_range_dialog

    override fun getDialogType(): DialogType = DialogType.bottom

    override fun getDialogTag(): String = "TemperatureRangeDialog"

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        val binding = BaseTemperatureRangeDialogBinding.bind(view)
        binding.btnClose.setOnClickListener { dismiss() }
        binding.tvCancel.setOnClickListener { dismiss() }
        // The preset custom values are filled in even when another type is chosen, so they are
        // already there if the user switches to custom.
        binding.etMinTemp.setText(customMin)
        binding.etMaxTemp.setText(customMax)
        val adapter = object : BaseQuickAdapter<TemperatureControlType, BaseViewHolder>(R.layout.base_temperature_range_dialog_item) {
            override fun convert(helper: BaseViewHolder, item: TemperatureControlType) {
                helper.setText(R.id.tv_name, item.bTitle)
                // A row shows as chosen when its item equals selected, so with no preset selection
                // no row is checked.
                helper.getView<View>(R.id.img_choose).isSelected = item == selected
            }
        }
        fun showCustom() {
            binding.llCustomInput.visibility = if (selected == TemperatureControlType.Customize) View.VISIBLE else View.GONE
        }
        adapter.setOnItemClickListener { _, _, position ->
            selected = data[position]
            // Every row is redrawn so the row chosen before loses its check as the new one gains
            // it.
            adapter.notifyDataSetChanged()
            showCustom()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter
        adapter.setNewData(data)
        // Sets the inputs' visibility for the preset selection before any click.
        showCustom()
        binding.tvConfirm.setOnClickListener {
            // Only the custom type sends the typed bounds. They arrive trimmed and may be empty
            // strings, so the callback must check them. With nothing chosen, the type sent is
            // null.
            val custom = selected == TemperatureControlType.Customize
            click(
                selected,
                if (custom) binding.etMinTemp.text.toString().trim() else null,
                if (custom) binding.etMaxTemp.text.toString().trim() else null,
                this
            )
        }
    }
}
