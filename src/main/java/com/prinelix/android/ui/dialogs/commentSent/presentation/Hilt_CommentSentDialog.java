/*
 * Connects the plain comment-sent dialog to Hilt on top of CommonDialogFragmentCompose, with no
 * type parameter. On attach it wraps the fragment's context, lazily creates a
 * FragmentComponentManager and casts its component to the dialog's entry point once. getContext
 * and onGetLayoutInflater give out fragment-bound wrappers. The default view model factory is
 * passed with this fragment to DefaultViewModelFactories.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation;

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

public abstract class Hilt_CommentSentDialog extends CommonDialogFragmentCompose implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first ensureContextWrapper call and is not replaced afterwards within
   * this class.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Volatile so a thread that skips the lock in generatedComponent still sees the manager's
   * construction completed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The cast throws ClassCastException if the component lacks the entry point interface.
      CommentSentDialog_GeneratedInjector injector = (CommentSentDialog_GeneratedInjector) this.generatedComponent();
      CommentSentDialog uncheckedCast = (CommentSentDialog) this;
      // The injector declares no members, so only its presence is checked.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedParentContext = contextWrapper;
    // Holds on the first attach since no wrapper exists yet; only later attaches test the stored
    // wrapper against the new activity.
    Preconditions.a(wrappedParentContext == null || FragmentComponentManager.b(wrappedParentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CommentSentDialog_GeneratedInjector injector = (CommentSentDialog_GeneratedInjector) this.generatedComponent();
      CommentSentDialog uncheckedCast = (CommentSentDialog) this;
      // The injector declares no members, so only its presence is checked.
      injector.getClass();
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // A detached fragment yields null only when the recorded flag is false; otherwise the wrapper
    // built earlier is returned.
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
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // At most one thread per instance reaches this, because the null check is repeated
          // inside the lock.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
