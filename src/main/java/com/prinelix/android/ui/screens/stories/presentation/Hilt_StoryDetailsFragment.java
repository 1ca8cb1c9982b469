/*
 * Hilt base class for StoryDetailsFragment, a CommonBottomSheetDialogCompose subclass. On attach
 * it first wraps the host context in a FragmentContextWrapper. It then fetches the fragment
 * component, built lazily and only once, and casts that component to the generated injector, but
 * only on the first attach. getContext and the layout inflater both hand out wrappers bound to
 * this fragment, and ViewModel creation goes through Hilt's fragment factory.
 */
package com.prinelix.android.ui.screens.stories.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonBottomSheetDialogCompose;
import com.prinelix.android.arch.presentation.CommonViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StoryDetailsFragment<VM extends CommonViewModel<?>> extends CommonBottomSheetDialogCompose<VM> implements GeneratedComponentManagerHolder {

    /**
     * Read from the base context only when the wrapper is first built. While it stays false,
     * getContext returns null once the fragment has no base context.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully created manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so the injector step runs once per instance
     * even if both overloads are called.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper componentContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            StoryDetailsFragment_GeneratedInjector injector = ((StoryDetailsFragment_GeneratedInjector) this.generatedComponent());
            StoryDetailsFragment fragment = ((StoryDetailsFragment) this);
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Passes only when no wrapper exists yet or the existing wrapper resolves to this same
        // activity. A later attach to a different activity fails it.
        Preconditions.a(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            StoryDetailsFragment_GeneratedInjector injector = ((StoryDetailsFragment_GeneratedInjector) this.generatedComponent());
            StoryDetailsFragment fragment = ((StoryDetailsFragment) this);
            injector.getClass();
        }
    }

    public final void ensureComponentContext() {
        // Builds the wrapper only once, so every later caller shares the first context object made
        // for this fragment.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null, and with the flag false this returns
        // null rather than the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the default one, which is passed in as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInScope = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone receive a context wrapper bound to this fragment.
        return cloneInScope.cloneInContext(new ViewComponentManager.FragmentContextWrapper(cloneInScope, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The lock is a final per-instance object, so at most one manager
        // is ever created per fragment.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
