/*
 * Adds no behavior to BottomSheetDialog; it only passes the context on.
 */
package dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The category screen's exit sheet.
 */
public final class ExitDialog extends BottomSheetDialog {
    public ExitDialog(Context context) {
        super(context);
    }
}
