/*
 * Declares a Dagger Factory of StudentByQrCodeInteractor, marked as Dagger-generated, with scope
 * and qualifier metadata annotations that name no scope or qualifier.
 */
package com.prinelix.android.ui.controllers.userQR.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudentByQrCodeInteractor_Factory implements Factory<StudentByQrCodeInteractor> {
  @Override
  public final StudentByQrCodeInteractor get() {
    throw null;
  }
}
