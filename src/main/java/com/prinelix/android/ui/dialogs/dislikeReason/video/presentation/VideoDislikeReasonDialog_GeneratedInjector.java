/*
 * Empty entry-point interface marked @GeneratedEntryPoint; inject in the video dialog base casts
 * its component to it.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.video.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement
public interface VideoDislikeReasonDialog_GeneratedInjector {
}
