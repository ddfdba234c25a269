/*
 * Binds the loading dialog layout, whose root LinearLayout is also exposed as llParent. Because
 * bind makes no id lookup, it cannot fail on a missing child; it only casts the root.
 */
package com.belmevel.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmevel.tracker.R;

import java.lang.NullPointerException;

public final class DialogLoadingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    this.llParent = llParent;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // llParent and rootView end up as the same object, and a root of another type throws
    // ClassCastException on this cast.
    LinearLayout llParent = (LinearLayout) rootView;

    return new DialogLoadingBinding((LinearLayout) rootView, llParent);
  }
}
