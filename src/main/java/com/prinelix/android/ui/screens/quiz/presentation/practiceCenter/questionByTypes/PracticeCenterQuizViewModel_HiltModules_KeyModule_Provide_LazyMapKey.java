/*
 * Holds an int constant KEY that serves as Dagger's lazy map-key marker for
 * PracticeCenterQuizViewModel's key-module provider.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class PracticeCenterQuizViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
