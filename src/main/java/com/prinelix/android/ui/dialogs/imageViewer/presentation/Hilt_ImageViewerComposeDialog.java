/*
 * Base dialog fragment that connects Hilt to the fragment lifecycle. On attach it wraps the host
 * context and fetches the fragment's generated component once, then routes the context, layout
 * inflater and default ViewModel factory through Hilt's wrappers. Both onAttach overloads share
 * the injected flag, so whichever runs first does the one-time lookup and the other skips it.
 * ensureContextWrapper must run after super.onAttach, because it reads the host context the
 * superclass has just set.
 */
package com.prinelix.android.ui.dialogs.imageViewer.presentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonDialogFragmentCompose;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ImageViewerComposeDialog extends CommonDialogFragmentCompose implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper from the host context and never replaced; getContext
     * hands out this wrapper instead of the raw host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set together with contextWrapper from FragmentGetContextFix.a; when true, getContext keeps
     * returning the wrapper even after the superclass context has become null.
     */
    public boolean contextFixNeeded;
    /**
     * Volatile so that a thread seeing a non-null value in the unlocked check of
     * generatedComponent also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the one-time component lookup and is never reset, so a later re-attach of the same
     * instance skips it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ImageViewerComposeDialog_GeneratedInjector injector = (ImageViewerComposeDialog_GeneratedInjector) generatedComponent();
            ImageViewerComposeDialog dialog = (ImageViewerComposeDialog) this;
            // The injector declares no members, so only the component is resolved here.
            injector.getClass();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only when no wrapper exists yet or the existing wrapper's base is this same
        // activity; attaching to a different activity fails with the message below.
        Preconditions.a(
                contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ImageViewerComposeDialog_GeneratedInjector injector = (ImageViewerComposeDialog_GeneratedInjector) generatedComponent();
            ImageViewerComposeDialog dialog = (ImageViewerComposeDialog) this;
            // The injector declares no members, so only the component is resolved here.
            injector.getClass();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Runs only on the first call, so a later attach keeps the first wrapper, which is why
            // onAttach(Activity) requires the activity to be unchanged.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before any attach the superclass context is null and contextFixNeeded is still
        // false, so null is returned and no wrapper is created.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to DefaultViewModelFactories.a together with this
        // fragment, and whatever that returns becomes the default factory.
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }

    @SuppressWarnings("deprecation")
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on every call, so views inflated here get a context tied to this
        // fragment rather than the bare inflater context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test avoids the lock once the manager exists, and the
        // inner test stops two racing threads from each constructing one.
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
