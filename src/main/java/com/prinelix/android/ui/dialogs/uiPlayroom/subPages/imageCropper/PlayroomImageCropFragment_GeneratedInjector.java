/*
 * Entry point interface for injecting PlayroomImageCropFragment; it declares no methods.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.imageCropper;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface PlayroomImageCropFragment_GeneratedInjector {
}
