/*
 * Holds one public constant, bindingKey, fixed at 0 and annotated IdentifierNameString.
 */
package com.prinelix.android.ui.dialogs.devTool.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DevToolViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindingKey = 0;
}
