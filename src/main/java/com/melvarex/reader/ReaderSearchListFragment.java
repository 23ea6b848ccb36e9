/*
 * Reader dialog titled with the search string; its public no-argument constructor fixes that
 * title.
 */
package com.melvarex.reader;

import com.melvarex.plongez.R;

public class ReaderSearchListFragment extends ReaderDialogFragment {

    public ReaderSearchListFragment() {
        super(R.string.reader_search);
    }

    public static ReaderSearchListFragment newInstance() {
        return new ReaderSearchListFragment();
    }
}
