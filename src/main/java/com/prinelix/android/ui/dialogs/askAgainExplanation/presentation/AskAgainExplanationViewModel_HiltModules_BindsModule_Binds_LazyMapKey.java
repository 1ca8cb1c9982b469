/*
 * Holds the int key constant that Dagger's lazy map-key handling reads for the binds module.
 */
package com.prinelix.android.ui.dialogs.askAgainExplanation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AskAgainExplanationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindingKey = 0;
}
