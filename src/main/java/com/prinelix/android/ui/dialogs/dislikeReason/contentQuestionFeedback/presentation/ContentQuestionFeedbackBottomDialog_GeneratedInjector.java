/*
 * Declares an empty Hilt entry point in the FragmentComponent.
 * Hilt_ContentQuestionFeedbackBottomDialog casts its fragment component to this type on first
 * attach and calls nothing on it.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentQuestionFeedbackBottomDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ContentQuestionFeedbackBottomDialog_GeneratedInjector {
}
