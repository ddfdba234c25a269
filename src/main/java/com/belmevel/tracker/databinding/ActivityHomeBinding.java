/*
 * Holds typed references to the Home screen's views: the root LinearLayout, text views for name
 * and username, a status switch and a status text. Callers get an instance either from inflate,
 * which inflates the layout first, or from bind on a view that is already inflated. Both paths end
 * in bind, which looks up each view by id and fails if any is absent.
 */
package com.belmevel.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.belmevel.tracker.R;

import java.lang.NullPointerException;
import java.lang.String;

public final class ActivityHomeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final SwitchCompat smStatus;

  @NonNull
  public final TextView tvStatus;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvUsername, @NonNull SwitchCompat smStatus, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvUsername = tvUsername;
    this.smStatus = smStatus;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters for the root while the
    // addView below does the attaching; with no parent, as in the one-argument overload, the
    // root's layout attributes from the XML are dropped.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are looked up in this order and the first missing one decides the message: if
    // tv_username is absent, id still holds its resource and the exception below names it.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.sm_status;
      SwitchCompat smStatus = rootView.findViewById(id);
      if (smStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityHomeBinding((LinearLayout) rootView, tvName, tvUsername, smStatus, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
