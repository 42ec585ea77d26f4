/*
 * A bottom dialog for picking a province, city and district from an area tree fetched through
 * CommServer's cache server, shown as three linked lists. Picking a province refills the city list
 * and resets districts from the first city entry; picking a city refills districts; picking a
 * district only moves its selection. Each refilled level gets a "全部" entry at the front whose
 * areaCode is the parent code plus "全部". Submit reads each adapter's current selection, dismisses,
 * then hands the three values to the callback.
 */
package com.zalravo.cargo_owner.oil.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.cargo_owner.databinding.SelectAreaActivityBinding
import com.zalravo.cargo_owner.oil.adapter.SelectAreaCityAdapter
import com.zalravo.cargo_owner.oil.adapter.SelectAreaProvinceAdapter
import com.zalravo.com.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration

class SelectAreaDialog(private val callback: Callback? = null) : BaseDialog(), View.OnClickListener {

    private var _binding: SelectAreaActivityBinding? = null
    /**
     * Valid only between bindView and dismiss; dismiss sets the backing field to null, so any
     * later access throws.
     */
    private val binding get() = _binding!!

    private val provinceAdapter = SelectAreaProvinceAdapter()
    private val cityAdapter = SelectAreaCityAdapter()
    /**
     * Cities and districts use the same adapter class but separate instances, so each level keeps
     * its own selection.
     */
    private val districtAdapter = SelectAreaCityAdapter()

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun getDialogLayout(): Int {
        return com.zalravo.cargo_owner.R.layout.select_area_activity
    }

    override fun getDialogTag(): String {
        return "SelectAreaDialog"
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        _binding = SelectAreaActivityBinding.bind(view)

        // 初始化RecyclerView
        initRecyclerViews()

        // 设置点击事件监听
        binding.ivClose.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)

        // 加载城市信息
        loadCityInfo()
    }

    override fun dismiss() {
        super.dismiss()
        _binding = null
        // Runs after the binding is cleared, so a callback must not expect the dialog's views to
        // still exist.
        callback?.onDismiss()

    }

    private fun initRecyclerViews() {
        // 省份列表
        binding.provinceRv.layoutManager = LinearLayoutManager(context)
        binding.provinceRv.adapter = provinceAdapter
        binding.provinceRv.addItemDecoration(SpaceItemDecoration(0))

        // 点击省份->更新城市
        provinceAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            item as ECity
            // The lower lists are rebuilt only when selectAreaData returns true; otherwise the
            // click leaves cities and districts as they are.
            if (provinceAdapter.selectAreaData(item)) {
                cityAdapter.clearSelectData()
                districtAdapter.clearSelectData()
                // A non-null childList is the province's own list, not a copy, so inserting "全部"
                // changes the stored data; the check on the first name stops a second "全部" being
                // added when the same province is clicked again.
                val cities: MutableList<ECity> = item.childList ?: ArrayList()
                if (cities.isNotEmpty() && !TextUtils.equals("全部", cities[0].areaName)) {
                    val eCity = ECity()
                    eCity.areaName = "全部"
                    // For example, a parent code of 110000 gives the entry the code 110000全部.
                    eCity.areaCode = item.areaCode + eCity.areaName
                    cities.add(0, eCity)
                }
                cityAdapter.clearSelectData()
                cityAdapter.setNewData(cities)
                // Whenever "全部" was inserted it is the first entry, so the district list is built
                // from that entry's children; with no cities at all, a blank ECity stands in and
                // districts come out empty.
                val eCityChild = cities.firstOrNull() ?: ECity()
                val districts: MutableList<ECity> = eCityChild.childList ?: ArrayList()
                if (districts.isNotEmpty() && !TextUtils.equals("全部", districts[0].areaName)) {
                    val eCity = ECity()
                    eCity.areaName = "全部"
                    eCity.areaCode = eCityChild.areaCode + eCity.areaName
                    districts.add(0, eCity)
                }
                districtAdapter.setNewData(districts)
                // An empty district list gets no selection, so getAreaData on that adapter is read
                // with nothing selected.
                if (districts.isNotEmpty()) {
                    districtAdapter.selectAreaData(districts[0])
                }
            }
        }

        // 城市列表
        binding.cityRv.layoutManager = LinearLayoutManager(context)
        binding.cityRv.adapter = cityAdapter

        // 点击城市->更新区县
        cityAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as ECity
            // Same rebuild as a province click, one level lower; the city's own childList is
            // extended in place in the same way.
            if (cityAdapter.selectAreaData(item)) {
                districtAdapter.clearSelectData()
                val districts: MutableList<ECity> = item.childList ?: ArrayList()
                if (districts.isNotEmpty() && !TextUtils.equals("全部", districts[0].areaName)) {
                    val eCity = ECity()
                    eCity.areaName = "全部"
                    eCity.areaCode = item.areaCode + eCity.areaName
                    districts.add(0, eCity)
                }
                districtAdapter.setNewData(districts)
                if (districts.isNotEmpty()) {
                    districtAdapter.selectAreaData(districts[0])
                }
            }
        }
        binding.cityRv.addItemDecoration(SpaceItemDecoration(0))

        // 区县列表
        binding.districtRv.layoutManager = LinearLayoutManager(context)
        binding.districtRv.adapter = districtAdapter
        binding.districtRv.addItemDecoration(SpaceItemDecoration(0))
        // District clicks only change the selection; nothing below districts is refreshed.
        districtAdapter.setOnItemClickListener { adapter, view, position ->
            districtAdapter.selectAreaData(adapter.getItem(position) as ECity)
        }
    }

    private fun loadCityInfo() {
        CommServer.getCacheServer().getCity(object : IResult<List<ECity>> {
            override fun onSuccess(data: List<ECity>) {
                // Only the success path fills the lists; a failed load leaves all three empty.
                onCityInfoSuccess(data)
            }

            override fun onFail(e: HandleException) {

            }
        })
    }

    /**
     * Assumes a non-empty province list whose first entry has a non-null childList; an empty list
     * or a null childList throws here.
     */
    private fun onCityInfoSuccess(eCity: List<ECity>) {
        provinceAdapter.setNewData(eCity)

        // 自动选中第一个省份
        provinceAdapter.selectAreaData(eCity[0])

        // 更新城市列表
        val cities = eCity[0].childList!!
        if (cities.isNotEmpty() && !TextUtils.equals("全部", cities[0].areaName)) {
            val allCity = ECity()
            allCity.areaName = "全部"
            allCity.areaCode = eCity[0].areaCode + allCity.areaName
            cities.add(0, allCity)
        }
        cityAdapter.setNewData(cities)

        // 自动选中第一个城市并展示
        cityAdapter.selectAreaData(cities[0])

        // 展示第一个城市的区县
        val districts: MutableList<ECity> = cities[0].childList ?: ArrayList()
        if (districts.isNotEmpty() && !TextUtils.equals("全部", districts[0].areaName)) {
            val eCity = ECity()
            eCity.areaName = "全部"
            eCity.areaCode = cities[0].areaCode + eCity.areaName
            districts.add(0, eCity)
        }
        districtAdapter.setNewData(districts)
        if (districts.isNotEmpty()) {
            districtAdapter.selectAreaData(districts[0])
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                dismiss()
            }

            com.zalravo.cargo_owner.deliver.R.id.tv_submit -> {
                val provinceData = provinceAdapter.getAreaData()
                val cityData = cityAdapter.getAreaData()
                // Selections are read before dismiss, so the callback gets onDismiss first and
                // then onSelect with these values.
                val districtData = districtAdapter.getAreaData()
                dismiss()
                callback?.onSelect(provinceData, cityData, districtData)
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity, callback: Callback): SelectAreaDialog {
            val dialog = SelectAreaDialog(callback)
            dialog.show(activity)
            return dialog
        }
    }

    interface Callback {
        fun onDismiss()
        /**
         * Each value is whatever the matching adapter's getAreaData returned, so any of them may
         * be null.
         */
        fun onSelect(province: ECity?, city: ECity?, district: ECity?)
    }

}
