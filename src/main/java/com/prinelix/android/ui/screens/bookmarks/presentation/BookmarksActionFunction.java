/*
 * Function0 whose fixed index picks which getter of the view model's entry point to call on each
 * invoke. Indices 5, 6 and 7 also attach the returned interactor to the model before handing it
 * back, and any index outside 0 to 7 falls through to getBookmarkDefault.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation;

import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.ui.controllers.bookmark.interactor.BookmarkDestroyInteractor;
import com.prinelix.android.ui.screens.bookmarks.domain.interactor.BookmarksListInteractor;
import com.prinelix.android.ui.screens.bookmarks.domain.interactor.BookmarksListUnlinkedInteractor;

import kotlin.jvm.functions.Function0;

// Lazily supplies one of the view model's dependencies, chosen by index; interactors are attached to the view model.
public final class BookmarksActionFunction implements Function0<Object> {
    /**
     * Set once in the constructor and never changed, so one instance always takes the same branch.
     */
    public final int index;
    public final BookmarksViewModel model;

    public BookmarksActionFunction(BookmarksViewModel model, int index) {
        this.index = index;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached here: every invoke asks the entry point again, and the interactor
        // branches attach whatever it returns each time.
        int i = this.index;
        if (i == 0) {
            return this.model.getEntryPoint().getBookmarks();
        } else if (i == 1) {
            return this.model.getEntryPoint().getBookmarkCount();
        } else if (i == 2) {
            return this.model.getEntryPoint().getBookmarkFolders();
        } else if (i == 3) {
            return this.model.getEntryPoint().getBookmarkSync();
        } else if (i == 4) {
            return this.model.getEntryPoint().getBookmarkCache();
        } else if (i == 5) {
            BookmarksListInteractor bookmarksListInteractor = this.model.getEntryPoint().getBookmarksListInteractor();
            CommonViewModel.attachInteractor(this.model, bookmarksListInteractor);
            return bookmarksListInteractor;
        } else if (i == 6) {
            BookmarksListUnlinkedInteractor bookmarksListUnlinkedInteractor = this.model.getEntryPoint().getBookmarksListUnlinkedInteractor();
            CommonViewModel.attachInteractor(this.model, bookmarksListUnlinkedInteractor);
            return bookmarksListUnlinkedInteractor;
        } else if (i != 7) {
            return this.model.getEntryPoint().getBookmarkDefault();
        } else {
            BookmarkDestroyInteractor bookmarkDestroyInteractor = this.model.getEntryPoint().getBookmarkDestroyInteractor();
            CommonViewModel.attachInteractor(this.model, bookmarkDestroyInteractor);
            return bookmarkDestroyInteractor;
        }
    }
}
