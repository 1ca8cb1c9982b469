/*
 * Holds one public constant, provideKey, fixed at 0 and annotated IdentifierNameString, alongside
 * the key module's factory.
 */
package com.prinelix.android.ui.dialogs.devTool.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DevToolViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
