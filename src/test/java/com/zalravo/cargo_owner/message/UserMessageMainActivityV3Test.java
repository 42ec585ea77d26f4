/*
 * Opens the message centre as a logged-in user and waits for the queryAllMsgCountNew request. It
 * then checks a latest-message text, an unread count and the grid's span sizes. Last, it checks
 * that tapping 账号信息 opens the list screen with a first-page query of that kind.
 */
package com.zalravo.cargo_owner.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The message centre shows each kind's unread count and latest message, key kinds four to a row; a kind opens its list. */
@RunWith(RobolectricTestRunner.class)
public class UserMessageMainActivityV3Test {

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
    public void countsShownAndAKindOpensItsList() {
        driver.start(new Intent(driver.app, UserMessageMainActivityV3.class));
        assertNotNull(driver.awaitRequest("mms-app/mms/inform/queryAllMsgCountNew"));
        assertNotNull(driver.find("您的企业认证已通过"));
        assertNotNull(driver.find("2"));
        // the four key kinds share a row; every other kind takes a whole row (the screen's own span lookup stays)
        GridLayoutManager grid = (GridLayoutManager) ((RecyclerView) driver.find("swipe_target")).getLayoutManager();
        // Position 0 is one of the four key kinds and takes one span of four; position 4, the
        // first after them, takes all four spans, a full row.
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(4, grid.getSpanSizeLookup().getSpanSize(4));

        driver.click("账号信息");

        assertTrue(driver.current() instanceof UserMessageListActivityV3);
        // The list screen asks for type 18 after 账号信息 is tapped, starting at page 1.
        assertNotNull(driver.awaitRequest("mms-app/mms/inform/queryTipsInfoNew",
                body -> body.get("type").getAsInt() == 18 && body.get("nowPage").getAsInt() == 1));
    }
}
