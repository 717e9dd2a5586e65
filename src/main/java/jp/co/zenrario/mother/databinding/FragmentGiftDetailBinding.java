/*
 * Gives typed access to the eleven child views of the fragment_gift_detail layout: text views, two
 * constraint containers, an image and a material button. inflate builds the view tree and hands it
 * to bind. bind resolves each child by id in a fixed order and passes all of them to the private
 * constructor, so a binding exists only when every view was found.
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
 * Binds fragment_gift_detail.
 */
public final class FragmentGiftDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; it is also the view that bind casts and searches
   * under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, so a binding keeps pointing
   * at the views of the tree it was bound to; inflating again gives a new binding.
   */
  @NonNull
  public final TextView company;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView energy;

  @NonNull
  public final ConstraintLayout howContainer;

  @NonNull
  public final TextView howValue;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout limitContainer;

  @NonNull
  public final TextView limitValue;

  @NonNull
  public final TextView notes;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView title;

  private FragmentGiftDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView company, @NonNull TextView description, @NonNull TextView energy, @NonNull ConstraintLayout howContainer, @NonNull TextView howValue, @NonNull ImageView image, @NonNull ConstraintLayout limitContainer, @NonNull TextView limitValue, @NonNull TextView notes, @NonNull MaterialButton submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.company = company;
    this.description = description;
    this.energy = energy;
    this.howContainer = howContainer;
    this.howValue = howValue;
    this.image = image;
    this.limitContainer = limitContainer;
    this.limitValue = limitValue;
    this.notes = notes;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation ignores attachToParent. Attaching, if asked, happens through the addView call
    // next, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break. id is
    // set before each lookup, so after a break it holds the id that came back null. Example: if
    // company and description are found but energy is not, id is R.id.energy and the message names
    // energy, not any later missing view.
    missingId: {
      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.energy;
      TextView energy = ViewBindings.findChildViewById(rootView, id);
      if (energy == null) {
        break missingId;
      }

      id = R.id.how_container;
      ConstraintLayout howContainer = ViewBindings.findChildViewById(rootView, id);
      if (howContainer == null) {
        break missingId;
      }

      id = R.id.how_value;
      TextView howValue = ViewBindings.findChildViewById(rootView, id);
      if (howValue == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.limit_container;
      ConstraintLayout limitContainer = ViewBindings.findChildViewById(rootView, id);
      if (limitContainer == null) {
        break missingId;
      }

      id = R.id.limit_value;
      TextView limitValue = ViewBindings.findChildViewById(rootView, id);
      if (limitValue == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; a different root type gives
      // a ClassCastException rather than the missing-view error.
      return new FragmentGiftDetailBinding((ConstraintLayout) rootView, company, description, energy, howContainer, howValue, image, limitContainer, limitValue, notes, submit, title);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
