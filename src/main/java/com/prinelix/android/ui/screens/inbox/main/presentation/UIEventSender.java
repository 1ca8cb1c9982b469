/*
 * Zero-argument click callback shared by several screens. The constructor captures an event
 * handler and a variant number, and each invoke sends one fixed UI event to that handler and
 * returns Unit. The variant alone picks the event, which can belong to the inbox, instruction,
 * instructions hub, lesson, maintenance or matching-pairs screen, so one class serves many
 * buttons.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation;

import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxUIEvent;
import com.prinelix.android.ui.screens.instruction.domain.dto.InstructionUIEvent;
import com.prinelix.android.ui.screens.instructionsHub.domain.dto.InstructionsHubUIEvent;
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonUIEvent;
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoPracticeSource;
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoActionsKt;
import com.prinelix.android.ui.screens.lesson.presentation.components.VideoDescriptionKt;
import com.prinelix.android.ui.screens.maintenance.domain.dto.MaintenanceUIEvent;
import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UIEventSender implements Function0 {
    /**
     * Set at construction. Values 0 to 28 map to specific events, and any other value falls to the
     * default.
     */
    public final int variant;
    /**
     * Receives every event, called once per invoke; its return value is discarded.
     */
    public final Function1 onEvent;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Function1 function1 = this.onEvent;
        switch (i) {
            // Variants 0 and 1 send the inbox sorting and subscribe events.
            case 0:
                function1.invoke(InboxUIEvent.SortingClicked.INSTANCE);
                return unit;
            case 1:
                function1.invoke(InboxUIEvent.SubscribeClicked.INSTANCE);
                return unit;
            case 2:
                // Variants 2 to 4 send back and share events for the instruction screens. Variants
                // 2 and 4 both mean navigate back, but each uses the event type of a different
                // screen.
                function1.invoke(InstructionUIEvent.NavigateBack.INSTANCE);
                return unit;
            case 3:
                function1.invoke(InstructionUIEvent.ShareClicked.INSTANCE);
                return unit;
            case 4:
                function1.invoke(InstructionsHubUIEvent.NavigateBack.INSTANCE);
                return unit;
            case 5:
                // Variants 5 to 13 send lesson events as shared singleton instances, so the
                // handler gets the same object on every click.
                function1.invoke(LessonUIEvent.SubscriptionPanelClicked.INSTANCE);
                return unit;
            case 6:
                function1.invoke(LessonUIEvent.PreviousLessonClicked.INSTANCE);
                return unit;
            case 7:
                function1.invoke(LessonUIEvent.NextLessonClicked.INSTANCE);
                return unit;
            case 8:
                function1.invoke(LessonUIEvent.OpenDrabeRexClicked.INSTANCE);
                return unit;
            case 9:
                function1.invoke(LessonUIEvent.BookmarkClicked.INSTANCE);
                return unit;
            case 10:
                function1.invoke(LessonUIEvent.CancelContentClicked.INSTANCE);
                return unit;
            case 11:
                function1.invoke(LessonUIEvent.PreviousContentClicked.INSTANCE);
                return unit;
            case 12:
                function1.invoke(LessonUIEvent.NextContentClicked.INSTANCE);
                return unit;
            case 13:
                function1.invoke(LessonUIEvent.QuizBtnClicked.INSTANCE);
                return unit;
            case 14: {
                // Variants 14 and 16 send the same QnAClicked event, and variant 15 sends
                // BookmarkClicked, just like variants 9, 20 and 22.
                float spacing = VideoActionsKt.actionSpacing;
                function1.invoke(LessonUIEvent.QnAClicked.INSTANCE);
                return unit;
            }
            case 15: {
                float spacing = VideoActionsKt.actionSpacing;
                function1.invoke(LessonUIEvent.BookmarkClicked.INSTANCE);
                return unit;
            }
            case 16: {
                float spacing = VideoActionsKt.actionSpacing;
                function1.invoke(LessonUIEvent.QnAClicked.INSTANCE);
                return unit;
            }
            case 17:
                // Practice events are not singletons: each call builds a new object tagged with
                // VideoPracticeSource.VideoActions as its source.
                function1.invoke(new LessonUIEvent.QuizPracticeClicked(VideoPracticeSource.VideoActions));
                return unit;
            case 18:
                function1.invoke(new LessonUIEvent.FlashcardsPracticeClicked(VideoPracticeSource.VideoActions));
                return unit;
            case 19: {
                float spacing = VideoDescriptionKt.descriptionSpacing;
                // Variants 19 and 21 both send VideoInfoClicked, and variants 20 and 22 both send
                // BookmarkClicked.
                function1.invoke(LessonUIEvent.VideoInfoClicked.INSTANCE);
                return unit;
            }
            case 20: {
                float spacing = VideoDescriptionKt.descriptionSpacing;
                function1.invoke(LessonUIEvent.BookmarkClicked.INSTANCE);
                return unit;
            }
            case 21: {
                float spacing = VideoDescriptionKt.descriptionSpacing;
                function1.invoke(LessonUIEvent.VideoInfoClicked.INSTANCE);
                return unit;
            }
            case 22: {
                float spacing = VideoDescriptionKt.descriptionSpacing;
                function1.invoke(LessonUIEvent.BookmarkClicked.INSTANCE);
                return unit;
            }
            case 23:
                // Variant 23 asks the maintenance screen to refresh.
                function1.invoke(MaintenanceUIEvent.RefreshClicked.INSTANCE);
                return unit;
            case 24:
                // Variants 24 and 27 send Exit(false), built as a new event on each call.
                function1.invoke(new MatchingPairsUIEvent.Exit(false));
                return unit;
            case 25:
                function1.invoke(MatchingPairsUIEvent.FinishClicked.INSTANCE);
                return unit;
            case 26:
                function1.invoke(MatchingPairsUIEvent.RestartClicked.INSTANCE);
                return unit;
            case 27:
                function1.invoke(new MatchingPairsUIEvent.Exit(false));
                return unit;
            case 28:
                // Variant 28 and the default both send Exit(true); a variant of 29 or -1, for
                // example, reaches the default and exits with true.
                function1.invoke(new MatchingPairsUIEvent.Exit(true));
                return unit;
            default:
                function1.invoke(new MatchingPairsUIEvent.Exit(true));
                return unit;
        }
    }

    /**
     * The handler comes first and the variant second, the reverse of the field order.
     */
    public UIEventSender(Function1 function1, int i) {
        this.variant = i;
        this.onEvent = function1;
    }
}
