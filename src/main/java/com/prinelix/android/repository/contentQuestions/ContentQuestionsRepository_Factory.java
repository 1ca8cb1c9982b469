/*
 * Dagger factory declared for ContentQuestionsRepository; its get() creates nothing, because throw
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
public final class ContentQuestionsRepository_Factory implements Factory<ContentQuestionsRepository> {
    @Override
    public final ContentQuestionsRepository get() {
        throw null;
    }
}
