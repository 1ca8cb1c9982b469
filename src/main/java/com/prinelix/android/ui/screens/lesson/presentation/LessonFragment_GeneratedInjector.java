/*
 * Empty Hilt entry point for LessonFragment, installed in both ActivityComponent and
 * FragmentComponent; Hilt_LessonFragment casts its generated component to this type when it
 * injects.
 */
package com.prinelix.android.ui.screens.lesson.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LessonFragment.class
)
@InstallIn({
    ActivityComponent.class,
    FragmentComponent.class
})
@GeneratedEntryPoint
public interface LessonFragment_GeneratedInjector {
}
