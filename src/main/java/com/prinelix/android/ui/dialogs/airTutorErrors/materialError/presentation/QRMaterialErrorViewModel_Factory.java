/*
 * Declares a Dagger Factory of QRMaterialErrorViewModel, marked as Dagger-generated, with scope
 * and qualifier metadata annotations that name no scope or qualifier.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.materialError.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QRMaterialErrorViewModel_Factory implements Factory<QRMaterialErrorViewModel> {
  @Override
  public final QRMaterialErrorViewModel get() {
    throw null;
  }
}
