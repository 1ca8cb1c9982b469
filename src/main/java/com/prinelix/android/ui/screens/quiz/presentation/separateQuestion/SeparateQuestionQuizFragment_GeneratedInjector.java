/*
 * Empty Hilt entry point for SeparateQuestionQuizFragment; its base class casts the component to
 * this type on attach.
 */
package com.prinelix.android.ui.screens.quiz.presentation.separateQuestion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SeparateQuestionQuizFragment_GeneratedInjector {
}
