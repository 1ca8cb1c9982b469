/*
 * Dagger factory for the KeyModule provision that returns Boolean.TRUE on every get() call; it has
 * no inputs, and its nested InstanceHolder is empty.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenAiQuestionFeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override // javax.inject.Provider
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}
