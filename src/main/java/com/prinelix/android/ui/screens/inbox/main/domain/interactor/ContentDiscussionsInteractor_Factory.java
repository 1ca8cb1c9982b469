/*
 * Dagger-generated provider for ContentDiscussionsInteractor: callers get an instance through get,
 * the one method the Factory interface requires, and the class holds no state.
 */
package com.prinelix.android.ui.screens.inbox.main.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDiscussionsInteractor_Factory implements Factory<ContentDiscussionsInteractor> {
  @Override
  public final ContentDiscussionsInteractor get() {
    throw null;
  }
}
