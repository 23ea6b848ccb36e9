/*
 * Reader dialog titled with the railway string; its no-argument constructor fixes that title.
 */
package com.melvarex.reader;

import com.melvarex.plongez.R;

public class RailwayFragment extends ReaderDialogFragment {

    public RailwayFragment() {
        super(R.string.reader_railway);
    }

    public static RailwayFragment newInstance() {
        return new RailwayFragment();
    }
}
