/*
 * Hilt entry point installed in the fragment component; Hilt_StreamPreparationFragment casts its
 * generated component to this type during onAttach.
 */
package com.prinelix.android.ui.screens.streamPreparation.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StreamPreparationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StreamPreparationFragment_GeneratedInjector {
}
