/*
 * Connects the comment-sent bottom sheet to Hilt and passes its VM type parameter up to
 * CommonBottomSheetDialogCompose. Attaching wraps the fragment's context, lazily creates a
 * FragmentComponentManager and casts its component to the bottom dialog's entry point a single
 * time. Every context or inflater the fragment hands out afterwards is a wrapper bound to this
 * fragment. Its default view model factory goes to DefaultViewModelFactories.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation;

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

public abstract class Hilt_CommentSentBottomDialog<VM extends CommonViewModel<?>> extends CommonBottomSheetDialogCompose<VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Boolean returned by FragmentGetContextFix when the wrapper was built; it decides whether
   * getContext may still return the wrapper after the fragment loses its context.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Not cleared in this class, so a fragment that is attached again skips the entry-point cast.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CommentSentBottomDialog_GeneratedInjector injector = (CommentSentBottomDialog_GeneratedInjector) this.generatedComponent();
      CommentSentBottomDialog uncheckedCast = (CommentSentBottomDialog) this;
      // The injector declares no members, so only its presence is checked.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedParentContext = contextWrapper;
    // True on the first attach because contextWrapper is still null; afterwards the result depends
    // on the stored wrapper and the new activity.
    Preconditions.a(wrappedParentContext == null || FragmentComponentManager.b(wrappedParentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CommentSentBottomDialog_GeneratedInjector injector = (CommentSentBottomDialog_GeneratedInjector) this.generatedComponent();
      CommentSentBottomDialog uncheckedCast = (CommentSentBottomDialog) this;
      // The injector declares no members, so only its presence is checked.
      injector.getClass();
    }
  }

  public final void ensureContextWrapper() {
    // Only the first call builds a wrapper, so the context captured then stays in use for all
    // later calls.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each call makes a fresh wrapper around the inflater, separate from contextWrapper.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The outer test avoids the lock once the manager exists, and the inner test stops two threads
    // that both saw null from building two managers.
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
