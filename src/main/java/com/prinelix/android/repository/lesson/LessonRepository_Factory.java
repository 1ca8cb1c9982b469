/*
 * Dagger factory declared for LessonRepository; its get() creates nothing, because throw null ends
 * every call with a NullPointerException.
 */
package com.prinelix.android.repository.lesson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LessonRepository_Factory implements Factory<LessonRepository> {
    @Override
    public final LessonRepository get() {
        throw null;
    }
}
