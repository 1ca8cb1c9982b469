/*
 * Hilt entry point for CourseUnifiedPracticeFragment, installed in FragmentComponent.
 * Hilt_CourseUnifiedPracticeFragment casts its generated component to this type in onAttach, and
 * it declares no members.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseUnifiedPracticeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseUnifiedPracticeFragment_GeneratedInjector {
}
