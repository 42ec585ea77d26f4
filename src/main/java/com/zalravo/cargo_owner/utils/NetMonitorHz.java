/*
 * Adds request monitoring to the shared OkHttpClient that CommHttpClientService holds, and reports
 * the results to NetworkTipController. It also logs HTTP exceptions together with a readable
 * reading of their internal codes. install builds a NetMonitorConfig whose log listener runs for
 * each monitored request: a request that did not fail signals success, and then feedNetworkTip
 * extracts timing and status fields from the summary JSON. The monitored client is written back
 * into the shared instance by reflection, so code that later reads that field gets the new client.
 * reportHttpException runs parseInternalCode, then mapUiCodeHint and meaningOfInternal, logs one
 * line to both ZLog and Log, and then notifies NetworkTipController.
 */
package com.zalravo.cargo_owner.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.calvidor.lib.http.service.AbstractHttpClientService;
import com.calvidor.lib.http.service.CommHttpClientService;
import com.calvidor.lib.http.transaction.OutreachRequest;
import com.zalravo.cargo_owner.utils.nettip.NetworkTipController;
import com.zalravo.netmonitor.NetMonitor;
import com.zalravo.netmonitor.NetMonitorConfig;
import com.zalravo.netmonitor.NetworkInfoProvider;
import com.zalravo.zlog.ZLog;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * 全局网络质量监控。
 * <p>
 * 配置：
 * <ul>
 *   <li>{@code slowThresholdMs=5000}：超过阈值视为慢请求。</li>
 *   <li>{@code enablePhaseTiming=true} + {@code debugReadableSummary=true}：输出分阶段耗时与可读 summary。</li>
 *   <li>{@code networkInfoProvider}：netType 为 WIFI/CELLULAR/ETHERNET/NONE 等。</li>
 *   <li>{@code hostBlacklist}/{@code pathBlacklist}：排除指定 host 与路径。</li>
 * </ul>
 * <p>
 * 注意：{@link NetMonitor#install} 生成的 client 通过反射替换
 * {@link CommHttpClientService#newInstance()} 所持有的共享 {@link OkHttpClient}。
 */
public final class NetMonitorHz {

    private static final String TAG = "NetMonitorHz";

    /**
     * Set only after the client has been built and swapped in, so a failed install leaves it false
     * and a later call tries again.
     */
    private static volatile boolean installed = false;

    private NetMonitorHz() {
    }

    // ---------------- 安装 ----------------

    /**
     * 重复调用时仅在尚未成功安装时生效。
     *
     * @param context 取其 applicationContext 注册 {@link NetworkInfoProvider}。
     */
    public static void install(Context context) {
        // A null context or an earlier successful install makes the call a silent no-op.
        if (installed || context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        try {
            // The log listener receives the summary JSON, a tag, and the failed and slow flags for
            // each monitored request; the tag is not used here.
            NetMonitorConfig config = NetMonitorConfig.builder()
                    .slowThresholdMs(5_000L)
                    .enablePhaseTiming(true)
                    .debugReadableSummary(true)
                    .addHostBlacklist("baidu.com")
                    .addPathBlacklist("/sse")
                    .addPathBlacklist("/event-stream")
                    .networkInfoProvider(new AndroidNetTypeProvider(app))
                    .logListener((summaryJson, tag, failed, slow) -> {
                        // 请求未失败时通知观察器链路可用
                        if (!failed) {
                            NetworkTipController.get().onRequestSuccess();
                        }
                        feedNetworkTip(summaryJson, failed, slow);
                    })
                    .build();
            // 在共享实例的 client 上追加监控，再通过反射替换 AbstractHttpClientService.mOkHttpClient
            CommHttpClientService sharedInstance = CommHttpClientService.newInstance();
            // newBuilder starts from the current client's settings, so its timeouts and
            // interceptors carry over into the monitored client.
            OkHttpClient base = sharedInstance.getHttpClientService();
            OkHttpClient patched = NetMonitor.install(base.newBuilder(), config);
            // A missing field or a reflection error throws here, skips the installed flag, and
            // lands in the catch below.
            replaceSharedClient(sharedInstance, patched);
            installed = true;
            ZLog.i(TAG, "NetMonitor installed on shared OkHttpClient, phaseTiming=true");
        } catch (Throwable t) {
            Log.e(TAG, "install failed: " + t.getMessage(), t);
            ZLog.e(TAG, "install failed: " + t.getMessage());
        }
    }

    /**
     * 将监控 summary JSON 与标志位反馈给网络观察器。
     */
    private static void feedNetworkTip(String summaryJson, boolean failed, boolean slow) {
        try {
            // A null summary parses as an empty object, so every field falls back to its default:
            // -1 for the numbers and null for reason.
            JSONObject s = new JSONObject(summaryJson != null ? summaryJson : "{}");
            // -1 marks a field that is absent from the summary.
            long totalMs = s.optLong("totalMs", -1);
            long ttfbMs = s.optLong("ttfbMs", -1);
            int code = s.optInt("statusCode", -1);
            String reason = s.optString("reason", null);
            NetworkTipController.get().onMonitorSample(failed, slow, totalMs, ttfbMs, code, reason);
        } catch (Throwable t) {
            // 兜底：不让 tip 反馈异常影响业务
            Log.w(TAG, "feedNetworkTip failed: " + t.getMessage());
        }
    }

    // ---------------- 异常上报 ----------------

    /**
     * 记录 HTTP 异常：请求类名、url、内部码与 UI 码映射说明，以及截断后的 raw message。
     *
     * @param request 当前 OutreachRequest，取其类名展示
     * @param url     请求地址
     * @param code    internalCode（优先）；空则从 stats 正则兜底
     * @param stats   异常消息体
     */
    public static void reportHttpException(OutreachRequest request,
                                           String url,
                                           String code,
                                           StringBuilder stats) {
        // With null stats the message is empty, so the internal code can come only from the code
        // argument.
        String msg = stats != null ? stats.toString() : "";
        // Example: code null, message "...httpCode: 504..." gives internal 504, hint "10003(UI) ←
        // HTTP 504" and the meaning for HTTP status failures.
        int internal = parseInternalCode(code, msg);
        String uiHint = mapUiCodeHint(internal, msg);
        String req = request != null ? request.getClass().getSimpleName() : "-";

        StringBuilder sb = new StringBuilder(256);
        sb.append("req=").append(req)
                .append(" url=").append(url != null ? url : "-")
                .append(" internalCode=").append(internal >= 0 ? String.valueOf(internal) : "?")
                .append(" uiCodeHint=").append(uiHint)
                .append(" meaning=").append(meaningOfInternal(internal))
                .append(" | raw=").append(trim(msg, 800));

        ZLog.w("NetException", sb.toString());
        Log.w(TAG, sb.toString());

        // 以 UI 码 10003 与内部码反馈给观察器
        NetworkTipController.get().onHandleException(10003, internal);
    }

    /**
     * Matches "httpCode" in any letter case, with optional whitespace around the colon, and
     * captures the digits; only the first match is used.
     */
    private static final Pattern HTTP_CODE = Pattern.compile("httpCode\\s*:\\s*(\\d+)", Pattern.CASE_INSENSITIVE);

    /** 内部码：优先用 {@code code} 参数；为空或无法解析时从消息中的 httpCode 兜底。 */
    static int parseInternalCode(String code, String msg) {
        // The explicit code wins: " 408 " is trimmed to 408. A non-numeric value such as "abc"
        // falls through to the message scan.
        if (!TextUtils.isEmpty(code)) {
            try {
                return Integer.parseInt(code.trim());
            } catch (NumberFormatException ignore) {
                // fallthrough
            }
        }
        if (msg == null) {
            return -1;
        }
        Matcher m = HTTP_CODE.matcher(msg);
        if (m.find()) {
            try {
                // A digit run too long for an int throws, and the method then returns -1.
                return Integer.parseInt(m.group(1));
            } catch (NumberFormatException ignore) {
                // fallthrough
            }
        }
        // -1 means no code could be found.
        return -1;
    }

    /**
     * 根据内部码与消息文案推测 UI 码。
     */
    static String mapUiCodeHint(int internalCode, String msg) {
        // Known internal codes and the 400–599 range are checked first; the message text is looked
        // at only when none of them match, for example when the code is -1.
        if (internalCode == 10009 || internalCode == 10510) {
            return "10003(UI) ← 网络不可用内部码";
        }
        if (internalCode == 10408 || internalCode == 10504) {
            return "10003(UI) ← 超时类 HttpCodeException";
        }
        if (internalCode == 10404) {
            return "10003(UI) ← DNS/UnknownHost HttpCodeException";
        }
        if (internalCode >= 400 && internalCode < 600) {
            return "10003(UI) ← HTTP " + internalCode;
        }
        if (internalCode == 10505 || internalCode == 10506 || internalCode == 10507
                || internalCode == 10508) {
            return "10003(UI) ← IO/解析类 HttpCodeException";
        }
        if (msg != null) {
            // Locale.US keeps the lowercasing independent of the device locale, so the ASCII
            // keyword checks below always match.
            String lower = msg.toLowerCase(java.util.Locale.US);
            // Example: internal -1 and a message containing "java.net.UnknownHostException"
            // lowercases to text containing "unknownhost" and returns the 10002 hint.
            if (lower.contains("unknownhost") || lower.contains("connectexception") || lower.contains("noroutetohost")) {
                return "10002(UI可能) 或 10003(若已被 HttpCodeException 包装)";
            }
            if (lower.contains("sockettimeout") || lower.contains("interruptedio")) {
                return "10005(UI可能) 或 10003(若已被 HttpCodeException 包装)";
            }
        }
        // A positive code that matched nothing, such as 10001, gets the default 10003 hint; 0 or
        // -1 gives "unknown".
        return internalCode > 0 ? "10003(UI默认，因 HttpCodeException 统一映射)" : "unknown";
    }

    /**
     * Gives a fixed description for the listed internal codes, treats any other 400–599 value as
     * an HTTP status failure, and points to the raw message for everything else.
     */
    static String meaningOfInternal(int internalCode) {
        switch (internalCode) {
            case 10510: return "请求失败后探测仍不可达";
            case 10506: return "JsonIO";
            case 10507: return "其它Exception";
            case 10505: return "其它IO异常";
            case 10508: return "JsonParse";
            case 10404: return "DNS/域名不可达";
            case 10408: return "SocketTimeout(连接/读/写超时)";
            case 10504: return "InterruptedIO(常含 callTimeout/取消)";
            case 10009: return "本地判定无网";
            default:
                break;
        }
        if (internalCode >= 400 && internalCode < 600) {
            return "HTTP状态码失败";
        }
        return "见raw";
    }

    private static void replaceSharedClient(CommHttpClientService service,
                                            OkHttpClient patched) throws Exception {
        // Looks up the field declared on AbstractHttpClientService and writes it on the given
        // instance; setAccessible lets the write go through whatever access modifier the field
        // has.
        Field f = AbstractHttpClientService.class.getDeclaredField("mOkHttpClient");
        f.setAccessible(true);
        f.set(service, patched);
    }

    /** 读取 ConnectivityManager 返回短类型：WIFI / CELLULAR / ETHERNET / NONE / UNKNOWN / OTHER。 */
    private static final class AndroidNetTypeProvider implements NetworkInfoProvider {

        /**
         * Holds the application context, so the provider keeps no Activity alive.
         */
        private final Context appContext;

        AndroidNetTypeProvider(Context appContext) {
            this.appContext = appContext.getApplicationContext();
        }

        @Override
        public String getNetType() {
            // On API 23 and above the active Network's transports are checked in the order WIFI,
            // CELLULAR, ETHERNET; older versions use NetworkInfo, which has no ethernet branch
            // here and so reports ethernet as OTHER.
            try {
                ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm == null) {
                    return "UNKNOWN";
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Network network = cm.getActiveNetwork();
                    // No active network means no connectivity.
                    if (network == null) {
                        return "NONE";
                    }
                    NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                    if (nc == null) {
                        return "UNKNOWN";
                    }
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return "WIFI";
                    }
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return "CELLULAR";
                    }
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return "ETHERNET";
                    }
                    return "OTHER";
                } else {
                    NetworkInfo ni = cm.getActiveNetworkInfo();
                    // On old APIs, an active network that is not connected also counts as NONE.
                    if (ni == null || !ni.isConnected()) {
                        return "NONE";
                    }
                    int type = ni.getType();
                    if (type == ConnectivityManager.TYPE_WIFI) {
                        return "WIFI";
                    }
                    if (type == ConnectivityManager.TYPE_MOBILE) {
                        return "CELLULAR";
                    }
                    return "OTHER";
                }
            } catch (Throwable t) {
                // Any exception, for example a SecurityException when network-state permission is
                // missing, is reported as UNKNOWN rather than thrown into the monitor.
                return "UNKNOWN";
            }
        }
    }

    /**
     * Returns "" for null; otherwise cuts the text to max characters and appends "...", so the
     * result can be max+3 characters long.
     */
    private static String trim(String s, int max) {
        if (s == null) {
            return "";
        }
        return s.length() > max ? s.substring(0, max) + "..." : s;
    }
}
