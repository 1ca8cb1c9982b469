/*
 * Holds one compile-time constant, lazyKey, fixed at 0 and marked with Dagger's
 * IdentifierNameString annotation; the class has no other state.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ExamSimulatorQuizViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int lazyKey = 0;
}
