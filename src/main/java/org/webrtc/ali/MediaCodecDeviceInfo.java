/*
 * Builds one-time reports of the device's AVC and HEVC video decoders and encoders and returns
 * them to native code as string maps. Each method checks its own flag in the private
 * "alivc_device_info" preferences and returns null if the flag is set; otherwise it sets the flag
 * and builds the report, so each report is normally produced once per install. A report holds the
 * framework's chosen codec names for a 720x1080 probe format on API 21+, plus a bracketed list of
 * single-quoted key/value records, one per matching codec and type. On API 29+ only
 * hardware-accelerated codecs are listed; below that, only codecs whose name starts with "OMX" or
 * "c2".
 */
package org.webrtc.ali;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;

import com.aliyun.aio.keep.CalledByNative;

import java.util.HashMap;

/**
 * Both methods are private with no Java callers here; the annotation marks them as entry points
 * from native code, so their names, parameters and HashMap return type must stay as they are.
 */
@CalledByNative
public class MediaCodecDeviceInfo {

    /**
     * Returns null once the "dil" flag is set, otherwise a map with keys "davcdn" and "dhevcdn"
     * (API 21+ only) and "ddil" holding the decoder list string.
     */
    @CalledByNative
    private static HashMap<String, String> getDecoderDeviceInfo(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences("alivc_device_info", Context.MODE_PRIVATE);
        boolean initialized = preferences.getBoolean("dil", false);
        if (initialized) {
            return null;
        }
        // The flag is written before any codec query, and apply() updates the in-memory value at
        // once, so a second call gets null even before the disk write ends; if a later query
        // throws, the report is never retried.
        preferences.edit().putBoolean("dil", true).apply();
        HashMap<String, String> map = new HashMap<>();
        // MediaCodecList(int) and findDecoderForFormat need API 21; findDecoderForFormat returns
        // null when no decoder matches, so these map values may be null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MediaCodecList list = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
            String avc = list.findDecoderForFormat(MediaFormat.createVideoFormat("video/avc", 720, 1080));
            String hevc = list.findDecoderForFormat(MediaFormat.createVideoFormat("video/hevc", 720, 1080));
            map.put("davcdn", avc);
            map.put("dhevcdn", hevc);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        // The static count and index API works on every level, so it drives the enumeration in
        // both branches, and the instance list above serves only the name lookup.
        int codecCount = MediaCodecList.getCodecCount();
        for (int i = 0; i < codecCount; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (codecInfo.isEncoder()) {
                continue;
            }
            // isHardwareAccelerated and getCanonicalName exist only from API 29, which is why this
            // branch uses them and the older branch filters by name prefix.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!codecInfo.isHardwareAccelerated()) {
                    continue;
                }
                String[] supportedTypes = codecInfo.getSupportedTypes();
                for (String type : supportedTypes) {
                    // The type check ignores case, and a codec that lists both AVC and HEVC adds
                    // two records, one per type.
                    if (MediaFormat.MIMETYPE_VIDEO_AVC.equalsIgnoreCase(type) || MediaFormat.MIMETYPE_VIDEO_HEVC.equalsIgnoreCase(type)) {
                        sb.append("{");
                        sb.append("'dmt':'").append(type).append("',");
                        sb.append("'dn':'").append(codecInfo.getName()).append("',");
                        sb.append("'dcn':'").append(codecInfo.getCanonicalName()).append("',");
                        MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.getCapabilitiesForType(type);
                        boolean isLowLatency = false;
                        // FEATURE_LowLatency needs API 30; on API 29 'dcisll' is written as false.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            isLowLatency = codecCapabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_LowLatency);
                        }
                        sb.append("'dcisll':'").append(isLowLatency).append("',");
                        sb.append("'dcmsi':'").append(codecCapabilities.getMaxSupportedInstances()).append("',");
                        sb.append("'dcdf':'").append(codecCapabilities.getDefaultFormat()).append("',");
                        // Ranges append through Range.toString, so a value reads like '[1, 60]'
                        // inside the quotes.
                        MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
                        sb.append("'dvcbr':'").append(videoCapabilities.getBitrateRange()).append("',");
                        sb.append("'dvcfr':'").append(videoCapabilities.getSupportedFrameRates()).append("',");
                        sb.append("'dvcsw':'").append(videoCapabilities.getSupportedWidths()).append("',");
                        sb.append("'dvcsh':'").append(videoCapabilities.getSupportedHeights()).append("'");
                        // Every record ends with a comma, including the last, so two matches give
                        // [{...},{...},] and none gives [].
                        sb.append("},");
                    }
                }
            } else {
                // Without a hardware flag, codecs are kept only if their name starts with "OMX" or
                // "c2"; other names are skipped.
                String[] supportedTypes = codecInfo.getSupportedTypes();
                for (String type : supportedTypes) {
                    if ((MediaFormat.MIMETYPE_VIDEO_AVC.equalsIgnoreCase(type) || MediaFormat.MIMETYPE_VIDEO_HEVC.equalsIgnoreCase(type))
                            && (codecInfo.getName().startsWith("OMX") || codecInfo.getName().startsWith("c2"))) {
                        sb.append("{");
                        sb.append("'dmt':'").append(type).append("',");
                        sb.append("'dn':'").append(codecInfo.getName()).append("',");
                        MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.getCapabilitiesForType(type);
                        boolean isLowLatency = false;
                        // This branch never queries low latency, so 'dcisll' is always false here.
                        sb.append("'dcisll':'").append(isLowLatency).append("',");
                        // getMaxSupportedInstances needs API 23, so 'dcmsi' is omitted on API 21
                        // and 22.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            sb.append("'dcmsi':'").append(codecCapabilities.getMaxSupportedInstances()).append("',");
                        }
                        // Below API 21 the record ends after 'dcisll', giving
                        // {'dmt':...,'dn':...,'dcisll':'false',} with a comma before the brace.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            sb.append("'dcdf':'").append(codecCapabilities.getDefaultFormat()).append("',");
                            MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
                            sb.append("'dvcbr':'").append(videoCapabilities.getBitrateRange()).append("',");
                            sb.append("'dvcfr':'").append(videoCapabilities.getSupportedFrameRates()).append("',");
                            sb.append("'dvcsw':'").append(videoCapabilities.getSupportedWidths()).append("',");
                            sb.append("'dvcsh':'").append(videoCapabilities.getSupportedHeights()).append("'");
                        }
                        sb.append("},");
                    }
                }
            }
        }
        sb.append("]");
        // The "ddil" entry is written even when no codec matched, holding "[]".
        map.put("ddil", sb.toString());
        return map;
    }

    /**
     * Mirrors the decoder method for encoders, using the separate "eil" flag, so the two reports
     * are produced independently and in either order; returns null once that flag is set.
     */
    @CalledByNative
    private static HashMap<String, String> getEncoderDeviceInfo(Context ctx) {
        SharedPreferences preferences = ctx.getSharedPreferences("alivc_device_info", Context.MODE_PRIVATE);
        boolean initialized = preferences.getBoolean("eil", false);
        if (initialized) {
            return null;
        }
        preferences.edit().putBoolean("eil", true).apply();
        StringBuilder sb = new StringBuilder();
        HashMap<String, String> map = new HashMap<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MediaCodecList list = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
            // findEncoderForFormat returns null when no encoder matches the probe format, leaving
            // a null value under that key.
            String avc = list.findEncoderForFormat(MediaFormat.createVideoFormat("video/avc", 720, 1080));
            String hevc = list.findEncoderForFormat(MediaFormat.createVideoFormat("video/hevc", 720, 1080));
            map.put("eavcdn", avc);
            map.put("ehevcdn", hevc);
        }
        sb.append("[");
        int codecCount = MediaCodecList.getCodecCount();
        for (int i = 0; i < codecCount; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            // The inverse test of the decoder method: only encoders pass.
            if (!codecInfo.isEncoder()) {
                continue;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!codecInfo.isHardwareAccelerated()) {
                    continue;
                }
                String[] supportedTypes = codecInfo.getSupportedTypes();
                for (String type : supportedTypes) {
                    if (MediaFormat.MIMETYPE_VIDEO_AVC.equalsIgnoreCase(type) ||
                            MediaFormat.MIMETYPE_VIDEO_HEVC.equalsIgnoreCase(type)) {
                        sb.append("{");
                        sb.append("'emt':'").append(type).append("',");
                        sb.append("'en':'").append(codecInfo.getName()).append("',");
                        sb.append("'ecn':'").append(codecInfo.getCanonicalName()).append("',");
                        MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.getCapabilitiesForType(type);
                        boolean isLowLatency = false;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            isLowLatency = codecCapabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_LowLatency);
                        }
                        sb.append("'ecill':'").append(isLowLatency).append("',");
                        sb.append("'ecmsi':'").append(codecCapabilities.getMaxSupportedInstances()).append("',");
                        sb.append("'ecdf':'").append(codecCapabilities.getDefaultFormat()).append("',");
                        MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
                        sb.append("'evcbr':'").append(videoCapabilities.getBitrateRange()).append("',");
                        sb.append("'evcfr':'").append(videoCapabilities.getSupportedFrameRates()).append("',");
                        sb.append("'evcsw':'").append(videoCapabilities.getSupportedWidths()).append("',");
                        sb.append("'evcsh':'").append(videoCapabilities.getSupportedHeights()).append("',");
                        // Encoder capabilities sit beside the video capabilities for the same
                        // type, adding quality and complexity ranges and the bitrate modes.
                        MediaCodecInfo.EncoderCapabilities encoderCapabilities = codecCapabilities.getEncoderCapabilities();
                        sb.append("'eecqr':'").append(encoderCapabilities.getQualityRange()).append("',");
                        sb.append("'eeccr':'").append(encoderCapabilities.getComplexityRange()).append("',");

                        // BITRATE_MODE_CBR_FD needs API 31, so 'eecicbrf' is present only on API
                        // 31 and later.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            sb.append("'eecicbrf':'").append(encoderCapabilities.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR_FD)).append("',");
                        }
                        sb.append("'eecicq':'").append(encoderCapabilities.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ)).append("',");
                        sb.append("'eecicbr':'").append(encoderCapabilities.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR)).append("',");
                        // This last field has no trailing comma, so the record closes cleanly as
                        // ...'eecivbr':'true'}.
                        sb.append("'eecivbr':'").append(encoderCapabilities.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR)).append("'");

                        sb.append("},");
                    }
                }
            } else {
                String[] supportedTypes = codecInfo.getSupportedTypes();
                for (String type : supportedTypes) {
                    if ((MediaFormat.MIMETYPE_VIDEO_AVC.equalsIgnoreCase(type) ||
                            MediaFormat.MIMETYPE_VIDEO_HEVC.equalsIgnoreCase(type))
                            && (codecInfo.getName().startsWith("OMX") || codecInfo.getName().startsWith("c2"))) {
                        sb.append("{");
                        sb.append("'emt':'").append(type).append("',");
                        sb.append("'en':'").append(codecInfo.getName()).append("',");
                        MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.getCapabilitiesForType(type);
                        // getMaxSupportedInstances needs API 23; below that 'ecmsi' is left out.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            sb.append("'ecmsi':'").append(codecCapabilities.getMaxSupportedInstances()).append("',");
                        }
                        // Below API 21 the record holds only 'emt' and 'en', giving
                        // {'emt':...,'en':...,} with a comma before the brace.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            sb.append("'ecdf':'").append(codecCapabilities.getDefaultFormat()).append("',");
                            MediaCodecInfo.VideoCapabilities videoCapabilities = codecCapabilities.getVideoCapabilities();
                            sb.append("'evcbr':'").append(videoCapabilities.getBitrateRange()).append("',");
                            sb.append("'evcfr':'").append(videoCapabilities.getSupportedFrameRates()).append("',");
                            sb.append("'evcsw':'").append(videoCapabilities.getSupportedWidths()).append("',");
                            sb.append("'evcsh':'").append(videoCapabilities.getSupportedHeights()).append("',");

                            MediaCodecInfo.EncoderCapabilities encoderCapabilities = codecCapabilities.getEncoderCapabilities();
                            // getQualityRange needs API 28, so on API 21 to 27 'eecqr' is omitted
                            // and 'eeccr' follows 'evcsh' directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                sb.append("'eecqr':'").append(encoderCapabilities.getQualityRange()).append("',");
                            }
                            sb.append("'eeccr':'").append(encoderCapabilities.getComplexityRange()).append("',");

                            sb.append("'eecicq':'").append(encoderCapabilities.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ)).append("',");
                            sb.append("'eecicbr':'").append(encoderCapabilities.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR)).append("',");
                            sb.append("'eecivbr':'").append(encoderCapabilities.isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR)).append("'");
                        }
                        sb.append("},");
                    }
                }
            }
        }
        sb.append("]");
        // As with decoders, "edil" is always stored, holding "[]" when nothing matched.
        map.put("edil", sb.toString());
        return map;
    }
}
