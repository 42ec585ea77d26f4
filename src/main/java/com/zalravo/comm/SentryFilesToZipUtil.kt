/*
 * Zips every ".zlog" file directly inside one folder into a single archive, one flat entry per
 * file name. The public method opens the output streams and passes each match to addToZipFile,
 * which copies one file into its own entry.
 */
package com.zalravo.comm

import com.zalravo.zlog.ZLog
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * 日志文件压缩
 */
object SentryFilesToZipUtil {
     @JvmStatic
     fun zipFilesWithExtension(sourceFolderPath: String, zipFilePath: String) {
        ZLog.d("压缩日志文件","==========开始压缩日志文件=============")
        try {
            val sourceFolder = File(sourceFolderPath)
            // listFiles returns null when the path is not a readable directory, and then no zip
            // file is created.
            val files = sourceFolder.listFiles()

            if (files != null) {
                val fos = FileOutputStream(zipFilePath)
                val zos = ZipOutputStream(fos)

                for (file in files) {
                    // Subfolders are not searched, and other extensions are skipped.
                    if (file.name.endsWith(".zlog")) {
                        ZLog.d("压缩日志文件",file.name)
                        addToZipFile(file, zos)
                    }

                }

                // The zip stream is closed before its underlying file stream, so the archive is
                // finished writing first.
                zos.close()
                fos.close()
                ZLog.d("压缩日志文件","==========结束压缩日志文件=============")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun addToZipFile(file: File, zos: ZipOutputStream) {
        val fis = FileInputStream(file)
        val zipEntry = ZipEntry(file.name)
        zos.putNextEntry(zipEntry)

        val bytes = ByteArray(1024)
        var length: Int
        // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the file.
        while (fis.read(bytes).also { length = it } >= 0) {
            zos.write(bytes, 0, length)
        }

        // Each entry is closed before the next putNextEntry starts a new one.
        zos.closeEntry()
        fis.close()
    }
}
