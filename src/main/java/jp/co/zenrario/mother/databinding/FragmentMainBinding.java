/*
 * Gives typed access to the fragment_main layout: a FragmentContainerView, a BottomNavigationView,
 * a LinearProgressIndicator and a ConstraintLayout, under a ConstraintLayout root. Callers get a
 * binding from inflate or bind. bind resolves the four children in a fixed order and either passes
 * them all to the private constructor or throws a NullPointerException with the first missing id's
 * name.
 */
package jp.co.zenrario.mother.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.zenrario.mother.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container view is held like any other child; the binding only keeps the reference and does
   * nothing to the fragments it hosts.
   */
  @NonNull
  public final FragmentContainerView bottomNavHostFragment;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final ConstraintLayout viewSendProgress;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView bottomNavHostFragment, @NonNull BottomNavigationView bottomNavigation, @NonNull LinearProgressIndicator progress, @NonNull ConstraintLayout viewSendProgress) {
    this.rootView = rootView;
    this.bottomNavHostFragment = bottomNavHostFragment;
    this.bottomNavigation = bottomNavigation;
    this.progress = progress;
    this.viewSendProgress = viewSendProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent decide the root's layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_nav_host_fragment;
      FragmentContainerView bottomNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavHostFragment == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // R.id.progress is an app-wide id; the search is limited to this rootView, so other layouts
      // that use the same id name do not interfere.
      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.view_send_progress;
      ConstraintLayout viewSendProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewSendProgress == null) {
        break missingId;
      }

      return new FragmentMainBinding((ConstraintLayout) rootView, bottomNavHostFragment, bottomNavigation, progress, viewSendProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
