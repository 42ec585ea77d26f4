package com.calvidor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.calvidor.lib.event.RxBusEvent;
import com.calvidor.lib.event.RxBusEventManager;
import com.calvidor.lib.http.transaction.OutreachRequest;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.sun.net.httpserver.HttpServer;
import com.zalravo.cargo_owner.home.mode.OnlineCallModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * A view model's work (OnlineCallModel's download, an OutreachRequest) runs on Rx, its result
 * comes back on the main thread and what the model sets reaches the screen's LiveDataMatch method,
 * a failure its dialog or toast; bus events reach the RxBusEvent methods of a live screen and of
 * its model.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelRequestTest {

    private HttpServer server;
    private volatile int status = 200;
    private volatile String requestBody;
    private String url;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requestBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                    + " " + exchange.getRequestURI().getPath();
            byte[] reply = (exchange.getRequestURI().getPath().startsWith("/files/")
                    ? "%PDF notice" : "{\"code\":\"200\",\"name\":null,\"total\":3}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Application app = RuntimeEnvironment.getApplication();
        new AppCacheManager.Builder(app, () -> url).setUseNewMMKV(true).build();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void downloadOfOnlineCallModelReachesScreenOrShowsItsFailure() throws Exception {
        DownloadScreen screen = Robolectric.buildActivity(DownloadScreen.class).setup().get();

        screen.getViewModel().loadFile(url + "files/notice.pdf", "notice.pdf");
        waitFor(() -> !screen.received.isEmpty(), 10_000);
        File file = new File((String) screen.received.get(0));
        assertEquals("notice.pdf", file.getName());
        assertEquals("%PDF notice", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

        status = 404;
        screen.getViewModel().loadFile(url + "files/gone.pdf", "gone.pdf");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10_000);
        assertEquals(1, screen.received.size());
        assertEquals("网络请求失败，请稍后重试", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void requestResultReachesLiveDataMatchOrFailureToast() {
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class).setup().get();

        screen.getViewModel().query();
        waitFor(() -> !screen.received.isEmpty(), 10_000);
        assertEquals("{\"keyword\":\"coal\"} /query/list", requestBody);
        Rsp rsp = (Rsp) screen.received.get(0);
        assertEquals("200", rsp.code);
        assertEquals("", rsp.name);
        assertEquals(3, rsp.total);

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

        controller.pause().stop().destroy();
        RxBusEventManager.postEvent(new Refresh());
        waitFor(() -> false, 300);
        assertEquals(1, screen.events);
        assertEquals(1, model.events);
    }

    /**
     * Lets the IO thread work and runs what it posts to the main looper, until the condition holds
     * or the time is up.
     */
    private static void waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    public static class Rsp {
        String code;
        String name;
        int total;
    }

    public static class Refresh {
    }

    static class QueryRequest extends OutreachRequest<Rsp> {
        String keyword = "coal";

        QueryRequest() {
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
            execute(true, new QueryRequest(), rsp -> setValue("onQuerySuccess", rsp));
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

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @LiveDataMatch(tag = "下载文件成功")
        public void downLoadSuccess(String path) {
            received.add(path);
        }
    }

    public static class ScreenActivity extends AbstractLifecycleActivity<ScreenModel> {
        final List<Object> received = new ArrayList<>();
        int events;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @LiveDataMatch
        public void onQuerySuccess(Rsp rsp) {
            received.add(rsp);
        }

        @RxBusEvent(from = "test")
        public void onRefresh(Refresh refresh) {
            events++;
        }
    }
}
