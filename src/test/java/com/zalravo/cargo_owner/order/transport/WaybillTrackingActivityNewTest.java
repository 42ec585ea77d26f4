/*
 * Opens WaybillTrackingActivityNew for one waybill and plate. It checks that the track query
 * carries the order id and that the screen shows the state, the track period and the plate. It
 * then walks into the stay-time settings and checks how a chosen option is marked. Setup resets
 * and then grants the location SDK's privacy consent, so the route search the screen sets up finds
 * consent given. The test ends by checking that a custom stay under 20 minutes shows a message and
 * sends no stop-location query.
 */
package com.zalravo.cargo_owner.order.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * 在途跟踪 opens on the waybill's track (the route search it sets up takes the privacy consent that the
 * home screen gives through the location SDK), a chosen stay time shows as chosen, and a custom stay time under
 * 20 minutes is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class WaybillTrackingActivityNewTest {

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        // the consent as the home screen gives it on start (HomeActivity); the SDKs store it for this app only when
        // it changes, and an earlier test's app in this JVM may have given it already
        AMapLocationClient.updatePrivacyShow(driver.app, false, false);
        // Setting both to false first forces a change, so the true calls that follow are stored
        // for this app even if the consent was already true in this JVM.
        AMapLocationClient.updatePrivacyAgree(driver.app, false);
        AMapLocationClient.updatePrivacyShow(driver.app, true, true);
        AMapLocationClient.updatePrivacyAgree(driver.app, true);
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void opensOnTheTrackAndRefusesAShortStay() {
        // as the in-transit list opens it (WaybillTrackingActivityNew.startUI)
        driver.start(new Intent(driver.app, WaybillTrackingActivityNew.class).putExtra("order_id", "WB2026030305")
                .putExtra("plateNumber", "津A54321").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        // The order_id extra becomes the orderId of the track query.
        assertEquals("WB2026030305", JsonParser.parseString(driver.awaitRequest("oms-consignor-app/order/consignor/transTrack")
                .decodedBody).getAsJsonObject().get("orderId").getAsString());
        assertNotNull(driver.await("运输中"));
        // The expected text includes the screen's exact spacing, so a change in that format fails
        // here.
        assertNotNull(driver.find("轨迹时间   2026-03-03 08:10 至 2026-03-03 11:40"));
        assertNotNull(driver.find("津A54321"));

        // The settings icon, the stay switch and 自定义 must be tapped in this order to reach the
        // custom stay entry.
        driver.click("iv_setting");
        driver.click("ivSettingStaySwitch");
        driver.click("自定义");
        // tvTime4 is the custom option just chosen; tvTime1 is an unchosen option kept as the
        // contrast.
        TextView chosen = (TextView) driver.find("tvTime4"), other = (TextView) driver.find("tvTime1");
        assertTrue(chosen.isSelected());
        // Being chosen must show in the text colour, not only in the selected flag.
        assertNotEquals(other.getCurrentTextColor(), chosen.getCurrentTextColor());
        // Different constant states mean the two current background drawables differ, so the
        // chosen option also looks different.
        assertNotSame(other.getBackground().getCurrent().getConstantState(), chosen.getBackground().getCurrent().getConstantState());
        // 10 is below the 20-minute floor, so the query must be refused.
        driver.type("etCustomStayValue", "10");
        driver.click("btnSettingQuery");
        assertNotNull(driver.await("停留时间不能小于20分钟!"));
        // Checked over every request recorded since start, so any stop-location query sent at all
        // fails the test.
        assertTrue(driver.backend.requests().stream()
                .noneMatch(r -> r.path.equals("oms-consignor-app/order/consignor/queryTrajectoryStopLocation")));
    }
}
