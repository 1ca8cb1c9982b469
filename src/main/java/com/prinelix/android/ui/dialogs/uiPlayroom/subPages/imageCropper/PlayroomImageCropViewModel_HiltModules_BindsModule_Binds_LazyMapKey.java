/*
 * Map key index for the BindsModule binding of PlayroomImageCropViewModel, fixed at 0.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.imageCropper;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class PlayroomImageCropViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int mapKeyIndex = 0;
}
