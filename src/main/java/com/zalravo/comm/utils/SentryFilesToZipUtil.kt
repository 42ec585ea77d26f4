/*
 * Packs on-device log files into a zip archive with zip4j, optionally AES-encrypted under
 * LEGACY_ZIP_PASSWORD. zipLogFiles asks FileUtils for xlog and zlog files tied to
 * ZLogConfig.deviceId. When either list is empty, it scans that log directory instead, then writes
 * the files under xlog/ and zlog/ folders inside the archive. zipLegacyZlogOnly takes the .zlog
 * files of one given folder and always encrypts them. Both return true only when at least one file
 * was added, and false on empty input or a caught exception.
 */
package com.zalravo.comm.utils

import android.content.Context
import com.zalravo.zlog.ZLog
import com.zalravo.zlog.ZLogConfig
import com.zalravo.zlog.utils.FileUtils
import java.io.File
import java.io.IOException
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.CompressionMethod
import net.lingala.zip4j.model.enums.EncryptionMethod

object SentryFilesToZipUtil {

    /**
     * Fixed password used for every encrypted archive here; both applyZipPassword and
     * zipLegacyZlogOnly set this same value.
     */
    private const val LEGACY_ZIP_PASSWORD = "ZIP_PASSWORD_PLACEHOLDER"

    @JvmStatic
    @JvmOverloads
    fun zipLogFiles(
        context: Context,
        zipFilePath: String,
        encrypt: Boolean = false,
    ): Boolean {
        return try {
            ZLog.d("压缩日志文件", "==========开始压缩本地日志(mars xlog) encrypt=$encrypt=============")
            val devId = ZLogConfig.deviceId
            // Copied into mutable lists so the directory fallbacks below can append to them.
            val xlogFiles = FileUtils.listAllXlogFiles(context, devId).toMutableList()
            val legacyFiles = FileUtils.listLegacyZlogFiles(context, devId).toMutableList()
            // Fallback runs only when the device-scoped lookup found nothing: it takes every
            // non-empty regular .xlog file in the xlog directory, and a null listFiles() result
            // leaves the list empty.
            if (xlogFiles.isEmpty()) {
                FileUtils.getXlogDir(context).listFiles()?.let { files ->
                    xlogFiles.addAll(
                        files.filter { it.isFile && it.name.endsWith(".xlog") && it.length() > 0 },
                    )
                }
            }
            if (legacyFiles.isEmpty()) {
                FileUtils.getLogDir(context).listFiles()?.let { files ->
                    legacyFiles.addAll(
                        files.filter { it.isFile && it.name.endsWith(".zlog") && it.length() > 0 },
                    )
                }
            }
            // With nothing from either source, the method returns false before a ZipFile is opened
            // at zipFilePath.
            if (xlogFiles.isEmpty() && legacyFiles.isEmpty()) {
                ZLog.d("压缩日志文件", "无本地日志可打包")
                return false
            }

            val zipFile = ZipFile(zipFilePath)
            // zip4j needs the password on the ZipFile before addFile can encrypt, so this must
            // precede the loops; with encrypt false no password is set.
            applyZipPassword(zipFile, encrypt)
            val zipParameters = if (encrypt) createAesZipParameters() else createPlainZipParameters()

            // One ZipParameters object is reused, and fileNameInZip is reassigned for each file,
            // so a.xlog becomes the entry xlog/a.xlog.
            for (file in xlogFiles) {
                zipParameters.fileNameInZip = "xlog/${file.name}"
                zipFile.addFile(file, zipParameters)
                ZLog.d("压缩日志文件", "xlog/${file.name}")
            }
            // The zlog/ prefix keeps a legacy file apart from an xlog file with the same name.
            for (file in legacyFiles) {
                zipParameters.fileNameInZip = "zlog/${file.name}"
                zipFile.addFile(file, zipParameters)
                ZLog.d("压缩日志文件", "zlog/${file.name}")
            }
            ZLog.d(
                "压缩日志文件",
                "==========结束压缩  xlog=${xlogFiles.size} zlog=${legacyFiles.size}=============",
            )
            true
        } catch (e: Exception) {
            ZLog.d("压缩日志文件", "压缩失败: ${e.message}")
            e.printStackTrace()
            false
        }
    }

    /**
     * Null or empty paths return false at once; matching files are stored at the archive root
     * under their own names, always AES-encrypted.
     */
    @JvmStatic
    fun zipLegacyZlogOnly(
        sourceFolderPath: String?,
        zipFilePath: String?,
    ): Boolean {
        if (sourceFolderPath.isNullOrEmpty() || zipFilePath.isNullOrEmpty()) {
            return false
        }
        return try {
            ZLog.d("压缩日志文件", "==========开始压缩日志文件(legacy AES)=============")
            // listFiles() is null for a missing or unreadable folder; the empty array then leads
            // to count 0 and false.
            val sourceFiles = File(sourceFolderPath).listFiles() ?: arrayOf()
            val zipFile = ZipFile(zipFilePath)
            val zipParameters = ZipParameters().apply {
                setCompressionMethod(CompressionMethod.DEFLATE)
                setEncryptFiles(true)
                setEncryptionMethod(EncryptionMethod.AES)
            }
            zipFile.setPassword(LEGACY_ZIP_PASSWORD.toCharArray())
            var count = 0
            for (file in sourceFiles) {
                if (file.isFile && file.name.endsWith(".zlog") && file.length() > 0) {
                    zipFile.addFile(file, zipParameters)
                    ZLog.d("压缩日志文件", file.name)
                    count++
                }
            }
            ZLog.d("压缩日志文件", "==========结束压缩(legacy) count=$count =============")
            // True only if a file matched; a folder holding only empty .zlog files gives count 0
            // and false.
            count > 0
        } catch (e: IOException) {
            ZLog.d("压缩日志文件", "legacy 压缩失败: ${e.message}")
            e.printStackTrace()
            false
        }
    }

    private fun createPlainZipParameters(): ZipParameters = ZipParameters().apply {
        setCompressionMethod(CompressionMethod.DEFLATE)
        setEncryptFiles(false)
    }

    /**
     * Builds DEFLATE with AES, which relies on applyZipPassword having set the password on the
     * same ZipFile.
     */
    private fun createAesZipParameters(): ZipParameters = ZipParameters().apply {
        setCompressionMethod(CompressionMethod.DEFLATE)
        setEncryptFiles(true)
        setEncryptionMethod(EncryptionMethod.AES)
    }

    private fun applyZipPassword(zipFile: ZipFile, encrypt: Boolean) {
        if (encrypt) {
            zipFile.setPassword(LEGACY_ZIP_PASSWORD.toCharArray())
        }
    }
}
