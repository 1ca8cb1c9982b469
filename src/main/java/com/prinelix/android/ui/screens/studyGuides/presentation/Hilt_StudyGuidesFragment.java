/*
 * Connects a CommonFragmentCompose subclass to Hilt: attaching lazily sets up a fragment component
 * manager, getContext() and layout inflation hand out a FragmentContextWrapper, and default view
 * models come from Hilt's fragment factory. The wrapper and the manager are each created once per
 * instance, the manager under a lock, and the injection block runs only on the first attach. The
 * concrete subclass must be StudyGuidesFragment, because attach casts this to it.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonFragmentCompose;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StudyGuidesFragment extends CommonFragmentCompose
        implements GeneratedComponentManagerHolder {
    /**
     * Context wrapper handed out by {@link #getContext()} once it has been created.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Caches isFragmentGetContextFixDisabled from when the wrapper is first made; getContext()
     * checks it after the base context is gone.
     */
    public boolean contextFixApplied;

    /**
     * Volatile so a thread taking the unlocked path in generatedComponent() sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by whichever onAttach overload runs first, so the component lookup and casts never
     * repeat.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The entry point has no members; the casts only verify the component and fragment types.
            StudyGuidesFragment_GeneratedInjector injector = (StudyGuidesFragment_GeneratedInjector) generatedComponent();
            StudyGuidesFragment fragment = (StudyGuidesFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach, when no wrapper exists, or when the wrapper's activity matches
        // the attaching one; re-attaching to another activity does not.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The entry point has no members; the casts only verify the component and fragment types.
            StudyGuidesFragment_GeneratedInjector injector = (StudyGuidesFragment_GeneratedInjector) generatedComponent();
            StudyGuidesFragment fragment = (StudyGuidesFragment) this;
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context, null is returned unless the stored flag is true, when the
        // wrapper is returned anyway.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Every call wraps the inflater in a new wrapper, so inflated views get a context tied to
        // this fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock after setup, the inner test keeps
        // two racing threads from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

}
