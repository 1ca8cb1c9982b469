/*
 * Declares a Dagger Factory typed to LannoZaViewModel, carrying Dagger's generated,
 * scope-metadata and qualifier-metadata annotations, overriding only get().
 */
package com.prinelix.android.ui.screens.lannoZa.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LannoZaViewModel_Factory implements Factory<LannoZaViewModel> {
  @Override
  public final LannoZaViewModel get() {
    throw null;
  }
}
