/*
 * Empty entry-point interface marked @GeneratedEntryPoint and @InstallIn; inject casts the
 * component returned by generatedComponent to it.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.quiz.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement
public interface QuizDislikeReasonBottomSheetDialog_GeneratedInjector {
}
