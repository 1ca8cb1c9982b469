/*
 * Gives the tablet notification fragment its Hilt wiring. On either onAttach overload, it wraps
 * the fragment's context in a FragmentContextWrapper tied to this fragment and then injects
 * members once through the fragment component. generatedComponent lazily creates one
 * FragmentComponentManager that is shared by every later call. getContext, the layout inflater and
 * the default view-model factory all go through wrappers or Hilt factories bound to this fragment.
 * initContext runs only after super.onAttach, because it reads super.getContext().
 */
package com.prinelix.android.ui.screens.tablet.inboxNotSelected.presentation;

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

public abstract class Hilt_TabletInboxNotSelectedNotificationFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the injector call, so a second onAttach, through either overload, skips
     * injection.
     */
    public boolean injected = false;

    private void inject() {
        if (!injected) {
            // Flipped first so that, even if the injector re-enters, members are injected at most
            // once per instance.
            injected = true;
            ((TabletInboxNotSelectedNotificationFragment_GeneratedInjector) generatedComponent()).inject((TabletInboxNotSelectedNotificationFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition passed to Preconditions.a is true when no wrapper exists yet or when the
        // wrapper's activity is the one now attaching; reattaching to a different activity makes
        // it false.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    public final void initContext() {
        if (this.fragmentContextWrapper == null) {
            Context fragmentContext = super.getContext();
            this.fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(fragmentContext, this);
            // Remembers the FragmentGetContextFix setting for this context; getContext uses it to
            // decide what to return after detach.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(fragmentContext);
        }
    }

    @Override
    public final Context getContext() {
        // Once detached, super.getContext() is null, and unless contextFixApplied is true this
        // returns null rather than the wrapper still held in the field.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContext();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a fresh wrapper around the inflater, so views inflated for this fragment
        // resolve Hilt's view components against it.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field lets the unlocked read see a fully built
            // manager, and the lock stops two threads from each creating one.
            synchronized (this.componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
