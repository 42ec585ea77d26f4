/*
 * Lets the user attach up to five pictures to an order and submit them as its despatch template.
 * On start it reads the orderId extra and loads the latest template into the image view. Pictures
 * picked in the image selector come back through onActivityResult and are uploaded, and each
 * result arrives through a tagged LiveDataMatch handler. OK sends the image ids, and the server's
 * success reply closes the screen.
 */
package com.zalravo.cargo_owner.deliver.batch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.batch.model.InvoiceUploadModel
import com.zalravo.cargo_owner.deliver.batch.req.ReqAddHugeDespatchTemplate
import com.zalravo.cargo_owner.deliver.batch.req.RspQueryHugeDespatchTemplate
import com.zalravo.cargo_owner.deliver.databinding.InvoiceUploadActivityBinding
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import java.io.File

class InvoiceUploadActivity : BaseActivity<InvoiceUploadModel>() {

    companion object {
        fun start(context: Context, orderId: String) {
            context.startActivity(Intent(context, InvoiceUploadActivity::class.java)
                    .apply {
                        putExtra("orderId", orderId)
                    })
        }
    }

    private lateinit var binding: InvoiceUploadActivityBinding
    var orderId: String? = null

    override fun getLayout(): Int {
        return R.layout.invoice_upload_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        this.binding = InvoiceUploadActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        init()
    }

    private fun init() {
        // Null if the extra is missing. It is passed unchanged to both requests.
        orderId = intent.getStringExtra("orderId")
        binding.imageSelectView.setMaxCount(5)
        binding.tvCancel.setOnClickListener {
            finish()
        }
        binding.tvOk.setOnClickListener {
            val imgList = binding.imageSelectView.imgList
            // No request is sent with an empty list. The user is asked to add pictures instead.
            if (imgList.isEmpty()) {
                showToast("请上传图片！")
                return@setOnClickListener
            }
            val pictureIds = mutableListOf<String>()
            imgList.forEach {
                // Preloaded images hold pictureUrl in imageId (see onShipmentsFile), so those
                // entries submit the URL.
                pictureIds.add(it.imageId)
            }
            getViewModel(InvoiceUploadModel::class.java).addDespatchTemplate(ReqAddHugeDespatchTemplate(orderId, pictureIds))
        }
        // Loads the existing template so that an edit starts from the last upload.
        getViewModel(InvoiceUploadModel::class.java).queryLastestDespatchTemplate(orderId)
    }

    @LiveDataMatch()
    fun onShipmentsFile(data: List<RspQueryHugeDespatchTemplate>?) {
        val imgList = arrayListOf<EImage>()
        // A null response gives an empty selector, and a null pictureUrl gives an empty imageId.
        for (item in data ?: listOf()) {
            imgList += EImage(imageId = item.pictureUrl ?: "")
        }
        binding.imageSelectView.imgList = imgList
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed selection uploads nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        ImageSelector.obtainPathResult(data).let {
            // The paths go to the view model, which reports back through the two upload tags
            // below.
            viewModel?.upFile(it)
        }
    }

    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(tag: File, url: String) {
        // Adds the uploaded file's URL to the selector as a new image.
        binding.imageSelectView.setSelectData(url)
    }

    @LiveDataMatch(tag = "上传文件失败")
    fun onFileFailure(tag: File, error: String) {
        showToast(error)
    }

    @LiveDataMatch()
    fun onSuccess() {
        finish()
    }

    override fun initData() {

    }
}
