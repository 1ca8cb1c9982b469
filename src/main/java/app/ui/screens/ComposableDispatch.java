/*
 * Replays one of eighteen composables when Compose restarts a scope, keeping the original call's
 * arguments in three untyped slots, a boolean and two ints. Each constructor fixes which slot gets
 * which value and, for most, the kind. Invoke then switches on kind, turns stored or incoming
 * change bits into flags, and hands the Composer to a private helper that casts the slots back to
 * the types its target expects. Kind and slot layout must agree, since a mismatch of non-null
 * values surfaces as a ClassCastException when invoke runs.
 */
package app.ui.screens;

import android.net.Uri;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.android.billingclient.api.ProductDetails;
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel;
import com.prinelix.android.arch.presentation.UULAComposeScreenKt;
import com.prinelix.android.ui.common.widjets.aipolite.AiPoliteButtonKt;
import com.prinelix.android.ui.common.widjets.aipolite.AiPoliteButtonState;
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton;
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.UULAToolbarButtonKt;
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.components.VideoHintsKt;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.AnswerButtonsLayoutKt;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.AnswerButtonsStates;
import com.prinelix.android.ui.dialogs.questionInVideo.presentation.AnswersButtonsCallbacks;
import com.prinelix.android.ui.dialogs.uiPlayroom.components.PlayroomExtensionsKt;
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonContentItem;
import com.prinelix.android.ui.screens.lesson.domain.dto.SubscriptionPanelState;
import com.prinelix.android.ui.screens.lesson.presentation.components.SubscriptionPanelKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoActionsBookmarkKt;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizMark;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionButtonsState;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizButtonsClickListener;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizButtonsPairKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultComponentsKt;
import com.prinelix.android.ui.screens.subscriptionBilling.presentation.SubscriptionBillingScreenKt;

import io.intercom.android.sdk.m5.components.IntercomPrimaryButtonKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.BigTicketCardKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxEmptyScreenKt;
import io.intercom.android.sdk.models.EmptyState;
import io.intercom.android.sdk.survey.block.BlockRenderData;
import io.intercom.android.sdk.tickets.TicketDetailContentKt;
import io.intercom.android.sdk.tickets.TicketDetailState;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketCardKt;
import io.intercom.android.sdk.tickets.list.ui.TicketRowData;
import io.intercom.android.sdk.tickets.list.ui.TicketRowKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart lambda that calls one of several composables again, picked by {@code kind}. */
public final class ComposableDispatch implements Function2 {
    /**
     * The three slots carry different arguments per kind, for example a Modifier in primary for
     * kind 0 but a callback for kind 9, so only the matching helper knows how to cast them.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final boolean enabled;
    /**
     * Passed as the last argument to most targets; kinds 3 and 9 instead build their flags from
     * it.
     */
    public final int extraBits;
    /**
     * Usually the source of the flags; for kinds 3, 8 and 9 it is an ordinary argument, and for 10
     * to 16 it is passed alongside the incoming flags.
     */
    public final int changedBits;
    public final int kind;

    /**
     * The caller supplies kind here; this overload differs from the next only in where the boolean
     * sits, which decides the one Java picks.
     */
    public ComposableDispatch(Modifier primary, Object secondary, Object tertiary, boolean enabled, int changedBits, int extraBits, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.extraBits = extraBits;
    }

    public ComposableDispatch(Modifier primary, Object secondary, boolean enabled, Object tertiary, int changedBits, int extraBits, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.changedBits = changedBits;
        this.extraBits = extraBits;
    }

    /**
     * Fixes kind 3. The dimColor argument lands in changedBits and reaches
     * VideoPlayerHintByStringId as a plain int, while the parameter named changedBits lands in
     * extraBits and becomes the flags.
     */
    public ComposableDispatch(Modifier modifier, boolean visible, int dimColor, Integer shortResId, Integer longResId, int changedBits) {
        this.kind = 3;
        this.primary = modifier;
        this.enabled = visible;
        this.changedBits = dimColor;
        this.secondary = shortResId;
        this.tertiary = longResId;
        this.extraBits = changedBits;
    }

    /**
     * Fixes kind 9; callback goes to primary and extra to tertiary, the order in which invoke9
     * passes them, and extraBits supplies the flags.
     */
    public ComposableDispatch(ProductDetails productDetails, boolean enabled, int changedBits,
                              Function0 callback, Function0 extra, int extraBits) {
        this.kind = 9;
        this.secondary = productDetails;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.primary = callback;
        this.tertiary = extra;
        this.extraBits = extraBits;
    }

    /**
     * Fixes kind 5. The parameter named extraBits is stored in changedBits, which invoke5 turns
     * into flags, and the one named changedBits is stored in extraBits and passed last.
     */
    public ComposableDispatch(SubscriptionPanelState panelState, boolean enabled, Modifier modifier, Function0 callback, int extraBits, int changedBits) {
        this.kind = 5;
        this.secondary = panelState;
        this.enabled = enabled;
        this.primary = modifier;
        this.tertiary = callback;
        this.changedBits = extraBits;
        this.extraBits = changedBits;
    }

    /**
     * Fixes kind 8 whatever ignoredKind holds; flags and scale are stored as plain arguments
     * because invoke8 takes its flags from a constant.
     */
    public ComposableDispatch(QuizMark quizMark, boolean enabled, Function0 callback, Modifier modifier, int flags, int scale, int ignoredKind) {
        this.kind = 8;
        this.secondary = quizMark;
        this.enabled = enabled;
        this.tertiary = callback;
        this.primary = modifier;
        this.changedBits = flags;
        this.extraBits = scale;
    }

    /**
     * Fixes kind 11; both ints are passed on unchanged next to the incoming flags by invoke11.
     */
    public ComposableDispatch(TicketDetailState.TicketDetailContentState ticketState, Function0 extra, boolean enabled, Modifier modifier, int changedBits, int extraBits) {
        this.kind = 11;
        this.secondary = ticketState;
        this.tertiary = extra;
        this.enabled = enabled;
        this.primary = modifier;
        this.changedBits = changedBits;
        this.extraBits = extraBits;
    }

    /**
     * The four generic overloads put secondary first and differ only in where the boolean and the
     * Modifier sit, so Java picks one by argument position and static types; the caller's kind
     * decides which helper later reads the slots.
     */
    public ComposableDispatch(Object secondary, Object primary, Object tertiary, boolean enabled, int changedBits, int extraBits, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.extraBits = extraBits;
    }

    public ComposableDispatch(Object secondary, Object primary, boolean enabled, Object tertiary, int changedBits, int extraBits, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.changedBits = changedBits;
        this.extraBits = extraBits;
    }

    public ComposableDispatch(Object secondary, boolean enabled, Object tertiary, Modifier primary, int changedBits, int extraBits, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.primary = primary;
        this.changedBits = changedBits;
        this.extraBits = extraBits;
    }

    /**
     * Fixes kind 17, which is also the default branch, so any kind above 16 or below 0 passed to a
     * generic constructor reaches PlayroomSwitchRow and needs the slots laid out as here.
     */
    public ComposableDispatch(String tertiary, boolean enabled, Modifier primary, Function1 secondary, int changedBits, int extraBits) {
        this.kind = 17;
        this.tertiary = tertiary;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
        this.changedBits = changedBits;
        this.extraBits = extraBits;
    }

    @Override
    public final Object invoke(Object receiver, Object changed) {
        // Kinds 0 to 9 and 17 rebuild flags from stored bits via updateChangedFlags; kinds 10 to
        // 16 unbox the incoming Integer and pass it on as is, so a null there throws.
        switch (this.kind) {
            case 0:
                return invoke0((Composer) receiver, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            case 1:
                return invoke1((Composer) receiver, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            case 2:
                return invoke2((Composer) receiver, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            case 3:
                // Kind 3 takes its flags from extraBits, so stored 4 becomes 5 before
                // updateChangedFlags.
                return invoke3((Composer) receiver, RecomposeScopeImplKt.updateChangedFlags((this.extraBits | 1)));
            case 4:
                return invoke4((Composer) receiver, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            case 5:
                return invoke5((Composer) receiver, RecomposeScopeImplKt.updateChangedFlags((this.changedBits | 1)));
            case 6:
                return invoke6((Composer) receiver, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            case 7:
                return invoke7((Composer) receiver, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            case 8:
                // Kind 8 ignores stored bits for the flags and always passes updateChangedFlags of
                // the constant 49.
                return invoke8((Composer) receiver, RecomposeScopeImplKt.updateChangedFlags(49));
            case 9:
                // Kind 9 builds flags from extraBits because changedBits goes to SubscribeButtons
                // as its own argument.
                return invoke9((Composer) receiver, RecomposeScopeImplKt.updateChangedFlags(this.extraBits | 1));
            case 10:
                // From here to kind 16 the caller's change value is used directly, without setting
                // the lowest bit or calling updateChangedFlags.
                return invoke10((Composer) receiver, ((Integer) changed).intValue());
            case 11:
                return invoke11((Composer) receiver, ((Integer) changed).intValue());
            case 12:
                return invoke12((Composer) receiver, ((Integer) changed).intValue());
            case 13:
                return invoke13((Composer) receiver, ((Integer) changed).intValue());
            case 14:
                return invoke14((Composer) receiver, ((Integer) changed).intValue());
            case 15:
                return invoke15((Composer) receiver, ((Integer) changed).intValue());
            case 16:
                return invoke16((Composer) receiver, ((Integer) changed).intValue());
            default:
                return invoke17((Composer) receiver, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        }
    }

    private Unit invoke0(Composer composer, int updatedChangedFlags) {
        // Casts secondary to ToolbarButton and tertiary to String; extraBits goes last, after the
        // flags.
        UULAToolbarButtonKt.ToolbarButtonContent((ToolbarButton) this.secondary, (Modifier) this.primary, (String) this.tertiary, this.enabled, composer, updatedChangedFlags, this.extraBits);
        return Unit.INSTANCE;
    }

    private Unit invoke1(Composer composer, int updatedChangedFlags) {
        // The screen content lambda sits in secondary and the view model in primary, so generic
        // constructors must be called with them in that order.
        UULAComposeScreenKt.ComposeScreen((Function3) this.secondary, (IComposeNavigationViewModel) this.primary, (Function1) this.tertiary, this.enabled, composer, updatedChangedFlags, this.extraBits);
        return Unit.INSTANCE;
    }

    private Unit invoke2(Composer composer, int updatedChangedFlags) {
        // Tertiary must hold Modifier.Companion itself, not any Modifier, or the cast throws.
        AiPoliteButtonKt.AiPoliteButton((AiPoliteButtonState) this.secondary, (Function1) this.primary, this.enabled, (Modifier.Companion) this.tertiary, composer, updatedChangedFlags, this.extraBits);
        return Unit.INSTANCE;
    }

    private Unit invoke3(Composer composer, int updatedChangedFlags) {
        // Both string ids come from the Integer slots, and changedBits sits between the boolean
        // and them as a plain argument.
        VideoHintsKt.VideoPlayerHintByStringId((Modifier) this.primary, this.enabled, this.changedBits, (Integer) this.secondary, (Integer) this.tertiary, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }

    private Unit invoke4(Composer composer, int updatedChangedFlags) {
        // As with kind 2, tertiary must hold Modifier.Companion itself.
        AnswerButtonsLayoutKt.AnswerButtonsLayout((AnswerButtonsStates) this.secondary, (AnswersButtonsCallbacks) this.primary, this.enabled, (Modifier.Companion) this.tertiary, composer, updatedChangedFlags, this.extraBits);
        return Unit.INSTANCE;
    }

    private Unit invoke5(Composer composer, int updatedChangedFlags) {
        // Reads the slots as the kind 5 constructor laid them out, so the flags here come from the
        // value passed as extraBits there.
        SubscriptionPanelKt.SubscriptionPanel((SubscriptionPanelState) this.secondary, this.enabled, (Modifier) this.primary, (Function0) this.tertiary, composer, updatedChangedFlags, this.extraBits);
        return Unit.INSTANCE;
    }

    private Unit invoke6(Composer composer, int updatedChangedFlags) {
        // Secondary is cast to LessonContentItem.Video.Bookmark, so only a video bookmark may be
        // stored for kind 6.
        VideoActionsBookmarkKt.VideoActionsBookmark((LessonContentItem.Video.Bookmark) this.secondary, (Modifier) this.primary, this.enabled, (Function0) this.tertiary, composer, updatedChangedFlags, this.extraBits);
        return Unit.INSTANCE;
    }

    private Unit invoke7(Composer composer, int updatedChangedFlags) {
        // The click listener sits in tertiary and the Modifier in primary, so callers must pick
        // the overload that puts them there.
        QuizButtonsPairKt.QuizButtonsPair((QuizQuestionButtonsState) this.secondary, this.enabled, (QuizButtonsClickListener) this.tertiary, (Modifier) this.primary, composer, updatedChangedFlags, this.extraBits);
        return Unit.INSTANCE;
    }

    private Unit invoke8(Composer composer, int updatedChangedFlags) {
        // Both stored ints go ahead of the Composer as plain arguments because the flags come from
        // the constant, not from them.
        QuizResultComponentsKt.showAnimatedImage((QuizMark) this.secondary, this.enabled, (Function0<Unit>) this.tertiary, (Modifier) this.primary, this.changedBits, this.extraBits, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }

    private Unit invoke9(Composer composer, int updatedChangedFlags) {
        // Passes third the int that the kind 9 constructor received as changedBits.
        SubscriptionBillingScreenKt.SubscribeButtons((ProductDetails) this.secondary, this.enabled, this.changedBits, (Function0) this.primary, (Function0) this.tertiary, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }

    private Unit invoke10(Composer composer, int updatedChangedFlags) {
        // Returns the callee's result directly instead of Unit.INSTANCE, and passes both stored
        // ints plus the incoming value.
        return IntercomPrimaryButtonKt.b((Function0) this.secondary, (Modifier) this.primary, this.enabled, (Function3) this.tertiary, this.changedBits, this.extraBits, composer, updatedChangedFlags);
    }

    private Unit invoke11(Composer composer, int updatedChangedFlags) {
        // As with kind 10, the result of the call is returned as is.
        return BigTicketCardKt.e((TicketDetailState.TicketDetailContentState) this.secondary, (Function0) this.tertiary, this.enabled, (Modifier) this.primary, this.changedBits, this.extraBits, composer, updatedChangedFlags);
    }

    private Unit invoke12(Composer composer, int updatedChangedFlags) {
        return InboxEmptyScreenKt.a((EmptyState) this.secondary, this.enabled, (Function0<Unit>) this.tertiary, (Modifier) this.primary, this.changedBits, this.extraBits, composer, updatedChangedFlags);
    }

    private Unit invoke13(Composer composer, int updatedChangedFlags) {
        // Tertiary holds a Function1 here, while kind 11 stores a Function0 in the same slot for
        // the same state type.
        return TicketDetailContentKt.a((Modifier) this.primary, (TicketDetailState.TicketDetailContentState) this.secondary, (Function1) this.tertiary, this.enabled, this.changedBits, this.extraBits, composer, updatedChangedFlags);
    }

    private Unit invoke14(Composer composer, int updatedChangedFlags) {
        return CreateTicketCardKt.a((Modifier) this.primary, (BlockRenderData) this.secondary, this.enabled, (Function0) this.tertiary, this.changedBits, this.extraBits, composer, updatedChangedFlags);
    }

    private Unit invoke15(Composer composer, int updatedChangedFlags) {
        // Tertiary must hold PaddingValues for this kind.
        return TicketRowKt.b((Modifier) this.primary, (TicketRowData) this.secondary, (PaddingValues) this.tertiary, this.enabled, this.changedBits, this.extraBits, composer, updatedChangedFlags);
    }

    private Unit invoke16(Composer composer, int updatedChangedFlags) {
        // Secondary must be a Uri and tertiary a ContentScale.
        return PreviewUriKt.b((Modifier) this.primary, (Uri) this.secondary, this.enabled, (ContentScale) this.tertiary, this.changedBits, this.extraBits, composer, updatedChangedFlags);
    }

    private Unit invoke17(Composer composer, int updatedChangedFlags) {
        // Reads the slots as the kind 17 constructor filled them: the String in tertiary and the
        // Function1 in secondary.
        PlayroomExtensionsKt.PlayroomSwitchRow((String) this.tertiary, this.enabled, (Modifier) this.primary, (Function1) this.secondary, composer, updatedChangedFlags, this.extraBits);
        return Unit.INSTANCE;
    }
}
