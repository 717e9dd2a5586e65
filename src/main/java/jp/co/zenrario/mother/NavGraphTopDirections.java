/*
 * Builds the navigation directions for the graph's global actions: each factory returns a fresh
 * action object whose getActionId names the action and whose getArguments turns the stored values
 * into a Bundle. Every action class keeps its explicitly set values in a HashMap; required values
 * enter through the constructor, which throws IllegalArgumentException on null, and optional
 * boolean flags fall back to defaults both in the Bundle and in their getters. Setters return the
 * same object, so calls chain on one instance. equals also compares which keys were set, while
 * hashCode uses only the effective values and the action id.
 */
package jp.co.zenrario.mother;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import jp.co.zenrario.mother.sdk.model.UserGoal;
import jp.co.zenrario.mother.sdk.model.UserInfo;

/**
 * Entry points for the global actions of nav_graph_top. Each returns directions that can be
 * navigated from any destination of that graph; the *Directions of its screens delegate here.
 */
public class NavGraphTopDirections {

    /**
     * Holds only static factories and is never instantiated.
     */
    private NavGraphTopDirections() {
    }

    /**
     * Action can be used from any destination
     */
    @NonNull
    public static ActionGlobalMainFragment actionGlobalMainFragment() {
        // Both flags start unset and bundle as true; chain setShowAppBar or setShowUserIcon on the
        // result to change them.
        return new ActionGlobalMainFragment();
    }

    /**
     * Action can be used from any destination
     */
    @NonNull
    public static ActionGlobalSignInTopFragment actionGlobalSignInTopFragment() {
        // StatusBarColor starts unset, so getArguments writes its default string until
        // setStatusBarColor is called.
        return new ActionGlobalSignInTopFragment();
    }

    /**
     * Action can be used from any destination
     */
    @NonNull
    public static ActionGlobalEmailVerifyFragment actionGlobalEmailVerifyFragment() {
        // Only ShowAppBar is configurable here, and it bundles as true unless set.
        return new ActionGlobalEmailVerifyFragment();
    }

    /**
     * Action can be used from any destination
     */
    @NonNull
    public static ActionGlobalRegisterImageNameFragment actionGlobalRegisterImageNameFragment(@NonNull UserInfo userInfo) {
        // userInfo is required; a null value throws IllegalArgumentException from the constructor,
        // so no directions object is returned without it.
        return new ActionGlobalRegisterImageNameFragment(userInfo);
    }

    /**
     * Action can be used from any destination
     */
    @NonNull
    public static ActionGlobalRegisterUserInfoFragment actionGlobalRegisterUserInfoFragment(@NonNull UserInfo userInfo) {
        // Same contract as the image-name action: userInfo must be non-null and ShowAppBar
        // defaults to true.
        return new ActionGlobalRegisterUserInfoFragment(userInfo);
    }

    /**
     * Action can be used from any destination
     */
    @NonNull
    public static ActionGlobalRegisterUserGoalFragment actionGlobalRegisterUserGoalFragment(@NonNull UserGoal goal) {
        // goal is required and checked for null in the constructor; ShowAppBar stays optional with
        // default true.
        return new ActionGlobalRegisterUserGoalFragment(goal);
    }

    /**
     * Action can be used from any destination
     */
    @NonNull
    public static ActionGlobalDeviceRegisterOnBoardingFragment actionGlobalDeviceRegisterOnBoardingFragment() {
        // ShowCloseIcon on this action defaults to false, so the close icon flag is off unless the
        // caller sets it.
        return new ActionGlobalDeviceRegisterOnBoardingFragment();
    }

    /**
     * Action can be used from any destination
     */
    @NonNull
    public static NavDirections actionGlobalProgressDialogFragment() {
        // This action carries no arguments, so the action id alone describes the navigation.
        return new ActionOnlyNavDirections(R.id.action_global_progressDialogFragment);
    }

    /**
     * Action can be used from any destination
     */
    @NonNull
    public static ActionGlobalMyPageFragment actionGlobalMyPageFragment() {
        // Both ShowAppBar and ShowCloseIcon default to true on the returned action.
        return new ActionGlobalMyPageFragment();
    }

    /**
     * Action can be used from any destination
     */
    @NonNull
    public static ActionGlobalDebugFragment actionGlobalDebugFragment() {
        // Returns an action whose only argument is ShowAppBar, default true.
        return new ActionGlobalDebugFragment();
    }

    /**
     * Action can be used from any destination
     */
    @NonNull
    public static ActionGlobalSyncFragment actionGlobalSyncFragment() {
        // ShowAppBar and ShowCloseIcon both bundle as true until their setters run.
        return new ActionGlobalSyncFragment();
    }

    /**
     * Action can be used from any destination
     */
    @NonNull
    public static ActionGlobalNoticeFragment actionGlobalNoticeFragment() {
        // Both optional flags default to true, the same as the sync and my-page actions.
        return new ActionGlobalNoticeFragment();
    }

    /**
     * Action can be used from any destination
     */
    @NonNull
    public static ActionGlobalWebFragment actionGlobalWebFragment(@NonNull String title, @NonNull String url) {
        // title is checked before url, so when both are null the exception message names title.
        return new ActionGlobalWebFragment(title, url);
    }

    /**
     * Action can be used from any destination
     */
    @NonNull
    public static ActionGlobalWebDialogFragment actionGlobalWebDialogFragment(@NonNull String title, @NonNull String url) {
        // Same arguments and null checks as actionGlobalWebFragment but a distinct class and
        // action id, so the two never compare equal even with the same title and url.
        return new ActionGlobalWebDialogFragment(title, url);
    }

    /**
     * Directions for the main screen with two optional booleans, both defaulting to true; the
     * private constructor leaves creation to actionGlobalMainFragment.
     */
    public static class ActionGlobalMainFragment implements NavDirections {
        /**
         * Holds only the values actually supplied, keyed by argument name. containsKey tells an
         * unset argument apart from a set one.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalMainFragment() {
        }

        @NonNull
        public ActionGlobalMainFragment setShowAppBar(boolean ShowAppBar) {
            // Stored boxed as a Boolean; storing even true marks the argument as set, which equals
            // takes into account.
            this.arguments.put("ShowAppBar", ShowAppBar);
            return this;
        }

        @NonNull
        public ActionGlobalMainFragment setShowUserIcon(boolean ShowUserIcon) {
            this.arguments.put("ShowUserIcon", ShowUserIcon);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Arguments never set are written with their defaults, so the destination always
            // receives them.
            Bundle __outBundle = new Bundle();
            // Example: with only setShowAppBar(false) called, the Bundle holds ShowAppBar=false
            // and ShowUserIcon=true.
            if (arguments.containsKey("ShowAppBar")) {
                boolean ShowAppBar = (boolean) arguments.get("ShowAppBar");
                __outBundle.putBoolean("ShowAppBar", ShowAppBar);
            } else {
                __outBundle.putBoolean("ShowAppBar", true);
            }
            if (arguments.containsKey("ShowUserIcon")) {
                boolean ShowUserIcon = (boolean) arguments.get("ShowUserIcon");
                __outBundle.putBoolean("ShowUserIcon", ShowUserIcon);
            } else {
                __outBundle.putBoolean("ShowUserIcon", true);
            }
            return __outBundle;
        }

        public boolean getShowAppBar() {
            // Falls back to the same true that getArguments writes, so the getter and the Bundle
            // agree whether or not the setter ran.
            return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
        }

        public boolean getShowUserIcon() {
            return arguments.containsKey("ShowUserIcon") ? (boolean) arguments.get("ShowUserIcon") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalMainFragment that = (ActionGlobalMainFragment) object;
            // Set-ness counts: an action given setShowAppBar(true) and one never set both read
            // true, yet this check makes them unequal.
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
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // Worked example with both flags true: 1, then 31*1+1 = 32, then 31*32+1 = 993, then
            // 31*993 + action id = 30783 + action id, with ordinary int wraparound on overflow.
            int result = 1;
            result = 31 * result + (getShowAppBar() ? 1 : 0);
            result = 31 * result + (getShowUserIcon() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints effective values, so an unset flag shows as its default true.
            return "ActionGlobalMainFragment(actionId=" + getActionId() + "){"
                    + "ShowAppBar=" + getShowAppBar()
                    + ", ShowUserIcon=" + getShowUserIcon()
                    + "}";
        }

        @Override
        public int getActionId() {
            // This id is also folded into equals and hashCode, so actions of the same shape but
            // another id stay distinct.
            return R.id.action_global_mainFragment;
        }
    }

    /**
     * Directions for the sign-in top screen with one optional string argument.
     */
    public static class ActionGlobalSignInTopFragment implements NavDirections {
        /**
         * Holds only the values actually supplied, keyed by argument name. containsKey tells an
         * unset argument apart from a set one.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalSignInTopFragment() {
        }

        @NonNull
        public ActionGlobalSignInTopFragment setStatusBarColor(@NonNull String StatusBarColor) {
            // The @NonNull annotation does not stop a null at run time, so this explicit check
            // throws before the map is touched.
            if (StatusBarColor == null) {
                throw new IllegalArgumentException("Argument \"StatusBarColor\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("StatusBarColor", StatusBarColor);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Arguments never set are written with their defaults, so the destination always
            // receives them.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("StatusBarColor")) {
                String StatusBarColor = (String) arguments.get("StatusBarColor");
                __outBundle.putString("StatusBarColor", StatusBarColor);
            } else {
                // The default goes only into the Bundle; the map itself stays without the key.
                __outBundle.putString("StatusBarColor", "#0A0A0A");
            }
            return __outBundle;
        }

        @NonNull
        public String getStatusBarColor() {
            return (String) arguments.get("StatusBarColor");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalSignInTopFragment that = (ActionGlobalSignInTopFragment) object;
            if (arguments.containsKey("StatusBarColor") != that.arguments.containsKey("StatusBarColor")) {
                return false;
            }
            // Null-safe string comparison: two actions that both read null pass this step.
            if (getStatusBarColor() != null ? !getStatusBarColor().equals(that.getStatusBarColor()) : that.getStatusBarColor() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With no color set this adds 0, so the hash is 31*(31*1+0) + action id = 961 + action
            // id.
            result = 31 * result + (getStatusBarColor() != null ? getStatusBarColor().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalSignInTopFragment(actionId=" + getActionId() + "){"
                    + "StatusBarColor=" + getStatusBarColor()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_global_signInTopFragment;
        }
    }

    /**
     * Directions for the email verification screen; its sole argument is the optional ShowAppBar
     * flag.
     */
    public static class ActionGlobalEmailVerifyFragment implements NavDirections {
        /**
         * Holds only the values actually supplied, keyed by argument name. containsKey tells an
         * unset argument apart from a set one.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalEmailVerifyFragment() {
        }

        @NonNull
        public ActionGlobalEmailVerifyFragment setShowAppBar(boolean ShowAppBar) {
            // Calling it with true still differs from never calling it, as far as equals is
            // concerned.
            this.arguments.put("ShowAppBar", ShowAppBar);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Arguments never set are written with their defaults, so the destination always
            // receives them.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("ShowAppBar")) {
                boolean ShowAppBar = (boolean) arguments.get("ShowAppBar");
                __outBundle.putBoolean("ShowAppBar", ShowAppBar);
            } else {
                // Default true, the same value getShowAppBar returns when the key is absent.
                __outBundle.putBoolean("ShowAppBar", true);
            }
            return __outBundle;
        }

        public boolean getShowAppBar() {
            return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalEmailVerifyFragment that = (ActionGlobalEmailVerifyFragment) object;
            // Two actions whose flag reads true can still differ here if only one of them had it
            // set explicitly.
            if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
                return false;
            }
            if (getShowAppBar() != that.getShowAppBar()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With the flag unset: 31*1+1 = 32, then 31*32 + action id = 992 + action id.
            result = 31 * result + (getShowAppBar() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalEmailVerifyFragment(actionId=" + getActionId() + "){"
                    + "ShowAppBar=" + getShowAppBar()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_global_emailVerifyFragment;
        }
    }

    /**
     * Directions for the image-and-name registration screen, carrying a required UserInfo and the
     * optional ShowAppBar flag.
     */
    public static class ActionGlobalRegisterImageNameFragment implements NavDirections {
        /**
         * Holds only the values actually supplied, keyed by argument name. containsKey tells an
         * unset argument apart from a set one.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalRegisterImageNameFragment(@NonNull UserInfo userInfo) {
            // Rejects null before storing, so once construction succeeds the map holds a non-null
            // userInfo.
            if (userInfo == null) {
                throw new IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userInfo", userInfo);
        }

        @NonNull
        public ActionGlobalRegisterImageNameFragment setShowAppBar(boolean ShowAppBar) {
            this.arguments.put("ShowAppBar", ShowAppBar);
            return this;
        }

        @NonNull
        public ActionGlobalRegisterImageNameFragment setUserInfo(@NonNull UserInfo userInfo) {
            // Replaces the value from the constructor; the same null check keeps the stored value
            // non-null.
            if (userInfo == null) {
                throw new IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userInfo", userInfo);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Arguments never set are written with their defaults, so the destination always
            // receives them.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("ShowAppBar")) {
                boolean ShowAppBar = (boolean) arguments.get("ShowAppBar");
                __outBundle.putBoolean("ShowAppBar", ShowAppBar);
            } else {
                __outBundle.putBoolean("ShowAppBar", true);
            }
            if (arguments.containsKey("userInfo")) {
                UserInfo userInfo = (UserInfo) arguments.get("userInfo");
                // The class check picks the Bundle method at run time: a Parcelable type goes
                // through putParcelable, otherwise a Serializable type goes through
                // putSerializable.
                if (Parcelable.class.isAssignableFrom(UserInfo.class) || userInfo == null) {
                    __outBundle.putParcelable("userInfo", Parcelable.class.cast(userInfo));
                } else if (Serializable.class.isAssignableFrom(UserInfo.class)) {
                    __outBundle.putSerializable("userInfo", Serializable.class.cast(userInfo));
                } else {
                    // Reached only when UserInfo is neither Parcelable nor Serializable, in which
                    // case building the Bundle fails for every instance of this action.
                    throw new UnsupportedOperationException(UserInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        public boolean getShowAppBar() {
            return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
        }

        @NonNull
        public UserInfo getUserInfo() {
            // No default is needed: the key is set at construction, so this returns the value
            // passed in or the latest setUserInfo value.
            return (UserInfo) arguments.get("userInfo");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalRegisterImageNameFragment that = (ActionGlobalRegisterImageNameFragment) object;
            if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
                return false;
            }
            if (getShowAppBar() != that.getShowAppBar()) {
                return false;
            }
            // Both objects hold userInfo after construction, so this step passes and
            // UserInfo.equals below decides.
            if (arguments.containsKey("userInfo") != that.arguments.containsKey("userInfo")) {
                return false;
            }
            if (getUserInfo() != null ? !getUserInfo().equals(that.getUserInfo()) : that.getUserInfo() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getShowAppBar() ? 1 : 0);
            // Relies on UserInfo.hashCode, so equal UserInfo values must hash alike for equal
            // actions to hash alike.
            result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The userInfo part is whatever UserInfo's own toString produces.
            return "ActionGlobalRegisterImageNameFragment(actionId=" + getActionId() + "){"
                    + "ShowAppBar=" + getShowAppBar()
                    + ", userInfo=" + getUserInfo()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_global_registerImageNameFragment;
        }
    }

    /**
     * Directions for the user-info registration screen, with the same arguments, checks and
     * defaults as the image-name action but its own class and action id.
     */
    public static class ActionGlobalRegisterUserInfoFragment implements NavDirections {
        /**
         * Holds only the values actually supplied, keyed by argument name. containsKey tells an
         * unset argument apart from a set one.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalRegisterUserInfoFragment(@NonNull UserInfo userInfo) {
            // Fails fast with IllegalArgumentException whose message names the argument.
            if (userInfo == null) {
                throw new IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userInfo", userInfo);
        }

        @NonNull
        public ActionGlobalRegisterUserInfoFragment setShowAppBar(boolean ShowAppBar) {
            this.arguments.put("ShowAppBar", ShowAppBar);
            return this;
        }

        @NonNull
        public ActionGlobalRegisterUserInfoFragment setUserInfo(@NonNull UserInfo userInfo) {
            if (userInfo == null) {
                throw new IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.");
            }
            // The map keeps one entry per key, so repeated calls keep only the last UserInfo.
            this.arguments.put("userInfo", userInfo);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Arguments never set are written with their defaults, so the destination always
            // receives them.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("ShowAppBar")) {
                boolean ShowAppBar = (boolean) arguments.get("ShowAppBar");
                __outBundle.putBoolean("ShowAppBar", ShowAppBar);
            } else {
                __outBundle.putBoolean("ShowAppBar", true);
            }
            // The key is present here in every case, since construction cannot succeed without it.
            if (arguments.containsKey("userInfo")) {
                UserInfo userInfo = (UserInfo) arguments.get("userInfo");
                // The Parcelable branch is tried first, so a type that is both Parcelable and
                // Serializable goes in as a Parcelable.
                if (Parcelable.class.isAssignableFrom(UserInfo.class) || userInfo == null) {
                    __outBundle.putParcelable("userInfo", Parcelable.class.cast(userInfo));
                } else if (Serializable.class.isAssignableFrom(UserInfo.class)) {
                    __outBundle.putSerializable("userInfo", Serializable.class.cast(userInfo));
                } else {
                    throw new UnsupportedOperationException(UserInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        public boolean getShowAppBar() {
            return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
        }

        @NonNull
        public UserInfo getUserInfo() {
            return (UserInfo) arguments.get("userInfo");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalRegisterUserInfoFragment that = (ActionGlobalRegisterUserInfoFragment) object;
            if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
                return false;
            }
            if (getShowAppBar() != that.getShowAppBar()) {
                return false;
            }
            // Passes for any two constructed instances, leaving the value comparison below to
            // decide.
            if (arguments.containsKey("userInfo") != that.arguments.containsKey("userInfo")) {
                return false;
            }
            if (getUserInfo() != null ? !getUserInfo().equals(that.getUserInfo()) : that.getUserInfo() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getShowAppBar() ? 1 : 0);
            // Worked example with ShowAppBar unset and a UserInfo hashing to h: 32, then 31*32+h =
            // 992+h, then 31*(992+h) + action id.
            result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalRegisterUserInfoFragment(actionId=" + getActionId() + "){"
                    + "ShowAppBar=" + getShowAppBar()
                    + ", userInfo=" + getUserInfo()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_global_registerUserInfoFragment;
        }
    }

    /**
     * Directions for the goal registration screen, with a required UserGoal stored as goal and the
     * optional ShowAppBar flag.
     */
    public static class ActionGlobalRegisterUserGoalFragment implements NavDirections {
        /**
         * Holds only the values actually supplied, keyed by argument name. containsKey tells an
         * unset argument apart from a set one.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalRegisterUserGoalFragment(@NonNull UserGoal goal) {
            // The goal key is filled only after this check, so a failed construction leaves no
            // partial object behind.
            if (goal == null) {
                throw new IllegalArgumentException("Argument \"goal\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("goal", goal);
        }

        @NonNull
        public ActionGlobalRegisterUserGoalFragment setShowAppBar(boolean ShowAppBar) {
            this.arguments.put("ShowAppBar", ShowAppBar);
            return this;
        }

        @NonNull
        public ActionGlobalRegisterUserGoalFragment setGoal(@NonNull UserGoal goal) {
            // Overwrites the goal given at construction; null is rejected as in the constructor.
            if (goal == null) {
                throw new IllegalArgumentException("Argument \"goal\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("goal", goal);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Arguments never set are written with their defaults, so the destination always
            // receives them.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("ShowAppBar")) {
                boolean ShowAppBar = (boolean) arguments.get("ShowAppBar");
                __outBundle.putBoolean("ShowAppBar", ShowAppBar);
            } else {
                __outBundle.putBoolean("ShowAppBar", true);
            }
            if (arguments.containsKey("goal")) {
                UserGoal goal = (UserGoal) arguments.get("goal");
                // Same type-based choice as for UserInfo: Parcelable first, then Serializable, and
                // otherwise an UnsupportedOperationException when the Bundle is built.
                if (Parcelable.class.isAssignableFrom(UserGoal.class) || goal == null) {
                    __outBundle.putParcelable("goal", Parcelable.class.cast(goal));
                } else if (Serializable.class.isAssignableFrom(UserGoal.class)) {
                    __outBundle.putSerializable("goal", Serializable.class.cast(goal));
                } else {
                    throw new UnsupportedOperationException(UserGoal.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        public boolean getShowAppBar() {
            return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
        }

        @NonNull
        public UserGoal getGoal() {
            // Returns the stored goal as it was passed in, with no default.
            return (UserGoal) arguments.get("goal");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalRegisterUserGoalFragment that = (ActionGlobalRegisterUserGoalFragment) object;
            if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
                return false;
            }
            if (getShowAppBar() != that.getShowAppBar()) {
                return false;
            }
            if (arguments.containsKey("goal") != that.arguments.containsKey("goal")) {
                return false;
            }
            // Delegates to UserGoal.equals, so goal equality is whatever that class defines.
            if (getGoal() != null ? !getGoal().equals(that.getGoal()) : that.getGoal() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getShowAppBar() ? 1 : 0);
            // A goal contributes its own hashCode; with the flag unset the running value before it
            // is 992.
            result = 31 * result + (getGoal() != null ? getGoal().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the flag's effective value and the goal's own toString.
            return "ActionGlobalRegisterUserGoalFragment(actionId=" + getActionId() + "){"
                    + "ShowAppBar=" + getShowAppBar()
                    + ", goal=" + getGoal()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_global_registerUserGoalFragment;
        }
    }

    /**
     * Directions for device registration onboarding; ShowAppBar defaults to true but ShowCloseIcon
     * to false.
     */
    public static class ActionGlobalDeviceRegisterOnBoardingFragment implements NavDirections {
        /**
         * Holds only the values actually supplied, keyed by argument name. containsKey tells an
         * unset argument apart from a set one.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalDeviceRegisterOnBoardingFragment() {
        }

        @NonNull
        public ActionGlobalDeviceRegisterOnBoardingFragment setShowAppBar(boolean ShowAppBar) {
            this.arguments.put("ShowAppBar", ShowAppBar);
            return this;
        }

        @NonNull
        public ActionGlobalDeviceRegisterOnBoardingFragment setShowCloseIcon(boolean ShowCloseIcon) {
            // Setting false explicitly reads the same as the default but still counts as set for
            // equals.
            this.arguments.put("ShowCloseIcon", ShowCloseIcon);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Arguments never set are written with their defaults, so the destination always
            // receives them.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("ShowAppBar")) {
                boolean ShowAppBar = (boolean) arguments.get("ShowAppBar");
                __outBundle.putBoolean("ShowAppBar", ShowAppBar);
            } else {
                __outBundle.putBoolean("ShowAppBar", true);
            }
            if (arguments.containsKey("ShowCloseIcon")) {
                boolean ShowCloseIcon = (boolean) arguments.get("ShowCloseIcon");
                __outBundle.putBoolean("ShowCloseIcon", ShowCloseIcon);
            } else {
                // False here, while the my-page, sync and notice actions write true for this flag.
                __outBundle.putBoolean("ShowCloseIcon", false);
            }
            return __outBundle;
        }

        public boolean getShowAppBar() {
            return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
        }

        public boolean getShowCloseIcon() {
            // Default false matches the Bundle, so a fresh action reads ShowAppBar true and
            // ShowCloseIcon false.
            return arguments.containsKey("ShowCloseIcon") ? (boolean) arguments.get("ShowCloseIcon") : false;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalDeviceRegisterOnBoardingFragment that = (ActionGlobalDeviceRegisterOnBoardingFragment) object;
            if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
                return false;
            }
            if (getShowAppBar() != that.getShowAppBar()) {
                return false;
            }
            // Checked only after ShowAppBar has matched; the first mismatch returns false.
            if (arguments.containsKey("ShowCloseIcon") != that.arguments.containsKey("ShowCloseIcon")) {
                return false;
            }
            if (getShowCloseIcon() != that.getShowCloseIcon()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Fresh action: 31*1+1 = 32, 31*32+0 = 992, then 31*992 + action id = 30752 + action
            // id.
            result = 31 * result + (getShowAppBar() ? 1 : 0);
            result = 31 * result + (getShowCloseIcon() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // A fresh action prints ShowAppBar=true, ShowCloseIcon=false after the action id.
            return "ActionGlobalDeviceRegisterOnBoardingFragment(actionId=" + getActionId() + "){"
                    + "ShowAppBar=" + getShowAppBar()
                    + ", ShowCloseIcon=" + getShowCloseIcon()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_global_deviceRegisterOnBoardingFragment;
        }
    }

    /**
     * Directions for the my-page screen with two optional flags, both defaulting to true.
     */
    public static class ActionGlobalMyPageFragment implements NavDirections {
        /**
         * Holds only the values actually supplied, keyed by argument name. containsKey tells an
         * unset argument apart from a set one.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalMyPageFragment() {
        }

        @NonNull
        public ActionGlobalMyPageFragment setShowAppBar(boolean ShowAppBar) {
            this.arguments.put("ShowAppBar", ShowAppBar);
            return this;
        }

        @NonNull
        public ActionGlobalMyPageFragment setShowCloseIcon(boolean ShowCloseIcon) {
            // Returns this, so setShowAppBar(false).setShowCloseIcon(false) changes both on one
            // object.
            this.arguments.put("ShowCloseIcon", ShowCloseIcon);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Arguments never set are written with their defaults, so the destination always
            // receives them.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("ShowAppBar")) {
                boolean ShowAppBar = (boolean) arguments.get("ShowAppBar");
                __outBundle.putBoolean("ShowAppBar", ShowAppBar);
            } else {
                __outBundle.putBoolean("ShowAppBar", true);
            }
            if (arguments.containsKey("ShowCloseIcon")) {
                boolean ShowCloseIcon = (boolean) arguments.get("ShowCloseIcon");
                __outBundle.putBoolean("ShowCloseIcon", ShowCloseIcon);
            } else {
                // True here, so a fresh action bundles both flags as true.
                __outBundle.putBoolean("ShowCloseIcon", true);
            }
            return __outBundle;
        }

        public boolean getShowAppBar() {
            return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
        }

        public boolean getShowCloseIcon() {
            return arguments.containsKey("ShowCloseIcon") ? (boolean) arguments.get("ShowCloseIcon") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalMyPageFragment that = (ActionGlobalMyPageFragment) object;
            if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
                return false;
            }
            if (getShowAppBar() != that.getShowAppBar()) {
                return false;
            }
            // Compared only after ShowAppBar passes; a difference in set-ness alone makes the
            // actions unequal.
            if (arguments.containsKey("ShowCloseIcon") != that.arguments.containsKey("ShowCloseIcon")) {
                return false;
            }
            if (getShowCloseIcon() != that.getShowCloseIcon()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getShowAppBar() ? 1 : 0);
            // Fresh action, both flags true: 32, then 993, then 31*993 + action id = 30783 +
            // action id.
            result = 31 * result + (getShowCloseIcon() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalMyPageFragment(actionId=" + getActionId() + "){"
                    + "ShowAppBar=" + getShowAppBar()
                    + ", ShowCloseIcon=" + getShowCloseIcon()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_global_myPageFragment;
        }
    }

    /**
     * Directions for the debug screen; its only argument is ShowAppBar, default true.
     */
    public static class ActionGlobalDebugFragment implements NavDirections {
        /**
         * Holds only the values actually supplied, keyed by argument name. containsKey tells an
         * unset argument apart from a set one.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalDebugFragment() {
        }

        @NonNull
        public ActionGlobalDebugFragment setShowAppBar(boolean ShowAppBar) {
            // Storing the flag also marks it as set, which equals distinguishes from the default.
            this.arguments.put("ShowAppBar", ShowAppBar);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Arguments never set are written with their defaults, so the destination always
            // receives them.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("ShowAppBar")) {
                boolean ShowAppBar = (boolean) arguments.get("ShowAppBar");
                __outBundle.putBoolean("ShowAppBar", ShowAppBar);
            } else {
                // Default true, matching getShowAppBar when the key is absent.
                __outBundle.putBoolean("ShowAppBar", true);
            }
            return __outBundle;
        }

        public boolean getShowAppBar() {
            return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalDebugFragment that = (ActionGlobalDebugFragment) object;
            // Set-ness is compared before the value, so an explicit true and an unset flag give
            // unequal actions.
            if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
                return false;
            }
            if (getShowAppBar() != that.getShowAppBar()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getShowAppBar() ? 1 : 0);
            // With the flag unset: 32, then 31*32 + action id = 992 + action id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalDebugFragment(actionId=" + getActionId() + "){"
                    + "ShowAppBar=" + getShowAppBar()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_global_DebugFragment;
        }
    }

    /**
     * Directions for the sync screen with two optional flags, both defaulting to true.
     */
    public static class ActionGlobalSyncFragment implements NavDirections {
        /**
         * Holds only the values actually supplied, keyed by argument name. containsKey tells an
         * unset argument apart from a set one.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalSyncFragment() {
        }

        @NonNull
        public ActionGlobalSyncFragment setShowAppBar(boolean ShowAppBar) {
            this.arguments.put("ShowAppBar", ShowAppBar);
            return this;
        }

        @NonNull
        public ActionGlobalSyncFragment setShowCloseIcon(boolean ShowCloseIcon) {
            // Chainable like every setter here; the value is stored boxed under its argument name.
            this.arguments.put("ShowCloseIcon", ShowCloseIcon);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Arguments never set are written with their defaults, so the destination always
            // receives them.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("ShowAppBar")) {
                boolean ShowAppBar = (boolean) arguments.get("ShowAppBar");
                __outBundle.putBoolean("ShowAppBar", ShowAppBar);
            } else {
                __outBundle.putBoolean("ShowAppBar", true);
            }
            if (arguments.containsKey("ShowCloseIcon")) {
                boolean ShowCloseIcon = (boolean) arguments.get("ShowCloseIcon");
                __outBundle.putBoolean("ShowCloseIcon", ShowCloseIcon);
            } else {
                // True by default, so the flag is false in the Bundle only after
                // setShowCloseIcon(false).
                __outBundle.putBoolean("ShowCloseIcon", true);
            }
            return __outBundle;
        }

        public boolean getShowAppBar() {
            return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
        }

        public boolean getShowCloseIcon() {
            return arguments.containsKey("ShowCloseIcon") ? (boolean) arguments.get("ShowCloseIcon") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalSyncFragment that = (ActionGlobalSyncFragment) object;
            // Explicit and default values are told apart here, even when they read the same.
            if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
                return false;
            }
            if (getShowAppBar() != that.getShowAppBar()) {
                return false;
            }
            if (arguments.containsKey("ShowCloseIcon") != that.arguments.containsKey("ShowCloseIcon")) {
                return false;
            }
            if (getShowCloseIcon() != that.getShowCloseIcon()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // ShowAppBar contributes 1 when true and 0 when false, before ShowCloseIcon and the
            // action id are mixed in.
            result = 31 * result + (getShowAppBar() ? 1 : 0);
            result = 31 * result + (getShowCloseIcon() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Example with only setShowCloseIcon(false): prints ShowAppBar=true,
            // ShowCloseIcon=false after the action id.
            return "ActionGlobalSyncFragment(actionId=" + getActionId() + "){"
                    + "ShowAppBar=" + getShowAppBar()
                    + ", ShowCloseIcon=" + getShowCloseIcon()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_global_syncFragment;
        }
    }

    /**
     * Directions for the notice screen with two optional flags, both defaulting to true.
     */
    public static class ActionGlobalNoticeFragment implements NavDirections {
        /**
         * Holds only the values actually supplied, keyed by argument name. containsKey tells an
         * unset argument apart from a set one.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalNoticeFragment() {
        }

        @NonNull
        public ActionGlobalNoticeFragment setShowAppBar(boolean ShowAppBar) {
            // Returns this so that both flags can be set in one chained expression.
            this.arguments.put("ShowAppBar", ShowAppBar);
            return this;
        }

        @NonNull
        public ActionGlobalNoticeFragment setShowCloseIcon(boolean ShowCloseIcon) {
            this.arguments.put("ShowCloseIcon", ShowCloseIcon);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Arguments never set are written with their defaults, so the destination always
            // receives them.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("ShowAppBar")) {
                boolean ShowAppBar = (boolean) arguments.get("ShowAppBar");
                __outBundle.putBoolean("ShowAppBar", ShowAppBar);
            } else {
                __outBundle.putBoolean("ShowAppBar", true);
            }
            // Unset means true in the Bundle, the same value getShowCloseIcon reports.
            if (arguments.containsKey("ShowCloseIcon")) {
                boolean ShowCloseIcon = (boolean) arguments.get("ShowCloseIcon");
                __outBundle.putBoolean("ShowCloseIcon", ShowCloseIcon);
            } else {
                __outBundle.putBoolean("ShowCloseIcon", true);
            }
            return __outBundle;
        }

        public boolean getShowAppBar() {
            return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
        }

        public boolean getShowCloseIcon() {
            return arguments.containsKey("ShowCloseIcon") ? (boolean) arguments.get("ShowCloseIcon") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalNoticeFragment that = (ActionGlobalNoticeFragment) object;
            if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
                return false;
            }
            if (getShowAppBar() != that.getShowAppBar()) {
                return false;
            }
            // Reached only when ShowAppBar matched in both set-ness and value.
            if (arguments.containsKey("ShowCloseIcon") != that.arguments.containsKey("ShowCloseIcon")) {
                return false;
            }
            if (getShowCloseIcon() != that.getShowCloseIcon()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getShowAppBar() ? 1 : 0);
            result = 31 * result + (getShowCloseIcon() ? 1 : 0);
            // With both flags false the running value is 31*(31*1+0)+0 = 961 before 31*961 +
            // action id = 29791 + action id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints effective flag values, so unset flags show as true.
            return "ActionGlobalNoticeFragment(actionId=" + getActionId() + "){"
                    + "ShowAppBar=" + getShowAppBar()
                    + ", ShowCloseIcon=" + getShowCloseIcon()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_global_noticeFragment;
        }
    }

    /**
     * Directions for a web screen, carrying a required title and url plus the optional ShowAppBar
     * flag.
     */
    public static class ActionGlobalWebFragment implements NavDirections {
        /**
         * Holds only the values actually supplied, keyed by argument name. containsKey tells an
         * unset argument apart from a set one.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalWebFragment(@NonNull String title, @NonNull String url) {
            // title is validated and stored before url is checked; a null url still throws, so no
            // half-built object is returned.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            // Checked second, so this message appears only once title has passed.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
        }

        @NonNull
        public ActionGlobalWebFragment setShowAppBar(boolean ShowAppBar) {
            this.arguments.put("ShowAppBar", ShowAppBar);
            return this;
        }

        @NonNull
        public ActionGlobalWebFragment setTitle(@NonNull String title) {
            // Replaces the title from construction; null is rejected as there.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        @NonNull
        public ActionGlobalWebFragment setUrl(@NonNull String url) {
            // Replaces the url from construction; null is rejected as there.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Arguments never set are written with their defaults, so the destination always
            // receives them.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("ShowAppBar")) {
                boolean ShowAppBar = (boolean) arguments.get("ShowAppBar");
                __outBundle.putBoolean("ShowAppBar", ShowAppBar);
            } else {
                __outBundle.putBoolean("ShowAppBar", true);
            }
            // No default branch is needed: title and url are in the map after construction, so
            // both reach the Bundle.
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
            return arguments.containsKey("ShowAppBar") ? (boolean) arguments.get("ShowAppBar") : true;
        }

        @NonNull
        public String getTitle() {
            // Returns the stored title; the constructor guarantees it is present.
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
            ActionGlobalWebFragment that = (ActionGlobalWebFragment) object;
            if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
                return false;
            }
            if (getShowAppBar() != that.getShowAppBar()) {
                return false;
            }
            // Both sides hold title after construction, so the string comparison below decides.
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
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getShowAppBar() ? 1 : 0);
            // Each string adds its own hashCode, so actions with the same title, url and flag hash
            // alike.
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Example: title Help and url u with the flag unset print ShowAppBar=true, title=Help,
            // url=u.
            return "ActionGlobalWebFragment(actionId=" + getActionId() + "){"
                    + "ShowAppBar=" + getShowAppBar()
                    + ", title=" + getTitle()
                    + ", url=" + getUrl()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_global_WebFragment;
        }
    }

    /**
     * Directions for a web dialog; arguments, defaults and null checks match
     * ActionGlobalWebFragment, only the class and action id differ.
     */
    public static class ActionGlobalWebDialogFragment implements NavDirections {
        /**
         * Holds only the values actually supplied, keyed by argument name. containsKey tells an
         * unset argument apart from a set one.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalWebDialogFragment(@NonNull String title, @NonNull String url) {
            // As in the web action, title is checked first, so with both null the message names
            // title.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
        }

        @NonNull
        public ActionGlobalWebDialogFragment setShowAppBar(boolean ShowAppBar) {
            this.arguments.put("ShowAppBar", ShowAppBar);
            return this;
        }

        @NonNull
        public ActionGlobalWebDialogFragment setTitle(@NonNull String title) {
            // Overwrites the stored title; null is rejected before the map changes.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        @NonNull
        public ActionGlobalWebDialogFragment setUrl(@NonNull String url) {
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            // Overwrites the stored url; null is rejected before the map changes.
            this.arguments.put("url", url);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Arguments never set are written with their defaults, so the destination always
            // receives them.
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("ShowAppBar")) {
                boolean ShowAppBar = (boolean) arguments.get("ShowAppBar");
                __outBundle.putBoolean("ShowAppBar", ShowAppBar);
            } else {
                __outBundle.putBoolean("ShowAppBar", true);
            }
            // title and url are present after construction, so both are written without a default
            // branch.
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
            // The getClass comparison keeps a web-dialog action from equalling a web action with
            // the same fields.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalWebDialogFragment that = (ActionGlobalWebDialogFragment) object;
            if (arguments.containsKey("ShowAppBar") != that.arguments.containsKey("ShowAppBar")) {
                return false;
            }
            if (getShowAppBar() != that.getShowAppBar()) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            // String equality on title; both sides are non-null after construction.
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            }
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getShowAppBar() ? 1 : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            // Folds in the url hash after the title hash, so swapping title and url values usually
            // changes the result.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGlobalWebDialogFragment(actionId=" + getActionId() + "){"
                    + "ShowAppBar=" + getShowAppBar()
                    + ", title=" + getTitle()
                    + ", url=" + getUrl()
                    + "}";
        }

        @Override
        public int getActionId() {
            // This id is what the navigation graph resolves for this action, distinct from the
            // web-fragment action's id.
            return R.id.action_global_WebDialogFragment;
        }
    }
}
