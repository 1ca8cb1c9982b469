/*
 * Groups two empty Dagger modules tied to DeleteAccountViewModel. BindsModule is installed in
 * SingletonComponent and KeyModule in ActivityRetainedComponent, and neither declares any bindings
 * here.
 */
package com.prinelix.android.ui.screens.accountSettings.deleteAccount.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = DeleteAccountViewModel.class)
public final class DeleteAccountViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
