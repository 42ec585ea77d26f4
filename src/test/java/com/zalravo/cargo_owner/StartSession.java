/*
 * Runs the app as a terminal session, either typed in or scripted. main sends the app's own stdout
 * and stderr into app.log, runs session through JUnitCore and exits with 0 or 1 depending on the
 * result. session first starts the backend and points two server settings at its port. It then
 * fixes the device's position and place, installs the package and the album picture, and launches
 * the app. After that it reads one step per line and prints the screen after each step that can
 * change it. Screens go to OUT, which writes to the process's original stdout descriptor, so they
 * still reach the terminal after System.setOut redirects everything else.
 */
package com.zalravo.cargo_owner;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

/**
 * The start command (start.sh): runs the app from its launcher under Robolectric, with the backend
 * stand-in, prints what each screen shows (and a PNG of it into the folder start.png) and takes the
 * user's steps, one a line, from the property start.steps (separated by ';') or else from stdin:
 * dump | click (id or text) | type (id) (text) | text (id) | back | quit. A step that names a view waits for
 * it to show; each step lets the app take the replies to what it sent before the screen is printed. The
 * system's permission requests are allowed, and the device stands at the position of the property
 * start.location ("latitude,longitude") and the place the device's geocoder names there, start.place
 * ("province,city,district,street"); WeChat is installed (WeChatStandIn), and the album holds one picture (AlbumStandIn). What the app itself prints goes to app.log beside the screenshots.
 * Run through main, not by surefire (its name is no test's).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartDriver.DevicePlace.class)
public class StartSession {

    /** The session's own output, the screens, on the process's stdout; the app's prints go to start.png/app.log. */
    private static final PrintStream OUT = new PrintStream(new FileOutputStream(FileDescriptor.out), true);
    /**
     * Printed once at the start of a typed session and again for any unknown step word.
     */
    private static final String HELP = "steps: dump | click <id or text> | type <id> <text> | text <id> | back | quit";
    /**
     * Counts screenshots so each call to show writes the next file, screen-1.png then screen-2.png
     * and so on; one session runs per test instance.
     */
    private int shots;

    /**
     * Arguments, if there are any, become the steps joined with ';', which is the same form as the
     * start.steps property, so each argument is one step.
     */
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("start.steps", String.join(";", args));
        }
        // The log sits in the start.png folder, which defaults to target/start; mkdirs creates the
        // folder first, because otherwise opening the stream fails with an IOException that is
        // rethrown as IllegalStateException.
        File log = new File(System.getProperty("start.png", "target/start"), "app.log");
        log.getParentFile().mkdirs();
        try (PrintStream app = new PrintStream(new FileOutputStream(log), true, "UTF-8")) {
            // From here on, everything printed by the app and by Robolectric lands in the log, and
            // only OUT still reaches the terminal.
            System.setOut(app);
            System.setErr(app);
            // Runs session under the Robolectric runner and the native graphics mode declared on
            // the class.
            Result result = JUnitCore.runClasses(StartSession.class);
            for (Failure failure : result.getFailures()) {
                OUT.println(failure.getTrace());
            }
            System.exit(result.wasSuccessful() ? 0 : 1);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void println(Object line) {
        OUT.println(line);
    }

    @Test
    public void session() throws Exception {
        // When the property is unset, steps come from stdin and the help line is shown.
        String steps = System.getProperty("start.steps");
        // Semicolons become line breaks, so a scripted run and a typed run go through the same
        // readLine loop.
        BufferedReader in = new BufferedReader(steps == null
                ? new InputStreamReader(System.in, StandardCharsets.UTF_8)
                : new StringReader(steps.replace(';', '\n')));
        StartDriver driver = new StartDriver().startBackend();
        // The AI chat's token server (the SDK's app server, an https address) is a setting: the stand-in on this machine.
        java.lang.reflect.Field appServer = Class.forName("com.aliyun.auikits.aicall.AUIAIChatInChatActivity").getDeclaredField("APP_SERVER");
        appServer.setAccessible(true);
        appServer.set(null, "http://127.0.0.1:" + driver.backend.port());
        // So is the Holly phone's account lookup (an https address): the stand-in answers it, and the SIP domain it names.
        com.caltavex.pjsip.net.PJSIPURL.xmRequestUrl = "http://127.0.0.1:" + driver.backend.port() + "/xm/getAccountDomain";
        // The value is read as latitude then longitude; a value without a comma leaves one
        // element, so position[1] throws ArrayIndexOutOfBoundsException before the app launches.
        String[] position = System.getProperty("start.location", "32.0603,118.7969").split(",");
        driver.locate(Double.parseDouble(position[0].trim()), Double.parseDouble(position[1].trim()));
        // The value needs at least four comma-separated parts; with fewer, indexing throws before
        // launch, and any extra parts are ignored.
        String[] place = System.getProperty("start.place", "江苏省,南京市,鼓楼区,中山北路200号").split(",");
        driver.place(place[0].trim(), place[1].trim(), place[2].trim(), place[3].trim());
        // Both installs run before launch so the app finds them the first time it checks.
        WeChatStandIn.install(driver.app);
        AlbumStandIn.install(driver.app);
        try {
            driver.launch();
            // The launch screen is printed before any step is read.
            show(driver);
            if (steps == null) {
                println(HELP);
            }
            // The loop ends at the end of input: after the last scripted step, or at end of file
            // on stdin.
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                println("> " + line);
                // The line is split into at most three words so the text of a type step keeps its
                // spaces: "type name a b" gives a word[2] of "a b".
                String[] word = line.split("\\s+", 3);
                try {
                    switch (word[0]) {
                        case "dump":
                            driver.look();
                            show(driver);
                            break;
                        case "click":
                            // Everything after the first space is the target, so text with spaces
                            // works; for a bare "click", indexOf returns -1, substring(0) keeps
                            // the whole line, and the target becomes "click".
                            driver.click(line.substring(line.indexOf(' ') + 1).trim());
                            driver.look();
                            show(driver);
                            break;
                        case "type":
                            // A type step without text types an empty string; one without an id
                            // throws ArrayIndexOutOfBoundsException, which the catch below prints.
                            driver.type(word[1], word.length > 2 ? word[2] : "");
                            break;
                        case "text":
                            println(driver.text(word[1]));
                            break;
                        case "back":
                            driver.back();
                            show(driver);
                            break;
                        case "quit":
                            // Returning passes the test, and the finally block still stops the
                            // driver.
                            return;
                        default:
                            println(HELP);
                    }
                } catch (RuntimeException e) {
                    println("! " + e);
                    // Walks the whole cause chain, one line per cause, so the root error is
                    // visible.
                    for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
                        println("!   caused by " + cause);
                    }
                }
            }
        } finally {
            driver.stop();
        }
    }

    /**
     * Prints the view dump, then tries a screenshot; a failed screenshot never ends the session.
     */
    private void show(StartDriver driver) throws Exception {
        driver.dump(OUT);
        // The counter is incremented before use, so numbering starts at 1, and it advances even
        // when no picture is written.
        File png = new File(System.getProperty("start.png", "target/start"), "screen-" + (++shots) + ".png");
        try {
            if (driver.screenshot(png)) {
                println("(screenshot " + png.getPath() + ")");
            }
        } catch (Exception | LinkageError e) {
            println("(no screenshot: " + e + ")");
        }
    }
}
