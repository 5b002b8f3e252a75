/*
 * Injects a FragmentSearchEndlessLoadBack through Dagger: create wraps a provider of the
 * child-fragment DispatchingAndroidInjector, and injectMembers calls get on that provider on each
 * injection. It then hands the result to DaggerAppCompatDialogFragment_MembersInjector to set on
 * the instance, so only that inherited injector is filled in.
 */
package com.go.port.fragments;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentSearchEndlessLoadBack_MembersInjector implements MembersInjector<FragmentSearchEndlessLoadBack> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public FragmentSearchEndlessLoadBack_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static MembersInjector<FragmentSearchEndlessLoadBack> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        return new FragmentSearchEndlessLoadBack_MembersInjector(childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(FragmentSearchEndlessLoadBack instance) {
        // The provider is queried at injection time rather than in the constructor, so each
        // injectMembers call uses whatever the provider returns at that moment.
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    }
}
