/*
 * Wires the application's object graph by hand. A builder takes the Application, and initialize
 * stores it, an AuthUtils provider that creates its value once and then returns it, and one
 * provider per screen that hands out a fresh subcomponent builder. Injecting CustomApp gives it
 * one dispatching injector per Android type, and only the Activity one has entries. When one of
 * the five mapped activities is injected, its subcomponent gets a support-fragment injector keyed
 * by six fragment classes, and each fragment subcomponent gets the same six-entry map for its
 * child fragments. BalanceActivity, FragmentAllMy and FragmentCats also receive the shared
 * AuthUtils.
 */
package com.go.port.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.go.port.AdsShowActivity;
import com.go.port.BalanceActivity;
import com.go.port.BalanceActivity_MembersInjector;
import com.go.port.CustomApp;
import com.go.port.FragmentCats;
import com.go.port.FragmentCats_MembersInjector;
import com.go.port.FragmentCreate;
import com.go.port.FragmentRates;
import com.go.port.MainActivity;
import com.go.port.auth.AuthModule_ProvideAuthUtilsFactory;
import com.go.port.auth.AuthUtils;
import com.go.port.fragments.FragmentAll;
import com.go.port.fragments.FragmentAllMy;
import com.go.port.fragments.FragmentAllMy_MembersInjector;
import com.go.port.fragments.FragmentProfile;
import com.go.port.web.ActivityCardWebPayment;
import com.go.port.web.ActivityWebPayment;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Instances are made only through builder(). The private constructor runs initialize once, so
 * every provider field is set before any inject or provideAuthUtils call can read it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the Application given to the builder. It feeds the AuthUtils factory and is read
   * nowhere else in this component.
   */
  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates AuthUtils and later calls return that same
   * object. provideAuthUtils and the three member injections that take AuthUtils all share it.
   */
  private Provider<AuthUtils> provideAuthUtilsProvider;

  /**
   * Each activity builder provider returns a new, unseeded builder on every get(), so no builder
   * state carries over between two injections of the same activity class.
   */
  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBalanceActivity.BalanceActivitySubcomponent.Builder>
      balanceActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindAdsShowActivity.AdsShowActivitySubcomponent.Builder>
      adsShowActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindActivityWebPayment.ActivityWebPaymentSubcomponent.Builder>
      activityWebPaymentSubcomponentBuilderProvider;

  private Provider<
          ActivityBuilder_BindActivityCardWebPayment.ActivityCardWebPaymentSubcomponent.Builder>
      activityCardWebPaymentSubcomponentBuilderProvider;

  /**
   * The six fragment builder providers sit on the root component, not inside an activity
   * subcomponent. Every activity and fragment subcomponent therefore puts these same provider
   * objects into its map.
   */
  private Provider<ActivityBuilder_BindFragmentAll.FragmentAllSubcomponent.Builder>
      fragmentAllSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindFragmentAllMy.FragmentAllMySubcomponent.Builder>
      fragmentAllMySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindFragmentCats.FragmentCatsSubcomponent.Builder>
      fragmentCatsSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindFragmentProfile.FragmentProfileSubcomponent.Builder>
      fragmentProfileSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindFragmentRates.FragmentRatesSubcomponent.Builder>
      fragmentRatesSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindFragmentCreate.FragmentCreateSubcomponent.Builder>
      fragmentCreateSubcomponentBuilderProvider;

  /**
   * Reached only through Builder.build, which has already checked that an Application was
   * supplied.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * application(...) must be called on the returned builder before build(), otherwise build throws
   * IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new five-entry map on each call, and the size hint 5 matches the five put calls. The
   * dispatching injector looks up the runtime class of the instance it is given, so an activity
   * whose class is not one of these five keys has no factory here.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The raw (Provider) casts are needed because Java generics are invariant:
    // Provider<MainActivitySubcomponent.Builder> is not a Provider<AndroidInjector.Factory<?
    // extends Activity>>, even though the builder acts as such a factory.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(5)
            .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
            .put(BalanceActivity.class, (Provider) balanceActivitySubcomponentBuilderProvider)
            .put(AdsShowActivity.class, (Provider) adsShowActivitySubcomponentBuilderProvider)
            .put(ActivityWebPayment.class, (Provider) activityWebPaymentSubcomponentBuilderProvider)
            .put(
                ActivityCardWebPayment.class,
                (Provider) activityCardWebPaymentSubcomponentBuilderProvider)
            .build();
  }

  /**
   * Wraps a freshly built activity map in a new DispatchingAndroidInjector. Nothing is cached, so
   * each application injection rebuilds both.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * The BroadcastReceiver, framework Fragment, Service and ContentProvider injectors all start
   * from empty maps, so none of them has a factory for any class.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  /**
   * Also used by every activity subcomponent for its framework-fragment slot. Those subcomponents
   * reach it as DaggerAppComponent.this because each declares its own support-fragment method with
   * the same name.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }

  /**
   * Order matters in one place: applicationProvider must be assigned before the AuthUtils factory
   * is created from it, or the factory would receive null instead of the provider. The builder
   * providers read no state when created, so their order is free. They only need to be set before
   * any map is built, and the first map is built at an inject call.
   */
  private void initialize(final Builder builder) {
    // Anonymous providers are used here, not stored builders. get() runs each time a MainActivity
    // is injected and returns a builder that has not yet been seeded.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // Same per-call builder pattern for BalanceActivity. Its subcomponent is the only activity one
    // that also receives AuthUtils.
    this.balanceActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindBalanceActivity.BalanceActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindBalanceActivity.BalanceActivitySubcomponent.Builder get() {
            return new BalanceActivitySubcomponentBuilder();
          }
        };
    this.adsShowActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindAdsShowActivity.AdsShowActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindAdsShowActivity.AdsShowActivitySubcomponent.Builder get() {
            return new AdsShowActivitySubcomponentBuilder();
          }
        };
    this.activityWebPaymentSubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindActivityWebPayment.ActivityWebPaymentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindActivityWebPayment.ActivityWebPaymentSubcomponent.Builder get() {
            return new ActivityWebPaymentSubcomponentBuilder();
          }
        };
    this.activityCardWebPaymentSubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindActivityCardWebPayment
                .ActivityCardWebPaymentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindActivityCardWebPayment.ActivityCardWebPaymentSubcomponent.Builder
              get() {
            return new ActivityCardWebPaymentSubcomponentBuilder();
          }
        };
    // Wraps the Application that Builder.application already checked for null, so in the normal
    // build path this factory never holds null.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck adds single-instance caching on top of the module factory. With three injection
    // sites plus provideAuthUtils, the module method still runs at most once per component, even
    // if two threads reach it first at the same time.
    this.provideAuthUtilsProvider =
        DoubleCheck.provider(AuthModule_ProvideAuthUtilsFactory.create((Provider) applicationProvider));
    // The fragment builder providers are plain fields of the root component. The inner
    // subcomponent classes read them later through their implicit outer-instance reference when
    // they build their maps.
    this.fragmentAllSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindFragmentAll.FragmentAllSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindFragmentAll.FragmentAllSubcomponent.Builder get() {
            return new FragmentAllSubcomponentBuilder();
          }
        };
    this.fragmentAllMySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindFragmentAllMy.FragmentAllMySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindFragmentAllMy.FragmentAllMySubcomponent.Builder get() {
            return new FragmentAllMySubcomponentBuilder();
          }
        };
    this.fragmentCatsSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindFragmentCats.FragmentCatsSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindFragmentCats.FragmentCatsSubcomponent.Builder get() {
            return new FragmentCatsSubcomponentBuilder();
          }
        };
    this.fragmentProfileSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindFragmentProfile.FragmentProfileSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindFragmentProfile.FragmentProfileSubcomponent.Builder get() {
            return new FragmentProfileSubcomponentBuilder();
          }
        };
    this.fragmentRatesSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindFragmentRates.FragmentRatesSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindFragmentRates.FragmentRatesSubcomponent.Builder get() {
            return new FragmentRatesSubcomponentBuilder();
          }
        };
    this.fragmentCreateSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindFragmentCreate.FragmentCreateSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindFragmentCreate.FragmentCreateSubcomponent.Builder get() {
            return new FragmentCreateSubcomponentBuilder();
          }
        };
  }

  /**
   * The application calls this on itself. After it returns, the application can dispatch injection
   * to the five mapped activities.
   */
  @Override
  public void inject(CustomApp customApp) {
    injectCustomApp(customApp);
  }

  /**
   * Returns the cached AuthUtils. Whichever call reaches the provider first, whether here or in a
   * member injection, is the one that runs the module method.
   */
  @Override
  public AuthUtils provideAuthUtils() {
    return provideAuthUtilsProvider.get();
  }

  /**
   * Overload for a plain DaggerApplication. An argument whose static type is CustomApp resolves to
   * the more specific inject(CustomApp) instead, although both perform the same steps.
   */
  @Override
  public void inject(DaggerApplication customApp) {
    injectDaggerApplication(customApp);
  }

  /**
   * Fills the five injector fields that DaggerApplication declares, each with a newly built
   * dispatching injector. Only the activity injector has any entries.
   */
  private CustomApp injectCustomApp(CustomApp instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    // Runs last, after all five injector fields are assigned, so the application is never marked
    // injected while one of them is still unset.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  /**
   * Performs the same five assignments and the same final mark as injectCustomApp, for callers
   * that hold only the DaggerApplication type.
   */
  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  /**
   * Collects the single required input. build fails fast rather than creating a component whose
   * Application provider would hold null.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called, and build checks it.
     */
    private Application application;

    /**
     * Rejects null at once with a NullPointerException from Preconditions.checkNotNull. It returns
     * this so calls can be chained, as in builder().application(app).build().
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Throws IllegalStateException with a message such as "android.app.Application must be set"
     * when application(...) was never called. If application is called twice, the last value is
     * kept.
     */
    @Override
    public AppComponent build() {
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Used by the activity dispatching injector, which calls seedInstance with the activity being
   * injected, then build, then inject on the result. build refuses to run unless seedInstance
   * supplied a non-null activity first.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder {
    /**
     * Holds the activity passed to seedInstance. Each builder serves one injection, because the
     * provider makes a new builder every time.
     */
    private MainActivity seedInstance;

    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Same seed-then-build contract as MainActivitySubcomponentBuilder, for BalanceActivity. The
   * seed check is the only guard before the subcomponent that injects AuthUtils is created.
   */
  private final class BalanceActivitySubcomponentBuilder
      extends ActivityBuilder_BindBalanceActivity.BalanceActivitySubcomponent.Builder {
    private BalanceActivity seedInstance;

    @Override
    public ActivityBuilder_BindBalanceActivity.BalanceActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BalanceActivity.class.getCanonicalName() + " must be set");
      }
      return new BalanceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BalanceActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Seed-then-build builder for AdsShowActivity. A missing seed produces an IllegalStateException
   * naming the activity's canonical class name.
   */
  private final class AdsShowActivitySubcomponentBuilder
      extends ActivityBuilder_BindAdsShowActivity.AdsShowActivitySubcomponent.Builder {
    private AdsShowActivity seedInstance;

    @Override
    public ActivityBuilder_BindAdsShowActivity.AdsShowActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AdsShowActivity.class.getCanonicalName() + " must be set");
      }
      return new AdsShowActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdsShowActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builder for ActivityWebPayment. seedInstance already throws on null, so build's own null check
   * trips only when seedInstance was never called.
   */
  private final class ActivityWebPaymentSubcomponentBuilder
      extends ActivityBuilder_BindActivityWebPayment.ActivityWebPaymentSubcomponent.Builder {
    private ActivityWebPayment seedInstance;

    @Override
    public ActivityBuilder_BindActivityWebPayment.ActivityWebPaymentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ActivityWebPayment.class.getCanonicalName() + " must be set");
      }
      return new ActivityWebPaymentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ActivityWebPayment payment) {
      this.seedInstance = Preconditions.checkNotNull(payment);
    }
  }

  /**
   * Builder for ActivityCardWebPayment, following the same two steps: seedInstance, then build.
   */
  private final class ActivityCardWebPaymentSubcomponentBuilder
      extends ActivityBuilder_BindActivityCardWebPayment.ActivityCardWebPaymentSubcomponent
          .Builder {
    private ActivityCardWebPayment seedInstance;

    @Override
    public ActivityBuilder_BindActivityCardWebPayment.ActivityCardWebPaymentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ActivityCardWebPayment.class.getCanonicalName() + " must be set");
      }
      return new ActivityCardWebPaymentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ActivityCardWebPayment payment) {
      this.seedInstance = Preconditions.checkNotNull(payment);
    }
  }

  /**
   * Fragment builders mirror the activity ones but are reached from the support-fragment maps. The
   * dispatching injector seeds each one with the fragment being injected before it calls build.
   */
  private final class FragmentAllSubcomponentBuilder
      extends ActivityBuilder_BindFragmentAll.FragmentAllSubcomponent.Builder {
    private FragmentAll seedInstance;

    @Override
    public ActivityBuilder_BindFragmentAll.FragmentAllSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FragmentAll.class.getCanonicalName() + " must be set");
      }
      return new FragmentAllSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FragmentAll all) {
      this.seedInstance = Preconditions.checkNotNull(all);
    }
  }

  /**
   * Builder for FragmentAllMy, whose subcomponent also injects the shared AuthUtils.
   */
  private final class FragmentAllMySubcomponentBuilder
      extends ActivityBuilder_BindFragmentAllMy.FragmentAllMySubcomponent.Builder {
    private FragmentAllMy seedInstance;

    @Override
    public ActivityBuilder_BindFragmentAllMy.FragmentAllMySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FragmentAllMy.class.getCanonicalName() + " must be set");
      }
      return new FragmentAllMySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FragmentAllMy my) {
      this.seedInstance = Preconditions.checkNotNull(my);
    }
  }

  /**
   * Builder for FragmentCats. Like FragmentAllMy, it leads to a subcomponent that injects
   * AuthUtils.
   */
  private final class FragmentCatsSubcomponentBuilder
      extends ActivityBuilder_BindFragmentCats.FragmentCatsSubcomponent.Builder {
    private FragmentCats seedInstance;

    @Override
    public ActivityBuilder_BindFragmentCats.FragmentCatsSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FragmentCats.class.getCanonicalName() + " must be set");
      }
      return new FragmentCatsSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FragmentCats cats) {
      this.seedInstance = Preconditions.checkNotNull(cats);
    }
  }

  /**
   * Builder for FragmentProfile. fragmentProfileSubcomponentBuilderProvider hands out a fresh one
   * for each injection.
   */
  private final class FragmentProfileSubcomponentBuilder
      extends ActivityBuilder_BindFragmentProfile.FragmentProfileSubcomponent.Builder {
    private FragmentProfile seedInstance;

    @Override
    public ActivityBuilder_BindFragmentProfile.FragmentProfileSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FragmentProfile.class.getCanonicalName() + " must be set");
      }
      return new FragmentProfileSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FragmentProfile profile) {
      this.seedInstance = Preconditions.checkNotNull(profile);
    }
  }

  /**
   * Builder for FragmentRates. build throws IllegalStateException if seedInstance was skipped.
   */
  private final class FragmentRatesSubcomponentBuilder
      extends ActivityBuilder_BindFragmentRates.FragmentRatesSubcomponent.Builder {
    private FragmentRates seedInstance;

    @Override
    public ActivityBuilder_BindFragmentRates.FragmentRatesSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FragmentRates.class.getCanonicalName() + " must be set");
      }
      return new FragmentRatesSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FragmentRates rates) {
      this.seedInstance = Preconditions.checkNotNull(rates);
    }
  }

  /**
   * Builder for FragmentCreate, the last of the six fragment builders placed in every
   * support-fragment map.
   */
  private final class FragmentCreateSubcomponentBuilder
      extends ActivityBuilder_BindFragmentCreate.FragmentCreateSubcomponent.Builder {
    private FragmentCreate seedInstance;

    @Override
    public ActivityBuilder_BindFragmentCreate.FragmentCreateSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FragmentCreate.class.getCanonicalName() + " must be set");
      }
      return new FragmentCreateSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FragmentCreate create) {
      this.seedInstance = Preconditions.checkNotNull(create);
    }
  }

  /**
   * Gives a MainActivity two injectors. The support-fragment injector is built from this
   * subcomponent's six-entry map, and the framework-fragment injector from the root component's
   * empty map.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    /**
     * The unqualified call resolves to this class's own method, which hides the root method of the
     * same name. The second call names DaggerAppComponent.this explicitly. Swapping them would
     * give support fragments the empty map.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Builds a new dispatching injector and a new map on each call, so MainActivity receives its
     * own instance at every injection.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Six entries, matching newMapBuilder(6). The values are the root's fragment builder
     * providers, reached through the implicit DaggerAppComponent.this, so every subcomponent's map
     * holds the same keys and the same provider objects.
     */
    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(6)
              .put(FragmentAll.class, (Provider) fragmentAllSubcomponentBuilderProvider)
              .put(FragmentAllMy.class, (Provider) fragmentAllMySubcomponentBuilderProvider)
              .put(FragmentCats.class, (Provider) fragmentCatsSubcomponentBuilderProvider)
              .put(FragmentProfile.class, (Provider) fragmentProfileSubcomponentBuilderProvider)
              .put(FragmentRates.class, (Provider) fragmentRatesSubcomponentBuilderProvider)
              .put(FragmentCreate.class, (Provider) fragmentCreateSubcomponentBuilderProvider)
              .build();
    }
  }

  /**
   * The BalanceActivity subcomponent gets the same two fragment injectors as MainActivity's, plus
   * AuthUtils.
   */
  private final class BalanceActivitySubcomponentImpl
      implements ActivityBuilder_BindBalanceActivity.BalanceActivitySubcomponent {
    private BalanceActivitySubcomponentImpl(BalanceActivitySubcomponentBuilder builder) {}

    private BalanceActivity injectBalanceActivity(BalanceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Takes AuthUtils from the root's DoubleCheck provider, so this activity gets the same
      // instance as FragmentAllMy, FragmentCats and callers of provideAuthUtils. If this is the
      // first get(), it creates that instance.
      BalanceActivity_MembersInjector.injectAuthUtils(
          instance, DaggerAppComponent.this.provideAuthUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(BalanceActivity activity) {
      injectBalanceActivity(activity);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(6)
              .put(FragmentAll.class, (Provider) fragmentAllSubcomponentBuilderProvider)
              .put(FragmentAllMy.class, (Provider) fragmentAllMySubcomponentBuilderProvider)
              .put(FragmentCats.class, (Provider) fragmentCatsSubcomponentBuilderProvider)
              .put(FragmentProfile.class, (Provider) fragmentProfileSubcomponentBuilderProvider)
              .put(FragmentRates.class, (Provider) fragmentRatesSubcomponentBuilderProvider)
              .put(FragmentCreate.class, (Provider) fragmentCreateSubcomponentBuilderProvider)
              .build();
    }
  }

  /**
   * AdsShowActivity receives only the two fragment injectors, set in the same order and from the
   * same sources as for MainActivity.
   */
  private final class AdsShowActivitySubcomponentImpl
      implements ActivityBuilder_BindAdsShowActivity.AdsShowActivitySubcomponent {
    private AdsShowActivitySubcomponentImpl(AdsShowActivitySubcomponentBuilder builder) {}

    private AdsShowActivity injectAdsShowActivity(AdsShowActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(AdsShowActivity activity) {
      injectAdsShowActivity(activity);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Lists the same six fragment classes as the other subcomponents. A fragment class added to
     * one activity's map but not the others would be injectable only under that activity.
     */
    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(6)
              .put(FragmentAll.class, (Provider) fragmentAllSubcomponentBuilderProvider)
              .put(FragmentAllMy.class, (Provider) fragmentAllMySubcomponentBuilderProvider)
              .put(FragmentCats.class, (Provider) fragmentCatsSubcomponentBuilderProvider)
              .put(FragmentProfile.class, (Provider) fragmentProfileSubcomponentBuilderProvider)
              .put(FragmentRates.class, (Provider) fragmentRatesSubcomponentBuilderProvider)
              .put(FragmentCreate.class, (Provider) fragmentCreateSubcomponentBuilderProvider)
              .build();
    }
  }

  /**
   * The ActivityWebPayment subcomponent has the same structure as AdsShowActivity's: two fragment
   * injectors and no other members.
   */
  private final class ActivityWebPaymentSubcomponentImpl
      implements ActivityBuilder_BindActivityWebPayment.ActivityWebPaymentSubcomponent {
    private ActivityWebPaymentSubcomponentImpl(ActivityWebPaymentSubcomponentBuilder builder) {}

    /**
     * The support-fragment injector comes from this class's own map and the framework-fragment
     * injector from the root's empty map. The explicit DaggerAppComponent.this qualifier is what
     * tells them apart.
     */
    private ActivityWebPayment injectActivityWebPayment(ActivityWebPayment instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(ActivityWebPayment payment) {
      injectActivityWebPayment(payment);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(6)
              .put(FragmentAll.class, (Provider) fragmentAllSubcomponentBuilderProvider)
              .put(FragmentAllMy.class, (Provider) fragmentAllMySubcomponentBuilderProvider)
              .put(FragmentCats.class, (Provider) fragmentCatsSubcomponentBuilderProvider)
              .put(FragmentProfile.class, (Provider) fragmentProfileSubcomponentBuilderProvider)
              .put(FragmentRates.class, (Provider) fragmentRatesSubcomponentBuilderProvider)
              .put(FragmentCreate.class, (Provider) fragmentCreateSubcomponentBuilderProvider)
              .build();
    }
  }

  /**
   * The ActivityCardWebPayment subcomponent injects no AuthUtils, unlike BalanceActivity's.
   */
  private final class ActivityCardWebPaymentSubcomponentImpl
      implements ActivityBuilder_BindActivityCardWebPayment.ActivityCardWebPaymentSubcomponent {
    private ActivityCardWebPaymentSubcomponentImpl(
        ActivityCardWebPaymentSubcomponentBuilder builder) {}

    private ActivityCardWebPayment injectActivityCardWebPayment(ActivityCardWebPayment instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(ActivityCardWebPayment payment) {
      injectActivityCardWebPayment(payment);
    }

    /**
     * Rebuilt for each injection, like the dispatching injectors of the other subcomponents.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(6)
              .put(FragmentAll.class, (Provider) fragmentAllSubcomponentBuilderProvider)
              .put(FragmentAllMy.class, (Provider) fragmentAllMySubcomponentBuilderProvider)
              .put(FragmentCats.class, (Provider) fragmentCatsSubcomponentBuilderProvider)
              .put(FragmentProfile.class, (Provider) fragmentProfileSubcomponentBuilderProvider)
              .put(FragmentRates.class, (Provider) fragmentRatesSubcomponentBuilderProvider)
              .put(FragmentCreate.class, (Provider) fragmentCreateSubcomponentBuilderProvider)
              .build();
    }
  }

  /**
   * The FragmentAll subcomponent sets only the child-fragment injector. Fragments nested inside a
   * FragmentAll can be injected only if their class is one of the six mapped ones.
   */
  private final class FragmentAllSubcomponentImpl
      implements ActivityBuilder_BindFragmentAll.FragmentAllSubcomponent {
    private FragmentAllSubcomponentImpl(FragmentAllSubcomponentBuilder builder) {}

    /**
     * DaggerAppCompatDialogFragment_MembersInjector sets the child-fragment injector field. The
     * map behind it is the same six-entry map the activities use.
     */
    private FragmentAll injectFragmentAll(FragmentAll instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(FragmentAll all) {
      injectFragmentAll(all);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(6)
              .put(FragmentAll.class, (Provider) fragmentAllSubcomponentBuilderProvider)
              .put(FragmentAllMy.class, (Provider) fragmentAllMySubcomponentBuilderProvider)
              .put(FragmentCats.class, (Provider) fragmentCatsSubcomponentBuilderProvider)
              .put(FragmentProfile.class, (Provider) fragmentProfileSubcomponentBuilderProvider)
              .put(FragmentRates.class, (Provider) fragmentRatesSubcomponentBuilderProvider)
              .put(FragmentCreate.class, (Provider) fragmentCreateSubcomponentBuilderProvider)
              .build();
    }
  }

  /**
   * The FragmentAllMy subcomponent sets the child-fragment injector first, then the shared
   * AuthUtils.
   */
  private final class FragmentAllMySubcomponentImpl
      implements ActivityBuilder_BindFragmentAllMy.FragmentAllMySubcomponent {
    private FragmentAllMySubcomponentImpl(FragmentAllMySubcomponentBuilder builder) {}

    private FragmentAllMy injectFragmentAllMy(FragmentAllMy instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Shares the single AuthUtils with BalanceActivity and FragmentCats through the root's
      // DoubleCheck provider, so no second instance is created here.
      FragmentAllMy_MembersInjector.injectAuthUtils(
          instance, DaggerAppComponent.this.provideAuthUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(FragmentAllMy my) {
      injectFragmentAllMy(my);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(6)
              .put(FragmentAll.class, (Provider) fragmentAllSubcomponentBuilderProvider)
              .put(FragmentAllMy.class, (Provider) fragmentAllMySubcomponentBuilderProvider)
              .put(FragmentCats.class, (Provider) fragmentCatsSubcomponentBuilderProvider)
              .put(FragmentProfile.class, (Provider) fragmentProfileSubcomponentBuilderProvider)
              .put(FragmentRates.class, (Provider) fragmentRatesSubcomponentBuilderProvider)
              .put(FragmentCreate.class, (Provider) fragmentCreateSubcomponentBuilderProvider)
              .build();
    }
  }

  /**
   * The FragmentCats subcomponent is the third and last injection site for AuthUtils.
   */
  private final class FragmentCatsSubcomponentImpl
      implements ActivityBuilder_BindFragmentCats.FragmentCatsSubcomponent {
    private FragmentCatsSubcomponentImpl(FragmentCatsSubcomponentBuilder builder) {}

    private FragmentCats injectFragmentCats(FragmentCats instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Receives the same cached instance as the other two sites, because the provider is the
      // root's DoubleCheck wrapper.
      FragmentCats_MembersInjector.injectAuthUtils(
          instance, DaggerAppComponent.this.provideAuthUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(FragmentCats cats) {
      injectFragmentCats(cats);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(6)
              .put(FragmentAll.class, (Provider) fragmentAllSubcomponentBuilderProvider)
              .put(FragmentAllMy.class, (Provider) fragmentAllMySubcomponentBuilderProvider)
              .put(FragmentCats.class, (Provider) fragmentCatsSubcomponentBuilderProvider)
              .put(FragmentProfile.class, (Provider) fragmentProfileSubcomponentBuilderProvider)
              .put(FragmentRates.class, (Provider) fragmentRatesSubcomponentBuilderProvider)
              .put(FragmentCreate.class, (Provider) fragmentCreateSubcomponentBuilderProvider)
              .build();
    }
  }

  /**
   * The FragmentProfile subcomponent sets only its child-fragment injector.
   */
  private final class FragmentProfileSubcomponentImpl
      implements ActivityBuilder_BindFragmentProfile.FragmentProfileSubcomponent {
    private FragmentProfileSubcomponentImpl(FragmentProfileSubcomponentBuilder builder) {}

    private FragmentProfile injectFragmentProfile(FragmentProfile instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(FragmentProfile profile) {
      injectFragmentProfile(profile);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Includes FragmentProfile.class among its keys, so this child map can also serve
     * FragmentProfile instances handed to it.
     */
    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(6)
              .put(FragmentAll.class, (Provider) fragmentAllSubcomponentBuilderProvider)
              .put(FragmentAllMy.class, (Provider) fragmentAllMySubcomponentBuilderProvider)
              .put(FragmentCats.class, (Provider) fragmentCatsSubcomponentBuilderProvider)
              .put(FragmentProfile.class, (Provider) fragmentProfileSubcomponentBuilderProvider)
              .put(FragmentRates.class, (Provider) fragmentRatesSubcomponentBuilderProvider)
              .put(FragmentCreate.class, (Provider) fragmentCreateSubcomponentBuilderProvider)
              .build();
    }
  }

  /**
   * The FragmentRates subcomponent has the same shape as FragmentProfile's: one child-fragment
   * injector and no AuthUtils.
   */
  private final class FragmentRatesSubcomponentImpl
      implements ActivityBuilder_BindFragmentRates.FragmentRatesSubcomponent {
    private FragmentRatesSubcomponentImpl(FragmentRatesSubcomponentBuilder builder) {}

    private FragmentRates injectFragmentRates(FragmentRates instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(FragmentRates rates) {
      injectFragmentRates(rates);
    }

    /**
     * Builds a new injector on each call, backed by a new six-entry map.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(6)
              .put(FragmentAll.class, (Provider) fragmentAllSubcomponentBuilderProvider)
              .put(FragmentAllMy.class, (Provider) fragmentAllMySubcomponentBuilderProvider)
              .put(FragmentCats.class, (Provider) fragmentCatsSubcomponentBuilderProvider)
              .put(FragmentProfile.class, (Provider) fragmentProfileSubcomponentBuilderProvider)
              .put(FragmentRates.class, (Provider) fragmentRatesSubcomponentBuilderProvider)
              .put(FragmentCreate.class, (Provider) fragmentCreateSubcomponentBuilderProvider)
              .build();
    }
  }

  /**
   * The FragmentCreate subcomponent is the last of the six. Like four of them, it receives no
   * AuthUtils.
   */
  private final class FragmentCreateSubcomponentImpl
      implements ActivityBuilder_BindFragmentCreate.FragmentCreateSubcomponent {
    private FragmentCreateSubcomponentImpl(FragmentCreateSubcomponentBuilder builder) {}

    private FragmentCreate injectFragmentCreate(FragmentCreate instance) {
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(FragmentCreate create) {
      injectFragmentCreate(create);
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * This is the eleventh support-fragment map in the component, one for each of the five
     * activity and six fragment subcomponents. A change to the set of fragments has to be made in
     * all eleven to keep them alike.
     */
    private Map<
            Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>,
              Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(6)
              .put(FragmentAll.class, (Provider) fragmentAllSubcomponentBuilderProvider)
              .put(FragmentAllMy.class, (Provider) fragmentAllMySubcomponentBuilderProvider)
              .put(FragmentCats.class, (Provider) fragmentCatsSubcomponentBuilderProvider)
              .put(FragmentProfile.class, (Provider) fragmentProfileSubcomponentBuilderProvider)
              .put(FragmentRates.class, (Provider) fragmentRatesSubcomponentBuilderProvider)
              .put(FragmentCreate.class, (Provider) fragmentCreateSubcomponentBuilderProvider)
              .build();
    }
  }
}
