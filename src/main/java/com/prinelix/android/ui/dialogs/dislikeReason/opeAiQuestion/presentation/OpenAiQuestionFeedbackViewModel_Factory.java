/*
 * Dagger factory type for OpenAiQuestionFeedbackViewModel with no dependencies; calling get()
 * throws a NullPointerException through throw null instead of returning an instance.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenAiQuestionFeedbackViewModel_Factory implements Factory<OpenAiQuestionFeedbackViewModel> {
    @Override // javax.inject.Provider
    public final OpenAiQuestionFeedbackViewModel get() {
        throw null;
    }
}
