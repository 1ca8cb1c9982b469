/*
 * Holds a single public int constant, mapKey, under Dagger's DaggerGenerated and
 * IdentifierNameString annotations; the class has no other members.
 */
package com.prinelix.android.ui.screens.quiz.presentation.videoPractice;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VideoPracticeQuizViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
