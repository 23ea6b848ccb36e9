/*
 * Builds an intent from system properties, registers media information for an audio_url extra,
 * then resolves and sets up the matching activity. It advances the main looper by a number of
 * seconds before dumping the window. The dump walks the decor view for visible texts and draws the
 * same view into a bitmap written as PNG. Both outputs therefore reflect the screen after the idle
 * period.
 */
package com.melvarex.plongez;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Not a test: starts the app under Robolectric from an intent given on the command line, lets the
 * main looper run, prints the texts on screen and writes a PNG of the window. See the README.
 * Properties: action, extras (key=value,...; true and false are booleans), audio.duration (ms that
 * the device reports for the extra audio_url), seconds, png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(System.getProperty("action", Intent.ACTION_MAIN));
        // Entries are split on commas and then at the first '=', so a value may contain '=' but
        // not ','; entries without '=' are skipped, which also covers an empty extras property.
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (!extra.contains("=")) continue;
            String key = extra.substring(0, extra.indexOf('='));
            String value = extra.substring(extra.indexOf('=') + 1);
            if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        String audioUrl = intent.getStringExtra("audio_url");
        // The media information is registered before the activity is built so the shadow player
        // knows this source when the app sets it; the preparation delay of 0 lets it prepare at
        // once.
        if (audioUrl != null) {
            int duration = Integer.parseInt(System.getProperty("audio.duration", "0"));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audioUrl), new ShadowMediaPlayer.MediaInfo(duration, 0));
        }
        // The intent must resolve to an activity of this app; the resolved class name is loaded
        // and built with the same intent.
        ResolveInfo resolveInfo = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> activityClass = Class.forName(resolveInfo.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(System.getProperty("seconds", "3"))));

        View decorView = activity.getWindow().getDecorView();
        System.out.println("Started " + activityClass.getName() + "; texts on screen:");
        printTexts(decorView);
        // The bitmap takes the decor view's laid-out size, so setup must already have measured the
        // window.
        Bitmap bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
        decorView.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE hides its whole subtree; a TextView, including its
        // subclasses, is printed and not descended into.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
