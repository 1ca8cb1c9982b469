/*
 * Implements Dagger's Factory contract for HomeInteractor through get(); the empty ScopeMetadata
 * and QualifierMetadata record that the binding is unscoped and unqualified.
 */
package com.prinelix.android.ui.screens.home.main.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeInteractor_Factory implements Factory<HomeInteractor> {
  @Override
  public HomeInteractor get() {

    throw null;
  }
}
