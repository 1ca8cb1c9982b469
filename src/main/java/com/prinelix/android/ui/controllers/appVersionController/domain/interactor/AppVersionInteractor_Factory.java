/*
 * Dagger factory type for AppVersionInteractor: a generated component calls get() to obtain one,
 * and the annotations record that no qualifier or scope applies.
 */
package com.prinelix.android.ui.controllers.appVersionController.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppVersionInteractor_Factory implements Factory<AppVersionInteractor> {
  @Override
  public AppVersionInteractor get() {
    throw null;
  }
}
