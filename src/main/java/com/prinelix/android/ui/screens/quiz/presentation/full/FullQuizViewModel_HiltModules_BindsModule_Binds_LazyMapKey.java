/*
 * Holds a single constant key of 0 under Dagger marker annotations, with no methods or other
 * state.
 */
package com.prinelix.android.ui.screens.quiz.presentation.full;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FullQuizViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int key = 0;
}
