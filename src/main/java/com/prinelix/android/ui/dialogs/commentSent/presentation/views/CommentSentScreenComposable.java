/*
 * Wraps one of seven single-callback composables as a Kotlin Function2 over a Composer and an
 * Integer: a comment-sent content, college and university views, a purchase-success content, two
 * quiz-reaction parts and a video-reference screen. Each instance keeps a Modifier, one Function0
 * and a flags int. invoke switches on the variant fixed at construction and forwards those three
 * together with the Composer. Any variant above 5 falls to the default branch, the video-reference
 * screen.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation.CollegeDetailsScreenKt;
import com.prinelix.android.ui.screens.dreamUniversity.main.presentation.components.UniversityItemKt;
import com.prinelix.android.ui.screens.purchase.success.presentation.PurchaseSuccessScreenKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.reactions.QuizReactionsKt;
import com.prinelix.android.ui.screens.videoReference.presentation.VideoReferenceScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommentSentScreenComposable implements Function2 {
    // Selects which composable invoke() calls
    public final int variant;
    public final Function0 action;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * The third int picks the variant and the second becomes changedFlags.
     */
    public CommentSentScreenComposable(int i, int i2, int i3, Modifier modifier, Function0 function0) {
        this.variant = i3;
        this.action = function0;
        this.modifier = modifier;
        this.changedFlags = i2;
    }

    /**
     * This overload takes the variant last, with changedFlags just before it, which differs from
     * the five-argument constructor's order.
     */
    public CommentSentScreenComposable(Modifier modifier, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.action = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unit.INSTANCE is read once into a local so that every branch returns the same singleton.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CommentSentLayoutKt.CommentSentContent(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.action);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 1 and 2 build their flags argument from the constant 1 alone and hand
                // changedFlags through unchanged as the trailing argument. The other cases instead
                // set the lowest bit of changedFlags and pass that through updateChangedFlags.
                CollegeDetailsScreenKt.CollegeDetailsHeader(this.modifier, this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(1), this.changedFlags);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                UniversityItemKt.UniversityItem(this.modifier, this.action, composer3, RecomposeScopeImplKt.updateChangedFlags(1), this.changedFlags);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                PurchaseSuccessScreenKt.PurchaseSuccessContent(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer4, this.modifier, this.action);
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 4 and 5 unbox the Integer with intValue instead of calling getClass. Both
                // forms throw on a null or non-Integer argument and both discard the value, so the
                // behavior matches.
                QuizReactionsKt.QuizReactionButton(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer5, this.modifier, this.action);
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                QuizReactionsKt.QuizReactionIcon(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer6, this.modifier, this.action);
                return unit;
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iA = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VideoReferenceScreenKt.VideoReferenceScreen(iA, composer7, this.modifier, this.action);
                return unit;
        }
    }
}
