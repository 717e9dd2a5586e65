/*
 * Inflates header_donation_complete or wraps an existing copy, and gives typed access to an energy
 * text, an image, a share button and a share message text. Both inflate overloads end in bind.
 * bind finds the four children in order and either returns a holder or throws a
 * NullPointerException naming the first ID not found.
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
 * Binds header_donation_complete.
 */
public final class HeaderDonationCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView energy;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final TextView shareMessage;

  /**
   * Only bind constructs the holder, and only after each of the four lookups has returned a view.
   */
  private HeaderDonationCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView energy, @NonNull ImageView image, @NonNull MaterialButton shareButton, @NonNull TextView shareMessage) {
    this.rootView = rootView;
    this.energy = energy;
    this.image = image;
    this.shareButton = shareButton;
    this.shareMessage = shareMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDonationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDonationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.header_donation_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDonationCompleteBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress. If share_message alone is absent, three lookups pass and
    // the fourth breaks with id at share_message.
    missingId: {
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

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_message;
      TextView shareMessage = ViewBindings.findChildViewById(rootView, id);
      if (shareMessage == null) {
        break missingId;
      }

      return new HeaderDonationCompleteBinding((ConstraintLayout) rootView, energy, image, shareButton, shareMessage);
    }
    // Resolves the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
