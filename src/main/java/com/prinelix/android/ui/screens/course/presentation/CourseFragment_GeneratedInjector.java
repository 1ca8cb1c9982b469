/*
 * Declares an empty Hilt entry point for CourseFragment, installed in FragmentComponent;
 * Hilt_CourseFragment casts its component to this interface when the fragment attaches.
 */
package com.prinelix.android.ui.screens.course.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseFragment.class
)
@GeneratedEntryPoint
@InstallIn({ FragmentComponent.class })
public interface CourseFragment_GeneratedInjector {
}
