/*
 * Carries the home screen's three navigation arguments, two flags and one non-null string, in a
 * single map keyed by argument name. fromBundle and fromSavedStateHandle read each key and fill in
 * true, true and "True" for any key that is absent. toBundle and toSavedStateHandle write the map
 * back out, using the same defaults. The nested Builder fills its own map through setters and
 * passes it to the private constructor, which copies it. equals, hashCode and toString read the
 * values through the typed getters.
 */
package jp.co.zenrario.mother.ui.home;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HomeFragmentArgs implements NavArgs {
   /**
    * Keyed by the literal argument names; the two flags are stored as Boolean and
    * AppBarTransparent as String. An instance built by the Builder holds only the keys that were
    * actually set.
    */
   private final HashMap arguments = new HashMap();

   private HomeFragmentArgs() {
   }

   /**
    * putAll copies the entries, so later setter calls on the Builder that supplied this map do not
    * change the built instance.
    */
   private HomeFragmentArgs(HashMap argumentsMap) {
      this.arguments.putAll(argumentsMap);
   }

   public static HomeFragmentArgs fromBundle(Bundle bundle) {
      HomeFragmentArgs args = new HomeFragmentArgs();
      // Sets the loader the bundle uses to unparcel its values, before any key is read.
      bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
      boolean value;
      // A missing key falls back to true; a present key keeps the boolean it holds, including
      // false.
      if(bundle.containsKey("ShowAppBar")) {
         value = bundle.getBoolean("ShowAppBar");
         args.arguments.put("ShowAppBar", Boolean.valueOf(value));
      } else {
         args.arguments.put("ShowAppBar", Boolean.valueOf(true));
      }

      if(bundle.containsKey("ShowUserIcon")) {
         value = bundle.getBoolean("ShowUserIcon");
         args.arguments.put("ShowUserIcon", Boolean.valueOf(value));
      } else {
         args.arguments.put("ShowUserIcon", Boolean.valueOf(true));
      }

      if(bundle.containsKey("AppBarTransparent")) {
         String appBarTransparent = bundle.getString("AppBarTransparent");
         // A key that is present but holds null is rejected rather than replaced by the default
         // "True"; only an absent key gets the default.
         if(appBarTransparent == null) {
            throw new IllegalArgumentException("Argument \"AppBarTransparent\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("AppBarTransparent", appBarTransparent);
      } else {
         args.arguments.put("AppBarTransparent", "True");
      }

      return args;
   }

   public static HomeFragmentArgs fromSavedStateHandle(SavedStateHandle handle) {
      HomeFragmentArgs args = new HomeFragmentArgs();
      boolean value;
      if(handle.contains("ShowAppBar")) {
         // The handle stores boxed objects, so the stored value is cast to Boolean and then
         // unboxed.
         value = ((Boolean)handle.get("ShowAppBar")).booleanValue();
         args.arguments.put("ShowAppBar", Boolean.valueOf(value));
      } else {
         args.arguments.put("ShowAppBar", Boolean.valueOf(true));
      }

      if(handle.contains("ShowUserIcon")) {
         value = ((Boolean)handle.get("ShowUserIcon")).booleanValue();
         args.arguments.put("ShowUserIcon", Boolean.valueOf(value));
      } else {
         args.arguments.put("ShowUserIcon", Boolean.valueOf(true));
      }

      if(handle.contains("AppBarTransparent")) {
         String appBarTransparent = (String)handle.get("AppBarTransparent");
         if(appBarTransparent == null) {
            throw new IllegalArgumentException("Argument \"AppBarTransparent\" is marked as non-null but was passed a null value.");
         }

         args.arguments.put("AppBarTransparent", appBarTransparent);
      } else {
         args.arguments.put("AppBarTransparent", "True");
      }

      return args;
   }

   public boolean getShowAppBar() {
      return ((Boolean)this.arguments.get("ShowAppBar")).booleanValue();
   }

   public boolean getShowUserIcon() {
      return ((Boolean)this.arguments.get("ShowUserIcon")).booleanValue();
   }

   public String getAppBarTransparent() {
      return (String)this.arguments.get("AppBarTransparent");
   }

   /**
    * Writes all three keys every time. Keys missing from the map, as after a Builder with no
    * setters, get the same defaults fromBundle would use, so fromBundle(toBundle()) returns the
    * same values.
    */
   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      if(this.arguments.containsKey("ShowAppBar")) {
         boolean showAppBar = ((Boolean)this.arguments.get("ShowAppBar")).booleanValue();
         bundle.putBoolean("ShowAppBar", showAppBar);
      } else {
         bundle.putBoolean("ShowAppBar", true);
      }

      if(this.arguments.containsKey("ShowUserIcon")) {
         boolean showUserIcon = ((Boolean)this.arguments.get("ShowUserIcon")).booleanValue();
         bundle.putBoolean("ShowUserIcon", showUserIcon);
      } else {
         bundle.putBoolean("ShowUserIcon", true);
      }

      if(this.arguments.containsKey("AppBarTransparent")) {
         String appBarTransparent = (String)this.arguments.get("AppBarTransparent");
         bundle.putString("AppBarTransparent", appBarTransparent);
      } else {
         bundle.putString("AppBarTransparent", "True");
      }

      return bundle;
   }

   /**
    * Follows the same rule as toBundle, writing into a fresh handle that fromSavedStateHandle can
    * read back.
    */
   public SavedStateHandle toSavedStateHandle() {
      SavedStateHandle handle = new SavedStateHandle();
      if(this.arguments.containsKey("ShowAppBar")) {
         boolean showAppBar = ((Boolean)this.arguments.get("ShowAppBar")).booleanValue();
         handle.set("ShowAppBar", Boolean.valueOf(showAppBar));
      } else {
         handle.set("ShowAppBar", Boolean.valueOf(true));
      }

      if(this.arguments.containsKey("ShowUserIcon")) {
         boolean showUserIcon = ((Boolean)this.arguments.get("ShowUserIcon")).booleanValue();
         handle.set("ShowUserIcon", Boolean.valueOf(showUserIcon));
      } else {
         handle.set("ShowUserIcon", Boolean.valueOf(true));
      }

      if(this.arguments.containsKey("AppBarTransparent")) {
         String appBarTransparent = (String)this.arguments.get("AppBarTransparent");
         handle.set("AppBarTransparent", appBarTransparent);
      } else {
         handle.set("AppBarTransparent", "True");
      }

      return handle;
   }

   @Override
   public boolean equals(Object object) {
      // Two instances are equal only when each key is present in both or absent in both, and the
      // present values match. The string is compared with equals rather than by identity.
      boolean result = true;
      if(this != object) {
         if(object != null && this.getClass() == object.getClass()) {
            HomeFragmentArgs other = (HomeFragmentArgs)object;
            if(this.arguments.containsKey("ShowAppBar") != other.arguments.containsKey("ShowAppBar")) {
               result = false;
            } else if(this.getShowAppBar() != other.getShowAppBar()) {
               result = false;
            } else if(this.arguments.containsKey("ShowUserIcon") != other.arguments.containsKey("ShowUserIcon")) {
               result = false;
            } else if(this.getShowUserIcon() != other.getShowUserIcon()) {
               result = false;
            } else if(this.arguments.containsKey("AppBarTransparent") != other.arguments.containsKey("AppBarTransparent")) {
               result = false;
            } else if(this.getAppBarTransparent() != null) {
               if(!this.getAppBarTransparent().equals(other.getAppBarTransparent())) {
                  result = false;
               }
            } else if(other.getAppBarTransparent() != null) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      int appBarTransparentHash = 0;
      int showAppBarHash;
      if(this.getShowAppBar()) {
         showAppBarHash = 1;
      } else {
         showAppBarHash = 0;
      }

      int showUserIconHash;
      if(this.getShowUserIcon()) {
         showUserIconHash = 1;
      } else {
         showUserIconHash = 0;
      }

      if(this.getAppBarTransparent() != null) {
         appBarTransparentHash = this.getAppBarTransparent().hashCode();
      }

      // Combines the fields with a multiplier of 31, counting each flag as 1 or 0. With both flags
      // true the result is 31 * (31 * 32 + 1) = 30783 plus the string's hash. Key presence is not
      // mixed in; this stays consistent with equals, because equal instances have equal values.
      return (31 * (31 * (showAppBarHash + 31) + showUserIconHash) + appBarTransparentHash);
   }

   @Override
   public String toString() {
      // With default values the output is HomeFragmentArgs{ShowAppBar=true, ShowUserIcon=true,
      // AppBarTransparent=True}.
      StringBuilder prefix = (new StringBuilder()).append("HomeFragmentArgs{").append("ShowAppBar=");
      boolean value = this.getShowAppBar();
      StringBuilder builder = prefix.append(value).append(", ").append("ShowUserIcon=");
      value = this.getShowUserIcon();
      builder = builder.append(value).append(", ").append("AppBarTransparent=");
      String appBarTransparent = this.getAppBarTransparent();
      return builder.append(appBarTransparent).append("}").toString();
   }

   /**
    * Starts either empty or from a copy of an existing instance's map, so edits made here never
    * reach the original.
    */
   public static final class Builder {
      private final HashMap arguments;

      public Builder() {
         this.arguments = new HashMap();
      }

      public Builder(HomeFragmentArgs original) {
         this.arguments = new HashMap();
         this.arguments.putAll(original.arguments);
      }

      /**
       * The constructor copies the map, so one Builder can produce several independent instances
       * as its setters are called between builds.
       */
      public HomeFragmentArgs build() {
         return new HomeFragmentArgs(this.arguments);
      }

      public String getAppBarTransparent() {
         return (String)this.arguments.get("AppBarTransparent");
      }

      public boolean getShowAppBar() {
         return ((Boolean)this.arguments.get("ShowAppBar")).booleanValue();
      }

      public boolean getShowUserIcon() {
         return ((Boolean)this.arguments.get("ShowUserIcon")).booleanValue();
      }

      /**
       * Applies the same non-null rule as fromBundle; on null nothing is stored and the exception
       * propagates to the caller.
       */
      public HomeFragmentArgs.Builder setAppBarTransparent(String appBarTransparent) {
         if(appBarTransparent != null) {
            this.arguments.put("AppBarTransparent", appBarTransparent);
            return this;
         } else {
            throw new IllegalArgumentException("Argument \"AppBarTransparent\" is marked as non-null but was passed a null value.");
         }
      }

      public HomeFragmentArgs.Builder setShowAppBar(boolean showAppBar) {
         this.arguments.put("ShowAppBar", Boolean.valueOf(showAppBar));
         return this;
      }

      public HomeFragmentArgs.Builder setShowUserIcon(boolean showUserIcon) {
         this.arguments.put("ShowUserIcon", Boolean.valueOf(showUserIcon));
         return this;
      }
   }
}
