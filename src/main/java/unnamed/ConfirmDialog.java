/*
 * Builds the app's two-button confirm dialog on BaseDialogFragment.Builder. The constructor
 * inflates the layout, finds the four text views, sizes and centres the dialog, and wires both
 * buttons: each one runs its stored Runnable, if any, then dismisses. Setters come in two kinds:
 * void getX/setX pairs that Kotlin sees as properties (message, cancelText, confirmText,
 * buttonEnabled), and chaining ones that return the dialog. Several names write to the same
 * confirm listener slot.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import lvcc.chargepile.cloud.common.R;
import lvcc.chargepile.cloud.common.databinding.DialogCustomConfirmBinding;
import lvcc.chargepile.cloud.framework.base.BaseDialogFragment;

/**
 * The app's confirm dialog (layout dialog_custom_confirm): a title, a message, a cancel and a
 * confirm button. Each button runs its listener, if any, then the dialog closes. Java,
 * so that Kotlin callers can use both the setters and the property forms (message = ...).
 */
public class ConfirmDialog extends BaseDialogFragment.Builder<ConfirmDialog> {

    /**
     * Made empty, and its rootView is filled in below from the inflated layout.
     */
    private final DialogCustomConfirmBinding binding = new DialogCustomConfirmBinding();
    private final TextView titleView;
    private final TextView messageView;
    protected final TextView cancelView;
    private final TextView confirmView;
    private Runnable confirmListener;
    private Runnable cancelListener;

    public ConfirmDialog(FragmentActivity activity) {
        super(activity);
        // Inflated with no parent, because the builder hosts the view through setContentView.
        binding.rootView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_custom_confirm, null);
        titleView = binding.rootView.findViewById(R.id.tv_dialog_title);
        messageView = binding.rootView.findViewById(R.id.tv_tip_message);
        cancelView = binding.rootView.findViewById(R.id.tv_cancel);
        confirmView = binding.rootView.findViewById(R.id.tv_confirm);
        setContentView(binding.getRoot());
        // 86 dp narrower than the screen. For example, a 1080 px screen at density 3 gives 1080 −
        // 258 = 822 px.
        setWidth(ScreenUtils.INSTANCE.getScreenWidth() - DisplayUtils.INSTANCE.dpToPx(86f));
        setGravity(Gravity.CENTER);
        // A touch outside does not close it; only the buttons do.
        setCanceledOnTouchOutside(false);
        // The title stays hidden until setTitle gives a non-empty text.
        titleView.setVisibility(View.GONE);
        // The listener runs before dismiss, so it can still read the dialog's views, for example
        // through getMessage.
        cancelView.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.run();
            }
            dismiss();
        });
        confirmView.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.run();
            }
            dismiss();
        });
    }

    public ConfirmDialog setTitle(String title) {
        titleView.setText(title);
        // A null or empty title hides the view again.
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public String getMessage() {
        return messageView.getText().toString();
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * Takes a string resource id, which TextView resolves itself.
     */
    public ConfirmDialog setMessageRes(@StringRes int message) {
        messageView.setText(message);
        return this;
    }

    public ConfirmDialog setContent(String content) {
        setMessage(content);
        return this;
    }

    public String getCancelText() {
        return cancelView.getText().toString();
    }

    public void setCancelText(String text) {
        cancelView.setText(text);
    }

    public ConfirmDialog setNegativeText(String text) {
        setCancelText(text);
        return this;
    }

    public String getConfirmText() {
        return confirmView.getText().toString();
    }

    public void setConfirmText(String text) {
        confirmView.setText(text);
    }

    public ConfirmDialog setPositiveText(String text) {
        setConfirmText(text);
        return this;
    }

    public boolean getButtonEnabled() {
        return confirmView.isEnabled();
    }

    /**
     * A disabled confirm view gets no clicks, so neither its listener nor the dismiss runs.
     */
    public void setButtonEnabled(boolean enabled) {
        confirmView.setEnabled(enabled);
    }

    /**
     * This method and the three below all fill the one confirmListener slot, so whichever is
     * called last wins.
     */
    public void setConfirmListener(Runnable listener) {
        confirmListener = listener;
    }

    public void setOnConfirmListener(Runnable listener) {
        confirmListener = listener;
    }

    public void setPositiveListener(Runnable listener) {
        confirmListener = listener;
    }

    public void onConfirm(Runnable listener) {
        confirmListener = listener;
    }

    /**
     * Runs before the dialog dismisses when cancel is clicked.
     */
    public void setNegativeListener(Runnable listener) {
        cancelListener = listener;
    }
}
