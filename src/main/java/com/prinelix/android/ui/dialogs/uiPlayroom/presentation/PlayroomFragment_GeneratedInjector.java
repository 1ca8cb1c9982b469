/*
 * Empty entry-point interface installed in the fragment component; the fragment base casts its
 * component to it during the one-time attach step.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlayroomFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayroomFragment_GeneratedInjector {
}
