/*
 * Base class for BookmarkQuizFragment that connects the fragment to Hilt: it lazily builds a
 * FragmentComponentManager, wraps the fragment's context in a FragmentContextWrapper and routes
 * view model creation through Hilt's factory. Both onAttach overloads create the wrapper first.
 * Only on the first attach do they fetch the component and cast it to the fragment's injector.
 * getContext and onGetLayoutInflater both hand out wrapped contexts, so code that asks the
 * fragment for a context, or inflates its views, sees a wrapper rather than the raw host context.
 */
package com.prinelix.android.ui.screens.quiz.presentation.bookmark;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BookmarkQuizFragment extends BaseQuizFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until ensureContextWrapper first runs and never replaced afterwards, which is why the
     * activity check in onAttach(Activity) compares against it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix at the moment the wrapper is built; until then it keeps its
     * default of false.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unsynchronized null check in generatedComponent sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before the component lookup, so a second attach of the same instance
        // skips this block entirely.
        if (!this.injected) {
            this.injected = true;
            // The injector has no members to inject; only the component and the cast are checked
            BookmarkQuizFragment_GeneratedInjector injector = (BookmarkQuizFragment_GeneratedInjector) generatedComponent();
            BookmarkQuizFragment fragment = (BookmarkQuizFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet, or when the wrapper's activity is the
        // one now attaching; re-attaching to a different activity makes it false.
        Preconditions.a(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            BookmarkQuizFragment_GeneratedInjector injector = (BookmarkQuizFragment_GeneratedInjector) generatedComponent();
            BookmarkQuizFragment fragment = (BookmarkQuizFragment) this;
            injector.getClass();
        }
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Wraps whatever super.getContext() returns at this moment; once the field is
            // non-null, later calls never rewrap, even if the host context changes.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While disableGetContextFix is false, a detached fragment reports no context instead of
        // the cached wrapper; only a true flag lets the wrapper be returned after detachment.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built per call around the inflater, not the cached componentContext,
        // so views inflated through the clone get a context tied to this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is layered over the superclass default factory passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The component object itself comes from the manager.
        return this.componentManager.generatedComponent();
    }
}
