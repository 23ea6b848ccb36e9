/*
 * Drives a single MediaPlayer for streamed audio and reports every state change as a PodcastEvent
 * on EventBus's default bus. playNewAudio releases any earlier player, posts LOADING and prepares
 * asynchronously. Preparing starts playback and posts STARTED. Completion, an error or a failed
 * data source all end in stopAudio, which releases the player and posts STOPPED. While audio
 * plays, a main-thread ticker posts RUNNING once a second. Until preparing ends, controls and
 * seeks are ignored and queries return 0.
 */
package com.melvarex.helpers;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;

import com.melvarex.events.PodcastEvent;
import com.melvarex.model.PodcastParams;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * Plays one podcast at a time and posts a PodcastEvent on EventBus's default bus for each of its
 * states, RUNNING about each second while it plays.
 */
public class PodcastManager {
    /**
     * Step used by rewind and forward: 15 seconds.
     */
    private static final int STEP_IN_MILLISECONDS = 15000;
    private static final long RUNNING_INTERVAL_IN_MILLISECONDS = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private boolean audioLoading;
    private PodcastParams.AudioSpeed audioSpeed = PodcastParams.AudioSpeed.NORMAL;

    /**
     * Reposts itself only while audio plays, so a pause, a completion or a release ends the chain
     * at its next run.
     */
    private final Runnable runningTicker = new Runnable() {
        @Override
        public void run() {
            if (isAudioPlaying()) {
                postState(PodcastParams.PodcastState.RUNNING);
                handler.postDelayed(this, RUNNING_INTERVAL_IN_MILLISECONDS);
            }
        }
    };

    /**
     * Stops what plays, then loads and plays the audio at this URL.
     */
    public void playNewAudio(String audioUrl) {
        // Releasing posts no STOPPED, so a new podcast's events begin with LOADING.
        releasePlayer();
        // Set before the player exists, so isAudioPrepared stays false and controls are ignored
        // until onPrepared clears it.
        audioLoading = true;
        postState(PodcastParams.PodcastState.LOADING);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(player -> {
            audioLoading = false;
            startPlayer();
            postState(PodcastParams.PodcastState.STARTED);
        });
        mediaPlayer.setOnCompletionListener(player -> stopAudio());
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            stopAudio();
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // A source that cannot be set therefore yields LOADING followed by STOPPED.
            stopAudio();
        }
    }

    public void playAudio() {
        if (!isAudioPrepared()) return;
        startPlayer();
        postState(PodcastParams.PodcastState.RESUMED);
    }

    public void pauseAudio() {
        if (!isAudioPlaying()) return;
        mediaPlayer.pause();
        postState(PodcastParams.PodcastState.PAUSED);
    }

    public void stopAudio() {
        releasePlayer();
        postState(PodcastParams.PodcastState.STOPPED);
    }

    public void setFetchedPosition(int positionInMilliSeconds) {
        if (isAudioPrepared()) mediaPlayer.seekTo(positionInMilliSeconds);
    }

    public void rewind() {
        // Example: at 10,000 ms, 10,000 - 15,000 is clamped to 0.
        setFetchedPosition((int) Math.max(0L, getPositionInAudio() - STEP_IN_MILLISECONDS));
    }

    public void forward() {
        // Example: at 50,000 ms of 60,000 ms, the target 65,000 is clamped to 60,000.
        setFetchedPosition((int) Math.min(getAudioDuration(), getPositionInAudio() + STEP_IN_MILLISECONDS));
    }

    public PodcastParams.AudioSpeed getAudioSpeed() {
        return audioSpeed;
    }

    /**
     * A paused player keeps the speed for when it plays again: setting it would restart playback.
     */
    public void setAudioSpeed(PodcastParams.AudioSpeed audioSpeed) {
        this.audioSpeed = audioSpeed;
        if (isAudioPlaying()) applyAudioSpeed();
    }

    /**
     * @return the duration in milliseconds, or 0 while it is not known
     */
    public long getAudioDuration() {
        // MediaPlayer reports -1 when it has no duration, as with some streams, and that becomes
        // 0.
        return isAudioPrepared() ? Math.max(0, mediaPlayer.getDuration()) : 0L;
    }

    public long getPositionInAudio() {
        return isAudioPrepared() ? mediaPlayer.getCurrentPosition() : 0L;
    }

    public boolean isAudioLoading() {
        return audioLoading;
    }

    public boolean isAudioPlaying() {
        return isAudioPrepared() && mediaPlayer.isPlaying();
    }

    private boolean isAudioPrepared() {
        return mediaPlayer != null && !audioLoading;
    }

    private void startPlayer() {
        mediaPlayer.start();
        applyAudioSpeed();
        // Removing any pending ticker first keeps a single chain when playback is started again.
        handler.removeCallbacks(runningTicker);
        handler.postDelayed(runningTicker, RUNNING_INTERVAL_IN_MILLISECONDS);
    }

    private void applyAudioSpeed() {
        mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(audioSpeed.speed));
    }

    private void releasePlayer() {
        handler.removeCallbacks(runningTicker);
        // Cleared so that a stop during loading does not leave the manager marked as loading.
        audioLoading = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * EventBus hands the event to MAIN-mode subscribers such as MainActivity on the main thread.
     */
    private void postState(PodcastParams.PodcastState podcastState) {
        EventBus.getDefault().post(new PodcastEvent(podcastState));
    }
}
