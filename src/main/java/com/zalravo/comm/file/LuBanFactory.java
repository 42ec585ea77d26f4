/*
 * Shrinks an image file to near a target kilobyte size. evaluate reads the image bounds and EXIF
 * rotation without decoding pixels and picks a subsampling factor. output decodes at that factor,
 * rotates the image upright, binary-searches JPEG quality until the encoded size lands near the
 * target, and writes the bytes. compress is the entry point and returns null instead of a file
 * when nothing was written.
 */
package com.zalravo.comm.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class LuBanFactory {
    LuBanFactory() {
    }

    /**
     * Throws for a missing file. The returned width is the shorter even-rounded side and height
     * the longer.
     */
    private static Factors evaluate(File file) {
        if (!file.exists()) {
            throw new IllegalArgumentException("exception on checkFileExists");
        }
        String absolutePath = file.getAbsolutePath();
        Factors factors = new Factors();
        int bitmapAngle = getBitmapAngle(absolutePath);
        int[] bitmapSize = getBitmapSize(absolutePath);
        // Odd sizes are rounded up, e.g. 3001 becomes 3002. A failed bounds decode leaves -1,
        // which Java's remainder keeps as -1, so it is not rounded.
        if (bitmapSize[0] % 2 == 1) {
            bitmapSize[0] = bitmapSize[0] + 1;
        }
        if (bitmapSize[1] % 2 == 1) {
            bitmapSize[1] = bitmapSize[1] + 1;
        }
        int min = Math.min(bitmapSize[1], bitmapSize[0]);
        int max = Math.max(bitmapSize[1], bitmapSize[0]);
        int computeSize = computeSize(min, max);
        factors.angle = bitmapAngle;
        factors.width = min;
        factors.height = max;
        factors.inSampleSize = computeSize;
        return factors;
    }

    /**
     * Picks the decode subsampling factor from the long side and the short/long ratio. For ratios
     * above 0.5625, under 1664 px gives 1 and under 4990 gives 2, e.g. 3000x4000 (0.75) gives 2.
     */
    private static int computeSize(int width, int height) {
        int evenWidth = width % 2 == 1 ? width + 1 : width;
        int evenHeight = height % 2 == 1 ? height + 1 : height;
        int max = Math.max(evenWidth, evenHeight);
        float min = (float) Math.min(evenWidth, evenHeight) / max;
        if (min <= 1.0f && min > 0.5625f) {
            if (max < 1664) {
                return 1;
            }
            if (max < 4990) {
                return 2;
            }
            // Here max is at least 4990, so this holds for exactly 4990 (4990/1280 = 3) or for
            // 10240 and up (8 or more). Sizes from 4991 to 10239 fall through to 4.
            if (max <= 4990 || max >= 10240) {
                int scale = max / 1280;
                return scale == 0 ? 1 : scale;
            }
            return 4;
        } else if (min <= 0.5625f && min > 0.5d) {
            // Covers ratios above 0.5 up to 0.5625, e.g. 1080x1920 gives 1920/1280 = 1.
            int scale = max / 1280;
            return scale == 0 ? 1 : scale;
        } else {
            // Equals the ceiling of the short side over 1280, e.g. 1000x3000 gives ceil(0.78) = 1
            // and 2000x5000 gives 2.
            return (int) Math.ceil(max / (1280.0d / min));
        }
    }

    private static int[] getBitmapSize(String path) {
        int[] size = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(path, options);
        size[0] = options.outWidth;
        size[1] = options.outHeight;
        return size;
    }

    /**
     * Maps the EXIF orientation to a rotation in degrees; flips, other values and unreadable EXIF
     * give 0.
     */
    private static int getBitmapAngle(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation != ExifInterface.ORIENTATION_ROTATE_180) {
                if (orientation != ExifInterface.ORIENTATION_ROTATE_90) {
                    if (orientation != ExifInterface.ORIENTATION_ROTATE_270) {
                        return 0;
                    }
                    return 270;
                }
                return 90;
            }
            return 180;
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Throws for a null or missing source. Returns target only when output fully wrote it, else
     * null, including when target is null.
     */
    public static File compress(File source, File target, long minSize) {
        if (source == null || !source.exists()) {
            throw new IllegalArgumentException("exception on checkFileExists");
        }
        boolean written = false;
        if (target != null) {
            Factors factors = evaluate(source);
            factors.minSize = minSize;
            written = output(source, target, factors);
        }
        if (!written) {
            target = null;
        }
        return target;
    }

    private static boolean output(File file, File outFile, Factors factors) {
        Bitmap bitmap = null;
        FileOutputStream fileOutputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = factors.inSampleSize;
            Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            // Frees the unrotated bitmap once the rotated copy exists.
            if (factors.angle != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(factors.angle);
                Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                decoded.recycle();
                decoded = rotated;
            }
            // Any decode failure or exception makes output return false, which compress turns into
            // null.
            if (decoded == null) {
                return false;
            }
            bitmap = decoded;
            byteArrayOutputStream = new ByteArrayOutputStream();
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            long length = byteArrayOutputStream.toByteArray().length / 1024;
            // Images already at or under minSize are written at quality 100.
            if (length > factors.minSize) {
                // 二分调整压缩质量，使大小落在目标区间内
                long[] bounds = {factors.minSize - 5, factors.minSize + 10};
                int low = 0;
                int high = 0;
                do {
                    if (length < bounds[0]) {
                        low = quality;
                    } else {
                        if (length <= bounds[1]) {
                            break;
                        }
                        high = quality;
                    }
                    // Takes the midpoint of the current bounds. Starting from 100 with high=100
                    // and low=0, a too-large result tries 50, then 75 if 50 fell under 695 KB, and
                    // so on.
                    quality = ((high - low) / 2) + low;
                    byteArrayOutputStream.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                    length = byteArrayOutputStream.toByteArray().length / 1024;
                } while (quality > low && quality < high);
            }
            fileOutputStream = new FileOutputStream(outFile);
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            fileOutputStream.flush();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Carries measurements from evaluate to output; compress fills in minSize.
     */
    static class Factors {
        public int angle;
        public int height;
        public int inSampleSize;
        public long minSize;
        public int width;

        Factors() {
        }
    }
}
