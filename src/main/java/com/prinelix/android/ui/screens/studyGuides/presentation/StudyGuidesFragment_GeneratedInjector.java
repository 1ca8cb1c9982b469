/*
 * Empty entry point installed in FragmentComponent for StudyGuidesFragment;
 * Hilt_StudyGuidesFragment casts its generated component to this type on attach.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = StudyGuidesFragment.class
)
public interface StudyGuidesFragment_GeneratedInjector {
}
