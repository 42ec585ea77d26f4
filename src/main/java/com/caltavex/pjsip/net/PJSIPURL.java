package com.caltavex.pjsip.net;

/**
 * 请求地址
 */
public class PJSIPURL {
    /**
     * 按账户名查询 sip 域名的地址
     */
    public static String xmRequestUrl = "https://hollyphone.example/xm/getAccountDomain";

    /**
     * 按账户查到的 sip 接口地址（域名 + /commonInte），查询后缓存在这里
     */
    public static String PJSipRequestUrl = "";
}
