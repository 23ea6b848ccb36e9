/*
 * Fragment whose view is a plain FrameLayout. It stores the night mode, twin view and single-page
 * options, and paints its view black or white for night mode. Setters may run before the view
 * exists: onViewCreated applies the stored values, and a setter called with refreshView true
 * repaints at once.
 */
package com.melvarex.viewer.controller;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The reader's page area. It holds the display options: night mode, twin view and single page in
 * landscape. Night mode darkens its view.
 */
public class ReaderViewController extends Fragment {
    private boolean nightModeActivated;
    private boolean twinViewEnabled;
    private boolean singlePageInLandscapeActivated;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view holds no content of its own; only its background is changed.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applies options set before the view existed, such as the ones ReaderActivity restores
        // from preferences.
        refreshReaderView();
    }

    public boolean isNightModeActivated() {
        return nightModeActivated;
    }

    /**
     * @param refreshView whether the view shows the change now; it shows it anyway once created
     */
    public void setNightModeActivated(boolean nightModeActivated, boolean refreshView) {
        this.nightModeActivated = nightModeActivated;
        if (refreshView) refreshReaderView();
    }

    public boolean isTwinViewEnabled() {
        return twinViewEnabled;
    }

    public void setTwinViewEnabled(boolean twinViewEnabled) {
        this.twinViewEnabled = twinViewEnabled;
    }

    /**
     * Every document offers single page in landscape.
     */
    public boolean isSinglePageModeAvailable() {
        return true;
    }

    public boolean isSinglePageInLandscapeActivated() {
        return singlePageInLandscapeActivated;
    }

    /**
     * @param refreshView whether the view shows the change now; it shows it anyway once created
     */
    public void toggleSinglePageMode(boolean refreshView, boolean singlePageInLandscapeActivated) {
        // Note the argument order: refreshView comes first.
        this.singlePageInLandscapeActivated = singlePageInLandscapeActivated;
        if (refreshView) refreshReaderView();
    }

    private void refreshReaderView() {
        View view = getView();
        // getView is null before onCreateView and after the view is destroyed; the stored value
        // then waits for onViewCreated.
        if (view == null) return;
        view.setBackgroundColor(nightModeActivated ? Color.BLACK : Color.WHITE);
    }
}
