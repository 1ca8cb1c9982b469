/*
 * Dagger factory type for FullyEventsInteractor: a generated component asks get() for an instance,
 * and the empty annotations mark no qualifier and no scope.
 */
package com.prinelix.android.ui.controllers.calendar.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FullyEventsInteractor_Factory implements Factory<FullyEventsInteractor> {
  @Override
  public FullyEventsInteractor get() {
    throw null;
  }
}
