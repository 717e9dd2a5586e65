/*
 * Binds an item layout whose root is itself a CardView. It holds a container, two text views for
 * energy and title, two image views, a MaterialButton and a received-text view. inflate builds the
 * tree and calls bind. bind takes the cast root as card, then resolves the seven children by id. A
 * root that is not a CardView fails the cast before any lookup. A missing child aborts with a
 * NullPointerException naming the first absent id, so every field of a returned binding is
 * non-null.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.co.zenrario.mother.R;

public final class ItemHomeDailyChallengeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView: bind assigns the cast root to both, so card and getRoot() return
   * one view.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView energy;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconClear;

  @NonNull
  public final MaterialButton receiveButton;

  @NonNull
  public final TextView receivedText;

  @NonNull
  public final TextView title;

  private ItemHomeDailyChallengeBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ConstraintLayout container, @NonNull TextView energy, @NonNull ImageView icon,
      @NonNull ImageView iconClear, @NonNull MaterialButton receiveButton,
      @NonNull TextView receivedText, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
    this.energy = energy;
    this.icon = icon;
    this.iconClear = iconClear;
    this.receiveButton = receiveButton;
    this.receivedText = receivedText;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDailyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card; the caller is responsible for adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDailyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_daily_challenge, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDailyChallengeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself serves as card and is not searched for among the children. This cast runs
      // before any lookup, so a non-CardView root throws ClassCastException before any missing id
      // can be reported.
      CardView card = (CardView) rootView;
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.energy;
      TextView energy = ViewBindings.findChildViewById(rootView, id);
      if (energy == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Checked right after icon, so a layout lacking both icon_clear and title reports
      // icon_clear.
      id = R.id.icon_clear;
      ImageView iconClear = ViewBindings.findChildViewById(rootView, id);
      if (iconClear == null) {
        break missingId;
      }

      id = R.id.receive_button;
      // The view with this id must be a MaterialButton; a plain Button here throws
      // ClassCastException from the implicit cast.
      MaterialButton receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.received_text;
      TextView receivedText = ViewBindings.findChildViewById(rootView, id);
      if (receivedText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as card.
      return new ItemHomeDailyChallengeBinding((CardView) rootView, card, container, energy, icon,
          iconClear, receiveButton, receivedText, title);
    }
    // id still holds whichever lookup broke out, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
