package com.zalravo.cargo_owner.oil

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.amap.api.services.poisearch.PoiSearchV2.OnPoiSearchListener
import com.amap.api.services.poisearch.PoiSearchV2.SearchBound
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.OilDetailAddressActivityBinding
import com.zalravo.cargo_owner.oil.adapter.OilAddressAdapter
import com.zalravo.cargo_owner.oil.adapter.OilSearchCitysAdapter
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.help.isLogin
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration

/**
 * Screen where the user types an address and runs an AMap POI search for it, then returns the
 * chosen POI to the caller as JSON. Each user's past search strings are kept in AppCacheManager
 * under their userId followed by "OilCitySearchData".
 */
class OilDetailAddressActivity : AbstractLifecycleActivity<BaseViewModel>(), View.OnClickListener {

    /**
     * Nullable backing field so the binding can be dropped in onDestroy; the binding getter throws
     * if it is read before onCreate or after onDestroy.
     */
    private var _binding: OilDetailAddressActivityBinding? = null
    private val binding get() = _binding!!

    /**
     * Each read parses the cached JSON again. The result starts as an empty SparseArray and is
     * replaced only inside the isLogin block when the cached string is non-empty, so callers get
     * an empty array when there is no history.
     */
    private val searchData: SparseArray<String>?
        get() {
            val gson = Gson()
            var searchData = SparseArray<String>()
            isLogin(this) {
                val cache =
                    AppCacheManager.getCache<String>(
                        CommServer.getUserServer().login.userId + "OilCitySearchData",
                        String::class.java
                    )
                val type =
                    object :
                        TypeToken<SparseArray<String?>?>() {
                    }
                        .type
                if (!TextUtils.isEmpty(cache)) {
                    searchData = gson.fromJson(cache, type)
                }
            }
            return searchData
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before the init methods run, because each of them reads
        // views through binding.
        _binding = OilDetailAddressActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListView()
        initSearchListView()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null

    }

    //列表设置
    private var nearBy = false
    /**
     * mAdapter holds POI results for binding.ll and searchCityAdapter holds history strings for
     * binding.llSearchData; setListVisibility shows only one of these lists at a time.
     */
    private val mAdapter = OilAddressAdapter()
    private val searchCityAdapter = OilSearchCitysAdapter()
    private fun initListView() {
        mAdapter.bindToRecyclerView(binding.ll)
        binding.ll.layoutManager = LinearLayoutManager(this)
        binding.ll.adapter = mAdapter
        // The picked PoiItemV2 is written as JSON under "poiItem" into this activity's own launch
        // intent, which is returned with RESULT_OK; obtainData reads it back on the caller's side.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val poiItem = mAdapter.data[position] as PoiItemV2
            val intent = intent
            intent.putExtra("poiItem", JsonUtil.toJson(poiItem))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        mAdapter.setEmptyView(R.layout.white_empty_layout)
    }

    private fun initSearchListView() {
        searchCityAdapter.bindToRecyclerView(binding.llSearchData)
        val context: Context = this
        binding.llSearchData.layoutManager =
            LinearLayoutManager(context)
        binding.llSearchData.addItemDecoration(
            CommItemDecoration.createVertical(
                context,
                ResUtil.getResColor(R.color.comm_divider_e3), 1
            )
        )
        binding.llSearchData.adapter = searchCityAdapter
        // The header is inflated with the list as parent but not attached, so addHeaderView can
        // place it. Tapping its trash icon empties the shown history and, for a logged-in user,
        // deletes the cached entry.
        val header = LayoutInflater.from(context)
            .inflate(R.layout.oil_search_header_view, binding.llSearchData, false)
        header.findViewById<ImageView>(R.id.iv_trash).setOnClickListener {
            searchCityAdapter.setNewData(mutableListOf())
            isLogin(this) {
                AppCacheManager.removeCache(CommServer.getUserServer().login.userId + "OilCitySearchData")
            }
        }
        searchCityAdapter.addHeaderView(header)
        // Tapping a history entry fills the input and searches at once without calling saveSearch,
        // so the stored history is left unchanged.
        searchCityAdapter.setOnItemClickListener { adapter, view, position ->
            val key = adapter.data[position] as String
            binding.searchTitle.setText(key)
            searchPoi(key)
        }
        searchCityAdapter.setEmptyView(R.layout.white_empty_layout)
    }

    private fun initView() {
        binding.btnSearch.setOnClickListener(this)
        // Copied to a local so the getter, and its JSON parsing, runs only once.
        val searchData = searchData
        if (searchData != null && searchData.size() > 0) {
            val search = ArrayList<String?>()
            // SparseArray iterates in ascending key order. Keys are string hash codes, so entries
            // are listed by hash value rather than by when they were searched.
            for (index in 0 until searchData.size()) {
                val data = searchData.valueAt(index)
                search.add(data)
            }
            // The history list replaces the result list only when there is at least one saved
            // entry.
            setListVisibility(false)
            searchCityAdapter.setNewData(search)
        }
    }

    /**
     * true shows the POI result list and hides the history, false does the reverse.
     */
    private fun setListVisibility(visible: Boolean) {
        if (visible) {
            binding.ll.visibility = View.VISIBLE
            binding.llSearchData.visibility = View.GONE
        } else {
            binding.ll.visibility = View.GONE
            binding.llSearchData.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_search -> {
                // The predicate removes leading and trailing characters at or below a space,
                // including control characters, the same way String.trim does. Input made only of
                // spaces therefore becomes empty and is rejected.
                val trim = binding.searchTitle.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(trim)) {
                    showDialogToast("请输入详细地址")
                    return
                }
                // The query is saved before the search starts, so it stays in the history even if
                // the search later fails.
                saveSearch(trim)
                searchPoi(trim)
            }
        }
    }

    /**
     * Loads the user's cached history, adds the string, and writes the whole array back as JSON
     * under the same key.
     */
    private fun saveSearch(search: String) {
        isLogin(this) {
            val userId = CommServer.getUserServer().login.userId
            val gson = Gson()
            var searchData = SparseArray<String>()
            val cache =
                AppCacheManager.getCache<String>(
                    userId + "OilCitySearchData",
                    String::class.java
                )
            if (!TextUtils.isEmpty(cache)) {
                searchData = gson.fromJson(cache,
                    object : TypeToken<SparseArray<String?>?>() {}.type
                )
                // The key is search.hashCode(), for example 97 for "a". When that key already
                // exists, append overwrites its value, so searching the same string twice keeps
                // one entry.
                searchData.append(search.hashCode(), search)
            } else {
                searchData.append(search.hashCode(), search)
            }

            val json = gson.toJson(searchData)
            AppCacheManager.putCache(userId + "OilCitySearchData", json)
        }
    }

    /**
     * Shows the result list and a loading indicator, then starts an asynchronous search for page 0
     * with up to 100 items. The listener is the only place the loading indicator is hidden.
     */
    private fun searchPoi(key: String) {
        try {
            setListVisibility(true)
            //第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
            showLoading(true)
            val query = PoiSearchV2.Query(key, "", "")
            //设置每页最多返回多少条poiitem
            query.pageSize = 100
            //设置查第一页
            query.pageNum = 0
            val poiSearch = PoiSearchV2(this, query)
            poiSearch.setOnPoiSearchListener(object : OnPoiSearchListener {
                override fun onPoiSearched(poiResult: PoiResultV2?, i: Int) {
                    try {
                        hideLoading()
                        // On a non-success code or a null result, the earlier results stay on
                        // screen.
                        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) return
                        mAdapter.setNewData(poiResult.pois)
                    }catch (ex:Exception){}

                }

                override fun onPoiItemSearched(poiItem: PoiItemV2?, i: Int) {}
            })
            //设置搜索区域为以该点为圆心，其周围5000米范围
            if (nearBy) {
                poiSearch.bound = SearchBound(LatLonPoint(100.0, 100.0), 5000, true)
            }
            poiSearch.searchPOIAsyn()
        } finally {

        }
    }

    /**
     * Both startUI overloads launch this screen for a result with the caller's requestCode. The
     * caller then passes the returned Intent to obtainData.
     */
    companion object {
        @JvmStatic
        fun startUI(context: Activity, requestCode: Int) {
            context.startActivityForResult(
                Intent(
                    context,
                    OilDetailAddressActivity::class.java
                ), requestCode
            )
        }

        @JvmStatic
        fun startUI(fragment: Fragment, requestCode: Int) {
            fragment.startActivityForResult(
                Intent(
                    fragment.context,
                    OilDetailAddressActivity::class.java
                ), requestCode
            )
        }

        @JvmStatic
        fun obtainData(data: Intent?): PoiItemV2? {
            if (data != null) {
                val poiItem = data.getStringExtra("poiItem")
                if (poiItem != null) {
                    return JsonUtil.toJsonObject(poiItem, PoiItemV2::class.java)
                }
            }
            return null
        }
    }
}
