/*
 * Runs the system ping command against a host and rates the link by the packet loss that ping
 * reports.
 */
package com.caltavex.pjsip.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用系统 ping 检测到 sip 服务器的网络质量
 */
public class PingUtil {

    /**
     * Matches whole or decimal percentages, for example "33.3% packet loss".
     */
    private static final Pattern LOSS = Pattern.compile("(\\d+(?:\\.\\d+)?)% packet loss");

    /**
     * @param domain      服务器地址（不带端口）
     * @param count       发送的包数
     * @param timeout     每个包的超时（秒）
     * @param maxLossRate 丢包率超过该百分比即为网络差
     * @return "bad"：网络差或不通；"normal"：网络正常
     */
    public static String getPing(String domain, int count, int timeout, int maxLossRate) {
        try {
            Process process = new ProcessBuilder("ping", "-c", String.valueOf(count), "-W", String.valueOf(timeout), domain)
                    .redirectErrorStream(true).start();
            // Starts at 100, so output with no loss line, such as an unknown host, counts as bad.
            // If several lines match, the last one wins.
            float loss = 100;
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher matcher = LOSS.matcher(line);
                if (matcher.find()) {
                    loss = Float.parseFloat(matcher.group(1));
                }
            }
            reader.close();
            process.waitFor();
            // Example: count 4 with 1 packet lost gives 25% loss, which is bad with maxLossRate 20
            // and normal with 30. Any exception also gives bad.
            return loss > maxLossRate ? "bad" : "normal";
        } catch (Exception e) {
            return "bad";
        }
    }
}
