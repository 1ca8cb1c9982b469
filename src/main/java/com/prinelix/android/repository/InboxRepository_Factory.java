/*
 * Dagger Factory for InboxRepository, annotated with scope, qualifier and generated metadata, with
 * an empty no-argument constructor.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxRepository_Factory implements Factory<InboxRepository> {

  public InboxRepository_Factory(
  ) {

  }

  @Override
  public InboxRepository get() {
     throw null;
  }
}
