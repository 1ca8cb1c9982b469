/*
 * Dagger factory type for PrivacyPolicyInteractor: a generated component calls get() to obtain
 * one, and the empty annotations mark no qualifier and no scope.
 */
package com.prinelix.android.ui.controllers.appLocale.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrivacyPolicyInteractor_Factory implements Factory<PrivacyPolicyInteractor> {
  @Override
  public PrivacyPolicyInteractor get() {
    throw null;
  }
}
