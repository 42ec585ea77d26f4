/*
 * Builds a compound view for uploading certification photos: up to two image slots that show a
 * template picture until a photo is chosen, plus titles, descriptions and a list of rejection
 * reasons. Tapping a slot either opens the image selector or previews the chosen image, unless a
 * caller-supplied Listener takes over that tap. Results come back through the host activity, which
 * must forward them to onActivityResult_2 or onActivityResult2. Each slot keeps the image shown in
 * eImage/eImage2 and the images offered to preview in imgList/imgList2. The setStencilImg variants
 * reset a slot to its template.
 */
package com.zalravo.cargo_owner.user.overdue.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvidor.lib.rx.ui.UtilRxView
import com.zalravo.cargo_owner.R
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.cargo_owner.user.overdue.setGradientShape
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.http.HttpBaseConfig
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.loadFile
import com.zalravo.comm.utils.ex.loadUrl
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration

/**
 * <declare-styleable name="ComCertificationUploadImgViewAttrs">
 *         <attr name="showRedAsterisk" format="boolean" />  红色五角星
 *         <attr name="showWarnIcon" format="boolean" />   问好图标
 *         <attr name="mainStencilImg" format="reference" />   底部模板图
 *         <attr name="mainStencilImg2" format="reference" />
 *         <attr name="fristDesc" format="string" />        第一条描述
 *         <attr name="secondDesc" format="string" />        第二条描述
 *         <attr name="titleText1" format="string" />
 *         <attr name="titleText2" format="string" />
 *         <attr name="titleText3" format="string" />
 * </declare-styleable>
 */
class ComCertificationUploadImgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Callbacks for one image slot, replacing the built-in selector and preview; setListener
     * installs one for the first slot and setListener2 for the second.
     */
    abstract class Listener {

        abstract fun onSelectPhoto()

        abstract fun onPreviewPhoto()

    }

    /**
     * Callback for taps on tvTitle3, which receives that TextView.
     */
    abstract class Listener1 {

        abstract fun onClickView(view: View)

    }

    /**
     * Fills the recycler with one row per rejection reason that setErrorMsg passes in.
     */
    private val mAdapter = ReasonForRejectionAdapter()

    /**
     * Template drawables read from the attributes, which the no-argument and false-flag resets
     * show again.
     */
    private var stencilImg: Drawable? = null
    private var stencilImg2: Drawable? = null

    /**
     * When null, taps on the slot fall back to ImageSelector and ImagePreviewActivity.
     */
    private var listener: ComCertificationUploadImgView.Listener? = null
    private var listener2: ComCertificationUploadImgView.Listener? = null
    private var listener1: ComCertificationUploadImgView.Listener1? = null

    /**
     * Free-form tags for the caller, stored and returned by the getters and setters but not read
     * elsewhere in this view.
     */
    private var viewType: String = ""
    private var viewUrlType: String = ""

    /**
     * The image shown in slot one; its tempDatFlag decides whether a tap selects a new photo or
     * previews the current one.
     */
    private var eImage: EImage = EImage(tempDatFlag = true)
    private val imgList = ArrayList<EImage>()

    private var eImage2: EImage = EImage(tempDatFlag = true)
    private val imgList2 = ArrayList<EImage>()

    /**
     * With maxCount 1 and an empty imgList, the selector is opened for 1 - 0 = 1 image.
     */
    private val maxCount: Int = 1
    /**
     * Preview always starts at the first image in the list.
     */
    private val position = 0

    /**
     * Both slot request codes start from REQUEST_CODE; while they are equal, a result given to
     * both onActivityResult_2 and onActivityResult2 matches in each.
     */
    private var M_REQUEST_CODE = REQUEST_CODE

    private var M_REQUEST_CODE_2 = REQUEST_CODE

    /**
     * Passed to ImagePreviewActivity when the preview opens; no method in this class reads a
     * result for it.
     */
    private var M_DELETE_REQUEST_CODE = DELETE_REQUEST_CODE

    private var M_DELETE_REQUEST_CODE_2 = DELETE_REQUEST_CODE

    private var canDelete = true

    /**
     * Used only by setStencilImg(true); stays -1 until setStencilImg(imgId) sets it.
     */
    private var stencilImgId: Int? = -1

    /**
     * Copies stencilImgId's value at construction, so later changes to stencilImgId never reach
     * the second slot.
     */
    private var stencilImgId2: Int? = stencilImgId

    init {
        // The layout must be inflated before initAttrs, because initAttrs looks up the child views
        // it creates.
        LayoutInflater.from(context).inflate(R.layout.com_certification_upload_img_layout, this)
        initAttrs(attrs)
        mAdapter.bindToRecyclerView(findViewById(R.id.recyclerView))
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration(ResUtil.dp2px(1f)))
        }
        UtilRxView.clicks(findViewById<ImageView>(R.id.ivMainImg), 1000L) {
            if (eImage.tempDatFlag) {
                // A non-null listener makes the safe call return Unit, so the elvis fallback runs
                // only when no listener is set; the fallback casts context to Activity and fails
                // if the view was inflated with any other context.
                listener?.onSelectPhoto() ?: ImageSelector.open(context as Activity, maxCount - imgList.size, true, M_REQUEST_CODE)
            } else {
                // Opens the preview on imgList, so the list must hold the image, for example
                // through setImgResList, for the preview to show anything.
                listener?.onPreviewPhoto() ?: ImagePreviewActivity.start(context, imgList, position, canDelete, M_DELETE_REQUEST_CODE)
            }
        }
        // Second slot mirrors the first, using its own listener, list, image and request codes.
        UtilRxView.clicks(findViewById<ImageView>(R.id.ivMainImg2), 1000L) {
            if (eImage2.tempDatFlag) {
                listener2?.onSelectPhoto() ?: ImageSelector.open(context as Activity, maxCount - imgList2.size, true, M_REQUEST_CODE_2)
            } else {
                listener2?.onPreviewPhoto() ?: ImagePreviewActivity.start(context, imgList2, position, canDelete, M_DELETE_REQUEST_CODE_2)
            }
        }
        UtilRxView.clicks(findViewById<TextView>(R.id.tvTitle3), 1000L) {
            listener1?.onClickView(findViewById(R.id.tvTitle3))
        }
    }

    /**
     * Applies the XML attributes; with no AttributeSet nothing is set and all views keep their
     * layout defaults.
     */
    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.ComCertificationUploadImgViewAttrs).apply {
                // Missing boolean attributes default to false, which hides the asterisk and
                // warning icon.
                ViewUtil.setVisible(findViewById(R.id.tvRedAsterisk), getBoolean(R.styleable.ComCertificationUploadImgViewAttrs_showRedAsterisk, false))
                ViewUtil.setVisible(findViewById<ImageView>(R.id.ivWarn), getBoolean(R.styleable.ComCertificationUploadImgViewAttrs_showWarnIcon, false))
                findViewById<TextView>(R.id.tvTitle1).text = getString(R.styleable.ComCertificationUploadImgViewAttrs_titleText1)
                findViewById<TextView>(R.id.tvTitle2).text = getString(R.styleable.ComCertificationUploadImgViewAttrs_titleText2)
                stencilImg = getDrawable(R.styleable.ComCertificationUploadImgViewAttrs_mainStencilImg)
                stencilImg2 = getDrawable(R.styleable.ComCertificationUploadImgViewAttrs_mainStencilImg2)
                findViewById<ImageView>(R.id.ivMainImg).setImageDrawable(stencilImg)
                findViewById<ImageView>(R.id.ivMainImg2).setImageDrawable(stencilImg2)
                // getString gives null for a missing attribute, and TextUtils.isEmpty treats null
                // like an empty string, so an absent description hides its TextView.
                val desc1 = getString(R.styleable.ComCertificationUploadImgViewAttrs_fristDesc)
                if (TextUtils.isEmpty(desc1)) {
                    ViewUtil.setVisible(findViewById<TextView>(R.id.tvDesc1), false)
                    findViewById<TextView>(R.id.tvDesc1).text = ""
                } else {
                    ViewUtil.setVisible(findViewById<TextView>(R.id.tvDesc1), true)
                    findViewById<TextView>(R.id.tvDesc1).text = desc1
                }
                val desc2 = getString(R.styleable.ComCertificationUploadImgViewAttrs_secondDesc)
                if (TextUtils.isEmpty(desc2)) {
                    ViewUtil.setVisible(findViewById<TextView>(R.id.tvDesc2), false)
                    findViewById<TextView>(R.id.tvDesc2).text = ""
                } else {
                    ViewUtil.setVisible(findViewById<TextView>(R.id.tvDesc2), true)
                    findViewById<TextView>(R.id.tvDesc2).text = desc2
                }
                val title3 = getString(R.styleable.ComCertificationUploadImgViewAttrs_titleText3)
                if (TextUtils.isEmpty(title3)) {
                    ViewUtil.setVisible(findViewById<TextView>(R.id.tvTitle3), false)
                    findViewById<TextView>(R.id.tvTitle3).text = ""
                } else {
                    ViewUtil.setVisible(findViewById<TextView>(R.id.tvTitle3), true)
                    findViewById<TextView>(R.id.tvTitle3).text = title3
                }
            }
        }
    }

    fun setVisible3(visible: Boolean) = apply {
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvDesc3), visible)
    }

    fun setVisible2(visible: Boolean) = apply {
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvDesc2), visible)
    }

    /**
     * Shows the text and hides the view for an empty sequence, so passing "" both clears and hides
     * tvDesc1.
     */
    fun setDescV1(sb: CharSequence) = apply {
        findViewById<TextView>(R.id.tvDesc1).text = sb
        ViewUtil.setVisible(findViewById(R.id.tvDesc1), sb.length > 0)
    }

    fun showRedAsterisk(visible: Boolean) = apply {
        ViewUtil.setVisible(findViewById(R.id.tvRedAsterisk), visible)
    }

    fun setDescV2(sb: CharSequence) = apply {
        findViewById<TextView>(R.id.tvDesc2).text = sb
        ViewUtil.setVisible(findViewById(R.id.tvDesc2), sb.length > 0)
    }

    fun setDescV3(sb: CharSequence) = apply {
        findViewById<TextView>(R.id.tvDesc3).text = sb
        ViewUtil.setVisible(findViewById(R.id.tvDesc3), sb.length > 0)
    }

    fun setTvTitle1(sb: CharSequence) = apply {
        findViewById<TextView>(R.id.tvTitle1).text = sb
        ViewUtil.setVisible(findViewById(R.id.tvTitle1), sb.length > 0)
    }

    fun setTvTitle2(sb: CharSequence) = apply {
        findViewById<TextView>(R.id.tvTitle2).text = sb
        ViewUtil.setVisible(findViewById(R.id.tvTitle2), sb.length > 0)
    }

    /**
     * Replaces the whole rejection-reason list; an empty list leaves the recycler with no rows.
     */
    fun setErrorMsg(data: MutableList<String>): ComCertificationUploadImgView = apply {
        mAdapter.setNewData(data)
    }

    fun setErrorMsg(data: Array<String>): ComCertificationUploadImgView = apply {
        mAdapter.setNewData(data.toMutableList())
    }

    /**
     * Changes only netUrl on the current image; the ImageView is not reloaded, so call setImgRes
     * to display a new URL.
     */
    fun setUrl(url: String) = apply {
        eImage.apply {
            netUrl = url
        }
    }

    fun getUrl(): String {
        return eImage.netUrl
    }

    fun getEImg(): EImage {
        return eImage
    }

    /**
     * Returns the live list, so changes by the caller affect what preview and selection counts
     * see.
     */
    fun getEImgList(): MutableList<EImage> {
        return imgList
    }

    fun getEImgList2(): MutableList<EImage> {
        return imgList2
    }

    fun setUrl2(url: String) = apply {
        eImage2.apply {
            netUrl = url
        }
    }

    fun getUrl2(): String {
        return eImage2.netUrl
    }

    fun getEImg2(): EImage {
        return eImage2
    }

    /**
     * Draws the background container as a gradient through the setGradientShape extension, passing
     * every argument through unchanged.
     */
    fun setViewBg(
        startColor: Int,
        endColor: Int,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        radiusDP: Float = 0.0f,
        strokeDp: Float = 0.0f,
        strokeColor: Int,
    ): ComCertificationUploadImgView = apply {
        findViewById<LinearLayout>(R.id.comCertificationUploadImgViewBg).setGradientShape(startColor, endColor, orientation, radiusDP, strokeDp, strokeColor)
    }

    /**
     * Preset: vertical gradient from color_FFF3EF at the top to white, with a white stroke colour.
     */
    fun setViewBg(): ComCertificationUploadImgView = apply {
        findViewById<LinearLayout>(R.id.comCertificationUploadImgViewBg).setGradientShape(
            ResUtil.getResColor(R.color.color_FFF3EF),
            ResUtil.getResColor(R.color.color_FFFFFF),
            GradientDrawable.Orientation.TOP_BOTTOM,
            strokeColor = ResUtil.getResColor(R.color.color_FFFFFF))
    }

    /**
     * Preset: plain white gradient and stroke.
     */
    fun setViewBg2(): ComCertificationUploadImgView = apply {
        findViewById<LinearLayout>(R.id.comCertificationUploadImgViewBg).setGradientShape(
            ResUtil.getResColor(R.color.color_FFFFFF),
            ResUtil.getResColor(R.color.color_FFFFFF),
            GradientDrawable.Orientation.TOP_BOTTOM,
            strokeColor = ResUtil.getResColor(R.color.color_FFFFFF))
    }

    /**
     * Replaces eImage even when nothing is loaded; the source is picked by priority, local path
     * first, then imageId resolved through HttpBaseConfig.getUrlImage, then netUrl. For example,
     * an empty path with imageId "a1" loads getUrlImage("a1"), and an image with all three empty
     * leaves the ImageView unchanged.
     */
    fun setImgRes(eImage: EImage) = apply {
        this.eImage = eImage
        when {
            !eImage.path.isNullOrEmpty() -> {
                findViewById<ImageView>(R.id.ivMainImg).loadFile(eImage.path!!)
            }
            eImage.imageId.isNotEmpty() -> {
                findViewById<ImageView>(R.id.ivMainImg).loadUrl(HttpBaseConfig.getUrlImage(eImage.imageId))
            }
            eImage.netUrl.isNotEmpty() -> {
                findViewById<ImageView>(R.id.ivMainImg).loadUrl(eImage.netUrl)
            }
        }
    }

    /**
     * Appends the current eImage to the preview list; each call adds it again, so two calls list
     * the same image twice.
     */
    fun setImgResList() = apply {
        imgList.add(eImage)
    }

    /**
     * Same source priority as setImgRes, applied to the second slot.
     */
    fun setImgRes2(eImage: EImage) = apply {
        this.eImage2 = eImage
        when {
            !eImage.path.isNullOrEmpty() -> {
                findViewById<ImageView>(R.id.ivMainImg2).loadFile(eImage.path!!)
            }
            eImage.imageId.isNotEmpty() -> {
                findViewById<ImageView>(R.id.ivMainImg2).loadUrl(HttpBaseConfig.getUrlImage(eImage.imageId))
            }
            eImage.netUrl.isNotEmpty() -> {
                findViewById<ImageView>(R.id.ivMainImg2).loadUrl(eImage.netUrl)
            }
        }
    }

    fun setImgResList2() = apply {
        imgList2.add(eImage2)
    }

    /**
     * Passed to ImagePreviewActivity on each preview tap, so a change applies from the next tap
     * on.
     */
    fun setCanDelete(canDelete: Boolean) = apply {
        this.canDelete = canDelete
    }

    fun setViewType(viewType: String) = apply {
        this.viewType = viewType
    }

    fun setUrlType(viewUrlType: String) = apply {
        this.viewUrlType = viewUrlType
    }

    fun getViewType(): String {
        return this.viewType
    }

    fun getUrlType(): String {
        return this.viewUrlType
    }

    fun setListener(listener: Listener) = apply {
        this.listener = listener
    }

    fun setListener2(listener: Listener) = apply {
        this.listener2 = listener
    }

    fun setListener1(listener: Listener1) = apply {
        this.listener1 = listener
    }

    /**
     * These four setters return this for chaining, like the apply-based setters.
     */
    fun setImgRequestCode(requestCode: Int): ComCertificationUploadImgView {
        this.M_REQUEST_CODE = requestCode
        return this
    }

    fun setImgDeleteRequestCode(requestCode: Int): ComCertificationUploadImgView {
        this.M_DELETE_REQUEST_CODE = requestCode
        return this
    }

    fun setImgRequestCode2(requestCode: Int): ComCertificationUploadImgView {
        this.M_REQUEST_CODE_2 = requestCode
        return this
    }

    fun setImgDeleteRequestCode2(requestCode: Int): ComCertificationUploadImgView {
        this.M_DELETE_REQUEST_CODE_2 = requestCode
        return this
    }

    /**
     * Called with no arguments, Kotlin resolves to this overload rather than the Boolean one with
     * its default; it restores the attribute drawable and empties the slot's image and list.
     */
    fun setStencilImg() = apply {
        findViewById<ImageView>(R.id.ivMainImg).setImageDrawable(stencilImg)
        eImage = EImage(tempDatFlag = true)
        imgList.clear()
    }

    /**
     * With useImgId true the resource from setStencilImg(imgId) is shown; otherwise the attribute
     * drawable is, and the slot is emptied either way.
     */
    fun setStencilImg(useImgId: Boolean = false) = apply {
        if (useImgId) {
            stencilImgId?.let { findViewById<ImageView>(R.id.ivMainImg).setImageResource(it) }
        } else {
            findViewById<ImageView>(R.id.ivMainImg).setImageDrawable(stencilImg)
        }
        eImage = EImage(tempDatFlag = true)
        imgList.clear()
    }

    /**
     * Remembers the resource so setStencilImg(true) can show it again after later resets.
     */
    fun setStencilImg(@DrawableRes imgId: Int) = apply {
        stencilImgId = imgId
        findViewById<ImageView>(R.id.ivMainImg).setImageResource(imgId)
        eImage = EImage(tempDatFlag = true)
        imgList.clear()
    }

    /**
     * Hides or shows only the second ImageView; its image and list are kept.
     */
    fun setStencilImg2Visible(visible: Boolean) = apply {
        ViewUtil.setVisible(findViewById(R.id.ivMainImg2), visible)
    }

    fun setStencilImg2() = apply {
        findViewById<ImageView>(R.id.ivMainImg2).setImageDrawable(stencilImg2)
        eImage2 = EImage(tempDatFlag = true)
        imgList2.clear()
    }

    fun setStencilImg2(useImgId: Boolean = false) = apply {
        if (useImgId) {
            stencilImgId2?.let { findViewById<ImageView>(R.id.ivMainImg2).setImageResource(it) }
        } else {
            findViewById<ImageView>(R.id.ivMainImg2).setImageDrawable(stencilImg2)
        }
        eImage2 = EImage(tempDatFlag = true)
        imgList2.clear()
    }

    fun setStencilImg2(@DrawableRes imgId: Int) = apply {
        stencilImgId2 = imgId
        findViewById<ImageView>(R.id.ivMainImg2).setImageResource(imgId)
        eImage2 = EImage(tempDatFlag = true)
        imgList2.clear()
    }

    /**
     * Acts only on RESULT_OK with the slot-one request code; empty paths are dropped, every
     * remaining path is appended to imgList, and the first is displayed. For example, two paths
     * returned into an empty list give imgList size 2 and show the first path.
     */
    fun onActivityResult_2(requestCode: Int, resultCode: Int, data: Intent?) = apply {
        if (resultCode == Activity.RESULT_OK && requestCode == M_REQUEST_CODE) {
            val imgList = (ImageSelector.obtainPathResult(data)?.filter {
                !TextUtils.isEmpty(it)
            }?.map {
                EImage(it)
            } ?: ArrayList())
            // When nothing usable came back, the slot keeps its current image and list.
            if (imgList.isNotEmpty()) {
                this.imgList.addAll(imgList)
                setImgRes(imgList[0])
            }
        }
    }

    /**
     * Slot-two counterpart; every path returned by the selector becomes an EImage, is appended to
     * imgList2, and the first is displayed.
     */
    fun onActivityResult2(requestCode: Int, resultCode: Int, data: Intent?) = apply {
        if (resultCode == Activity.RESULT_OK && requestCode == M_REQUEST_CODE_2) {
            val imgList = (ImageSelector.obtainPathResult(data)?.map {
                EImage(it)
            } ?: ArrayList())
            if (imgList.isNotEmpty()) {
                this.imgList2.addAll(imgList)
                setImgRes2(imgList[0])
            }
        }
    }

    /**
     * Binds each reason string to tvReason in reason_for_reject_item.
     */
    class ReasonForRejectionAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.reason_for_reject_item) {
        override fun convert(helper: BaseViewHolder?, eImage: String?) {
            // A null holder or item leaves the row as inflated.
            helper?.let {
                eImage?.let { item ->
                    helper.setText(R.id.tvReason, item)
                }
            }
        }
    }

    /**
     * Default request codes that the per-instance M_ fields start from.
     */
    companion object {
        private const val REQUEST_CODE = 145 //拍照请求码
        private const val DELETE_REQUEST_CODE = 129 //删除拍照后的图片请求码
    }
}
