/*
 * Lets the user enter cargo names separated by full-width commas, checks them with the view model,
 * and keeps one image row per name the check returns. Each text change triggers checkCargoName,
 * whose result is merged into imageContainer by dealData so rows for names still present keep
 * their pictures. Tapping a row opens the image selector under that row's request code;
 * onActivityResult matches the code back to the row, uploads the chosen paths and sets the
 * returned URLs on it. Saving sends the raw text plus every row's title and URLs, then posts
 * RxBusAddCargoNameEvent(true) and closes.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.ReqAddCargoName
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.ReqAddCargoNameV1
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.ReqCheckCargoType
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.ReqCheckCargoTypeV1
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.RxBusAddCargoNameEvent
import com.zalravo.cargo_owner.deliver.cargo_name_management.model.CargoNameManagementModel
import com.zalravo.cargo_owner.deliver.cargo_name_management.widget.AddCargoNameImageView
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelector
import kotlinx.android.synthetic.main.deliver_add_cargo_name.*
import kotlin.jvm.JvmStatic

class AddCargoNameActivity : BaseActivity<CargoNameManagementModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context does nothing and starts no activity.
            context ?: return
            val intent = Intent(context, AddCargoNameActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Request code for the next image row. It starts at 1, since a row that was never tapped
     * reports 0, and stays within the 16 bits a request code may use.
     */
    private var nextRequestCode = 1

    override fun getLayout(): Int = R.layout.deliver_add_cargo_name

    override fun initData() {
        // Each reported text change first drops one trailing ASCII comma, then reruns the name
        // check on the current text.
        UtilRxView.afterTextChangeEvents(etCargoName, 1000) {
            if (it.isNotEmpty()) {
                if (it[it.length - 1] == ',') {
                    etCargoName.setText(it.subSequence(0, it.length - 1))
                    // setText resets the cursor, so it is moved back to the end of the shortened
                    // text.
                    etCargoName.setSelection(etCargoName.text.toString().length)
                }
            }
            checkCargoName()
        }
        btnSaveCargoName.setOnClickListener {
            val strCargoName = etCargoName.text.toString()
            // Blank input is ignored without any message.
            if (strCargoName.isNullOrBlank()) {
                return@setOnClickListener
            }
            // Pieces are counted by splitting on the full-width comma, so "a，b" counts 2, and a
            // trailing separator adds an empty piece to the count.
            if (strCargoName.split("，").size > 100) {
                showToast("货物名称不能超过100个")
                return@setOnClickListener
            }
            val reqAddCargoName = ReqAddCargoName()
            reqAddCargoName.inputBaseName = strCargoName
            reqAddCargoName.cargoUrlDtoList = ArrayList()
            // Only AddCargoNameImageView children become entries, each carrying its row title and
            // the URLs already uploaded for it.
            for (i in 0 until imageContainer.childCount) {
                val childView = imageContainer.getChildAt(i)
                if (childView is AddCargoNameImageView) {
                    val reqAddCargoNameV1 = ReqAddCargoNameV1()
                    reqAddCargoNameV1.baseName = childView.titleName
                    reqAddCargoNameV1.urls = childView.getUrlList()
                    (reqAddCargoName.cargoUrlDtoList as ArrayList).add(reqAddCargoNameV1)
                }
            }
            viewModel?.addCargoName(reqAddCargoName) {
                showToast("新增成功")
                // CargoNameFragment listens for this event and reloads its list when success is
                // true.
                RxBusEventManager.postEvent(RxBusAddCargoNameEvent(true))
                finish()
            }
        }
    }

    private fun checkCargoName() {
        // Each full-width-comma-separated piece, empty ones included, is sent as its own
        // ReqCheckCargoTypeV1.
        getViewModel(CargoNameManagementModel::class.java).checkCargoType(ReqCheckCargoType(
            etCargoName.text.toString().split("，")
                .map { ReqCheckCargoTypeV1(it) }
                .toMutableList()
        )) {
            // View changes in the callback are posted to the main thread.
            runOnUiThread {
                llAddCargoName.setVisible(it.isNotEmpty())
                if (it.isNotEmpty()) {
                    // A fresh row is built for every returned item, but dealData keeps an existing
                    // row in place of any new one with the same title.
                    dealData(it.mapIndexed { i,item ->
                        val code = nextRequestCode
                        // Advances the shared counter, so codes run 1, 2, … 65535 and then wrap:
                        // 65535 % 65535 + 1 = 1.
                        nextRequestCode = nextRequestCode % 0xFFFF + 1
                        // A null baseName gives the row an empty title.
                        AddCargoNameImageView(this).setData(item.baseName ?: "")
                            .setImgBlockClick { isAdd,  imageView ->
                                if (isAdd) {
                                    // A per-row code is passed as the request code, and the
                                    // remaining slot count caps how many images can be picked.
                                    ImageSelector.open(
                                        this,
                                        imageView.maxCount - imageView.imgList.size,
                                        true,
                                        code
                                    )
                                } else {
                                    // Preview opens on the row's first image.
                                    ImagePreviewActivity.start(this, imageView.imgList, 0)
                                }
                                // The handler yields this row's code after each tap.
                                code
                            }
                    })
                } else {
                    imageContainer.removeAllViews()
                }
            }

        }
    }

    /**
     * Merges by titleName: with existing rows [A, B] and a new list [B', C], differentA is [C],
     * differentB is [A], and the container ends as [B, C], keeping the old B and its images.
     */
    private fun dealData(listB: List<AddCargoNameImageView>) {
        val viewGroupList = ArrayList<AddCargoNameImageView>()
        for (i in 0 until imageContainer.childCount) {
            val childView = imageContainer.getChildAt(i)
            if (childView is AddCargoNameImageView) {
                viewGroupList.add(childView)
            }
        }
        imageContainer.removeAllViews()
        // New rows whose title has no existing row; these are appended.
        val differentA = listB.filter { view ->
            viewGroupList.none { TextUtils.equals(view.titleName, it.titleName) }

        }
        // Existing rows whose title is gone from the check result; these are dropped.
        val differentB = viewGroupList.filter { view ->
            listB.none { TextUtils.equals(view.titleName, it.titleName) }
        }
        viewGroupList.removeAll { differentB.contains(it) }
        viewGroupList.addAll(differentA)

        // 保留原有的同名视图，追加新的视图后重新添加
        imageContainer.removeAllViews()
        viewGroupList.forEach { view ->
            imageContainer.addView(view)
        }
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // The tips string is rendered as HTML markup.
        txtAddCargoNameTips.text = Html.fromHtml(getString(R.string.deliver_add_cargo_name_tips));
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (i in 0 until imageContainer.childCount) {
            val childView = imageContainer.getChildAt(i)
            // Only a row whose code equals the returned request code takes the result.
            if (childView is AddCargoNameImageView && childView.requestCode == requestCode) {
                val imgList = ImageSelector.obtainPathResult(data)
                // An empty or missing result returns from the whole method, leaving every row
                // unchanged.
                if (imgList.isNullOrEmpty()) {
                    return
                }
                // Upload runs first; its returned URLs are applied to the matched row on the main
                // thread.
                viewModel?.upFile(imgList) {
                    runOnUiThread {
                        childView.setImgUrl(it)
                    }
                }
            }
        }
    }
}
