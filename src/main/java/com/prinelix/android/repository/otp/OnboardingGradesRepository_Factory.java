/*
 * Factory that Dagger wires in for OnboardingGradesRepository; the three annotations hold metadata
 * for Dagger, and get() is the provision point the component calls.
 */
package com.prinelix.android.repository.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingGradesRepository_Factory implements Factory<OnboardingGradesRepository> {
  @Override
  public final OnboardingGradesRepository get() {
    throw null;
  }
}
