/*
 * Inflates or binds the toast layout and exposes its root and message view. bind checks that the
 * message view is present, so a mismatched layout fails at once.
 */
package lvcc.chargepile.cloud.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lvcc.chargepile.cloud.framework.R;

/**
 * Holds the views of R.layout.widget_tips_toast: a LinearLayout root with the message text view
 * tip_toast_txt.
 */
public final class WidgetTipsToastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView messageView;

  public WidgetTipsToastBinding(@NonNull LinearLayout rootView, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTipsToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when asked; with attachToParent true, a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_tips_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTipsToastBinding bind(@NonNull View rootView) {
    int id = R.id.tip_toast_txt;
    // Only rootView's children are searched, so the root itself never counts as the message view.
    TextView messageView = ViewBindings.findChildViewById(rootView, id);
    if (messageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message names the missing id's resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that isn't a LinearLayout throws ClassCastException here.
    return new WidgetTipsToastBinding((LinearLayout) rootView, messageView);
  }
}
