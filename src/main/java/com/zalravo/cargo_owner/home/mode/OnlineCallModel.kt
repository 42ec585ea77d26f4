/*
 * Downloads a URL into the public Documents directory under the given file name and posts the
 * saved absolute path under "downLoadSuccess", or shows the error in a dialog toast. The directory
 * setup and download run inside an Observable map handed to the base model's execute, and the
 * IResult callback receives the outcome.
 */
package com.zalravo.cargo_owner.home.mode

import android.os.Environment

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.http.down.HttpDownHelper
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult

import io.reactivex.Observable

import java.io.File

class OnlineCallModel : BaseViewModel() {

    fun loadFile(url: String, fileName: String) {
        execute(
            true, Observable.just(url)
                .map {
                    var externalFilesDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOCUMENTS
                    )
                    if (!externalFilesDir.exists()) {
                        externalFilesDir.mkdirs()
                    }
                    val tagFile = File(externalFilesDir, fileName)
                    // fileName may include subfolders, so the file's own parent directory is
                    // created as well as Documents.
                    if (tagFile.parentFile != null && !tagFile.parentFile.exists()) {
                        tagFile.parentFile.mkdirs()
                    }
                    HttpDownHelper.Builder(it)
                        .setTagFile(tagFile)
                        .start().absolutePath
                },
            object : IResult<String> {
                override fun onSuccess(path: String) {
                    setValue("downLoadSuccess", path)
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.message)
                }
            }
        )
    }
}
