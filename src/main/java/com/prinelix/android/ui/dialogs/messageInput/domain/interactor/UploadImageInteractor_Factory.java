/*
 * Dagger-generated factory type registered for UploadImageInteractor, carrying Dagger's scope and
 * qualifier metadata annotations, with no fields or dependencies.
 */
package com.prinelix.android.ui.dialogs.messageInput.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadImageInteractor_Factory implements Factory<UploadImageInteractor> {
    @Override
    public final UploadImageInteractor get() {
        throw new NullPointerException();
    }
}
