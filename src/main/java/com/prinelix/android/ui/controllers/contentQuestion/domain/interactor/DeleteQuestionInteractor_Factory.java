/*
 * Dagger factory for DeleteQuestionInteractor, with empty qualifier and scope metadata that mark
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
public final class DeleteQuestionInteractor_Factory implements Factory<DeleteQuestionInteractor> {
    @Override
    public final DeleteQuestionInteractor get() {
        throw null;
    }
}
