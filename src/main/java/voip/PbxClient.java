/*
 * Uploads a log file to the PBX server. getInstance lazily creates one shared client. Each
 * sendFile call starts its own thread, streams the file as an octet-stream POST with 10-second
 * connect and read timeouts, and reports the response body or an error message through
 * RequestCallback. The callbacks run on that worker thread, not on the caller's.
 */
package voip;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * 与 PBX 平台的交互：上传日志文件。
 */
public class PbxClient {
    /** 日志上传地址 */
    public static String uploadUrl = "https://hollyphone.example/pbx/uploadLog";

    private static PbxClient instance;

    public static synchronized PbxClient getInstance() {
        if (instance == null) {
            instance = new PbxClient();
        }
        return instance;
    }

    /**
     * 在后台线程上传 dir 下的 fileName，成功时回调服务器的应答文本。
     */
    public void sendFile(final String dir, final String fileName, final RequestCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(dir, fileName);
                // A missing file is reported at once, before any connection is opened.
                if (!file.exists()) {
                    callback.onFailure("文件不存在");
                    return;
                }
                try {
                    HttpURLConnection con = (HttpURLConnection) new URL(uploadUrl + "?fileName=" + fileName).openConnection();
                    con.setRequestMethod("POST");
                    con.setDoOutput(true);
                    con.setConnectTimeout(10000);
                    con.setReadTimeout(10000);
                    con.setRequestProperty("Content-Type", "application/octet-stream");
                    try (InputStream in = new FileInputStream(file); OutputStream out = con.getOutputStream()) {
                        byte[] buffer = new byte[8192];
                        int n;
                        // read returns -1 at end of file, which ends the loop; the data is copied
                        // in chunks of 8 KB.
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // Any status other than 200, including other 2xx codes, is reported as a
                    // failure together with the code.
                    if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        callback.onFailure("上传失败：" + con.getResponseCode());
                        return;
                    }
                    // The \A delimiter makes the whole body a single token; an empty body gives
                    // "".
                    try (Scanner scanner = new Scanner(con.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                        callback.onSuccess(scanner.hasNext() ? scanner.next() : "");
                    }
                } catch (Exception e) {
                    // Connection, write and read errors all become one generic message; the
                    // exception itself is not passed on.
                    callback.onFailure("网络异常");
                }
            }
        }).start();
    }
}
