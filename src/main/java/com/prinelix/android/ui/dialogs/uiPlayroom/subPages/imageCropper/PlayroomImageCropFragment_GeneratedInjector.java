/*
 * Entry point interface for injecting PlayroomImageCropFragment; it declares no methods.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.imageCropper;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement
public interface PlayroomImageCropFragment_GeneratedInjector {
}
