/*
 * Restart lambda for three unrelated composables that share six generic slots. Variant 0 re-runs
 * the result-screen buttons, 1 a story media digest card and 2 a chips section. Each constructor
 * fills the slots in a different order, and invoke casts them back in the matching order, so
 * payload, secondary, extra, label, action and flag change meaning with the variant. The second
 * argument of invoke is read and discarded, and every branch builds its $changed from a fixed
 * constant rather than from captured flags.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.common.widjets.compose.ChipColors;
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.chips.WeldaLixScreenKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsScreenState;
import com.prinelix.android.ui.screens.stories.models.StoryMediaDigestItem;
import com.prinelix.android.ui.screens.stories.presentation.components.StoryMediaDigestKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MixedScreenLambda implements Function2 {
    public final int variant;
    /**
     * Holds the ResultScreen in variant 0, the StoryMediaDigestItem in 1 and the minimum Integer
     * in 2.
     */
    public final Object payload;
    public final Object secondary;
    public final Object extra;
    /**
     * Holds onClose in variant 0 and a String in variants 1 (the topic) and 2 (the helper text).
     */
    public final Object label;
    /**
     * Holds a Function0 in variant 0, the Function1 bookmark toggle in 1 and the ChipColors in 2.
     */
    public final Object action;
    /**
     * Holds showForwardMoreTravels, isBookmarked or enabled, depending on the variant.
     */
    public final boolean flag;

    public MixedScreenLambda(MatchingPairsScreenState.ResultScreen resultScreen, Function0 onPlayAgain, Function0 onShareResult, Function0 onClose, Function0 onForwardMoreTravels, boolean showForwardMoreTravels, int changedFlags) {
        this.variant = 0;
        this.payload = resultScreen;
        this.secondary = onPlayAgain;
        this.extra = onShareResult;
        this.label = onClose;
        this.action = onForwardMoreTravels;
        this.flag = showForwardMoreTravels;
    }

    /**
     * Slots are filled out of parameter order, with the topic going to label and the bookmark
     * toggle to action, to match the cast order in the variant 1 branch.
     */
    public MixedScreenLambda(StoryMediaDigestItem item, String topic, boolean isBookmarked, Function1 onToggleBookmark, Function0 onArticleClick, Function0 onTopicClick, int changedFlags) {
        this.variant = 1;
        this.payload = item;
        this.label = topic;
        this.flag = isBookmarked;
        this.action = onToggleBookmark;
        this.secondary = onArticleClick;
        this.extra = onTopicClick;
    }

    public MixedScreenLambda(Integer min, Integer max, String title, boolean enabled, String helperText, ChipColors colors, int changedFlags) {
        this.variant = 2;
        this.payload = min;
        this.secondary = max;
        this.extra = title;
        this.flag = enabled;
        this.label = helperText;
        this.action = colors;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                Composer $composer = (Composer)p0;
                ((Number)p1).intValue();
                // Only the force bit is set, so no per-parameter bits from the original call are
                // forwarded.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ResultScreenKt.ResultButtons((MatchingPairsScreenState.ResultScreen)this.payload, (Function0)this.secondary, (Function0)this.extra, (Function0)this.label, (Function0)this.action, this.flag, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer)p0;
                ((Number)p1).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                StoryMediaDigestKt.StoryMediaDigestComposable((StoryMediaDigestItem)this.payload, (String)this.label, this.flag, (Function1)this.action, (Function0)this.secondary, (Function0)this.extra, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
        Composer $composer = (Composer)p0;
        ((Number)p1).intValue();
        // The chips section gets a fixed constant with bit 0 set (24577 is odd), so it is always
        // forced to execute again.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(24577);
        WeldaLixScreenKt.ChipsSection((Integer)this.payload, (Integer)this.secondary, (String)this.extra, this.flag, (String)this.label, (ChipColors)this.action, $composer, $changed);
        return Unit.INSTANCE;
    }
}
