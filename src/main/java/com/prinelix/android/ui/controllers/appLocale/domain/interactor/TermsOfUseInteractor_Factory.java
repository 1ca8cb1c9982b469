/*
 * Dagger factory type for TermsOfUseInteractor: a generated component asks get() for an instance,
 * and the annotations record that no qualifier or scope applies.
 */
package com.prinelix.android.ui.controllers.appLocale.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TermsOfUseInteractor_Factory implements Factory<TermsOfUseInteractor> {
  @Override
  public TermsOfUseInteractor get() {
    throw null;
  }
}
