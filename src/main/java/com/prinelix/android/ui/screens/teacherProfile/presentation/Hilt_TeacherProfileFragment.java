/*
 * Gives TeacherProfileFragment its Hilt wiring. Attaching, through either onAttach overload,
 * builds a FragmentContextWrapper around the fragment's own context and then runs inject a single
 * time. The fragment component comes from a FragmentComponentManager that is created lazily and
 * reused afterwards. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory hand
 * out wrappers or Hilt factories bound to this fragment. Order matters: super.onAttach must come
 * first, since initContext reads super.getContext().
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation;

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

public abstract class Hilt_TeacherProfileFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that the two onAttach overloads, which both call it, act only the first
     * time.
     */
    public boolean injected = false;

    private void inject() {
        if (!injected) {
            // Marked before the cast, so a repeated attach never reaches the component lookup
            // again.
            injected = true;
            // TeacherProfileFragment has no members to inject; only the types are checked
            TeacherProfileFragment_GeneratedInjector injector = (TeacherProfileFragment_GeneratedInjector) generatedComponent();
            TeacherProfileFragment fragment = (TeacherProfileFragment) this;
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
        // The condition handed to Preconditions.a holds when no wrapper exists yet or when the
        // wrapper resolves to the activity now attaching; a different activity makes it false.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    public final void initContext() {
        if (this.fragmentContextWrapper == null) {
            Context fragmentContext = super.getContext();
            this.fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(fragmentContext, this);
            // Records the FragmentGetContextFix setting for this context; getContext relies on it
            // after detach.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(fragmentContext);
        }
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null, and unless contextFixApplied is true the
        // method returns null instead of the wrapper that is still stored.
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
        // A new wrapper is made on every call, so views inflated by this fragment resolve their
        // Hilt components against it.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: the volatile read avoids the lock once the manager exists,
            // and the second null check inside stops two racing threads from creating two
            // managers.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
