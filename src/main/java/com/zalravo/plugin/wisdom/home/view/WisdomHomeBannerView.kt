/*
 * Wraps a Banner carousel together with a hand-built indicator row. update() stores the images,
 * pushes them to the banner and inflates one indicator view per image; the banner's page-change
 * callback then restyles the indicator for the selected page. The images list is shared with the
 * click listener, which maps a clicked position back to its RspBannerImage. lastBannerSelect is
 * shared between update and the page callback. Auto-play advances every 5000 ms and can be paused
 * and resumed with stopAutoPlay and startAutoPlay.
 */
package com.zalravo.plugin.wisdom.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoaderInterface
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.rsp.home.RspBannerImage

/**
 * 首页 banner 轮播图
 */
class WisdomHomeBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private val banner: Banner
    private val bannerIndicator: LinearLayout
    var onBannerClickListener: OnBannerClickListener? = null
    /**
     * Index of the indicator child currently styled as selected, or -1 before any selection has
     * been made.
     */
    private var lastBannerSelect = -1
    private var images: List<RspBannerImage?> = ArrayList<RspBannerImage?>()

    /**
     * Looks up the clicked image by position. An out-of-range position throws inside the try and
     * is only printed, so no callback fires.
     */
    private val onBannerListener = OnBannerListener { position ->
        try {
            val image = images!![position]
            if (onBannerClickListener != null) {
                onBannerClickListener!!.onClick(position, image)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val onBannerPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
        override fun onPageSelected(position: Int) {
            changeBannerSelect(position)
        }

        override fun onPageScrollStateChanged(i: Int) {}
    }

    init {
        inflate(context, R.layout.wisdom_home_banner_include, this)
        banner = findViewById(R.id.banner)
        bannerIndicator = findViewById(R.id.view_indicator)
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR)
            .isAutoPlay(true)
            .setDelayTime(5000)
            .setImageLoader(ImageLoader())
            .setOnBannerListener(onBannerListener)
            .setOnPageChangeListener(onBannerPageChangeListener)
        // The banner is started once here with an empty list, and real data arrives later through
        // update().
        banner.setImages(ArrayList<RspBannerImage?>()).start()
    }

    private fun changeBannerSelect(position: Int) {
        try {
            // On the first selection there is no previous indicator to reset.
            if (lastBannerSelect != -1) {
                val oldView = bannerIndicator.getChildAt(lastBannerSelect)
                oldView.getLayoutParams().width = ResUtil.getResDimensionPixelOffset(R.dimen.wisdom_banner_indicator_un_select)
                oldView.setBackgroundResource(R.color.wisdom_home_banner_indicator_un_select)
            }
            // getChildAt returns null for an index beyond the inflated indicators. The resulting
            // exception is caught below, so lastBannerSelect keeps its old value.
            val newView = bannerIndicator.getChildAt(position)
            newView.getLayoutParams().width = ResUtil.getResDimensionPixelOffset(R.dimen.wisdom_banner_indicator_select)
            newView.setBackgroundResource(R.color.wisdom_home_banner_indicator_select)
            lastBannerSelect = position
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private class ImageLoader : ImageLoaderInterface<ImageView> {
        override fun displayImage(context: Context, path: Any, imageView: ImageView) {
            // Any path that is not a RspBannerImage falls back to a default-constructed one. The
            // same top background drawable serves as both the placeholder and the error image.
            val image = path as? RspBannerImage ?: RspBannerImage()
            val options = Options.creator()
                .setPlaceholder(R.drawable.wisdom_home_top_bg)
                .setError(R.drawable.wisdom_home_top_bg)
            ImgUtil.loadRes(
                imageView, image.getResId(), options
            )
        }

        override fun createImageView(context: Context): ImageView {
            return ImageView(context)
        }
    }

    fun update(data: List<RspBannerImage?>?) {
        images = data ?: ArrayList<RspBannerImage?>()
        banner.update(images)
        // Rebuilds the indicator row with one child per image. For example, three images give
        // three indicators, with the first marked selected. An empty list leaves the row empty and
        // selects nothing.
        bannerIndicator.removeAllViews()
        for (i in images!!.indices) {
            LayoutInflater.from(getContext()).inflate(R.layout.wisdom_home_banner_indicator_view, bannerIndicator, true)
        }

        if (!images!!.isEmpty()) {
            changeBannerSelect(0)
        }
    }

    fun startAutoPlay() {
        banner.startAutoPlay()
    }

    fun stopAutoPlay() {
        banner.stopAutoPlay()
    }

    interface OnBannerClickListener {
        fun onClick(position: Int, item: RspBannerImage?)
    }
}
