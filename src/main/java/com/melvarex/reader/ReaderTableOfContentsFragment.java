/*
 * Reader dialog titled with the table of contents string; its public no-argument constructor fixes
 * that title.
 */
package com.melvarex.reader;

import com.melvarex.plongez.R;

public class ReaderTableOfContentsFragment extends ReaderDialogFragment {

    public ReaderTableOfContentsFragment() {
        super(R.string.reader_table_of_contents);
    }

    public static ReaderTableOfContentsFragment newInstance() {
        return new ReaderTableOfContentsFragment();
    }
}
