/*
 * Base fragment that connects StreamPreparationFragment to Hilt. On attach it wraps the host
 * context, then fetches the fragment component, which is built once under a lock, and casts it to
 * the generated injector, guarded so this happens once per instance. getContext and the layout
 * inflater hand out the wrapped context so lookups reach the fragment's component. The default
 * view-model factory is routed through Hilt's fragment factory.
 */
package com.prinelix.android.ui.screens.streamPreparation.presentation;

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

public abstract class Hilt_StreamPreparationFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by ensureContextWrapper and then kept for the life of this instance.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set before the injector is fetched, so a second onAttach call skips that step.
   */
  public boolean componentInjected = false;

  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean disableGetContextFix;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads can run for one attach, and this flag makes the injector step happen
    // only once.
    if (!componentInjected) {
      componentInjected = true;
      StreamPreparationFragment_GeneratedInjector injector = (StreamPreparationFragment_GeneratedInjector) this.generatedComponent();
      StreamPreparationFragment fragment = (StreamPreparationFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds when no wrapper exists yet or when the wrapper still resolves to this
    // activity; reattaching to a different activity with an old wrapper makes it false.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      StreamPreparationFragment_GeneratedInjector injector = (StreamPreparationFragment_GeneratedInjector) this.generatedComponent();
      StreamPreparationFragment fragment = (StreamPreparationFragment) this;
      injector.getClass();
    }
  }

  /**
   * Creates the wrapper only on first use and reads the get-context flag at the same moment; later
   * calls keep the first wrapper even if the base context changes.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With the fix active, a detached fragment reports no context. With the fix disabled,
    // execution falls through and returns the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory in Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a FragmentContextWrapper lets views inflated here see the fragment-bound
    // context instead of the bare one.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // second read inside the lock stops two threads from each creating one.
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
