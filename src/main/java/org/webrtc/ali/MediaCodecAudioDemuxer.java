/*
 * Opens an audio source with MediaExtractor, selects its first audio track and pushes the
 * compressed samples to native code one at a time through a direct buffer. initDemuxer chooses the
 * data source by the path's form: APK asset path, HTTP URL checked by a probe connection, content
 * URI or plain path. It publishes the track's MediaFormat in a static map under the caller's key,
 * where MediaCodecAudioDecoder.initDecoder looks it up, and passes the format details and buffer
 * address to native code. readNextPacket then reports each sample's length, timestamp and flags,
 * or the end of the stream. The seek and rewind methods move the read position, and releaseDemuxer
 * removes the map entry and frees the extractor.
 */
package org.webrtc.ali;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.HashMap;

public class MediaCodecAudioDemuxer {
    private static String TAG = "MediaCodecAudioDemuxer";
    /**
     * Capacity of the direct buffer each sample is read into: 96 * 1024 = 98304 bytes.
     */
    private static int DEMUXER_READ_BUFFER_SIZE = 96 * 1024;
    /**
     * 6000 ms, used for both the connect and read timeouts of the HTTP probe.
     */
    private static int HTTP_REQUEST_TIMEOUT = 6 * 1000;

    private Context context_ = null;
    private boolean inputStreamEnd_ = false;
    /**
     * Static, so it is shared by every demuxer and read by the decoder; adding under an existing
     * key replaces the earlier format.
     */
    public static HashMap<Integer, MediaFormat> mediaFormatMap  = new HashMap<Integer, MediaFormat>();

    private ByteBuffer demuxerReadBuffer_ = ByteBuffer.allocateDirect(DEMUXER_READ_BUFFER_SIZE);
    private MediaExtractor extractor_ = null;
    private String curMimeType;
    private MediaFormat trackFormat_ = null;
    private int sampleRate_ = 48000;
    private int channels_ = 2;
    private long fileLength_ = 0;
    private long nativeAudioDemuxer_ = 0;
    private boolean isMeizu_ = false;
    private boolean isVivo_ = false;
    private boolean isMeizuMX4_ = false;
    /**
     * Key under which this instance published its format; releaseDemuxer removes nothing while it
     * is 0.
     */
    private int mediaKey = 0;

    public static void addMediaFormat(int key, MediaFormat format)
    {
        Logging.i(TAG, "add media format key"+ key);
        mediaFormatMap.put(key, format);
    }

    public static void delMediaFormat(int key) {
        Logging.i(TAG, "remove media format key"+ key);
        mediaFormatMap.remove(key);
    }

    /**
     * Returns null for an unknown key, which makes the decoder build its own format.
     */
    public static MediaFormat getMediaFormat(int key) {
        return mediaFormatMap.get(key);
    }

    public MediaCodecAudioDemuxer()
    {
        context_ = ContextUtils.getApplicationContext();
        isMeizu_ = android.os.Build.BRAND.toLowerCase().contains("meizu") || android.os.Build.MANUFACTURER.toLowerCase().contains("meizu");
        isVivo_  = android.os.Build.BRAND.toLowerCase().contains("vivo")  || android.os.Build.MANUFACTURER.toLowerCase().contains("vivo");
        isMeizuMX4_ = (isMeizu_ && (android.os.Build.MODEL.equals("MX4")));
        mediaKey = 0;
    }

    /**
     * Returns 0 on success. Errors: -1 no Context for an asset or content source; -2 open failure;
     * -3 bad HTTP status; -4 HTTP timeout; -5 other HTTP I/O failure; -6 no audio track; -7 any
     * other exception; -8 MP3 on the excluded model; -9 null content descriptor.
     */
    public int initDemuxer(String filePath, long seekPosition, int mediaKey)
    {
        try {
            demuxerReadBuffer_.clear();

            Logging.i(TAG, "open Audio File name:" + filePath);
            // The http test ignores case, so https also matches; MP3 is detected only by an
            // all-lowercase or all-uppercase extension.
            boolean isHttpUrl = filePath.toLowerCase().startsWith("http");
            boolean isMp3 = (filePath.endsWith(".mp3") || filePath.endsWith(".MP3"));
            boolean inAssets = filePath.startsWith("/assets/");
            boolean inAndroidAssets = filePath.startsWith("file:///android_asset/");
            boolean inStorage = filePath.startsWith("content://");

            extractor_ = new MediaExtractor();

            if ( isMeizuMX4_ && isMp3) {
                Logging.e(TAG, " Meizu mx4 does not support mp3 hw decoder:"+ filePath);
                return -8;
            }

            if (inAssets) {
                if ( context_ == null) {
                    return -1;
                }
                try {
                    // substring(8) strips the 8-character "/assets/" prefix, so "/assets/a.aac"
                    // opens asset "a.aac". The descriptor is closed once the extractor has it.
                    AssetFileDescriptor afd = context_.getAssets().openFd(filePath.substring(8));
                    extractor_.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                } catch (java.io.IOException ex) {
                    Logging.e(TAG,"Failed to open assert File:"+ filePath);
                    return -2;
                }
            } else if (inAndroidAssets) {
                if ( context_ == null) {
                    return -1;
                }
                try {
                    AssetFileDescriptor afd = context_.getAssets().openFd(filePath.substring(22));
                    extractor_.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                } catch (java.io.IOException ex) {
                    Logging.e(TAG,"Failed to open assert2 File:"+ filePath);
                    return -2;
                }
            } else if (isHttpUrl) {
                try {
                    // Probes the URL before the extractor opens it: codes 200, 301 and 302 pass,
                    // and any other code, such as 404, returns -3. Redirect following is set for
                    // every HttpURLConnection in the process.
                    HttpURLConnection.setFollowRedirects(true);
                    URL url = new URL(filePath);
                    HttpURLConnection httpConnect = (HttpURLConnection) url.openConnection();
                    httpConnect.setConnectTimeout(HTTP_REQUEST_TIMEOUT);
                    httpConnect.setReadTimeout(HTTP_REQUEST_TIMEOUT);
                    httpConnect.connect();
                    int responseCode = httpConnect.getResponseCode();
                    if ((responseCode != HttpURLConnection.HTTP_OK) &&
                        (responseCode != HttpURLConnection.HTTP_MOVED_PERM) &&
                        (responseCode != HttpURLConnection.HTTP_MOVED_TEMP)) {
                        Logging.e(TAG, "Failed to Connect URL: "+ filePath + ", responseCode: " + responseCode);
                        return -3;
                    }
                    extractor_.setDataSource(filePath);
                } catch (SocketTimeoutException ex) {
                    Logging.e(TAG, "Failed to Connect URL:"+ filePath + " timeout!");
                    return -4;
                } catch (IOException ex) {
                    Logging.e(TAG, "Failed to Connect URL:"+ filePath + " exception!");
                    ex.printStackTrace();
                    return -5;
                }
            } else if (inStorage) {
                if (context_ == null) {
                    return -1;
                }
                Uri uri = Uri.parse(filePath);

                try {
                    ParcelFileDescriptor afd = context_.getContentResolver().openFileDescriptor(uri, "r");
                    if (afd == null) {
                        return -9; // file descriptor null
                    }
                    extractor_.setDataSource(afd.getFileDescriptor());
                    afd.close();
                } catch (java.io.IOException ex) {
                    Logging.e(TAG,"Failed to open storage File:" + filePath);
                    return -2;
                }
            } else {
                // Any other string is passed to the extractor unchanged as a path or URI.
                extractor_.setDataSource(filePath);
            }

            // Deselects every track first, so that only the chosen track yields samples.
            int numTracks = extractor_.getTrackCount();
            for (int i = 0; i < numTracks; i++) {
                extractor_.unselectTrack(i);
            }

            // The first track whose mime type contains "audio/" is chosen, and its format is
            // published under the caller's key.
            for (int i = 0; i < numTracks; i++) {
                trackFormat_ = extractor_.getTrackFormat(i);
                String mimeType = trackFormat_.getString(MediaFormat.KEY_MIME);
                if (mimeType.contains("audio/")) {
                    extractor_.selectTrack(i);
                    curMimeType = mimeType;

                    this.mediaKey = mediaKey;
                    addMediaFormat(mediaKey, trackFormat_);

                    break;
                }
            }

            if (curMimeType == null) {
                return -6;
            }

            // Seeks only for positive positions, given in microseconds, to the closest sync
            // sample.
            if (seekPosition > 0) {
                extractor_.seekTo(seekPosition, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            }

            // If the format lacks any of these keys, the lookup throws and the method returns -7.
            sampleRate_ = trackFormat_.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            channels_   = trackFormat_.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            fileLength_ = trackFormat_.getLong(MediaFormat.KEY_DURATION);

            // Native init gets the format details before the buffer address is registered.
            nativeDemuxerInit(curMimeType, sampleRate_, channels_, fileLength_, nativeAudioDemuxer_);

            nativeCacheDirectBufferAddress(demuxerReadBuffer_, nativeAudioDemuxer_);

            Logging.i(TAG, "open Audio File name:" + filePath + " succ!");
        } catch (Exception ex) {
            Logging.e(TAG, "Failed to open file:" + filePath);
            ex.printStackTrace();
            return -7;
        }
        return 0;
    }

    /**
     * Reads the current sample into the buffer from offset 0. A size of 0 or less ends the stream:
     * native code gets zeros with end=1, and -1 is returned. Otherwise it reports the size,
     * timestamp in microseconds and flags with end=0, and only then advances, because the time and
     * flags describe the current sample.
     */
    public int readNextPacket()
    {
        demuxerReadBuffer_.position(0);
        int chunkSize = extractor_.readSampleData(demuxerReadBuffer_, 0);
        if (chunkSize <= 0) {
            inputStreamEnd_ = true;
            nativeDataBufferIsReady(0, 0, 0, 1, nativeAudioDemuxer_);
            return -1;
        }
        nativeDataBufferIsReady(chunkSize, extractor_.getSampleTime(), extractor_.getSampleFlags(),0,  nativeAudioDemuxer_);
        extractor_.advance();
        return 0;
    }

    /**
     * Removes the published format first, so later lookups under that key fall back to a built
     * format, then frees the extractor and clears the end-of-stream flag.
     */
    public void releaseDemuxer()
    {
        try {
            if (mediaKey != 0) {
                delMediaFormat(mediaKey);
            }
            if ( extractor_ != null ) {
                extractor_.release();
                extractor_ = null;
            }
        } catch (Exception ex) {
            Logging.e(TAG, "Failed to releaseDecoder file!");
            ex.printStackTrace();
        }
        Logging.i(TAG, "releaseDecoder!");
        inputStreamEnd_ = false;
    }

    /**
     * Position in microseconds, moved to the closest sync sample.
     */
    public void setFilePosition(long position)
    {
        extractor_.seekTo(position, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
    }

    /**
     * Timestamp in microseconds of the next sample to read, or -1 once none remain.
     */
    public long getFilePosition()
    {
        return extractor_.getSampleTime();
    }

    /**
     * Clears the end flag even if the seek fails.
     */
    public void rewindDemuxer()
    {
        try {
            extractor_.seekTo(0, MediaExtractor.SEEK_TO_NEXT_SYNC);
        } catch (Exception ex) {
            Logging.e(TAG, "Failed to rewind file!");
        }
        inputStreamEnd_ = false;
    }

    private native void nativeCacheDirectBufferAddress(ByteBuffer bufferAddress, long nativeAudioDemuxer);
    private native void nativeDemuxerInit(String mimeType, int sampleRate_, int channels_, long fileLength_, long nativeAudioDemuxer);
    private native void nativeDataBufferIsReady(int dataLen, long pts, int flag, int end,  long nativeAudioDemuxer);

    /**
     * Scans every decoder on the device and returns false as soon as any lowercased decoder name
     * contains the checked substring, or on an exception; otherwise it returns true.
     */
    public static boolean isAACSupported() {
        boolean isSupported = true;
        try {
            int numCodecs = 0;
            // From API 21 the full codec list is read; older levels use the static indexed lookup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
                MediaCodecInfo[] mediaCodecInfos = mediaCodecList.getCodecInfos();
                numCodecs = mediaCodecInfos.length;
                for (int i = 0; i < numCodecs; i++) {
                    MediaCodecInfo mc = mediaCodecInfos[i];
                    if (mc.isEncoder()) {
                        continue;
                    } else {
                        if (mc.getName().toLowerCase().contains("nvidia"))
                            return false;
                    }
                }
            } else {
                numCodecs = MediaCodecList.getCodecCount();
                for (int i = 0; i < numCodecs; i++) {
                    MediaCodecInfo mc = MediaCodecList.getCodecInfoAt(i);
                    if (mc.isEncoder()) {
                        continue;
                    } else {
                        if (mc.getName().toLowerCase().contains("nvidia"))
                            return false;
                    }
                }
            }
        } catch (Exception ex) {
            Logging.e(TAG, "Failed to get aac decoder");
            ex.printStackTrace();
            return false;
        }
        return isSupported;
    }
}
