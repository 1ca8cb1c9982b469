package com.prinelix.android.ui.screens.teacherProfile.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent that declares no methods; Hilt_TeacherProfileFragment only
 * casts its component to this type.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TeacherProfileFragment.class)
public interface TeacherProfileFragment_GeneratedInjector {
}
