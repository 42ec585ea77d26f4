/*
 * Builds a bottom-sheet dialog for entering cargo names separated by the full-width comma "，". The
 * name field is watched with a 1000L argument to the text-change helper. Each change rebuilds one
 * sample block per non-blank name and asks the view model which names are special categories.
 * Special categories get their own image blocks. The reconciling helpers keep existing blocks and
 * their picked media when names are retyped. Saving walks both containers to gather uploaded URLs
 * into one add request. On success it posts a bus event, calls the optional listener and
 * dismisses.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.ReqAddCargoName
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.ReqAddCargoNameV1
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.ReqCheckCargoType
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.ReqCheckCargoTypeV1
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.RxBusAddCargoNameEvent
import com.zalravo.cargo_owner.deliver.cargo_name_management.model.CargoNameManagementModel
import com.zalravo.cargo_owner.deliver.cargo_name_management.widget.AddCargoNameImageSampleView
import com.zalravo.cargo_owner.deliver.cargo_name_management.widget.AddCargoNameImageView
import com.zalravo.comm.data.FileVideoData
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectorNew
import com.zalravo.comm.utils.imageselector.OnFileCallbackListener
import com.zalravo.comm.widget.ImageVideoRecyclerView
import java.io.File

/**
 * 添加货物弹窗
 *
 * 包含两个区域：
 * 1. 输入区：输入货名后查询特殊品类，若有则展示图片上传块
 * 2. 样例区：可直接添加货名样例图片/视频
 */
class AddCargoNameNewDialog(
    private val viewModel: CargoNameManagementModel?,
    private val baseCargoName: String? = null
) : BaseDialog() {

    /**
     * Runs after a successful save and after the bus event is posted; stays null unless the setter
     * is called.
     */
    private var onAddSuccessListener: (() -> Unit)? = null

    /**
     * Returns this dialog so the setter can be chained while building it.
     */
    fun setOnAddSuccessListener(listener: () -> Unit): AddCargoNameNewDialog {
        this.onAddSuccessListener = listener
        return this
    }

    override fun getDialogLayout(): Int = R.layout.deliver_add_cargo_name_new

    override fun getDialogType(): BaseDialog.DialogType = BaseDialog.DialogType.bottom

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        reAdjustView(0, 0)

        // 标题和关闭按钮
        view.findViewById<TextView>(R.id.tv_title).text = "添加货物"
        // The close icon and the cancel button both just dismiss; nothing typed or uploaded is
        // kept.
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

        // 货名输入监听
        UtilRxView.afterTextChangeEvents(
            view.findViewById<EditText>(R.id.etCargoName), 1000L
        ) { text ->
            if (text.isNotEmpty() && text[text.length - 1] == ',') {
                // An ASCII ',' typed at the end is removed and the cursor is put back at the end.
                // Only the full-width "，" counts as a separator in the split calls below.
                view.findViewById<EditText>(R.id.etCargoName).apply {
                    setText(text.subSequence(0, text.length - 1))
                    setSelection(this.text.toString().length)
                }
            }
            // Runs on every text event, so the sample and special containers always follow the
            // current field content.
            checkCargoName(view)
        }

        // 外部传入的货名
        if (!baseCargoName.isNullOrEmpty()) {
            // This prefill is set after the text listener is registered above.
            view.findViewById<EditText>(R.id.etCargoName).setText(baseCargoName)
        }

        // 取消按钮
        view.findViewById<TextView>(R.id.btnCancelCargoName).setOnClickListener {
            dismiss()
        }

        // 保存按钮
        view.findViewById<TextView>(R.id.btnSaveCargoName).setOnClickListener {
            // Reads the field at click time, so names typed after the last text event are still
            // saved.
            val cargoName = view.findViewById<EditText>(R.id.etCargoName).text.toString()
            if (cargoName.isBlank()) {
                showToast("货物名称不能为空")
                return@setOnClickListener
            }
            // Counts by splitting on "，". For example, "a，b，c" gives 3, and a trailing "，" adds
            // one empty piece to the count.
            if (cargoName.split("，").size > 100) {
                showToast("货物名称不能超过100个")
                return@setOnClickListener
            }

            // The special and sample lists are read from whatever blocks the containers hold at
            // click time.
            val reqAddCargoName = ReqAddCargoName(
                inputBaseName = cargoName,
                cargoUrlDtoList = collectCargoUrlList(view.findViewById(R.id.imageContainer)),
                cargoSampleUrlDtoList = collectSampleUrlList(view.findViewById(R.id.sampleImageContainer))
            )
            // With a null view model nothing happens: no event, no listener call and the dialog
            // stays open.
            viewModel?.addCargoName(reqAddCargoName) {
                RxBusEventManager.postEvent(RxBusAddCargoNameEvent(true))
                onAddSuccessListener?.invoke()
                dismiss()
            }
        }
    }

    /**
     * 查询特殊品类
     */
    private fun checkCargoName(view: View) {
        // Names are not trimmed here. "a， ，b" sends "a", " " and "b" to the category check, while
        // the sample area only gets "a" and "b".
        val cargoNames = view.findViewById<EditText>(R.id.etCargoName).text.toString().split("，")
        // Sample blocks are updated right away; special blocks wait for the asynchronous check
        // result below.
        updateSampleCargoViews(view, cargoNames)
        val reqCheckCargoType = ReqCheckCargoType(
            cargoNames.map { ReqCheckCargoTypeV1(it) }.toMutableList()
        )
        // The callback is moved to the UI thread only when the context is an Activity; otherwise
        // the result is dropped.
        viewModel?.checkCargoType(reqCheckCargoType) {
            (context as? Activity)?.runOnUiThread {
                // The special section and its label are shown only while the check returns at
                // least one category.
                ViewUtil.setVisible(view.findViewById<LinearLayout>(R.id.llAddCargoName), it.isNotEmpty())
                ViewUtil.setVisible(view.findViewById<TextView>(R.id.tvSpecialCargoName), it.isNotEmpty())
                if (it.isNotEmpty()) {
                    // A null baseName becomes an empty title, and block creation returns null when
                    // the dialog has no context; those nulls are filtered out next.
                    val listB = it.mapIndexed { index, cargo ->
                        createCargoImageView(cargo.baseName ?: "", index, MAx_COUNT_SPECIAL)
                    }
                    // Merging rather than replacing keeps images already uploaded for categories
                    // that are still returned.
                    dealSpecialData(view.findViewById(R.id.imageContainer), listB.mapNotNull { it }.toMutableList())
                } else {
                    // An empty result removes every special block, along with any images picked in
                    // them.
                    view.findViewById<LinearLayout>(R.id.imageContainer).removeAllViews()
                }
            }
        }
    }

    /**
     * 更新样例货物区显示
     */
    private fun updateSampleCargoViews(view: View, cargoNames: List<String>) {
        // Trimming and dropping empty pieces means "a， ，b" yields sample blocks for "a" and "b"
        // only.
        val trimmedNames = cargoNames.map { it.trim() }.filter { it.isNotEmpty() }
        ViewUtil.setVisible(view.findViewById<LinearLayout>(R.id.llSampleAddCargoName), trimmedNames.isNotEmpty())
        if (trimmedNames.isNotEmpty()) {
            val listB = trimmedNames.mapIndexed { index, name ->
                createCargoSampleView(name, index, MAx_COUNT_SAMPLE)
            }
            // The merge here preserves media already chosen for names that remain in the field.
            dealSampleData(view.findViewById(R.id.sampleImageContainer), listB.mapNotNull { it }.toMutableList())
        } else {
            // Once the field is empty or only separators, all sample blocks and their media are
            // discarded.
            view.findViewById<LinearLayout>(R.id.sampleImageContainer).removeAllViews()
        }
    }

    /**
     * 创建特殊品类图片上传块
     */
    private fun createCargoImageView(
        cargoName: String,
        index: Int,
        maxCount: Int
    ): AddCargoNameImageView? {
        // Returns null when the dialog is not attached to a context; callers drop those nulls.
        val contextView = context ?: return null
        val imageView = AddCargoNameImageView(contextView)
        imageView.setData(cargoName)
            .setMaxCount(maxCount)
            .setImgBlockClick { isAdd, imageVideoRecyclerView ->
                val activity = context as? Activity
                // isAdd true opens the picker, and anything else previews the block's current
                // images.
                if (isAdd == true) {
                    // The picker is limited to free slots. With a maximum of 3 and 1 image already
                    // chosen, it allows 2 more.
                    activity?.let { act ->
                        ImageSelectorNew.open(
                            act,
                            imageVideoRecyclerView.maxCount - imageVideoRecyclerView.imgList.size,
                            true, false,
                            object : OnFileCallbackListener {
                                override fun onResult(data: List<String>?) {
                                    // A cancelled or empty pick uploads nothing.
                                    if (data.isNullOrEmpty()) return
                                    // Only the upload result reaches the block; local paths are
                                    // never stored in it.
                                    viewModel?.upFile(data.toMutableList()) {
                                        act.runOnUiThread { imageVideoRecyclerView.setSelectData(it) }
                                    }
                                }
                                override fun onCancel() {}
                            }
                        )
                    }
                } else {
                    activity?.let {
                        // The preview always starts from the first image, whichever one was
                        // tapped.
                        ImagePreviewActivity.start(it, imageVideoRecyclerView.imgList, 0)
                    }
                }
                // The click callback returns this block's position in the list it was created
                // from.
                index
            }
        return imageView
    }

    /**
     * 创建货名样例图片/视频上传块
     */
    private fun createCargoSampleView(
        cargoName: String,
        index: Int,
        maxCount: Int
    ): AddCargoNameImageSampleView? {
        // Same null-context rule as the special block; a null result is filtered out by the
        // caller.
        val contextView = context ?: return null
        val sampleView = AddCargoNameImageSampleView(contextView)
        sampleView.setData(cargoName)
            .setMaxCount(maxCount)
            .setImgBlockClick { isAdd, imageVideoRecyclerView ->
                val activity = context as? Activity
                // Image picking in sample blocks works like the special blocks, but with the
                // sample maximum.
                if (isAdd == true) {
                    activity?.let { act ->
                        ImageSelectorNew.open(
                            act,
                            imageVideoRecyclerView.maxCount - imageVideoRecyclerView.imgList.size,
                            true, false,
                            object : OnFileCallbackListener {
                                override fun onResult(data: List<String>?) {
                                    if (data.isNullOrEmpty()) return
                                    viewModel?.upFile(data.toMutableList()) {
                                        act.runOnUiThread { imageVideoRecyclerView.setSelectData(it) }
                                    }
                                }
                                override fun onCancel() {}
                            }
                        )
                    }
                } else {
                    activity?.let {
                        ImagePreviewActivity.start(it, imageVideoRecyclerView.imgList, 0)
                    }
                }
                index
            }
            .setVideoBlockClick { isAdd, imageVideoRecyclerView ->
                if (isAdd == true) {
                    // Only the add action is handled for video; other video clicks do nothing.
                    openSampleVideo(imageVideoRecyclerView)
                }
                // The block's creation index is returned as in the image callback.
                index
            }
        return sampleView
    }

    /**
     * 打开样例货物视频选择器
     */
    private fun openSampleVideo(imageVideoView: ImageVideoRecyclerView) {
        // The picker needs an Activity, so any other context silently skips it.
        val activity = context as? Activity ?: return
        // The result is never below 1. With 0 videos this gives 1, and with 1 or more, 1 - size is
        // 0 or less and is raised to 1.
        val maxCount = (1 - imageVideoView.dataList.size).coerceAtLeast(1)
        ImageSelectorNew.openVideo(
            activity, maxCount, true, true, object : OnFileCallbackListener {
                override fun onResult(data: List<String>?) {
                    // One bad file rejects the whole pick. forEach is inline, so each return
                    // leaves onResult before any upload starts.
                    data?.forEach { path ->
                        val file = File(path)
                        // Files that are missing, unreadable or at most 1024 bytes count as
                        // damaged.
                        if (!file.exists() || !file.canRead() || file.length() <= 1024) {
                            showToast("视频损坏或视频不存在,请重新选择")
                            return
                        }
                        // Limit is 300 × 1024 × 1024 = 314,572,800 bytes.
                        if (file.length() > MAX_VIDEO_FILE_SIZE) {
                            showToast("文件最大不超过300MB")
                            return
                        }
                    }
                    if (data.isNullOrEmpty()) return
                    // Only the first chosen path is uploaded, even if the picker returned more.
                    viewModel?.upVideoFile(File(data[0])) { _, url ->
                        activity.runOnUiThread {
                            // The uploaded URL is appended with type "2" on the UI thread.
                            imageVideoView.addData(
                                mutableListOf(FileVideoData(url, type = "2"))
                            )
                        }
                    }
                }
                override fun onCancel() {}
            }
        )
    }

    /**
     * 收集特殊品类图片列表
     */
    private fun collectCargoUrlList(container: ViewGroup): List<ReqAddCargoNameV1> {
        val list = mutableListOf<ReqAddCargoNameV1>()
        // Any child of another type is skipped, so the list order matches the container's view
        // order.
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child is AddCargoNameImageView) {
                // The block's title is sent as the name its URLs belong to.
                list.add(ReqAddCargoNameV1(
                    baseName = child.titleName,
                    urls = child.getUrlList()
                ))
            }
        }
        return list
    }

    /**
     * 收集样例图片列表
     */
    private fun collectSampleUrlList(container: ViewGroup): List<ReqAddCargoNameV1> {
        val list = mutableListOf<ReqAddCargoNameV1>()
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child is AddCargoNameImageSampleView) {
                list.add(ReqAddCargoNameV1(
                    baseName = child.titleName,
                    urls = child.getSampleList().map { it.url ?: "" }.toMutableList()
                ))
            }
        }
        return list
    }

    /**
     * 处理特殊品类重复数据：保留已有的块，移除不再存在的，追加新增的
     */
    private fun dealSpecialData(container: ViewGroup, listB: MutableList<AddCargoNameImageView>) {
        // listA holds the blocks now on screen, and listB holds freshly built blocks for the
        // latest names.
        val listA = mutableListOf<AddCargoNameImageView>()
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child is AddCargoNameImageView) listA.add(child)
        }
        container.removeAllViews()

        // listC collects new names not already on screen, matched by title. A name repeated in
        // listB that is absent from listA is added once per repeat.
        val listC = mutableListOf<AddCargoNameImageView>()
        listB.forEach { c ->
            val exists = listA.firstOrNull { TextUtils.equals(c.titleName, it.titleName) }
            if (AnyUtil.isNull(exists)) listC.add(c)
        }

        // listD collects on-screen blocks whose title is no longer in the latest names.
        val listD = mutableListOf<AddCargoNameImageView>()
        listA.forEach { c ->
            val exists = listB.firstOrNull { TextUtils.equals(c.titleName, it.titleName) }
            if (AnyUtil.isNull(exists)) listD.add(c)
        }
        // Removing listD and then appending listC keeps surviving blocks in their old order, with
        // new ones at the end. For example, on-screen [x, y] and latest [y, z] give [y, z], where
        // y is the old instance.
        listA.removeAll(listD)
        listA.addAll(listC)

        container.removeAllViews()
        listA.forEach { container.addView(it) }
    }

    /**
     * 处理样例图片重复数据：保留已有的块，移除不再存在的，追加新增的
     */
    private fun dealSampleData(container: ViewGroup, listB: MutableList<AddCargoNameImageSampleView>) {
        // Same reconciliation as the special blocks, applied to sample blocks.
        val listA = mutableListOf<AddCargoNameImageSampleView>()
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child is AddCargoNameImageSampleView) listA.add(child)
        }
        container.removeAllViews()

        // Fresh blocks whose titles already exist are dropped, so previously picked sample media
        // stays attached.
        val listC = mutableListOf<AddCargoNameImageSampleView>()
        listB.forEach { c ->
            val exists = listA.firstOrNull { TextUtils.equals(c.titleName, it.titleName) }
            if (AnyUtil.isNull(exists)) listC.add(c)
        }

        val listD = mutableListOf<AddCargoNameImageSampleView>()
        listA.forEach { c ->
            val exists = listB.firstOrNull { TextUtils.equals(c.titleName, it.titleName) }
            if (AnyUtil.isNull(exists)) listD.add(c)
        }
        // For example, on-screen [a, b] and latest [b] give [b], keeping b's chosen image and
        // video.
        listA.removeAll(listD)
        listA.addAll(listC)

        container.removeAllViews()
        listA.forEach { container.addView(it) }
    }

    private fun showToast(msg: String) {
        // Does nothing once the dialog has lost its context.
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    override fun getDialogTag(): String = "AddCargoNameNewDialog"

    companion object {
        /**
         * Largest accepted sample video, in bytes; checked before uploading.
         */
        private const val MAX_VIDEO_FILE_SIZE = 300 * 1024 * 1024L
        /**
         * Each sample block accepts one image.
         */
        private const val MAx_COUNT_SAMPLE = 1
        /**
         * Each special-category block accepts up to three images.
         */
        private const val MAx_COUNT_SPECIAL = 3
    }
}
