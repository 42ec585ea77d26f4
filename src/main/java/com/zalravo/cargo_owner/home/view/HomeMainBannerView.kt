package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.zalravo.cargo_owner.home.mode.rsp.RspBannerImageData
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.utils.imgloader.ImgUtil

/**
 * The home page's banner: shows the banners' images one after another (every 3 s while auto play
 * runs); a tap goes to the listener with the banner shown.
 */
class HomeMainBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface OnBannerClickListener {
        fun onClick(position: Int, data: RspBannerImageData)
    }

    private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private var banners: List<RspBannerImageData> = emptyList()
    private var position = 0
    private var listener: OnBannerClickListener? = null
    private var playing = false
    private val next = Runnable {
        if (banners.isNotEmpty()) {
            show((position + 1) % banners.size)
        }
        if (playing) postNext()
    }

    init {
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        image.setOnClickListener {
            if (position < banners.size) listener?.onClick(position, banners[position])
        }
        visibility = GONE
    }

    fun setOnBannerClickListener(listener: OnBannerClickListener?) {
        this.listener = listener
    }

    fun update(list: List<RspBannerImageData>?) {
        banners = list ?: emptyList()
        visibility = if (banners.isEmpty()) GONE else VISIBLE
        if (banners.isNotEmpty()) show(0)
    }

    private fun show(index: Int) {
        position = index
        ImgUtil.loadUrl(image, HttpConfig.getUrlImage(banners[index].bannerImgNm))
    }

    private fun postNext() {
        removeCallbacks(next)
        postDelayed(next, 3000)
    }

    fun startAutoPlay() {
        playing = true
        postNext()
    }

    fun stopAutoPlay() {
        playing = false
        removeCallbacks(next)
    }
}
