/*
 * Blocking HTTP helpers built on HttpURLConnection for the request methods. requestGet and
 * requestPost open a connection with 20-second connect and read timeouts, send a JSON content
 * type, and return the body only for status 200. Any other status, or a body that streamToString
 * cannot read, ends in an IOException, and the connection is disconnected in finally either way.
 * They block the calling thread, and the shown callers run them on background threads.
 */
package com.caltavex.pjsip.net;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * java原生的http请求工具类
 */

public class PjsipHttp {

    /**
     * get请求
     * @param urlAll 请求url和参数
     */
    public static String requestGet(String urlAll) throws Exception {
        HttpURLConnection con = null;
        try {
            URL url = new URL(urlAll); // 创建URL对象指定地址
            con = (HttpURLConnection) url.openConnection();//打开http连接
            con.setConnectTimeout(20 * 1000);// 连接超时 单位毫秒
            con.setReadTimeout(20 * 1000);
            // Caches are allowed for GET here but turned off for POST.
            con.setUseCaches(true);
            con.setRequestMethod("GET");// 默认就是GET请求
            con.setRequestProperty("Content-Type", "application/json");
            con.addRequestProperty("Connection", "Keep-Alive");
            con.connect();// 创建连接
            // Only exactly 200 counts as success; for example 204 or 404 throws "Request Failed".
            if (con.getResponseCode() == 200) {
                String response = streamToString(con.getInputStream());
                // streamToString returns null instead of throwing on read errors, so null is
                // turned into an exception here.
                if (response == null) {
                    throw new IOException("No Response");
                }
                return response;
            }
            throw new IOException("Request Failed");
        } finally {
            if (con != null) {
                Log.i("Hollyphone", "关闭连接");
                con.disconnect();// 断开连接
            }

        }
    }


    /**
     * post请求 如果参数包含中文记得转换为utf-8编码
     * @param urlAll 请求url
     * @param paramJsonStr 参数字符串
     */
    public static String requestPost(String urlAll, String paramJsonStr) throws IOException {
        HttpURLConnection con = null;
        try {
            // getBytes encodes the body with the platform default charset.
            byte[] buf = paramJsonStr.getBytes();  //请求参数
            URL url = new URL(urlAll);
            con = (HttpURLConnection) url.openConnection();
            con.setConnectTimeout(20 * 1000);// 连接超时 单位毫秒
            con.setReadTimeout(20 * 1000);
            con.setDoOutput(true);
            con.setDoInput(true);
            con.setUseCaches(false);
            con.setRequestMethod("POST");
            con.setInstanceFollowRedirects(true);
            con.setRequestProperty("Content-Type", "application/json");
            con.connect();
            // The body is written after connect, and getResponseCode then waits for the server's
            // reply.
            DataOutputStream outStream = new DataOutputStream(con.getOutputStream());
            outStream.write(buf);
            outStream.flush();
            outStream.close();
            if (con.getResponseCode() == 200) {
                String response = streamToString(con.getInputStream());
                if (response == null) {
                    throw new IOException("No Response");
                }
                return response;
            }
            throw new IOException("Request Failed");
        } finally {
            if (con != null) {
                Log.i("Hollyphone", "关闭连接");
                con.disconnect();// 断开连接
            }

        }
    }

    // inputStream转成字符串
    private static String streamToString(InputStream in) throws IOException {
        // Reads in 1024-byte chunks until end of stream, then decodes the whole buffer with the
        // default charset; any failure returns null rather than throwing.
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            int len;
            while ((len = in.read(buff)) != -1) {
                byteArrayOutputStream.write(buff, 0, len);
            }
            String json = byteArrayOutputStream.toString();
            byteArrayOutputStream.close();
            in.close();
            return json;
        } catch (Exception e) {
            return null;
        }

    }

}
