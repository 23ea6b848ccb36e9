/*
 * Builds the podcast player bar from its layout and keeps references to its parts. It offers
 * setters for the times, the slider's range and position, the spinner, the button labels and a
 * fade in or out. User input goes to one AudioPlayerViewCallback. Only user drags of the slider
 * are reported, so positions set from code never come back as seeks. The callback must be set
 * before any button is clicked.
 */
package com.melvarex.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.Slider;
import com.melvarex.plongez.R;

/**
 * The podcast player bar: position slider, time texts, loading spinner and control buttons. Clicks
 * and drags go to its AudioPlayerViewCallback.
 */
public class AudioPlayerView extends LinearLayout {
    private final Slider slider;
    private final TextView currentTimeText;
    private final TextView durationText;
    private final View loadingSpinner;
    private final Button playButton;
    private final Button paceButton;
    private AudioPlayerViewCallback audioPlayerViewCallback;

    public AudioPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot true makes the layout's children children of this LinearLayout, so
        // findViewById below can find them.
        LayoutInflater.from(context).inflate(R.layout.audio_player_view, this, true);
        slider = findViewById(R.id.audio_slider);
        currentTimeText = findViewById(R.id.audio_current_time);
        durationText = findViewById(R.id.audio_duration);
        loadingSpinner = findViewById(R.id.audio_loading);
        playButton = findViewById(R.id.audio_play_button);
        paceButton = findViewById(R.id.audio_pace_button);
        slider.addOnChangeListener((changedSlider, value, fromUser) -> {
            // fromUser filters out the changes made by setProgress; the float value is cast to
            // whole milliseconds.
            if (fromUser && audioPlayerViewCallback != null) audioPlayerViewCallback.onSliderValueChanged((int) value);
        });
        playButton.setOnClickListener(v -> audioPlayerViewCallback.onPlayButtonClicked());
        paceButton.setOnClickListener(v -> audioPlayerViewCallback.onPaceButtonClicked());
        findViewById(R.id.audio_rewind_button).setOnClickListener(v -> audioPlayerViewCallback.onRewindButtonClicked());
        findViewById(R.id.audio_forward_button).setOnClickListener(v -> audioPlayerViewCallback.onForwardButtonClicked());
        findViewById(R.id.audio_close_button).setOnClickListener(v -> audioPlayerViewCallback.onCloseButtonClicked());
    }

    public void setAudioPlayerViewCallback(AudioPlayerViewCallback audioPlayerViewCallback) {
        this.audioPlayerViewCallback = audioPlayerViewCallback;
    }

    public void setSliderLabelFormatter(LabelFormatter labelFormatter) {
        slider.setLabelFormatter(labelFormatter);
    }

    public void setTime(String time) {
        currentTimeText.setText(time);
    }

    public void setDurationText(String duration) {
        durationText.setText(duration);
    }

    /**
     * Sets the slider's range, in milliseconds. The slider needs a range above 0.
     */
    public void setDurationTimestamp(long durationInMilliSeconds) {
        // The value is set to 0 first so it never lies above a shorter new range, because Slider
        // requires its value to stay within valueFrom and valueTo.
        slider.setValue(0f);
        // Example: 0 ms gives a range of 0 to 1, and 95,000 ms gives 0 to 95,000.
        slider.setValueTo(Math.max(1f, durationInMilliSeconds));
    }

    public void setProgress(long positionInMilliSeconds) {
        // Clamped into the range: 70,000 with a range ending at 60,000 sets 60,000, and a negative
        // position sets 0.
        slider.setValue(Math.max(0f, Math.min(slider.getValueTo(), positionInMilliSeconds)));
    }

    public void setProgressVisible(boolean visible) {
        loadingSpinner.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSliderEnabled(boolean enabled) {
        slider.setEnabled(enabled);
    }

    public void setPlaying() {
        playButton.setText(R.string.audio_pause);
    }

    public void setPaused() {
        playButton.setText(R.string.audio_play);
    }

    public void setPaceNormal() {
        paceButton.setText(R.string.audio_pace_normal);
    }

    public void setPaceMedium() {
        paceButton.setText(R.string.audio_pace_medium);
    }

    public void setPaceFast() {
        paceButton.setText(R.string.audio_pace_fast);
    }

    public void showViewAnimated() {
        // Cancelling first runs a pending hide's end action before the view is made visible.
        animate().cancel();
        if (getVisibility() != VISIBLE) {
            // Starting from alpha 0 makes a hidden bar fade in; a bar that is already visible
            // fades from its current alpha.
            setAlpha(0f);
            setVisibility(VISIBLE);
        }
        animate().alpha(1f);
    }

    public void hideViewAnimated() {
        // GONE is set only at the end of the fade, so the bar keeps its space while it fades out.
        animate().alpha(0f).withEndAction(() -> setVisibility(GONE));
    }

    /**
     * Clears what the last podcast left: times, slider, spinner and play button.
     */
    public void resetPlayerView() {
        setTime(getContext().getString(R.string.empty_time));
        setDurationText(getContext().getString(R.string.empty_time));
        // A duration of 0 gives the slider its smallest range, 0 to 1, with the value at 0.
        setDurationTimestamp(0L);
        setProgressVisible(false);
        // The slider stays disabled, so it cannot be dragged until it is enabled again.
        setSliderEnabled(false);
        setPaused();
    }

    /**
     * Implemented by the bar's owner, which maps each control to the player.
     */
    public interface AudioPlayerViewCallback {
        /**
         * Called only when the user drags the slider, with the position in milliseconds.
         */
        void onSliderValueChanged(int progress);

        void onPaceButtonClicked();

        void onRewindButtonClicked();

        void onPlayButtonClicked();

        void onForwardButtonClicked();

        void onCloseButtonClicked();
    }
}
