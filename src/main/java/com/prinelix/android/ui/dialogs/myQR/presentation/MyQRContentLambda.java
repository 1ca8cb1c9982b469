/*
 * Sends a recomposition callback to one of five composables that each take two strings. The
 * constructor captures the two strings and a kind code. invoke casts its first argument to the
 * Composer, then dispatches on kind and always passes primary first and secondary second. Kind 0
 * draws the QR texts, 1 community item texts, 2 memo card result texts and 3 profile item texts;
 * any other value draws quiz question texts.
 */
package com.prinelix.android.ui.dialogs.myQR.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.community.presentation.components.ItemsKt;
import com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components.MemoCardsResultUnifiedKt;
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.components.ProfileItemsKt;
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.QuizQuestionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyQRContentLambda implements Function2 {
    /**
     * Fixed at construction, so each instance always recomposes the same target.
     */
    public final int kind;
    /**
     * Becomes the first string argument of every target; secondary is always the second.
     */
    public final String primary;
    public final String secondary;

    public MyQRContentLambda(String primary, String secondary, int changedFlags, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // kind selects which two-text composable is recomposed
        switch (this.kind) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MyQRBottomSheetKt.MyQRTexts(this.primary, this.secondary, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ItemsKt.ItemTexts(this.primary, this.secondary, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                // Only this branch derives its mask from 7 instead of 1, so the memo card
                // composable receives different changed flags from the other four.
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(7);
                MemoCardsResultUnifiedKt.MemoCardsResultTexts(this.primary, this.secondary, composer, changed3);
                return Unit.INSTANCE;
            case 3:
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
                ProfileItemsKt.ProfileItemTexts(this.primary, this.secondary, composer, changed4);
                return Unit.INSTANCE;
            // Catches every kind from 4 upward and also negative values, so an unexpected code
            // still draws quiz question texts instead of failing.
            default:
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(1);
                QuizQuestionKt.QuizQuestionTexts(this.primary, this.secondary, composer, changed5);
                return Unit.INSTANCE;
        }
    }
}
