/*
 * A Compose restart lambda for QuestionsScreenKt.QnA. It captures every argument of one QnA call,
 * and when the Compose runtime invokes it with a Composer, it calls QnA again with the same
 * captured values. All fields are final and set once, so each repeat reuses the original
 * arguments, and only the Composer and the recomputed flags differ.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuestionsScreenComposable implements Function2 {
    public final QuestionsToolbar toolbar;
    public final boolean flag;
    public final LazyListState listState;
    public final List items;
    public final Function0 action;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    /**
     * Changed-flags bit field from the original call; it is passed on with its lowest bit set each
     * time the call is repeated.
     */
    public final int changed;

    public QuestionsScreenComposable(QuestionsToolbar questionsToolbar, boolean z, LazyListState lazyListState, List list, Function0 function0, Function1 function1, Function1 function2, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.toolbar = questionsToolbar;
        this.flag = z;
        this.listState = lazyListState;
        this.items = list;
        this.action = function0;
        this.firstHandler = function1;
        this.secondHandler = function2;
        this.modifier = modifier;
        this.content = composableLambdaImpl;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming Int argument is only null-checked through getClass() on the line above and
        // its value is ignored; the stored flags are used instead.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        QuestionsToolbar questionsToolbar = this.toolbar;
        ComposableLambdaImpl composableLambdaImpl = this.content;
        // Argument order must match QnA's parameter list exactly, because the handlers and the
        // list are raw Function and List types and a swap would compile but pass the wrong
        // callback.
        QuestionsScreenKt.QnA(questionsToolbar, this.flag, this.listState, this.items, this.action, this.firstHandler, this.secondHandler, this.modifier, composableLambdaImpl, composer, updatedFlags);
        // Returns Unit because the Kotlin Function2 contract requires a result object.
        return Unit.INSTANCE;
    }
}
