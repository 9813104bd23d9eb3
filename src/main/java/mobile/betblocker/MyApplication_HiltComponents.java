/*
 * Declares Dagger's component tree as nested types: SingletonC includes the builder module for
 * ActivityRetainedC, which includes the builder modules for ActivityC and ViewModelC, and
 * ActivityC includes the one for FragmentC. Each builder module names the child as a subcomponent
 * and binds its Builder to the Hilt builder interface, the type Hilt's component managers request
 * when they create a child. Each component implements the generated injector interfaces of the
 * classes injected at its scope, plus Hilt entry points. ViewModel keys are bound in
 * ActivityRetainedC and the ViewModel providers in ViewModelC.
 */
package mobile.betblocker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import javax.inject.Singleton;

import mobile.betblocker.data.di.NetworkModule;
import mobile.betblocker.data.di.ServiceModule;
import mobile.betblocker.presentation.MainActivity_GeneratedInjector;
import mobile.betblocker.presentation.MainViewModel_HiltModules;
import mobile.betblocker.presentation.activation.DetailsFragment_GeneratedInjector;
import mobile.betblocker.presentation.activation.DetailsViewModel_HiltModules;
import mobile.betblocker.presentation.activation.RestrictionSetupActivity_GeneratedInjector;
import mobile.betblocker.presentation.activation.RestrictionSetupViewModel_HiltModules;
import mobile.betblocker.presentation.base.EmptyViewModel_HiltModules;
import mobile.betblocker.presentation.dashboard.DashboardActivity_GeneratedInjector;
import mobile.betblocker.presentation.dashboard.DashboardViewModel_HiltModules;
import mobile.betblocker.presentation.edit.RestrictionEditActivity_GeneratedInjector;
import mobile.betblocker.presentation.language.LanguagesActivity_GeneratedInjector;
import mobile.betblocker.presentation.language.LanguagesViewModel_HiltModules;
import mobile.betblocker.presentation.splash.SplashScreenActivity_GeneratedInjector;
import mobile.betblocker.presentation.splash.SplashViewModel_HiltModules;
import mobile.betblocker.services.UserDetailsWorker_HiltModule;

/**
 * The application's component tree: singleton, activity-retained, activity, fragment and
 * ViewModel. Dagger's processor turns it into DaggerMyApplication_HiltComponents_SingletonC.
 */
public final class MyApplication_HiltComponents {
  /**
   * Not instantiable; only the nested types matter.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Makes ActivityRetainedC a child of the component that includes this module (SingletonC) and
   * exposes its Builder as ActivityRetainedComponentBuilder, the type SingletonC also offers
   * through its builder entry point.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, whose ActivityComponentBuilderEntryPoint hands out this builder
   * when an activity needs its component.
   */
  @Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also included by ActivityRetainedC, so ViewModel components hang under the retained component
   * rather than under an activity's.
   */
  @Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Included by ActivityC, whose FragmentComponentBuilderEntryPoint exposes this builder.
   */
  @Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * The committed KeyModules contribute the ViewModel keys without Hilt's qualifier; Hilt's
   * factory reads them under it.
   */
  @Module
  abstract interface ViewModelKeysModule {
    /**
     * Installed in ActivityRetainedC next to the seven KeyModules whose contributions this set
     * collects.
     */
    @Binds
    @HiltViewModelMap.KeySet
    Set<String> keys(Set<String> keys);
  }

  /**
   * The same for the ViewModel providers of the committed BindsModules.
   */
  @Module
  abstract interface ViewModelMapModule {
    /**
     * Installed in ViewModelC, the component that also includes the seven BindsModules.
     */
    @Binds
    @HiltViewModelMap
    Map<String, Provider<ViewModel>> map(Map<String, Provider<ViewModel>> map);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          NetworkModule.class,
          ServiceModule.class,
          UserDetailsWorker_HiltModule.class,
          ActivityRetainedCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Hilt keeps this component across configuration changes. Each ViewModel appears here by its
   * KeyModule and in ViewModelC by its BindsModule; the two lists name the same seven ViewModels.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ViewModelKeysModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DetailsViewModel_HiltModules.KeyModule.class,
          EmptyViewModel_HiltModules.KeyModule.class,
          LanguagesViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          RestrictionSetupViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder; ActivityRetainedCBuilderModule binds it to the Hilt
    // interface.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Activity-scoped; implements the injectors for six activities and the entry points for their
   * ViewModel factory and for building fragment components.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements DashboardActivity_GeneratedInjector,
      LanguagesActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      RestrictionEditActivity_GeneratedInjector,
      RestrictionSetupActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound by ActivityCBuilderModule.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ViewModelMapModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DetailsViewModel_HiltModules.BindsModule.class,
          EmptyViewModel_HiltModules.BindsModule.class,
          LanguagesViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          RestrictionSetupViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound by ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Lists no modules; it injects only DetailsFragment and exposes the fragment ViewModel factory
   * entry point.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements DetailsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    /**
     * Bound by FragmentCBuilderModule.
     */
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }
}
