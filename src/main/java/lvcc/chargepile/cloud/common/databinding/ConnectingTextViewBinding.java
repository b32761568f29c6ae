/*
 * Wraps connecting_text_view, a layout made of one TextView. bind casts the root once and stores
 * it both as rootView and as text, and inflate always passes that unattached root to bind.
 */
package lvcc.chargepile.cloud.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lvcc.chargepile.cloud.common.R;

public final class ConnectingTextViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public ConnectingTextViewBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectingTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the TextView itself, not parent, which
    // bind's cast depends on.
    View root = inflater.inflate(R.layout.connecting_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectingTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text field is the root itself, cast without any child lookup.
    TextView text = (TextView) rootView;

    return new ConnectingTextViewBinding((TextView) rootView, text);
  }
}
