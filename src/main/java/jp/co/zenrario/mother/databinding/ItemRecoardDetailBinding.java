/*
 * Binds a ConstraintLayout root with one required plain View and two required TextViews. Both
 * inflate overloads lead to bind. bind is also called by ItemRecordDailySleepBinding on each of
 * its included detail rows, so a fault in this layout surfaces there as well. bind throws a
 * NullPointerException naming the first absent id, and otherwise returns the binding.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.zenrario.mother.R;

/**
 * Binds item_recoard_detail, one row of the record detail; the icon is a colour chip, so it is a plain View.
 */
public final class ItemRecoardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ItemRecoardDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View icon, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecoardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only. Attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recoard_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecoardDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so the error path after the block reports the view whose
      // search failed.
      id = R.id.icon;
      // Because the field is typed as View, any view with this id is accepted, and no cast to a
      // narrower type can fail for it.
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // When bind is called from ItemRecordDailySleepBinding, a row whose root is not a
      // ConstraintLayout throws ClassCastException here, inside that outer bind.
      return new ItemRecoardDetailBinding((ConstraintLayout) rootView, icon, title, value);
    }
    // Example: with title absent, the search stops there and value is never searched, so the
    // message names title, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
