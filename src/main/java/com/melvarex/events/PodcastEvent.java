/*
 * Immutable event that carries one podcast player state; PodcastManager posts one for each state
 * change, and MainActivity receives it.
 */
package com.melvarex.events;

import com.melvarex.model.PodcastParams;

/**
 * Posted on EventBus's default bus for each state of the podcast player.
 */
public class PodcastEvent {
    private final PodcastParams.PodcastState podcastState;

    public PodcastEvent(PodcastParams.PodcastState podcastState) {
        this.podcastState = podcastState;
    }

    public PodcastParams.PodcastState getPodcastState() {
        return podcastState;
    }
}
