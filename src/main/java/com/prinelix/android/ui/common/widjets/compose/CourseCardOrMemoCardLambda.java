/*
 * Re-runs one of four composables with arguments captured at construction: a course card, a memo
 * card, a swipeable memo card or a quiz scrollable section. The variant field picks the branch in
 * invoke. Each constructor packs its arguments into shared Object fields whose names fit only some
 * branches, and invoke casts them back, so a constructor's storage order and its branch's casts
 * must stay paired. Only a changed mask is kept, with no default mask.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsScreenState;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.MemoCardKt;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.SwipeableMemoCardKt;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel.ContentKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CourseCardOrMemoCardLambda implements Function2 {
    public final int $$changed;
    public final Object $model;
    public final boolean $dragActive;
    public final Object $selected;
    public final Object $subtitle;
    public final Object $tips;
    public final Object $title;
    /**
     * Typed as the root kotlin.Function so it can hold a Function0 for the course card, swipeable
     * memo card and quiz branches and a Function1 for the memo card branch.
     */
    public final Function $callback;
    // Selects which composable is restarted: course card, memo card, swipeable memo card or quiz section
    public final int variant;

    /**
     * Course card variant (0): the image URL string is stored in $selected and the selected flag
     * in $dragActive, which is where branch 0 reads them.
     */
    public CourseCardOrMemoCardLambda(CourseCardSize size, String title, String subtitle, String timeAgo, String imageUrl, boolean selected, Function0 onClick, int $changed) {
        this.variant = 0;
        this.$model = size;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$tips = timeAgo;
        this.$selected = imageUrl;
        this.$dragActive = selected;
        this.$callback = onClick;
        this.$$changed = $changed;
    }

    /**
     * Shared by the memo card (1) and swipeable memo card (2) branches, with the caller passing
     * the variant. Branch 1 casts $title to Function1 and $selected to Modifier, while branch 2
     * casts $title to Modifier and $selected to Function1, so the same slots carry different types
     * depending on the variant.
     */
    public CourseCardOrMemoCardLambda(MemoCardsScreenState.Ready ready, Object anchoredDraggableState, AnchoredDraggableState onEdit, AnchoredDraggableState onDelete, boolean onClick, Object backgroundColor, Function modifier, int content, int variant) {
        this.variant = variant;
        this.$model = ready;
        this.$title = anchoredDraggableState;
        this.$subtitle = onEdit;
        this.$tips = onDelete;
        this.$dragActive = onClick;
        this.$selected = backgroundColor;
        this.$callback = modifier;
        this.$$changed = content;
    }

    /**
     * Quiz variant (3): the LazyListState is kept in $tips and the Modifier in $selected, matching
     * the default branch's casts.
     */
    public CourseCardOrMemoCardLambda(QuizScreenState content, Function3 onQuitQuiz, Function0 onNextSectionCal, Function1 animatable, boolean currentImage, LazyListState onImageClick, Modifier modifier, int $changed) {
        this.variant = 3;
        this.$model = content;
        this.$title = onQuitQuiz;
        this.$callback = onNextSectionCal;
        this.$subtitle = animatable;
        this.$dragActive = currentImage;
        this.$tips = onImageClick;
        this.$selected = modifier;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object disconnect) {
        // The flags argument is unboxed before the switch but its value is never read, so anything
        // other than an Integer throws before any branch runs.
        Composer composer = (Composer) $composer;
        ((Integer) disconnect).intValue();
        switch (this.variant) {
            case 0: {
                // Setting bit 1 forces the restarted card to recompose instead of skipping.
                int resumed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                boolean $dirty = this.$dragActive;
                Function0 content = (Function0) this.$callback;
                CourseCardKt.CourseCardContent((CourseCardSize) this.$model, (String) this.$title, (String) this.$subtitle, (String) this.$tips, (String) this.$selected, $dirty, (Function0<Unit>) content, composer, resumed);
                return Unit.INSTANCE;
            }
            case 1: {
                int resumed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AnchoredDraggableState anchoredDraggableState = (AnchoredDraggableState) this.$subtitle;
                Modifier onAnswerClick = (Modifier) this.$selected;
                Function1 backgroundColor = (Function1) this.$callback;
                MemoCardKt.memoCard((MemoCardsScreenState.Ready) this.$model, (Function1<Object, Unit>) this.$title, anchoredDraggableState, (AnchoredDraggableState) this.$tips, (boolean) this.$dragActive, onAnswerClick, backgroundColor, composer, resumed);
                return Unit.INSTANCE;
            }
            case 2: {
                int resumed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AnchoredDraggableState anchoredDraggableState = (AnchoredDraggableState) this.$subtitle;
                Function1 onImageClick = (Function1) this.$selected;
                Function0 onQuitQuiz = (Function0) this.$callback;
                SwipeableMemoCardKt.SwipeableMemoCard((MemoCardsScreenState.Ready) this.$model, (Modifier) this.$title, anchoredDraggableState, (AnchoredDraggableState) this.$tips, (boolean) this.$dragActive, onImageClick, onQuitQuiz, composer, resumed);
                return Unit.INSTANCE;
            }
            // Reached for variant 3 and for any value above 2, and restarts QuizScrollableSection.
            default: {
                int resumed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                LazyListState lazyListState = (LazyListState) this.$tips;
                Modifier onNextSectionCal = (Modifier) this.$selected;
                Function0 onNextSection = (Function0) this.$callback;
                ContentKt.QuizScrollableSection((QuizScreenState) this.$model, (Function3<Object, Object, Object, Unit>) this.$title, (Function0<Unit>) onNextSection, (Function1) this.$subtitle, (boolean) this.$dragActive, lazyListState, onNextSectionCal, composer, resumed);
                return Unit.INSTANCE;
            }
        }
    }
}
