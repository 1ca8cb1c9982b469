/*
 * Hilt base class for PlayroomImageCropFragment on top of ImageCropFragment. On attach it wraps
 * the host context and marks the fragment injected at most once. It also builds its
 * FragmentComponentManager lazily under a lock. getContext and the layout inflater both hand out
 * contexts wrapped with this fragment, so views inflated here can reach its component. The default
 * ViewModel factory is routed through DefaultViewModelFactories.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.imageCropper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.ui.screens.imageCrop.base.presentation.ImageCropFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PlayroomImageCropFragment extends ImageCropFragment implements GeneratedComponentManagerHolder {
    /**
     * Created on first attach and reused afterwards; getContext returns it in place of the raw
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile together with the lock gives double-checked lazy creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;
    public boolean needsContextFix;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PlayroomImageCropFragment_GeneratedInjector) generatedComponent()).getClass();
            PlayroomImageCropFragment playroomImageCropFragment = (PlayroomImageCropFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A null wrapper means first attach and passes; a wrapper whose activity differs from the
        // new one fails, since it would still point at the old activity.
        Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PlayroomImageCropFragment_GeneratedInjector) generatedComponent()).getClass();
            PlayroomImageCropFragment playroomImageCropFragment = (PlayroomImageCropFragment) this;
        }
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Read once, with the wrapper, so getContext sees a fixed choice for this fragment's
            // lifetime.
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the base context is gone this returns null, unless needsContextFix is set, in which
        // case the existing wrapper is still returned.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to DefaultViewModelFactories and returns the factory it
        // gives back for this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater over a fragment wrapper lets views inflated for this fragment reach
        // its component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
