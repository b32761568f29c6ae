/*
 * A single-button confirm dialog whose listener gets the dialog back.
 */
package unnamed;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A [ConfirmDialog] with only its confirm button, whose listener gets the dialog. */
public class CommonDialog extends ConfirmDialog {

    public CommonDialog(FragmentActivity activity) {
        super(activity);
        // Hides the cancel button, so only confirm can close the dialog.
        cancelView.setVisibility(View.GONE);
    }

    public CommonDialog setOnConfirmListener(Function1<CommonDialog, Unit> listener) {
        // Wraps the listener so it receives this dialog. ConfirmDialog still dismisses the dialog
        // after the listener returns.
        setConfirmListener(() -> listener.invoke(this));
        return this;
    }
}
