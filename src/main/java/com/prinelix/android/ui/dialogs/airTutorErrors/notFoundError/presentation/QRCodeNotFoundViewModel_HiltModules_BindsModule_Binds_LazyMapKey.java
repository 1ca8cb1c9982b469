/*
 * Holds a single constant, KEY, in a Dagger-generated class annotated IdentifierNameString and
 * named for the binds module's lazy map key.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class QRCodeNotFoundViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
