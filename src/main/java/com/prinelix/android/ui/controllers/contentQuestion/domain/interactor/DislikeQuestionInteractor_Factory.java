/*
 * Dagger factory for DislikeQuestionInteractor, with empty qualifier and scope metadata that mark
 * an unqualified, unscoped binding the component reads through get().
 */
package com.prinelix.android.ui.controllers.contentQuestion.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DislikeQuestionInteractor_Factory implements Factory<DislikeQuestionInteractor> {
    @Override
    public final DislikeQuestionInteractor get() {
        throw null;
    }
}
