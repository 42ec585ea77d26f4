package com.zalravo.cargo_owner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.http.entity.IDecheck;
import com.zalravo.standin.BackendStandIn;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * Runs the app as a user would under Robolectric: starts the backend stand-in, launches the launcher
 * Activity, follows the Activities that the app starts and finishes, and finds, clicks and types into
 * the views on screen (Activity and dialog windows). The start command (StartSession) and the tests of
 * the start path use it.
 */
public class StartDriver {

    public final Application app = ApplicationProvider.getApplicationContext();
    public final BackendStandIn backend = new BackendStandIn();
    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    private int toasts;
    private double[] position;
    /**
     * Rx's clock, the computation scheduler's (interval, timer, delay, debounce, throttle): it follows the app's clock
     * (Robolectric's, which moves only when the driver moves it), as a phone's clocks go together, so a countdown or a
     * debounce comes at its moment of the app's time however slow the machine. Schedulers.io stays real.
     */
    private final TestScheduler rxClock = new TestScheduler();
    private final Function<Scheduler, Scheduler> rxTime = scheduler -> rxClock;
    private final long rxFrom = android.os.SystemClock.uptimeMillis();

    /** Starts the backend stand-in, which reads the bodies through the app's own encoding. */
    public StartDriver startBackend() throws Exception {
        // The device's shared storage, where the app keeps its cache and logs (Robolectric mounts none).
        ShadowEnvironment.addExternalDir("emulated");
        // React Native's native libraries (JS engine, bridge, layout) have no build for this JVM, and Robolectric gives
        // the app no native library folder: SoLoader counts each library as loaded, so an RN screen opens; its host
        // then stops, in the background, at the first native call.
        com.facebook.soloader.SoLoader.setInTestMode();
        if (RxJavaPlugins.getComputationSchedulerHandler() == null) { // a test that moves Rx's clock itself keeps it
            RxJavaPlugins.setComputationSchedulerHandler(rxTime);
        }
        backend.start();
        IDecheck decheck = ((ZczyApplication) app).getDecheck();
        backend.setDecoder(body -> decheck.decheckcode(null, body));
        backend.setEncoder(reply -> decheck.checkcode(null, reply));
        return this;
    }

    /** Gives the device a last known position (GPS and network), as a phone that has found itself. */
    public StartDriver locate(double latitude, double longitude) {
        position = new double[] {latitude, longitude};
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            location.setAccuracy(20f);
            location.setTime(System.currentTimeMillis());
            shadowOf(manager).setProviderEnabled(provider, true);
            shadowOf(manager).simulateLocation(location);
        }
        return this;
    }

    /**
     * Gives the device's geocoder the place at its position, as a phone's geocoder names where it stands: the
     * Tencent location stand-in reads the province, city, district and street from it (needs {@link DevicePlace}).
     */
    public StartDriver place(String province, String city, String district, String street) {
        Address address = new Address(java.util.Locale.CHINA);
        address.setAdminArea(province);
        address.setLocality(city);
        address.setSubLocality(district);
        address.setFeatureName(street);
        address.setAddressLine(0, province + city + district + street);
        DevicePlace.place = java.util.Collections.singletonList(address);
        return this;
    }

    /** The device's geocoder (Robolectric's names no place; a shadow in @Config): the place that place() gave. */
    @Implements(Geocoder.class)
    public static class DevicePlace {
        static volatile List<Address> place = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return place;
        }
    }

    public void stop() {
        if (RxJavaPlugins.getComputationSchedulerHandler() == rxTime) {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        backend.stop();
    }

    /** Launches the launcher Activity, as the system does on a tap on the app's icon. */
    public StartDriver launch() {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        return this;
    }

    /** Opens the screen of an Intent that the app builds (as a menu would), and waits until it is quiet. */
    public StartDriver start(Intent intent) {
        open(intent);
        settleAfterOpen();
        return this;
    }

    /**
     * Waits until the app is quiet, then lets the moment pass that lists wait before their first load
     * (SwipeRefreshMoreLayout.onAutoRefresh posts it 250 ms later; settle alone moves no clock), and the moment
     * after the reply that the list waits before it closes its refresh header (also 250 ms), which until then
     * pushes the list down by the header's height.
     */
    private void settleAfterOpen() {
        settle();
        pass(300);
        settle();
        pass(300);
        settle();
    }

    /** Lets this much of the app's clock pass, a tenth of a second at a time, Rx's timers keeping pace with the main looper's. */
    public void pass(long millis) {
        for (long left = millis; left > 0; left -= 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, left)));
            rxTick();
        }
    }

    /** Runs what Rx's clock holds until the app's present moment (on this thread, as the computation threads would). */
    private void rxTick() {
        rxClock.advanceTimeTo(android.os.SystemClock.uptimeMillis() - rxFrom, TimeUnit.MILLISECONDS);
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Runs the main looper until the app is quiet: no work due on it for a while and no request of the app's
     * background threads under way, so that the replies from the backend stand-in have come in (however slow the
     * machine). Then takes up the Activities started or finished, and answers permission requests.
     */
    public void settle() {
        long end = System.currentTimeMillis() + 30_000;
        int quiet = 0;
        while (quiet < 8 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            rxTick();
            boolean changed = follow();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
            quiet = changed || backgroundBusy() || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
        }
    }

    /** Whether a thread of the app's Rx schedulers or OkHttp runs (a request sent, its reply not yet handed on). */
    private static boolean backgroundBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if ((name.startsWith("Rx") || name.startsWith("OkHttp http")) && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    private boolean follow() {
        boolean changed = false;
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(0, next); // Robolectric hands the last one first; the system opens them in the order started
        }
        for (Intent next : started) {
            if (PERMISSIONS.equals(next.getAction())) {
                allow(next.getStringArrayExtra(PERMISSION_NAMES));
            } else {
                open(next);
            }
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                stack.remove(i);
                if (i > 0) {
                    handBack(stack.get(i - 1).get(), controller.get());
                }
                close(controller);
                changed = true;
            }
        }
        if (changed && !stack.isEmpty() && !current().isResumed()) {
            stack.get(stack.size() - 1).restart().resume().visible();
        }
        return changed;
    }

    /** A finished screen's result goes to the screen below it, if that one started it for a result (as the system does). */
    private static void handBack(Activity caller, Activity finished) {
        try {
            shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (RuntimeException startedForNoResult) {
            // the caller did not wait for a result
        }
    }

    /**
     * Answers the system's permission request as a user who allows it: the permissions are granted and the
     * Activity that asked (the top one that holds the request) hears so.
     */
    private void allow(String[] permissions) {
        shadowOf(app).grantPermissions(permissions);
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null && !answered.contains(request)) {
                answered.add(request);
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException | NullPointerException e) {
            System.out.println("(not opened, no such screen: " + intent + ")");
            return;
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            finishAbove(-1);
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == type) {
                    finishAbove(i);
                    if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        stack.get(i).newIntent(intent);
                        return;
                    }
                    finishAbove(i - 1);
                    break;
                }
            }
        }
        if (!stack.isEmpty() && current().isResumed()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup().visible();
    }

    private void finishAbove(int index) {
        while (stack.size() - 1 > index) {
            close(stack.remove(stack.size() - 1));
        }
    }

    private static void close(ActivityController<? extends Activity> controller) {
        if (controller.get().isResumed()) {
            controller.pause().stop();
        }
        controller.destroy();
    }

    /**
     * The roots of the windows on screen, bottom first: the current Activity's, the dialogs it showed (also those
     * shown in onCreate, before its own window was added) and the windows of no Activity added after it. Dialogs
     * left open by an Activity below it or closed (the splash's notices) are not on screen.
     */
    public List<View> windows() {
        List<View> all = new ArrayList<>(ReflectionHelpers.<List<View>>callInstanceMethod(
                ReflectionHelpers.callStaticMethod(classForName("android.view.WindowManagerGlobal"), "getInstance"),
                "getWindowViews"));
        Activity top = current();
        int from = top == null ? -1 : all.indexOf(top.getWindow().getDecorView());
        List<View> shown = new ArrayList<>();
        if (from >= 0 && all.get(from).isShown()) {
            shown.add(all.get(from));
        }
        for (int i = 0; i < all.size(); i++) {
            Context owner = owner(all.get(i));
            if (i != from && all.get(i).isShown() && (owner == top || (i > from && !(owner instanceof Activity)))) {
                shown.add(all.get(i));
            }
        }
        return shown;
    }

    private static Context owner(View window) {
        Context context = window.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static Class<?> classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The shown view with this id name (e.g. bt_login) or text, looked for from the top window down; in a window
     * one that lies across the window's width first (a pager's other pages, which it keeps beside, hold the same ids).
     */
    public View find(String key) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), key, true);
            if (found == null) {
                found = find(roots.get(i), key, false);
            }
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("no view \"" + key + "\" on screen");
    }

    /**
     * The shown view with this id name or text, once it is there: replies come in on background
     * threads, which settle does not wait for, so this lets time pass until the view shows (at most
     * about 30 s).
     */
    public View await(String key) {
        for (int i = 0; i < 60; i++) {
            try {
                return find(key);
            } catch (IllegalArgumentException notYet) {
                settleAfterOpen();
                gpsSecond();
            }
        }
        return find(key);
    }

    /**
     * While a step waits, the rest of a second of the app's clock passes and the device's GPS reports its
     * position again (a phone's does about once a second), to the listeners registered since it was set.
     */
    private void gpsSecond() {
        if (position != null) {
            pass(400);
            locate(position[0], position[1]);
        }
    }

    /**
     * A user looks at the screen: two seconds of the app's clock pass, in each the GPS reports again (a location
     * client started by the step hears the second fix) and the app settles.
     */
    public void look() {
        for (int i = 0; i < 2; i++) {
            gpsSecond();
            settleAfterOpen();
        }
    }

    /** The last request to this path, once the app has sent it from its background thread (at most about 30 s). */
    public BackendStandIn.Request awaitRequest(String path) {
        return awaitRequest(path, body -> true, 1);
    }

    /** The last request to this path whose body carries what the test looks for, once the app has sent it. */
    public BackendStandIn.Request awaitRequest(String path, Predicate<JsonObject> carries) {
        return awaitRequest(path, carries, 1);
    }

    /**
     * The last request to this path whose body carries what the test looks for, once the app has sent that many
     * of them (at most about 30 s), or null. A test waits for what it checks, not for a fixed pause: a list asked
     * again after a search, the tabs of a pager that ask in either order, a search sent from a timer (a debounced
     * text box) come when the machine gets to them.
     */
    public BackendStandIn.Request awaitRequest(String path, Predicate<JsonObject> carries, int count) {
        for (int i = 0; i < 60 && sent(path, carries).size() < count; i++) {
            settleAfterOpen();
        }
        List<BackendStandIn.Request> sent = sent(path, carries);
        return sent.size() < count ? null : sent.get(sent.size() - 1);
    }

    /** The number of requests to this path once this many have come (or ten seconds have passed) and a second more has passed. */
    public int sentAfterAWhile(String path, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (backend.requests().stream().filter(r -> r.path.equals(path)).count() < count
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        Thread.sleep(1000);
        return (int) backend.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    /** The requests to this path so far whose body (a JSON object) carries what the test looks for. */
    public List<BackendStandIn.Request> sent(String path, Predicate<JsonObject> carries) {
        List<BackendStandIn.Request> sent = new ArrayList<>();
        for (BackendStandIn.Request request : backend.requests()) {
            if (request.path.equals(path) && carries.test(body(request))) {
                sent.add(request);
            }
        }
        return sent;
    }

    /** A request's body as JSON (an empty object where it is none). */
    public static JsonObject body(BackendStandIn.Request request) {
        try {
            return JsonParser.parseString(request.decodedBody).getAsJsonObject();
        } catch (RuntimeException notAnObject) {
            return new JsonObject();
        }
    }

    private View find(View view, String key, boolean across) {
        if (!view.isShown()) {
            return null;
        }
        if ((key.equals(idName(view)) || (view instanceof TextView && key.equals(String.valueOf(((TextView) view).getText()).trim())))
                && (!across || across(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key, across);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean across(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        return x >= 0 && x < view.getRootView().getWidth();
    }

    /**
     * Taps the view as a finger does, once it shows: a view that is clickable or lies in a clickable one is touched at
     * its own centre (whatever lies there takes the touch: a row's tick, not the row's middle); else the first
     * clickable one inside it (so a box's label ticks the box), or else the view itself (a list row that answers touches).
     */
    public void click(String key) {
        View view = await(key);
        View holder = view;
        while (holder != null && !holder.isClickable()) {
            holder = holder.getParent() instanceof View ? (View) holder.getParent() : null;
        }
        View target = holder == null ? firstClickable(view) : view;
        target = target == null ? view : target;
        // the clickable view is scrolled into sight (a tab strip scrolls to the tab, not to the tab's label)
        tap(target, holder == null ? target : holder, key);
    }

    private static View firstClickable(View view) {
        if (view.isClickable() && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with a finger (down and up at its centre), for what listens to touches, such as a list's rows. */
    public void tap(String key) {
        View view = await(key);
        tap(view, view, key);
    }

    /**
     * Scrolls inSight (the view, or the clickable one that holds it) into sight where its screen scrolls, as a user
     * would, then touches the view's centre: whatever lies there on the window takes the touch. A view that stays out
     * of the window cannot be touched.
     */
    private void tap(View view, View inSight, String key) {
        // a user's finger comes a moment after the screen shows (what it posted for then has run)
        pass(300);
        inSight.requestRectangleOnScreen(new Rect(0, 0, inSight.getWidth(), inSight.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            throw new IllegalArgumentException("\"" + key + "\" lies off screen (at " + (int) x + "," + (int) y
                    + " of " + root.getWidth() + "x" + root.getHeight() + ")");
        }
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        settleAfterOpen();
    }

    /**
     * Types into the text field, once it shows; a composite input (BaseInputView, InputViewEdit*) takes it in its own field.
     * Then the user pauses for a second of the app's clock: what a field waits for after the last key (a debounce) runs.
     */
    public void type(String key, String text) {
        View view = await(key);
        EditText field = textField(view);
        if (field == null) {
            throw new IllegalArgumentException("\"" + key + "\" is no text field");
        }
        field.requestFocus();
        field.setText(text);
        settle();
        pass(1000);
        settle();
    }

    private static EditText textField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = textField(((ViewGroup) view).getChildAt(i));
                if (found != null && found.isShown()) {
                    return found;
                }
            }
        }
        return null;
    }

    public String text(String key) {
        View view = await(key);
        return view instanceof TextView ? String.valueOf(((TextView) view).getText()) : "";
    }

    /** The back key: the top dialog, else the current Activity. */
    public void back() {
        List<View> roots = windows();
        Activity top = current();
        if (roots.size() > 1 || top == null) {
            roots.get(roots.size() - 1).dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            roots.get(roots.size() - 1).dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        } else {
            top.onBackPressed();
        }
        settle();
    }

    /** Prints the screen: the Activity, then each window's shown views with an id or a text, and new toasts. */
    public void dump(PrintStream out) {
        Activity top = current();
        out.println("== " + (top == null ? "(no screen)" : top.getClass().getSimpleName()));
        List<View> roots = windows();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) {
                out.println("-- window " + i + " (dialog)");
            }
            dump(roots.get(i), out);
        }
        int count = ShadowToast.shownToastCount();
        if (count > toasts) {
            out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
            toasts = count;
        }
    }

    private static void dump(View view, PrintStream out) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        String line = null;
        if (view instanceof CompoundButton) {
            line = (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + ((CompoundButton) view).getText();
        } else if (view instanceof EditText) {
            CharSequence text = ((EditText) view).getText();
            line = "<" + (text.length() > 0 ? text : "") + ">" + (((EditText) view).getHint() == null ? "" : " (" + ((EditText) view).getHint() + ")");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line = String.valueOf(((TextView) view).getText()).replace('\n', ' ');
        } else if (id != null && (view instanceof ImageView || view.isClickable())) {
            line = "(" + view.getClass().getSimpleName() + ")";
        }
        if (line != null) {
            out.println("  " + (id == null ? "" : id + ": ") + line);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Draws the windows on screen into a PNG; false where the graphics mode draws nothing. */
    public boolean screenshot(File file) throws Exception {
        List<View> roots = windows();
        if (roots.isEmpty() || roots.get(0).getWidth() == 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(roots.get(0).getWidth(), roots.get(0).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
