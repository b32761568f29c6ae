/*
 * Binds dot_loading_text_view, whose root is itself the only bound view: bind casts the root to
 * TextView and stores it twice, so rootView and dotTextView are the same object.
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

public final class DotLoadingTextViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView dotTextView;

  public DotLoadingTextViewBinding(@NonNull TextView rootView, @NonNull TextView dotTextView) {
    this.rootView = rootView;
    this.dotTextView = dotTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DotLoadingTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own TextView reaches bind, and a true
    // attachToParent needs a non-null parent for the addView.
    View root = inflater.inflate(R.layout.dot_loading_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotLoadingTextViewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView before any cast is tried. A root that is
    // not a TextView instead throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView dotTextView = (TextView) rootView;

    return new DotLoadingTextViewBinding((TextView) rootView, dotTextView);
  }
}
