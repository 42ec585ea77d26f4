/*
 * Creates a request's metrics record from its method and URL parts.
 */
package com.zalravo.netmonitor;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Builds the metrics record for a request; numeric path segments are grouped as "{n}" in the
 * URL pattern, e.g. /order/123/detail becomes /order/{n}/detail.
 */
final class NetMonitorMetricsFactory {

    private NetMonitorMetricsFactory() {}

    static NetCallMetrics create(Request request) {
        HttpUrl url = request.url();
        String path = url.encodedPath();
        // Digit-only segments followed by a slash or the end become {n}; /v2/item/42 gives
        // /v2/item/{n}, and v2 stays because it has a letter.
        return new NetCallMetrics(request.method(), url.toString(), url.host(), path,
                url.scheme(), url.isHttps(), path.replaceAll("/\\d+(?=/|$)", "/{n}"));
    }
}
