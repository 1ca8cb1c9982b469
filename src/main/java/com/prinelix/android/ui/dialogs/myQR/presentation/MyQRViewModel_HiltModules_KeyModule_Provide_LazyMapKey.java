/*
 * Holds the lazy class key constant that Hilt reads for the QR view model's key module.
 */
package com.prinelix.android.ui.dialogs.myQR.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MyQRViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int LAZY_CLASS_KEY = 0;
}
