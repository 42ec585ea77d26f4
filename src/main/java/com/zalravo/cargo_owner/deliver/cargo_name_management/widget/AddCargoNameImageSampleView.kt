/*
 * A white, vertical LinearLayout that inflates one layout and pairs an image picker
 * (ImageSelectViewV1) with a video list (ImageVideoRecyclerView). Callers configure it through
 * chained setters that return this, and supply click callbacks. Each callback returns an Int that
 * the view stores in requestCode, so the host can read it later through getRequestCode.
 * getSampleList and setSampleList convert between the two child views and one
 * RspGetCargoQuerySampleDetail list, tagging images "1" and videos "2". Several setters re-run
 * refreshVideoView, which re-binds the video list with the current canDeleteVideo and maxCount, so
 * those fields must be updated before it is called.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.deliver.cargo_name_management.bean.RspGetCargoQuerySampleDetail
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.comm.data.FileVideoData
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.ImageVideoRecyclerView

class AddCargoNameImageSampleView : LinearLayout {

    /**
     * All three constructors run the same setup. initView must come after inflate because it finds
     * the children by id; property initializers have already run at that point, so maxCount is 3.
     */
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_cargo_name_image_sample_view, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_cargo_name_image_sample_view, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.deliver_add_cargo_name_image_sample_view, this)
        initView()
    }

    /**
     * Holds whatever imgClickBlock or videoClickBlock last returned. It stays 0 until a select or
     * preview click happens.
     */
    private var requestCode = 0

    fun getRequestCode() = requestCode

    var titleName: String? = null
        private set
    /**
     * Shared limit for the image picker and for the video list's show call; setMaxCount changes
     * both.
     */
    private var maxCount = 3
    /**
     * Passed as the first argument of show. Both setCanDelete and setCanSelect write it, so the
     * later of the two calls decides its value.
     */
    private var canDeleteVideo = true

    /**
     * The Boolean is true for a select click and false for a preview click. The default block
     * returns 0.
     */
    private var imgClickBlock: (Boolean, ImageSelectViewV1) -> Int = { _, _ -> 0 }
    fun setImgBlockClick(imgClickBlock: (Boolean, ImageSelectViewV1) -> Int): AddCargoNameImageSampleView {
        this.imgClickBlock = imgClickBlock
        return this
    }

    /**
     * Invoked only from the video list's select callback, always with true.
     */
    private var videoClickBlock: (Boolean, ImageVideoRecyclerView) -> Int = { _, _ -> 0 }
    fun setVideoBlockClick(videoClickBlock: (Boolean, ImageVideoRecyclerView) -> Int): AddCargoNameImageSampleView {
        this.videoClickBlock = videoClickBlock
        return this
    }

    private fun initView() {

        findViewById<ImageSelectViewV1>(R.id.image_select_view).setMaxCount(maxCount)

        // Clears both media lists. The video dataList is emptied directly, then refreshVideoView
        // calls show on it again.
        findViewById<TextView>(R.id.tvClear).setOnClickListener {
            findViewById<ImageSelectViewV1>(R.id.image_select_view).setImgList(arrayListOf())
            findViewById<ImageVideoRecyclerView>(R.id.image_select_video_view).dataList.clear()
            refreshVideoView()
        }

        findViewById<ImageSelectViewV1>(R.id.image_select_view).setListener(object : ImageSelectViewV1.Listener {
            override fun onSelectPhoto() {
                requestCode = imgClickBlock.invoke(true, findViewById<ImageSelectViewV1>(R.id.image_select_view))
            }

            override fun onPreviewPhoto() {
                requestCode = imgClickBlock.invoke(false, findViewById<ImageSelectViewV1>(R.id.image_select_view))
            }
        })

        findViewById<ImageSelectViewV1>(R.id.image_select_view).setAddImageResource(R.drawable.base_selector_view_photo_3)

        (findViewById<ImageVideoRecyclerView>(R.id.image_select_video_view)).mActivity = context as? Activity
        findViewById<ImageVideoRecyclerView>(R.id.image_select_video_view).fileViewType = "2"
        (findViewById<ImageVideoRecyclerView>(R.id.image_select_video_view)).setAddImageResource(videoResId = R.drawable.base_video_icon_3)
        refreshVideoView()
    }

    private fun refreshVideoView() {
        // look defers to the interface's default, select records the video block's result in
        // requestCode, and delete removes the item at the given position.
        findViewById<ImageVideoRecyclerView>(R.id.image_select_video_view).show(canDeleteVideo, maxCount, 4, object : ImageVideoRecyclerView.OnItemClick {
            override fun look(context: Context?, path: String?, suffixType: String?) {
                super.look(context, path, suffixType)
            }

            override fun select(context: Context?, which: Int, type: String?) {
                requestCode = videoClickBlock.invoke(true, findViewById<ImageVideoRecyclerView>(R.id.image_select_video_view))
            }

            override fun delete(context: Context?, position: Int) {
                findViewById<ImageVideoRecyclerView>(R.id.image_select_video_view).deleteImage(position)
            }
        })
    }

    fun videoView(): ImageVideoRecyclerView = findViewById(R.id.image_select_video_view)

    fun setData(name: String): AddCargoNameImageSampleView {
        titleName = name
        findViewById<TextView>(R.id.tvName).text = titleName
        return this
    }

    fun setTitleVisible(value :Boolean):AddCargoNameImageSampleView{
        findViewById<TextView>(R.id.tvName).setVisible(value)
        return this
    }

    /**
     * Returns one imageId per picked image, in picker order.
     */
    fun getUrlList() = findViewById<ImageSelectViewV1>(R.id.image_select_view).getImgList().map { it.imageId }.toMutableList()

    /**
     * mapNotNull drops videos whose url is null.
     */
    fun getVideoUrlList() = findViewById<ImageVideoRecyclerView>(R.id.image_select_video_view).dataList.mapNotNull { it.url }.toMutableList()

    /**
     * Images come first, then videos. Unlike getVideoUrlList, this keeps videos whose url is null.
     */
    fun getSampleList(): List<RspGetCargoQuerySampleDetail> {
        val list = arrayListOf<RspGetCargoQuerySampleDetail>()
        for (item in findViewById<ImageSelectViewV1>(R.id.image_select_view).getImgList()) {
            val obj = RspGetCargoQuerySampleDetail(url = item.imageId, mediaType = "1")
            list.add(obj)
        }
        for (item in findViewById<ImageVideoRecyclerView>(R.id.image_select_video_view).dataList) {
            // The positional arguments are url, name and mediaType "2".
            val obj = RspGetCargoQuerySampleDetail(item.url, item.name, "2")
            list.add(obj)
        }
        return list
    }

    fun setImgUrl(url: String) {
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setSelectData(url)
    }

    /**
     * Appends a single video to the existing list, unlike setVideoUrlList, which replaces the
     * list.
     */
    fun setVideoUrl(url: String, name: String? = null) {
        findViewById<ImageVideoRecyclerView>(R.id.image_select_video_view).addData(mutableListOf(FileVideoData(url, name, type = "2")))
    }

    /**
     * Hides the clear button whatever canDelete is, so call setCanClear after this to show it
     * again.
     */
    fun setCanDelete(canDelete: Boolean = false): AddCargoNameImageSampleView {
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setCanDelete(canDelete)
        canDeleteVideo = canDelete
        findViewById<TextView>(R.id.tvClear).setVisible(false)
        refreshVideoView()
        return this
    }

    fun setCanClear(canClear: Boolean = false): AddCargoNameImageSampleView {
        findViewById<TextView>(R.id.tvClear).setVisible(canClear)
        return this
    }

    /**
     * Also overwrites canDeleteVideo with canSelect, so video deletion follows selectability.
     */
    fun setCanSelect(canSelect: Boolean = false): AddCargoNameImageSampleView {
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setCanSelect(canSelect)
        canDeleteVideo = canSelect
        refreshVideoView()
        return this
    }

    fun setUrlList(imgList: ArrayList<EImage>): AddCargoNameImageSampleView {
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setImgList(imgList)
        return this
    }

    fun setVideoUrlList(list: List<FileVideoData>): AddCargoNameImageSampleView {
        findViewById<ImageVideoRecyclerView>(R.id.image_select_video_view).dataList.clear()
        findViewById<ImageVideoRecyclerView>(R.id.image_select_video_view).addData(list)
        return this
    }

    /**
     * Splits one sample list into the two views. A null list empties both. For example, [url "a"
     * type "1", url null type "1", url "v" type "2"] gives one image "a" and one video "v",
     * because images with a null or empty url are skipped while videos are kept.
     */
    fun setSampleList(sampleList: List<RspGetCargoQuerySampleDetail>?): AddCargoNameImageSampleView {
        val imgList = arrayListOf<EImage>()
        val videoList = arrayListOf<FileVideoData>()
        sampleList?.forEach { item ->
            // mediaType "2" is a video, anything else an image
            if (item.mediaType == "2") {
                videoList.add(FileVideoData(item.url, item.name, type = "2"))
            } else {
                if (!item.url.isNullOrEmpty()) {
                    imgList.add(EImage(imageId = item.url))
                }
            }
        }
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setImgList(imgList)

        findViewById<ImageVideoRecyclerView>(R.id.image_select_video_view).dataList.clear()
        // The video list is cleared either way. addData runs only when there are videos; otherwise
        // refreshVideoView re-binds the now empty list.
        if (videoList.isNotEmpty()) {
            findViewById<ImageVideoRecyclerView>(R.id.image_select_video_view).addData(videoList)
        } else {
            refreshVideoView()
        }
        return this
    }

    /**
     * Stored so that later refreshVideoView calls pass the new limit to show, in addition to
     * setMax.
     */
    fun setMaxCount(maxCount: Int): AddCargoNameImageSampleView {
        this.maxCount = maxCount
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setMaxCount(maxCount)
        findViewById<ImageVideoRecyclerView>(R.id.image_select_video_view).setMax(maxCount)
        refreshVideoView()
        return this
    }

    /**
     * Only toggles the picker's visibility; its images still appear in getUrlList and
     * getSampleList.
     */
    fun setImgVisible(value: Boolean): AddCargoNameImageSampleView {
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setVisible(value)
        return this
    }

    /**
     * Only toggles the video list's visibility; its data is kept.
     */
    fun setVideoVisible(value: Boolean): AddCargoNameImageSampleView {
        findViewById<ImageVideoRecyclerView>(R.id.image_select_video_view).setVisible(value)
        return this
    }
}
