/*
 * Holds the two Hilt modules for PlayroomImageCropViewModel; both declare no members, so they
 * contribute only their annotations.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.imageCropper;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class PlayroomImageCropViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
