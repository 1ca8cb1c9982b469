/*
 * Empty entry point installed in the fragment component; Hilt_InboxExamSimulatorQuizFragment casts
 * its generated component to this type during attach.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inboxExamSimulator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InboxExamSimulatorQuizFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InboxExamSimulatorQuizFragment_GeneratedInjector {
}
