package com.zalravo.cargo_owner.production;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.coal.CoalNoticeActivity;
import com.zalravo.cargo_owner.shipment.ShipmentPlanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Jobs 59-61: the planning screens the home menu opens list what the platform holds.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanningListsTest {

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
    }

    /** The My menu's screen, from which the planning screens are opened. */
    private Activity menu() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopBackend() {
        driver.stop();
    }

    @Test
    public void job59ProductionCapacityListsThePlaces() {
        ProductionCapacityActivity.jumpUi(menu());
        driver.settle();

        assertNotNull(driver.await("山西大同一号矿"));
        assertNotNull(driver.await("生产能力：5000吨"));
    }

    @Test
    public void job60ShipmentPlanListsThePlans() {
        ShipmentPlanActivity.jumpUi(menu());
        driver.settle();

        assertNotNull(driver.await("唐山港"));
        assertNotNull(driver.await("日计划车数：20"));
    }

    @Test
    public void job61CoalNoticesListTheNotices() {
        CoalNoticeActivity.jumpUi(menu());
        driver.settle();

        assertNotNull(driver.await("煤矿明日检修停装"));
    }
}
