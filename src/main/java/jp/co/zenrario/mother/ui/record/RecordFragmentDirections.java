/*
 * Provides the navigation actions available from the record list screen: one local action to the
 * record detail screen, built here, and two global actions forwarded to NavGraphBottomDirections.
 * The local action object stores title and the two optional flags in a map. getArguments turns
 * them into a Bundle with the keys and defaults that RecordDetailFragmentArgs.fromBundle expects:
 * true for ShowAppBar and false for ShowUserIcon. getActionId names the action to follow, and
 * equals and hashCode take it into account along with the arguments.
 */
package jp.co.zenrario.mother.ui.record;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import jp.co.zenrario.mother.NavGraphBottomDirections;
import jp.co.zenrario.mother.R;

public class RecordFragmentDirections {
  private RecordFragmentDirections() {
  }

  /**
   * title must not be null or the constructor throws. The two flags can be set afterwards through
   * the chained setters.
   */
  public static ActionRecordFragmentToRecordDetailFragment actionRecordFragmentToRecordDetailFragment(
      String title) {
    return new ActionRecordFragmentToRecordDetailFragment(title);
  }

  public static NavDirections actionGlobalProgressDialogFragment() {
    return NavGraphBottomDirections.actionGlobalProgressDialogFragment();
  }

  public static NavGraphBottomDirections.ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(
      String title, String url) {
    return NavGraphBottomDirections.actionGlobalWebDialogFragment(title, url);
  }

  public static class ActionRecordFragmentToRecordDetailFragment implements NavDirections {
    @SuppressWarnings("serial")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRecordFragmentToRecordDetailFragment(String title) {
      // Rejecting null here means every action object carries a title.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @SuppressWarnings("unchecked")
    public ActionRecordFragmentToRecordDetailFragment setShowAppBar(boolean ShowAppBar) {
      // Changes this object and returns it, so calls chain, for example
      // actionRecordFragmentToRecordDetailFragment("t").setShowAppBar(false).
      this.arguments.put("ShowAppBar", ShowAppBar);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionRecordFragmentToRecordDetailFragment setShowUserIcon(boolean ShowUserIcon) {
      this.arguments.put("ShowUserIcon", ShowUserIcon);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionRecordFragmentToRecordDetailFragment setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call. Defaults are written explicitly, so the bundle always
      // carries both flags, and title as well because the constructor requires it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("ShowAppBar")) {
        boolean z = (boolean) arguments.get("ShowAppBar");
        __result.putBoolean("ShowAppBar", z);
      } else {
        __result.putBoolean("ShowAppBar", true);
      }
      if (arguments.containsKey("ShowUserIcon")) {
        boolean z = (boolean) arguments.get("ShowUserIcon");
        __result.putBoolean("ShowUserIcon", z);
      } else {
        // ShowUserIcon defaults to false, the same default RecordDetailFragmentArgs applies when
        // reading.
        __result.putBoolean("ShowUserIcon", false);
      }
      if (arguments.containsKey("title")) {
        String _arg = (String) arguments.get("title");
        __result.putString("title", _arg);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id of the navigation action that leads from the record list to the record detail
      // screen.
      return R.id.action_RecordFragment_to_RecordDetailFragment;
    }

    /**
     * Unboxes the stored flag, or returns the default when unset. The key is present only after setShowAppBar has been called.
     */
    @SuppressWarnings("unchecked")
    public boolean getShowAppBar() {
      return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowUserIcon() {
      // Returns false when setShowUserIcon has not been called.
      return arguments.containsKey("ShowUserIcon") ? (boolean) arguments.get("ShowUserIcon") : false;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      // Never null, because the constructor and setTitle both reject null.
      return (String) arguments.get("title");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRecordFragmentToRecordDetailFragment that = (ActionRecordFragmentToRecordDetailFragment) object;
      // Presence is compared before value, so an action with ShowAppBar set explicitly to true
      // differs from one left at the default true.
      if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
        return false;
      }
      if (getShowAppBar() != that.getShowAppBar()) {
        return false;
      }
      if (arguments.containsKey("ShowUserIcon") != that.arguments.containsKey("ShowUserIcon")) {
        return false;
      }
      if (getShowUserIcon() != that.getShowUserIcon()) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowAppBar() ? 1 : 0);
      result = 31 * result + (getShowUserIcon() ? 1 : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      // The action id is folded in last, so the result is 31 times the hash of the three arguments
      // plus the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id in front of the argument values, so log output shows which action an
      // object stands for.
      return "ActionRecordFragmentToRecordDetailFragment(actionId=" + getActionId() + "){"
          + "ShowAppBar=" + getShowAppBar()
          + ", ShowUserIcon=" + getShowUserIcon()
          + ", title=" + getTitle()
          + "}";
    }
  }
}
