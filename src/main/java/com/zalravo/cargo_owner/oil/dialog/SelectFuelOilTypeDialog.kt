/*
 * Shows a bottom dialog with six grids of fuel types, lets the user pick from them and hands the
 * picks back as one joined string. bindView binds the layout, builds the six adapters, wires the
 * buttons and then restores an earlier pick from a comma-separated string. That restore reads the
 * adapters' data, so it has to run after they are built. submit collects each grid's current pick,
 * skips empty ones, joins them through OilTypeUtils.joinToString, dismisses the dialog and only
 * then calls onSelect, so the callback hears onDismiss before onSelect.
 */
package com.zalravo.cargo_owner.oil.dialog

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.OilFuelDialogBinding
import com.zalravo.cargo_owner.oil.OilTypeUtils
import com.zalravo.cargo_owner.oil.adapter.OilFuelDieselAdapter
import com.zalravo.cargo_owner.oil.adapter.OilFuelGasAdapter
import com.zalravo.cargo_owner.oil.entity.RspOilType
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.lib_zstatistics.sdk.ZStatistics

class SelectFuelOilTypeDialog : BaseDialog {

    @JvmOverloads
    constructor(selectTxt: String? = null, callback: Callback? = null) : super() {
        this.selectTxt = selectTxt
        this.callback = callback
    }

    companion object {

        /**
         * Delegates with a null selectTxt, so the grids open with no preselection.
         */
        @JvmStatic
        fun show(activity: FragmentActivity, callback: Callback): SelectFuelOilTypeDialog {
            return show(activity,null,callback)
        }

        @JvmStatic
        fun show(activity: FragmentActivity, selectTxt: String?, callback: Callback): SelectFuelOilTypeDialog {
            val selectFuelOilTypeDialog = SelectFuelOilTypeDialog(selectTxt, callback)
            selectFuelOilTypeDialog.show(activity)
            return selectFuelOilTypeDialog
        }
    }

    /**
     * 已勾选
     */
    private val selectTxt: String?
    private val callback: Callback?

    /**
     * 加油类型
     */
    private lateinit var dieselAdapter: OilFuelDieselAdapter
    /**
     * 充气
     */
    private lateinit var gasTaxAdapter: OilFuelGasAdapter

    /**
     * Like the other lateinit adapters, this is only set in initAdapters during bindView; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dAdapter:OilFuelDieselAdapter

    private lateinit var jQAdapter: OilFuelDieselAdapter
    private lateinit var qNAdapter:OilFuelDieselAdapter

    private lateinit var eJAdapter:OilFuelDieselAdapter

    private var _binding: OilFuelDialogBinding? = null
    /**
     * Throws a NullPointerException if read before bindView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun getDialogLayout(): Int {
        return R.layout.oil_fuel_dialog
    }

    override fun getDialogTag(): String {
        return "SelectFuelOilTypeDialog"
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        _binding = OilFuelDialogBinding.bind(v)
        // Taps on the root view and on the close button both go through the overridden dismiss, so
        // each one also reaches onDismiss.
        binding.root.setOnClickListener { dismiss() }
        binding.tvClose.setOnClickListener { dismiss() }


        initAdapters()

        binding.tvSubmit.setOnClickListener { submit() }


        // Must come after initAdapters, because restoreSelection reads every adapter's data.
        restoreSelection()

    }

    private fun initAdapters() {
        // The click lambda maps positions 0 to 6 to separate statistics event ids; any other
        // position logs nothing.
        dieselAdapter = createDieselAdapter(binding.diesel, 4, OilTypeUtils.creatDielesData()) {
            when (it) {
                0 -> ZStatistics.onViewClick("yhjyy","yhjyy_click10")
                1 -> ZStatistics.onViewClick("yhjyy","yhjyy_click11")
                2 -> ZStatistics.onViewClick("yhjyy","yhjyy_click12")
                3 -> ZStatistics.onViewClick("yhjyy","yhjyy_click13")
                4 -> ZStatistics.onViewClick("yhjyy","yhjyy_click14")
                5 -> ZStatistics.onViewClick("yhjyy","yhjyy_click15")
                6 -> ZStatistics.onViewClick("yhjyy","yhjyy_click16")
            }
        }
        gasTaxAdapter = createGasAdapter(binding.gasTax, OilTypeUtils.creatGasTaxData()) {
            when (it) {
                0 -> ZStatistics.onViewClick("yhjyy","yhjyy_click08")
                1 -> ZStatistics.onViewClick("yhjyy","yhjyy_click09")
            }
        }

        dAdapter = createDieselAdapter(binding.newType1, 4, OilTypeUtils.creatDData())
        jQAdapter = createDieselAdapter(binding.newType2, 4, OilTypeUtils.creatJCData())
        qNAdapter = createDieselAdapter(binding.newType3, 4, OilTypeUtils.creatQNCData())
        // This grid uses two columns, while the other five use four.
        eJAdapter = createDieselAdapter(binding.newType4, 2, OilTypeUtils.creat2JQData())
    }

    private fun createDieselAdapter(
        recyclerView: RecyclerView,
        spanCount: Int,
        data: List<RspOilType>,
        listener: ((Int) -> Unit)? = null
    ): OilFuelDieselAdapter {
        val adapter = OilFuelDieselAdapter()
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        recyclerView.adapter = adapter
        // Adds one decoration per call; bindView calls this once per RecyclerView, so each grid
        // gets exactly one spacing decoration.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, 20))
        // On a click the adapter first marks the position as selected, then the optional listener
        // receives the same position.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelect(position)
            listener?.invoke(position)
        }
        adapter.setNewData(data)
        return adapter
    }

    private fun createGasAdapter(
        recyclerView: RecyclerView,
        data: List<RspOilType>,
        listener: ((Int) -> Unit)? = null
    ): OilFuelGasAdapter {
        val adapter = OilFuelGasAdapter()
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(GridSpacingItemDecoration(4, 20))
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelect(position)
            listener?.invoke(position)
        }
        adapter.setNewData(data)
        return adapter
    }

    private fun restoreSelection() {
        // With a null or empty selectTxt, both the matching and the refresh calls below are
        // skipped.
        if (TextUtils.isEmpty(selectTxt)) return

        // Each comma-separated name is matched against the diesel list first, then the gas
        // list, then the other lists. The first match wins, and return@forEach moves on to the next name. Names found in
        // no list are ignored.
        selectTxt?.split(",")?.forEach { selectTxt ->

            for (i in dieselAdapter.data.indices) {

                if (TextUtils.equals(selectTxt, dieselAdapter.data[i].oilName)) {
                    dieselAdapter.setSelect2(i)
                    return@forEach
                }
            }

            for (i in gasTaxAdapter.data.indices) {
                if (TextUtils.equals(selectTxt, gasTaxAdapter.data[i].oilName)) {
                    gasTaxAdapter.setSelect2(i)
                    return@forEach
                }
            }

            for (adapter in listOf(dAdapter, jQAdapter, qNAdapter, eJAdapter)) {
                for (i in adapter.data.indices) {
                    if (TextUtils.equals(selectTxt, adapter.data[i].oilName)) {
                        adapter.setSelect2(i)
                        return@forEach
                    }
                }
            }
        }
        // All lists are refreshed once, after every name has been applied, rather than once per
        // match.
        dieselAdapter.notifyDataSetChanged()
        gasTaxAdapter.notifyDataSetChanged()
        dAdapter.notifyDataSetChanged()
        jQAdapter.notifyDataSetChanged()
        qNAdapter.notifyDataSetChanged()
        eJAdapter.notifyDataSetChanged()
    }

    private fun submit() {
        // Entries are added in a fixed grid order: diesel, gas, then dAdapter, jQAdapter,
        // qNAdapter and eJAdapter. For example, picks "A" in diesel and "B" in dAdapter, with the
        // gas grid empty, give the list [A, B].
        val data = arrayListOf<String>()

        // TextUtils.isEmpty is true for both null and "", so takeIf turns either into null and
        // that grid adds nothing.
        val oil = dieselAdapter.getTempData().takeIf { !TextUtils.isEmpty(it) }
        if (oil != null) {
            data.add(oil)
        }

        val gas = gasTaxAdapter.getTempData().takeIf { !TextUtils.isEmpty(it) }
        if (gas != null) {
            data.add(gas)
        }

        val type1 = dAdapter.getTempData().takeIf { !TextUtils.isEmpty(it) }
        if (type1 != null) {
            data.add(type1)
        }

        val type2 = jQAdapter.getTempData().takeIf { !TextUtils.isEmpty(it) }
        if (type2 != null) {
            data.add(type2)
        }

        val type3 = qNAdapter.getTempData().takeIf { !TextUtils.isEmpty(it) }
        if (type3 != null) {
            data.add(type3)
        }

        val type4 = eJAdapter.getTempData().takeIf { !TextUtils.isEmpty(it) }
        if (type4 != null) {
            data.add(type4)
        }

        val joinToString = OilTypeUtils.joinToString(data)

        // dismiss runs before onSelect, so onDismiss fires first; the statistics event below is
        // logged only after onSelect returns.
        dismiss()
        callback?.onSelect(joinToString)

        ZStatistics.onViewClick("yhjyy","yhjyy_click17")
    }

    /**
     * Every dismiss call made by this class (root tap, close button, submit) notifies the callback
     * after the dialog is dismissed.
     */
    override fun dismiss() {
        super.dismiss()
        this.callback?.onDismiss()
    }

    /**
     * The offsets use integer division so that each gap between columns equals spacing and the
     * outer edges get none. With spanCount 4 and spacing 20, columns 0 to 3 get left offsets 0, 5,
     * 10, 15 and right offsets 15, 10, 5, 0, so neighbours add up to 20.
     */
    private class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount

            outRect.left = spacing * column / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount

            // Items in the first row get no top offset; every later row gets spacing above it,
            // which leaves a gap of 20 between rows.
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }

    /**
     * onSelect receives the joined string of picks, which may be built from an empty list when
     * nothing is picked; onDismiss is called on every dismiss, including the one inside submit.
     */
    interface Callback {
        fun onSelect(data: String)
        fun onDismiss()
    }
}
