/*
 * Wraps one InboxController and a selector into a Kotlin Function0, so each of the controller's
 * dependencies is fetched only when invoke runs. Every call reads the controller's entryPoint
 * value again, casts it to InboxControllerEntryPoint and asks it for the selected object.
 */
package com.prinelix.android.ui.controllers.inbox.presentation;

import com.prinelix.android.ui.controllers.inbox.domain.interactor.MarkContentDiscussionAsRead;
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor;
import com.prinelix.android.ui.screens.indoxDetails.domain.interactor.VideoInteractor;

import kotlin.jvm.functions.Function0;

// Lazily resolves a controller dependency by index; interactors are also registered with the controller.
public final class InboxControllerEntryPointProvider implements Function0 {
    /**
     * Fixed at construction; it selects the branch in invoke: 0 video, 1 user, 2 mark-as-read, and
     * any other value the inbox dependency.
     */
    public final int type;
    public final InboxController controller;

    public InboxControllerEntryPointProvider(InboxController inboxController, int i) {
        this.type = i;
        this.controller = inboxController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        InboxController inboxController = this.controller;
        switch (i) {
            case 0: {
                VideoInteractor videoInteractor = ((InboxController.InboxControllerEntryPoint) inboxController.entryPoint.getValue()).videoInteractor();
                // Registration happens on every invoke, not once per provider, so a caller that
                // invokes repeatedly repeats the addInteractor call; cases 1 and 2 follow the same
                // pattern.
                inboxController.addInteractor(videoInteractor);
                return videoInteractor;
            }
            case 1: {
                UserInteractor userInteractor = ((InboxController.InboxControllerEntryPoint) inboxController.entryPoint.getValue()).userInteractor();
                inboxController.addInteractor(userInteractor);
                return userInteractor;
            }
            case 2: {
                MarkContentDiscussionAsRead markContentDiscussionAsRead = ((InboxController.InboxControllerEntryPoint) inboxController.entryPoint.getValue()).markContentDiscussionAsRead();
                inboxController.addInteractor(markContentDiscussionAsRead);
                return markContentDiscussionAsRead;
            }
            // Any type outside 0 to 2, negatives included, lands here, and the inbox dependency is
            // returned without ever being passed to addInteractor.
            default:
                return ((InboxController.InboxControllerEntryPoint) inboxController.entryPoint.getValue()).inboxDependency();
        }
    }
}
