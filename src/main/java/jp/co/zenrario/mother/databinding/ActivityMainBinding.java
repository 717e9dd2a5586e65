/*
 * Ties the views of the activity_main layout to typed fields so callers need no findViewById calls
 * of their own. Both inflate methods load the layout and hand its root to bind, and bind can also
 * be called on a tree that already exists. bind looks up eleven child views by ID in a fixed order
 * and passes them, with the root, to the private constructor. An instance is made only when every
 * lookup finds a view; otherwise a NullPointerException names the first ID that found nothing.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import jp.co.zenrario.mother.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot and typed as ConstraintLayout because
   * bind casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView connectStateText;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final ShapeableImageView myPageButton;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final View tutorialArrow;

  @NonNull
  public final MaterialButton tutorialButton;

  @NonNull
  public final ConstraintLayout tutorialContainer;

  @NonNull
  public final ConstraintLayout tutorialLayout;

  @NonNull
  public final TextView tutorialMessage;

  /**
   * The constructor is private, so bind is the only way to build an instance. Arguments are
   * positional: connectStateText and tutorialMessage are both TextView, and tutorialContainer and
   * tutorialLayout are both ConstraintLayout, so a swapped pair in bind's call would still compile
   * but bind the wrong views.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView connectStateText, @NonNull ImageView homeImage,
      @NonNull ShapeableImageView myPageButton, @NonNull FragmentContainerView navHostFragment,
      @NonNull MaterialToolbar toolBar, @NonNull View tutorialArrow,
      @NonNull MaterialButton tutorialButton, @NonNull ConstraintLayout tutorialContainer,
      @NonNull ConstraintLayout tutorialLayout, @NonNull TextView tutorialMessage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.connectStateText = connectStateText;
    this.homeImage = homeImage;
    this.myPageButton = myPageButton;
    this.navHostFragment = navHostFragment;
    this.toolBar = toolBar;
    this.tutorialArrow = tutorialArrow;
    this.tutorialButton = tutorialButton;
    this.tutorialContainer = tutorialContainer;
    this.tutorialLayout = tutorialLayout;
    this.tutorialMessage = tutorialMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent, while a parent
    // that is given still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID goes into the exception.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it holds exactly the ID that failed. If
      // tool_bar and tutorial_message are both missing, the block exits at tool_bar and only
      // tool_bar is named.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.connect_state_text;
      TextView connectStateText = ViewBindings.findChildViewById(rootView, id);
      if (connectStateText == null) {
        break missingId;
      }

      id = R.id.home_image;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.my_page_button;
      ShapeableImageView myPageButton = ViewBindings.findChildViewById(rootView, id);
      if (myPageButton == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tutorial_arrow;
      View tutorialArrow = ViewBindings.findChildViewById(rootView, id);
      if (tutorialArrow == null) {
        break missingId;
      }

      id = R.id.tutorial_button;
      MaterialButton tutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButton == null) {
        break missingId;
      }

      id = R.id.tutorial_container;
      ConstraintLayout tutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContainer == null) {
        break missingId;
      }

      id = R.id.tutorial_layout;
      ConstraintLayout tutorialLayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLayout == null) {
        break missingId;
      }

      id = R.id.tutorial_message;
      TextView tutorialMessage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialMessage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root given to bind is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, appBar, connectStateText,
          homeImage, myPageButton, navHostFragment, toolBar, tutorialArrow, tutorialButton,
          tutorialContainer, tutorialLayout, tutorialMessage);
    }
    // Runs only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
