/*
 * Dagger Factory for InboxDetailsRepository, annotated with scope, qualifier and generated
 * metadata, with a no-argument constructor and get.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxDetailsRepository_Factory implements Factory<InboxDetailsRepository> {

  public InboxDetailsRepository_Factory(
  ) {

  }

  @Override
  public InboxDetailsRepository get() {
     throw null;
  }
}
