/*
 * Dagger factory declared for VideoInteractionRepository; its get() creates nothing, because throw
 * null ends every call with a NullPointerException.
 */
package com.prinelix.android.repository.lesson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoInteractionRepository_Factory implements Factory<VideoInteractionRepository> {
    @Override
    public final VideoInteractionRepository get() {
        throw null;
    }
}
