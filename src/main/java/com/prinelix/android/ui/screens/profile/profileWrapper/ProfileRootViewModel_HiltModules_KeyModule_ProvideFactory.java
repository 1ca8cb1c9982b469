/*
 * Dagger factory for the KeyModule's Boolean value. get always returns the shared Boolean.TRUE
 * instance, so every call yields the same object and no state is kept; InstanceHolder is an empty
 * nested class.
 */
package com.prinelix.android.ui.screens.profile.profileWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   @Override
   public final Boolean get() {
      return Boolean.TRUE;
   }

   public static final class InstanceHolder {
   }
}
