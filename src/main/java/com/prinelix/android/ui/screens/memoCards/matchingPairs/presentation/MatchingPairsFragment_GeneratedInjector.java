/*
 * Entry point installed in FragmentComponent for MatchingPairsFragment. It declares no methods, so
 * the component only has to implement it for the cast in onAttach to succeed.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MatchingPairsFragment.class
)
public interface MatchingPairsFragment_GeneratedInjector {
}
