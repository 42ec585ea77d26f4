/*
 * Bottom sheet where the user picks a start point, an end point and a fuel type before opening a
 * route map. Each route row launches OilDetailAddressActivity with its own request code.
 * onActivityResult stores the returned POI's coordinates in startPoint or endPoint and shows its
 * address. The fuel row opens SelectFuelOilTypeDialog, which writes its choice back into
 * tvOilType. Submit checks both points, hands them with the fuel text to OilMapDetailActivity,
 * then dismisses.
 */
package com.zalravo.cargo_owner.oil.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.zalravo.cargo_owner.R
import com.zalravo.cargo_owner.databinding.OilSelectAddressHomeDialogBinding
import com.zalravo.cargo_owner.oil.OilDetailAddressActivity
import com.zalravo.cargo_owner.oil.OilMapDetailActivity
import com.zalravo.comm.ui.BaseDialog

class OilSelectAddressHomeDialog(private val oilFuelValues: String? = null) : BaseDialog(),
    View.OnClickListener {

    private var _binding: OilSelectAddressHomeDialogBinding? = null
    /**
     * Valid only while the view is bound; onActivityResult tests _binding directly instead of this
     * getter, so a result arriving without a view is skipped rather than throwing.
     */
    private val binding get() = _binding!!

    /**
     * The point 0,0 means "not chosen yet"; submit will not continue while either point still
     * equals it.
     */
    private var startPoint: LatLonPoint = LatLonPoint(0.0, 0.0)
    private var endPoint: LatLonPoint = LatLonPoint(0.0, 0.0)

    override fun getDialogType(): DialogType? {
        return DialogType.bottom
    }

    override fun getDialogLayout(): Int {
        return R.layout.oil_select_address_home_dialog
    }

    override fun getDialogTag(): String? {
        return "OilSelectAddressHomeDialog"
    }

    override fun bindView(view: View, bundle: Bundle?) {
        _binding = OilSelectAddressHomeDialogBinding.bind(view)

        // A null preset leaves the fuel label blank.
        binding.tvOilType.text = oilFuelValues ?: ""

        binding.tvClose.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.routePlanStart.setOnClickListener(this)
        binding.routePlanEnd.setOnClickListener(this)
        binding.llOilType.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_close -> dismiss()
            // 4113 and 4114 tell onActivityResult whether the picked address is the start or the
            // end.
            R.id.route_plan_start -> startActivityForResult(
                Intent(
                    context, OilDetailAddressActivity::class.java
                ), 4113
            )

            R.id.route_plan_end -> startActivityForResult(
                Intent(
                    context, OilDetailAddressActivity::class.java
                ), 4114
            )

            R.id.tv_submit -> submit()
            R.id.ll_oil_type -> showFuelTypeDialog()
        }
    }

    private fun showFuelTypeDialog() {
        // Without an attached activity there is no host for the nested dialog, so the tap is
        // ignored.
        val activity = activity ?: return

        SelectFuelOilTypeDialog.show(
            activity,
            binding.tvOilType.text.toString(),
            object : SelectFuelOilTypeDialog.Callback {
                override fun onSelect(data: String) {
                    binding.tvOilType.text = data
                }

                override fun onDismiss() {

                }

            })
    }

    private fun submit() {
        // Start is checked before end, so with neither chosen only the start prompt is shown.
        if (!(startPoint.latitude == 0.0 && startPoint.longitude == 0.0)) {
            if (!(endPoint.latitude == 0.0 && endPoint.longitude == 0.0)) {

                // With no activity nothing opens and the dialog stays open, but the method still
                // returns without showing a toast.
                activity?.let {
                    OilMapDetailActivity.startUI(
                        it,
                        startPoint,
                        endPoint,
                        binding.tvOilType.text.toString()
                    )
                    dismiss()
                }
                return
            }
            Toast.makeText(context, "请输入目的地", Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(context, "请输入起始地", Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results, missing data, or a result arriving after the view is gone are dropped
        // and leave both points unchanged.
        if (_binding != null && resultCode == Activity.RESULT_OK && data != null) {
            var poi: PoiItemV2? = OilDetailAddressActivity.obtainData(data)
            // A POI without coordinates is ignored, so neither point is ever set to null.
            if (poi != null && poi.latLonPoint != null) {
                when (requestCode) {
                    4113 -> {
                        // The label joins province, city and title with no separator; each missing
                        // part contributes nothing.
                        binding.tvRoutePlanStart.text =
                            (poi.provinceName ?: "") + (poi.cityName ?: "") + (poi.title ?: "")
                        startPoint = poi.latLonPoint
                    }
                    4114 -> {
                        binding.tvRoutePlanEnd.text =
                            (poi.provinceName ?: "") + (poi.cityName ?: "") + (poi.title ?: "")
                        endPoint = poi.latLonPoint
                    }
                }
            }
        }
    }

    companion object {

        /*
        * 展示Dialog
        * */
        @JvmStatic
        fun show(
            activity: FragmentActivity, oilFuelValues: String? = null
        ): OilSelectAddressHomeDialog {
            val dialog = OilSelectAddressHomeDialog(oilFuelValues)
            dialog.show(activity)
            return dialog
        }

        @JvmStatic
        fun show(activity: FragmentActivity): OilSelectAddressHomeDialog {
            // This explicit overload gives Java callers a one-argument form, because @JvmStatic
            // alone does not expose default arguments to Java.
            return show(activity, null)
        }
    }
}
