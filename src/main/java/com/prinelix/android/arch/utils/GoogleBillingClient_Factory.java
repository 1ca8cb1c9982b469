/*
 * Dagger-annotated Factory for GoogleBillingClient that never yields an instance: its single get()
 * method always ends by throwing rather than constructing anything.
 */
package com.prinelix.android.arch.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GoogleBillingClient_Factory implements Factory<GoogleBillingClient> {
  // Throws NullPointerException when called.
  @Override
  public final GoogleBillingClient get() {
    throw null;
  }
}
