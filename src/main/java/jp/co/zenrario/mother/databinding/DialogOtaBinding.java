/*
 * Wraps the view tree from R.layout.dialog_ota and keeps typed references to its five required
 * child views: an attention icon and text, a progress indicator with its text, and a title.
 * inflate builds the tree and passes it to bind, which looks up each child by ID in field order.
 * bind builds the object only when all five are present; at the first missing one it throws a
 * NullPointerException naming that ID.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.zenrario.mother.R;

public final class DialogOtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconAttention;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView textAttention;

  @NonNull
  public final TextView title;

  private DialogOtaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconAttention,
      @NonNull LinearProgressIndicator progress, @NonNull TextView progressText,
      @NonNull TextView textAttention, @NonNull TextView title) {
    this.rootView = rootView;
    this.iconAttention = iconAttention;
    this.progress = progress;
    this.progressText = progressText;
    this.textAttention = textAttention;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true; the root is inflated unattached and
   * then added by hand, so root stays the inflated view.
   */
  @NonNull
  public static DialogOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The int id keeps the last ID tried, so a break at, say, progress_text leaves it at
   * R.id.progress_text, and the message below names that view.
   */
  @NonNull
  public static DialogOtaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_attention;
      ImageView iconAttention = ViewBindings.findChildViewById(rootView, id);
      if (iconAttention == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.text_attention;
      TextView textAttention = ViewBindings.findChildViewById(rootView, id);
      if (textAttention == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogOtaBinding((ConstraintLayout) rootView, iconAttention, progress,
          progressText, textAttention, title);
    }
    // getResourceName turns the remembered int into a package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
