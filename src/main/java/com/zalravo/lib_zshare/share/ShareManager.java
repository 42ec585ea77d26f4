/*
 * Sends text, image, link or file messages to WeChat through its open SDK, with helpers that read
 * file bytes, build a shareable file URI, shrink bitmaps and pick a decode sample size. Each share
 * method builds its own IWXAPI from the passed app id and stops with a toast when WeChat is not
 * installed. It then wraps the content in a media object inside a WXMediaMessage, maps the scene
 * key to a chat or timeline scene and calls sendReq. The image path decodes a file with
 * calculateInSampleSize, then makes thumbnail bytes with getThumbBmp and bmpToByteArray. The link
 * and file paths scale their thumbnail with getThumbBmp, and the file path takes its URI from
 * getFileUri; no state is kept between calls.
 */
package com.zalravo.lib_zshare.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public class ShareManager {

    /**
     * 分享文本
     * @param context
     * @param shareSence
     * @param shareTextAlong
     */
    public static void shareTextAlong(Context context, String appId,String shareSence, String shareTextAlong){
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        // Returns before building anything when WeChat is absent, so the caller only sees a toast.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // 初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = shareTextAlong;
        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // The same text also fills the message description.
        msg.description = shareTextAlong;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "text";//transaction字段用于唯一标识一个请求
        req.message = msg;
        // shareSence must be non-null because equals is called on it; a key other than the chat or
        // timeline constant leaves req.scene at the Req default, and the other share methods map
        // scenes the same way.
        if (shareSence.equals(ShareConstants.SHARE_SENCE_FRIEND)) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (shareSence.equals(ShareConstants.SHARE_SENCE_FRIEND_CIRCLE)) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        //调用api接口发送数据到微信
        api.sendReq(req);
    }

    /**
     * 分享图片
     * @param context
     * @param shareSence
     * @param bitMap
     */
    public static void shareImageAlong(Context context,String appId,String shareSence, Bitmap bitMap,
                                       String shareImagePath){
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // bm starts as the caller's bitmap; the path is decoded only when that is null, and a null
        // or empty path leaves bm null for the check below.
        Bitmap bm = bitMap;
        if (bitMap==null){
            if (!TextUtils.isEmpty(shareImagePath)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass only reads the image size into options, allocating no pixels, so
                // calculateInSampleSize can pick a power-of-two factor aimed near 800 by 800.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(shareImagePath, options);
                options.inSampleSize = calculateInSampleSize(options, 800, 800);
                options.inJustDecodeBounds = false;
                // The second pass decodes for real at the chosen sample size in RGB_565, which
                // stores two bytes per pixel instead of four.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                options.inDither = true;
                bm = BitmapFactory.decodeFile(shareImagePath, options);
            }
        }
        // Covers both a null bitmap with no path and a path that failed to decode.
        if (bm==null){
            Toast.makeText(context, "所分享的图片不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        //初始化WXImageObject和WXMediaMessage对象
        WXImageObject imgObj = new WXImageObject(bm);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //设置缩略图
        Bitmap thumBmp = getThumbBmp(bm, 4 * 1000);
        // Only a bitmap decoded in this method is recycled; the caller's bitmap is left to the
        // caller.
        if (bm != bitMap) {
            bm.recycle();
        }
        // Passing true recycles thumBmp once it has been compressed to PNG bytes.
        msg.thumbData = bmpToByteArray(thumBmp, true);//该方法用于释放thumBmp占用的空间
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        if (shareSence.equals(ShareConstants.SHARE_SENCE_FRIEND)) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (shareSence.equals(ShareConstants.SHARE_SENCE_FRIEND_CIRCLE)) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        //调用api接口发送数据到微信
        api.sendReq(req);
    }

    /**
     * 分享链接
     * @param context
     * @param shareSence0
     * @param url
     * @param title
     * @param description
     * @param thumb
     */
    public static void shareUrl(Context context, String appId, String shareSence0,String url,
                                String title, String description,
                                Bitmap thumb){
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // thumb may be null, in which case getThumbBmp returns null and that null is handed to
        // setThumbImage.
        Bitmap bitmap = getThumbBmp(thumb,4000);
        msg.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        if (shareSence0.equals(ShareConstants.SHARE_SENCE_FRIEND)) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (shareSence0.equals(ShareConstants.SHARE_SENCE_FRIEND_CIRCLE)) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    /**
     * 分享文件
     * @param context
     * @param filePath
     */
    public static void shareFile(Context context, String appId,String filePath, String authority,
                                 String shareSence0,String title, String description,
                                 Bitmap thumb){
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXFileObject fileObject = new WXFileObject();
        // filePath must be non-null because it goes into new File; when the file is missing,
        // getFileUri shows a toast and returns null, and the request is still built and sent with
        // that null path.
        fileObject.filePath = getFileUri(context,api,new File(filePath),authority);

        WXMediaMessage mediaMessage = new WXMediaMessage(fileObject);
        mediaMessage.title = title;
        mediaMessage.description = description;

        // Uses the same 4000-pixel area cap as the link share; a null thumb stays null.
        Bitmap thumbBitmap = getThumbBmp(thumb,4000);
        mediaMessage.setThumbImage(thumbBitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "file";
        req.message = mediaMessage;
        if (shareSence0.equals(ShareConstants.SHARE_SENCE_FRIEND)) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (shareSence0.equals(ShareConstants.SHARE_SENCE_FRIEND_CIRCLE)) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    /**
     * 获取文件的字节
     * @param filePath
     * @return
     */
    public static byte[] getInputStreamToByte(String filePath){
        // Reads the whole file into memory one byte at a time; any exception, such as a missing
        // file, is printed and null is returned.
        try {
            //新建输入流对象
            FileInputStream is = new FileInputStream(filePath);

            //新建一个字节数组输出流对象
            ByteArrayOutputStream os = new ByteArrayOutputStream();

            //定义每次读取字节数据的变量
            int len;

            //开始循环读取字节数据
            while ((len = is.read()) != -1) {//write数字到ByteArrayOutputStream中
                os.write(len);
            }
            //把数据以字节数组返回
            byte[] arr = os.toByteArray();
            //释放流资源
            os.close();
            is.close();
            return arr;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //版本判断
    public static String getFileUri(Context context, IWXAPI api, File file, String authority) {
        // file为android手机本地路径图片生成的文件
        if (file == null || !file.exists()) {
            // A null or missing file yields a toast and a null return, which the caller receives
            // as the URI string.
            Toast.makeText(context, "文件找不到", Toast.LENGTH_SHORT).show();
            return null;
        }
        String uriStr = null;
        // The content URI route needs both the WeChat version check and Android 7.0 (API 24) or
        // later; otherwise a plain file URI string is returned.
        if (checkVersionValid(api,context) && checkAndroidNotBelowN()) {

            // authority must match a FileProvider declared by the app; grantUriPermission then
            // lets the package com.tencent.mm read this URI.
            Uri streamUri = FileProvider.getUriForFile(context, authority, file);
            context.grantUriPermission("com.tencent.mm", streamUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uriStr = streamUri.toString();
        } else {
            uriStr = Uri.fromFile(file).toString();
        }
        return uriStr;
    }

    /**
     * 判断微信版本是否支持分享文件
     * @param api
     * @param context
     * @return
     */
    public static boolean checkVersionValid(IWXAPI api, Context context){
        // getWXAppSupportAPI reports the API level of the installed WeChat, and only levels at or
        // above this fixed threshold take the FileProvider route.
        int wechatSupportApi = api.getWXAppSupportAPI();
        return wechatSupportApi >= 0x27000D00;
    }

    /**
     * Android版本检测
     * @return
     */
    public static boolean checkAndroidNotBelowN(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * 调整缩略图的大小
     * @param bmp
     * @param maxSize
     * @return
     */
    public static Bitmap getThumbBmp(Bitmap bmp, long maxSize) {
        Bitmap result = null;
        if (bmp != null) {

            // ration is height over width, so width = sqrt(maxSize / ration) and height = width *
            // ration keep the aspect ratio while width * height stays at or below maxSize.
            float ration = (float) bmp.getHeight() / bmp.getWidth();

            // For a 1000 wide by 500 high bitmap and maxSize 4000, ration is 0.5, width is (int)
            // sqrt(8000) = 89 and height is (int) 44.5 = 44.
            int bmpwidth = (int) Math.sqrt(maxSize / ration);
            int bmpheight = (int) (bmpwidth * ration);

            // The source bitmap is not recycled here; a null input returns null.
            result = Bitmap.createScaledBitmap(bmp, bmpwidth, bmpheight, true);
        }
        return result;
    }

    /**
     * 压缩缩略图
     * @param bmp
     * @param needRecycle
     * @return
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Compression runs before the optional recycle, since a recycled bitmap can no longer be
        // compressed.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 调整分享的图片大小
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // width takes outHeight and height takes outWidth, and the checks below pair them with
        // reqHeight and reqWidth in the same way, so each dimension is still tested against its
        // own limit; options must already hold the bounds from an inJustDecodeBounds pass.
        int width = options.outHeight;
        int height = options.outWidth;
        int inSampleSize = 1;
        // Returns 1 when neither dimension exceeds its requested size.
        if (width > reqHeight || height > reqWidth) {
            int w = width/2;
            int h = height/2;
            // Doubles the factor while both halved dimensions, divided by it, still exceed the
            // request; for a 2000 wide by 3000 high image at 800 by 800, the halves are 1500 and
            // 1000, factor 1 passes and becomes 2, then 750 fails, so the result is 2.
            while (true){
                if (w/inSampleSize > reqHeight && h/inSampleSize> reqWidth) {
                    inSampleSize *= 2;
                }else {
                    break;
                }
            }
        }

        return inSampleSize;
    }
}
