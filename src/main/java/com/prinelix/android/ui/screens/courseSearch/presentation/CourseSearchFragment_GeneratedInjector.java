/*
 * Empty Hilt entry-point interface for CourseSearchFragment; Hilt_CourseSearchFragment casts its
 * generated component to this type when attaching.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CourseSearchFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseSearchFragment_GeneratedInjector {
}
