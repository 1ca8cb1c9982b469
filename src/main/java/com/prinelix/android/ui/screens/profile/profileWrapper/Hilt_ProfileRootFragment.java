/*
 * Connects the profile root fragment to Hilt. It lazily builds a FragmentComponentManager and
 * wraps the host context so that the context and inflaters resolve through this fragment's
 * component. It also supplies Hilt's view-model factory and performs the one-time injection step
 * on first attach. onAttach must run before getContext can return a wrapper, because
 * initContextWrapper reads super.getContext(). The wrapper, the component manager and the injected
 * flag all live as long as the fragment instance.
 */
package com.prinelix.android.ui.screens.profile.profileWrapper;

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

public abstract class Hilt_ProfileRootFragment extends CommonFragmentCompose implements GeneratedComponentManagerHolder {
   public boolean fragmentGetContextFixed;
   /**
    * The field is volatile and paired with componentManagerLock so that the double-checked
    * creation in generatedComponent publishes a fully built manager to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   /**
    * Shared by both onAttach overloads, so the injection step runs at most once even if both
    * overloads are called.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // The outer check skips locking once the manager exists. The inner check, made under the
      // lock, stops two racing threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // With no host context, this returns null unless the fix flag was recorded as disabled. In
      // that case it returns the wrapper built during an earlier attach.
      if (super.getContext() == null && (this.contextWrapper == null || this.fragmentGetContextFixed)) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initContextWrapper() {
      // The wrapper is built only once. Later calls reuse it, which is why onAttach checks that a
      // new attach uses the same activity.
      if (this.contextWrapper == null) {
         this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         // The flag is read from the host context once, when the wrapper is created, and is not
         // refreshed afterwards.
         this.fragmentGetContextFixed = !FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Cloning the inflater with a fragment-bound wrapper means views inflated through it see a
      // context tied to this fragment's component rather than the bare activity.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // sameActivity is true when no wrapper exists yet, or when the existing wrapper resolves to
      // the activity now being attached. It is false only for a re-attach to a different activity.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         // The cast requires the generated component to implement
         // ProfileRootFragment_GeneratedInjector and throws otherwise. The getClass call that
         // follows throws if the component is null.
         ProfileRootFragment_GeneratedInjector injector = (ProfileRootFragment_GeneratedInjector) this.generatedComponent();
         ProfileRootFragment fragment = (ProfileRootFragment) this;
         injector.getClass();
      }

   }

   @Override
   public final void onAttach(Context context) {
      // Context overload: it performs the same wrapper set-up and one-time injection step as the
      // Activity overload, without the same-activity check.
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ProfileRootFragment_GeneratedInjector injector = (ProfileRootFragment_GeneratedInjector) this.generatedComponent();
         ProfileRootFragment fragment = (ProfileRootFragment) this;
         injector.getClass();
      }

   }
}
