/*
 * Hilt entry point for FullQuizFragment with no methods; Hilt_FullQuizFragment casts its component
 * to this type.
 */
package com.prinelix.android.ui.screens.quiz.presentation.full;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement
public interface FullQuizFragment_GeneratedInjector {
}
