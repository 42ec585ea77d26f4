/*
 * Helpers shared by the user screens' tests. logIn sends the app's own account login request and
 * stores the returned login in the user server's cache, where screens started later find it.
 * listsLoaded advances the main looper past the lists' delayed first load, then lets the driver
 * settle so the replies arrive.
 */
package com.zalravo.cargo_owner.user;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.login.request.ReqLogin;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;

import java.time.Duration;

/** The stand-in's cargo owner logged in through the app's own login request, kept as the login screen keeps it. */
public final class UserLogin {

    private UserLogin() {
    }

    public static ELogin logIn() throws Exception {
        ELogin login = new ReqLogin.AccountBuilder().setLoginName("13800000000").setLoginPassword("secret01")
                .bulder().sendRequest().getData();
        // The login is cached before any screen starts, so every test calls logIn ahead of
        // driver.start.
        CommServer.getUserServer().putCache(login);
        return login;
    }

    /** Lets the lists' delayed first load (pull-to-refresh starts 250 ms after it is asked) run, then waits for the replies. */
    public static void listsLoaded(StartDriver driver) {
        // 300 ms clears the 250 ms delay with room to spare; idling less would leave the first
        // page unrequested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        driver.settle();
    }
}
