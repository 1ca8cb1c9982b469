/*
 * Hilt base class for MainActivity that injects the activity and supplies view-model creation
 * backed by Hilt. The constructor registers a listener that injects once a context is available.
 * That injection, generatedComponent() and onCreate all go through one lazily created
 * ActivityComponentManager. onCreate stores the default creation extras in the manager's
 * SavedStateHandleHolder, and onDestroy clears them again.
 */
package com.prinelix.android.ui.activity.main.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.prinelix.android.arch.presentation.CommonActivity;
import com.prinelix.android.arch.presentation.CommonViewModel;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.LazyClassKeyMap;

public abstract class Hilt_MainActivity<VM extends CommonViewModel<?>> extends CommonActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first null check in componentManager() sees a fully built
   * instance published by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set by the context listener just before injecting, so injection runs at most once per activity
   * instance.
   */
  public boolean injected = false;

  public Hilt_MainActivity() {
    // The cast assumes every instance is a MainActivity; any other subclass would fail here with a
    // ClassCastException.
    addOnContextAvailableListener(new Hilt_MainActivity$1((MainActivity) this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory provided = super.getDefaultViewModelProviderFactory();
    // Each call looks up the entry point again and builds a fresh HiltViewModelFactory. The
    // factory wraps the platform default together with the entry point's class-key map and
    // component builder.
    DefaultViewModelFactories.InternalFactoryFactory factory = ((DefaultViewModelFactories.ActivityEntryPoint) EntryPoints.a(DefaultViewModelFactories.ActivityEntryPoint.class,
        this)).getHiltInternalFactoryFactory();
    // null check
    provided.getClass();
    ViewModelComponentBuilder viewModelComponentBuilder = factory.b;
    LazyClassKeyMap viewModelKeys = factory.a;
    return new HiltViewModelFactory(viewModelKeys, provided, viewModelComponentBuilder);
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The second check inside the lock stops two threads that both saw null from creating two
      // managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is set up only when the application hosts a generated component; otherwise
    // savedStateHandleHolder stays null, and onDestroy tolerates that.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().b();
      savedStateHandleHolder = holder;
      // null check
      holder.getClass();
      // only set the creation extras while the holder has none
      if (holder.a == null) {
        holder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      // Clearing the extras means a later onCreate that gets this holder sees a null value and
      // stores fresh extras.
      holder.a = null;
    }
  }
}
