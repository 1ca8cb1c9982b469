/*
 * Declares a Dagger Factory typed to LannoZaInteractor, marked with Dagger's generated,
 * scope-metadata and qualifier-metadata annotations, overriding only get().
 */
package com.prinelix.android.ui.screens.lannoZa.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LannoZaInteractor_Factory implements Factory<LannoZaInteractor> {
  @Override
  public final LannoZaInteractor get() {
    throw null;
  }
}
