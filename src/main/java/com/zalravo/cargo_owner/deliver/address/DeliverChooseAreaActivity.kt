/*
 * Lets the user choose a province/city/district address and returns it as a JSON list in the
 * result Intent. The choice comes either from the selector view or from a single AMap location
 * fix. Callers launch it through the companion start methods, which pass a title and any
 * preselected addresses as extras. bindView wires the views and creates the location client, and
 * initData restores the preselection, asks the view model for cities and requests location
 * permission. The location listener fills addressLocal, which btn_use_local returns, and callers
 * decode the result with obtainResult.
 */
package com.zalravo.cargo_owner.deliver.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.NetWorkState
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilLog
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.address.consignor.model.DeliverChooseAreaModel
import com.zalravo.cargo_owner.deliver.databinding.DeliverChooseAreaActivityBinding
import com.zalravo.cargo_owner.libcomm.utils.LocationUtil
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil

class DeliverChooseAreaActivity : BaseActivity<DeliverChooseAreaModel>() {

    private lateinit var binding: DeliverChooseAreaActivityBinding
    /**
     * Created in bindView and released and nulled in onDestroy; every use goes through ?. so calls
     * after destruction do nothing.
     */
    private var mLocationClient: AMapLocationClient? = null

    override fun getLayout(): Int = R.layout.deliver_choose_area_activity

    override fun bindView(bundle: Bundle?) {
        // Binds to the root view already set as content instead of inflating a second copy of the
        // layout.
        binding = DeliverChooseAreaActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        intent.getStringExtra(EXTRA_TITLE_STRING).apply {
            if (!TextUtils.isEmpty(this)) {
                binding.appToolber.setTitle(this)
                // The `!!` holds because of the emptiness check. A title "请选择城市" becomes "选为城市",
                // while a title "装货地" becomes "选为装货地".
                binding.btnUseLocal.setText(if (this!!.startsWith("请选择")) replace("请选择", "选为") else "选为$this")
            }
        }
        bindClickEvent(binding.tvLocal)
        bindClickEvent(binding.btnUseLocal)
        // Stays hidden until a location fix produces a non-empty area name.
        ViewUtil.setVisible(binding.btnUseLocal, false)
        binding.orderSelectCityView.setMultiple(false)
        binding.orderSelectCityView.setDetailedAddress(true)
        // Reuses the launching intent as the result, so the original extras go back along with the
        // JSON selection.
        binding.orderSelectCityView.setListener {
            intent.apply {
                putExtra(EXTRA_CHOOSE_LIST, JsonUtil.toJson(it))
                setResult(Activity.RESULT_OK, this)
                finish()
            }
        }
        // mLocationListener is a property initializer, so it already exists when bindView runs
        // after construction.
        mLocationClient = LocationUtil.getSingleLocationClientV1(this, mLocationListener)
    }

    override fun initData() {
        intent.getStringExtra(EXTRA_SELECT_DATA).apply {
            if (!TextUtils.isEmpty(this)) {
                // If parsing yields null, the selector starts with no preselection.
                JsonUtil.toJsonArray<ECityAddress>(this, ECityAddress::class.java)?.apply {
                    binding.orderSelectCityView.setSelectList(this)
                }
            }
        }
        // Skipped when there is no view model, leaving the selector without data.
        viewModel?.queryCityList()
        // With GPS off, no location request is made; the settings dialog is shown instead.
        if (LocationUtil.isOpenGPS(this)) {
            // Two stages: an explanatory dialog, then the runtime permission request; location
            // starts only after both report permission.
            CheckSelfPermissionDialog.loactionPermissionDialog(this, object : PermissionCallBack() {
                override fun onHasPermission() {
                    PermissionUtil.location(this@DeliverChooseAreaActivity, object : PermissionCallBack() {
                        override fun onHasPermission() {
                            startLocation()
                        }
                    })
                }
            })
        } else {
            showOPenGPS(this)
        }
    }


    private fun showOPenGPS(activity: Activity) {
        showDialog(
            DialogBuilder()
                .setMessage("定位功能未打开,会影响到APP的功能使用.请到【设置】>【定位】中打开开关")
                .setHideCancel(true)
                .setOKText("去设置")
                .setOkListener { dialog, which ->
                    dialog.dismiss()
                    // Nothing here restarts location when the user returns from settings; tapping
                    // tv_local is the way to try again.
                    LocationUtil.openGPS(activity)
                }
        )
    }



    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tv_local -> CheckSelfPermissionDialog.loactionPermissionDialog(this, object : PermissionCallBack() {
                override fun onHasPermission() {
                    PermissionUtil.location(
                        this@DeliverChooseAreaActivity,
                        object : PermissionCallBack() {
                            override fun onHasPermission() {
                                // A new fix starts only when none is stored, so repeat taps after
                                // a success do nothing; localFail clears addressLocal so retries
                                // work after a failure.
                                if (addressLocal == null) {
                                    startLocation()
                                }
                            }
                        })
                }
            })
            R.id.btn_use_local -> {
                if (addressLocal == null) {
                    return
                }
                intent.apply {
                    // Uses the same single-element list format as the selector listener, so
                    // obtainResult decodes both paths.
                    putExtra(EXTRA_CHOOSE_LIST, JsonUtil.toJson(listOf(addressLocal)))
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            }
            else -> {
            }
        }
    }

    private val mLocationListener = AMapLocationListener { amapLocation ->
        UtilLog.e("DeliverChooseAreaActivity", "AMapLocationListener")
        // Stopping on the first callback makes this a single fix, and it hides the loading state
        // that startLocation showed. A null location changes nothing else.
        mLocationClient?.stopLocation()
        setNetWorkState(NetWorkState.hideLoading())
        if (null != amapLocation) {
            if (amapLocation.errorCode == 0) {
                val selectAreaName = StringBuilder()
                val eCityAddress = ECityAddress()
                amapLocation.province.apply province@{
                    if (!TextUtils.isEmpty(this)) {
                        selectAreaName.append(this)
                        eCityAddress.pro = ECity().apply {
                            areaName = this@province
                        }
                    }
                }
                amapLocation.city.apply city@{
                    // The city is dropped when it repeats the province. Province "A", city "A" and
                    // district "B" give the name "AB" and leave eCityAddress.city unset.
                    if (!TextUtils.isEmpty(this) && this != amapLocation.province) {
                        selectAreaName.append(this)
                        eCityAddress.city = ECity().apply {
                            areaName = this@city
                        }
                    }
                }
                amapLocation.district.apply district@{
                    if (!TextUtils.isEmpty(this)) {
                        selectAreaName.append(this)
                        eCityAddress.area = ECity().apply {
                            areaName = this@district
                            // Only the district gets a code; the province and city entries carry
                            // names only.
                            areaCode = amapLocation.adCode
                        }
                    }
                }
                // A successful error code with all three names empty still counts as a failure.
                if (selectAreaName.isEmpty()) {
                    localFail()
                    binding.btnUseLocal.visibility = View.GONE
                } else {
                    addressLocal = eCityAddress
                    binding.tvLocal.text = "当前定位：$selectAreaName"
                    binding.btnUseLocal.visibility = View.VISIBLE
                }
            } else {
                localFail()
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                UtilLog.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.errorCode + ", errInfo:"
                        + amapLocation.errorInfo)
            }
        }

    }

    /**
     * Last successful fix, or null when there is none. Set by the listener, cleared by localFail,
     * and read by both click branches.
     */
    private var addressLocal: ECityAddress? = null

    /**
     * Resets the label, the button and the stored fix together so the UI never offers a stale
     * location.
     */
    private fun localFail() {
        binding.tvLocal.text = "请手动选择地址"
        binding.btnUseLocal.visibility = View.GONE
        addressLocal = null
        showDialog(DialogBuilder()
                .setMessage("请手动选择地址")
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setOKTextColor("确定", R.color.text_blue)
                .setOkListener { dialog, which ->
                    dialog.dismiss()
                })
    }

    internal fun startLocation() {
        UtilLog.e("DeliverChooseAreaActivity", "startLocation")
        // The loading state shown here is hidden only by the listener's first callback.
        setNetWorkState(NetWorkState.showLoading(true))
        mLocationClient?.startLocation()
    }

    @LiveDataMatch
    fun queryCityListSuccess(eCities: List<ECity>) {
        // Copies into an ArrayList before handing the list to the selector.
        binding.orderSelectCityView.setOriginalData(ArrayList(eCities))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the client; nulling it turns any late stopLocation or startLocation call into a
        // no-op.
        mLocationClient?.onDestroy()
        mLocationClient = null
    }

    companion object {
        //标题
        private const val EXTRA_TITLE_STRING = "extra_title_string"
        //选择数据
        private const val EXTRA_SELECT_DATA = "extra_select_data"
        private const val EXTRA_CHOOSE_LIST = "extra_choose_list"
        private const val EXTRA_IS_MULTIPLE = "extra_is_multiple"

        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, title: String, requestCode: Int, data: List<ECityAddress> = emptyList(), isMultiple: Boolean = false) {
            activity.startActivityForResult(Intent(activity, DeliverChooseAreaActivity::class.java).apply {
                putExtra(EXTRA_TITLE_STRING, title)
                putExtra(EXTRA_IS_MULTIPLE, isMultiple)
                putExtra(EXTRA_SELECT_DATA, JsonUtil.toJson(data))
            }, requestCode)
        }

        @JvmStatic
        fun start(fragment: Fragment, title: String, data: ECityAddress, requestCode: Int) {
            fragment.startActivityForResult(Intent(fragment.context, DeliverChooseAreaActivity::class.java).apply {
                putExtra(EXTRA_TITLE_STRING, title)
                putExtra(EXTRA_SELECT_DATA, JsonUtil.toJson(listOf(data)))
            }, requestCode)
        }

        @JvmStatic
        fun obtainResult(intent: Intent?): List<ECityAddress> {
            // Falls back to an empty list whenever toJsonArray yields null, so callers never get
            // null.
            return JsonUtil.toJsonArray(intent?.getStringExtra(EXTRA_CHOOSE_LIST), ECityAddress::class.java)
                    ?: emptyList()
        }
    }
}
