/*
 * Dagger Factory typed to ProfileRootViewModel, providing the single get method that Dagger's
 * provider contract requires; it keeps no fields or constructor dependencies.
 */
package com.prinelix.android.ui.screens.profile.profileWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileRootViewModel_Factory implements Factory<ProfileRootViewModel> {
   @Override
   public final ProfileRootViewModel get() {
      throw null;
   }
}
