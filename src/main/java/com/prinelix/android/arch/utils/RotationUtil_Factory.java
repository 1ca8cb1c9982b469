/*
 * Dagger-annotated Factory for RotationUtil that never yields an instance: its single get() method
 * always ends by throwing rather than constructing anything.
 */
package com.prinelix.android.arch.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RotationUtil_Factory implements Factory<RotationUtil> {
  // Throws NullPointerException when called.
  @Override
  public final RotationUtil get() {
    throw null;
  }
}
