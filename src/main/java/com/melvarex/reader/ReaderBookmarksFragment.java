/*
 * Reader dialog titled with the bookmarks string; its public no-argument constructor fixes that
 * title.
 */
package com.melvarex.reader;

import com.melvarex.plongez.R;

public class ReaderBookmarksFragment extends ReaderDialogFragment {

    public ReaderBookmarksFragment() {
        super(R.string.reader_bookmarks);
    }

    public static ReaderBookmarksFragment newInstance() {
        return new ReaderBookmarksFragment();
    }
}
