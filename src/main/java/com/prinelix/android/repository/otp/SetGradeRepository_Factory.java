/*
 * Dagger Factory for SetGradeRepository; the metadata annotations describe its scope and
 * qualifiers, and callers in the graph use get().
 */
package com.prinelix.android.repository.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetGradeRepository_Factory implements Factory<SetGradeRepository> {
  @Override
  public final SetGradeRepository get() {
    throw null;
  }
}
