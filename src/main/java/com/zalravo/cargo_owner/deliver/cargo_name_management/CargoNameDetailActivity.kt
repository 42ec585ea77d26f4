/*
 * Loads a cargo name's details and its samples by id through two separate view-model calls.
 * showInfo stores the details in info, which submit later needs. Resubmitting sends the edited
 * pictures and the samples as two requests in one submitChanges call. Both a successful resubmit
 * and a delete post RxBusAddCargoNameEvent and close the screen.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.ReqEditBaseName
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.ReqGetCargoInfo
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.ReqGetCargoQuerySampleDetail
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.ReqUploadSample
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.RspGetCargoInfo
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.RxBusAddCargoNameEvent
import com.zalravo.cargo_owner.deliver.cargo_name_management.model.CargoNameManagementModel
import com.zalravo.cargo_owner.deliver.databinding.DeliverCargoNameDetailBinding
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil

/**
 * 货物名称详情: the cargo name with its special-goods pictures and samples. A rejected name (state
 * "2") is sent again with its pictures and samples; any name can be deleted.
 */
class CargoNameDetailActivity : BaseActivity<CargoNameManagementModel>() {

    companion object {
        private const val EXTRA_ID = "extra_id"

        @JvmStatic
        fun jumpPage(context: Context?, id: String?) {
            // A null context makes the call do nothing.
            context ?: return
            context.startActivity(Intent(context, CargoNameDetailActivity::class.java).putExtra(EXTRA_ID, id))
        }
    }

    private lateinit var binding: DeliverCargoNameDetailBinding

    /**
     * Read on first use; it is null if jumpPage was given null, and it is passed unchanged to
     * every request.
     */
    private val cargoId by lazy { intent.getStringExtra(EXTRA_ID) }

    /**
     * Set only by showInfo, so until getCargoInfo returns, submit does nothing.
     */
    private var info: RspGetCargoInfo? = null

    override fun getLayout(): Int = R.layout.deliver_cargo_name_detail

    override fun bindView(bundle: Bundle?) {
        binding = DeliverCargoNameDetailBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.toolbar.setTitle("货物名称详情")
        binding.tvLeft.text = "删除"
        binding.tvRight.text = "重新提交"
        binding.tvLeft.setOnClickListener {
            // Deletion runs only after the user confirms, and the dialog is dismissed first.
            showDialog(DialogBuilder().setMessage("确定删除该货物名称吗？").setOkListener { dialog, _ ->
                dialog.dismiss()
                viewModel?.delCargoName(cargoId)
            })
        }
        binding.tvRight.setOnClickListener { submit() }
    }

    override fun initData() {
        // The two loads are independent, each with its own callback, so the info and sample
        // sections can fill in either order.
        viewModel?.getCargoInfo(ReqGetCargoInfo(cargoId)) { showInfo(it) }
        viewModel?.querySampleDetail(ReqGetCargoQuerySampleDetail(cargoId)) {
            ViewUtil.setVisible(binding.llSampleSection, it.isNotEmpty())
            binding.addSampleCargoNameImageView.setSampleList(it)
        }
    }

    private fun showInfo(data: RspGetCargoInfo) {
        info = data
        binding.tvCargoName.text = data.baseName
        val special = TextUtils.equals("1", data.specialFlag)
        ViewUtil.setVisible(binding.llSpecialSection, special)
        // A null picture list becomes an empty one, and each URL is wrapped as a network image so
        // the view shows the existing pictures.
        binding.addCargoNameImageView.setUrlList(ArrayList((data.specialGoodsPicUrls ?: emptyList()).map { EImage(netUrl = it) }))
        // Only a rejected name is sent again.
        ViewUtil.setVisible(binding.tvRight, TextUtils.equals("2", data.state))
    }

    private fun submit() {
        val data = info ?: return
        // The edit request carries the name, the id and both views' current picture URLs, and the
        // upload request carries the sample list. One success callback and one failure callback
        // serve the pair.
        viewModel?.submitChanges(
            ReqEditBaseName(data.baseName, cargoId, binding.addCargoNameImageView.getUrlList(), binding.addSampleCargoNameImageView.getUrlList()),
            ReqUploadSample(cargoId, binding.addSampleCargoNameImageView.getSampleList()),
            { msg ->
                showToast(msg)
                // Subscribers to RxBusAddCargoNameEvent hear of the change before the screen
                // closes.
                RxBusEventManager.postEvent(RxBusAddCargoNameEvent(true))
                finish()
            },
            { e -> showDialogToast(e.msg) })
    }

    @LiveDataMatch
    fun delCargoNameSuccess(data: Any?) {
        // A delete posts the same event as a resubmit, so subscribers treat both alike.
        RxBusEventManager.postEvent(RxBusAddCargoNameEvent(true))
        finish()
    }
}
