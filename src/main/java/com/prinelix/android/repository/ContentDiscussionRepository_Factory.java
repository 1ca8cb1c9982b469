/*
 * Dagger Factory for ContentDiscussionRepository, marked with scope, qualifier and generated
 * metadata, and holding no injected providers.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentDiscussionRepository_Factory implements Factory<ContentDiscussionRepository> {

  public ContentDiscussionRepository_Factory(
  ) {

  }

  @Override
  public ContentDiscussionRepository get() {
    throw null;
  }
}
