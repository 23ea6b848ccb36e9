/*
 * Groups the podcast state and speed enums shared by PodcastManager, its events and the player.
 */
package com.melvarex.model;

public class PodcastParams {

    public enum PodcastState {
        LOADING,
        STARTED,
        RUNNING,
        PAUSED,
        RESUMED,
        STOPPED
    }

    public enum AudioSpeed {
        NORMAL(1f),
        MEDIUM(1.5f),
        FAST(2f);

        /**
         * Playback rate multiplier that PodcastManager passes to PlaybackParams.setSpeed.
         */
        public final float speed;

        AudioSpeed(float speed) {
            this.speed = speed;
        }

        /**
         * Cycles NORMAL, MEDIUM, FAST, then back to NORMAL.
         */
        public AudioSpeed next() {
            // Example: FAST has ordinal 2, and (2 + 1) % 3 is 0, which gives NORMAL.
            return values()[(ordinal() + 1) % values().length];
        }
    }
}
