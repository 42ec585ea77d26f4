/*
 * Inserts an image row through MediaStore and streams the PNG into it. One version check decides
 * both whether callers must ask for the storage permission and whether a relative path can be set.
 */
package com.zalravo.comm.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

/**
 * Saves pictures into the phone's photo album.
 */
object GalleryImageSaver {

    /**
     * Before Android 10 writing to the album needs the storage permission; from 10 on the app may
     * add its own pictures without it.
     */
    @JvmStatic
    fun needStoragePermission(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

    /**
     * Writes the bitmap as a PNG into Pictures and returns whether it was saved.
     */
    @JvmStatic
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (!needStoragePermission()) {
                // RELATIVE_PATH exists only from Android 10; earlier, the system picks the folder.
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        return try {
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            // PNG ignores the quality of 100; the result is compress's own, and a null stream
            // gives false.
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            // A missing permission before Android 10, for example, ends here as false.
            false
        }
    }
}
