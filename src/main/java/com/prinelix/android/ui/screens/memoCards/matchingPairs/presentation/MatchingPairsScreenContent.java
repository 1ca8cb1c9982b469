/*
 * Compose lambda taking a Composer and a changed value that captures every argument of
 * MatchingPairsScreenKt.AnimatedCards and repeats that call with the Composer it is handed, then
 * returns Unit. Storing the inputs in final fields lets the same call be replayed later with a new
 * Composer. The SnapshotStateMap is held by reference, so the replay sees its current entries
 * rather than a copy.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.CardPreviewDescription;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MatchingPairsScreenContent implements Function2 {
	public final SnapshotStateMap stateMap;
	public final long duration;
	public final CardPreviewDescription firstCard;
	public final CardPreviewDescription secondCard;
	public final Pair cardPair;
	public final long elapsedMillis;
	public final boolean showAnswers;
	public final Function1 onCardClick;
	public final Function1 onAction;

	/**
	 * The trailing changed argument is accepted to match the caller but is not stored.
	 */
	public MatchingPairsScreenContent(SnapshotStateMap stateMap, long duration, CardPreviewDescription firstCard, CardPreviewDescription secondCard, Pair cardPair, long elapsedMillis, boolean showAnswers, Function1 onCardClick, Function1 onAction, int changed) {
		this.stateMap = stateMap;
		this.duration = duration;
		this.firstCard = firstCard;
		this.secondCard = secondCard;
		this.cardPair = cardPair;
		this.elapsedMillis = elapsedMillis;
		this.showAnswers = showAnswers;
		this.onCardClick = onCardClick;
		this.onAction = onAction;
	}

	@Override
	public final Object invoke(Object composerObject, Object changedObject) {
		Composer composer = (Composer) composerObject;
		((Integer) changedObject).intValue();
		// The flags handed to AnimatedCards come from updateChangedFlags with a fixed argument,
		// not from the changed value passed into invoke.
		int a = RecomposeScopeImplKt.updateChangedFlags(7);
		MatchingPairsScreenKt.AnimatedCards(this.stateMap, this.duration, this.firstCard, this.secondCard, this.cardPair, this.elapsedMillis, this.showAnswers, this.onCardClick, this.onAction, composer, a);
		return Unit.INSTANCE;
	}
}
