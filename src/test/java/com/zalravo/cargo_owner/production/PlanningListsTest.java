package com.zalravo.cargo_owner.production;

import static org.junit.Assert.assertNotNull;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.coal.CoalNoticeActivity;
import com.zalravo.cargo_owner.shipment.ShipmentPlanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    @After
    public void stopBackend() {
        driver.stop();
    }

    @Test
    public void job59ProductionCapacityListsThePlaces() {
        ProductionCapacityActivity.jumpUi(driver.app);
        driver.settle();

        assertNotNull(driver.find("山西大同一号矿"));
        assertNotNull(driver.find("生产能力：5000吨"));
    }

    @Test
    public void job60ShipmentPlanListsThePlans() {
        ShipmentPlanActivity.jumpUi(driver.app);
        driver.settle();

        assertNotNull(driver.find("唐山港"));
        assertNotNull(driver.find("日计划车数：20"));
    }

    @Test
    public void job61CoalNoticesListTheNotices() {
        CoalNoticeActivity.jumpUi(driver.app);
        driver.settle();

        assertNotNull(driver.find("煤矿明日检修停装"));
    }
}
