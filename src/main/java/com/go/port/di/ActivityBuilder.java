/*
 * Declares the Dagger module that gives each listed activity and fragment its own injector. Each
 * annotated method makes Dagger generate a subcomponent whose builder is bound into a map keyed by
 * the target class. AppComponent includes this module, so those injectors can reach app-wide
 * bindings.
 */
package com.go.port.di;

import com.go.port.AdsShowActivity;
import com.go.port.BalanceActivity;
import com.go.port.FragmentCats;
import com.go.port.FragmentCreate;
import com.go.port.FragmentRates;
import com.go.port.MainActivity;
import com.go.port.fragments.FragmentAll;
import com.go.port.fragments.FragmentAllMy;
import com.go.port.fragments.FragmentProfile;
import com.go.port.web.ActivityCardWebPayment;
import com.go.port.web.ActivityWebPayment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ActivityBuilder {

    /**
     * Dagger never calls this method; only its return type matters, naming the class that gets an
     * injector.
     */
    @ContributesAndroidInjector
    abstract MainActivity bindMainActivity();

    @ContributesAndroidInjector
    abstract BalanceActivity bindBalanceActivity();

    @ContributesAndroidInjector
    abstract FragmentAll bindFragmentAll();

    @ContributesAndroidInjector
    abstract FragmentAllMy bindFragmentAllMy();

    @ContributesAndroidInjector
    abstract FragmentCats bindFragmentCats();

    @ContributesAndroidInjector
    abstract FragmentCreate bindFragmentCreate();

    @ContributesAndroidInjector
    abstract FragmentProfile bindFragmentProfile();

    @ContributesAndroidInjector
    abstract FragmentRates bindFragmentRates();

    @ContributesAndroidInjector
    abstract ActivityCardWebPayment bindActivityCardWebPayment();

    @ContributesAndroidInjector
    abstract ActivityWebPayment bindActivityWebPayment();

    /**
     * A new activity or fragment needs its own method here, or injecting it fails at runtime.
     */
    @ContributesAndroidInjector
    abstract AdsShowActivity bindAdsShowActivity();
}
