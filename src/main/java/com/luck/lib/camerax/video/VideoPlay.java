/*
 * Prepares a JzvdStd player for a local file or a network URL, first grabbing a poster frame with
 * MediaMetadataRetriever. Both thumbnail helpers release the retriever in finally and return null
 * when setDataSource rejects the source, so the poster can be set to null while the player is
 * still set up.
 */
package com.luck.lib.camerax.video;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import cn.jzvd.JzvdStd;

import java.io.IOException;
import java.util.HashMap;

public class VideoPlay {

    private  VideoPlay(){}

    public static void playLocal(JzvdStd jzvdStd,  String url){
        Bitmap bitmap = null;
        try {
            bitmap = getVideoThumbnail(url);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The thumbnail is extracted even when the player is null; a null player only skips setup.
        if (jzvdStd != null) {
            jzvdStd.posterImageView.setImageBitmap(bitmap);
            JzvdStd.setVideoImageDisplayType(1);
            jzvdStd.setUp(url, "", 0);
        }
    }

    public static void playWebVideo(JzvdStd jzvdStd, String url){
        Bitmap bitmap = null;
        try {
            bitmap = getWebVideoThumbnail(url);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (jzvdStd != null) {
            jzvdStd.posterImageView.setImageBitmap(bitmap);
            JzvdStd.setVideoImageDisplayType(1);
            jzvdStd.setUp(url, "", 0);
        }
    }

    public static Bitmap getVideoThumbnail(String videoPath) throws IOException {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(videoPath);
            // getFrameAtTime() with no arguments picks a representative frame; the finally release
            // runs after that frame is taken.
            return  media.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            media.release();// 释放
        }
        return null;
    }

    public static Bitmap getWebVideoThumbnail(String videoPath)throws IOException{
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            // The empty header map selects the setDataSource overload meant for network URLs.
            media.setDataSource(videoPath, new HashMap());
            return  media.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            media.release();// 释放
        }
        return null;
    }


}
