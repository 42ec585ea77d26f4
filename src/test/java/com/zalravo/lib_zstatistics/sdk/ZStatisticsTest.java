package com.zalravo.lib_zstatistics.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zalravo.standin.BackendStandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

/**
 * A click tracked through ZStatistics is stored in the SQLite event table and uploaded as one batch. The SDK is a
 * process-wide singleton that starts once, so this test takes its own Robolectric sandbox (its own instrumentation
 * set), where no earlier test (the splash starts the SDK) has started it for another Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.zalravo.lib_zstatistics")
public class ZStatisticsTest {

    private final BackendStandIn backend = new BackendStandIn();

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void clickIsStoredAndUploaded() throws Exception {
        backend.start();

        ZStatistics.initConfig(new ZczyConfig(RuntimeEnvironment.getApplication())
                .setProjectName("cargo_owner").setAppId("app").setAppSecret("0123456789abcdef")
                .setMainClassName(Activity.class.getName())
                .setUrl("http://statistics.example/event"));
        // the main page's start gives the events their device id; the SDK starts listening to the pages on its
        // IO thread, so the main page opens until it is heard
        await(() -> {
            Robolectric.buildActivity(Activity.class).create();
            return !TextUtils.isEmpty(SDKCenter.getInstance().getUserInfoManager().getDeviceId());
        });

        ZStatistics.onViewClick("com.zalravo.cargo_owner.home.HomeActivity", "home_publish", "orderId", "42");
        await(() -> {
            SDKCenter.getInstance().getEventDataManager().post();
            return backend.requests().stream().anyMatch(request -> request.body.contains("home_publish"));
        });

        String body = backend.requests().stream().filter(r -> r.body.contains("home_publish")).findFirst().get().body;
        JSONArray data = new JSONObject(body).getJSONArray("data");
        JSONObject click = null;
        for (int i = 0; i < data.length(); i++) {
            if ("home_publish".equals(data.getJSONObject(i).optString("tableId"))) {
                click = data.getJSONObject(i);
            }
        }
        assertEquals("click", click.getString("event"));
        assertEquals("com.zalravo.cargo_owner.home.HomeActivity", click.getString("pageId"));
        assertEquals("42", click.getJSONObject("requestparam").getString("orderId"));
    }

    /** A page switch of a ViewPager2 that holds tracked fragments starts the shown page's time. */
    @Test
    public void viewPager2PageSwitchIsTracked() throws Exception {
        backend.start();
        SDKCenter center = SDKCenter.getInstance();
        ViewPager2 pager = new ViewPager2(RuntimeEnvironment.getApplication());
        center.getFragmentPageManager().registerViewPagerPage(center, "order_tab_all", pager, new Fragment());
        center.getFragmentPageManager().registerViewPagerPage(center, "order_tab_done", pager, new Fragment());
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });

        pager.setCurrentItem(1, false);
        assertTrue(center.getViewPageTime("order_tab_done") > 0);
    }

    /** A pager opened on its third page has page 1 registered before page 2; selecting page 1 reports page 1. */
    @Test
    public void viewPager2PageRegisteredOutOfOrderIsTrackedAtItsPosition() throws Exception {
        backend.start();
        SDKCenter center = SDKCenter.getInstance();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        activity.setContentView(pager);
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(new FragmentStateAdapter(activity) {
            @Override
            public Fragment createFragment(int position) {
                return new Fragment(android.R.layout.simple_list_item_1);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (String tag : new String[]{"f1", "f2"}) {
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag(tag);
            center.getFragmentPageManager().registerViewPagerPage(center, "invoice_tab_" + tag, pager, page);
        }

        pager.setCurrentItem(1, false);
        assertTrue(center.getViewPageTime("invoice_tab_f1") > 0);
        assertEquals(-1, center.getViewPageTime("invoice_tab_f2"));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }
}
