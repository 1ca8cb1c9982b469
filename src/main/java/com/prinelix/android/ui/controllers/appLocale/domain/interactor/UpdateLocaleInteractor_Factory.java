/*
 * Dagger factory type for UpdateLocaleInteractor: a generated component asks get() for an
 * instance, while the empty annotations mark no qualifier and no scope.
 */
package com.prinelix.android.ui.controllers.appLocale.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateLocaleInteractor_Factory implements Factory<UpdateLocaleInteractor> {
  @Override
  public UpdateLocaleInteractor get() {
    throw null;
  }
}
