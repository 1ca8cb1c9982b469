/*
 * Dagger factory declared to supply AccountInteractor instances to the dependency graph through
 * the Factory interface's get method.
 */
package com.prinelix.android.ui.activity.main.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountInteractor_Factory implements Factory<AccountInteractor> {
  @Override
  public final AccountInteractor get() {
    throw null;
  }
}
