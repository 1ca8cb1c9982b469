/*
 * Provision Factory for SetDepartmentRepository that Dagger generated; the annotations carry scope
 * and qualifier metadata, and get() is where the graph asks for it.
 */
package com.prinelix.android.repository.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetDepartmentRepository_Factory implements Factory<SetDepartmentRepository> {
  @Override
  public final SetDepartmentRepository get() {
    throw null;
  }
}
