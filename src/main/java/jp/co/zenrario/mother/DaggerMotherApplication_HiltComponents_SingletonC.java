/*
 * Builds the app's dependency graph with Dagger and Hilt. A singleton component holds cached
 * providers for the Firebase clients, the HTTP stack, preferences, the device SDK object and the
 * repositories. Child components for retained activities, activities, fragments, views, services
 * and ViewModels keep references back up to it, so every level reads singletons from the same
 * SingletonCImpl. Callers start at builder(), must supply an ApplicationContextModule, and then
 * call build(). Objects are created lazily: a provider's get() switches on an integer id, and
 * DoubleCheck caches the result for the application-wide types.
 */
package jp.co.zenrario.mother;

import android.app.Activity;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.storage.FirebaseStorage;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.zenrario.mother.api.ApiRequestInterceptor;
import jp.co.zenrario.mother.api.MotherAppApiService;
import jp.co.zenrario.mother.api.MotherAppAuthenticator;
import jp.co.zenrario.mother.data.AppUserRepository;
import jp.co.zenrario.mother.data.DailyChallengeRepository;
import jp.co.zenrario.mother.data.FriendRepository;
import jp.co.zenrario.mother.data.GiftRepository;
import jp.co.zenrario.mother.data.LogRepository;
import jp.co.zenrario.mother.data.MotherAppPreferences;
import jp.co.zenrario.mother.data.MotherRepository;
import jp.co.zenrario.mother.data.NoticeRepository;
import jp.co.zenrario.mother.data.UserInfoRepository;
import jp.co.zenrario.mother.di.DataModule;
import jp.co.zenrario.mother.di.DataModule_ProvideFirebaseAuthFactory;
import jp.co.zenrario.mother.di.DataModule_ProvideFirebaseStorageFactory;
import jp.co.zenrario.mother.di.DataModule_ProvideFirestoreFactory;
import jp.co.zenrario.mother.di.DataModule_ProvideMotherAppApiServiceFactory;
import jp.co.zenrario.mother.di.DataModule_ProvideOkHttpFactory;
import jp.co.zenrario.mother.di.MainEnvModule;
import jp.co.zenrario.mother.di.MainEnvModule_ProvideRemoteConfigSettingFactory;
import jp.co.zenrario.mother.di.MainModule;
import jp.co.zenrario.mother.di.MainModule_ProvideBluetoothAdapterFactory;
import jp.co.zenrario.mother.di.MainModule_ProvideMotherFactory;
import jp.co.zenrario.mother.di.MainModule_ProvideRemoteConfigFactory;
import jp.co.zenrario.mother.di.MainModule_ProvideWriteLogThreadFactory;
import jp.co.zenrario.mother.sdk.Mother;
import jp.co.zenrario.mother.service.MotherFirebaseMessagingService;
import jp.co.zenrario.mother.service.MotherFirebaseMessagingService_MembersInjector;
import jp.co.zenrario.mother.ui.common.ProgressDialogFragment;
import jp.co.zenrario.mother.ui.debug.DebugFragment;
import jp.co.zenrario.mother.ui.debug.DebugFragment_MembersInjector;
import jp.co.zenrario.mother.ui.friend.FriendDetailDialogFragment;
import jp.co.zenrario.mother.ui.friend.FriendDetailViewModel;
import jp.co.zenrario.mother.ui.friend.FriendDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.friend.FriendFragment;
import jp.co.zenrario.mother.ui.friend.FriendViewModel;
import jp.co.zenrario.mother.ui.friend.FriendViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.friend.add.FriendAddFragment;
import jp.co.zenrario.mother.ui.friend.add.FriendAddViewModel;
import jp.co.zenrario.mother.ui.friend.add.FriendAddViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.friend.add.FriendRequestFragment;
import jp.co.zenrario.mother.ui.friend.add.FriendRequestViewModel;
import jp.co.zenrario.mother.ui.friend.add.FriendRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.gift.GiftFragment;
import jp.co.zenrario.mother.ui.gift.GiftViewModel;
import jp.co.zenrario.mother.ui.gift.GiftViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.gift.complete.GiftCompleteDialogFragment;
import jp.co.zenrario.mother.ui.gift.complete.GiftCompleteViewModel;
import jp.co.zenrario.mother.ui.gift.complete.GiftCompleteViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.gift.detail.GiftDetailFragment;
import jp.co.zenrario.mother.ui.gift.detail.GiftDetailViewModel;
import jp.co.zenrario.mother.ui.gift.detail.GiftDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.gift.energy.GiftEnergyDialogFragment;
import jp.co.zenrario.mother.ui.gift.energy.GiftEnergyViewModel;
import jp.co.zenrario.mother.ui.gift.energy.GiftEnergyViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.gift.purchase.GiftPurchaseDialogFragment;
import jp.co.zenrario.mother.ui.gift.purchase.GiftPurchaseViewModel;
import jp.co.zenrario.mother.ui.gift.purchase.GiftPurchaseViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.home.HomeFragment;
import jp.co.zenrario.mother.ui.home.HomeViewModel;
import jp.co.zenrario.mother.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.home.challenge.DailyChallengeListDialogFragment;
import jp.co.zenrario.mother.ui.home.challenge.DailyChallengeListViewModel;
import jp.co.zenrario.mother.ui.home.challenge.DailyChallengeListViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.main.MainFragment;
import jp.co.zenrario.mother.ui.measure.MeasureFragment;
import jp.co.zenrario.mother.ui.measure.activity.MeasureActivityCompleteDialogFragment;
import jp.co.zenrario.mother.ui.measure.activity.MeasureActivityFragment;
import jp.co.zenrario.mother.ui.measure.activity.MeasureActivityProgressDialogFragment;
import jp.co.zenrario.mother.ui.measure.activity.MeasureActivitySettingGoalDialogFragment;
import jp.co.zenrario.mother.ui.measure.activity.MeasureActivitySettingGoalValueDialogFragment;
import jp.co.zenrario.mother.ui.measure.activity.MeasureActivityStartDialogFragment;
import jp.co.zenrario.mother.ui.measure.activity.MeasureActivityViewModel;
import jp.co.zenrario.mother.ui.measure.activity.MeasureActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.my.MyPageFragment;
import jp.co.zenrario.mother.ui.my.MyPageViewModel;
import jp.co.zenrario.mother.ui.my.MyPageViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.my.account.DeleteAccountFragment;
import jp.co.zenrario.mother.ui.my.account.DeleteAccountViewModel;
import jp.co.zenrario.mother.ui.my.account.DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.my.account.EditAccountFragment;
import jp.co.zenrario.mother.ui.my.account.EditAccountViewModel;
import jp.co.zenrario.mother.ui.my.account.EditAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.my.account.email.EditEmailFragment;
import jp.co.zenrario.mother.ui.my.account.email.EditEmailViewModel;
import jp.co.zenrario.mother.ui.my.account.email.EditEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.my.device.DeviceSettingsFragment;
import jp.co.zenrario.mother.ui.my.device.DeviceSettingsViewModel;
import jp.co.zenrario.mother.ui.my.device.DeviceSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.my.goal.EditUserGoalFragment;
import jp.co.zenrario.mother.ui.my.goal.EditUserGoalViewModel;
import jp.co.zenrario.mother.ui.my.goal.EditUserGoalViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.my.link.LinkFragment;
import jp.co.zenrario.mother.ui.my.link.LinkViewModel;
import jp.co.zenrario.mother.ui.my.link.LinkViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.my.profile.EditImageNameFragment;
import jp.co.zenrario.mother.ui.my.profile.EditProfileViewModel;
import jp.co.zenrario.mother.ui.my.profile.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.my.profile.EditUserInfoFragment;
import jp.co.zenrario.mother.ui.notice.NoticeFragment;
import jp.co.zenrario.mother.ui.notice.NoticeViewModel;
import jp.co.zenrario.mother.ui.notice.NoticeViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.ota.OtaDialogFragment;
import jp.co.zenrario.mother.ui.ota.OtaViewModel;
import jp.co.zenrario.mother.ui.ota.OtaViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.record.RecordDetailFragment;
import jp.co.zenrario.mother.ui.record.RecordFragment;
import jp.co.zenrario.mother.ui.record.RecordViewModel;
import jp.co.zenrario.mother.ui.record.RecordViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.register.device.DeviceRegisterInputColorDialogFragment;
import jp.co.zenrario.mother.ui.register.device.DeviceRegisterOnBoardingFragment;
import jp.co.zenrario.mother.ui.register.device.DeviceRegisterViewModel;
import jp.co.zenrario.mother.ui.register.device.DeviceRegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.register.goal.RegisterUserGoalFragment;
import jp.co.zenrario.mother.ui.register.goal.RegisterUserGoalViewModel;
import jp.co.zenrario.mother.ui.register.goal.RegisterUserGoalViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.register.profile.RegisterImageNameFragment;
import jp.co.zenrario.mother.ui.register.profile.RegisterProfileViewModel;
import jp.co.zenrario.mother.ui.register.profile.RegisterProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.register.profile.RegisterUserInfoFragment;
import jp.co.zenrario.mother.ui.signin.EmailVerifyFragment;
import jp.co.zenrario.mother.ui.signin.EmailVerifyViewModel;
import jp.co.zenrario.mother.ui.signin.EmailVerifyViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.signin.ResetPasswordFragment;
import jp.co.zenrario.mother.ui.signin.ResetPasswordViewModel;
import jp.co.zenrario.mother.ui.signin.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.signin.SignInFragment;
import jp.co.zenrario.mother.ui.signin.SignInTopFragment;
import jp.co.zenrario.mother.ui.signin.SignInViewModel;
import jp.co.zenrario.mother.ui.signin.SignInViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.signin.SignUpFragment;
import jp.co.zenrario.mother.ui.signin.SignUpViewModel;
import jp.co.zenrario.mother.ui.signin.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.ui.splash.SplashFragment;
import jp.co.zenrario.mother.ui.sync.SyncFragment;
import jp.co.zenrario.mother.ui.sync.SyncViewModel;
import jp.co.zenrario.mother.ui.sync.SyncViewModel_HiltModules_KeyModule_ProvideFactory;
import jp.co.zenrario.mother.util.WriteLogThread;

import okhttp3.OkHttpClient;

/**
 * Entry point for the graph. It cannot be instantiated and only exposes builder(). The unchecked
 * and rawtypes suppressions cover two things: the casts from typed providers to raw Provider in
 * the ViewModel map, and the (T) casts inside the switch providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMotherApplication_HiltComponents_SingletonC {
  private DaggerMotherApplication_HiltComponents_SingletonC() {
  }

  // Returns a fresh Builder on each call, and no state is shared between builders. Building twice
  // from two builders therefore gives two independent graphs, each with its own singleton caches.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the modules that the singleton component needs. Only ApplicationContextModule is
  // mandatory; build() fills in default instances for the two app modules. Each setter rejects
  // null immediately rather than waiting for build time.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called, and build() refuses to continue while
     * it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private MainEnvModule mainEnvModule;

    private MainModule mainModule;

    private Builder() {
    }

    /**
     * Required. It supplies the application Context used for the preferences, the API service, the
     * SDK object, the log thread and the Bluetooth adapter. Passing null throws a
     * NullPointerException here, and never calling this makes build() throw.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder dataModule(DataModule dataModule) {
      // The argument is still checked for null even though it is then discarded, so a null value
      // fails here just as it does in the other setters.
      Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Same as dataModule: a null argument throws, and any other value is dropped.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Optional. When it is absent, build() creates a MainEnvModule with its no-argument
     * constructor. In this graph the module is used only to provide FirebaseRemoteConfigSettings.
     */
    public Builder mainEnvModule(MainEnvModule mainEnvModule) {
      this.mainEnvModule = Preconditions.checkNotNull(mainEnvModule);
      return this;
    }

    /**
     * Optional. The instance stored here is the one on which the SDK object, log thread, remote
     * config and Bluetooth adapter provide methods are later called. If none is set, a default one
     * is used.
     */
    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public MotherApplication_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule was never set. This check runs before any defaults are
      // filled in or any component is constructed.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Defaults are written back into the builder's own fields. A second build() on the same
      // builder therefore reuses these module instances, while still creating a new SingletonCImpl
      // with fresh caches.
      if (mainEnvModule == null) {
        this.mainEnvModule = new MainEnvModule();
      }
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      // The constructor sets up every provider before returning, but it does not construct any
      // dependency until that dependency is first requested.
      return new SingletonCImpl(applicationContextModule, mainEnvModule, mainModule);
    }
  }

  // Needs no seed value, because the retained component depends only on the singleton. Each
  // build() returns a new ActivityRetainedCImpl with its own lifecycle cache.
  private static final class ActivityRetainedCBuilder implements MotherApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MotherApplication_HiltComponents.ActivityRetainedC build() {
      // A new retained component on every call. Nothing here reuses an earlier one.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Creates an activity component under a given retained component. The Activity must be supplied
  // through activity() before build().
  private static final class ActivityCBuilder implements MotherApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null at once, so the later build() check only catches the case where this method
      // was never called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MotherApplication_HiltComponents.ActivityC build() {
      // Throws if activity() was skipped, so a component is never created without its seed object.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Carries the three ancestor components, so that the fragment component can reach singletons and
  // create view-with-fragment builders in the same chain.
  private static final class FragmentCBuilder implements MotherApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws here. A builder whose fragment was never set fails in build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MotherApplication_HiltComponents.FragmentC build() {
      // Ensures that fragment() was called before any FragmentCImpl exists.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Used for views hosted inside a fragment. It carries four ancestors, one more than
  // ViewCBuilder, so these views sit below the fragment component instead of directly under the
  // activity.
  private static final class ViewWithFragmentCBuilder implements MotherApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected here; a missing view is caught by the check in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MotherApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws if view() was never called. The view itself is checked but is not stored by the
      // component that is returned.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds the component for views that belong directly to an activity. It carries the singleton,
  // retained and activity parents, but no fragment.
  private static final class ViewCBuilder implements MotherApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MotherApplication_HiltComponents.ViewC build() {
      // Same seed rule as the other builders: view() must have been called with a non-null View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Needs two seed values, a SavedStateHandle and a ViewModelLifecycle. It links only to the
  // singleton and retained components, with no activity or fragment parent, so ViewModels are
  // built only from objects at those two levels.
  private static final class ViewModelCBuilder implements MotherApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle stored here goes to the ViewModels that take one: gift complete, gift detail
      // and gift purchase. A null handle throws immediately.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle throws immediately. build() separately requires that this method has been
      // called.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MotherApplication_HiltComponents.ViewModelC build() {
      // Both requirements are checked before construction, and either one missing throws. A
      // builder must therefore receive both seeds before each build().
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Services hang directly off the singleton component, with no retained or activity parent. Only
  // the Service is needed as a seed.
  private static final class ServiceCBuilder implements MotherApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MotherApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Throws if service() was skipped. The resulting ServiceCImpl keeps only the singleton
      // reference.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds the ancestor references passed by its builder, from the singleton down to the fragment.
  // It declares no providers or inject methods of its own.
  private static final class ViewWithFragmentCImpl extends MotherApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. It exposes the ViewModel factory, a builder for child view
  // components, and one inject method per fragment type.
  private static final class FragmentCImpl extends MotherApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the owning activity component, so a fragment and its activity build ViewModels
     * from the same key set and the same retained component. A new factory object is still
     * produced on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this component as the fragment parent, so views created under this fragment share
      // its ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * This and the other inject methods with empty bodies set no fields: this component injects
     * nothing into these fragment types, so calling them returns without effect.
     */
    @Override
    public void injectDailyChallengeListDialogFragment(DailyChallengeListDialogFragment arg0) {
    }

    @Override
    public void injectGiftDetailFragment(GiftDetailFragment arg0) {
    }

    @Override
    public void injectGiftCompleteDialogFragment(GiftCompleteDialogFragment arg0) {
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment arg0) {
    }

    @Override
    public void injectEditEmailFragment(EditEmailFragment arg0) {
    }

    @Override
    public void injectRegisterUserInfoFragment(RegisterUserInfoFragment arg0) {
    }

    @Override
    public void injectEditAccountFragment(EditAccountFragment arg0) {
    }

    @Override
    public void injectLinkFragment(LinkFragment arg0) {
    }

    @Override
    public void injectSplashFragment(SplashFragment arg0) {
    }

    @Override
    public void injectFriendFragment(FriendFragment arg0) {
    }

    @Override
    public void injectEmailVerifyFragment(EmailVerifyFragment arg0) {
    }

    @Override
    public void injectGiftFragment(GiftFragment arg0) {
    }

    @Override
    public void injectGiftPurchaseDialogFragment(GiftPurchaseDialogFragment arg0) {
    }

    @Override
    public void injectOtaDialogFragment(OtaDialogFragment arg0) {
    }

    @Override
    public void injectMeasureActivitySettingGoalDialogFragment(
        MeasureActivitySettingGoalDialogFragment arg0) {
    }

    @Override
    public void injectNoticeFragment(NoticeFragment arg0) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment arg0) {
    }

    @Override
    public void injectEditImageNameFragment(EditImageNameFragment arg0) {
    }

    @Override
    public void injectSyncFragment(SyncFragment arg0) {
    }

    @Override
    public void injectRegisterUserGoalFragment(RegisterUserGoalFragment arg0) {
    }

    @Override
    public void injectRecordDetailFragment(RecordDetailFragment arg0) {
    }

    @Override
    public void injectEditUserInfoFragment(EditUserInfoFragment arg0) {
    }

    @Override
    public void injectSignInFragment(SignInFragment arg0) {
    }

    @Override
    public void injectMeasureActivityProgressDialogFragment(
        MeasureActivityProgressDialogFragment arg0) {
    }

    @Override
    public void injectDeviceRegisterInputColorDialogFragment(
        DeviceRegisterInputColorDialogFragment arg0) {
    }

    @Override
    public void injectRecordFragment(RecordFragment arg0) {
    }

    @Override
    public void injectMeasureFragment(MeasureFragment arg0) {
    }

    @Override
    public void injectMeasureActivityFragment(MeasureActivityFragment arg0) {
    }

    @Override
    public void injectGiftEnergyDialogFragment(GiftEnergyDialogFragment arg0) {
    }

    @Override
    public void injectProgressDialogFragment(ProgressDialogFragment arg0) {
    }

    @Override
    public void injectDebugFragment(DebugFragment arg0) {
      // The only fragment here that receives field injection. The call forwards to the private
      // helper, which sets four singleton-scoped objects.
      injectDebugFragment2(arg0);
    }

    @Override
    public void injectFriendDetailDialogFragment(FriendDetailDialogFragment arg0) {
    }

    @Override
    public void injectDeviceSettingsFragment(DeviceSettingsFragment arg0) {
    }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment arg0) {
    }

    @Override
    public void injectEditUserGoalFragment(EditUserGoalFragment arg0) {
    }

    @Override
    public void injectDeviceRegisterOnBoardingFragment(DeviceRegisterOnBoardingFragment arg0) {
    }

    @Override
    public void injectMainFragment(MainFragment arg0) {
    }

    @Override
    public void injectMeasureActivityCompleteDialogFragment(
        MeasureActivityCompleteDialogFragment arg0) {
    }

    @Override
    public void injectMeasureActivityStartDialogFragment(MeasureActivityStartDialogFragment arg0) {
    }

    @Override
    public void injectFriendRequestFragment(FriendRequestFragment arg0) {
    }

    @Override
    public void injectFriendAddFragment(FriendAddFragment arg0) {
    }

    @Override
    public void injectSignInTopFragment(SignInTopFragment arg0) {
    }

    @Override
    public void injectRegisterImageNameFragment(RegisterImageNameFragment arg0) {
    }

    @Override
    public void injectMeasureActivitySettingGoalValueDialogFragment(
        MeasureActivitySettingGoalValueDialogFragment arg0) {
    }

    @Override
    public void injectMyPageFragment(MyPageFragment arg0) {
    }

    /**
     * Sets the fields in a fixed order. Each get() either returns the cached singleton or builds
     * it on first use, so this call can be what first creates the Mother SDK object, the Firestore
     * client, Firebase Storage and the log thread. The instance is returned for chaining, but the
     * public wrapper ignores the result.
     */
    private DebugFragment injectDebugFragment2(DebugFragment instance) {
      DebugFragment_MembersInjector.injectUserInfoRepository(instance, singletonCImpl.userInfoRepositoryProvider.get());
      DebugFragment_MembersInjector.injectAppUserRepository(instance, singletonCImpl.appUserRepositoryProvider.get());
      DebugFragment_MembersInjector.injectMotherRepository(instance, singletonCImpl.motherRepositoryProvider.get());
      DebugFragment_MembersInjector.injectWriteLogThread(instance, singletonCImpl.provideWriteLogThreadProvider.get());
      return instance;
    }
  }

  // Component for views attached directly to an activity. It stores only its three ancestors and
  // provides nothing of its own.
  private static final class ViewCImpl extends MotherApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity component. It offers the ViewModel factory, the set of ViewModel keys, and builders
  // for fragment, view and ViewModel children, each of which receives this component's ancestors.
  private static final class ActivityCImpl extends MotherApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Sets no fields on the main activity, so this call has no effect.
     */
    @Override
    public void injectMainActivity(MainActivity arg0) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The factory receives the key set together with a ViewModelCBuilder bound to this
      // activity's retained component. Any ViewModel it creates therefore draws its singletons
      // from the same graph. Both the key set and the builder are new on every call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists 32 keys, one per ViewModel type, and must match the 32 entries in
      // ViewModelCImpl.getHiltViewModelMap. Adding a ViewModel means adding its key here plus a
      // provider field, a switch case and a map entry. Because ImmutableSet.of runs again, each
      // call builds a new set.
      return ImmutableSet.of(DailyChallengeListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceRegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeviceSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditUserGoalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EmailVerifyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FriendAddViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FriendDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FriendRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FriendViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GiftCompleteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GiftDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GiftEnergyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GiftPurchaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GiftViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LinkViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MeasureActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NoticeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OtaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterUserGoalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignInViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SyncViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on every call. It captures only the singleton and retained components, not
      // this activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets its own FragmentCImpl but shares this activity component as its parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // One instance is created per ViewModelCBuilder.build(). It stores the SavedStateHandle and 32
  // unscoped providers. Every get() on one of these providers makes a new ViewModel, while the
  // repositories passed into it are the shared singletons.
  private static final class ViewModelCImpl extends MotherApplication_HiltComponents.ViewModelC {
    /**
     * Read by switch cases 13, 14 and 16. These are the only ViewModels that take the component's
     * handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Assigned once in initialize() and read only by getHiltViewModelMap. The fields that follow
     * use the same pattern with ids 1 to 31.
     */
    private Provider<DailyChallengeListViewModel> dailyChallengeListViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<DeviceRegisterViewModel> deviceRegisterViewModelProvider;

    private Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider;

    private Provider<EditAccountViewModel> editAccountViewModelProvider;

    private Provider<EditEmailViewModel> editEmailViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<EditUserGoalViewModel> editUserGoalViewModelProvider;

    private Provider<EmailVerifyViewModel> emailVerifyViewModelProvider;

    private Provider<FriendAddViewModel> friendAddViewModelProvider;

    private Provider<FriendDetailViewModel> friendDetailViewModelProvider;

    private Provider<FriendRequestViewModel> friendRequestViewModelProvider;

    private Provider<FriendViewModel> friendViewModelProvider;

    private Provider<GiftCompleteViewModel> giftCompleteViewModelProvider;

    private Provider<GiftDetailViewModel> giftDetailViewModelProvider;

    private Provider<GiftEnergyViewModel> giftEnergyViewModelProvider;

    private Provider<GiftPurchaseViewModel> giftPurchaseViewModelProvider;

    private Provider<GiftViewModel> giftViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LinkViewModel> linkViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MeasureActivityViewModel> measureActivityViewModelProvider;

    private Provider<MyPageViewModel> myPageViewModelProvider;

    private Provider<NoticeViewModel> noticeViewModelProvider;

    private Provider<OtaViewModel> otaViewModelProvider;

    private Provider<RecordViewModel> recordViewModelProvider;

    private Provider<RegisterProfileViewModel> registerProfileViewModelProvider;

    private Provider<RegisterUserGoalViewModel> registerUserGoalViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<SyncViewModel> syncViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Must run in the constructor, before the map can be requested. getHiltViewModelMap reads
      // every provider field, and ImmutableMap throws on a null value.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // These providers are not wrapped in DoubleCheck, unlike the singleton ones, so nothing is
      // cached at this level. The last argument is the case number in SwitchingProvider.get(). For
      // example, id 0 builds a DailyChallengeListViewModel from the shared
      // DailyChallengeRepository.
      this.dailyChallengeListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.deviceRegisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.deviceSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.editAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.editEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.editUserGoalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.emailVerifyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.friendAddViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.friendDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.friendRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.friendViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.giftCompleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.giftDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.giftEnergyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.giftPurchaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.giftViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.linkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      // Id 20 is the only case that also runs field injection, through injectMainViewModel after
      // construction.
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.measureActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.myPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.noticeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.otaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.recordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.registerProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.registerUserGoalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.syncViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new 32-entry map on each call, keyed by the fully qualified class name of each
      // ViewModel. The raw Provider casts are needed because a Provider<HomeViewModel> is not a
      // Provider<ViewModel> under Java generics. The values are the same provider objects, so
      // looking up a name and calling get() runs the matching switch case. A duplicated key would
      // make build() throw IllegalArgumentException.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(32).put("jp.co.zenrario.mother.ui.home.challenge.DailyChallengeListViewModel", ((Provider) dailyChallengeListViewModelProvider)).put("jp.co.zenrario.mother.ui.my.account.DeleteAccountViewModel", ((Provider) deleteAccountViewModelProvider)).put("jp.co.zenrario.mother.ui.register.device.DeviceRegisterViewModel", ((Provider) deviceRegisterViewModelProvider)).put("jp.co.zenrario.mother.ui.my.device.DeviceSettingsViewModel", ((Provider) deviceSettingsViewModelProvider)).put("jp.co.zenrario.mother.ui.my.account.EditAccountViewModel", ((Provider) editAccountViewModelProvider)).put("jp.co.zenrario.mother.ui.my.account.email.EditEmailViewModel", ((Provider) editEmailViewModelProvider)).put("jp.co.zenrario.mother.ui.my.profile.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("jp.co.zenrario.mother.ui.my.goal.EditUserGoalViewModel", ((Provider) editUserGoalViewModelProvider)).put("jp.co.zenrario.mother.ui.signin.EmailVerifyViewModel", ((Provider) emailVerifyViewModelProvider)).put("jp.co.zenrario.mother.ui.friend.add.FriendAddViewModel", ((Provider) friendAddViewModelProvider)).put("jp.co.zenrario.mother.ui.friend.FriendDetailViewModel", ((Provider) friendDetailViewModelProvider)).put("jp.co.zenrario.mother.ui.friend.add.FriendRequestViewModel", ((Provider) friendRequestViewModelProvider)).put("jp.co.zenrario.mother.ui.friend.FriendViewModel", ((Provider) friendViewModelProvider)).put("jp.co.zenrario.mother.ui.gift.complete.GiftCompleteViewModel", ((Provider) giftCompleteViewModelProvider)).put("jp.co.zenrario.mother.ui.gift.detail.GiftDetailViewModel", ((Provider) giftDetailViewModelProvider)).put("jp.co.zenrario.mother.ui.gift.energy.GiftEnergyViewModel", ((Provider) giftEnergyViewModelProvider)).put("jp.co.zenrario.mother.ui.gift.purchase.GiftPurchaseViewModel", ((Provider) giftPurchaseViewModelProvider)).put("jp.co.zenrario.mother.ui.gift.GiftViewModel", ((Provider) giftViewModelProvider)).put("jp.co.zenrario.mother.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("jp.co.zenrario.mother.ui.my.link.LinkViewModel", ((Provider) linkViewModelProvider)).put("jp.co.zenrario.mother.MainViewModel", ((Provider) mainViewModelProvider)).put("jp.co.zenrario.mother.ui.measure.activity.MeasureActivityViewModel", ((Provider) measureActivityViewModelProvider)).put("jp.co.zenrario.mother.ui.my.MyPageViewModel", ((Provider) myPageViewModelProvider)).put("jp.co.zenrario.mother.ui.notice.NoticeViewModel", ((Provider) noticeViewModelProvider)).put("jp.co.zenrario.mother.ui.ota.OtaViewModel", ((Provider) otaViewModelProvider)).put("jp.co.zenrario.mother.ui.record.RecordViewModel", ((Provider) recordViewModelProvider)).put("jp.co.zenrario.mother.ui.register.profile.RegisterProfileViewModel", ((Provider) registerProfileViewModelProvider)).put("jp.co.zenrario.mother.ui.register.goal.RegisterUserGoalViewModel", ((Provider) registerUserGoalViewModelProvider)).put("jp.co.zenrario.mother.ui.signin.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("jp.co.zenrario.mother.ui.signin.SignInViewModel", ((Provider) signInViewModelProvider)).put("jp.co.zenrario.mother.ui.signin.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("jp.co.zenrario.mother.ui.sync.SyncViewModel", ((Provider) syncViewModelProvider)).build();
    }

    /**
     * Completes a MainViewModel after its constructor has run. The BluetoothAdapter is set as a
     * field, not passed to the constructor, so it is not yet available while the constructor runs.
     * The adapter is the singleton one, created from the application context on first use.
     */
    private MainViewModel injectMainViewModel(MainViewModel instance) {
      MainViewModel_MembersInjector.injectBluetoothAdapter(instance, singletonCImpl.provideBluetoothAdapterProvider.get());
      return instance;
    }

    /**
     * Dispatches on a fixed integer, so one class can serve all 32 ViewModel bindings. The id is
     * set once at construction and never changes.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        // Fixed for the life of this provider. Only values 0 to 31 have a case.
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // No case caches, so each call constructs a new object. Example: a provider made with id
        // 18 returns a HomeViewModel built from four singletons, namely the mother, app user, user
        // info and daily challenge repositories. Calling get() twice gives two HomeViewModels that
        // share those same four repositories.
        switch (id) {
          case 0: // jp.co.zenrario.mother.ui.home.challenge.DailyChallengeListViewModel 
          return (T) new DailyChallengeListViewModel(singletonCImpl.dailyChallengeRepositoryProvider.get());

          case 1: // jp.co.zenrario.mother.ui.my.account.DeleteAccountViewModel 
          return (T) new DeleteAccountViewModel(singletonCImpl.motherRepositoryProvider.get());

          case 2: // jp.co.zenrario.mother.ui.register.device.DeviceRegisterViewModel 
          return (T) new DeviceRegisterViewModel(singletonCImpl.motherRepositoryProvider.get());

          case 3: // jp.co.zenrario.mother.ui.my.device.DeviceSettingsViewModel 
          return (T) new DeviceSettingsViewModel(singletonCImpl.motherRepositoryProvider.get());

          case 4: // jp.co.zenrario.mother.ui.my.account.EditAccountViewModel 
          return (T) new EditAccountViewModel(singletonCImpl.motherRepositoryProvider.get());

          case 5: // jp.co.zenrario.mother.ui.my.account.email.EditEmailViewModel 
          return (T) new EditEmailViewModel(singletonCImpl.motherRepositoryProvider.get());

          case 6: // jp.co.zenrario.mother.ui.my.profile.EditProfileViewModel 
          // Takes three repositories; the same three are used, in the same order, by
          // RegisterProfileViewModel in case 26.
          return (T) new EditProfileViewModel(singletonCImpl.userInfoRepositoryProvider.get(), singletonCImpl.motherRepositoryProvider.get(), singletonCImpl.appUserRepositoryProvider.get());

          case 7: // jp.co.zenrario.mother.ui.my.goal.EditUserGoalViewModel 
          return (T) new EditUserGoalViewModel(singletonCImpl.userInfoRepositoryProvider.get());

          case 8: // jp.co.zenrario.mother.ui.signin.EmailVerifyViewModel 
          return (T) new EmailVerifyViewModel(singletonCImpl.motherRepositoryProvider.get());

          case 9: // jp.co.zenrario.mother.ui.friend.add.FriendAddViewModel 
          return (T) new FriendAddViewModel(singletonCImpl.friendRepositoryProvider.get(), singletonCImpl.appUserRepositoryProvider.get());

          case 10: // jp.co.zenrario.mother.ui.friend.FriendDetailViewModel 
          return (T) new FriendDetailViewModel(singletonCImpl.friendRepositoryProvider.get());

          case 11: // jp.co.zenrario.mother.ui.friend.add.FriendRequestViewModel 
          return (T) new FriendRequestViewModel(singletonCImpl.friendRepositoryProvider.get());

          case 12: // jp.co.zenrario.mother.ui.friend.FriendViewModel 
          return (T) new FriendViewModel(singletonCImpl.friendRepositoryProvider.get());

          case 13: // jp.co.zenrario.mother.ui.gift.complete.GiftCompleteViewModel 
          // Passes the handle that was given to ViewModelCBuilder, along with the app user and
          // gift repositories. The purchase case uses the same three arguments.
          return (T) new GiftCompleteViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.appUserRepositoryProvider.get(), singletonCImpl.giftRepositoryProvider.get());

          case 14: // jp.co.zenrario.mother.ui.gift.detail.GiftDetailViewModel 
          return (T) new GiftDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.appUserRepositoryProvider.get());

          case 15: // jp.co.zenrario.mother.ui.gift.energy.GiftEnergyViewModel 
          return (T) new GiftEnergyViewModel(singletonCImpl.appUserRepositoryProvider.get());

          case 16: // jp.co.zenrario.mother.ui.gift.purchase.GiftPurchaseViewModel 
          return (T) new GiftPurchaseViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.appUserRepositoryProvider.get(), singletonCImpl.giftRepositoryProvider.get());

          case 17: // jp.co.zenrario.mother.ui.gift.GiftViewModel 
          return (T) new GiftViewModel(singletonCImpl.appUserRepositoryProvider.get(), singletonCImpl.giftRepositoryProvider.get());

          case 18: // jp.co.zenrario.mother.ui.home.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.motherRepositoryProvider.get(), singletonCImpl.appUserRepositoryProvider.get(), singletonCImpl.userInfoRepositoryProvider.get(), singletonCImpl.dailyChallengeRepositoryProvider.get());

          case 19: // jp.co.zenrario.mother.ui.my.link.LinkViewModel 
          return (T) new LinkViewModel(singletonCImpl.motherRepositoryProvider.get());

          case 20: // jp.co.zenrario.mother.MainViewModel 
          // Builds the object through MainViewModel_Factory.newInstance with five singletons, then
          // calls injectMainViewModel, so the returned instance already has its BluetoothAdapter
          // set. On first use this also creates the remote config, which in turn builds the remote
          // config settings.
          return (T) viewModelCImpl.injectMainViewModel(MainViewModel_Factory.newInstance(singletonCImpl.motherRepositoryProvider.get(), singletonCImpl.userInfoRepositoryProvider.get(), singletonCImpl.appUserRepositoryProvider.get(), singletonCImpl.provideRemoteConfigProvider.get(), singletonCImpl.dailyChallengeRepositoryProvider.get()));

          case 21: // jp.co.zenrario.mother.ui.measure.activity.MeasureActivityViewModel 
          return (T) new MeasureActivityViewModel(singletonCImpl.motherRepositoryProvider.get());

          case 22: // jp.co.zenrario.mother.ui.my.MyPageViewModel 
          // One of the two cases with five dependencies. It receives the log repository and the
          // shared WriteLogThread, and that thread is also injected into the application and the
          // debug fragment.
          return (T) new MyPageViewModel(singletonCImpl.userInfoRepositoryProvider.get(), singletonCImpl.motherRepositoryProvider.get(), singletonCImpl.appUserRepositoryProvider.get(), singletonCImpl.logRepositoryProvider.get(), singletonCImpl.provideWriteLogThreadProvider.get());

          case 23: // jp.co.zenrario.mother.ui.notice.NoticeViewModel 
          return (T) new NoticeViewModel(singletonCImpl.noticeRepositoryProvider.get());

          case 24: // jp.co.zenrario.mother.ui.ota.OtaViewModel 
          return (T) new OtaViewModel(singletonCImpl.motherRepositoryProvider.get());

          case 25: // jp.co.zenrario.mother.ui.record.RecordViewModel 
          // Together with the profile cases, this is one of the cases that pull
          // UserInfoRepository, which shares the SDK object with MotherRepository.
          return (T) new RecordViewModel(singletonCImpl.motherRepositoryProvider.get(), singletonCImpl.userInfoRepositoryProvider.get());

          case 26: // jp.co.zenrario.mother.ui.register.profile.RegisterProfileViewModel 
          return (T) new RegisterProfileViewModel(singletonCImpl.userInfoRepositoryProvider.get(), singletonCImpl.motherRepositoryProvider.get(), singletonCImpl.appUserRepositoryProvider.get());

          case 27: // jp.co.zenrario.mother.ui.register.goal.RegisterUserGoalViewModel 
          return (T) new RegisterUserGoalViewModel(singletonCImpl.userInfoRepositoryProvider.get());

          case 28: // jp.co.zenrario.mother.ui.signin.ResetPasswordViewModel 
          return (T) new ResetPasswordViewModel(singletonCImpl.motherRepositoryProvider.get());

          case 29: // jp.co.zenrario.mother.ui.signin.SignInViewModel 
          return (T) new SignInViewModel(singletonCImpl.motherRepositoryProvider.get());

          case 30: // jp.co.zenrario.mother.ui.signin.SignUpViewModel 
          return (T) new SignUpViewModel(singletonCImpl.motherRepositoryProvider.get());

          case 31: // jp.co.zenrario.mother.ui.sync.SyncViewModel 
          return (T) new SyncViewModel(singletonCImpl.motherRepositoryProvider.get());

          // Cannot be reached while ids stay within the 0 to 31 assigned in initialize(). A new id
          // without a matching case fails here with an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Hilt's activity-retained level, which outlives configuration changes of an activity. It owns
  // one cached ActivityRetainedLifecycle and creates the activity components beneath it.
  private static final class ActivityRetainedCImpl extends MotherApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize() during construction and read by getActivityRetainedLifecycle().
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Must run before getActivityRetainedLifecycle() can be called, because that method reads
      // the provider field that is set here.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the lifecycle a singleton for this component: the first get() creates
      // it, and later calls return the same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity gets its own ActivityCImpl but keeps this retained component as its parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Uses the same id-switch pattern as the other providers, here with a single binding at id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle comes from Hilt's own module factory and takes no input from this graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 fails with an AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component. The one service it injects is the Firebase messaging service, which
  // receives the shared MotherRepository.
  private static final class ServiceCImpl extends MotherApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectMotherFirebaseMessagingService(MotherFirebaseMessagingService arg0) {
      injectMotherFirebaseMessagingService2(arg0);
    }

    private MotherFirebaseMessagingService injectMotherFirebaseMessagingService2(
        MotherFirebaseMessagingService instance) {
      // This may be the first request for MotherRepository. If so, it builds the whole HTTP and
      // Firebase chain behind the repository.
      MotherFirebaseMessagingService_MembersInjector.injectRepository(instance, singletonCImpl.motherRepositoryProvider.get());
      return instance;
    }
  }

  // Root of the graph. It keeps the three modules and twenty DoubleCheck-wrapped providers, one
  // for each application-wide object, all assigned by initialize() during construction. Nothing is
  // built until a provider's get() is called. Child components keep a reference to this object and
  // read these fields directly.
  private static final class SingletonCImpl extends MotherApplication_HiltComponents.SingletonC {
    private final MainModule mainModule;

    private final ApplicationContextModule applicationContextModule;

    private final MainEnvModule mainEnvModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Shared by the request interceptor, the authenticator and the mother, app user and log
     * repositories, so all of them see the same FirebaseAuth instance.
     */
    private Provider<FirebaseAuth> provideFirebaseAuthProvider;

    private Provider<MotherRepository> motherRepositoryProvider;

    private Provider<MotherAppApiService> provideMotherAppApiServiceProvider;

    private Provider<OkHttpClient> provideOkHttpProvider;

    private Provider<ApiRequestInterceptor> apiRequestInterceptorProvider;

    private Provider<MotherAppPreferences> motherAppPreferencesProvider;

    private Provider<Mother> provideMotherProvider;

    private Provider<FirebaseFirestore> provideFirestoreProvider;

    /**
     * One thread object per graph. The application, the debug fragment and MyPageViewModel all
     * receive this same instance.
     */
    private Provider<WriteLogThread> provideWriteLogThreadProvider;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private Provider<FirebaseStorage> provideFirebaseStorageProvider;

    private Provider<AppUserRepository> appUserRepositoryProvider;

    private Provider<DailyChallengeRepository> dailyChallengeRepositoryProvider;

    private Provider<FriendRepository> friendRepositoryProvider;

    private Provider<GiftRepository> giftRepositoryProvider;

    private Provider<FirebaseRemoteConfigSettings> provideRemoteConfigSettingProvider;

    private Provider<FirebaseRemoteConfig> provideRemoteConfigProvider;

    private Provider<BluetoothAdapter> provideBluetoothAdapterProvider;

    private Provider<LogRepository> logRepositoryProvider;

    private Provider<NoticeRepository> noticeRepositoryProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        MainEnvModule mainEnvModuleParam, MainModule mainModuleParam) {
      this.mainModule = mainModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.mainEnvModule = mainEnvModuleParam;

      // Runs last in the constructor, so the module fields are already set before any provider
      // exists. The providers read those fields only when get() is first called.
      initialize(applicationContextModuleParam, mainEnvModuleParam, mainModuleParam);

    }

    /**
     * Not cached: each call creates a new MotherAppAuthenticator. It is called only from the
     * OkHttpClient case, which runs once because that provider is DoubleCheck-wrapped, so one
     * authenticator exists per graph.
     */
    private MotherAppAuthenticator motherAppAuthenticator() {
      return new MotherAppAuthenticator(provideFirebaseAuthProvider.get(), motherAppPreferencesProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final MainEnvModule mainEnvModuleParam, final MainModule mainModuleParam) {
      // The assignment order places dependencies before their dependents, but correctness does not
      // rely on it, since SwitchingProvider reads these fields only inside get(), after
      // construction has finished. Ids do not follow field order: FirebaseAuth is id 4 and
      // MotherRepository is id 0.
      this.provideFirebaseAuthProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAuth>(singletonCImpl, 4));
      this.motherAppPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<MotherAppPreferences>(singletonCImpl, 5));
      this.apiRequestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ApiRequestInterceptor>(singletonCImpl, 3));
      this.provideOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.provideMotherAppApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<MotherAppApiService>(singletonCImpl, 1));
      this.provideMotherProvider = DoubleCheck.provider(new SwitchingProvider<Mother>(singletonCImpl, 6));
      this.provideFirestoreProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseFirestore>(singletonCImpl, 7));
      // Resolving MotherRepository (id 0) for the first time pulls in the API service (1). That
      // needs the OkHttpClient (2), which needs the request interceptor (3), built from
      // FirebaseAuth (4) and preferences (5), plus a new authenticator. The repository then also
      // needs the SDK object (6) and Firestore (7). Later requests for any of these reuse the
      // cached instances.
      this.motherRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MotherRepository>(singletonCImpl, 0));
      this.provideWriteLogThreadProvider = DoubleCheck.provider(new SwitchingProvider<WriteLogThread>(singletonCImpl, 8));
      this.provideFirebaseStorageProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseStorage>(singletonCImpl, 10));
      // UserInfoRepository (9) depends on FirebaseStorage (10), so its first get() also creates
      // the storage client.
      this.userInfoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserInfoRepository>(singletonCImpl, 9));
      this.appUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppUserRepository>(singletonCImpl, 11));
      this.dailyChallengeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DailyChallengeRepository>(singletonCImpl, 12));
      this.friendRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FriendRepository>(singletonCImpl, 13));
      this.giftRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GiftRepository>(singletonCImpl, 14));
      this.provideRemoteConfigSettingProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfigSettings>(singletonCImpl, 16));
      // The settings are id 16 and the remote config is id 15. Getting the config first builds the
      // settings from MainEnvModule and passes them to MainModule.
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 15));
      this.provideBluetoothAdapterProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothAdapter>(singletonCImpl, 17));
      this.logRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LogRepository>(singletonCImpl, 18));
      this.noticeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NoticeRepository>(singletonCImpl, 19));
    }

    @Override
    public void injectMotherApplication(MotherApplication arg0) {
      // Sets the repository and the log thread on the application. Whenever this runs, it creates
      // MotherRepository with its whole chain, plus WriteLogThread, if they do not exist yet.
      injectMotherApplication2(arg0);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, meaning no binding in this graph contributes a value for this flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a builder for a new retained component bound to this singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get a builder bound only to this singleton, with no retained or activity level.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The order only affects when each object is first built: MotherRepository's chain is created
     * before the log thread.
     */
    private MotherApplication injectMotherApplication2(MotherApplication instance) {
      MotherApplication_MembersInjector.injectRepository(instance, motherRepositoryProvider.get());
      MotherApplication_MembersInjector.injectWriteLogThread(instance, provideWriteLogThreadProvider.get());
      return instance;
    }

    /**
     * These cases are reached only through the DoubleCheck wrappers set in initialize(). Once a
     * case body returns successfully, later calls receive the cached result instead of running it
     * again.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // jp.co.zenrario.mother.data.MotherRepository 
          // Five dependencies, the widest case in this switch and the usual way into the chain
          // traced in initialize().
          return (T) new MotherRepository(singletonCImpl.provideMotherAppApiServiceProvider.get(), singletonCImpl.motherAppPreferencesProvider.get(), singletonCImpl.provideFirebaseAuthProvider.get(), singletonCImpl.provideMotherProvider.get(), singletonCImpl.provideFirestoreProvider.get());

          case 1: // jp.co.zenrario.mother.api.MotherAppApiService 
          // The application Context is fetched from the module each time a case runs, rather than
          // held in a provider of its own.
          return (T) DataModule_ProvideMotherAppApiServiceFactory.provideMotherAppApiService(singletonCImpl.provideOkHttpProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // okhttp3.OkHttpClient 
          // The authenticator is built fresh through motherAppAuthenticator(), while the
          // interceptor comes from its cached provider. Both read the same FirebaseAuth and
          // preferences instances.
          return (T) DataModule_ProvideOkHttpFactory.provideOkHttp(singletonCImpl.apiRequestInterceptorProvider.get(), singletonCImpl.motherAppAuthenticator());

          case 3: // jp.co.zenrario.mother.api.ApiRequestInterceptor 
          return (T) new ApiRequestInterceptor(singletonCImpl.provideFirebaseAuthProvider.get(), singletonCImpl.motherAppPreferencesProvider.get());

          case 4: // com.google.firebase.auth.FirebaseAuth 
          return (T) DataModule_ProvideFirebaseAuthFactory.provideFirebaseAuth();

          case 5: // jp.co.zenrario.mother.data.MotherAppPreferences 
          // Built from the application context alone. The interceptor, the authenticator and
          // MotherRepository all share this one preferences object.
          return (T) new MotherAppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // jp.co.zenrario.mother.sdk.Mother 
          // Calls made on MainModule use the module instance held by this component, which is
          // either the one given to the builder or the default created in build().
          return (T) MainModule_ProvideMotherFactory.provideMother(singletonCImpl.mainModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.google.firebase.firestore.FirebaseFirestore 
          return (T) DataModule_ProvideFirestoreFactory.provideFirestore();

          case 8: // jp.co.zenrario.mother.util.WriteLogThread 
          // Built once from the application context. Every consumer shown here gets this same
          // thread object.
          return (T) MainModule_ProvideWriteLogThreadFactory.provideWriteLogThread(singletonCImpl.mainModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // jp.co.zenrario.mother.data.UserInfoRepository 
          // Shares the SDK object with MotherRepository, because both read the same cached
          // provider.
          return (T) new UserInfoRepository(singletonCImpl.provideMotherProvider.get(), singletonCImpl.provideFirebaseStorageProvider.get());

          case 10: // com.google.firebase.storage.FirebaseStorage 
          return (T) DataModule_ProvideFirebaseStorageFactory.provideFirebaseStorage();

          case 11: // jp.co.zenrario.mother.data.AppUserRepository 
          // Uses the API service, so when AppUserRepository is created first it also builds the
          // HTTP client chain.
          return (T) new AppUserRepository(singletonCImpl.provideFirestoreProvider.get(), singletonCImpl.provideFirebaseAuthProvider.get(), singletonCImpl.provideMotherAppApiServiceProvider.get());

          case 12: // jp.co.zenrario.mother.data.DailyChallengeRepository 
          // This case and the friend, gift and notice repositories (13, 14, 19) each take only the
          // shared API service.
          return (T) new DailyChallengeRepository(singletonCImpl.provideMotherAppApiServiceProvider.get());

          case 13: // jp.co.zenrario.mother.data.FriendRepository 
          return (T) new FriendRepository(singletonCImpl.provideMotherAppApiServiceProvider.get());

          case 14: // jp.co.zenrario.mother.data.GiftRepository 
          return (T) new GiftRepository(singletonCImpl.provideMotherAppApiServiceProvider.get());

          case 15: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
          // Reads the settings provider first, which builds the settings at id 16 on first use.
          return (T) MainModule_ProvideRemoteConfigFactory.provideRemoteConfig(singletonCImpl.mainModule, singletonCImpl.provideRemoteConfigSettingProvider.get());

          case 16: // com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings 
          return (T) MainEnvModule_ProvideRemoteConfigSettingFactory.provideRemoteConfigSetting(singletonCImpl.mainEnvModule);

          case 17: // android.bluetooth.BluetoothAdapter 
          // Built from the application context. In this graph only MainViewModel receives it,
          // through injectMainViewModel.
          return (T) MainModule_ProvideBluetoothAdapterFactory.provideBluetoothAdapter(singletonCImpl.mainModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // jp.co.zenrario.mother.data.LogRepository 
          // Shares FirebaseStorage with UserInfoRepository, and FirebaseAuth with the HTTP stack
          // and the other repositories.
          return (T) new LogRepository(singletonCImpl.provideFirebaseStorageProvider.get(), singletonCImpl.provideFirebaseAuthProvider.get());

          case 19: // jp.co.zenrario.mother.data.NoticeRepository 
          return (T) new NoticeRepository(singletonCImpl.provideMotherAppApiServiceProvider.get());

          // Ids 0 to 19 are all assigned in initialize(), and any other value fails here with an
          // AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
