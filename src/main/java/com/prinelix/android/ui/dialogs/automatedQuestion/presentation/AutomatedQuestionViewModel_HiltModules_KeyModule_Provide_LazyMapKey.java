/*
 * Holds the int key constant that Dagger's lazy map-key handling reads for the key module's
 * provider.
 */
package com.prinelix.android.ui.dialogs.automatedQuestion.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AutomatedQuestionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
