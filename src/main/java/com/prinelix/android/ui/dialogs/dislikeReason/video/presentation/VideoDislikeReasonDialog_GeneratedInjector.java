/*
 * Empty entry-point interface marked @GeneratedEntryPoint; inject in the video dialog base casts
 * its component to it.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.video.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface VideoDislikeReasonDialog_GeneratedInjector {
}
