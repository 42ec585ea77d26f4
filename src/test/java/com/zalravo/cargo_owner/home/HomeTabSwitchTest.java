package com.zalravo.cargo_owner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The 发货 tab shows its drafts again after the user has been on the 运单 tab, which keeps its list too; the 我的 tab's
 * event stream, when it fails, is opened again only after a pause.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabSwitchTest {

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void theDeliverTabKeepsItsDraftsAcrossASwitch() throws Exception {
        DeliverScreens.login();
        driver.start(new Intent(driver.app, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        driver.click("rb_3_find_goods");
        assertEquals("运单号：CG2026121401", driver.text("tv_time"));
        driver.click("rb_2_waybill");
        assertEquals("WB2026030101", driver.text("tv_order"));

        driver.click("rb_3_find_goods");
        assertEquals("运单号：CG2026121401", driver.text("tv_time"));
        driver.click("rb_2_waybill");
        assertEquals("WB2026030101", driver.text("tv_order"));
    }

    @Test
    public void aJumpToTheTabAlreadyShownKeepsItsContent() throws Exception {
        DeliverScreens.login();
        driver.start(new Intent(driver.app, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        // as the service centre's "首页" does while the 首页 tab is the one showing
        HomeActivity.changeMenu(driver.current(), "jump_MAIN");
        driver.settle();
        Fragment main = ((HomeActivity) driver.current()).getSupportFragmentManager().findFragmentByTag("MainFragment");
        assertFalse("the 首页 fragment is detached", main.isDetached());
        assertTrue("the 首页 content is not shown", main.getView() != null && main.getView().isShown());
    }

    @Test
    public void theNewMyTabsFailedStreamOpensAgainAfterAPause() throws Exception {
        streamOpensAgainAfterAPause(true);
    }

    @Test
    public void theOldMyTabsFailedStreamOpensAgainAfterAPause() throws Exception {
        streamOpensAgainAfterAPause(false);
    }

    private void streamOpensAgainAfterAPause(boolean newUserCenter) throws Exception {
        String sseUrl = HttpConfig.LINE.sseUrl;
        HttpConfig.LINE.sseUrl = "http://stream.freight.example/" + STREAM; // plain http: the stand-in answers
        try {
            DeliverScreens.login();
            AppCacheManager.getCacheEditServer().putCache(HomeActivity.CACHE_KEY_USER_CENTER_USE_NEW, newUserCenter);
            driver.start(new Intent(driver.app, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            driver.click("rb_5_user");
            // the stand-in answers the stream with JSON, not with events, so the stream fails
            assertEquals(2, driver.sentAfterAWhile(STREAM, 2)); // the user id, then the stream
            driver.pass(5000);
            assertEquals(4, driver.sentAfterAWhile(STREAM, 4));
        } finally {
            HttpConfig.LINE.sseUrl = sseUrl;
        }
    }

    private static final String STREAM = "link-server/stream-sse";
}
