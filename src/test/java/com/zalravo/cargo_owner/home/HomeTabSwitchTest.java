package com.zalravo.cargo_owner.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Job 13: the 发货 tab shows its drafts again after the user has been on the 运单 tab, which keeps its list too. */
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
}
