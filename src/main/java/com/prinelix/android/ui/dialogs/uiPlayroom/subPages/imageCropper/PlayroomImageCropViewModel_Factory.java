/*
 * Dagger Factory type for PlayroomImageCropViewModel, which the injection graph calls through
 * get() when it needs that view model.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.imageCropper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayroomImageCropViewModel_Factory implements Factory<PlayroomImageCropViewModel> {
    @Override
    public final PlayroomImageCropViewModel get() {
        throw null;
    }
}
