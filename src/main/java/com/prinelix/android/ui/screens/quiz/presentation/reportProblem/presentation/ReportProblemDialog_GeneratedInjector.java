/*
 * Empty Hilt entry point for ReportProblemDialog; the dialog's base class casts its component to
 * this type on attach.
 */
package com.prinelix.android.ui.screens.quiz.presentation.reportProblem.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportProblemDialog_GeneratedInjector {
}
