/*
 * Builds zip archives of log files with java.util.zip. compressLog zips one existing regular file
 * to a sibling archive and records that path in Util. It also stores the callback statically
 * before compress runs. compressLogFiles and compressUploadBundle write several files into one
 * archive in an output directory; the bundle puts them under xlog/ and zlog/ folders. Both use
 * writeFilesToZip, which skips null, missing and empty files.
 */
package com.zalravo.zlog.compress;

import com.zalravo.zlog.appender.util.Util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 压缩工具
 */
public class ZipManager {

    public static final String EXT = ".zip";
    private static final int BUFFER = 1024;

    /**
     * Set by compressLog and read by compress; the whole class holds only one callback at a time.
     */
    private static ZipLogFileCallback callback;

    public static void compressLog(boolean isCompress, File srcFile, ZipLogFileCallback callback) throws Exception {
        // Compresses only when asked to and when srcFile exists and is not a directory; a missing
        // file takes the else branch.
        if (isCompress && srcFile.exists() && !srcFile.isDirectory()) {
            ZipManager.callback = callback;
            //获取文件名字
            String path = srcFile.getName();
            //压缩文件位置
            String p = srcFile.getParent() + File.separator + path + EXT;
            //设置压缩文件路径
            Util.setPath(p);
            File dest = new File(p);
            compress(srcFile, dest);
        } else {
            // Uses the callback argument; the static field is left unchanged in this branch.
            callback.closeLogCompress();
        }
    }

    /**
     * Cuts at the last dot, so "app.log.zip" gives "app.log". A null or empty string, or one with
     * no dot, is returned as it is.
     */
    public static String getFileNameNoEx(String path) {
        if ((path != null) && (path.length() > 0)) {
            int dot = path.lastIndexOf('.');
            if ((dot >-1) && (dot < (path.length()))) {
                return path.substring(0, dot);
            }
        }
        return path;
    }

    public static void compress(File srcFile, File destFile) throws Exception {
        // CheckedOutputStream updates a CRC32 over the compressed bytes as they pass to the file.
        CheckedOutputStream cos = new CheckedOutputStream(new FileOutputStream(destFile), new CRC32());
        ZipOutputStream zos = new ZipOutputStream(cos);
        compressFile(srcFile, zos);
        zos.flush();
        // Closing writes the zip central directory and closes the wrapped file stream.
        zos.close();
        // Reports success, once the archive is closed, through the static callback that
        // compressLog stored, so this needs compressLog to run first.
        callback.zipLogSuccess();
    }
    private static void compressFile(File srcFile, ZipOutputStream zos) throws Exception {
        // One entry named after the source file, with no folder prefix, filled in 1024-byte
        // chunks.
        ZipEntry entry = new ZipEntry(srcFile.getName());
        zos.putNextEntry(entry);
        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(
                srcFile));
        int count;
        byte data[] = new byte[BUFFER];
        while ((count = bis.read(data, 0, BUFFER)) != -1) {
            zos.write(data, 0, count);
        }
        bis.close();
        zos.closeEntry();
    }

    /**
     * Throws before any file is created when the list is null or empty; an existing
     * outputDir/baseName.zip is overwritten.
     */
    public static File compressLogFiles(File outputDir, String baseName, List<File> srcFiles, String prefix) throws Exception {
        if (srcFiles == null || srcFiles.isEmpty()) {
            throw new IllegalArgumentException("srcFiles is empty");
        }
        File zipFile = new File(outputDir, baseName + EXT);
        CheckedOutputStream cos = new CheckedOutputStream(new FileOutputStream(zipFile), new CRC32());
        ZipOutputStream zos = new ZipOutputStream(cos);
        try {
            writeFilesToZip(zos, srcFiles, prefix);
        } finally {
            zos.flush();
            zos.close();
        }
        return zipFile;
    }

    public static File compressUploadBundle(File outputDir, String baseName, List<File> xlogFiles, List<File> zlogFiles) throws Exception {
        boolean hasXlog = xlogFiles != null && !xlogFiles.isEmpty();
        boolean hasZlog = zlogFiles != null && !zlogFiles.isEmpty();
        // Either list may be null or empty, but not both. For example, zlog files alone give an
        // archive with only zlog/ entries.
        if (!hasXlog && !hasZlog) {
            throw new IllegalArgumentException("no log files to compress");
        }
        File zipFile = new File(outputDir, baseName + EXT);
        CheckedOutputStream cos = new CheckedOutputStream(new FileOutputStream(zipFile), new CRC32());
        ZipOutputStream zos = new ZipOutputStream(cos);
        try {
            if (hasXlog) {
                writeFilesToZip(zos, xlogFiles, "xlog/");
            }
            if (hasZlog) {
                writeFilesToZip(zos, zlogFiles, "zlog/");
            }
        } finally {
            zos.flush();
            zos.close();
        }
        return zipFile;
    }

    private static void writeFilesToZip(ZipOutputStream zos, List<File> files, String entryPrefix) throws Exception {
        // One buffer is reused for every file.
        byte[] buffer = new byte[BUFFER];
        String prefix = entryPrefix == null ? "" : entryPrefix;
        for (File src : files) {
            // Skipped files add no entry, so an archive can end up empty even when the list was
            // not.
            if (src == null || !src.exists() || src.length() == 0) {
                continue;
            }
            // Only the prefix and the file name make up the entry name. Two files with the same
            // name under one prefix make putNextEntry throw a ZipException.
            ZipEntry entry = new ZipEntry(prefix + src.getName());
            zos.putNextEntry(entry);
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(src));
            try {
                int count;
                while ((count = bis.read(buffer, 0, BUFFER)) != -1) {
                    zos.write(buffer, 0, count);
                }
            } finally {
                bis.close();
            }
            zos.closeEntry();
        }
    }
}
