/*
 * Opens WaybillExceptionActivity as a logged-in user. It checks that the screen queries the
 * trajectory exception list and shows the row it gets back. The request is matched by a predicate
 * on its JSON body, so only a query with dealType "1" counts. The waybill number, driver name and
 * exception type then come from the backend's reply.
 */
package com.zalravo.cargo_owner.user.exception;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The waybill exceptions open on the pending trajectory exceptions, listed as the platform holds them. */
@RunWith(RobolectricTestRunner.class)
public class WaybillExceptionActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        UserLogin.logIn();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void pendingTrajectoryExceptionsAreListed() {
        driver.start(new Intent(driver.app, WaybillExceptionActivity.class));
        UserLogin.listsLoaded(driver);

        // awaitRequest with a predicate waits for a request whose body matches, so the screen must
        // open on the dealType "1" list.
        assertNotNull(driver.awaitRequest("oms-consignor-app/conaignorApp/trajectory/exception/queryConsignorTrajectoryExceptionOrderExamineList",
                body -> body.get("dealType").getAsString().equals("1")));
        // await is used for the first text, so the list is filled before the other fields are
        // looked up with find.
        assertNotNull(driver.await("D2026121300021"));
        assertNotNull(driver.find("李师傅"));
        assertNotNull(driver.find("轨迹缺失"));
    }
}
