/*
 * Wraps an Android MediaCodec audio decoder and hands the decoded PCM to native code through one
 * shared direct buffer. initDecoder configures and starts the codec, preferring a track format
 * that MediaCodecAudioDemuxer published under the same key, and registers the buffer's address
 * with native code. Callers then feed compressed frames with decodeDataInput and poll
 * decodeDataOutput. decodeDataOutput copies each output buffer into the shared buffer in pieces of
 * at most 96 KiB and notifies native code once per piece. Both calls dequeue with a zero timeout
 * and never block; releaseDecoder stops and frees the codec.
 */
package org.webrtc.ali;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;

import java.nio.ByteBuffer;

public class MediaCodecAudioDecoder {
    private static String TAG = "MediaCodecAudioDecoder";

    /**
     * Capacity of the buffer shared with native code and the largest piece sent per notification:
     * 96 * 1024 = 98304 bytes.
     */
    private static int DECODE_READ_BUFFER_SIZE = 96 * 1024;
    /**
     * Number of consecutive empty output polls after which the end of the stream is assumed, on
     * the flagged device brands only.
     */
    private static int MAX_DECODER_RETRY_COUNT = 64;

    private Context              context_      = null;
    private boolean              outputStreamEnd_ = false;

    /**
     * Direct, so that native code can use its address, which initDecoder passes over.
     */
    private ByteBuffer           decodeReadBuffer_ = ByteBuffer.allocateDirect(DECODE_READ_BUFFER_SIZE);
    private MediaCodec           mediaCodec_   = null;
    private ByteBuffer[]         inputBuffers_;
    private ByteBuffer[]         outputBuffers_;
    /**
     * Last known output format, sent with every notification; it is set by initDecoder and
     * refreshed from the codec before each copy.
     */
    private int                  sampleRate_   = 48000;
    private int                  channels_     = 2;
    private int                  retryCount_   = 0;
    private long                 nativeAudioCodec_ = 0;
    private boolean              isMeizu_      = false;
    private boolean              isVivo_       = false;
    private boolean              isMeizuMX4_   = false;

    /**
     * One BufferInfo reused by every dequeueOutputBuffer call.
     */
    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

    public MediaCodecAudioDecoder()
    {
        context_ = ContextUtils.getApplicationContext();
        // Brand flags compare the lowercased brand and manufacturer; the model flag needs an exact
        // model match.
        isMeizu_ = android.os.Build.BRAND.toLowerCase().contains("meizu") || android.os.Build.MANUFACTURER.toLowerCase().contains("meizu");
        isVivo_  = android.os.Build.BRAND.toLowerCase().contains("vivo")  || android.os.Build.MANUFACTURER.toLowerCase().contains("vivo");
        isMeizuMX4_ = (isMeizu_ && (android.os.Build.MODEL.equals("MX4")));
    }

    /**
     * Reads the codec's current output format, stores it and reports whether it differed. For
     * example, if the decoder was initialised with 44100/2 and the codec reports 48000/2, it
     * returns true and sampleRate_ becomes 48000. Below API 16, or on an exception, it keeps the
     * old values and returns false.
     */
    private boolean checkAudioForamtChange()
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return false;
        }
        try {
            MediaFormat outFormat = mediaCodec_.getOutputFormat();
            int channels = outFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            int sampleRate = outFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            boolean changeStatus = ((sampleRate_ != sampleRate) ||
                                    (channels_ != channels));
            sampleRate_ = sampleRate;
            channels_ = channels;
            return changeStatus;
        } catch (Exception ex) {
            Logging.e(TAG, "Failed to get new audio format!");
            return false;
        }
    }

    /**
     * Copies one output buffer into the shared buffer piece by piece. For example, outputLen
     * 200000 gives pieces [0,98304), [98304,196608) and [196608,200000), of 98304, 98304 and 3392
     * bytes. Each piece overwrites the previous one from position 0, so native code must consume a
     * piece during its notification. Exceptions are printed and swallowed.
     */
    private void copyToReadBuffer(ByteBuffer output, int outputLen)
    {
        try {
            checkAudioForamtChange();
            Logging.e(TAG, "output buffer len=" + outputLen +
                           ", limit=" + output.limit());
            int pos = 0;
            // once splitting has started, every following chunk is bounded explicitly
            boolean needSplit = false;
            while(pos < outputLen) {
                int chunkLen = outputLen - pos;
                if (chunkLen > DECODE_READ_BUFFER_SIZE) {
                    chunkLen = DECODE_READ_BUFFER_SIZE;
                    needSplit = true;
                }
                // The position and limit window makes put copy exactly chunkLen bytes; without
                // splitting, the whole remaining output is copied as it stands.
                if(needSplit){
                    output.position(pos);
                    output.limit(pos + chunkLen);
                }
                decodeReadBuffer_.position(0);
                decodeReadBuffer_.put(output);
                nativeDataBufferIsReady(chunkLen, sampleRate_, channels_, nativeAudioCodec_);
                pos += chunkLen;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void flushCache()
    {
        Logging.e(TAG, "flush decoder");
        if (mediaCodec_ != null) {
            mediaCodec_.flush();
        }
    }

    /**
     * Queues one compressed frame, with no wait. If no input buffer is free, the frame is not
     * queued and 0 is still returned. It returns -1 on a missing buffer or any exception,
     * including a frame larger than the input buffer or a call made before initDecoder.
     */
    public int decodeDataInput(byte[] audioData, long timestampUs, int flags)
    {
        try {
            int buffertInIndex = mediaCodec_.dequeueInputBuffer(0);
            if (buffertInIndex >= 0) {
                ByteBuffer input = null;
                // From API 21 the buffer is fetched by index; older levels index the buffer array,
                // which is fetched again on every call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    input = mediaCodec_.getInputBuffer(buffertInIndex);
                } else {
                    inputBuffers_ = mediaCodec_.getInputBuffers();
                    input = inputBuffers_[buffertInIndex];
                }
                if (input == null) {
                    Logging.e(TAG, "Failed to get input buffer");
                    return -1;
                }
                input.clear();
                input.put(audioData, 0, audioData.length);
                mediaCodec_.queueInputBuffer(buffertInIndex, 0, audioData.length, timestampUs, flags);

                Logging.e(TAG, "input buffer len=" + audioData.length +
                        ", pts=" + timestampUs + ", flag=" + flags + ", limit=" + input.limit());
            }
        } catch (Exception ex) {
            Logging.e(TAG, "Failed to decode data!");
            ex.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * Polls once for decoded output. Negative indices, such as try-again or format and buffer
     * changes, produce no output and return 0; -1 means an exception.
     */
    public int decodeDataOutput()
    {
        int bufferOutIndex = 0;
        try {
            bufferOutIndex  = mediaCodec_.dequeueOutputBuffer(info, 0);
            // Short-circuiting means the counter grows only on try-again results. After 64 of them
            // on a flagged brand, the stream is marked ended and the count restarts.
            if((bufferOutIndex == MediaCodec.INFO_TRY_AGAIN_LATER) && (++retryCount_ >= MAX_DECODER_RETRY_COUNT)
                    && (isMeizu_ || isVivo_)) {
                Logging.e(TAG, "Failed to dequeueBuffer trycount=" + retryCount_ +
                        " presentationTime=" + info.presentationTimeUs);
                retryCount_ = 0;
                outputStreamEnd_ = true;
            }
            if (bufferOutIndex >= 0) {
                // Any delivered buffer resets the counter, so only consecutive empty polls count.
                retryCount_ = 0;
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    outputStreamEnd_ = true;
                }
                ByteBuffer output = null;
                int outputLen = 0;
                // The length comes from the buffer's limit from API 21 and from info.size before
                // that. The buffer is released only after its data has been copied.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    output = mediaCodec_.getOutputBuffer(bufferOutIndex);
                    outputLen = output.limit();
                } else {
                    outputBuffers_ = mediaCodec_.getOutputBuffers();
                    output = outputBuffers_[bufferOutIndex];
                    outputLen = info.size;
                }
                copyToReadBuffer(output, outputLen);
                mediaCodec_.releaseOutputBuffer(bufferOutIndex, false);
            }
        } catch (Exception ex) {
            Logging.e(TAG, "Failed to decode data!");
            ex.printStackTrace();
            return -1;
        }
        return 0;
    }

    /**
     * Returns 0 on success, -6 if no decoder is created and -7 on any exception. sampleRate_ and
     * channels_ take the arguments even when the published track format is used.
     */
    public int initDecoder(String mimeType, int sampleRate, int channels, int mediaKey)
    {
       try {
           retryCount_ = 0;
           decodeReadBuffer_.clear();

           Logging.i(TAG, "Init Audio MediaCodec Decoder with mimeType:" + mimeType);

           // A format published by the demuxer under mediaKey takes priority; when none is found,
           // a bare format is built from the mime type, rate and channels.
           MediaFormat audioMediaFormat = MediaCodecAudioDemuxer.getMediaFormat(mediaKey);
           if (audioMediaFormat == null) {
               audioMediaFormat = MediaFormat.createAudioFormat(mimeType, sampleRate, channels);
           }

           mediaCodec_ = MediaCodec.createDecoderByType(mimeType);
           if (mediaCodec_ == null) {
               Logging.i(TAG, "Init Audio MediaCodec failed!!!");
               return -6;
           }

           sampleRate_ = sampleRate;
           channels_   = channels;
           mediaCodec_.configure(audioMediaFormat, null, null, 0);
           mediaCodec_.start();

           // Hands the shared buffer's address to native code once the codec has started.
           nativeCacheDirectBufferAddress(decodeReadBuffer_, nativeAudioCodec_);
       } catch (Exception ex)
       {
           ex.printStackTrace();
           return -7;
       }
        return 0;
    }

    /**
     * Stops and releases the codec if one exists, logs any failure, and clears the end-of-stream
     * flag.
     */
    public void releaseDecoder()
    {
       try {
           if ( mediaCodec_ != null ) {
               mediaCodec_.stop();
               mediaCodec_.release();
               mediaCodec_ = null;
           }
       } catch (Exception ex) {
           Logging.e(TAG, "Failed to releaseDecoder file!");
           ex.printStackTrace();
       }
       Logging.i(TAG, "releaseDecoder!");
       outputStreamEnd_ = false;
    }

    private native void nativeCacheDirectBufferAddress(ByteBuffer bufferAddress, long nativeAudioCodec);
    private native void nativeDataBufferIsReady(int dataLen, int sampleRate, int channel, long nativeAudioCodec);
}
