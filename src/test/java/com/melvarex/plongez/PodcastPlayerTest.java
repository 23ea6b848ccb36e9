/*
 * Exercises the audio player bar of MainActivity, which starts playing the URL carried by a
 * play-new-audio intent. ShadowMediaPlayer supplies each source's duration and preparation delay,
 * and idling the main looper advances simulated playback. The times read from the bar therefore
 * follow from those numbers. start must register the media before building the activity. Every
 * test calls start, so destroyActivity always has a controller to tear down.
 */
package com.melvarex.plongez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.melvarex.model.GenericConst;
import com.melvarex.utils.Utils;
import com.melvarex.views.widget.AudioPlayerView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PodcastPlayerTest {
    private static final String URL = "https://podcasts.example/episode.mp3";

    private ActivityController<MainActivity> controller;

    /**
     * durationMs is cast to int for MediaInfo, so it must stay within int range.
     */
    private AudioPlayerView start(long durationMs, int preparationDelayMs) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo((int) durationMs, preparationDelayMs));
        controller = Robolectric.buildActivity(MainActivity.class, playIntent(URL)).setup();
        return controller.get().findViewById(R.id.audio_player_view);
    }

    private static Intent playIntent(String url) {
        return new Intent(GenericConst.ACTION_PLAY_NEW_AUDIO).putExtra(GenericConst.AUDIO_MEDIA_URL, url);
    }

    private static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @After
    public void destroyActivity() {
        controller.pause().stop().destroy();
    }

    @Test
    public void playsTheIntentsAudioAndDrivesItFromTheBar() {
        // 3,725,000 ms is 1 h 2 min 5 s, shown as "01:02:05"; after idling 3 s the elapsed time
        // reads "00:03" and the loading indicator is gone.
        AudioPlayerView bar = start(3_725_000L, 0);
        assertEquals(View.VISIBLE, bar.getVisibility());
        idleFor(3);
        assertEquals("01:02:05", text(bar, R.id.audio_duration));
        assertEquals("00:03", text(bar, R.id.audio_current_time));
        assertEquals(View.GONE, bar.findViewById(R.id.audio_loading).getVisibility());
        assertEquals("Pause", text(bar, R.id.audio_play_button));

        // The expected times fit a 15 s step plus the second of play that follows each click: 3 +
        // 15 + 1 = 19, then 19 - 15 + 1 = 5.
        bar.findViewById(R.id.audio_forward_button).performClick();
        idleFor(1);
        assertEquals("00:19", text(bar, R.id.audio_current_time));
        bar.findViewById(R.id.audio_rewind_button).performClick();
        idleFor(1);
        assertEquals("00:05", text(bar, R.id.audio_current_time));

        // Pace labels use a decimal comma.
        bar.findViewById(R.id.audio_pace_button).performClick();
        assertEquals("x1,5", text(bar, R.id.audio_pace_button));

        // The play button shows "Pause" while playing and "Lecture" while paused.
        bar.findViewById(R.id.audio_play_button).performClick();
        assertEquals("Lecture", text(bar, R.id.audio_play_button));
        bar.findViewById(R.id.audio_play_button).performClick();
        assertEquals("Pause", text(bar, R.id.audio_play_button));

        // Closing hides the bar and resets its duration to the placeholder.
        bar.findViewById(R.id.audio_close_button).performClick();
        idleFor(1);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals("--:--", text(bar, R.id.audio_duration));
    }

    @Test
    public void draggingTheSliderSeeksAndShowsTheTime() {
        AudioPlayerView bar = start(100_000L, 0);
        idleFor(1);
        Slider slider = bar.findViewById(R.id.audio_slider);
        // A tap down and up at the middle of the slider, over a 100,000 ms track, lands near
        // 50,000 ms; the 40,000 to 60,000 window leaves room for the track's inset from the view
        // edges.
        float x = slider.getWidth() / 2f, y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        long dragged = (long) slider.getValue();
        assertTrue(dragged > 40_000L && dragged < 60_000L);
        assertEquals(Utils.milliSecondsToHourString(dragged), text(bar, R.id.audio_current_time));
        idleFor(2);
        // The player plays on from the dragged position.
        assertTrue(slider.getValue() >= dragged);
    }

    @Test
    public void paceCyclesNormalMediumFastAndBack() {
        AudioPlayerView bar = start(100_000L, 0);
        idleFor(1);
        View pace = bar.findViewById(R.id.audio_pace_button);
        // Starting from x1, three clicks go x1,5, x2 and back to x1.
        String[] labels = {"x1,5", "x2", "x1"};
        for (String label : labels) {
            pace.performClick();
            assertEquals(label, text(bar, R.id.audio_pace_button));
        }
    }

    @Test
    public void resumeRebuildsTheBarWhileLoadingAndWhilePlaying() {
        // The 5,000 ms preparation delay keeps the player loading; resetting and hiding the bar
        // stands for a bar that lost its state, which the pause and resume cycle must rebuild from
        // the player's loading state.
        AudioPlayerView bar = start(60_000L, 5_000);
        bar.resetPlayerView();
        bar.setVisibility(View.GONE);
        controller.pause().resume();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.audio_loading).getVisibility());
        assertEquals("--:--", text(bar, R.id.audio_duration));
        assertFalse(bar.findViewById(R.id.audio_slider).isEnabled());

        // Six seconds passes the delay, so the second rebuild shows the 60,000 ms duration as
        // "01:00", with no hours field below an hour, and an enabled slider.
        idleFor(6);
        bar.resetPlayerView();
        controller.pause().resume();
        assertEquals("01:00", text(bar, R.id.audio_duration));
        assertEquals("Pause", text(bar, R.id.audio_play_button));
        assertTrue(bar.findViewById(R.id.audio_slider).isEnabled());
    }

    @Test
    public void aNewAudioResetsTheBarWhileItLoads() {
        AudioPlayerView bar = start(60_000L, 0);
        idleFor(2);
        String next = "https://podcasts.example/next.mp3";
        // The next source takes 5 s to prepare, so right after the new intent the bar shows the
        // loading state; 6 s later its 90,000 ms shows as "01:30".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(next), new ShadowMediaPlayer.MediaInfo(90_000, 5_000));
        controller.newIntent(playIntent(next));
        assertEquals("--:--", text(bar, R.id.audio_duration));
        assertEquals(View.VISIBLE, bar.findViewById(R.id.audio_loading).getVisibility());
        assertFalse(bar.findViewById(R.id.audio_slider).isEnabled());
        idleFor(6);
        assertEquals("01:30", text(bar, R.id.audio_duration));
    }

    @Test
    public void theAudiosEndHidesTheBar() {
        // A 2,000 ms audio ends within the 4 s idle, which hides the bar.
        AudioPlayerView bar = start(2_000L, 0);
        idleFor(4);
        assertEquals(View.GONE, bar.getVisibility());
    }
}
