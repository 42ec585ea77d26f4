/*
 * Wraps a banner carousel that is set up once in init and started with an empty list. update hands
 * the carousel new data and keeps the same list in images, so a tap position maps back to its
 * item. The ImageLoader turns each item's image name into a full URL and loads it. Hosts pause and
 * resume the rotation through stopAutoPlay and startAutoPlay.
 */
package com.zalravo.cargo_owner.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.youth.banner.BannerConfig
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoaderInterface
import com.zalravo.cargo_owner.databinding.HomeMainBannerIncludeBinding
import com.zalravo.cargo_owner.home.mode.rsp.RspBannerImageData
import com.zalravo.cargo_owner.libcomm.config.HttpConfig
import com.zalravo.comm.utils.imgloader.ImgUtil

/**
 * 首页 banner 轮播图: the banners' images, turning every 5 s while auto play runs; a tap goes to the
 * listener with the banner tapped.
 */
class HomeMainBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private val binding = HomeMainBannerIncludeBinding.inflate(LayoutInflater.from(context), this)
    private var onBannerClickListener: OnBannerClickListener? = null
    /**
     * The same list the banner shows, kept so a tap position can be turned back into its item; it
     * stays empty until update is called.
     */
    private var images: List<RspBannerImageData> = ArrayList()

    init {
        binding.banner.setBannerStyle(BannerConfig.NOT_INDICATOR)
            .isAutoPlay(true)
            .setDelayTime(5000)
            .setImageLoader(ImageLoader())
            .setOnBannerListener(OnBannerListener { position ->
                images.getOrNull(position)?.let { onBannerClickListener?.onClick(position, it) }
            })
        // Started once here with an empty list; later data arrives through update.
        binding.banner.setImages(ArrayList<RspBannerImageData>()).start()
    }

    private class ImageLoader : ImageLoaderInterface<ImageView> {
        /**
         * path is one element of the list given to the banner; anything other than
         * RspBannerImageData is left without an image.
         */
        override fun displayImage(context: Context, path: Any, imageView: ImageView) {
            (path as? RspBannerImageData)?.let { ImgUtil.loadUrl(imageView, HttpConfig.getUrlImage(it.bannerImgNm)) }
        }

        override fun createImageView(context: Context): ImageView = ImageView(context)
    }

    fun setOnBannerClickListener(listener: OnBannerClickListener?) {
        onBannerClickListener = listener
    }

    /** Null data is an empty list. */
    fun update(data: List<RspBannerImageData>?) {
        images = data ?: ArrayList()
        // images is replaced before the banner refreshes, so tap positions match the new list.
        binding.banner.update(images)
    }

    fun startAutoPlay() {
        binding.banner.startAutoPlay()
    }

    fun stopAutoPlay() {
        binding.banner.stopAutoPlay()
    }

    interface OnBannerClickListener {
        fun onClick(position: Int, data: RspBannerImageData)
    }
}
