/*
 * Replays one of six composable calls with a Composer supplied at call time. Each constructor
 * fixes caseIndex and spreads its arguments over two booleans, an int and four Object fields.
 * invoke casts them back into the target's parameter order for TermsHeader, RadioButtonCore,
 * AnswerHeader, StoryAvatar, LessonProgressHeader or PrintYourExamStep. Field names do not
 * describe their contents in every case; modifier holds Colors in case 2 and a String in case 3.
 * So each constructor and its branch must be edited as a pair.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.utils.typography.FontStyle;
import com.prinelix.android.ui.common.widjets.collapsingHeader.AnchoredCollapsingHeaderState;
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.components.DiscussionQuestionListItemKt;
import com.prinelix.android.ui.screens.home.main.presentation.components.StoryGroupKt;
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonProgressItem;
import com.prinelix.android.ui.screens.lesson.presentation.components.LessonProgressHeaderKt;
import com.prinelix.android.ui.screens.printedExamSimulator.presentation.components.PrintedExamSimInstructionAccordionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableParamsInvoker implements Function2 {
    /**
     * 0 selects TermsHeader, 1 RadioButtonCore, 2 AnswerHeader, 3 StoryAvatar and 4
     * LessonProgressHeader. Any other value selects PrintYourExamStep, and its constructor sets 5.
     */
    public final int caseIndex;
    public final boolean enabled;
    /**
     * Usually the changed mask that invoke ORs with 1. In case 2 it instead holds the plain int
     * number that is handed to AnswerHeader.
     */
    public final int changedFlags;
    public final Object extra;
    public final Object modifier;
    public final Object text;
    public final Object callback;
    public final boolean checked;

    public ComposableParamsInvoker(Modifier modifier, String text, Function0 callback, boolean enabled, boolean checked, Function0 extra, int changedFlags) {
        this.caseIndex = 5;
        this.modifier = modifier;
        this.text = text;
        this.callback = callback;
        this.enabled = enabled;
        this.checked = checked;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * text holds the LessonProgressItem and callback the header state, in the order the case 4
     * branch casts them.
     */
    public ComposableParamsInvoker(LessonProgressItem item, AnchoredCollapsingHeaderState headerState, Float progress, boolean enabled, boolean checked,
            Modifier modifier, int changedFlags) {
        this.caseIndex = 4;
        this.text = item;
        this.callback = headerState;
        this.extra = progress;
        this.enabled = enabled;
        this.checked = checked;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * The trailing changed argument is not stored. changedFlags takes number, and invoke passes a
     * fixed mask for this case.
     */
    public ComposableParamsInvoker(String text, String secondText, boolean enabled, int number, Colors colors, boolean checked, SnapshotStateList list, int changed) {
        this.caseIndex = 2;
        this.text = text;
        this.callback = secondText;
        this.enabled = enabled;
        this.changedFlags = number;
        this.modifier = colors;
        this.checked = checked;
        this.extra = list;
    }

    public ComposableParamsInvoker(String text, boolean enabled, Function0 callback, boolean checked, Modifier modifier, FontStyle style, int changedFlags) {
        this.caseIndex = 0;
        this.text = text;
        this.enabled = enabled;
        this.callback = callback;
        this.checked = checked;
        this.modifier = modifier;
        this.extra = style;
        this.changedFlags = changedFlags;
    }

    /**
     * text holds the RadioButtonColors here, and case 1 casts it back to that type.
     */
    public ComposableParamsInvoker(boolean enabled, RadioButtonColors colors, Function0 callback, Modifier modifier, boolean checked,
            MutableInteractionSource source, int changedFlags) {
        this.caseIndex = 1;
        this.enabled = enabled;
        this.text = colors;
        this.callback = callback;
        this.modifier = modifier;
        this.checked = checked;
        this.extra = source;
        this.changedFlags = changedFlags;
    }

    /**
     * secondText and thirdText go into modifier and extra, and are read back as the fourth and
     * fifth StoryAvatar arguments.
     */
    public ComposableParamsInvoker(boolean enabled, boolean checked, String text, String secondText, String thirdText, Function0 callback, int changedFlags) {
        this.caseIndex = 3;
        this.enabled = enabled;
        this.checked = checked;
        this.text = text;
        this.modifier = secondText;
        this.extra = thirdText;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Only the first argument, the Composer, is read. Each branch returns Unit.INSTANCE after its
     * composable call.
     */
    @Override
    public final Object invoke(Object object, final Object changed) {
        switch (this.caseIndex) {
            case 0: {
                final Composer composer = (Composer)object;
                // changedFlags | 0x1 sets bit 0 before updateChangedFlags: a stored 6 becomes 7,
                // and an odd value such as 7 is unchanged.
                TermsSwitcherKt.TermsHeader((String)this.text, this.enabled, (Function0)this.callback, this.checked, (Modifier)this.modifier, (FontStyle)this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer)object;
                UULARadioButtonKt.RadioButtonCore(this.enabled, (RadioButtonColors)this.text, (Function0)this.callback, (Modifier)this.modifier, this.checked, (MutableInteractionSource)this.extra, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer3 = (Composer)object;
                // Uses the fixed mask 1572865, because changedFlags carries the number argument
                // here rather than a mask.
                DiscussionQuestionListItemKt.AnswerHeader((String)this.text, (String)this.callback, this.enabled, this.changedFlags, (Colors)this.modifier, this.checked, (SnapshotStateList)this.extra, composer3, RecomposeScopeImplKt.updateChangedFlags(1572865));
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer4 = (Composer)object;
                StoryGroupKt.StoryAvatar(this.enabled, this.checked, (String)this.text, (String)this.modifier, (String)this.extra, (Function0)this.callback, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer5 = (Composer)object;
                LessonProgressHeaderKt.LessonProgressHeader((LessonProgressItem)this.text, (AnchoredCollapsingHeaderState)this.callback, (Float)this.extra, this.enabled, this.checked, (Modifier)this.modifier, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            // Handles caseIndex 5, the only value the first constructor sets, and any other index
            // not listed above.
            default: {
                final Composer composer6 = (Composer)object;
                PrintedExamSimInstructionAccordionKt.PrintYourExamStep((Modifier)this.modifier, (String)this.text, (Function0)this.callback, this.enabled, this.checked, (Function0)this.extra, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
