/*
 * Holds one compile-time constant, lazyKey, fixed at 0 under Dagger's IdentifierNameString
 * annotation; the class declares nothing else.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ExamSimulatorQuizViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int lazyKey = 0;
}
