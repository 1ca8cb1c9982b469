/*
 * Dagger Factory type for MaintenanceViewModel; it declares no provider fields, so get() receives
 * no dependencies to build from.
 */
package com.prinelix.android.ui.screens.maintenance.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaintenanceViewModel_Factory implements Factory<MaintenanceViewModel> {

  @Override
  public final MaintenanceViewModel get() {
    throw null;
  }

}
