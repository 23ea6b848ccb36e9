/*
 * Base for the reader's simple dialogs. Each subclass passes a title string id, and the dialog
 * shows that title with a single close button.
 */
package com.melvarex.reader;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.melvarex.plongez.R;

/**
 * A plain dialog of the reader with its title and a close button.
 */
abstract class ReaderDialogFragment extends AppCompatDialogFragment {
    private final int titleId;

    /**
     * Package-private. Subclasses pass a fixed id from their public no-argument constructors, so a
     * recreated dialog keeps its title.
     */
    ReaderDialogFragment(int titleId) {
        this.titleId = titleId;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The close button has a null listener, so a click only dismisses the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(titleId)
                .setPositiveButton(R.string.close, null)
                .create();
    }
}
