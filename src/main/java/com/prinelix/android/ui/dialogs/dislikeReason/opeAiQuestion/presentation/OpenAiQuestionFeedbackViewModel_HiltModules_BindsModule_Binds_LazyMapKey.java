/*
 * Holds only the constant MAP_KEY, value 0, marked with Dagger's IdentifierNameString, for the
 * BindsModule lazy map key.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OpenAiQuestionFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int MAP_KEY = 0;
}
