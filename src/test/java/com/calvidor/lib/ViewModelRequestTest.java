/*
 * For each test, a loopback HttpServer answers each path from replies (falling back to SUCCESS)
 * with the current status, and keeps the latest body together with its path. setUp then builds
 * AppCacheManager with that server's URL. Tests drive BaseViewModel subclasses inside Robolectric
 * activities and use waitFor to pump the main looper until a result reaches a LiveDataMatch
 * method, a dialog or a toast. The bus tests post through RxBusEventManager and register bare
 * listeners with MVVMBusEventManager. The nested classes are the request, response, model and
 * screens these tests use.
 */
package com.calvidor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.calvidor.lib.event.MVVMBusEventManager;
import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.http.transaction.OutreachRequest;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.sun.net.httpserver.HttpServer;
import com.zalravo.cargo_owner.AppMainContext;
import com.zalravo.cargo_owner.home.mode.OnlineCallModel;
import com.zalravo.cargo_owner.user.info.UserForceEditPasswordctivity;
import com.zalravo.cargo_owner.user.setting.model.ReqPassword;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import io.reactivex.disposables.Disposable;

/**
 * A view model's work runs on Rx, its result comes back on the main thread and what the model sets
 * reaches the screen's LiveDataMatch method, a failure its dialog or toast; bus events reach the
 * RxBusEvent methods of a live screen and of its model. Requests go to a loopback server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppMainContext.class)
public class ViewModelRequestTest {

    /**
     * This reply is served for any path without its own entry in replies.
     */
    private static final String SUCCESS = "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"resultMsg\":\"ok\"}}";

    /**
     * Concurrent because the test writes entries while the server's handler thread reads them.
     */
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private HttpServer server;
    /**
     * Volatile because the test sets it and the handler thread reads it. Once changed, it applies
     * to every later request in that test.
     */
    private volatile int status = 200;
    /**
     * Each request overwrites this field, so only the most recent request can be checked.
     */
    private volatile String requestBody;
    private String url;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The body is followed by a space and the path, for example "{\"keyword\":\"coal\"}
            // /query/list", as asserted in requestIsSentAsJsonAndItsFailureIsToasted.
            requestBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) + " " + path;
            byte[] reply = replies.getOrDefault(path, SUCCESS).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        // The trailing slash lets relative request paths such as "query/list" be appended
        // directly.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Shared storage as on a device: the request headers carry the device id, which is also
        // kept in files there (InfoSavedHandler).
        ShadowEnvironment.addExternalDir("sdcard");
        // The URL is given as a supplier reading the url field, so the builder gets this test's
        // server port.
        new AppCacheManager.Builder(RuntimeEnvironment.getApplication(), () -> url).setUseNewMMKV(true).build();
    }

    @After
    public void tearDown() {
        // Stopping with delay 0 frees the port at once, and the next test's setUp opens a new
        // server.
        server.stop(0);
    }

    @Test
    public void passwordModelResultReachesForcedChangeScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserForceEditPasswordctivity.class)
                .putExtra("data", "{\"popUpFlag\":1}");
        UserForceEditPasswordctivity screen = Robolectric.buildActivity(UserForceEditPasswordctivity.class, intent).setup().get();

        // This first save gets the SUCCESS reply, and its success text must appear in a dialog.
        screen.getViewModel().savePassword(new ReqPassword());
        waitFor(() -> "密码修改成功,请重新登录!".equals(latestDialogMessage()), 10_000);
        assertEquals("密码修改成功,请重新登录!", latestDialogMessage());

        // Only the password path gets this reply, so the second save shows the resultMsg from the
        // reply in the dialog.
        replies.put("/mms-app/member/updatePassword", "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"MC300001\",\"resultMsg\":\"原密码错误\"}}");
        screen.getViewModel().savePassword(new ReqPassword());
        waitFor(() -> "原密码错误".equals(latestDialogMessage()), 10_000);
        assertEquals("原密码错误", latestDialogMessage());
    }

    @Test
    public void downloadOfOnlineCallModelReachesScreenOrShowsItsFailure() throws Exception {
        replies.put("/files/notice.pdf", "%PDF notice");
        DownloadScreen screen = Robolectric.buildActivity(DownloadScreen.class).setup().get();

        // The full URL is built from this test's server base, so the download reaches the path
        // registered in replies.
        screen.getViewModel().loadFile(url + "files/notice.pdf", "notice.pdf");
        waitFor(() -> !screen.received.isEmpty(), 10_000);
        // The LiveDataMatch method receives a path string, and the saved file must hold exactly
        // the served text.
        File file = new File((String) screen.received.get(0));
        assertEquals("notice.pdf", file.getName());
        assertEquals("%PDF notice", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        // From here on every request gets status 404. received must stay at one entry while the
        // failure text appears in a dialog.
        status = 404;
        screen.getViewModel().loadFile(url + "files/gone.pdf", "gone.pdf");
        waitFor(() -> latestDialogMessage() != null, 10_000);
        assertEquals(1, screen.received.size());
        assertEquals("网络请求失败，请稍后重试", latestDialogMessage());
    }

    @Test
    public void requestIsSentAsJsonAndItsFailureIsToasted() {
        replies.put("/query/list", "{\"code\":\"200\",\"name\":null,\"total\":3}");
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class).setup().get();

        screen.getViewModel().query();
        waitFor(() -> !screen.received.isEmpty(), 10_000);
        // The request body is QueryRequest's field as JSON, and the path comes from its
        // constructor argument.
        assertEquals("{\"keyword\":\"coal\"} /query/list", requestBody);
        Rsp rsp = (Rsp) screen.received.get(0);
        assertEquals("", rsp.name);
        assertEquals(3, rsp.total);

        // With status 500, a failed query must add nothing to received and must show the failure
        // text as a toast.
        status = 500;
        screen.getViewModel().query();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 10_000);
        assertEquals(1, screen.received.size());
        assertEquals("网络请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void busEventReachesLiveScreenAndItsModelOnly() {
        ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class).setup();
        ScreenActivity screen = controller.get();
        ScreenModel model = screen.getViewModel();

        RxBusEventManager.postEvent(new Refresh());
        waitFor(() -> screen.events == 1 && model.events == 1, 10_000);

        // After the screen is destroyed, both listeners must stop receiving. waitFor with a false
        // condition just pumps the looper for 300 ms so that a late delivery would show up.
        controller.pause().stop().destroy();
        RxBusEventManager.postEvent(new Refresh());
        waitFor(() -> false, 300);
        assertEquals(1, screen.events);
        assertEquals(1, model.events);
    }

    /** More listeners than the bus hands the main thread at once (128), each leaving after its event: all get it. */
    @Test
    public void busEventReachesEachListenerThatLeavesInItsCallback() throws Exception {
        // The model's onRefresh is the method each bare listener registers with, next to its own
        // callback.
        Method onRefresh = ScreenModel.class.getMethod("onRefresh", Refresh.class);
        int[] received = new int[1];
        for (int i = 0; i < 200; i++) {
            // A one-element array lets each callback reach its own Disposable, which only exists
            // after register returns.
            Disposable[] self = new Disposable[1];
            // Each callback counts, then disposes itself while the bus is still delivering the
            // same event.
            self[0] = MVVMBusEventManager.register(Refresh.class, onRefresh, busEvent -> {
                received[0]++;
                self[0].dispose();
            });
        }
        RxBusEventManager.postEvent(new Refresh());
        // All 200 callbacks must run, more than the 128 noted above.
        waitFor(() -> received[0] == 200, 10_000);
        assertEquals(200, received[0]);
    }

    /** A listener disposed twice, as the Disposable contract allows, stays disposed. */
    @Test
    public void busListenerDisposedTwiceStaysDisposed() throws Exception {
        Disposable disposable = MVVMBusEventManager.register(Refresh.class, ScreenModel.class.getMethod("onRefresh", Refresh.class), busEvent -> {
        });
        disposable.dispose();
        disposable.dispose();
        assertTrue(disposable.isDisposed());
    }

    @Test
    public void getRequestSendsItsFieldsAsQueryParameters() {
        QueryRequest request = new QueryRequest();
        request.setMethod(OutreachRequest.GET);
        // Each field is written as name=value followed by "&", so the single keyword field gives
        // "keyword=coal&".
        assertEquals("keyword=coal&", request.buildParam());
    }

    private static String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no dialog has been shown. String.valueOf turns the dialog's
        // CharSequence message into a String for equals checks.
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /**
     * Lets the IO thread work and runs what it posts to the main looper, until the condition holds
     * or the time is up.
     */
    private static void waitFor(BooleanSupplier condition, long timeoutMs) {
        // The do-while checks the condition at least once, even with a zero timeout.
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            // Posted main-thread work runs before each check, so results handed back from the IO
            // thread can land.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Both an interrupt and a timeout just return, so callers must assert the
                // condition themselves afterwards.
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * These fields are filled from the reply JSON by name, and a null string comes back as "" (see
     * the query test).
     */
    public static class Rsp {
        String name;
        int total;
    }

    public static class Refresh {
    }

    static class QueryRequest extends OutreachRequest<Rsp> {
        String keyword = "coal";

        QueryRequest() {
            // This path is relative to the base URL that AppCacheManager was built with.
            super("query/list");
        }

        @Override
        public String getUrl(String code) {
            return null;
        }
    }

    public static class ScreenModel extends BaseViewModel {
        int events;

        void query() {
            // The key "onQuerySuccess" matches the name of ScreenActivity's LiveDataMatch method,
            // which is how the result reaches received.
            execute(true, new QueryRequest(), rsp -> setValue("onQuerySuccess", rsp));
        }

        @RxBusEvent(from = "test")
        public void onRefresh(Refresh refresh) {
            events++;
        }

        @Override
        public boolean eventOnOff() {
            return true;
        }
    }

    public static class ScreenActivity extends AbstractLifecycleActivity<ScreenModel> {
        /**
         * Filled on the main thread through LiveDataMatch, and read by the test after waitFor.
         */
        final List<Object> received = new ArrayList<>();
        int events;

        @LiveDataMatch
        public void onQuerySuccess(Rsp rsp) {
            received.add(rsp);
        }

        @RxBusEvent(from = "test")
        public void onRefresh(Refresh refresh) {
            events++;
        }
    }

    /**
     * Receives what OnlineCallModel sets, as OnLineCallActivity does.
     */
    public static class DownloadScreen extends AbstractLifecycleActivity<OnlineCallModel> {
        final List<Object> received = new ArrayList<>();

        /**
         * The tag must equal the key that OnlineCallModel sets after a download, or the path never
         * reaches received.
         */
        @LiveDataMatch(tag = "下载文件成功")
        public void downLoadSuccess(String path) {
            received.add(path);
        }
    }
}
