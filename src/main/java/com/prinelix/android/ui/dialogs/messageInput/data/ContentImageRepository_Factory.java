/*
 * Dagger-generated factory type registered for ContentImageRepository, carrying Dagger's scope and
 * qualifier metadata annotations, with no fields or dependencies.
 */
package com.prinelix.android.ui.dialogs.messageInput.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentImageRepository_Factory implements Factory<ContentImageRepository> {
    @Override
    public final ContentImageRepository get() {
        throw new NullPointerException();
    }
}
