/*
 * Collects the attachment photos and a remark of at most 200 characters for an order change.
 * Adding a photo passes a camera permission dialog, then an album permission check, then
 * ImageSelector. The chosen paths go to the progress view's onUpLoadStart and to the view model's
 * uploadFiles. upLoadPicSuccess hands each uploaded file's path and URL back to the progress view.
 * getData rebuilds the picture list from that view on every call, so it needs the fragment's view
 * to exist.
 */
package com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.change.deliverinfo.bean.OrderChangeEnclosureData
import com.zalravo.cargo_owner.order.change.deliverinfo.model.OrderChangeModel
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelector
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

open class OrderChangeEnclosureFView : BaseFragment<OrderChangeModel>() {

    companion object {
        private const val REQUEST_ENCLOSURE_PHOTO = 0x230

        @JvmStatic
        fun instance(context: Context): OrderChangeEnclosureFView {
            val bundle = Bundle()
            // Created through Fragment.instantiate with an empty bundle. No arguments are read
            // anywhere in this class.
            return Fragment.instantiate(context, OrderChangeEnclosureFView::class.java.name, bundle) as OrderChangeEnclosureFView
        }
    }

    /**
     * The one object returned by getData. remarks is updated on every text change, and pictures is
     * refilled each time getData is called.
     */
    private val mData: OrderChangeEnclosureData = OrderChangeEnclosureData()

    override fun initData() {}

    override fun getLayout(): Int {
        return R.layout.order_change_info_enclosure_fragment
    }

    override fun bindView(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<ImageSelectProgressView>(R.id.image_select_view).onItemSelectListener = object : ImageSelectProgressView.OnItemSelectListener {
            override fun onSelectImageClick(surplus: Int) {
                context?.let {
                    // The two permission callbacks are nested, so ImageSelector opens only after
                    // both report permission. surplus is passed through unchanged as the
                    // selector's limit argument.
                    CheckSelfPermissionDialog.cameraPermissionDialog(context, object : PermissionCallBack() {
                        override fun onHasPermission() {
                            PermissionUtil.openAlbum(context!!, object : PermissionCallBack() {
                                override fun onHasPermission() {
                                    ImageSelector.open(this@OrderChangeEnclosureFView, surplus, true, REQUEST_ENCLOSURE_PHOTO)
                                }
                            })
                        }
                    })
                }
            }

            override fun onUpImageClick(file: String) {
                // Uploads one file through the view model; the success comes back through
                // upLoadPicSuccess.
                getViewModel()?.upLoadPic(file)
            }

            override fun onLookImageClick(file: List<EProcessFile>, position: Int) {
                val imageList: MutableList<EImage> = ArrayList<EImage>(file.size)
                for (eProcessFile in file) {
                    val eImage = EImage()
                    // Each stored imagUrl is turned into a full URL by HttpConfig.getUrlImage. The
                    // list keeps the original order, so position still points at the tapped image.
                    eImage.netUrl = HttpConfig.getUrlImage(eProcessFile.imagUrl)
                    imageList.add(eImage)
                }
                ImagePreviewActivity.start(this@OrderChangeEnclosureFView, imageList, position)
            }

            override fun onDelateClick(position: Int) {
                val dialog = DialogBuilder()
                dialog.message = "确定删除当前图片吗？"
                dialog.setOkListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // The image is removed from the progress view only after the user confirms.
                    // This removal also drops it from what getData returns later.
                    requireView().findViewById<ImageSelectProgressView>(R.id.image_select_view).deleteImage(position)
                }
                showDialog(dialog)
            }
        }

        // The 200-character filter matches the "/200" counter written below.
        requireView().findViewById<EditText>(R.id.ed_description).filters = arrayOf(InputFilter.LengthFilter(200))
        // RxBinding's textChanges emits the current text as soon as it is subscribed. So remarks
        // and the counter, for example "(0/200)", are set right away, before any typing.
        putDisposable(RxTextView.textChanges(requireView().findViewById<TextView>(R.id.ed_description))// 输入变化
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { text ->
                mData.remarks = text.toString()
                requireView().findViewById<TextView>(R.id.tv_more_size).text = "(" + text.length + "/200)"
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ENCLOSURE_PHOTO) {
            // A null selector result becomes an empty list, which is still passed to both calls.
            val listPath = ImageSelector.obtainPathResult(data) ?: emptyList()
            requireView().findViewById<ImageSelectProgressView>(R.id.image_select_view).onUpLoadStart(listPath)
            getViewModel()?.uploadFiles(listPath.toMutableList())
        }
    }

    fun getData(): OrderChangeEnclosureData {
        mData.pictures.clear()
        // Items whose imagUrl is null are left out. For example, three items with one null URL
        // give two pictures.
        mData.pictures.addAll(requireView().findViewById<ImageSelectProgressView>(R.id.image_select_view).dataList.mapNotNull {
            it.imagUrl
        })
        return mData
    }

    @LiveDataMatch
    open fun upLoadPicSuccess(tag: File, url: String) {
        requireView().findViewById<ImageSelectProgressView>(R.id.image_select_view).onUpLoadFileSuccess(tag.absolutePath, url)
    }
}
