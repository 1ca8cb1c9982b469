/*
 * Connects the bookmark note dialog to Hilt. On attach it wraps the fragment's context, lazily
 * creates a FragmentComponentManager and casts that manager's component to the dialog's entry
 * point, doing this once per instance. getContext and onGetLayoutInflater hand out wrappers tied
 * to this fragment instead of the raw context. The default view model factory is passed to
 * DefaultViewModelFactories together with this fragment.
 */
package com.prinelix.android.ui.dialogs.bookmarkNoteInput;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonDialogFragmentCompose;
import com.prinelix.android.arch.presentation.CommonFlowViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BookmarkNoteInputDialog<VM extends CommonFlowViewModel<?, ?, ?>> extends CommonDialogFragmentCompose implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper and returned by getContext from then on; onAttach(Activity)
   * inspects it to detect a repeated attach.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Volatile so the unlocked check in generatedComponent sees a manager that another thread fully
   * built under the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set on the first attach and not reset in this class, so the entry-point cast runs once even if
   * both onAttach overloads fire.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless the component implements the entry point interface.
      BookmarkNoteInputDialog_GeneratedInjector injector = (BookmarkNoteInputDialog_GeneratedInjector) this.generatedComponent();
      BookmarkNoteInputDialog uncheckedCast = (BookmarkNoteInputDialog) this;
      // The injector declares no members, so only its presence is checked.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedParentContext = contextWrapper;
    // The condition passes on the first attach, while no wrapper exists yet; later attaches
    // compare the stored wrapper with the new activity.
    Preconditions.a(wrappedParentContext == null || FragmentComponentManager.b(wrappedParentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      BookmarkNoteInputDialog_GeneratedInjector injector = (BookmarkNoteInputDialog_GeneratedInjector) this.generatedComponent();
      BookmarkNoteInputDialog uncheckedCast = (BookmarkNoteInputDialog) this;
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
    // Returns null only when the fragment has no context and the flag is false; with the flag set,
    // the wrapper built earlier is still returned.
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
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
