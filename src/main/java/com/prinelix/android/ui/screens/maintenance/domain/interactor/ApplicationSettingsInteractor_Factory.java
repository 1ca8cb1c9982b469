/*
 * Implements Dagger's Factory contract for ApplicationSettingsInteractor; it declares no provider
 * fields or constructor, so get() has no dependencies to build from.
 */
package com.prinelix.android.ui.screens.maintenance.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationSettingsInteractor_Factory implements Factory<ApplicationSettingsInteractor> {

  @Override
  public final ApplicationSettingsInteractor get() {
    throw null;
  }

}
