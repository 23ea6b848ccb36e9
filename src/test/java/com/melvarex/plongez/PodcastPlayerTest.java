package com.melvarex.plongez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.melvarex.events.PodcastEvent;
import com.melvarex.helpers.PodcastManager;
import com.melvarex.model.GenericConst;
import com.melvarex.model.PodcastParams;
import com.melvarex.utils.Utils;
import com.melvarex.views.widget.AudioPlayerView;

import java.time.Duration;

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

    private ActivityController<MainActivity> startPlaying(long durationMs) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo((int) durationMs, 0));
        Intent intent = new Intent(GenericConst.ACTION_PLAY_NEW_AUDIO).putExtra(GenericConst.AUDIO_MEDIA_URL, URL);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void playsTheIntentsAudioAndDrivesItFromTheBar() {
        ActivityController<MainActivity> controller = startPlaying(3_725_000L);
        AudioPlayerView bar = controller.get().findViewById(R.id.audio_player_view);
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("01:02:05", text(bar, R.id.audio_duration));
        assertEquals("00:03", text(bar, R.id.audio_current_time));
        assertEquals(View.GONE, bar.findViewById(R.id.audio_loading).getVisibility());
        assertEquals("Pause", text(bar, R.id.audio_play_button));

        bar.findViewById(R.id.audio_forward_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:19", text(bar, R.id.audio_current_time));
        bar.findViewById(R.id.audio_rewind_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:05", text(bar, R.id.audio_current_time));

        bar.findViewById(R.id.audio_pace_button).performClick();
        assertEquals("x1,5", text(bar, R.id.audio_pace_button));

        bar.findViewById(R.id.audio_play_button).performClick();
        assertEquals("Lecture", text(bar, R.id.audio_play_button));
        bar.findViewById(R.id.audio_play_button).performClick();
        assertEquals("Pause", text(bar, R.id.audio_play_button));

        bar.findViewById(R.id.audio_close_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals("--:--", text(bar, R.id.audio_duration));
    }
}
