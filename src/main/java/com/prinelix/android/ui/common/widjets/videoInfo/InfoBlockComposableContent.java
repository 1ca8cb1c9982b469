/*
 * Packs the arguments for one of five info-block and preview composables into a single Compose
 * callback, so one class can restart any of them. Each constructor fixes the composable by setting
 * kind and stores its arguments in the shared generic fields, whose meaning and runtime type
 * change with kind. When Compose calls invoke with a Composer and an int, the switch casts the
 * fields back to the parameter types of the chosen composable and calls it.
 */
package com.prinelix.android.ui.common.widjets.videoInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState;
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components.DiscussionQuestionActionButtonsKt;
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentInfo;
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem;
import com.prinelix.android.ui.screens.lesson.presentation.components.DrabeRexPreviewKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.QuizPreviewKt;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.MemoCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InfoBlockComposableContent implements Function2 {
    // Selects which composable invoke() renders; the other fields hold its arguments.
    public final int kind;
    /**
     * These are generic argument slots. Kinds 0, 2 and 3 keep a Modifier in $primary, kind 1 keeps
     * a Function0 there and kind 4 keeps a String. invoke casts each slot to the type its kind
     * expects, so a wrongly typed value fails only when the callback runs.
     */
    public final Object $primary;
    public final Object $secondary;
    public final Object $auxiliary;
    public final boolean $flag;
    public final Object $trailing;

    public InfoBlockComposableContent(Modifier modifier, LessonContentItem.DrabeRex material, BookmarkIconState state, boolean z, Function1 function1, int i) {
        kind = 2;
        $primary = modifier;
        $secondary = material;
        $auxiliary = state;
        $flag = z;
        $trailing = function1;
    }

    /**
     * Used for kinds 0 and 3, chosen by i2. For kind 0, obj must be a ContentInfo and obj2 a
     * Function0; for kind 3, obj must be a LessonContentItem.Quiz and obj2 a BookmarkIconState.
     */
    public InfoBlockComposableContent(Modifier modifier, Object obj, boolean z, Object obj2, Function1 function1, int i, int i2) {
        kind = i2;
        $primary = modifier;
        $secondary = obj;
        $flag = z;
        $auxiliary = obj2;
        $trailing = function1;
    }

    /**
     * Kind 4 puts its third string in $trailing and its Function0 in $auxiliary, and invoke reads
     * them back in that arrangement for MemoCard.
     */
    public InfoBlockComposableContent(boolean z, String str, String str2, String str3, Function0 function0, int i) {
        kind = 4;
        $flag = z;
        $primary = str;
        $secondary = str2;
        $trailing = str3;
        $auxiliary = function0;
    }

    /**
     * Kind 1 puts the first Function0 in $auxiliary, and invoke passes it ahead of the ones stored
     * in $primary and $secondary, which keeps the original argument order for
     * DiscussionQuestionActionButtons.
     */
    public InfoBlockComposableContent(boolean z, Function0 function0, Function0 function02, Function0 function03, Modifier.Companion companion, int i) {
        kind = 1;
        $flag = z;
        $auxiliary = function0;
        $primary = function02;
        $secondary = function03;
        $trailing = companion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                VideoInfoBlockLayoutKt.infoBlockBottomSheet((Modifier) this.$primary, (ContentInfo) this.$secondary, this.$flag, (Function0) this.$auxiliary, (Function1) this.$trailing, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer1 = (Composer) obj;
                ((Number) obj2).getClass();
                // Unlike the other branches, this call passes a fixed flags value other than 1
                // through updateChangedFlags.
                DiscussionQuestionActionButtonsKt.DiscussionQuestionActionButtons(this.$flag, (Function0) this.$auxiliary, (Function0) this.$primary, (Function0) this.$secondary, (Modifier.Companion) this.$trailing, composer1, RecomposeScopeImplKt.updateChangedFlags(3511));
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                DrabeRexPreviewKt.DrabeRexPreview((Modifier) this.$primary, (LessonContentItem.DrabeRex) this.$secondary, (BookmarkIconState) this.$auxiliary, this.$flag, (Function1) this.$trailing, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 3: {
                Composer composer3 = (Composer) obj;
                ((Number) obj2).getClass();
                QuizPreviewKt.QuizPreview((Modifier) this.$primary, (LessonContentItem.Quiz) this.$secondary, this.$flag, (BookmarkIconState) this.$auxiliary, (Function1) this.$trailing, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            default: {
                Composer composer4 = (Composer) obj;
                ((Number) obj2).getClass();
                MemoCardKt.MemoCard(this.$flag, (String) this.$primary, (String) this.$secondary, (String) this.$trailing, (Function0) this.$auxiliary, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }

    }
}
