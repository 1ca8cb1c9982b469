/*
 * Empty entry-point interface marked @GeneratedEntryPoint and @InstallIn; inject casts the
 * component from generatedComponent to this type.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.video.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement
public interface VideoDislikeReasonBottomSheetDialog_GeneratedInjector {
}
