/*
 * Same shape as the binds key holder: one constant key equal to 0 and nothing else.
 */
package com.prinelix.android.ui.screens.quiz.presentation.full;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FullQuizViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int key = 0;
}
