/*
 * Shares one Function0 class among purchase-success, purchase web view, questions-in-video-list
 * and quiz screens, and chooses its work by caseId. Every branch first calls the wrapped callback.
 * Some branches cast the result to a view model, a view state or a UI callback interface, then
 * either return one of its fields or send it a fixed event. The rest drop the result and return
 * Unit. Each caseId must be paired with a callback whose result fits that branch's cast, otherwise
 * invoke throws ClassCastException.
 */
package com.prinelix.android.ui.screens.purchase.success.presentation;

import com.prinelix.android.ui.screens.home.main.presentation.HomeControllerSupplier;
import com.prinelix.android.ui.screens.purchase.success.domain.dto.PurchaseSuccessUIEvent;
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseViewModel;
import com.prinelix.android.ui.screens.purchase.webView.presentation.PurchaseViewState;
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.QuestionsInVideoListViewModel;
import com.prinelix.android.ui.screens.questionsInVideoList.presentation.QuestionsInVideoListViewState;
import com.prinelix.android.ui.screens.quiz.domain.dto.IBaseQuizUICallback;
import com.prinelix.android.ui.screens.quiz.domain.dto.IBookmarkQuizUICallback;
import com.prinelix.android.ui.screens.quiz.domain.dto.IPracticeCenterBookmarksQuizUICallback;
import com.prinelix.android.ui.screens.quiz.domain.dto.IPracticeCenterQuizUICallback;
import com.prinelix.android.ui.screens.quiz.domain.dto.PracticeCenterQuizUIEvent;
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent;
import com.prinelix.android.ui.screens.quiz.presentation.base.BaseQuizViewModel;
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.QuizQuestionSelectorKt;
import com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent.AnswersKt;
import com.prinelix.android.ui.screens.quiz.presentation.full.components.FullQuizToolbarKt;
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge.components.CoreChallengeStartScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class UiCallbackLambda implements Function0 {
    public final int caseId;
    /**
     * Called again on every invoke, so each call works on whatever object the callback returns at
     * that moment.
     */
    public final Function0 callback;

    public UiCallbackLambda(Function0 function0, int i) {
        this.caseId = i;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            // Expects a PurchaseSuccessViewModel and tells it that the success animation has
            // finished.
            case 0:
                ((PurchaseSuccessViewModel) this.callback.invoke()).handleEvent(PurchaseSuccessUIEvent.AnimationFinished.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Cases 1, 2, 3, 7, 9, 12, 18 to 21 and 24 only run the callback, drop its result
                // and return Unit.
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                // Cases 4 and 5 return the current viewState of a view model, while case 6 expects
                // the state itself and returns its events.
                return (PurchaseViewState) ((PurchaseViewModel) this.callback.invoke()).viewState;
            case 5:
                return (QuestionsInVideoListViewState) ((QuestionsInVideoListViewModel) this.callback.invoke()).viewState;
            case 6:
                return ((QuestionsInVideoListViewState) this.callback.invoke()).events;
            case 7:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 8:
                float d = QuizQuestionSelectorKt.itemSize;
                this.callback.invoke();
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 10:
                HomeControllerSupplier homeControllerSupplier = ((QuizViewState) this.callback.invoke()).homeState;
                // getClass() throws NullPointerException when homeState is null, so a missing home
                // state fails here instead of yielding a null controller.
                homeControllerSupplier.getClass();
                KProperty[] delegatedProperties = BaseQuizViewModel.$$delegatedProperties;
                return homeControllerSupplier.controller;
            case 11:
                float f = AnswersKt.iconSize;
                this.callback.invoke();
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 13:
                // Expects the QuizViewState itself rather than a view model.
                return ((QuizViewState) this.callback.invoke()).toastEvent;
            case 14:
                ((IBookmarkQuizUICallback) this.callback.invoke()).onQuizUIEvent(QuizUIEvent.CloseButtonClicked.instance);
                return Unit.INSTANCE;
            case 15:
                ((IBookmarkQuizUICallback) this.callback.invoke()).onQuizUIEvent(QuizUIEvent.BookmarkQuizToolbarButtonClicked.instance);
                return Unit.INSTANCE;
            case 16:
                ((IBookmarkQuizUICallback) this.callback.invoke()).onQuizUIEvent(QuizUIEvent.CloseButtonClicked.instance);
                return Unit.INSTANCE;
            case 17:
                ((IBookmarkQuizUICallback) this.callback.invoke()).onLessonOpened();
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 22:
                float f2 = FullQuizToolbarKt.timerTextSize;
                this.callback.invoke();
                return Unit.INSTANCE;
            case 23:
                ((IBaseQuizUICallback) this.callback.invoke()).onQuizUIEvent(QuizUIEvent.CloseButtonClicked.instance);
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 25:
                float f3 = CoreChallengeStartScreenKt.maxContentWidth;
                this.callback.invoke();
                return Unit.INSTANCE;
            case 26:
                ((IPracticeCenterQuizUICallback) this.callback.invoke()).onPracticeCenterQuizEvent(PracticeCenterQuizUIEvent.ContinueClicked.instance);
                return Unit.INSTANCE;
            case 27:
                ((IPracticeCenterBookmarksQuizUICallback) this.callback.invoke()).onQuizUIEvent(QuizUIEvent.CloseButtonClicked.instance);
                return Unit.INSTANCE;
            case 28:
                ((IPracticeCenterBookmarksQuizUICallback) this.callback.invoke()).onBookmarksUpdated();
                return Unit.INSTANCE;
            default:
                // Any caseId outside 0 to 28 lands here and behaves like the plain callback cases.
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
