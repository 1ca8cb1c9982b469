/*
 * Declares a single zero-valued lazyMapKeyId constant with Dagger's identifier-name marker.
 */
package com.prinelix.android.ui.screens.studentByQr.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeStudentByQrViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKeyId = 0;
}
