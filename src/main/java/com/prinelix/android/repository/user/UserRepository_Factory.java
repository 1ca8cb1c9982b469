/*
 * Dagger Factory for UserRepository, annotated with scope and qualifier metadata; components in
 * the graph request the repository through get().
 */
package com.prinelix.android.repository.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepository_Factory implements Factory<UserRepository> {
  @Override
  public final UserRepository get() {
    throw null;
  }
}
