/*
 * Hooks ChallengeStoryFragment into Hilt's fragment component. On attach it wraps the context,
 * lazily builds a single FragmentComponentManager and fetches the generated component, guarded by
 * the injected flag. getContext and the layout inflater hand out FragmentContextWrapper instances,
 * and the default ViewModel factory goes through Hilt's fragment factory.
 */
package com.prinelix.android.ui.screens.apiPlayroom.challengeStory.presentation;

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

public abstract class Hilt_ChallengeStoryFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
   /**
    * Assigned once under componentManagerLock; volatile lets the unlocked null check in
    * generatedComponent see a fully published manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      // Both onAttach overloads reach this point, so the flag limits fetching the component to
      // whichever runs first.
      if (!this.injected) {
         this.injected = true;
         // The injector has no members; only the component and the fragment type are checked.
         ChallengeStoryFragment_GeneratedInjector injector = (ChallengeStoryFragment_GeneratedInjector) this.generatedComponent();
         ChallengeStoryFragment fragment = (ChallengeStoryFragment) this;
         injector.getClass();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching;
      // attaching to a different activity fails it with the given message.
      Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ChallengeStoryFragment_GeneratedInjector injector = (ChallengeStoryFragment_GeneratedInjector) this.generatedComponent();
         ChallengeStoryFragment fragment = (ChallengeStoryFragment) this;
         injector.getClass();
      }
   }

   /**
    * Builds the wrapper only once; later calls leave the existing wrapper and contextFixed
    * unchanged.
    */
   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context base = super.getContext();
         this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(base, this);
         this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean contextFixed;

   @Override
   public final Context getContext() {
      // With no base context this returns null unless contextFixed is true, in which case the
      // wrapper is returned, built over a null base if none exists yet.
      if (super.getContext() == null && !this.contextFixed) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call clones the inflater under a fresh wrapper, so views it inflates see the
      // fragment-bound context.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the lock is taken only while the manager is null, and the inner
      // check stops two racing threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }
}
