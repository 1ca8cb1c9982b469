/*
 * Lets one of two question-content composables be re-run by recomposition: a fill-the-blank layout
 * or a scrollable question with bookmark and list state. The constructor chosen sets the variant
 * and fills a shared set of loosely typed fields. invoke then casts each field back to the type
 * its target expects. The click action, value-change callback, enabled flag, modifier and flags
 * have the same type in both shapes and are read before the switch.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtons;
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

public final class QuestionContentComposable implements Function2 {
    public final int variant;
    /**
     * A String for variant 0 and a QuizScreenState.Question for variant 1.
     */
    public final Object question;
    /**
     * A String for variant 0 and an AnnotatedString for variant 1, which is why the field is typed
     * CharSequence.
     */
    public final CharSequence text;
    /**
     * An ImmutableList for variant 0 and an ActionButtons.Bookmark for variant 1.
     */
    public final Object items;
    /**
     * A Function2 for variant 0 and a BookmarkIconState for variant 1.
     */
    public final Object state;
    /**
     * A Function2 for variant 0 and a Function3 for variant 1.
     */
    public final Function handler;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final boolean enabled;
    /**
     * A Function1 for variant 0 and a LazyListState for variant 1.
     */
    public final Object extra;
    public final Modifier modifier;
    public final int changed;

    /**
     * Variant 0 constructor. The first Function2 goes to state and the second to handler, and the
     * Function1 after the modifier goes to extra rather than onValueChange.
     */
    public QuestionContentComposable(String str, String str2, ImmutableList immutableList, boolean z, Function2 function2, Function0 function0, Function1 function1, Function2 function22, Modifier modifier, Function1 function12, int i) {
        this.variant = 0;
        this.question = str;
        this.text = str2;
        this.items = immutableList;
        this.enabled = z;
        this.state = function2;
        this.onClick = function0;
        this.onValueChange = function1;
        this.handler = function22;
        this.modifier = modifier;
        this.extra = function12;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Modifier modifier = this.modifier;
        boolean z = this.enabled;
        Function0 function0 = this.onClick;
        Function1 function12 = this.onValueChange;
        Object obj3 = this.question;
        Composer composer = (Composer) obj;
        // variant is final and set only by the constructors, so each branch's casts match what its
        // constructor stored. Variant 0 reaches FillTheBlankContent and any other value reaches
        // ScrollableQuestionContent.
        switch (i) {
            case 0:
                FillTheBlankQuestionKt.FillTheBlankContent((String) obj3, (String) this.text, (ImmutableList) this.items, z, (Function2) this.state, function0, function12, (Function2) this.handler, modifier, (Function1) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                QuizScreenState.Question question = (QuizScreenState.Question) obj3;
                AnnotatedString annotatedString = (AnnotatedString) this.text;
                ActionButtons.Bookmark bookmark = (ActionButtons.Bookmark) this.items;
                BookmarkIconState bookmarkIconState = (BookmarkIconState) this.state;
                Function3 function3 = (Function3) this.handler;
                LazyListState lazyListState = (LazyListState) this.extra;
                // Bit 0 is set on the stored flags before updateChangedFlags, for example 4
                // becomes 5. This value and the Composer are the last two arguments.
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScrollableContentKt.ScrollableQuestionContent(question, annotatedString, bookmark, bookmarkIconState, function3, function0, function12, z, lazyListState, modifier, composer, a);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 constructor; its parameters appear in the same order that
     * ScrollableQuestionContent receives them in invoke.
     */
    public QuestionContentComposable(QuizScreenState.Question question, AnnotatedString annotatedString, ActionButtons.Bookmark bookmark, BookmarkIconState bookmarkIconState, Function3 function3, Function0 function0, Function1 function1, boolean z, LazyListState lazyListState, Modifier modifier, int i) {
        this.variant = 1;
        this.question = question;
        this.text = annotatedString;
        this.items = bookmark;
        this.state = bookmarkIconState;
        this.handler = function3;
        this.onClick = function0;
        this.onValueChange = function1;
        this.enabled = z;
        this.extra = lazyListState;
        this.modifier = modifier;
        this.changed = i;
    }
}
