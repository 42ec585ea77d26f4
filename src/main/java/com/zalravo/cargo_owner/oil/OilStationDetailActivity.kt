/*
 * Shows the details of one fuel or charging station, given by a station id in the launch intent.
 * onCreate reads the id and calls location(). location() asks for location permission, gets one
 * position fix and sends the id and coordinates to the view model's queryDetail. The result comes
 * back to onInfoSuccess, which fills the header, the distance line, the discount text and a flat
 * list of product rows with a header row before each category. The last result stays in mDetail
 * for the map button, and onNewIntent repeats the lookup when a new non-empty id arrives.
 */
package com.zalravo.cargo_owner.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.DriverOilDetailActivityBinding
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.oil.adapter.OilStationDetailTypeAdapter
import com.zalravo.cargo_owner.oil.model.OilStationDetailModel
import com.zalravo.cargo_owner.oil.model.request.EOilStationDetail
import com.zalravo.cargo_owner.oil.model.request.GasStationAllOilInfoV1
import com.zalravo.cargo_owner.oil.model.request.ReqStationDetail
import com.zalravo.cargo_owner.oil.utils.UtilStatus
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.utils.NowLocationHelpers
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration
import com.zalravo.lib_zstatistics.sdk.ZStatistics

/**
 * The base class, typed with OilStationDetailModel, supplies viewModel, showLoading, hideLoading,
 * showDialog and showDialogToast, which this activity uses.
 */
class OilStationDetailActivity : AbstractLifecycleActivity<OilStationDetailModel>() {

    companion object {
        @JvmStatic
        fun startContentUI(context: Context, oilStationId: String?) {
            val intent = Intent(context, OilStationDetailActivity::class.java)
            intent.putExtra("oilStationId", oilStationId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: DriverOilDetailActivityBinding
    private val mAdapter = OilStationDetailTypeAdapter()
    /**
     * Created lazily on the first granted location() call and reused on later calls, including
     * those from onNewIntent.
     */
    private var mLocationClient: NowLocationHelpers? = null
    /**
     * Both location callbacks write this and mobileLongitude; when the location or its field is
     * null they become empty strings, not null.
     */
    private var mobileLatitude: String? = null
    private var mobileLongitude: String? = null
    var oilStationId: String? = null
    /**
     * Holds the last detail delivered, or null before any result or after a null one; tvLook
     * passes it unchanged to OilMapActivity.
     */
    private var mDetail: EOilStationDetail? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DriverOilDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg))
        // The id must be read before location(), because that method copies the field into the
        // request.
        oilStationId = intent.getStringExtra("oilStationId")
        initView()
        location()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The field is replaced even when the new intent has no id; in that case no reload happens
        // and the screen keeps the old data.
        oilStationId = intent?.getStringExtra("oilStationId")
        if (!TextUtils.isEmpty(oilStationId)) {
            location()
        }
    }

    private fun initView() {
        binding.llYouxuan.setOnClickListener {
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setCancelable(false)
            builder.setHideCancel(true)
            builder.setMessage("精选站点是指平台为您推荐的直开站点，为您提供优惠的价格和周到的服务。")
            builder.setOKText("我知道了")
            showDialog(builder)
            // A null station id is logged as an empty string.
            ZStatistics.onViewClick("yzxqy", "#ll_youxuan", "stationId", oilStationId ?: "")
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.tvLook.setOnClickListener {
            OilMapActivity.startUI(this, mDetail)
        }
        mAdapter.bindToRecyclerView(binding.oilTypeRlv)
        binding.oilTypeRlv.apply {
            layoutManager = LinearLayoutManager(this@OilStationDetailActivity)
            adapter = mAdapter
            addItemDecoration(CommItemDecoration.createVertical(this@OilStationDetailActivity, ResUtil.getResColor(R.color.white), 0))
        }
    }


    /**
     * Maps the station's type code to a label for the distance line; for example "2" gives "柴油",
     * and any other value, including an empty one, gives "".
     */
    private fun getType(type: String): String {
        return when (type) {
            "1" -> "汽油"
            "2" -> "柴油"
            "3" -> "天然气"
            "4" -> "电力"
            "5" -> "新能源"
            else -> ""
        }
    }

    @LiveDataMatch
    fun onInfoSuccess(data: EOilStationDetail?) {
        // This is set before the null check, so a null result also clears the detail that the map
        // button sends.
        mDetail = data
        data ?: return
        //补能
        if (TextUtils.equals("4", data.oilType)) {//1-汽油、2-柴油、3-天然气、4-电、5-新能源
            // Only type "4" changes the title; for other types the bar keeps the title it already
            // has.
            binding.tvBar.text = "站点详情"
        }
        ViewUtil.setVisible(binding.llYouxuan, TextUtils.equals("1", data.selectedStationFlag))
        //活动说明
        if (!TextUtils.isEmpty(data.stationDescription)) {
            ViewUtil.setVisible(binding.tvDescription, true)
            binding.tvDescription.text =  data.stationDescription
        }
        binding.tvName.text = data.stationName
        val stationDistance = data.stationDistance
        val oilType = data.oilType ?: ""
        val type = getType(oilType)
        // Example: type "2" with distance "3.5" gives "柴油 | 3.5km"; with an empty distance it
        // gives "柴油". An unknown type with distance "3.5" gives " | 3.5km".
        binding.tvDistance.text = if (TextUtils.isEmpty(stationDistance)) "${type}" else "${type} | ${stationDistance}" + "km"
        binding.tvAddress.text = data.stationSpace

        val stationHeadpic = data.stationHeadpic
        // The same drawable is used when there is no picture and as the fallback passed to the
        // image loader.
        if (TextUtils.isEmpty(stationHeadpic)) {
            binding.imageView.setImageResource(R.drawable.driver_oil_station_big)
        } else {
            ImgUtil.loadViewUrl(binding.imageView, HttpConfig.getUrlImage(stationHeadpic), R.drawable.driver_oil_station_big)
        }

        // With no overall discount, the station discount takes priority over the platform
        // discount, and the label is hidden when neither is set.
        if (TextUtils.isEmpty(data.discountPercent)) {
            val builder = StringBuilder()
            if (!TextUtils.isEmpty(data.stationDiscountPercent)) {//站点折扣
                builder.append("站点折扣")
                builder.append(data.stationDiscountPercent)
                builder.append("折")
                binding.tvDiscountPercent.visibility = View.VISIBLE
                binding.tvDiscountPercent.text = builder
            } else if (!TextUtils.isEmpty(data.activeDiscountPercent)) {//平台折扣
                builder.append("平台折扣")
                builder.append(data.activeDiscountPercent)
                builder.append("折")
                binding.tvDiscountPercent.visibility = View.VISIBLE
                binding.tvDiscountPercent.text = builder
            } else {
                binding.tvDiscountPercent.visibility = View.GONE
            }
        } else {
            // With an overall discount, the parts that are present are added after it. Example:
            // "9", "9.5" and "9.5" give "最高9折  包含:油站9.5折+平台9.5折".
            binding.tvDiscountPercent.visibility = View.VISIBLE
            val builder = StringBuilder()
            builder.append("最高")
            builder.append(data.discountPercent)
            builder.append("折")
            if (!TextUtils.isEmpty(data.stationDiscountPercent) && !TextUtils.isEmpty(data.activeDiscountPercent)) {
                builder.append("  包含:")
                builder.append("油站")
                builder.append(data.stationDiscountPercent)
                builder.append("折")
                builder.append("+")
                builder.append("平台")
                builder.append(data.activeDiscountPercent)
                builder.append("折")
            } else if (!TextUtils.isEmpty(data.stationDiscountPercent)) {
                builder.append("  包含:")
                builder.append("油站")
                builder.append(data.stationDiscountPercent)
                builder.append("折")
            } else if (!TextUtils.isEmpty(data.activeDiscountPercent)) {
                builder.append("  包含:")
                builder.append("平台")
                builder.append(data.activeDiscountPercent)
                builder.append("折")
            }
            binding.tvDiscountPercent.text = builder
        }
        // The product section is hidden whenever AnyUtil.isNull reports the oil info as null.
        if (AnyUtil.isNull(data.gasStationAllOilInfo)) ViewUtil.setVisible(binding.oilTypeCl, false)
        else ViewUtil.setVisible(binding.oilTypeCl, true)


        // 每类油品前插入一条类型标题项
        val list = ArrayList<GasStationAllOilInfoV1>()
        data.gasStationAllOilInfo?.let {
            if (it.dieselOilArr.isNotEmpty()) {
                list.add(GasStationAllOilInfoV1(oilTypeName = "柴油", itemType = 1))
                list.addAll(it.dieselOilArr)
            }
            if (it.gasolineArr.isNotEmpty()) {
                list.add(GasStationAllOilInfoV1(oilTypeName = "汽油", itemType = 1))
                list.addAll(it.gasolineArr)
            }
            if (it.naturalGasArr.isNotEmpty()) {
                list.add(GasStationAllOilInfoV1(oilTypeName = "天燃气", itemType = 1))
                list.addAll(it.naturalGasArr)
            }
            if (it.powerArr.isNotEmpty()) {
                list.add(GasStationAllOilInfoV1(oilTypeName = "电", itemType = 1))
                list.addAll(it.powerArr)

            }
            if (it.energyArr.isNotEmpty()) {
                list.add(GasStationAllOilInfoV1(oilTypeName = "新能源", itemType = 1))
                list.addAll(it.energyArr)
            }
            // setNewData runs only when the oil info is non-null, so a null value leaves the
            // previous rows in the adapter.
            mAdapter.setNewData(list)
        }
        binding.tvPriceDesc.text = data.priceDesc ?: ""//优惠描述
        binding.tvValueAdded.text = data.moreService ?: ""//增值服务
        //温馨提示
        ViewUtil.setVisible(binding.lyNotice5, data.priceShowScript.isNullOrEmpty())
        mAdapter.priceShowScript = data.priceShowScript

        ViewUtil.setVisible(binding.tvActivityFlag, TextUtils.equals("1", data.activityFlag))
        // When the activity has no label of its own, a default label is used; the text is set even
        // when the flag hides the view.
        binding.tvActivityFlag.text = if (TextUtils.isEmpty(data.activityLabel)) "限时活动站点" else data.activityLabel
        binding.tvFastType.text = data.stationTypeDesc
        binding.tvFastType.visibility = if (!TextUtils.isEmpty(data.stationTypeDesc)) View.VISIBLE else View.GONE
    }

    /**
     * 定位后查询站点详情
     */
    private fun location() {
        // Loading is shown before the permission request, and each failure branch below hides it
        // again.
        showLoading(true)
        PermissionUtil.location(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                // The client is kept so that repeated lookups reuse one helper instead of building
                // a new one.
                if (mLocationClient == null) {
                    mLocationClient = NowLocationHelpers(this@OilStationDetailActivity)
                }

                mLocationClient?.start(object : NowLocationHelpers.LocationListener {
                    override fun onLocation(code: Int, location: NowLocationHelpers.ELocation?) {
                        // Only code 200 counts as a fix; only then is the detail request sent,
                        // using the coordinates just stored.
                        if (code == 200) {
                            //获取当前位置
                            mobileLatitude = location?.latitude ?: ""
                            mobileLongitude = location?.longitude ?: ""
                            val reqStationDetail = ReqStationDetail()
                            reqStationDetail.stationId = oilStationId
                            reqStationDetail.mobileLat = mobileLatitude
                            reqStationDetail.mobileLng = mobileLongitude
                            viewModel?.queryDetail(reqStationDetail)
                        } else {
                            hideLoading()
                            showDialogToast("请开启定位，获取附近加油站")
                        }
                    }

                    // Repeated fixes only refresh the stored coordinates and send no new query.
                    override fun onLooperLocation(code: Int, location: NowLocationHelpers.ELocation?) {
                        if (code == 200) {
                            mobileLatitude = location?.latitude ?: ""
                            mobileLongitude = location?.longitude ?: ""
                        }
                    }
                })
            }

            // If permission is refused, loading is hidden and the same prompt is shown as for a
            // failed fix.
            override fun onFailedPermission() {
                hideLoading()
                showDialogToast("请开启定位，获取附近加油站")
            }
        })
    }
}
