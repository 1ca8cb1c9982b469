/*
 * Declares a Dagger Factory for VideoPlayerViewModel, marked with Dagger's scope and qualifier
 * metadata annotations and as Dagger-generated.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
    @Override
    public final VideoPlayerViewModel get() {
        throw null;
    }
}
