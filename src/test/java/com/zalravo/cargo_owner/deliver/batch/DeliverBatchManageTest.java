/*
 * Opens DeliverBatchManageActivity after login and drives two entries from the batch list; the
 * test sets no canned replies. 定时修改 must show its price basis and keep btnConfirm below
 * inputTimedEffect. After going back, 选择承运人 must show two masked mobiles and keep btn_commit below
 * the recycler. assertBelow compares laid-out view bounds, so it only holds once layout has run.
 */
package com.zalravo.cargo_owner.deliver.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;
import com.zalravo.comm.widget.inputv2.InputViewClick;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** From the batch list, 定时修改 opens with the order's current price basis, and 选择承运人 lists its two offers; both keep their confirm button under their fields or list. */
@RunWith(RobolectricTestRunner.class)
public class DeliverBatchManageTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        DeliverScreens.login();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void timedChangeShowsThePriceBasisAndChooseListsTheOffers() {
        DeliverScreens.open(driver, new Intent(driver.app, DeliverBatchManageActivity.class));
        driver.click("定时修改");
        // The price basis field reads 按货主价推算 when the screen opens.
        assertEquals("按货主价推算", ((InputViewClick) driver.find("inputFreightCalculationBase")).getContent());
        assertBelow(driver.find("btnConfirm"), driver.find("inputTimedEffect"));
        // Returns to the list before opening the second entry.
        driver.back();

        driver.click("选择承运人");
        driver.await("137****6601");
        driver.await("138****6602");
        // the offers take the height left, 确认选择 stays at the foot
        assertBelow(driver.find("btn_commit"), driver.find("recycler_view"));
    }

    /**
     * Passes when lower's top is at or below upper's bottom: a top of 400 against a bottom of 400
     * passes, 399 fails.
     */
    private static void assertBelow(View lower, View upper) {
        assertTrue(lower.getTop() >= upper.getBottom());
    }
}
