/*
 * Empty entry point installed in the fragment component; Hilt_InboxQuizFragment casts its
 * generated component to this type while attaching.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inbox;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InboxQuizFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InboxQuizFragment_GeneratedInjector {
}
