/*
 * Finds the inline search field after inflation, tags each submitted keyword through the reader
 * events manager, and can reveal the field with a fade. It also records twin view as
 * ReaderActivity sets it.
 */
package com.melvarex.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.melvarex.plongez.R;

/**
 * Root of the reader's screen: the reader fragment's container, the menu button and the inline
 * search field.
 */
public class ReaderParentLayout extends FrameLayout {
    private EditText searchField;
    private boolean twinViewEnabled;

    public ReaderParentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        searchField = findViewById(R.id.reader_search_field);
        searchField.setOnEditorActionListener((textView, actionId, event) -> {
            // Only the search action is handled; returning false lets other actions keep their
            // default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            ReaderEventsManager.getReaderEventsManager().tagSearchKeyword(textView.getText().toString());
            // Returning true consumes the search action.
            return true;
        });
    }

    /**
     * Shows the inline search field, fading it in when animated.
     */
    public void openReaderSearchViewAnimated(boolean animated) {
        searchField.setVisibility(View.VISIBLE);
        if (animated) {
            // Alpha is set to zero before the fade, so the field does not flash fully opaque.
            searchField.setAlpha(0f);
            searchField.animate().alpha(1f);
        }
        // Focus moves to the field so that typing goes straight into it.
        searchField.requestFocus();
    }

    public void setTwinViewEnabled(boolean twinViewEnabled) {
        this.twinViewEnabled = twinViewEnabled;
    }
}
