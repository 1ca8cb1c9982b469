/*
 * Dagger-generated provider for HasNewMessagesInteractor, reached only through get as the Factory
 * interface requires, with no fields or shared state.
 */
package com.prinelix.android.ui.screens.inbox.main.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasNewMessagesInteractor_Factory implements Factory<HasNewMessagesInteractor> {
  @Override
  public final HasNewMessagesInteractor get() {
    throw null;
  }
}
