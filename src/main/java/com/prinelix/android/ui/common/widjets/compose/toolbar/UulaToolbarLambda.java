/*
 * Stores the arguments for one of six composable calls and replays the one chosen by
 * switching_field when invoke runs with a Composer and an Integer. Value 0 replays
 * UULAModalToolbar, and 1 to 3 replay the quiz, memo-card and general practice buttons. Value 4
 * replays memoCardImage, and any other value replays PdfAttachmentBlockKt.e. The same five slots
 * carry different types in each branch, so every constructor must place its values in the slots
 * its branch reads back. All branches but the last return Unit; the last returns whatever its call
 * returns.
 */
package com.prinelix.android.ui.common.widjets.compose.toolbar;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton;
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeTypeItem;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoMemoCardCollectionItem;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoQuizItem;
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation.PracticeModalButtonsKt;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components.CardsKt;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.survey.block.PdfAttachmentBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UulaToolbarLambda implements Function2 {
    /**
     * Untyped slots whose meaning depends on the branch. For example, $companion holds a
     * Modifier.Companion in 0 to 2, a PracticeTypeItem in 3, a String in 4 and a Context in the
     * default branch.
     */
    public final Object $attachmentOrTitle;
    public final Object $companion;
    /**
     * An int mask, not a Context. It is the default mask in branch 0 and a changed mask in the
     * other branches.
     */
    public final int $context;
    public final Object $density;
    public final Object $string;
    /**
     * The one float argument: the spacing in branch 0, the value for the practice buttons, or the
     * float passed to memoCardImage and to the default-branch call.
     */
    public final float $type;
    public final int switching_field;

    /**
     * Vuelve a invocar la funcion composable elegida por switching_field con los argumentos guardados.
     */
    public UulaToolbarLambda(
            Modifier.Companion companion,
            ToolbarButton.ImageButton button,
            ToolbarTitle.SmallTitle title,
            ToolbarButton endButton,
            float spacing,
            int $changed,
            int $default
    ) {
        this.switching_field = 0;
        this.$companion = companion;
        this.$string = button;
        this.$attachmentOrTitle = title;
        this.$density = endButton;
        this.$type = spacing;
        this.$context = $default;
    }

    /**
     * Stores arguments in the slots in the order given and lets the caller pick the branch. The
     * caller must therefore place values where that branch casts them; for 3, that means a
     * PracticeTypeItem as companion and a PracticeModalType as string.
     */
    public UulaToolbarLambda(
            Object companion,
            Object string,
            float type,
            Object attachmentOrTitle,
            Object density,
            int context,
            int switching_field
    ){
        this.switching_field = switching_field;
        this.$companion = companion;
        this.$string = string;
        this.$type = type;
        this.$attachmentOrTitle = attachmentOrTitle;
        this.$density = density;
        this.$context = context;
    }

    /**
     * Fills the slots for branches 1 and 2, matching their reads: the item goes in $string, the
     * PracticeModalType in $attachmentOrTitle, the click Function0 in $density and the
     * Modifier.Companion in $companion.
     */
    public UulaToolbarLambda(
            Object item,
            PracticeModalType type,
            float value,
            Function0 onClick,
            Modifier.Companion companion,
            int $changed,
            int switching_field
    ){
        this.switching_field = switching_field;
        this.$string = item;
        this.$attachmentOrTitle = type;
        this.$type = value;
        this.$density = onClick;
        this.$companion = companion;
        this.$context = $changed;
    }

    /**
     * Always selects the default branch, keeping the Context, String, BlockAttachment, Density and
     * float for that call, with $changed stored in $context.
     */
    public UulaToolbarLambda(
            Context context,
            String string,
            BlockAttachment attachmentOrTitle,
            Density density,
            float type,
            int $changed
    ){
        switching_field = 5;
        this.$companion = context;
        this.$string = string;
        this.$attachmentOrTitle = attachmentOrTitle;
        this.$density = density;
        this.$type = type;
        this.$context = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        switch (switching_field){
            case 0:{
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                // Uses the constant 1 instead of a stored changed mask, while $context goes in
                // separately as the default mask.
                int $changedBits = RecomposeScopeImplKt.updateChangedFlags(1);
                ToolbarTitle.SmallTitle title = (ToolbarTitle.SmallTitle) $attachmentOrTitle;
                float type = $type;
                int context = $context;
                UULAToolbarKt.UULAModalToolbar(
                        (Modifier.Companion) $companion,
                        (ToolbarButton.ImageButton) $string,
                        title,
                        (ToolbarButton) $density,
                        type,
                        composer,
                        $changedBits,
                        context
                );
                return Unit.INSTANCE;
            }
            case 1:{
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                // ORs 1 into the stored changed mask; for example, 2 becomes 3 before
                // updateChangedFlags.
                int $changedBits = RecomposeScopeImplKt.updateChangedFlags($context | 1);
                PracticeModalType type = (PracticeModalType) $attachmentOrTitle;
                Function0 context = (Function0) $density;
                Modifier.Companion companion = (Modifier.Companion) $companion;
                PracticeModalButtonsKt.QuizPracticeButton(
                        (VideoQuizItem) $string,
                        type,
                        $type,
                        context,
                        companion,
                        composer,
                        $changedBits
                );
                return Unit.INSTANCE;
            }
            case 2:{
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                int $changedBits = RecomposeScopeImplKt.updateChangedFlags($context | 1);
                PracticeModalType type = (PracticeModalType) $attachmentOrTitle;
                Function0 context = (Function0) $density;
                Modifier.Companion companion = (Modifier.Companion) $companion;
                PracticeModalButtonsKt.MemoCardPracticeButton(
                        (VideoMemoCardCollectionItem) $string,
                        type,
                        $type,
                        context,
                        companion,
                        composer,
                        $changedBits
                );
                return Unit.INSTANCE;
            }
            // Slot use differs from branches 1 and 2: the item is in $companion, the type in
            // $string, the Function0 in $attachmentOrTitle and the Modifier in $density.
            case 3:{
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                int $changedBits = RecomposeScopeImplKt.updateChangedFlags($context | 1);
                PracticeModalType type = (PracticeModalType) $string;
                Modifier context = (Modifier) $density;
                PracticeModalButtonsKt.PracticeButton(
                        (PracticeTypeItem) $companion,
                        type,
                        $type,
                        (Function0) $attachmentOrTitle,
                        context,
                        composer,
                        $changedBits
                );
                return Unit.INSTANCE;
            }
            // Both Strings come from $companion and $string in that order, the Modifier is read
            // from $attachmentOrTitle and the Function0 from $density.
            case 4:{
                Composer composer = (Composer) $composer;
                ((Integer) $changed).getClass();
                int $changedBits = RecomposeScopeImplKt.updateChangedFlags($context | 1);
                Modifier modifier = (Modifier) $attachmentOrTitle;
                Function0 type = (Function0) $density;
                CardsKt.memoCardImage(
                        (String) $companion,
                        (String) $string,
                        $type,
                        modifier,
                        type,
                        composer,
                        $changedBits
                );
                return Unit.INSTANCE;
            }
            // Catches 5 and every other unmatched value. The incoming Integer is unboxed and
            // passed as is rather than through updateChangedFlags, and a null would throw here.
            // $context goes in as a separate int, and the call's result is returned in place of
            // Unit.
            default:{
                Composer composer = (Composer) $composer;
                int $changedBits = ((Integer) $changed).intValue();
                BlockAttachment attachment = (BlockAttachment) $attachmentOrTitle;
                Density density = (Density) $density;
                float type = $type;
                int context = $context;
                return PdfAttachmentBlockKt.e(
                        (Context) $companion,
                        (String) $string,
                        attachment,
                        density,
                        type,
                        context,
                        composer,
                        $changedBits
                );
            }
        }
    }
}
