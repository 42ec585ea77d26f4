/*
 * Null-safe ImageView extensions that hand URL, Uri, resource and file loads to ImgUtil. Each one
 * does nothing when the view is null. The @JvmOverloads variants default to a fresh
 * Options.creator(), so Java callers can omit the options, and the circle and skip-cache helpers
 * adjust the options before forwarding the load.
 */
@file:JvmName("ImageViewKt")
@file:JvmMultifileClass

package com.zalravo.comm.utils.ex

import android.net.Uri
import android.widget.ImageView
import com.zalravo.comm.utils.imgloader.ImgUtil
import com.zalravo.comm.utils.imgloader.Options

fun ImageView?.loadUrlCircle(url: String) {
    if (this != null) {
        // The circle flag is set on newly created options, so this helper takes no caller options.
        ImgUtil.loadUrl(this, url, Options.creator().setCircle(true))
    }
}

/**
 * 加载图片圆角
 *
 * @param url
 * @param radiusDip
 */
fun ImageView?.loadUrlRadius(url: String, radiusDip: Int) {
    if (this != null) {
        ImgUtil.loadUrlRadius(this, url, radiusDip)
    }
}

/**
 * 加载网络图片
 *
 * @param url
 */
@JvmOverloads
fun ImageView?.loadUrl(url: String, options: Options = Options.creator()) = let {
    // This function is expression-bodied through let, but the if has no else, so it returns Unit
    // whether or not the view is null.
    if (it != null) {
        ImgUtil.loadUrl(it, url, options)
    }
}

@JvmOverloads
fun ImageView?.loadUri(uri: Uri, options: Options = Options.creator()) {
    if (this != null) {
        ImgUtil.loadUri(this, uri, options)
    }
}

@JvmOverloads
fun ImageView?.loadRes(res: Int, options: Options = Options.creator()) {
    if (this != null) {
        ImgUtil.loadRes(this, res, options)
    }
}

@JvmOverloads
fun ImageView?.loadFile(file: String, options: Options = Options.creator()) {
    if (this != null) {
        ImgUtil.loadFile(this, file, options)
    }
}

/**
 * 加载File
 *
 * @param file    文件
 * @param listener
 */
@JvmOverloads
fun ImageView?.loadFile(file: String, listener: ImgUtil.FileListener, options: Options = Options.creator()) {
    if (this != null) {
        ImgUtil.loadFile(this, file, listener, options)
    }
}

/**
 * 加载File
 */
fun ImageView?.loadFile(file: String, url: String) {
    if (this != null) {
        ImgUtil.loadFile(this, file, url)
    }
}

/**
 * 加载File,忽略缓存
 */
@JvmOverloads
fun ImageView?.loadFileSkipMemoryCache(file: String, options: Options = Options.creator()) {
    if (this != null) {
        // The flag is set on the options object passed in before loading, and the default gives
        // each call a fresh instance.
        options.setSkipMemoryCache(true)
        ImgUtil.loadFile(this, file, options)
    }
}
