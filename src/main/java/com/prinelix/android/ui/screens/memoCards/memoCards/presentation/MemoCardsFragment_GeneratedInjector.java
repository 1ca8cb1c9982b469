/*
 * Empty entry-point interface installed in FragmentComponent. Hilt_MemoCardsFragment casts its
 * component to it on the first attach.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemoCardsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemoCardsFragment_GeneratedInjector {
}
