/*
 * Empty Hilt entry-point interface installed in FragmentComponent; the fragment's Hilt base class
 * casts its component to this type once, during onAttach.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SeparateVideoFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SeparateVideoFragment_GeneratedInjector {
}
