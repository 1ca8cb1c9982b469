/*
 * Captures a text, a modifier, a click callback and two flag ints so one Function2 can redraw any
 * of seven banner, toolbar or privacy-notice composables. Four constructors accept the same values
 * in different argument orders; two of them pin the selector to 0 or 6, while the others take it
 * from the caller. Cases 0 to 5 type-check the changed argument, derive fresh flags and return
 * Unit. The default branch unboxes changed and returns the helper's own result.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.ExamSimulatorBundleBannerKt;
import com.prinelix.android.ui.screens.quiz.presentation.inbox.components.InboxQuizToolbarKt;
import com.prinelix.android.ui.screens.quiz.presentation.separateQuestion.components.SeparateQuestionQuizToolbarKt;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.PrivacyPolicyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose callback shared by banner and toolbar composables; the selector picks which one runs.
public final class BannerSwitchContent implements Function2 {

    public final String text;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * In cases 1 to 5 this value gets its low bit set and goes through updateChangedFlags. In case
     * 0 it is passed through unchanged as the last-but-one argument.
     */
    public final int flags;
    /**
     * The mirror of flags: it is updated only in case 0, and passed raw as the last argument in
     * cases 1 to 5 and to the default helper.
     */
    public final int moreFlags;
    public final int selector;

    /**
     * The modifier comes first here, while the other constructors start with the text. Argument
     * order differs across all four constructors, so check which one a call site matches.
     */
    public BannerSwitchContent(Modifier modifier, String text, Function0 onClick, int flags, int moreFlags, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.flags = flags;
        this.moreFlags = moreFlags;
    }

    /**
     * Always builds the RaffleHistoryBanner variant; here the flags int sits between the text and
     * the modifier.
     */
    public BannerSwitchContent(String text, int flags, Modifier modifier, Function0 onClick, int moreFlags) {
        this.selector = 0;
        this.text = text;
        this.flags = flags;
        this.modifier = modifier;
        this.onClick = onClick;
        this.moreFlags = moreFlags;
    }

    public BannerSwitchContent(String text, Function0 onClick, Modifier modifier, int flags, int moreFlags, int selector) {
        this.selector = selector;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
        this.moreFlags = moreFlags;
    }

    /**
     * Pins selector 6, which has no case of its own and so always takes the default
     * PrivacyPolicyKt.c branch.
     */
    public BannerSwitchContent(String text, Modifier modifier, Function0 onClick, int flags, int moreFlags) {
        this.selector = 6;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
        this.moreFlags = moreFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags;
        switch (this.selector) {
            case 0:
                ((Integer) changed).getClass();
                // Case 0 swaps the roles of the two ints compared with cases 1 to 5: moreFlags is
                // the one updated, and flags goes raw before it. For example, flags 2 and
                // moreFlags 4 give RaffleHistoryBanner a raw 2 and then updateChangedFlags(5).
                flags = RecomposeScopeImplKt.updateChangedFlags(this.moreFlags | 1);
                RaffleHistoryBannerKt.RaffleHistoryBanner(this.text, this.modifier, this.onClick, (Composer) composer, this.flags, flags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 click = this.onClick;
                int moreFlagsParam = this.moreFlags;
                Modifier modifierParam = this.modifier;
                ExamSimulatorBundleBannerKt.ExamSimulatorBundleBanner(this.text, modifierParam, click, (Composer) composer, flags, moreFlagsParam);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 click2 = this.onClick;
                int moreFlagsParam2 = this.moreFlags;
                Modifier modifierParam2 = this.modifier;
                ExamSimulatorBundleBannerKt.ExamSimulatorBundleBannerCompact(this.text, modifierParam2, click2, (Composer) composer, flags, moreFlagsParam2);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 click3 = this.onClick;
                int moreFlagsParam3 = this.moreFlags;
                Modifier modifierParam3 = this.modifier;
                ExamSimulatorBundleBannerKt.ExamSimulatorBundleBannerLarge(this.text, modifierParam3, click3, (Composer) composer, flags, moreFlagsParam3);
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Modifier modifier2 = this.modifier;
                int moreFlagsParam4 = this.moreFlags;
                InboxQuizToolbarKt.InboxQuizToolbar(this.text, modifier2, this.onClick, (Composer) composer, flags, moreFlagsParam4);
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).getClass();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Modifier modifier3 = this.modifier;
                int moreFlagsParam5 = this.moreFlags;
                SeparateQuestionQuizToolbarKt.SeparateQuestionQuizToolbar(this.text, modifier3, this.onClick, (Composer) composer, flags, moreFlagsParam5);
                return Unit.INSTANCE;
            // Reached by selector 6 and by any value outside 0 to 5; unboxing a null changed
            // throws NullPointerException here.
            default:
                int value = (Integer) changed;
                return PrivacyPolicyKt.c(this.text, this.modifier, this.onClick, this.flags, this.moreFlags, (Composer) composer, value);
        }
    }
}
