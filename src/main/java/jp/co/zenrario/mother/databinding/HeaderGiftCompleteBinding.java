/*
 * Collects six required child views of a ConstraintLayout-rooted layout into final public fields:
 * two ImageViews, three TextViews and one MaterialButton. Both inflate overloads lead to bind.
 * bind looks the children up one at a time in a fixed order and builds the binding only when every
 * one is found. Otherwise it throws a NullPointerException naming the first id it could not find.
 * The binding keeps only these references and the root.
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

import com.google.android.material.button.MaterialButton;

import jp.co.zenrario.mother.R;

/**
 * Binds header_gift_complete.
 */
public final class HeaderGiftCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final TextView energy;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView limitValue;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final TextView url;

  private HeaderGiftCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView copyButton, @NonNull TextView energy, @NonNull ImageView image, @NonNull TextView limitValue, @NonNull MaterialButton shareButton, @NonNull TextView url) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.energy = energy;
    this.image = image;
    this.limitValue = limitValue;
    this.shareButton = shareButton;
    this.url = url;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGiftCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGiftCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the parent, when given, only provides
    // layout parameters. The addView below does the attaching, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_gift_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGiftCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to search for before searching, so a break out of this
    // block leaves id set to the absent view.
    missingId: {
      id = R.id.copy_button;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.energy;
      TextView energy = ViewBindings.findChildViewById(rootView, id);
      if (energy == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.limit_value;
      TextView limitValue = ViewBindings.findChildViewById(rootView, id);
      if (limitValue == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here rather than the missing-view
      // error.
      return new HeaderGiftCompleteBinding((ConstraintLayout) rootView, copyButton, energy, image, limitValue, shareButton, url);
    }
    // For example, if share_button is absent and url is also absent, the loop stops at
    // share_button. url is never searched, so the message names share_button. getResourceName
    // gives the full name in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
