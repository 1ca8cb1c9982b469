/*
 * Holds a single int constant, mapKeyValue, always 0, under Dagger's DaggerGenerated and
 * IdentifierNameString annotations.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.termFixMistakes;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TermFixingMistakesQuizViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKeyValue = 0;
}
