/*
 * Shared helpers for the deliver tests. login sends the app's login request and stores its reply
 * data in the user server cache, as the app does. open starts a screen from the application
 * context and then calls later, which advances the main looper by one second and settles.
 */
package com.zalravo.cargo_owner.deliver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.login.request.ReqLogin;
import com.zalravo.comm.CommServer;

import java.time.Duration;

/** Opening a deliver screen as the app does, for the tests of the deliver jobs. */
public final class DeliverScreens {

    private DeliverScreens() {
    }

    /** Logs in through the app's login request (answered by the stand-in) and keeps the login as the app does. */
    public static void login() throws Exception {
        CommServer.getUserServer().putCache(new ReqLogin.AccountBuilder().setLoginName("13800000000")
                .setLoginPassword("secret01").bulder().sendRequest().getData());
    }

    /** Starts the screen and lets its lists load: they refresh after a short delay once laid out. */
    public static void open(StartDriver driver, Intent intent) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application, not from
        // an activity.
        driver.app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.settle();
        later(driver);
    }

    /** Lets the delayed work of the screen run (a list's refresh, a search box's debounce) and its replies come in. */
    public static void later(StartDriver driver) {
        // One second covers short delays only; work posted further ahead stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        driver.settle();
    }
}
