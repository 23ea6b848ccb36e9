/*
 * Links an AudioPlayerView to a PodcastManager both ways. The callback passes slider, pace,
 * rewind, play/pause, forward and close actions to the manager. handlePodcastEvent and
 * setUpAudioPlayerView write the manager's state back into the view. setUpAudioPlayerView restores
 * the view from current manager state. Positions and durations are milliseconds, shown through
 * Utils.milliSecondsToHourString.
 */
package com.melvarex.plongez;

import android.content.ContextWrapper;

import com.melvarex.events.PodcastEvent;
import com.melvarex.helpers.PodcastManager;
import com.melvarex.model.PodcastParams;
import com.melvarex.utils.Utils;
import com.melvarex.views.widget.AudioPlayerView;

// adapt podcast ui to various podcast states
public class AudioPlayerViewController extends ContextWrapper {
    private final PodcastManager podcastManager;
    private final AudioPlayerView audioPlayerView;
    /**
     * Registered on the view in the constructor; every button and slider action goes to the shared
     * podcastManager.
     */
    private final AudioPlayerView.AudioPlayerViewCallback audioPlayerViewCallback = new AudioPlayerView.AudioPlayerViewCallback() {
        @Override
        public void onSliderValueChanged(int progress) {
            // The slider value is a position in milliseconds; the time label updates at once
            // instead of waiting for the next RUNNING event.
            podcastManager.setFetchedPosition(progress);
            audioPlayerView.setTime(Utils.milliSecondsToHourString(progress));
        }

        @Override
        public void onPaceButtonClicked() {
            PodcastParams.AudioSpeed speedMode = podcastManager.getAudioSpeed();
            // Moves to the next speed, then reads it back from the manager to choose the pace
            // style, so the view shows what the manager holds.
            podcastManager.setAudioSpeed(speedMode.next());
            if (podcastManager.getAudioSpeed() == PodcastParams.AudioSpeed.FAST) {
                audioPlayerView.setPaceFast();
            } else if (podcastManager.getAudioSpeed() == PodcastParams.AudioSpeed.MEDIUM) {
                audioPlayerView.setPaceMedium();
            } else {
                audioPlayerView.setPaceNormal();
            }
        }

        @Override
        public void onRewindButtonClicked() {
            podcastManager.rewind();
        }

        @Override
        public void onPlayButtonClicked() {
            // Toggles based on the manager's state only; the button's look changes in
            // handlePodcastEvent on PAUSED or RESUMED.
            if (podcastManager.isAudioPlaying()) {
                podcastManager.pauseAudio();
            } else {
                podcastManager.playAudio();
            }
        }

        @Override
        public void onForwardButtonClicked() {
            podcastManager.forward();
        }

        @Override
        public void onCloseButtonClicked() {
            podcastManager.stopAudio();
        }
    };

    public AudioPlayerViewController(PodcastManager podcastManager, AudioPlayerView audioPlayerViewContainer) {
        // Uses the view's context as the base so getString can resolve app resources.
        super(audioPlayerViewContainer.getContext());
        audioPlayerView = audioPlayerViewContainer;
        this.podcastManager = podcastManager;
        audioPlayerViewContainer.setAudioPlayerViewCallback(audioPlayerViewCallback);
        // The slider reports a float, which is cast to long milliseconds for the label.
        audioPlayerViewContainer.setSliderLabelFormatter(value -> {
            return Utils.milliSecondsToHourString((long) value);
        });
    }

    public void setUpAudioPlayerView() {
        // When the manager is neither loading nor playing, the view is left untouched.
        if (podcastManager.isAudioLoading() || podcastManager.isAudioPlaying()) {
            setAudioPlayerViewVisible(true);
            audioPlayerView.setDurationTimestamp(podcastManager.getAudioDuration());
            // A duration of 0 or less shows the empty_time string instead of a formatted time.
            String durationLabel = (podcastManager.getAudioDuration() > 0L) ? Utils.milliSecondsToHourString(podcastManager.getAudioDuration()) : getString(R.string.empty_time);
            audioPlayerView.setDurationText(durationLabel);
            audioPlayerView.setProgress(podcastManager.getPositionInAudio());
            if (podcastManager.getAudioSpeed() == PodcastParams.AudioSpeed.NORMAL) {
                audioPlayerView.setPaceNormal();
            } else if (podcastManager.getAudioSpeed() == PodcastParams.AudioSpeed.MEDIUM) {
                audioPlayerView.setPaceMedium();
            } else {
                audioPlayerView.setPaceFast();
            }
            // While loading, the progress indicator shows and seeking is disabled; once playing,
            // seeking is enabled and the current position is shown.
            if (podcastManager.isAudioLoading()) {
                audioPlayerView.setProgressVisible(true);
                audioPlayerView.setSliderEnabled(false);
            } else if (podcastManager.isAudioPlaying()) {
                audioPlayerView.setProgressVisible(false);
                audioPlayerView.setSliderEnabled(true);
                audioPlayerView.setPlaying();
                audioPlayerView.setTime(Utils.milliSecondsToHourString(podcastManager.getPositionInAudio()));
            }
        }
    }

    private void setAudioPlayerViewVisible(boolean setVisible) {
        if (setVisible) {
            audioPlayerView.showViewAnimated();
        } else {
            audioPlayerView.hideViewAnimated();
        }
    }

    public void handlePodcastEvent(PodcastEvent podcastEvent) {
        switch (podcastEvent.getPodcastState()) {
            case LOADING:
                // The view is reset only if the manager still reports loading, so a late LOADING
                // event does not wipe the view.
                if (podcastManager.isAudioLoading()) audioPlayerView.resetPlayerView();
                setAudioPlayerViewVisible(true);
                audioPlayerView.setProgressVisible(true);
                audioPlayerView.setSliderEnabled(false);
                break;
            case STARTED:
                // A new track starts at zero; its duration sets the slider range and the duration
                // label.
                audioPlayerView.setTime(Utils.milliSecondsToHourString(0L));
                audioPlayerView.setDurationTimestamp(podcastManager.getAudioDuration());
                audioPlayerView.setDurationText(Utils.milliSecondsToHourString(podcastManager.getAudioDuration()));
                audioPlayerView.setProgressVisible(false);
                audioPlayerView.setSliderEnabled(true);
                audioPlayerView.setPlaying();
                break;
            case RUNNING:
                // Moves both the time label and the slider to the current position.
                audioPlayerView.setTime(Utils.milliSecondsToHourString(podcastManager.getPositionInAudio()));
                audioPlayerView.setProgress(podcastManager.getPositionInAudio());
                break;
            case PAUSED:
                audioPlayerView.setPaused();
                break;
            case RESUMED:
                audioPlayerView.setProgressVisible(false);
                audioPlayerView.setSliderEnabled(true);
                audioPlayerView.setPlaying();
                break;
            case STOPPED:
                // Clears the player, then hides it with animation.
                audioPlayerView.resetPlayerView();
                setAudioPlayerViewVisible(false);
                break;
            // Any other state leaves the view as it is.
            default:
                break;
        }
    }
}
