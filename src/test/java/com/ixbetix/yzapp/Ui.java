package com.ixbetix.yzapp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity;
import com.ixbetix.yzapp.server.StandInServer;
import com.ixbetix.yzapp.server.StartApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the tests do as a user: find what a window shows (popups are windows of their own, the top
 * one first), tap it, type, read the last toast, follow the screen the app opened next, and log in
 * through the login screen with the SMS code the stand-in backend sent.
 */
public final class Ui {
    private Ui() {
    }

    /**
     * For a test class's {@code @BeforeClass}: the stand-in backend back to its seed, and the app's
     * process-wide cache ({@link AppInfo}, which outlives one test's Application) empty, as on a new install.
     */
    public static void fresh() {
        StandInServer.fresh();
        forget();
    }

    /** Empties the app's process-wide {@link AppInfo} cache (login, user, community), as a new process has it. */
    public static void forget() {
        try {
            java.lang.reflect.Field instance = AppInfo.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper and the network threads run for this long on the app's clock. */
    public static void settle(long millis) {
        started();
        try {
            StartApp.settle(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run until the condition holds, at most 10 s (the backend answers on other threads). */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) settle(200);
    }

    /** The texts every window shows now, in order. */
    public static List<String> texts() {
        try {
            return StartApp.visibleTexts();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown view with this id in the top-most window that has one; null when none. */
    public static View view(int id) {
        for (View v : shown()) if (v.getId() == id) return v;
        return null;
    }

    /** The shown text view reading exactly this, top-most window first; null when none. */
    public static TextView text(String text) {
        for (View v : shown()) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        }
        return null;
    }

    /** The text view the screen itself (not one under it) shows with this text; null when none. */
    public static TextView shown(Activity screen, String text) {
        return shown(screen.getWindow().getDecorView(), text);
    }

    /** The shown text view under this root reading exactly this; null when none. */
    public static TextView shown(View root, String text) {
        List<View> all = new ArrayList<>();
        StartApp.Run.collect(root, all);
        for (View v : all) if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        return null;
    }

    /** Taps the shown view with this id, then lets the main looper run. */
    public static void tap(int id) {
        click(view(id));
    }

    /** Taps the shown text (or the nearest tappable parent of it), then lets the main looper run. */
    public static void tap(String text) {
        View v = text(text);
        assertNotNull("nothing shows \"" + text + "\" in " + texts(), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    public static void click(View v) {
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the shown edit text with this id. */
    public static void type(int id, String text) {
        View v = view(id);
        assertNotNull(v);
        ((EditText) v).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the shown option wheel to a row and confirms it. */
    public static void pick(int row) {
        for (View v : shown()) {
            if (v instanceof NumberPicker) {
                ((NumberPicker) v).setValue(row);
                break;
            }
        }
        tap("确定");
    }

    /** The text of the last toast; the app's toasts carry their own view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            if (message != null) return message.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** A small PNG under this name in the app's cache, as a photo on the device. */
    public static File photo(String name) throws IOException {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** Answers the system picker the activity opened last with this file; returns the picker's intent. */
    public static Intent pick(Activity activity, File file) {
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return pick;
    }

    /** Pays on the payment screen with Alipay (WeChat is not installed here); the intent of the Alipay page it opened. */
    public static Intent payWithAlipay(Activity payment) {
        tap(R.id.txt_include_pay_method_zfb);
        tap(R.id.txt_my_house_add_submit);
        settle(1500);
        return next(payment);
    }

    /** What the QR code reads that the image screen (ImageShowActivity, opened by tapping a code's picture) shows enlarged. */
    public static String qrCode(Activity image) throws Exception {
        Bitmap qr = ((BitmapDrawable) ((ImageView) image.findViewById(R.id.iv_image_show)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    /** The intent of the screen the activity (or the app for it) started last, taken off the queue. */
    public static Intent next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next;
    }

    /** The class name of the screen the activity started last; null when none. */
    public static String nextName(Activity activity) {
        Intent next = next(activity);
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Opens the screen an intent names, as Android would (created, started, resumed, shown). */
    public static Activity open(Intent intent) {
        started();
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the screen the activity started last. */
    public static Activity follow(Activity activity) {
        Intent next = next(activity);
        assertNotNull("no screen was opened from " + activity.getClass().getSimpleName(), next);
        return open(next);
    }

    /** Opens a screen by class with extras given as name, value pairs. */
    public static <T extends Activity> T open(Class<T> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Integer) intent.putExtra((String) extras[i], (int) (Integer) v);
            else if (v instanceof Boolean) intent.putExtra((String) extras[i], (boolean) (Boolean) v);
            else intent.putExtra((String) extras[i], String.valueOf(v));
        }
        return screen.cast(open(intent));
    }

    /**
     * Logs in on the login screen with a phone number and the SMS code the stand-in sent it, with the
     * agreement ticked; the stand-in registers a new number on its first login. Returns the login screen.
     */
    public static LoginActivity login(String mobile) {
        LoginActivity login = open(LoginActivity.class);
        login.getBinding().edtLoginPhone.setText(mobile);
        click(login.getBinding().txtLoginSendCode);
        settle(1500);
        login.getBinding().edtLoginVerificationCode.setText(StandInServer.get().smsCode(mobile));
        login.getBinding().cbIsChoose.setChecked(true);
        click(login.getBinding().txtLoginLogin);
        settle(3000);
        return login;
    }

    /**
     * Logs in as in a new process (no login of an earlier one cached) and takes the screens the login
     * screen opened off the queue, so the next screen found is the test's own.
     */
    public static void loginAnew(String mobile) {
        forget();
        LoginActivity login = login(mobile);
        while (next(login) != null) {
            continue;
        }
    }

    /**
     * On a device the utility library's provider hands it the app at each start; Robolectric makes
     * providers only when asked, and a new Application each test, so each test hands it on here.
     */
    private static void started() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Every shown view, the top-most window's first. */
    private static List<View> shown() {
        List<View> roots;
        try {
            roots = StartApp.Run.roots();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Collections.reverse(roots);
        List<View> out = new ArrayList<>();
        for (View root : roots) {
            List<View> all = new ArrayList<>();
            StartApp.Run.collect(root, all);
            for (View v : all) if (v.isShown()) out.add(v);
        }
        return out;
    }
}
