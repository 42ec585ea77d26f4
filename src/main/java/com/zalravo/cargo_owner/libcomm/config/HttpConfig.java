/*
 * Describes each server environment as an enum constant. Each constant carries its API, web,
 * stream, websocket and contract base addresses, a push alias and a log flag. config picks the
 * active constant, and every static getter reads its fields from that one constant, so switching
 * environments means changing only what config returns.
 */
package com.zalravo.cargo_owner.libcomm.config;

public enum HttpConfig {
    LINE("正式环境",
            "http://api.freight.example/", "https://api.freight.example/", "https://stream.freight.example/link-server/stream-sse",
            "", false,
            "wss://crm.freight.example:/websocket-app", "https://scm.freight.example/AMS"),

    PRE("PRE环境",
            "http://preapi.freight.example/", "http://preapi.freight.example/", "http://172.20.21.124:8188/stream-sse",
            "kaifa", true,
            "ws://172.20.20.23:56789/websocket-im", "http://sit.scm.freight-dev.example/AMS"),

    PRE100("PRE环境",
            "http://sit-gateway.freight-test.example/dev1/", "http://sit-gateway.freight-test.example/dev1/",
            "http://172.20.21.124:8188/stream-sse",
            "kaifa", true,
            "ws://172.20.20.23:56789/websocket-im", "http://sit.scm.freight-dev.example/AMS"),

    TEST("测试环境",
            "https://sit-gateway.freight-test.example/", "http://sit-gateway.freight-test.example/",
            "http://172.20.21.124:8188/stream-sse",
            "kaifa", true,
            "ws://172.20.20.23:56789/websocket-im", "http://sit.scm.freight-dev.example/AMS"),

    TRUNCK("TRUNCK 环境(手机需要配置DNS  172.20.20.57)",
            "http://gateway.freight-dev.example/", "http://gateway.freight-dev.example/", "http://172.20.20.248:8088/stream-sse",
            "kaifa", true,
            "ws://172.20.20.23:56789/websocket-im", "http://trunk.scm.freight-dev.example/AMS"),
    ;
    private static HttpConfig sTEST = HttpConfig.TEST;

    /**
     * Always returns LINE, so every getter below yields LINE's values and isDeBug returns false.
     */
    public static HttpConfig config() {
        return LINE;
    }

    public static String getUrl() {
        return config().url;
    }

    public static String getWebUrl() {
        return config().webUrl;
    }

    public static String getSseUrl() {
        return config().sseUrl;
    }

    public static String getSignContractUrl() {
        return config().signContractUrl;
    }


    public static String getPushAlias() {
        return config().pushAlias;
    }

    /**
     * Plain concatenation. LINE's base ends in a slash, so pass paths without a leading slash, or
     * the result gets a double slash.
     */
    public static String getUrl(String url) {
        return config().url + url;
    }

    public static String getWebUrl(String url) {
        return config().webUrl + url;
    }

    public static String getLoginUrl() {
        return config().loginUrl;
    }

    public static boolean log() {
        return config().log;
    }

    /**
     * The same image host for every constant, because it is fixed in the field initializer rather
     * than passed to the constructor.
     */
    public final String urlImage = "http://img.freight.example/";

    public static String getUrlImage() {
        return config().urlImage;
    }

    public static String getUrlImage(String image) {
        // A string containing "http:" or "https:" anywhere is returned unchanged; any other gets
        // the image host prefixed, so "a/b.png" becomes the host followed by "a/b.png". A null
        // image throws NullPointerException.
        if (image.contains("http:") || image.contains("https:")) {
            return image;
        }
        return getUrlImage() + image;
    }

    public static boolean isDeBug() {
        // True whenever the active constant is anything other than LINE.
        return HttpConfig.LINE != HttpConfig.config() ? true : false;
    }

    public String url;
    public String webUrl;
    public String sseUrl;
    public String loginUrl;
    public String pushAlias;
    public boolean log;
    public String signContractUrl;

    public final String sysWS;

    HttpConfig(String desc, String url, String webUrl, String sseUrl, String pushAlias, boolean log, String sysWS, String signContractUrl) {
        this.url = url;
        this.webUrl = webUrl;
        this.sseUrl = sseUrl;
        // loginUrl always equals url, for every constant.
        this.loginUrl = url;
        this.pushAlias = pushAlias;
        this.log = log;
        this.sysWS = sysWS;
        this.signContractUrl = signContractUrl;
    }

    public static String getSysWS() {
        return config().sysWS;
    }

}
