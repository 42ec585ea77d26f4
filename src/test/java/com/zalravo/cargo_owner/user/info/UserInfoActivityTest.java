package com.zalravo.cargo_owner.user.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Job 47: the profile shows the platform's user with a masked phone; the phone row leads to changing or adding the phone. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private static final String USER = "mms-app/mms/upgrade/queryUserBriefInfo";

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

    private void openProfile(String mobile, String subType) {
        driver.backend.reply(USER, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"userName\":\"李四\","
                + "\"mobile\":\"" + mobile + "\",\"subType\":\"" + subType + "\",\"provinceName\":\"江苏省\",\"cityName\":\"南京市\"}}");
        driver.start(new Intent(driver.app, UserInfoActivity.class));
    }

    @Test
    public void showsTheUserAndThePhoneRowChangesThePhone() {
        openProfile("13812345678", "");
        driver.await("李四");
        assertNotNull(driver.find("input_view_role"));
        assertNotNull(driver.find("江苏省南京市"));

        driver.click("138****5678");

        assertTrue(driver.current() instanceof UserEditPhoneOneActivity);
    }

    @Test
    public void subAccountWithNoPhoneSeesNoRoleRowAndIsAskedForAPhone() {
        openProfile("", "1");
        driver.await("李四");
        assertEquals(View.GONE, driver.current().findViewById(R.id.input_view_role).getVisibility());
        assertEquals(View.GONE, driver.current().findViewById(R.id.lyCity).getVisibility());

        driver.click("完善手机号");

        assertTrue(driver.current() instanceof UserRefinePhoneActivity);
    }
}
