package testing;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cydelix.mobile.android.core.presentation.MainActivity;
import com.cydelix.mobile.android.core.presentation.playall.ReviewItemPlayAllService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** Starts the app as the launcher does and reads what it shows; shared by the start command and the tests. */
public final class AppRunner {

    private AppRunner() {
    }

    /** MainActivity started by the launcher intent, created, started and resumed. */
    public static ActivityController<MainActivity> launch() {
        return build().setup();
    }

    /** MainActivity for the launcher intent, not yet created. */
    public static ActivityController<MainActivity> build() {
        Intent intent = new Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        return Robolectric.buildActivity(MainActivity.class, intent);
    }

    /**
     * The review player (ReviewItemPlayAllService) created, and handed out to every bindService for it as Android
     * does; Robolectric binds no service of its own. Start commands are delivered through the controller.
     */
    public static ServiceController<ReviewItemPlayAllService> playAllService() {
        Application application = RuntimeEnvironment.getApplication();
        ServiceController<ReviewItemPlayAllService> service = Robolectric.buildService(ReviewItemPlayAllService.class).create();
        Shadows.shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
            new Intent(application, ReviewItemPlayAllService.class),
            new ComponentName(application, ReviewItemPlayAllService.class), service.get().onBind(null));
        return service;
    }

    /** The microphone is allowed and the device has a speech service: Robolectric's recogniser. */
    public static void speechService() {
        Application application = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ResolveInfo speechService = new ResolveInfo();
        speechService.serviceInfo = new ServiceInfo();
        speechService.serviceInfo.packageName = "com.example.speech";
        speechService.serviceInfo.name = "com.example.speech.Service";
        Shadows.shadowOf(application.getPackageManager())
            .addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), speechService);
    }

    /** The recogniser last started listens in Italian and recognises the text. */
    public static void hear(String recognised) {
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertEquals("it", Shadows.shadowOf(recognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(recognised)));
        Shadows.shadowOf(recognizer).triggerOnResults(results);
    }

    /** Runs the main looper (and lets background work finish) until the condition holds or 20 s pass. */
    public static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, 20_000);
    }

    /** Runs the main looper (and lets background work finish) until the condition holds or the time passes. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /**
     * Like {@link #waitFor(BooleanSupplier)}, but as a display does: the app's clock runs on and the
     * activity's window is drawn every frame, so that animations and scrolling run their course.
     */
    public static boolean waitWhileDrawn(Activity activity, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        Bitmap frame = null;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            View root = activity.getWindow().getDecorView();
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
                    frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                }
                root.draw(new Canvas(frame));
            }
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(16);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The simple class name of the screen (fragment) on top of the activity's fragments, or null. */
    public static String topScreen(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1).getClass().getSimpleName();
    }

    /** The first visible view whose text is the given text, or null. */
    public static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The first visible text view under the root showing the text, in layout order, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the visible text in the activity's window, as a user does. */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Taps the visible text under the root (a window, a dialog, a keyboard), as a user does. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError(text + " not shown");
        }
        tap(view);
    }

    /**
     * Taps the view as a user does: the tap goes to the view or the clickable view around it; fails if what it
     * belongs to is disabled.
     */
    public static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (!view.isEnabled() || !view.performClick()) {
            throw new AssertionError(view + " not enabled");
        }
    }

    /** Writes a PNG of the activity's window. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
