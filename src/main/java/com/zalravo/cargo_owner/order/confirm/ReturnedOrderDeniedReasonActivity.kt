/*
 * Collects a reason for denying a returned order, with optional supporting photos, and submits it
 * through ReturnedOrderConfirmModel. The start method puts order, detail, remarks and
 * exception-config extras on the intent, and lazy getters read them back. initData loads
 * quick-input tags into a wrapping flexbox list, and every add or delete success loads them again.
 * Tapping a tag appends its text to the input, edit mode allows deleting tags, and the add button
 * opens a dialog that creates one. Photos are required only when the remarks match one of three
 * keywords; the picked photos are filtered, uploaded, and their ids sent with the request, and the
 * activity closes after a successful submit.
 */
package com.zalravo.cargo_owner.order.confirm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.cargo_owner.order.R
import com.zalravo.cargo_owner.order.confirm.adapter.ReturnedOrderDeniedReasonAdapter
import com.zalravo.cargo_owner.order.confirm.bean.ReturnedOrderDeniedReasonReq
import com.zalravo.cargo_owner.order.confirm.bean.RspFindBackOrderTagNew
import com.zalravo.cargo_owner.order.confirm.dialog.ReturnOrderReasonDialog
import com.zalravo.cargo_owner.order.flexbox.FlexboxLayoutManager
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import kotlinx.android.synthetic.main.order_return_denied_reason_activity.*

import java.io.File
import java.util.Locale

class ReturnedOrderDeniedReasonActivity: BaseActivity<ReturnedOrderConfirmModel>() {

    companion object {
        private const val ORDER_ID = "orderId"
        private const val DETAIL_ID = "detailId"
        private const val REMARKS = "remarks"
        private const val EXCEPTION_CONFIG_TYPE = "exceptionConfigType"

        // 快捷输入最多显示3行高度，解决内容过多占满父布局问题
        private const val QUICK_INPUT_MAX_LINES = 3

        /**
         * Request code for the image picker; onActivityResult ignores results that carry any other
         * code.
         */
        private const val REQUEST_FEEDBACK_IMG = 899
        private val ALLOW_EXT = setOf("jpg", "jpeg", "png")
        /**
         * 20 * 1024 * 1024 = 20971520 bytes; only files strictly larger than this are rejected.
         */
        private const val MAX_FILE_SIZE = 20 * 1024 * 1024L // 20M

        @JvmStatic
        fun start(context: Context?, orderId: String?, detailId: String?, exceptionConfigType: String?, remarks: String?) {
            // A null context returns without launching anything; null extras later become empty
            // strings through the lazy getters.
            if (context == null) return
            val intent = Intent(context, ReturnedOrderDeniedReasonActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(DETAIL_ID, detailId)
            intent.putExtra(REMARKS, remarks)
            intent.putExtra(EXCEPTION_CONFIG_TYPE, exceptionConfigType)
            context.startActivity(intent)
        }
    }

    /**
     * Toggled by tvQuickEdit and copied into mAdapter.tagEdit; while it is true, tapping a tag
     * does not append its text.
     */
    private var tagEdit: Boolean = false

    private val orderId: String by lazy {
        intent.getStringExtra(ORDER_ID) ?: ""
    }
    private val detailId: String by lazy {
        intent.getStringExtra(DETAIL_ID) ?: ""
    }

    private val remarks: String by lazy {
        intent.getStringExtra(REMARKS) ?: ""
    }

    private val exceptionConfigType: String by lazy {
        intent.getStringExtra(EXCEPTION_CONFIG_TYPE) ?: ""
    }

    /**
     * Rebuilt from the current input on every tag tap, so text the user typed by hand is kept.
     */
    private var rejectReason = StringBuilder()
    private val mAdapter = ReturnedOrderDeniedReasonAdapter()

    /**
     * Recomputed on every read: it is true when the remarks contain any of the three keywords. It
     * controls both whether the photo section is shown and whether submitting requires photos.
     */
    private val needUploadImage: Boolean
        get() {
            val list = arrayOf("货损货差", "偷换货", "现场问题")
            return list.any {
                remarks.contains(it)
            }
        }

    override fun getLayout()= R.layout.order_return_denied_reason_activity

    override fun bindView(bundle: Bundle?) {
        bindClickEvent(tvQuickAdd)
        bindClickEvent(tvQuickEdit)
        bindClickEvent(tvConfirmAdjustmentReturnedOrder)
        initFlexboxView()
        initFeedbackImage()
    }

    private fun initFeedbackImage() {
        // When photos are not needed, the section stays hidden and no listener is attached.
        ViewUtil.setVisible(llFeedbackImg, needUploadImage)
        if (!needUploadImage) { return }
        imageSelectView.maxCount = 9
        imageSelectView.setListener(object : ImageSelectViewV1.Listener {
            override fun onSelectPhoto() {
                // Asks only for the free slots; for example, with 9 allowed and 4 already
                // selected, the picker is opened for 5.
                ImageSelector.open(this@ReturnedOrderDeniedReasonActivity, imageSelectView.maxCount - imageSelectView.imgList.size, true, REQUEST_FEEDBACK_IMG)
            }

            // Preview always opens at the first image, whichever one was tapped.
            override fun onPreviewPhoto() {
                ImagePreviewActivity.start(
                    this@ReturnedOrderDeniedReasonActivity,
                    imageSelectView.imgList,
                    0
                )
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_FEEDBACK_IMG) {
            return
        }
        // A null or empty picker result stops here without touching the view.
        var paths = ImageSelector.obtainPathResult(data) ?: return
        if (paths.isEmpty()) return
        // Each rejected path shows its own toast, so several bad files produce several toasts.
        paths = paths.filter {
            if (it.isNullOrEmpty()) {
                return@filter false
            }
            if (!isAllowImage(it)) {
                showDialogToast("仅支持jpg、jpeg、png格式图片")
                return@filter false
            }
            if (File(it).length() > MAX_FILE_SIZE) {
                showDialogToast("图片不能超过20M")
                return@filter false
            }
            true
        }.toMutableList()
        if (paths.isEmpty()) return
        val maxCount = imageSelectView.maxCount
        val remaining = maxCount - imageSelectView.imgList.size
        // The list is trimmed to the free slots again after filtering; for example, 5 valid paths
        // with 2 slots free uploads only the first 2.
        val finalPaths = if (paths.size > remaining) paths.take(remaining) else paths
        // The upload callback passes each returned file id to the view through runOnUiThread.
        viewModel?.upFile(finalPaths.toMutableList()) { fileId ->
            runOnUiThread {
                imageSelectView.setSelectData(fileId)
            }
        }
    }

    private fun isAllowImage(path: String): Boolean {
        // The extension is the text after the last dot, lowercased, so "photo.JPG" passes; a path
        // with no dot yields no extension and is rejected.
        val ext = path.substringAfterLast('.', "").lowercase(Locale.getDefault())
        return ext in ALLOW_EXT
    }

    private fun initFlexboxView() {
        mAdapter.bindToRecyclerView(recyclerView)
        // The item is captured before the confirm dialog opens; deleteTag runs only when OK is
        // pressed, and its success reloads the list.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var item = mAdapter.data[position] as RspFindBackOrderTagNew
            when (view.id) {
                R.id.imgDelete -> {
                    val dialogBuilder = DialogBuilder()
                        .setTitle("提示")
                        .setMessage("是否删除该条标签?")
                        .setOkListener { dialog, which ->
                            dialog?.dismiss()
                            viewModel?.deleteTag(item.id, item.backReason)
                        }
                    showDialog(dialogBuilder)
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position] as RspFindBackOrderTagNew
            // 非编辑状态才回填
            if (!mAdapter.tagEdit) {
                // Each tapped tag is appended with a leading space to the current input text, so
                // tapping "A" then "B" on an empty input shows " A B".
                rejectReason = StringBuilder(editDeniedReason.text.toString())
                rejectReason.append(" ${item.backReason}")
                // The appended text is written back to the input field, which becomes the source
                // for the next tap.
                editDeniedReason.setText(rejectReason)
            }
        }

        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexWrap = com.google.android.flexbox.FlexWrap.WRAP
        layoutManager.flexDirection = com.google.android.flexbox.FlexDirection.ROW
        layoutManager.justifyContent = com.google.android.flexbox.JustifyContent.FLEX_START
        layoutManager.alignItems = com.google.android.flexbox.AlignItems.FLEX_START
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = layoutManager
        // When the list can scroll in either direction, the parent is asked not to intercept, so
        // the height-capped list scrolls inside the page; returning false still lets the
        // RecyclerView handle the touch.
        recyclerView.setOnTouchListener { v, _ ->
             if (v.canScrollVertically(1) || v.canScrollVertically(-1)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            false
        }
    }

    /**
     * Runs after each list reload and after each edit toggle. It first resets the list to wrap
     * content, then after the next layout pass reads the flexbox lines and caps the height only
     * when there are more than three lines.
     */
    private fun limitQuickInputHeight() {
        // 强制RecyclerView不占满剩余空间
        recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.requestLayout()
        // 关键：监听FlexboxLayoutManager计算完行数
        recyclerView.post {
            val flexboxLayoutManager = recyclerView.layoutManager as? FlexboxLayoutManager
            val lines = flexboxLayoutManager?.flexLines ?: return@post
            // 超过3行时才限制高度
            if (lines.size <= QUICK_INPUT_MAX_LINES) return@post
            // 只累加前3行的高度（crossSize为每一行的高度）
            var limitHeight = 0
            // Sums the heights of the first three lines; for example, rows of 40, 40, 40 and 40 px
            // give a height of 120, and the fourth row is reached by scrolling.
            for (i in 0 until QUICK_INPUT_MAX_LINES) {
                limitHeight += lines[i].crossSize
            }
            // 重新用LayoutParams精确设置高度
            recyclerView.layoutParams.height = limitHeight
            // 让RecyclerView的内容可以滚动
            recyclerView.setNestedScrollingEnabled(true)
            recyclerView.requestLayout()
        }

    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.tvConfirmAdjustmentReturnedOrder -> {
                val reason = editDeniedReason.text.toString()
                // An input that contains only whitespace is treated as empty.
                if (reason.isBlank()) {
                    showDialogToast("理由不能为空，请填写")
                    return
                }
                // Only images that already have a non-empty imageId from the upload count toward
                // the request.
                val imageIds: List<String> = if (needUploadImage) {
                    imageSelectView.imgList
                        .map { it.imageId }
                        .filter { it.isNotEmpty() }
                } else {
                    emptyList()
                }
                if (needUploadImage && imageIds.isEmpty()) {
                    showDialogToast("请添加图片")
                    return
                }
                // The reason field joins the remarks and the input with no separator, so remarks
                // "X" and input " A" give "X A". The remarks are also sent separately, and an
                // empty image list is sent as null.
                viewModel?.returnedOrderDeniedReason(
                    ReturnedOrderDeniedReasonReq(
                        orderId,
                        detailId,
                        remarks + reason,
                        exceptionConfigType,
                        remarks,
                        imageIds.ifEmpty { null }
                    )
                )
            }
            R.id.tvQuickAdd -> {
                ReturnOrderReasonDialog().apply {
                    // The dialog's text is passed to addTag; addTagSuccess then reloads the list.
                    mClickBlock = {
                        this@ReturnedOrderDeniedReasonActivity.viewModel?.addTag(it)
                    }
                }.show(supportFragmentManager, "ReturnOrderReasonDialog")
            }
            R.id.tvQuickEdit -> {
                // Toggling swaps the label, icon and text color, pushes the flag into the adapter,
                // redraws every item, and then recalculates the height cap.
                tagEdit = !tagEdit
                if (tagEdit) {
                    tvQuickEdit.text = "完成编辑"
                    tvQuickEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    tvQuickEdit.setTextColor(Color.parseColor("#5086fc"))
                } else {
                    tvQuickEdit.text = "编辑"
                    val drawable = ContextCompat.getDrawable(this, R.drawable.order_gray_edit_icon)
                    tvQuickEdit.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    tvQuickEdit.setTextColor(Color.parseColor("#ff888888"))
                }
                mAdapter.tagEdit = tagEdit
                mAdapter.notifyDataSetChanged()
                limitQuickInputHeight()
            }
        }
    }

    override fun initData() {
        // Initial tag load; after this, the list is only ever refreshed by loading it again from
        // the model, never by changing it in place.
        viewModel?.queryTag()
    }

    @LiveDataMatch
    fun deleteTagSuccess(){
        viewModel?.queryTag()
    }

    @LiveDataMatch
    fun addTagSuccess(){
        viewModel?.queryTag()
    }

    @LiveDataMatch
    fun queryTagListSuccess(list: PageList<RspFindBackOrderTagNew>?) {
        // A null page passes null to setNewData; the height cap is then recalculated for the new
        // rows.
        mAdapter.setNewData(list?.rootArray)
        limitQuickInputHeight()
    }

    @LiveDataMatch
    fun returnedOrderDeniedReasonSuccess(){
        // The activity closes only when the model reports that the submit succeeded; on failure
        // the screen stays open.
        finish()
    }
}
