/*
 * Declares only a static int constant under Dagger's generated and identifier-name annotations,
 * and has no behaviour or state beyond that constant.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key class for the key module's lazy map binding.
 */
@DaggerGenerated
@IdentifierNameString
public final class QuestionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
