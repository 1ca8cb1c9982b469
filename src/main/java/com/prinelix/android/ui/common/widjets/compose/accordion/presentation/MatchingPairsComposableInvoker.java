/*
 * Replays one of three composables with a Composer given at call time:
 * AccordionKt.AccordionContent, MatchingPairsScreenKt.Content or
 * MatchingPairsScreenKt.BackgroundContent. Each constructor fixes caseIndex and stores its eight
 * arguments in the positional fields first to sixth plus modifier and callback. invoke casts them
 * back in the target's order. The positional names hold different types per case: sixth is a Rect
 * in case 1 and a Function1 in case 2, and modifier is a Rect in case 1. So a constructor and its
 * branch have to be changed together.
 */
package com.prinelix.android.ui.common.widjets.compose.accordion.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;

import com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto.AccordionDescription;
import com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto.AccordionIcon;
import com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto.AccordionTitle;
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.ActionButtonsState;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsToolbarState;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.MatchingPairsScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MatchingPairsComposableInvoker implements Function2 {
    /**
     * 0 selects AccordionContent and 1 selects Content. Any other value selects BackgroundContent,
     * and its constructor sets 2.
     */
    public final int caseIndex;
    /**
     * Typed as kotlin.Function because it holds a Function0 in case 0 and a Function1 in cases 1
     * and 2.
     */
    public final Function callback;
    /**
     * The stored mask; every branch ORs in 1 before calling updateChangedFlags.
     */
    public final int changedFlags;
    public final Object first;
    public final Object fifth;
    public final Object fourth;
    public final Object second;
    public final Object sixth;
    public final Object modifier;
    public final Object third;

    /**
     * trailingContent goes to sixth rather than next to content, and comes back as the last
     * Function2 argument of AccordionContent.
     */
    public MatchingPairsComposableInvoker(AccordionTitle title, AccordionDescription description, AccordionIcon titleIcon, AccordionIcon endIcon,
            Function2 content, Modifier modifier, Function0 callback, Function2 trailingContent, int changedFlags) {
        this.caseIndex = 0;
        this.first = title;
        this.second = description;
        this.third = titleIcon;
        this.fourth = endIcon;
        this.fifth = content;
        this.modifier = modifier;
        this.callback = callback;
        this.sixth = trailingContent;
        this.changedFlags = changedFlags;
    }

    /**
     * The two Rects are split across sixth and modifier, and firstRect is passed first. Swapping
     * these assignments would swap the arguments that Content receives.
     */
    public MatchingPairsComposableInvoker(MatchingPairsScreenState screenState, ActionButtonsState buttonsState, MatchingPairsToolbarState toolbarState,
            TutorialState tutorialState, String text, Rect firstRect, Rect secondRect, Function1 callback, int changedFlags) {
        this.caseIndex = 1;
        this.first = screenState;
        this.second = buttonsState;
        this.third = toolbarState;
        this.fourth = tutorialState;
        this.fifth = text;
        this.sixth = firstRect;
        this.modifier = secondRect;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * In this case modifier really holds a Modifier, passed as the last argument before the
     * Composer.
     */
    public MatchingPairsComposableInvoker(MatchingPairsScreenState screenState, ActionButtonsState buttonsState, Function3 thirdFunction, Function1 fourthFunction,
            Function2 fifthFunction, Function1 sixthFunction, Function1 callback, Modifier modifier, int changedFlags) {
        this.caseIndex = 2;
        this.first = screenState;
        this.second = buttonsState;
        this.third = thirdFunction;
        this.fourth = fourthFunction;
        this.fifth = fifthFunction;
        this.sixth = sixthFunction;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Ignores the second argument, and each branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object object, final Object changed) {
        switch (this.caseIndex) {
            case 0: {
                final Composer composer = (Composer)object;
                AccordionKt.AccordionContent((AccordionTitle)this.first, (AccordionDescription)this.second, (AccordionIcon)this.third, (AccordionIcon)this.fourth, (Function2)this.fifth, (Modifier)this.modifier, (Function0)this.callback, (Function2)this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer)object;
                // For changedFlags 0 the mask passed to updateChangedFlags is 1; for 2 it is 3.
                MatchingPairsScreenKt.Content((MatchingPairsScreenState)this.first, (ActionButtonsState)this.second, (MatchingPairsToolbarState)this.third, (TutorialState)this.fourth, (String)this.fifth, (Rect)this.sixth, (Rect)this.modifier, (Function1)this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer3 = (Composer)object;
                // Also handles any caseIndex other than 0 and 1.
                MatchingPairsScreenKt.BackgroundContent((MatchingPairsScreenState)this.first, (ActionButtonsState)this.second, (Function3)this.third, (Function1)this.fourth, (Function2)this.fifth, (Function1)this.sixth, (Function1)this.callback, (Modifier)this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
