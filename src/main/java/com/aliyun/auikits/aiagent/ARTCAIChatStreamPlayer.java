/*
 * Plays raw PCM audio that a producer streams in chunks, through an Android AudioTrack.
 * pushPlayData appends bytes to a shared in-memory cache under that cache's monitor, and a
 * dedicated audio thread drains the whole cache on each pass and writes it to the track.
 * startPlayer builds and starts the track and thread through the inner PCM player, reporting Init,
 * then Playing or Failed; stopPlayer signals the thread and reports Stopped. After
 * finishPushPlayData, the audio thread stops the player itself once the cache is empty, then tears
 * down its own track.
 */
package com.aliyun.auikits.aiagent;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import com.aliyun.auikits.aiagent.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * ai chat stream audio player
 */
public class ARTCAIChatStreamPlayer {
    private static final String TAG = "ARTCAIChatStreamPlayer";

    public enum ARTCAIChatStreamDataType {
        Int16,
        Float32
    }

    public enum ARTCAIChatStreamState {
        Init,
        Playing,
        Stopped,
        Failed
    }

    private ARTCAIChatPCMPlayer mPcmPlayer;
    /**
     * Last state passed to notifyState; it can be written from the audio thread when playback ends
     * or fails.
     */
    public ARTCAIChatStreamState mPlayerState;
    /**
     * Makes startPlayer and stopPlayer no-ops when called again in the same state; it is set back
     * only by stopPlayer or a failed start.
     */
    private boolean mRunning;
    /**
     * Written by finishPushPlayData and startPlayer, read by the audio thread to decide when an
     * empty cache means the stream is over.
     */
    private boolean mPushEnd;
    private boolean mPushFailed;
    /**
     * Bytes not yet played; every access in this class locks this object. It is not cleared on
     * stop, so bytes left over or pushed while stopped are played by the next started thread.
     */
    private ByteArrayOutputStream mCacheBuffer = new ByteArrayOutputStream();
    private IARTCAIChatStreamPlayerCallback mStreamPlayCallback;

    /**
     * Callbacks run on whichever thread caused the change, which includes the audio thread for
     * Stopped at stream end and for write failures.
     */
    public static class IARTCAIChatStreamPlayerCallback {
        public void onStreamPlayerStateChange(ARTCAIChatStreamState state){}
    }

    public void setStreamPlayerCallback(IARTCAIChatStreamPlayerCallback callback) {
        mStreamPlayCallback = callback;
    }

    /**
     * ARTCAIChatStreamPlayer构造
     * @param content
     * @param samplerate
     * @param channel
     * @param dataType
     */
    public ARTCAIChatStreamPlayer(Context content, int samplerate, int channel, ARTCAIChatStreamDataType dataType) {
        // Only stores the format and looks up the AudioManager; no AudioTrack exists until
        // startPlayer.
        mPcmPlayer = new ARTCAIChatPCMPlayer(content, samplerate, channel, dataType);
    }

    /**
     * 启动播放器
     */
    public void startPlayer() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        // Cleared so an end flag from an earlier stream does not make the new thread stop as soon
        // as its cache is empty.
        mPushEnd = false;
        notifyState(ARTCAIChatStreamState.Init);

        mPcmPlayer.startPlayer();
        // Listeners have already seen Init here, so a failed start shows up as Init followed by
        // Failed.
        if (!mPcmPlayer.isPlaying) {
            mRunning = false;
            return;
        }

        notifyState(ARTCAIChatStreamState.Playing);
    }

    /**
     * 停止播放器
     */
    public void stopPlayer() {
        // Stopped is reported once per run, whether the caller or the audio thread gets here first
        // in sequence.
        if (!mRunning) {
            return;
        }
        mRunning = false;
        // Does not wait for the audio thread, so Stopped can be reported while a last blocking
        // write is still finishing.
        mPcmPlayer.stopPlaying();

        notifyState(ARTCAIChatStreamState.Stopped);
    }

    /**
     * 结束音频数据推送
     */
    public void finishPushPlayData() {
        // Stops nothing directly; the audio thread acts on it only when its cache fetch returns
        // nothing.
        mPushEnd = true;
    }

    /**
     * 推流数据
     * @param data
     */
    public void pushPlayData(byte[] data) {
        // Accepts data whether or not the player is running; bytes wait in the cache until a
        // running thread drains them. A null array throws out of here rather than reporting
        // Failed.
        try {
            synchronized (mCacheBuffer) {
                mCacheBuffer.write(data);
            }
        } catch (IOException e) {
            notifyState(ARTCAIChatStreamState.Failed);
        }
    }

    /**
     * Records the state before invoking the callback, so a callback reading mPlayerState sees the
     * new value.
     */
    private void notifyState(ARTCAIChatStreamState state) {
        mPlayerState = state;
        if (mStreamPlayCallback != null) {
            mStreamPlayCallback.onStreamPlayerStateChange(state);
        }
    }

    /**
     * Owns the AudioTrack and its writer thread; startPlayer and stopPlaying lock this instance
     * against each other.
     */
    private class ARTCAIChatPCMPlayer {
        private int mSampleRate;
        private int mChannel;
        private ARTCAIChatStreamDataType mDataType;
        private final AudioManager audioManager;
        private AudioTrack mAudioTrack;
        private boolean isPlaying = false;
        private ARTCAIChatAudioTrackThread audioThread;

        /**
         * Helpers return 0 or one of these codes, and startPlayer only tests for nonzero.
         */
        private static final int ERROR_AUDIO_TRACK_NOT_INIT = -2000;
        private static final int ERROR_AUDIO_TRACK_BUFFER_SIZE_INVALID = -2001;
        private static final int ERROR_AUDIO_TRACK_CREATE_FAILED = -2002;
        private static final int ERROR_AUDIO_TRACK_STATE_ERROR = -2003;
        private static final int ERROR_AUDIO_TRACK_PLAY_FAILED = -2004;
        private static final int ERROR_AUDIO_TRACK_EXIST = -2005;

        public ARTCAIChatPCMPlayer(Context context, int sampleRate, int channel, ARTCAIChatStreamDataType dataType) {
            this.mSampleRate = sampleRate;
            this.mChannel = channel;
            this.mDataType = dataType;
            this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        public synchronized void startPlayer() {
            if (isPlaying) {
                return;
            }
            // On a failed create or play the resources are already released inside the helper and
            // isPlaying stays false, so a later startPlayer can try again. The outer startPlayer
            // sees isPlaying false and clears mRunning.
            if (createAudioResources() != 0) {
                notifyState(ARTCAIChatStreamState.Failed);
                return;
            }
            if (internalStartPlayout() != 0) {
                notifyState(ARTCAIChatStreamState.Failed);
                return;
            }
            // The thread copies mAudioTrack when constructed, so it must be built only after the
            // track is created and playing.
            audioThread = new ARTCAIChatAudioTrackThread("AudioTrackJavaThread");
            audioThread.start();
            isPlaying = true;
        }

        /**
         * Stopping only signals the thread; it is not joined, so a running audio thread releases its
         * own track once its loop ends.
         */
        public synchronized void stopPlaying() {
            isPlaying = false;
            if (audioThread != null) {
                audioThread.stopThread();
                // Nulling the field keeps releaseAudioResources below from releasing the track the
                // thread may still be writing to; the thread releases that track after its loop.
                // With no thread, the track is released directly below.
                mAudioTrack = null;
            }
            audioThread = null;
            releaseAudioResources();
        }

        private int createAudioResources() {
            Log.i(TAG, "[audio]::createAudioResources start ");
            // Any channel count other than 1 becomes stereo, e.g. 2 or 6 both give
            // CHANNEL_OUT_STEREO.
            int channelType = mChannel == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
            // Float32 maps to ENCODING_PCM_FLOAT for both the minimum buffer size and the track.
            int dataType = mDataType == ARTCAIChatStreamDataType.Float32 ? AudioFormat.ENCODING_PCM_FLOAT : AudioFormat.ENCODING_PCM_16BIT;
            // A negative error result from getMinBufferSize is passed on unchanged; a constructor
            // that rejects it is handled by the catch below.
            int bufferSizeInBytes = AudioTrack.getMinBufferSize(mSampleRate, channelType, dataType);
            Log.i(TAG, "[audio]::AudioTrack.getMinBufferSize: " + bufferSizeInBytes);

            try {
                if (runningOnLollipopOrHigher()) {
                    mAudioTrack = createAudioTrackOnLollipopOrHigher(mSampleRate, channelType, bufferSizeInBytes);
                } else {
                    mAudioTrack = new AudioTrack(
                            AudioManager.STREAM_MUSIC,
                            mSampleRate,
                            channelType,
                            dataType,
                            bufferSizeInBytes,
                            AudioTrack.MODE_STREAM);
                }
            } catch (Exception e) {
                Log.e(TAG, "AudioTrack creation failed: " + e.getMessage());
                releaseAudioResources();
                return ERROR_AUDIO_TRACK_CREATE_FAILED;
            }

            // A track can be constructed yet not initialized, so the state is checked as well as
            // the reference.
            if (mAudioTrack == null
                    || mAudioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
                Log.e(TAG, "Initialization of audio track failed. ");
                releaseAudioResources();
                return ERROR_AUDIO_TRACK_STATE_ERROR;
            }
            Log.i(TAG, "[audio]::createAudioResources end");
            return 0;
        }

        private int internalStartPlayout() {
            try {
                mAudioTrack.play();
                return 0;
            } catch (Exception e) {
                Log.e(TAG, "AudioTrack.play failed: " + e.getMessage());
                releaseAudioResources();
                return ERROR_AUDIO_TRACK_PLAY_FAILED;
            }
        }

        /**
         * Nulling the field makes a second call a no-op, which matters because failure paths and
         * stopPlaying can both call it.
         */
        private void releaseAudioResources() {
            Log.i(TAG, "[audio]::releaseAudioResources start");
            try {
                if (mAudioTrack != null) {
                    mAudioTrack.release();
                    mAudioTrack = null;
                }
            } catch (Exception e) {
                Log.i(TAG, "[audio]::audioTrack.release error: " + e.getMessage());
            }
            Log.i(TAG, "[audio]::releaseAudioResources end");
        }

        /**
         * channels is a channel mask from createAudioResources, not a count; a new audio session
         * id is generated for each track.
         */
        private AudioTrack createAudioTrackOnLollipopOrHigher(int sampleRate, int channels, int minBufferSize) {
            Log.i(TAG, "[audio]::createAudioTrackOnLollipopOrHigher");
            return new AudioTrack(
                    new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build(),
                    new AudioFormat.Builder()
                            .setEncoding(mDataType == ARTCAIChatStreamDataType.Float32 ? AudioFormat.ENCODING_PCM_FLOAT : AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(sampleRate)
                            .setChannelMask(channels)
                            .build(),
                    minBufferSize,
                    AudioTrack.MODE_STREAM,
                    AudioManager.AUDIO_SESSION_ID_GENERATE);
        }

        /**
         * Returns the whole backlog as one array and empties the cache, or null when empty, never
         * an empty array. For example, pushes of 640 and 320 bytes before one pass give a single
         * 960-byte write.
         */
        private byte[] fetchCacheDataToPlay() {
            synchronized (mCacheBuffer) {
                if (mCacheBuffer.size() > 0) {
                    byte[] copy =  mCacheBuffer.toByteArray();
                    mCacheBuffer.reset();
                    return copy;
                }
                return null;
            }
        }

        private class ARTCAIChatAudioTrackThread extends Thread {
            private volatile boolean keepAlive = true;
            /**
             * Captured once, so nulling mAudioTrack in stopPlaying leaves this thread's reference
             * intact.
             */
            private final AudioTrack mTrack = mAudioTrack;
            public ARTCAIChatAudioTrackThread(String name) {
                super(name);
            }

            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
                Logger.i("[audio]::AudioTrackThread: " + getThreadInfo());
                int bytesWritten = 0;
                int sizeInBytes = 0;
                while (keepAlive) {
                    try {
                        byte[] data = fetchCacheDataToPlay();
                        if (data != null && data.length > 0) {
                            // sizeInBytes keeps the last nonempty size across empty passes; after
                            // a 960-byte write, an empty pass compares 0 with 960, which differs
                            // but is not -3, so nothing happens.
                            sizeInBytes = data.length;
                            if (runningOnLollipopOrHigher()) {
                                bytesWritten = writeOnLollipop(mTrack, ByteBuffer.wrap(data), sizeInBytes);
                            } else {
                                bytesWritten = writePreLollipop(mTrack, ByteBuffer.wrap(data), sizeInBytes);
                            }
                        } else {
                            // no data to play
                            bytesWritten = 0;
                            // Ends playback only once the producer has called finishPushPlayData
                            // and the cache is empty, so audio still buffered after the end flag
                            // is played first. This calls stopPlayer from the audio thread itself,
                            // which sets keepAlive false; the track is released after the loop.
                            if (data == null && mPushEnd) {
                                stopPlayer();
                            }
                        }
                    } catch (Exception e){
                        Log.i(TAG, "[audio]::AudioTrackThread: catch exception ");
                        e.printStackTrace();
                        bytesWritten = 0;
                    }

                    // Short writes and negative codes other than -3 are ignored and the next pass
                    // continues.
                    if (bytesWritten != sizeInBytes) {
                        // -3 (ERROR_INVALID_OPERATION): the track is unusable, leave the write loop
                        if (bytesWritten == -3) {
                            keepAlive = false;
                            Log.i(TAG, "[audio]::AudioTrack.write failed "
                                    + bytesWritten
                                    + " audio track " + mTrack
                                    + " sizeInbytes " + sizeInBytes);
                            // The outer mRunning stays true after this, so stopPlayer must be
                            // called before startPlayer can start again.
                            notifyState(ARTCAIChatStreamState.Failed);
                        }
                    }
                }

                // Runs after the loop on the audio thread and tears down only the track this thread
                // was created with; the null checks and catches keep this teardown from throwing.
                try {
                    if (mTrack != null) {
                        mTrack.stop();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "[audio]::AudioTrackThread: AudioTrack.stop failed");
                }

                try {
                    if (mTrack != null) {
                        mTrack.flush();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "[audio]::AudioTrackThread: AudioTrack.flush failed");
                }

                try {
                    if (mTrack != null) {
                        mTrack.release();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "[audio]::AudioTrackThread: AudioTrack.release failed");
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            private int writeOnLollipop(AudioTrack audioTrack, ByteBuffer audioData, int sizeInBytes) {
                int bytesWritten = 0;
                if (audioTrack != null && audioData != null && sizeInBytes > 0) {
                    bytesWritten = audioTrack.write(audioData, sizeInBytes, AudioTrack.WRITE_BLOCKING);
                }
                return bytesWritten;
            }

            /**
             * Uses the backing array, which ByteBuffer.wrap always provides with offset 0.
             */
            private int writePreLollipop(AudioTrack audioTrack, ByteBuffer audioData, int sizeInBytes) {
                int bytesWritten = 0;
                if (audioTrack != null && audioData != null && sizeInBytes > 0) {
                    bytesWritten = audioTrack.write(audioData.array(), audioData.arrayOffset(), sizeInBytes);
                }
                return bytesWritten;
            }

            /**
             * Only clears the flag; a write in progress finishes first, and the loop exits at its
             * next check.
             */
            public void stopThread() {
                keepAlive = false;
            }
        }
    }

    /**
     * Read once when the class loads; both the track creation and the write path branch on it.
     */
    private static final int BUILD_VERSION_SDK_INT = Build.VERSION.SDK_INT;
    public static boolean runningOnLollipopOrHigher() {
        // Lollipop is API Level 21.
        return BUILD_VERSION_SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Used in the audio thread's start log to identify the thread by name and id.
     */
    public static String getThreadInfo() {
        return "@[name=" + Thread.currentThread().getName() + ", id=" + Thread.currentThread().getId() + "]";
    }
}
