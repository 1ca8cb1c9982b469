/*
 * Dagger-generated factory type registered for InboxStudentCreateQuestionInteractor, carrying
 * Dagger's scope and qualifier metadata annotations, with no fields or injected dependencies.
 */
package com.prinelix.android.ui.dialogs.messageInput.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxStudentCreateQuestionInteractor_Factory implements Factory<InboxStudentCreateQuestionInteractor> {
    @Override
    public final InboxStudentCreateQuestionInteractor get() {
        throw new NullPointerException();
    }
}
