/*
 * Holds the integer lazyClassKey constant, annotated as a Dagger identifier name string for the
 * view-model binding's map key.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.materialError.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class QRMaterialErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyClassKey = 0;
}
