/*
 * Resolves host names for OkHttp through an HTTPDNS service and falls back to the system resolver
 * when that yields no addresses. A single lazily created instance holds the service handle, and
 * lookup gathers IPv4 and then IPv6 results into one list.
 */
package com.zalravo.comm.http;

import android.content.Context;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.alibaba.sdk.android.httpdns.InitConfig;
import com.alibaba.sdk.android.httpdns.RequestIpType;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class OkHttpsDns implements Dns {

    private static volatile OkHttpsDns instance;

    private HttpDnsService dnsService;

    /**
     * Synchronized so only one instance is built; the Context passed on later calls is ignored.
     */
    public static synchronized OkHttpsDns getInstance(Context context) {
        if (null == instance) {
            instance = new OkHttpsDns(context);
        }
        return instance;
    }

    private OkHttpsDns(Context context) {
        new InitConfig.Builder()
                //是否在网络变化时预解析
                .setPreResolveAfterNetworkChanged(true)
                //超时时间
                .setTimeoutMillis(5000)
                //构建InitConfig
                .buildFor("YOUR_HTTPDNS_ACCOUNT_ID");
        dnsService = HttpDns.getService(context, "YOUR_HTTPDNS_ACCOUNT_ID");
    }

    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        // Blocks until the HTTPDNS result for both address families is ready.
        HTTPDNSResult result = dnsService.getHttpDnsResultForHostSync(host, RequestIpType.both);
        List<InetAddress> addresses = new ArrayList<>();
        // If one string fails to parse, the loops stop and the list keeps only the addresses added
        // before it.
        try {
            if (result.getIps() != null) {
                for (String ip : result.getIps()) {
                    InetAddress address = InetAddress.getByName(ip);
                    addresses.add(address);
                }
            }

            if (result.getIpv6s() != null) {
                for (String ipv6 : result.getIpv6s()) {
                    InetAddress address = InetAddress.getByName(ipv6);
                    addresses.add(address);
                }
            }

        } catch (UnknownHostException e) {
            // 解析失败时回退到系统DNS
        }
        // An empty list, whether from no result or an early parse failure, hands the lookup to
        // Dns.SYSTEM, which throws UnknownHostException if it also fails.
        if (addresses.isEmpty()) {
            return Dns.SYSTEM.lookup(host);
        }
        return addresses;
    }
}
