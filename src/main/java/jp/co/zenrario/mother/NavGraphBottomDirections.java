/*
 * Builds navigation directions for two global actions. The progress-dialog action carries no
 * arguments. The web-dialog action carries a required title and URL, plus an optional ShowAppBar
 * flag. ActionGlobalWebDialogFragment stores these values in a raw HashMap keyed by argument name:
 * the static factory and the setters fill the map, and getArguments copies it into a fresh Bundle
 * for the navigation destination. The getters, equals, hashCode and toString all read through the
 * same map, so an unset ShowAppBar counts as true everywhere.
 */
package jp.co.zenrario.mother;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavGraphBottomDirections {

    /**
     * Private so the class is used only through its static methods and never instantiated.
     */
    private NavGraphBottomDirections() {
    }

    /**
     * Action can be used from any destination
     */
    public static NavDirections actionGlobalProgressDialogFragment() {
        // ActionOnlyNavDirections carries only the action id, so the destination gets an empty
        // argument Bundle from this action.
        return new ActionOnlyNavDirections(R.id.action_global_progressDialogFragment);
    }

    /**
     * Action can be used from any destination
     */
    public static ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(
            @NonNull String title, @NonNull String url) {
        // Title and url must be given up front. ShowAppBar can be set afterwards by chaining
        // setShowAppBar on the returned object.
        return new ActionGlobalWebDialogFragment(title, url);
    }

    public static class ActionGlobalWebDialogFragment implements NavDirections {
        /**
         * Holds both String and Boolean values, which the getters cast back by key. A missing
         * ShowAppBar key means "use the default".
         */
        private final HashMap arguments = new HashMap();

        /**
         * Title is stored before url is checked, so a null url throws after the title is already
         * in the map. The half-built object is never returned, so that state is never seen.
         */
        private ActionGlobalWebDialogFragment(@NonNull String title, @NonNull String url) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
        }

        /**
         * AppBarをフラグメントに表示するかどうかのフラグ
         */
        @NonNull
        public ActionGlobalWebDialogFragment setShowAppBar(boolean ShowAppBar) {
            // Any call puts the key, even with the default value true. This matters for equals,
            // which compares key presence as well as value.
            this.arguments.put("ShowAppBar", ShowAppBar);
            return this;
        }

        /**
         * ダイアログフラグメントのタイトル
         */
        @NonNull
        public ActionGlobalWebDialogFragment setTitle(@NonNull String title) {
            // Repeats the constructor's null check so the map never ends up holding a null title
            // or url.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        /**
         * 開くURL
         */
        @NonNull
        public ActionGlobalWebDialogFragment setUrl(@NonNull String url) {
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so setter calls made later do not change
            // Bundles already handed out.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("ShowAppBar")) {
                boolean ShowAppBar = (boolean) arguments.get("ShowAppBar");
                __outBundle.putBoolean("ShowAppBar", ShowAppBar);
            } else {
                // An unset flag is written as true, so the destination always finds a ShowAppBar
                // entry.
                __outBundle.putBoolean("ShowAppBar", true);
            }
            // The constructor always puts title and url, so on any instance this branch and the
            // url branch both run.
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __outBundle.putString("title", title);
            }
            if (arguments.containsKey("url")) {
                String url = (String) arguments.get("url");
                __outBundle.putString("url", url);
            }
            return __outBundle;
        }

        public boolean getShowAppBar() {
            // Uses the same default of true as getArguments, so the getter and the Bundle agree.
            return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
        }

        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @NonNull
        public String getUrl() {
            return (String) arguments.get("url");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalWebDialogFragment that = (ActionGlobalWebDialogFragment) object;
            // Key presence is compared before the effective value. One object with
            // setShowAppBar(true) and one never set are unequal, even though both report true.
            // hashCode stays consistent, because equal objects still share the same value.
            if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
                return false;
            }
            if (getShowAppBar() != that.getShowAppBar()) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            }
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                return false;
            }
            // The action id is a constant, so for two instances of this class this comparison is
            // always true.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Standard 31-multiplier fold. With ShowAppBar true the first step gives 31*1+1 = 32.
            // Each later field multiplies the running value by 31 before adding its own hash, and
            // int overflow wraps silently.
            result = 31 * result + (getShowAppBar() ? 1 : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Reports the effective ShowAppBar value, so an unset flag prints as true.
            return "ActionGlobalWebDialogFragment(actionId=" + getActionId() + "){"
                    + "ShowAppBar=" + getShowAppBar()
                    + ", title=" + getTitle()
                    + ", url=" + getUrl()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Every instance returns the same id, R.id.action_global_WebDialogFragment.
            return R.id.action_global_WebDialogFragment;
        }
    }
}
