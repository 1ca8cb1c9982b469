/*
 * A no-argument callback that turns a stored caseId into one fixed UI event object and passes it
 * to onEvent, then returns Unit. One class serves several screens. Ids 0 to 6 send
 * MatchingPairsUIEvent values, 7 to 20 send MemoCardsUIEvent, 21 to 23 send PracticeCenterUIEvent,
 * 24 to 26 send CourseUnifiedPracticeUIEvent, and 27, 28 and any other id send
 * PrintedExamSimulatorUIEvent. The caller must pair each id with an onEvent that accepts that
 * screen's event type.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation;

import com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.dto.MatchingPairsUIEvent;
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsUIEvent;
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterUIEvent;
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeUIEvent;
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.PrintedExamSimulatorUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiEventAction implements Function0 {
	/**
	 * Selects the branch in invoke and never changes after construction. Any value outside 0 to
	 * 28, including negatives, falls to the default branch.
	 */
	public final int caseId;
	/**
	 * Raw Function1 receiving the event. Because it is untyped, a callback built for another
	 * screen's events only fails when it handles the object.
	 */
	public final Function1 onEvent;

	/**
	 * The callback comes first and the id second, the reverse of the field order.
	 */
	public UiEventAction(Function1 onEvent, int caseId) {
		this.caseId = caseId;
		this.onEvent = onEvent;
	}

	@Override
	public final Object invoke() {
		switch (this.caseId) {
			// Every branch passes the event's shared INSTANCE, so repeated calls deliver the same
			// object, never a new one each time.
			case 0:
				MatchingPairsUIEvent.CloseClicked closeClicked = MatchingPairsUIEvent.CloseClicked.INSTANCE;
				this.onEvent.invoke(closeClicked);
				return Unit.INSTANCE;
			case 1:
				MatchingPairsUIEvent.FinishClicked finishClicked = MatchingPairsUIEvent.FinishClicked.INSTANCE;
				this.onEvent.invoke(finishClicked);
				return Unit.INSTANCE;
			case 2:
				MatchingPairsUIEvent.RestartClicked restartClicked = MatchingPairsUIEvent.RestartClicked.INSTANCE;
				this.onEvent.invoke(restartClicked);
				return Unit.INSTANCE;
			case 3:
				MatchingPairsUIEvent.Clear clear = MatchingPairsUIEvent.Clear.INSTANCE;
				this.onEvent.invoke(clear);
				return Unit.INSTANCE;
			case 4:
				MatchingPairsUIEvent.CheckMatch checkMatch = MatchingPairsUIEvent.CheckMatch.INSTANCE;
				this.onEvent.invoke(checkMatch);
				return Unit.INSTANCE;
			case 5:
				MatchingPairsUIEvent.ResultClicked resultClicked = MatchingPairsUIEvent.ResultClicked.INSTANCE;
				this.onEvent.invoke(resultClicked);
				return Unit.INSTANCE;
			// Sends the same ResultClicked as case 5. The two ids behave identically and differ
			// only in which instance the caller built.
			case 6:
				MatchingPairsUIEvent.ResultClicked resultClicked2 = MatchingPairsUIEvent.ResultClicked.INSTANCE;
				this.onEvent.invoke(resultClicked2);
				return Unit.INSTANCE;
			case 7:
				MemoCardsUIEvent.Exit exit = MemoCardsUIEvent.Exit.INSTANCE;
				this.onEvent.invoke(exit);
				return Unit.INSTANCE;
			case 8:
				MemoCardsUIEvent.Finish finish = MemoCardsUIEvent.Finish.INSTANCE;
				this.onEvent.invoke(finish);
				return Unit.INSTANCE;
			case 9:
				MemoCardsUIEvent.Restart restart = MemoCardsUIEvent.Restart.INSTANCE;
				this.onEvent.invoke(restart);
				return Unit.INSTANCE;
			case 10:
				MemoCardsUIEvent.StartGameClicked startGameClicked = MemoCardsUIEvent.StartGameClicked.INSTANCE;
				this.onEvent.invoke(startGameClicked);
				return Unit.INSTANCE;
			case 11:
				MemoCardsUIEvent.PracticeNotMemorizedClicked practiceNotMemorizedClicked = MemoCardsUIEvent.PracticeNotMemorizedClicked.INSTANCE;
				this.onEvent.invoke(practiceNotMemorizedClicked);
				return Unit.INSTANCE;
			// Ids 7, 12, 13, 17 and 19 all send MemoCardsUIEvent.Exit. Likewise 8 and 18 send
			// Finish, 9 and 14 Restart, 10 and 15 StartGameClicked, and 11 and 16
			// PracticeNotMemorizedClicked.
			case 12:
				MemoCardsUIEvent.Exit exit2 = MemoCardsUIEvent.Exit.INSTANCE;
				this.onEvent.invoke(exit2);
				return Unit.INSTANCE;
			case 13:
				MemoCardsUIEvent.Exit exit3 = MemoCardsUIEvent.Exit.INSTANCE;
				this.onEvent.invoke(exit3);
				return Unit.INSTANCE;
			case 14:
				MemoCardsUIEvent.Restart restart2 = MemoCardsUIEvent.Restart.INSTANCE;
				this.onEvent.invoke(restart2);
				return Unit.INSTANCE;
			case 15:
				MemoCardsUIEvent.StartGameClicked startGameClicked2 = MemoCardsUIEvent.StartGameClicked.INSTANCE;
				this.onEvent.invoke(startGameClicked2);
				return Unit.INSTANCE;
			case 16:
				MemoCardsUIEvent.PracticeNotMemorizedClicked practiceNotMemorizedClicked2 = MemoCardsUIEvent.PracticeNotMemorizedClicked.INSTANCE;
				this.onEvent.invoke(practiceNotMemorizedClicked2);
				return Unit.INSTANCE;
			case 17:
				MemoCardsUIEvent.Exit exit4 = MemoCardsUIEvent.Exit.INSTANCE;
				this.onEvent.invoke(exit4);
				return Unit.INSTANCE;
			case 18:
				MemoCardsUIEvent.Finish finish2 = MemoCardsUIEvent.Finish.INSTANCE;
				this.onEvent.invoke(finish2);
				return Unit.INSTANCE;
			case 19:
				MemoCardsUIEvent.Exit exit5 = MemoCardsUIEvent.Exit.INSTANCE;
				this.onEvent.invoke(exit5);
				return Unit.INSTANCE;
			case 20:
				MemoCardsUIEvent.AnswerShown answerShown = MemoCardsUIEvent.AnswerShown.INSTANCE;
				this.onEvent.invoke(answerShown);
				return Unit.INSTANCE;
			// Ids 21 to 23 address the practice center screen, so onEvent must accept
			// PracticeCenterUIEvent here.
			case 21:
				PracticeCenterUIEvent.BackClicked backClicked = PracticeCenterUIEvent.BackClicked.INSTANCE;
				this.onEvent.invoke(backClicked);
				return Unit.INSTANCE;
			case 22:
				PracticeCenterUIEvent.StartQuizClicked startQuizClicked = PracticeCenterUIEvent.StartQuizClicked.INSTANCE;
				this.onEvent.invoke(startQuizClicked);
				return Unit.INSTANCE;
			case 23:
				PracticeCenterUIEvent.LevelAnimationDone levelAnimationDone = PracticeCenterUIEvent.LevelAnimationDone.INSTANCE;
				this.onEvent.invoke(levelAnimationDone);
				return Unit.INSTANCE;
			// Ids 24 to 26 send CourseUnifiedPracticeUIEvent values.
			case 24:
				CourseUnifiedPracticeUIEvent.BackClicked backClicked2 = CourseUnifiedPracticeUIEvent.BackClicked.INSTANCE;
				this.onEvent.invoke(backClicked2);
				return Unit.INSTANCE;
			case 25:
				CourseUnifiedPracticeUIEvent.ForgottenQuestionsClicked forgottenQuestionsClicked = CourseUnifiedPracticeUIEvent.ForgottenQuestionsClicked.INSTANCE;
				this.onEvent.invoke(forgottenQuestionsClicked);
				return Unit.INSTANCE;
			case 26:
				CourseUnifiedPracticeUIEvent.ForgottenFlashcardsClicked forgottenFlashcardsClicked = CourseUnifiedPracticeUIEvent.ForgottenFlashcardsClicked.INSTANCE;
				this.onEvent.invoke(forgottenFlashcardsClicked);
				return Unit.INSTANCE;
			case 27:
				PrintedExamSimulatorUIEvent.CloseClicked closeClicked2 = PrintedExamSimulatorUIEvent.CloseClicked.INSTANCE;
				this.onEvent.invoke(closeClicked2);
				return Unit.INSTANCE;
			case 28:
				PrintedExamSimulatorUIEvent.AttachmentTypePickerDismiss attachmentTypePickerDismiss = PrintedExamSimulatorUIEvent.AttachmentTypePickerDismiss.INSTANCE;
				this.onEvent.invoke(attachmentTypePickerDismiss);
				return Unit.INSTANCE;
			// Catches every id not listed above, not just 29, so an out-of-range id still sends
			// OnlineExamProposalStartClicked rather than failing.
			default:
				PrintedExamSimulatorUIEvent.OnlineExamProposalStartClicked onlineExamProposalStartClicked = PrintedExamSimulatorUIEvent.OnlineExamProposalStartClicked.INSTANCE;
				this.onEvent.invoke(onlineExamProposalStartClicked);
				return Unit.INSTANCE;
		}
	}
}
