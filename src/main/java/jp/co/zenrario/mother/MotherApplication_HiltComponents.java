/*
 * Declares the Dagger component tree that Hilt builds for this app. A singleton root sits on top,
 * a retained-activity component and a service component sit under it, and activity, view-model,
 * fragment and view components sit lower still. Each parent reaches a child through a small module
 * that names the child as a subcomponent and binds the child's Builder to Hilt's matching builder
 * interface, so Hilt's component managers can ask a parent for a builder without knowing the
 * concrete class. A class becomes injectable in a component when that component extends its
 * injector interface. View-model bindings are split in two: key modules go in the
 * retained-activity component and binds modules go in the view-model component. None of the nested
 * classes hold state; Dagger implements the abstract classes and interfaces from their
 * annotations.
 */
package jp.co.zenrario.mother;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import jp.co.zenrario.mother.di.DataModule;
import jp.co.zenrario.mother.di.MainEnvModule;
import jp.co.zenrario.mother.di.MainModule;
import jp.co.zenrario.mother.service.MotherFirebaseMessagingService_GeneratedInjector;
import jp.co.zenrario.mother.ui.common.ProgressDialogFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.debug.DebugFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.friend.FriendDetailDialogFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.friend.FriendDetailViewModel_HiltModules;
import jp.co.zenrario.mother.ui.friend.FriendFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.friend.FriendViewModel_HiltModules;
import jp.co.zenrario.mother.ui.friend.add.FriendAddFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.friend.add.FriendAddViewModel_HiltModules;
import jp.co.zenrario.mother.ui.friend.add.FriendRequestFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.friend.add.FriendRequestViewModel_HiltModules;
import jp.co.zenrario.mother.ui.gift.GiftFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.gift.GiftViewModel_HiltModules;
import jp.co.zenrario.mother.ui.gift.complete.GiftCompleteDialogFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.gift.complete.GiftCompleteViewModel_HiltModules;
import jp.co.zenrario.mother.ui.gift.detail.GiftDetailFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.gift.detail.GiftDetailViewModel_HiltModules;
import jp.co.zenrario.mother.ui.gift.energy.GiftEnergyDialogFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.gift.energy.GiftEnergyViewModel_HiltModules;
import jp.co.zenrario.mother.ui.gift.purchase.GiftPurchaseDialogFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.gift.purchase.GiftPurchaseViewModel_HiltModules;
import jp.co.zenrario.mother.ui.home.HomeFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.home.HomeViewModel_HiltModules;
import jp.co.zenrario.mother.ui.home.challenge.DailyChallengeListDialogFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.home.challenge.DailyChallengeListViewModel_HiltModules;
import jp.co.zenrario.mother.ui.main.MainFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.measure.MeasureFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.measure.activity.MeasureActivityCompleteDialogFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.measure.activity.MeasureActivityFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.measure.activity.MeasureActivityProgressDialogFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.measure.activity.MeasureActivitySettingGoalDialogFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.measure.activity.MeasureActivitySettingGoalValueDialogFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.measure.activity.MeasureActivityStartDialogFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.measure.activity.MeasureActivityViewModel_HiltModules;
import jp.co.zenrario.mother.ui.my.MyPageFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.my.MyPageViewModel_HiltModules;
import jp.co.zenrario.mother.ui.my.account.DeleteAccountFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.my.account.DeleteAccountViewModel_HiltModules;
import jp.co.zenrario.mother.ui.my.account.EditAccountFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.my.account.EditAccountViewModel_HiltModules;
import jp.co.zenrario.mother.ui.my.account.email.EditEmailFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.my.account.email.EditEmailViewModel_HiltModules;
import jp.co.zenrario.mother.ui.my.device.DeviceSettingsFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.my.device.DeviceSettingsViewModel_HiltModules;
import jp.co.zenrario.mother.ui.my.goal.EditUserGoalFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.my.goal.EditUserGoalViewModel_HiltModules;
import jp.co.zenrario.mother.ui.my.link.LinkFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.my.link.LinkViewModel_HiltModules;
import jp.co.zenrario.mother.ui.my.profile.EditImageNameFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.my.profile.EditProfileViewModel_HiltModules;
import jp.co.zenrario.mother.ui.my.profile.EditUserInfoFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.notice.NoticeFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.notice.NoticeViewModel_HiltModules;
import jp.co.zenrario.mother.ui.ota.OtaDialogFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.ota.OtaViewModel_HiltModules;
import jp.co.zenrario.mother.ui.record.RecordDetailFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.record.RecordFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.record.RecordViewModel_HiltModules;
import jp.co.zenrario.mother.ui.register.device.DeviceRegisterInputColorDialogFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.register.device.DeviceRegisterOnBoardingFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.register.device.DeviceRegisterViewModel_HiltModules;
import jp.co.zenrario.mother.ui.register.goal.RegisterUserGoalFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.register.goal.RegisterUserGoalViewModel_HiltModules;
import jp.co.zenrario.mother.ui.register.profile.RegisterImageNameFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.register.profile.RegisterProfileViewModel_HiltModules;
import jp.co.zenrario.mother.ui.register.profile.RegisterUserInfoFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.signin.EmailVerifyFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.signin.EmailVerifyViewModel_HiltModules;
import jp.co.zenrario.mother.ui.signin.ResetPasswordFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.signin.ResetPasswordViewModel_HiltModules;
import jp.co.zenrario.mother.ui.signin.SignInFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.signin.SignInTopFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.signin.SignInViewModel_HiltModules;
import jp.co.zenrario.mother.ui.signin.SignUpFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.signin.SignUpViewModel_HiltModules;
import jp.co.zenrario.mother.ui.splash.SplashFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.sync.SyncFragment_GeneratedInjector;
import jp.co.zenrario.mother.ui.sync.SyncViewModel_HiltModules;

public final class MotherApplication_HiltComponents {
  /**
   * The private constructor means the class is never instantiated; it only holds the nested
   * component and module declarations.
   */
  private MotherApplication_HiltComponents() {
  }

  /**
   * Leaf component for views that live inside a fragment. FragmentC installs
   * ViewWithFragmentCBuilderModule, so each instance is a child of a fragment component and can
   * use fragment, activity, retained and singleton bindings. It lists no injector interfaces, so
   * it supplies bindings but injects no members of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger implements this builder inside FragmentC. ViewWithFragmentCBuilderModule binds it to
     * ViewWithFragmentComponentBuilder, the type that ViewComponentManager asks for.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One FragmentC instance can inject any fragment listed here, because it extends each fragment's
   * injector interface. To make a new fragment injectable, its injector must be added to this
   * list. FragmentEntryPoint exposes the view-model factory inputs a fragment needs.
   * ViewWithFragmentComponentBuilderEntryPoint, backed by the module installed here, lets views
   * inside the fragment build their own child component.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, ProgressDialogFragment_GeneratedInjector, DebugFragment_GeneratedInjector, FriendDetailDialogFragment_GeneratedInjector, FriendFragment_GeneratedInjector, FriendAddFragment_GeneratedInjector, FriendRequestFragment_GeneratedInjector, GiftFragment_GeneratedInjector, GiftCompleteDialogFragment_GeneratedInjector, GiftDetailFragment_GeneratedInjector, GiftEnergyDialogFragment_GeneratedInjector, GiftPurchaseDialogFragment_GeneratedInjector, HomeFragment_GeneratedInjector, DailyChallengeListDialogFragment_GeneratedInjector, MainFragment_GeneratedInjector, MeasureFragment_GeneratedInjector, MeasureActivityCompleteDialogFragment_GeneratedInjector, MeasureActivityFragment_GeneratedInjector, MeasureActivityProgressDialogFragment_GeneratedInjector, MeasureActivitySettingGoalDialogFragment_GeneratedInjector, MeasureActivitySettingGoalValueDialogFragment_GeneratedInjector, MeasureActivityStartDialogFragment_GeneratedInjector, MyPageFragment_GeneratedInjector, DeleteAccountFragment_GeneratedInjector, EditAccountFragment_GeneratedInjector, EditEmailFragment_GeneratedInjector, DeviceSettingsFragment_GeneratedInjector, EditUserGoalFragment_GeneratedInjector, LinkFragment_GeneratedInjector, EditImageNameFragment_GeneratedInjector, EditUserInfoFragment_GeneratedInjector, NoticeFragment_GeneratedInjector, OtaDialogFragment_GeneratedInjector, RecordDetailFragment_GeneratedInjector, RecordFragment_GeneratedInjector, DeviceRegisterInputColorDialogFragment_GeneratedInjector, DeviceRegisterOnBoardingFragment_GeneratedInjector, RegisterUserGoalFragment_GeneratedInjector, RegisterImageNameFragment_GeneratedInjector, RegisterUserInfoFragment_GeneratedInjector, EmailVerifyFragment_GeneratedInjector, ResetPasswordFragment_GeneratedInjector, SignInFragment_GeneratedInjector, SignInTopFragment_GeneratedInjector, SignUpFragment_GeneratedInjector, SplashFragment_GeneratedInjector, SyncFragment_GeneratedInjector {
    // ActivityC installs FragmentCBuilderModule, which binds this builder, so a fragment component
    // can only be built from an existing activity component and always sees that activity's
    // bindings.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity rather than to a fragment. ActivityC
   * creates it through ViewCBuilderModule. Like ViewWithFragmentC, it has no modules or injector
   * interfaces of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule binds this to ViewComponentBuilder, which ActivityC exposes through
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule contributes one view model's binding, and HiltViewModelFactory's module
   * together with ViewModelFactoriesEntryPoint lets the factory read those bindings back out when
   * a view model is requested. This list names the same view models as the KeyModule list on
   * ActivityRetainedC, so a new view model needs an entry in both lists. ActivityRetainedC
   * installs ViewModelCBuilderModule, so this component is a child of the retained component and
   * can use its retained-scoped bindings.
   */
  @Subcomponent(
      modules = {
          DailyChallengeListViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          DeviceRegisterViewModel_HiltModules.BindsModule.class,
          DeviceSettingsViewModel_HiltModules.BindsModule.class,
          EditAccountViewModel_HiltModules.BindsModule.class,
          EditEmailViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          EditUserGoalViewModel_HiltModules.BindsModule.class,
          EmailVerifyViewModel_HiltModules.BindsModule.class,
          FriendAddViewModel_HiltModules.BindsModule.class,
          FriendDetailViewModel_HiltModules.BindsModule.class,
          FriendRequestViewModel_HiltModules.BindsModule.class,
          FriendViewModel_HiltModules.BindsModule.class,
          GiftCompleteViewModel_HiltModules.BindsModule.class,
          GiftDetailViewModel_HiltModules.BindsModule.class,
          GiftEnergyViewModel_HiltModules.BindsModule.class,
          GiftPurchaseViewModel_HiltModules.BindsModule.class,
          GiftViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LinkViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MeasureActivityViewModel_HiltModules.BindsModule.class,
          MyPageViewModel_HiltModules.BindsModule.class,
          NoticeViewModel_HiltModules.BindsModule.class,
          OtaViewModel_HiltModules.BindsModule.class,
          RecordViewModel_HiltModules.BindsModule.class,
          RegisterProfileViewModel_HiltModules.BindsModule.class,
          RegisterUserGoalViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SyncViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule binds this to ViewModelComponentBuilder, the builder type the
    // view-model factory code uses.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component and parent of both FragmentC and ViewC, through the two builder
   * modules listed. HiltWrapper_ActivityModule and the default view-model factories module supply
   * activity-level bindings. MainActivity_GeneratedInjector is the only activity injector extended
   * here, so MainActivity is the only activity that gets members injected by this component. The
   * builder entry points let FragmentComponentManager and ViewComponentManager obtain child
   * builders from an activity component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, MainActivity_GeneratedInjector {
    // ActivityCBuilderModule, installed in ActivityRetainedC, binds this builder, so each activity
    // component is created under a retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          DailyChallengeListViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          DeviceRegisterViewModel_HiltModules.KeyModule.class,
          DeviceSettingsViewModel_HiltModules.KeyModule.class,
          EditAccountViewModel_HiltModules.KeyModule.class,
          EditEmailViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          EditUserGoalViewModel_HiltModules.KeyModule.class,
          EmailVerifyViewModel_HiltModules.KeyModule.class,
          FriendAddViewModel_HiltModules.KeyModule.class,
          FriendDetailViewModel_HiltModules.KeyModule.class,
          FriendRequestViewModel_HiltModules.KeyModule.class,
          FriendViewModel_HiltModules.KeyModule.class,
          GiftCompleteViewModel_HiltModules.KeyModule.class,
          GiftDetailViewModel_HiltModules.KeyModule.class,
          GiftEnergyViewModel_HiltModules.KeyModule.class,
          GiftPurchaseViewModel_HiltModules.KeyModule.class,
          GiftViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LinkViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MeasureActivityViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MyPageViewModel_HiltModules.KeyModule.class,
          NoticeViewModel_HiltModules.KeyModule.class,
          OtaViewModel_HiltModules.KeyModule.class,
          RecordViewModel_HiltModules.KeyModule.class,
          RegisterProfileViewModel_HiltModules.KeyModule.class,
          RegisterUserGoalViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SyncViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // SingletonC installs ActivityRetainedCBuilderModule, and its
    // ActivityRetainedComponentBuilderEntryPoint is how this builder is fetched from the root.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component, created from SingletonC through ServiceCBuilderModule. It can use
   * singleton bindings but has no path to activity, fragment or view-model bindings. The messaging
   * service is the only class it injects.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, MotherFirebaseMessagingService_GeneratedInjector {
    /**
     * ServiceCBuilderModule binds this builder, and ServiceComponentManager reaches it through
     * ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MainEnvModule.class,
          MainModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, MotherApplication_GeneratedInjector {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC's builder as FragmentComponentBuilder, the type FragmentComponentManager
     * asks for.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to FragmentCBuilderModule, so views and fragments share the same
   * activity parent.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC's builder as ViewComponentBuilder; the same object is returned with only its
     * type widened.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so view-model components hang off the
   * retained component.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC's builder as ViewModelComponentBuilder, the type the view-model factory
     * asks for.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes each ActivityC a child of the retained component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC's builder as ActivityComponentBuilder for ActivityComponentManager.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC's builder as ActivityRetainedComponentBuilder; the same object is
     * returned with only its type widened.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components sit beside the retained component rather than
   * under it.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC's builder as ServiceComponentBuilder for ServiceComponentManager.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
