/*
 * Bottom-sheet dialog that lets the user pick a fuel price range, either by tapping one of three
 * preset buttons or by typing a minimum and maximum. A preset tap stores its index in
 * selectedRange, repaints the buttons, then writes the range into both inputs while
 * isProgrammaticChange is set, so the shared text watcher does not treat that write as typing. Any
 * real edit clears the preset highlight. Confirm hands the trimmed texts to Callback.onSelect, and
 * every close path goes through the overridden dismiss, which reports onDismiss.
 */
package com.zalravo.cargo_owner.oil.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.OilPriceDialogBinding
import com.zalravo.comm.ui.BaseDialog

/**
 * 选择价格弹窗
 */
class SelectPriceDialog(private val callback: Callback? = null) : BaseDialog() {

    interface Callback {
        /**
         * @param minPrice 最小价格
         * @param maxPrice 最大价格
         */
        fun onSelect(minPrice: String, maxPrice: String)

        fun onDismiss()
    }

    companion object {
        /**
         * 供 Java 调用
         */
        @JvmStatic
        fun show(activity: FragmentActivity, callback: Callback): SelectPriceDialog {
            val dialog = SelectPriceDialog(callback)
            dialog.show(activity)
            return dialog
        }
    }

    private var _binding: OilPriceDialogBinding? = null
    /**
     * Non-null view of _binding; it throws if read before bindView has bound the layout.
     */
    private val binding get() = _binding!!

    // 当前选中的价格区间类型
    // 0: 5元以下, 1: 5-7元, 2: 7元以上, -1: 无选中（自定义输入）
    private var selectedRange: Int = -1

    // 标记是否正在程序化更新输入框（避免误清除选中状态）
    private var isProgrammaticChange = false

    override fun getDialogType() = DialogType.bottom

    override fun getDialogLayout() = R.layout.oil_price_dialog

    override fun getDialogTag() = "SelectPriceDialog"

    override fun bindView(view: View?, bundle: Bundle?) {
        _binding = OilPriceDialogBinding.bind(view!!)

        // 点击空白处关闭
        binding.root.setOnClickListener { dismiss() }

        // 关闭按钮
        binding.ivClose.setOnClickListener { dismiss() }

        // 价格区间选择
        binding.btnPriceBelow5.setOnClickListener {
            // Order matters: the index is set before repainting, and setPriceRange runs last so
            // its text writes are shielded from the watcher.
            selectedRange = 0
            updateButtonStates()
            setPriceRange("0", "5")
        }

        binding.btnPrice57.setOnClickListener {
            selectedRange = 1
            updateButtonStates()
            setPriceRange("5", "7")
        }

        binding.btnPriceAbove7.setOnClickListener {
            selectedRange = 2
            updateButtonStates()
            setPriceRange("7", "999")
        }

        // 监听输入框变化，清除选中状态
        binding.etMinPrice.addTextChangedListener(createPriceWatcher())
        // Each input gets its own watcher, but both read and reset the same selectedRange.
        binding.etMaxPrice.addTextChangedListener(createPriceWatcher())

        // 取消按钮
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        // 确认按钮
        binding.tvConfirm.setOnClickListener {
            // Texts are passed on as typed, with no parsing or range checks, so either may be
            // empty or the minimum may exceed the maximum.
            val minPrice = binding.etMinPrice.text.toString().trim()
            val maxPrice = binding.etMaxPrice.text.toString().trim()

            // Because dismiss is overridden, onDismiss reaches the callback before onSelect does.
            dismiss()
            callback?.onSelect(minPrice, maxPrice)
        }
    }

    /**
     * 创建价格输入框的 TextWatcher
     */
    private fun createPriceWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 如果不是程序化更改，则清除价格区间按钮的选中状态
                if (!isProgrammaticChange && selectedRange != -1) {
                    selectedRange = -1
                    updateButtonStates()
                }
            }
        }
    }

    /**
     * 更新按钮选中状态
     */
    private fun updateButtonStates() {
        val grayColor = ContextCompat.getColor(requireContext(), R.color.color_333333)
        val blueColor = ContextCompat.getColor(requireContext(), R.color.color_5086fc)

        // 重置所有按钮
        binding.btnPriceBelow5.isSelected = false
        binding.btnPrice57.isSelected = false
        binding.btnPriceAbove7.isSelected = false

        // 重置文字颜色
        binding.btnPriceBelow5.setTextColor(grayColor)
        binding.btnPrice57.setTextColor(grayColor)
        binding.btnPriceAbove7.setTextColor(grayColor)

        // 设置选中按钮
        when (selectedRange) {
            0 -> {
                binding.btnPriceBelow5.isSelected = true
                binding.btnPriceBelow5.setTextColor(blueColor)
            }
            1 -> {
                binding.btnPrice57.isSelected = true
                binding.btnPrice57.setTextColor(blueColor)
            }
            2 -> {
                binding.btnPriceAbove7.isSelected = true
                binding.btnPriceAbove7.setTextColor(blueColor)
            }
        }
    }

    /**
     * 设置价格范围到输入框
     */
    private fun setPriceRange(min: String, max: String) {
        isProgrammaticChange = true
        // setText calls afterTextChanged synchronously, so the flag must already be true here;
        // otherwise this first write would reset selectedRange to -1 and drop the highlight.
        binding.etMinPrice.setText(min)
        binding.etMaxPrice.setText(max)
        isProgrammaticChange = false
    }

    override fun dismiss() {
        super.dismiss()
        callback?.onDismiss()
    }
}
