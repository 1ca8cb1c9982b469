/*
 * Dagger factory declared for ContentQuestionRepository; its get() creates nothing, because throw
 * null ends every call with a NullPointerException.
 */
package com.prinelix.android.repository.contentQuestions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContentQuestionRepository_Factory implements Factory<ContentQuestionRepository> {
    @Override
    public final ContentQuestionRepository get() {
        throw null;
    }
}
