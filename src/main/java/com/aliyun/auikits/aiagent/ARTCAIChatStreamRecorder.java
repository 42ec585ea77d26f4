/*
 * Captures microphone audio as 16-bit PCM and hands it, in fixed 20 ms chunks, to a callback
 * tagged with a request id. The outer recorder keeps a running flag and delegates to an inner
 * wrapper. The wrapper checks permission, builds an AudioRecord sized from the sample rate and
 * channel count, attaches audio effects, picks an input device and starts a high-priority reader
 * thread. That thread pushes each full chunk to the callback and sends read failures through the
 * same error path used during setup. Stopping ends the thread first, then releases effects and the
 * AudioRecord, so a later start can rebuild everything.
 */
package com.aliyun.auikits.aiagent;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Process;

import com.aliyun.auikits.aiagent.util.ARTCAudioUtils;
import com.aliyun.auikits.aiagent.util.AudioEffectsUtil;
import com.aliyun.auikits.aiagent.util.Logger;

import java.util.Arrays;

/**
 * Each instance records for one request id, and its capture format is set once in the constructor.
 */
public class ARTCAIChatStreamRecorder {
    private static final String TAG = "ARTCAIChatStreamRecorder";

    private ARTCAudioAIChatAudioRecord mAudioRecord;

    /**
     * Optional; every delivery and error report checks it for null, so chunks read while it is
     * unset are discarded and errors are only logged.
     */
    private IARTCAIChatStreamRecorderCallback mStreamRecorderCallback;
    /**
     * Passed back unchanged with every data chunk and error, so a listener can tell which request
     * the audio belongs to.
     */
    private String mRequestId;
    /**
     * Guards startRecord and stopRecord so repeated calls of either are ignored; it is set before
     * the inner start runs, so a failed start still leaves it true until stopRecord is called.
     */
    private boolean mRunning;

    /**
     * Only stores arguments and creates the inner wrapper; no AudioRecord is created until
     * startRecord.
     */
    public ARTCAIChatStreamRecorder(Context context, int sampleRate, int channels, String requestId) {
        mRequestId = requestId;
        mAudioRecord = new ARTCAudioAIChatAudioRecord(context, sampleRate, channels);
    }

    public void setStreamRecordCallback(  IARTCAIChatStreamRecorderCallback cb){
        mStreamRecorderCallback = cb;
    }

    /**
     * Runs the permission and initialisation step and then the start step; their integer results
     * are not inspected here, so failures show up only in logs and through onStreamRecorderError.
     */
    public void startRecord(){
        if(!mRunning) {
            mRunning = true;
            mAudioRecord.initRecording();
            mAudioRecord.startRecording();
        }
    }

    /**
     * Acts only after a start was attempted; the inner stop waits up to two seconds for the reader
     * thread before releasing resources.
     */
    public void stopRecord(){
        if(mRunning) {
            mRunning = false;
            mAudioRecord.stopRecording();
        }
    }

    /**
     * Returns the rate given to the constructor, not a value queried from the hardware.
     */
    public int getSampleRate(){
        return mAudioRecord.sampleRate;
    }
    public int getChannel(){
        return mAudioRecord.channel;
    }

    /**
     * Logs the error and forwards one of the category codes defined in the inner class; the reader
     * thread also calls it, so onStreamRecorderError may run off the caller's thread.
     */
    private void reportAudioRecordError(int errorCode, String errorMessage) {
        Logger.e("[audio] errorCode: "+ errorCode + ", errorMsg: " + errorMessage);
        if(mStreamRecorderCallback!=null){
            mStreamRecorderCallback.onStreamRecorderError(mRequestId, errorCode, errorMessage);
        }
    }

    /**
     * Any count other than 1, including 0 or 6, maps to stereo input.
     */
    private int channelCountToConfiguration(int channels) {
        return (channels == 1 ? AudioFormat.CHANNEL_IN_MONO
                : AudioFormat.CHANNEL_IN_STEREO);
    }

    /**
     * Owns the AudioRecord, the effects and the reader thread; the lifecycle is initRecording,
     * startRecording, then stopRecording, which clears the initialized flag so the sequence can
     * repeat.
     */
    private class ARTCAudioAIChatAudioRecord {

        /**
         * Upper bound on waiting for the reader thread in stopRecording; once it passes, teardown
         * continues anyway.
         */
        private static final long AUDIO_RECORD_THREAD_JOIN_TIMEOUT_MS = 2000;
        private final AudioManager audioManager;

        /**
         * May be null, which the code treats as effects being unavailable on this device.
         */
        private AudioEffectsUtil effects;
        private AudioRecord audioRecord;
        private ARTCAIChatAudioRecordThread audioThread;
        private Context mContext;
        private static final int CALLBACK_BUFFER_SIZE_MS = 20;
        /**
         * With 20 ms chunks this is 50, the divisor that turns a sample rate into frames per
         * chunk.
         */
        private static final int BUFFERS_PER_SECOND = 1000 / CALLBACK_BUFFER_SIZE_MS;
        /**
         * Category codes sent to the callback; the negative ERROR_ codes below are only returned
         * from the inner methods.
         */
        private static final int AudioRecordInitError = 0;
        private static final int AudioRecordStartError = 1;
        private static final int AudioRecordRunError = 2;
        private static final int AudioRecordStopError = 3;
        /**
         * Bytes in one 20 ms chunk; every read asks for exactly this many bytes, and only complete
         * chunks are delivered.
         */
        private final int bufferSize;
        private static final int BITS_PER_SAMPLE = 16;
        private static final int BUFFER_SIZE_FACTOR = 2;
        private static final int ERROR_NOT_INIT = -1000;
        private static final int ERROR_NO_PERISSION = -1001;
        private static final int ERROR_GET_MIN_BUFFER_SIZE_FAILED = -1002;
        private static final int ERROR_CREATE_FAILED = -1003;
        private static final int ERROR_STATE_INVALID = -1004;
        private static final int ERROR_START_FAILED = -1005;
        private static final int ERROR_UNKNOWN = -1006;

        private int audioSource = MediaRecorder.AudioSource.DEFAULT;
        private int sampleRate = 0;
        private int channel = 0;

        /**
         * Set by initRecording and cleared by stopRecording; while it is set, a second
         * initRecording call is refused with ERROR_NOT_INIT.
         */
        private volatile boolean initialized = false;

        /**
         * Chooses the MIC source in place of the field's DEFAULT and derives the chunk size; no
         * AudioRecord exists yet.
         */
        public ARTCAudioAIChatAudioRecord(Context context, int sampleRate, int channels) {
            Logger.i("[audio]::" + "ARTCAudioAIChatAudioRecord ctor start" + ARTCAudioUtils.getThreadInfo());
            effects = AudioEffectsUtil.create();
            audioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
            mContext = context;
            audioSource = MediaRecorder.AudioSource.MIC;
            this.sampleRate = sampleRate;
            this.channel = channels;
            // Example: 16000 Hz mono gives 1 * 2 * (16000 / 50) = 640 bytes, and 48000 Hz stereo
            // gives 2 * 2 * 960 = 3840 bytes. Integer division drops the remainder, so 11025 Hz
            // gives 220 frames, slightly under 20 ms.
            this.bufferSize = channels * (BITS_PER_SAMPLE / 8) * (sampleRate / BUFFERS_PER_SECOND);
            Logger.i("[audio]::" + "ARTCAudioAIChatAudioRecord ctor end");
        }

        // Returns true if built-in AEC is enabled, false otherwise.
        private boolean enableBuiltInAEC(boolean enable) {
            Logger.i("[audio]::" + "enableBuiltInAEC, enable: " + enable);
            if (effects == null) {
                Logger.i("[audio]::" + "Built-in AEC is not supported on this platform");
                return false;
            }
            return effects.setAEC(enable);
        }

        // Returns true if built-in NS is enabled, false otherwise.
        private boolean enableBuiltInNS(boolean enable) {
            Logger.i("[audio]::" + "enableBuiltInNS, enable: " + enable);
            if (effects == null) {
                Logger.e("[audio]::" + "Built-in NS is not supported on this platform");
                return false;
            }
            return effects.setNS(enable);
        }

        /**
         * Checks RECORD_AUDIO first and reports a missing grant as an init error; it creates no
         * audio objects and only marks the wrapper initialized.
         */
        private int initRecording() {
            Logger.i("[audio]::" + "initRecording start, audioSource = " + audioSource + ", sampleRate = " + sampleRate + ", channels = " + channel);
            if (!ARTCAudioUtils.hasPermission(mContext, android.Manifest.permission.RECORD_AUDIO)) {
                reportAudioRecordError(AudioRecordInitError, "RECORD_AUDIO permission is missing");
                return ERROR_NO_PERISSION;
            }
            if (initialized) {
                Logger.e("[audio]::" + "initRecording error, has already initialized");
                return ERROR_NOT_INIT;
            }

            // For 16000 Hz this is 320, the frames in one chunk, returned as the success value.
            int framePerMS = sampleRate / BUFFERS_PER_SECOND;
            initialized = true;
            Logger.i("[audio]::" + "initRecording end");
            return framePerMS;
        }

        /**
         * Builds and configures the AudioRecord. On a failure it reports the error, drops any
         * partly built instance and returns a negative code; 0 means audioRecord is ready but not
         * yet recording.
         */
        private int createAudioResources() {
            Logger.i("[audio]::" + "createAudioResources start");
            int channelConfig = channelCountToConfiguration(channel);
            int minBufferSize = AudioRecord.getMinBufferSize(
                    sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
            // getMinBufferSize signals an unsupported rate or channel combination with these
            // negative codes rather than throwing.
            if (minBufferSize == AudioRecord.ERROR
                    || minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
                reportAudioRecordError(AudioRecordInitError,
                        "AudioRecord.getMinBufferSize failed: " + minBufferSize);
                return ERROR_GET_MIN_BUFFER_SIZE_FAILED;
            }

            // Keeps at least twice the platform minimum, or one chunk if that is larger. Example:
            // a 1280-byte minimum and a 640-byte chunk give 2560 bytes.
            int bufferSizeInBytes = Math.max(BUFFER_SIZE_FACTOR * minBufferSize, bufferSize);
            Logger.i("[audio]::" + "AudioRecord.getMinBufferSize: " + minBufferSize + ", bufferSizeInBytes: " + bufferSizeInBytes);
            try {
                audioRecord = new AudioRecord(audioSource, sampleRate,
                        channelConfig, AudioFormat.ENCODING_PCM_16BIT, bufferSizeInBytes);
            } catch (Exception e) {
                reportAudioRecordError(AudioRecordInitError, "AudioRecord ctor error: " + e.getMessage());
                releaseAudioResources();
                return ERROR_CREATE_FAILED;
            }
            // The constructor can return without throwing yet leave the object unusable, so its
            // state must be checked.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                reportAudioRecordError(AudioRecordInitError,
                        "Failed to create a new AudioRecord instance");
                releaseAudioResources();
                return ERROR_STATE_INVALID;
            }
            // Effects are bound to this record's audio session, so they can only be enabled once a
            // valid AudioRecord exists.
            if (effects != null) {
                effects.enable(audioRecord.getAudioSessionId());
            }
            // Applied after creation because it works on the live AudioRecord instance.
            setPreferredInputDevice();
            Logger.i("[audio]::" + "createAudioResources end");
            return 0;
        }

        /**
         * @brief Sets the device to be preferred for recording.
         * @require api 28. AudioRecord#setPreferredDevice
         * @require api 29. AudioRecord#setPreferredMicrophoneDirection
         */
        @TargetApi(29)
        private void setPreferredInputDevice() {
            Logger.i("[audio]::" + "setPreferredInputDevice");
            // Does nothing below API 28; from API 28 up to 29 it only logs devices, because both
            // the device choice and the mic direction are applied only on API 29 or later.
            if (audioRecord != null && audioManager != null) {
                // Get preferredDevice.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    Logger.e("[audio]::" + "Cannot setPreferredDevice under API 28.");
                    return;
                }
                AudioDeviceInfo preferredDevice = audioRecord.getPreferredDevice();
                if (preferredDevice != null) {
                    Logger.i("[audio]::" + "setPreferredInputDevice, preferredDevice device: id: "
                            + preferredDevice.getId()
                            + " name: " + preferredDevice.getProductName().toString()
                            + " type: " + preferredDevice.getType()
                            + " address: " + preferredDevice.getAddress());
                }

                // Pick the first bottom built-in mic, unless a USB headset is connected.
                AudioDeviceInfo micDevice = null;
                // Only the first built-in mic whose address is "bottom" is kept; later matches are
                // ignored.
                boolean andMicFound = false;
                boolean usbDeviceFound = false;
                AudioDeviceInfo[] devices = audioManager.getDevices(
                        AudioManager.GET_DEVICES_INPUTS);
                for (AudioDeviceInfo device: devices) {
                    Logger.i("[audio]::" + "setPreferredInputDevice, "
                            + "Connected device: id: " + device.getId()
                            + " name: " + device.getProductName().toString()
                            + " type: " + device.getType()
                            + " address: " + device.getAddress());
                    // A USB headset anywhere in the list suppresses the explicit device choice and
                    // leaves routing to the system.
                    if (device.getType() == AudioDeviceInfo.TYPE_USB_HEADSET) {
                        usbDeviceFound = true;
                    }
                    if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC
                            && device.getAddress().equals("bottom") && !andMicFound) {
                        micDevice = device;
                        Logger.i("[audio]::" + "setPreferredInputDevice, "
                                + "setPreferredDevice id: " + micDevice.getId());
                        andMicFound = true;
                    }
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    Logger.e("[audio]::" + "Cannot setPreferredMicrophoneDirection under API 29.");
                    return;
                }
                // Example: a bottom mic plus a USB headset means no setPreferredDevice call; a
                // bottom mic alone gets selected; with no bottom mic nothing is forced.
                if (!usbDeviceFound && andMicFound) {
                    audioRecord.setPreferredDevice(micDevice);
                }
                // Applied on API 29 and later whether or not a device was chosen.
                audioRecord.setPreferredMicrophoneDirection(AudioRecord.MIC_DIRECTION_TOWARDS_USER);
            }
        }

        /**
         * Builds resources, starts capture and launches the reader thread; it requires that no
         * reader thread exists, which stopRecording provides by clearing audioThread.
         */
        private int startRecording() {
            Logger.i("[audio]::" + "startRecording start");
            try {
                ARTCAudioUtils.assertTrue(audioThread == null);
                int audioError = createAudioResources();
                if (audioError != 0) {
                    Logger.e("createAudioResources, error code: " + audioError);
                    return audioError;
                }

                // When the start fails, the effects and the AudioRecord are released here, so they
                // are not left bound to a record that never started.
                int initStartRecordingError = internalStartRecording();
                if (initStartRecordingError != 0) {
                    Logger.e("internalStartRecording, error code: " + initStartRecordingError);
                    if (effects != null) {
                        effects.release();
                    }
                    releaseAudioResources();
                    return initStartRecordingError;
                }

                // The thread is created only after the recording state is confirmed, so it never
                // reads from a record that failed to start.
                audioThread = new ARTCAIChatAudioRecordThread("AudioRecordJavaThread");

                audioThread.start();
            } catch (Exception e) {
                Logger.e("[audio]::" + "startRecording error: " + e.getMessage());
                return ERROR_START_FAILED;
            }
            Logger.i("[audio]::" + "startRecording end");
            return 0;
        }

        /**
         * Returns 0 once the record reports the recording state, ERROR_START_FAILED if
         * startRecording throws, ERROR_STATE_INVALID if the state never changes and ERROR_UNKNOWN
         * for other exceptions.
         */
        private int internalStartRecording() {
            Logger.i("[audio]::" + "internalStartRecording start");
            try {
                audioRecord.startRecording();
            } catch (Exception e) {
                reportAudioRecordError(AudioRecordStartError,
                        "AudioRecord.startRecording failed: " + e.getMessage());
                return ERROR_START_FAILED;
            }
            int numberRetries = 0;
            try {
                // Waits at most one 200 ms pause: the first miss sets the count to 1 and sleeps,
                // and the second miss sets it to 2 and breaks, leaving the check below to decide.
                while (audioRecord.getRecordingState()
                        != AudioRecord.RECORDSTATE_RECORDING) {
                    if (++numberRetries == 2) {
                        break;
                    }
                    ARTCAudioUtils.threadSleep(200);
                }
                if (audioRecord.getRecordingState()
                        != AudioRecord.RECORDSTATE_RECORDING) {
                    reportAudioRecordError(AudioRecordStartError,
                            "AudioRecord.startRecording failed - incorrect state: "
                                    + audioRecord.getRecordingState());
                    return ERROR_STATE_INVALID;
                }
                // getRoutedDevice needs API 28; the routed device is only logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    AudioDeviceInfo routedDevice = audioRecord.getRoutedDevice();
                    if (routedDevice != null) {
                        Logger.i("[audio]::" + "startRecording, routed device: id: "
                                + routedDevice.getId()
                                + " name: " + routedDevice.getProductName().toString()
                                + " type: " + routedDevice.getType()
                                + " address: " + routedDevice.getAddress());
                    }
                }
            } catch (Exception e) {
                Logger.i("[audio]::" + "internalStartRecording error: " + e.getMessage());
                return ERROR_UNKNOWN;
            }
            Logger.i("[audio]::" + "internalStartRecording end");
            return 0;
        }

        /**
         * Always returns 0; exceptions during teardown are only logged.
         */
        private int stopRecording() {
            Logger.i("[audio]::" + "stopRecording start");
            try {
                // Stop the audio thread to avoid accessing the AudioRecord instance while
                // it is released below.
                ARTCAudioUtils.assertTrue(audioThread != null);
                audioThread.stopThread();
                if (!ARTCAudioUtils.joinUninterruptibly(
                        audioThread, AUDIO_RECORD_THREAD_JOIN_TIMEOUT_MS)) {
                    Logger.e("Join of AudioRecordJavaThread timed out");
                }
                // Cleared so the next startRecording passes its check that no thread exists.
                audioThread = null;
                if (effects != null) {
                    effects.release();
                }
                releaseAudioResources();
                // Lets a later initRecording succeed again.
                initialized = false;
            } catch (Exception e) {
                Logger.i("[audio]::" + "audioRecord.release error: " + e.getMessage());
            }

            Logger.i("[audio]::" + "stopRecording end");
            return 0;
        }

        // Stops and releases the Java based AudioRecord object.
        private void releaseAudioResources() {
            Logger.i("[audio]::" + "releaseAudioResources start");
            try {
                // Nulling the field makes repeated calls harmless and tells the reader thread's
                // final stop check that the record is gone.
                if (audioRecord != null) {
                    audioRecord.release();
                    audioRecord = null;
                }
            } catch (Exception e) {
                Logger.i("[audio]::" + "audioRecord.release error: " + e.getMessage());
            }
            Logger.i("[audio]::" + "releaseAudioResources end");
        }

        /**
         * Reads chunks in a loop until stopThread is called or a read returns
         * ERROR_INVALID_OPERATION, then stops the AudioRecord itself.
         */
        private class ARTCAIChatAudioRecordThread extends Thread {
            /**
             * Volatile because stopThread writes it from the caller's thread while run reads it on
             * this thread.
             */
            private volatile boolean keepAlive = true;

            public ARTCAIChatAudioRecordThread(String name) {
                super(name);
            }

            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
                Logger.i("[audio]::" + "AudioRecordThread" + ARTCAudioUtils.getThreadInfo());

                int pos = 0;
                // One buffer is reused for every chunk, so a listener that keeps the data must
                // copy it before returning from the callback.
                byte[] buffer = new byte[bufferSize];
                while (keepAlive) {
                    // Blocking read of a whole chunk at offset 0; it waits for data, so the loop
                    // is paced by the hardware.
                    int bytesRead = audioRecord.read(buffer, pos, bufferSize);
                    // Partial reads and negative codes other than ERROR_INVALID_OPERATION are
                    // dropped silently, and the loop reads again.
                    if (bytesRead == bufferSize) {
                        if(mStreamRecorderCallback!=null){
                            mStreamRecorderCallback.onStreamRecorderAvaiable(mRequestId, buffer, channel, sampleRate);
                            // Zeroes the buffer after the callback returns, so any reference the
                            // listener kept now sees silence; with no listener, the next read
                            // simply overwrites it.
                            Arrays.fill(buffer, (byte)0);
                        }
                    } else {
                        if (bytesRead == AudioRecord.ERROR_INVALID_OPERATION) {
                            // If this happens, the AudioRecord instance is no longer in a valid
                            // state and it can therefore not be used for recording. Stop the
                            // thread here; the AudioRecord instance should be completely
                            // reinitialized to be able to record audio again.
                            keepAlive = false;
                            reportAudioRecordError(AudioRecordRunError,
                                    "AudioRecord.read failed: " + bytesRead);
                        }
                    }
                }

                // Capture actually stops at loop exit; stopThread only flips the flag.
                try {
                    if (audioRecord != null) {
                        audioRecord.stop();
                    }
                } catch (Exception e) {
                    Logger.i("[audio]::" + "AudioRecord.stop failed: " + e.getMessage());
                }
            }

            // Stops the inner thread loop; the loop itself stops the AudioRecord on exit.
            public void stopThread() {
                // Returns at once; the caller must join the thread to know the loop has ended.
                Logger.i("[audio]::" + "stopThread");
                keepAlive = false;
            }
        }
    }


    /**
     * Base class with empty methods, so a listener overrides only what it needs.
     * onStreamRecorderAvaiable runs on the reader thread once per full chunk, and its buffer is
     * valid only during the call; onStreamRecorderError receives a category code.
     */
    public static class IARTCAIChatStreamRecorderCallback {
        public void onStreamRecorderAvaiable(String requestId, byte[] data, int channel, int sampleRate){}
        public void onStreamRecorderError(String requestId, int errorCode, String errorMessage){}
    }
}
