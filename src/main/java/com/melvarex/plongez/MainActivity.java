/*
 * Owns one PodcastManager for its whole lifetime and passes the manager's events, which EventBus
 * delivers on the main thread, to an AudioPlayerViewController built over the player view. Audio
 * starts when the launch intent or a later intent carries the play action together with a URL.
 * Destroying the activity stops and releases the player.
 */
package com.melvarex.plongez;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melvarex.events.PodcastEvent;
import com.melvarex.helpers.PodcastManager;
import com.melvarex.model.GenericConst;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the podcast player bar and plays the audio that its intent names.
 */
public class MainActivity extends AppCompatActivity {
    private PodcastManager podcastManager;
    private AudioPlayerViewController audioPlayerViewController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Created before the controller, which receives it.
        podcastManager = new PodcastManager();
        audioPlayerViewController = new AudioPlayerViewController(podcastManager, findViewById(R.id.audio_player_view));
        // Registering before playAudioOfIntent lets the LOADING event, posted synchronously, reach
        // onPodcastEvent.
        EventBus.getDefault().register(this);
        playAudioOfIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this intent from now on.
        setIntent(intent);
        playAudioOfIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        audioPlayerViewController.setUpAudioPlayerView();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first keeps the STOPPED event from stopAudio from reaching the view while
        // the activity is being destroyed.
        EventBus.getDefault().unregister(this);
        podcastManager.stopAudio();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPodcastEvent(PodcastEvent podcastEvent) {
        audioPlayerViewController.handlePodcastEvent(podcastEvent);
    }

    private void playAudioOfIntent(Intent intent) {
        String audioUrl = intent.getStringExtra(GenericConst.AUDIO_MEDIA_URL);
        // Both the action and a non-null URL are required; otherwise the current audio keeps
        // playing.
        if (GenericConst.ACTION_PLAY_NEW_AUDIO.equals(intent.getAction()) && audioUrl != null) {
            podcastManager.playNewAudio(audioUrl);
        }
    }
}
