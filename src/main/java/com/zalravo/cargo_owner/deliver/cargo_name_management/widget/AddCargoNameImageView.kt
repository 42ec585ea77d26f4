/*
 * Wraps an ImageSelectViewV1 in a vertical white card with a title and a clear button, and its
 * setters return the view itself so they can be chained. The inner selector's select and preview
 * callbacks both go to one block set through setImgBlockClick, and the Int that block returns is
 * kept in requestCode, so a host can read requestCode when a picker result arrives to tell which
 * card started it. Selected images come back as their imageId strings from getUrlList.
 */
package com.zalravo.cargo_owner.deliver.cargo_name_management.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.zalravo.cargo_owner.deliver.R
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.utils.ex.setVisible
import java.util.ArrayList

class AddCargoNameImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the value returned by the most recent imgClickBlock call and stays 0 until the first
     * select or preview tap.
     */
    var requestCode: Int = 0
        private set

    private var maxCount = 3
    /**
     * The first argument is true for a select tap and false for a preview tap. The default block
     * ignores both and returns 0.
     */
    private var imgClickBlock: (Boolean, ImageSelectViewV1) -> Int = { _, _ -> 0 }
    var titleName: String? = null
        private set

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        // Must run before initView, because every findViewById in this class looks up children of
        // this inflated layout.
        LayoutInflater.from(context).inflate(R.layout.deliver_add_cargo_name_image_view, this)
        initView()
    }

    private fun initView() {
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setMaxCount(maxCount)
        // Clearing hands the selector a fresh empty list rather than removing images one by one.
        findViewById<TextView>(R.id.tvClear).setOnClickListener {
            findViewById<ImageSelectViewV1>(R.id.image_select_view).setImgList(arrayListOf())
        }
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setListener(object :
            ImageSelectViewV1.Listener {
            override fun onSelectPhoto() {
                // The block's return value replaces requestCode, so a host that uses several cards
                // can return a different code for each one.
                requestCode = imgClickBlock(true, findViewById(R.id.image_select_view))
            }

            override fun onPreviewPhoto() {
                requestCode = imgClickBlock(false, findViewById(R.id.image_select_view))
            }

        })

    }

    fun setImgBlockClick(imgClickBlock: (Boolean, ImageSelectViewV1) -> Int): AddCargoNameImageView {
        this.imgClickBlock = imgClickBlock
        return this@AddCargoNameImageView
    }

    fun setData(
        name: String
    ): AddCargoNameImageView {
        this.titleName = name
        findViewById<TextView>(R.id.tvName).text = titleName
        return this@AddCargoNameImageView
    }

    fun setTitleVisible(visible: Boolean): AddCargoNameImageView {
        findViewById<TextView>(R.id.tvName).setVisible(visible)
        return this@AddCargoNameImageView
    }

    /**
     * Each image is mapped to its imageId, and the result is a new list, so changing it does not
     * change the selector's images.
     */
    fun getUrlList(): List<String> {
        return findViewById<ImageSelectViewV1>(R.id.image_select_view).getImgList()
            .map { it.imageId }.toMutableList()
    }

    fun setImgUrl(url: String) {
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setSelectData(url)
    }

    /**
     * This hides the clear button whatever the argument is. Call setCanClear afterwards if the
     * button should stay visible.
     */
    fun setCanDelete(canDelete: Boolean = false): AddCargoNameImageView {
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setCanDelete(canDelete)
        findViewById<TextView>(R.id.tvClear).setVisible(false)
        return this@AddCargoNameImageView
    }

    fun setCanClear(canClear: Boolean = false): AddCargoNameImageView {
        findViewById<TextView>(R.id.tvClear).setVisible(canClear)
        return this@AddCargoNameImageView
    }

    fun setCanSelect(canSelect: Boolean = false): AddCargoNameImageView {
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setCanSelect(canSelect)
        return this@AddCargoNameImageView
    }

    fun setUrlList(imgList: ArrayList<EImage>): AddCargoNameImageView {
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setImgList(imgList)
        return this@AddCargoNameImageView
    }

    fun setMaxCount(max: Int): AddCargoNameImageView {
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setMaxCount(max)
        return this@AddCargoNameImageView
    }

    fun setImgVisible(visible: Boolean): AddCargoNameImageView {
        findViewById<ImageSelectViewV1>(R.id.image_select_view).setVisible(visible)
        return this@AddCargoNameImageView
    }

}
