/*
 * Resolves one of four question-reaction interactors when invoked. The constructor's index picks
 * the getter on the controller's ContentQuestionControllerEntryPoint. Each branch reads the entry
 * point through entryPoint.getValue(), casts it, fetches the interactor, registers it with
 * addInteractor and returns it. Nothing is cached in this class, so calling invoke twice performs
 * the lookup and the registration twice.
 */
package com.prinelix.android.ui.controllers.contentQuestion.presentation;

import com.prinelix.android.ui.controllers.contentQuestion.domain.interactor.DeleteQuestionInteractor;
import com.prinelix.android.ui.controllers.contentQuestion.domain.interactor.DislikeQuestionInteractor;
import com.prinelix.android.ui.controllers.contentQuestion.domain.interactor.LikeQuestionInteractor;
import com.prinelix.android.ui.controllers.contentQuestion.domain.interactor.RemoveReactionQuestionInteractor;

import kotlin.jvm.functions.Function0;

/* Lazily fetches one of the question interactors from the entry point and registers it with the controller. */
public final class ContentQuestionInteractorProvider implements Function0<Object> {
    /**
     * Selects the interactor: 0 is LikeQuestionInteractor, 1 is DislikeQuestionInteractor, 2 is
     * RemoveReactionQuestionInteractor, and any other value, such as 3, 7 or -1, gives
     * DeleteQuestionInteractor.
     */
    public final int index;
    /**
     * Supplies both the entry point each branch reads and the addInteractor registration each
     * branch performs.
     */
    public final ContentQuestionController controller;

    public ContentQuestionInteractorProvider(ContentQuestionController contentQuestionController, int index) {
        this.index = index;
        this.controller = contentQuestionController;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ContentQuestionController contentQuestionController = this.controller;
                // The cast requires entryPoint to hold a ContentQuestionControllerEntryPoint.
                // Otherwise a ClassCastException is thrown and no interactor is registered.
                ContentQuestionController.ContentQuestionControllerEntryPoint contentQuestionControllerEntryPoint = (ContentQuestionController.ContentQuestionControllerEntryPoint) contentQuestionController.entryPoint.getValue();
                LikeQuestionInteractor likeQuestionInteractor = contentQuestionControllerEntryPoint.getLikeQuestionInteractor();
                // Registering before returning means the controller holds the interactor before
                // the caller can use it.
                contentQuestionController.addInteractor(likeQuestionInteractor);
                return likeQuestionInteractor;
            case 1:
                ContentQuestionController contentQuestionController2 = this.controller;
                ContentQuestionController.ContentQuestionControllerEntryPoint contentQuestionControllerEntryPoint2 = (ContentQuestionController.ContentQuestionControllerEntryPoint) contentQuestionController2.entryPoint.getValue();
                DislikeQuestionInteractor dislikeQuestionInteractor = contentQuestionControllerEntryPoint2.getDislikeQuestionInteractor();
                contentQuestionController2.addInteractor(dislikeQuestionInteractor);
                return dislikeQuestionInteractor;
            // Remove-reaction sits at index 2, so it is the last explicit case; shifting the
            // numbering would change which interactor a given index returns.
            case 2:
                ContentQuestionController contentQuestionController3 = this.controller;
                ContentQuestionController.ContentQuestionControllerEntryPoint contentQuestionControllerEntryPoint3 = (ContentQuestionController.ContentQuestionControllerEntryPoint) contentQuestionController3.entryPoint.getValue();
                RemoveReactionQuestionInteractor removeReactionQuestionInteractor = contentQuestionControllerEntryPoint3.getRemoveReactionQuestionInteractor();
                contentQuestionController3.addInteractor(removeReactionQuestionInteractor);
                return removeReactionQuestionInteractor;
            // Every index not matched above lands here, so an out-of-range index returns the
            // delete interactor rather than failing.
            default:
                ContentQuestionController contentQuestionController4 = this.controller;
                ContentQuestionController.ContentQuestionControllerEntryPoint contentQuestionControllerEntryPoint4 = (ContentQuestionController.ContentQuestionControllerEntryPoint) contentQuestionController4.entryPoint.getValue();
                DeleteQuestionInteractor deleteQuestionInteractor = contentQuestionControllerEntryPoint4.getDeleteQuestionInteractor();
                contentQuestionController4.addInteractor(deleteQuestionInteractor);
                return deleteQuestionInteractor;
        }
    }
}
