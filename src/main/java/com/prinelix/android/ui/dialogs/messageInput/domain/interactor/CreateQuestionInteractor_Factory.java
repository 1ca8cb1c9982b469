/*
 * Dagger-generated factory type registered for CreateQuestionInteractor, carrying Dagger's scope
 * and qualifier metadata annotations, with no fields or dependencies.
 */
package com.prinelix.android.ui.dialogs.messageInput.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateQuestionInteractor_Factory implements Factory<CreateQuestionInteractor> {
    @Override
    public final CreateQuestionInteractor get() {
        throw new NullPointerException();
    }
}
