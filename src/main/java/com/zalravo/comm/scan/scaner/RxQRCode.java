/*
 * Generates QR code bitmaps from text and decodes barcodes from bitmaps with ZXing. To encode,
 * callers use the Builder, which collects the content, a side length and two ARGB colors and
 * passes them to creatQRCode. creatQRCode copies the ZXing bit matrix into a pixel array and then
 * into a Bitmap. decodeFromPhoto first binarizes with a HybridBinarizer and, if decoding throws,
 * tries once more with a GlobalHistogramBinarizer over the same luminance source. For the failures
 * each path handles, it returns null and only prints or logs the cause.
 */
package com.zalravo.comm.scan.scaner;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zalravo.comm.scan.RxCodeResult;

import java.util.Hashtable;
import java.util.Vector;

public class RxQRCode {

    /**
     * Returns null for null or zero-length content. It also returns null after a WriterException,
     * because the Bitmap is only created after encoding succeeds. The "" + content concatenation
     * turns the CharSequence into the String that QRCodeWriter needs; null was already rejected
     * above.
     */
    private static Bitmap creatQRCode(CharSequence content, int widthPix, int heightPix, int backColor, int codeColor) {
        Bitmap bitmap = null;
        if (content == null || "".equals(content) || content.length() < 1) {
            return bitmap;
        }
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

            BitMatrix matrix = new QRCodeWriter().encode("" + content, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hints);

            // The pixels are stored row by row, so (x, y) maps to index y * widthPix + x. For
            // example, with a side of 500, pixel (3, 2) goes to index 1003. The same stride is
            // passed to setPixels below, so the two must stay in step.
            int[] pixels = new int[widthPix * heightPix];

            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = codeColor;
                    } else {
                        pixels[y * widthPix + x] = backColor;
                    }
                }
            }

            bitmap = Bitmap.createBitmap(widthPix, heightPix,
                    Bitmap.Config.ARGB_8888);

            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static class Builder {
        private CharSequence content;
        /**
         * Defaults are a 500-pixel square, opaque black modules (alpha byte 0xff) and an opaque
         * white background. Any color set through the builder is a full ARGB int, so leaving out
         * the alpha byte makes it transparent.
         */
        private int codeSide = 500;
        private int codeColor = 0xff000000;
        private int backgroundColor = 0xffffffff;

        public Builder(CharSequence content) {
            this.content = content;
        }

        public Builder codeSide(int codeSide) {
            this.codeSide = codeSide;
            return this;
        }

        public Builder codeColor(int codeColor) {
            this.codeColor = codeColor;
            return this;
        }

        public Builder backColor(int backColor) {
            this.backgroundColor = backColor;
            return this;
        }

        /**
         * The width and height are always the single codeSide value, so the result is square. The
         * Bitmap is null when the content is empty or encoding fails.
         */
        public Bitmap into() {
            return creatQRCode(content, codeSide, codeSide, backgroundColor, codeColor);
        }
    }
    public static Builder builder(CharSequence charSequence) {
        return new Builder(charSequence);
    }


    /**
     * Returns null for a null bitmap or when both decoding attempts fail. On success, the
     * RxCodeResult carries only the decoded text. The hints limit the reader to the 17 formats
     * listed below and read the content as UTF-8.
     */
    public static RxCodeResult decodeFromPhoto(Bitmap bitmap) {
        if (bitmap != null) {
            BitmapLuminanceSource source = new BitmapLuminanceSource(bitmap);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            Hashtable<DecodeHintType, Object> hints = new Hashtable<>(4);
            Vector<BarcodeFormat> formats = new Vector<>();
            formats.add(BarcodeFormat.AZTEC);
            formats.add(BarcodeFormat.CODABAR);
            formats.add(BarcodeFormat.CODE_39);
            formats.add(BarcodeFormat.CODE_93);
            formats.add(BarcodeFormat.CODE_128);
            formats.add(BarcodeFormat.DATA_MATRIX);
            formats.add(BarcodeFormat.EAN_8);
            formats.add(BarcodeFormat.EAN_13);
            formats.add(BarcodeFormat.ITF);
            formats.add(BarcodeFormat.MAXICODE);
            formats.add(BarcodeFormat.PDF_417);
            formats.add(BarcodeFormat.QR_CODE);
            formats.add(BarcodeFormat.RSS_14);
            formats.add(BarcodeFormat.RSS_EXPANDED);
            formats.add(BarcodeFormat.UPC_A);
            formats.add(BarcodeFormat.UPC_E);
            formats.add(BarcodeFormat.UPC_EAN_EXTENSION);
            hints.put(DecodeHintType.TRY_HARDER, BarcodeFormat.QR_CODE);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
            try {
                Reader reader = new MultiFormatReader();
                Result result = reader.decode(binaryBitmap, hints);
                RxCodeResult rxCodeResult = new RxCodeResult();
                rxCodeResult.setResult(result.getText());
                return rxCodeResult;
            } catch (Exception e) {
                Log.d(RxQRCode.class.getName(), "RxQRCode.class decodeFromPhoto: " + e);
                try {
                    // The retry reuses the same luminance source and hints and changes only the
                    // binarizer. Any Throwable from this second attempt is logged, and the method
                    // then falls through to return null.
                    binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                    Reader reader = new MultiFormatReader();
                    Result result = reader.decode(binaryBitmap, hints);
                    RxCodeResult rxCodeResult = new RxCodeResult();
                    rxCodeResult.setResult(result.getText());
                    return rxCodeResult;
                } catch (Throwable throwable){
                    Log.d(RxQRCode.class.getName(), "RxQRCode.class Throwable decodeFromPhoto: " + throwable);
                }
            }
        }
        return null;
    }

}
