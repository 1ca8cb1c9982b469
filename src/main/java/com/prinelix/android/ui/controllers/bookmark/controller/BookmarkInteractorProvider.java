/*
 * Supplies one of the bookmark controller's four create, update, destroy and read interactors as a
 * Kotlin Function0, chosen by the mode given at construction. invoke() reads the controller's
 * entry point, casts it to BookmarkControllerEntryPoint, asks it for the chosen interactor,
 * registers that interactor through addInteractor and then returns it, so the controller is told
 * about every interactor this provider hands out.
 */
package com.prinelix.android.ui.controllers.bookmark.controller;

import com.prinelix.android.ui.controllers.bookmark.interactor.BookmarkCreateInteractor;
import com.prinelix.android.ui.controllers.bookmark.interactor.BookmarkDestroyInteractor;
import com.prinelix.android.ui.controllers.bookmark.interactor.BookmarkReadInteractor;
import com.prinelix.android.ui.controllers.bookmark.interactor.BookmarkUpdateInteractor;

import kotlin.jvm.functions.Function0;

public final class BookmarkInteractorProvider implements Function0 {
    /**
     * 0 maps to create, 1 to update and 2 to destroy; any other value, such as 3 or -1, reaches
     * the default branch and yields the read interactor.
     */
    public final int mode;

    public final BookmarkController controller;

    public BookmarkInteractorProvider(BookmarkController bookmarkController, int i) {
        this.mode = i;
        this.controller = bookmarkController;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                BookmarkController bookmarkController = this.controller;
                BookmarkCreateInteractor createInteractor = ((BookmarkController.BookmarkControllerEntryPoint) bookmarkController.entryPoint.getValue())
                        .bookmarkCreateInteractor();
                // Registration comes before the return on every call, so repeated invocations of
                // the same provider call addInteractor again each time.
                bookmarkController.addInteractor(createInteractor);
                return createInteractor;
            case 1:
                BookmarkController bookmarkController2 = this.controller;
                BookmarkUpdateInteractor updateInteractor = ((BookmarkController.BookmarkControllerEntryPoint) bookmarkController2.entryPoint.getValue())
                        .bookmarkUpdateInteractor();
                bookmarkController2.addInteractor(updateInteractor);
                return updateInteractor;
            case 2:
                BookmarkController bookmarkController3 = this.controller;
                BookmarkDestroyInteractor destroyInteractor = ((BookmarkController.BookmarkControllerEntryPoint) bookmarkController3.entryPoint.getValue())
                        .bookmarkDestroyInteractor();
                bookmarkController3.addInteractor(destroyInteractor);
                return destroyInteractor;
            // The default covers every unlisted mode, so an unexpected mode produces a read
            // interactor rather than throwing.
            default:
                BookmarkController bookmarkController4 = this.controller;
                BookmarkReadInteractor readInteractor = ((BookmarkController.BookmarkControllerEntryPoint) bookmarkController4.entryPoint.getValue())
                        .bookmarkReadInteractor();
                bookmarkController4.addInteractor(readInteractor);
                return readInteractor;
        }
    }
}
