/*
 * Empty Hilt entry point installed in the FragmentComponent for StoryDetailsFragment. The base
 * class casts the fragment's generated component to this type during onAttach.
 */
package com.prinelix.android.ui.screens.stories.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StoryDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StoryDetailsFragment_GeneratedInjector {
}
