/*
 * Opens the rating form for an order, as the rating list would open it. It checks that an item's
 * name is laid out above its grade buttons by comparing window positions. It then submits with no
 * grade chosen and expects the prompt and no evaluation request.
 */
package com.zalravo.cargo_owner.user.evaluate;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The rating form names each item above its grades, and a save with no grade chosen is refused. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateActivityV1Test {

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
    public void savingWithoutAGradeIsRefused() {
        // as the rating list's 立即评价 opens it (EvaluateActivityV1.start)
        driver.start(new Intent(driver.app, EvaluateActivityV1.class).putExtra("orderId", "D2026121300017")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        View item = driver.await("服务态度");
        View good = driver.find("好评");
        // Index 1 of each location array is the y coordinate, and a smaller y sits higher on
        // screen.
        int[] itemAt = new int[2];
        int[] goodAt = new int[2];
        item.getLocationInWindow(itemAt);
        good.getLocationInWindow(goodAt);
        assertTrue("the item's name stands above its grades", itemAt[1] < goodAt[1]);

        driver.click("提交评价");
        assertNotNull(driver.await("请选择评分!"));
        // noneMatch over every recorded request confirms that no evaluation was sent.
        assertTrue(driver.backend.requests().stream()
                .noneMatch(r -> r.path.equals("oms-consignor-app/order/evaluation/evaluationAdd")));
    }
}
