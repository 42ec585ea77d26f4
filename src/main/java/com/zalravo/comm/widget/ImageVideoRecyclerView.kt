/*
 * A RecyclerView grid that shows image and video entries, with delete buttons and an optional
 * trailing "add" tile. Entries live in dataList, and showAdapterData copies them into the adapter,
 * adding one placeholder entry marked tempData when there is room and deleting is enabled. Clicks
 * go through onItemClick: the placeholder asks the callback to select more items, and a real entry
 * asks it to show that item. A video entry without a thumbnail gets one built on a background
 * thread, saved as a JPEG in a cache folder, and stored on the entry. Thumbnail results only reach
 * the UI when mActivity has been set.
 */
package com.zalravo.comm.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.huawei.hms.framework.common.IoUtils
import com.luck.lib.camerax.video.VideoPlay
import com.calvidor.lib.AppCacheManager
import com.zalravo.cargo_owner.libcomm.R
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.data.FileVideoData
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.CollectionUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.videoplayer.VideoPlayActivity
import com.zalravo.zlog.ZLog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

/**
 * Implements the adapter's item click listener so that taps on grid cells come back to this view's
 * onItemClick.
 */
class ImageVideoRecyclerView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null, defStyle: Int = 0) : RecyclerView(context, attrs, defStyle), BaseQuickAdapter.OnItemClickListener {
    private var onItemClick: OnItemClick? = null
    /**
     * Controls two things: whether real entries show their delete icon, and whether the add
     * placeholder is appended at all.
     */
    private var delete = true
    /**
     * Upper bound on entries; the add placeholder is appended only while dataList holds fewer than
     * this.
     */
    private var mMaxSize = 5

    private var mRowSize = 4

    private val mRefreshAdapter = ImageShowEditAdapter()

    /**
     * Type given to the add placeholder; "2" shows the video add icon, and any other value shows
     * the photo add background.
     */
    var fileViewType = "1"

    /**
     * Starts as a grid of mRowSize columns (4 by default); both show overloads later change the
     * span count in place.
     */
    init {
        adapter = mRefreshAdapter
        mRefreshAdapter.onItemClickListener = this
        layoutManager = GridLayoutManager(context, mRowSize)
    }


    private var addPhotoResId = R.drawable.base_selector_view_photo
    private var addVideoResId = R.drawable.base_video_icon_1

    //外面用这个List，改的话会同步
    var dataList: ArrayList<FileVideoData> = ArrayList()
        set(value) {
            // Assigning a new list does not refresh the grid; the adapter only sees it on the next
            // call that runs showAdapterData.
            field = value
        }

    /**
     * Maps each entry's url, with null turned into an empty string, and passes the results to
     * CollectionUtil.toCommaString.
     */
    val dataStr: String
        get() = CollectionUtil.toCommaString(dataList) { it.url ?: "" }

    /**
     * @param maxSize 张数
     * @param rowSize 一行的列数
     */
    fun show(delete: Boolean, maxSize: Int, rowSize: Int, onItemClick: OnItemClick?) {
        this.delete = delete
        mMaxSize = maxSize
        // The existing GridLayoutManager is updated so the grid shows rowSize columns.
        mRowSize = rowSize
        (layoutManager as? GridLayoutManager)?.spanCount = rowSize
        this.onItemClick = onItemClick
        showAdapterData()
    }





    /**
     * Same as the other show overload but keeps the current mMaxSize.
     */
    fun show(delete: Boolean, rowSize: Int, onItemClick: OnItemClick?) {
        this.delete = delete
        mRowSize = rowSize
        (layoutManager as? GridLayoutManager)?.spanCount = rowSize
        this.onItemClick = onItemClick
        showAdapterData()
    }


    /**
     * Neither setter refreshes the grid; the new value applies on the next showAdapterData call.
     */
    fun setMax(maxSize: Int) {
        mMaxSize = maxSize
    }

    fun setDelete(delete: Boolean) {
        this.delete = delete
    }

    /**
     * 设置自定义 添加按钮 样式
     */
    fun setAddImageResource(photoResId: Int = 0, videoResId: Int = 0) {
        // Zero means "keep the current resource", so either drawable can be changed alone.
        if (photoResId != 0) {
            addPhotoResId = photoResId
        }
        if (videoResId != 0) {
            addVideoResId = videoResId
        }
        showAdapterData()


    }


    /**
     * i is the adapter position, and the placeholder always sits last at index dataList.size; with
     * max 5 and 3 entries it is at 3, so select receives 5 - 3 = 2 free slots.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, i: Int) {
        val data = mRefreshAdapter.data[i]
        if (data.tempData) {
            onItemClick?.select(context, mMaxSize - i, data.type)
        } else {
            // Passes showUrl when it is non-empty, otherwise url.
            onItemClick?.look(context, if (data.showUrl.isNullOrEmpty()) data.url else data.showUrl, data.type)
        }
    }


    fun deleteImage(position: Int) {
        var data = dataList[position]
        // position indexes dataList directly; an index outside it throws. The placeholder's delete
        // icon is always hidden, so only real entries reach here.
        dataList.removeAt(position)
        showAdapterData()

    }


    fun addData(data: List<FileVideoData>?) {
        if (data != null) {
            // A null list adds nothing, but the grid is still rebuilt.
            dataList.addAll(data)
        }
        showAdapterData()
    }


    fun setSelectData(url: String) {
        dataList.add(FileVideoData(url))
        showAdapterData()
    }



    private fun showAdapterData() {
        // Works on a copy so that the placeholder never ends up inside dataList.
        val list = ArrayList<FileVideoData>(dataList)
        if (list.size < mMaxSize && delete) {
            list.add(FileVideoData(type = fileViewType, tempData = true))
        }
        mRefreshAdapter.setNewData(list)
    }


    var mActivity : Activity? = null

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
    }


    inner class ImageShowEditAdapter : BaseQuickAdapter<FileVideoData, BaseViewHolder>(R.layout.item_show_image) {

        override fun convert(helper: BaseViewHolder, fileVideoData: FileVideoData) {
            // Both the delete and play icons are hidden first because a recycled holder may still
            // show them from an earlier entry.
            helper.setGone(R.id.iv_delete,false)
            val image = helper.getView<ImageView>(R.id.iv_image)
            helper.setGone(R.id.ivPlay,false)
            if (fileVideoData.tempData) {
                helper.setGone(R.id.iv_delete,false)
                if (TextUtils.equals("2", fileVideoData.type)) {
                    image.setImageResource(addVideoResId)
                } else {
                    // The drawable is cleared so that a recycled view does not keep an earlier
                    // thumbnail behind the add background.
                    image.setImageDrawable(null)
                    image.setBackgroundResource(addPhotoResId)
                }
            } else {
                // Real entries show the delete icon only when delete is true.
                helper.setGone(R.id.iv_delete,delete)
                val showUrl = if(TextUtils.isEmpty(fileVideoData.showUrl)) fileVideoData.url else fileVideoData.showUrl

                val url = HttpConfig.getUrlImage(showUrl)
                if (TextUtils.equals("2", fileVideoData.type)) {//视频
                    helper.setGone(R.id.ivPlay,true)
                    // With no cached thumbnail, one is generated; on success the path is stored
                    // and notifyDataSetChanged rebinds, so the next bind takes the loadFile
                    // branch. On error the error drawable is shown.
                    if(TextUtils.isEmpty(fileVideoData.thumVideo)){
                        translateOssVideoThumbnail(mActivity,url,{
                            mActivity?.runOnUiThread {
                                Log.d("视频缩略图",it)
                                fileVideoData.thumVideo = it
                                notifyDataSetChanged()
                            }
                        },{
                            mActivity?.runOnUiThread {
                                image.setImageResource(R.drawable.video_photo_error)
                            }
                        })
                    }else{
                        ImgUtil.loadFile(image,fileVideoData.thumVideo)
                    }
                } else {
                    ImgUtil.loadViewUrl(image, url)
                }
            }


            // The position is captured at bind time. A set callback receives it through delete;
            // with no callback, the entry is removed locally.
            var position = helper.layoutPosition
            //删除
            val iv_delete = helper.getView<View>(R.id.iv_delete)
            iv_delete.setOnClickListener(View.OnClickListener {
                if (AnyUtil.isNotNull(onItemClick)) {
                    onItemClick?.delete(context, position)
                } else {
                    deleteImage(position)
                }
            })
        }
    }


    private fun translateOssVideoThumbnail(activity: Activity?,url:String?,onSuccessBlock:(String)->Unit,onErrorBlock:()->Unit){
        // A null or empty url fails at once, without starting background work.
        if(url.isNullOrEmpty()){
            onErrorBlock()
            return
        }
        // The thumbnail is fetched and written on the io scheduler, and the callbacks run on the
        // main thread. An exception thrown inside saveBitmap is passed to onErrorBlock.
        Observable.just(url).map { saveBitmap(activity,it) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if(it.isNullOrEmpty()){
                onErrorBlock()
            }else{
                onSuccessBlock(it)
            }
        }, {
            onErrorBlock()
        })
    }


    /**
     * 方法描述：bitmap转File
     */
    private fun saveBitmap(activity: Activity?,url:String): String {
        // Uses the app file cache if it exists, otherwise a videoThum folder under the activity's
        // cache directory.
        val screenCache = AppCacheManager.getFileCache()
        val dirFile = if (screenCache != null && screenCache.exists()) {
            screenCache
        } else {
            val file = File(activity?.cacheDir, "videoThum")
            if (!file.exists()) {
                file.mkdirs()
            }
            file
        }
        // The name comes from url.hashCode, so the same url maps to the same file, and an existing
        // file is returned without fetching again.
        val saveFile = File(dirFile, String.format("JPEG_VIDEOTHUM_%s.jpg", url.hashCode()))
        if(saveFile.exists()){
            return saveFile.absolutePath
        }
        val bitmap = VideoPlay.getWebVideoThumbnail(url)
        val fostream: FileOutputStream
        try {
            if (!saveFile.parentFile.exists()) {
                saveFile.parentFile.mkdirs()
            }
            fostream = FileOutputStream(saveFile)
        } catch (e: Exception) {
            ZLog.e("视频获取预览图异常",e)
            return ""
        }
        try {
            // Saved at JPEG quality 100. An empty return on either failure path is treated as an
            // error by translateOssVideoThumbnail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fostream)
            fostream.flush()
            fostream.close()
            return saveFile.absolutePath
        } catch (e: Exception) {
            ZLog.e("视频获取预览图异常",e)
            return ""
        } finally {
            IoUtils.closeSecure(fostream)
        }
    }


    /**
     * select and delete do nothing by default. Once a callback is set, the delete icon calls its
     * delete instead of deleteImage, so without an override nothing is removed.
     */
    interface OnItemClick {
        fun select(context: Context?, size: Int,type: String?) {}
        fun delete(context: Context?, position: Int) {}
        fun look(context: Context?, file: String?, type: String?) {
            // Type "2" opens VideoPlayActivity with the file in the "videoUri" extra. Other types
            // open an image preview of that one file, but only when context is not null.
            if(TextUtils.equals("2", type)){
                val intent = Intent(context, VideoPlayActivity::class.java)
                intent.putExtra("videoUri", file)
                context?.startActivity(intent)
            }else if (context != null) {
                val data = EImage(null, file ?: "")
                ImagePreviewActivity.start(context, mutableListOf(data))
            }
        }
    }


}
