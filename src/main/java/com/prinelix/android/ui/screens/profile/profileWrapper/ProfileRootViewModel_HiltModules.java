/*
 * Groups the Hilt modules for ProfileRootViewModel: an abstract BindsModule and a final KeyModule,
 * both empty and marked @InstallIn.
 */
package com.prinelix.android.ui.screens.profile.profileWrapper;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ProfileRootViewModel_HiltModules {
   @dagger.Module
   @InstallIn
   public abstract static class BindsModule {
   }

   @dagger.Module
   @InstallIn
   public static final class KeyModule {
   }
}
