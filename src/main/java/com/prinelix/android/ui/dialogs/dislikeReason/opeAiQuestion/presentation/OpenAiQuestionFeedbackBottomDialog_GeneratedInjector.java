/*
 * Empty Hilt entry point installed in FragmentComponent; the dialog's base class casts its
 * fragment component to this type during its one-time injection step.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = OpenAiQuestionFeedbackBottomDialog.class)
@GeneratedEntryPoint
public interface OpenAiQuestionFeedbackBottomDialog_GeneratedInjector {
}
