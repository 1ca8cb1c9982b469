/*
 * Defers a one-argument callback as a no-argument Function0: invoke passes the bookmark captured
 * at construction to the stored callback and returns Unit.
 */
package app.listupdate;

import com.prinelix.android.models.bookmark.ContentBookmark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BookmarkCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ContentBookmark bookmark;

    public BookmarkCallback(Function1 callback, ContentBookmark bookmark, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.bookmark = bookmark;
    }

    /**
     * Both kind branches call the callback with the same bookmark, so the kind value does not
     * change the outcome; any exception from the callback propagates to the caller.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        ContentBookmark bookmark = this.bookmark;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke(bookmark);
                return Unit.INSTANCE;
            default:
                callback.invoke(bookmark);
                return Unit.INSTANCE;
        }
    }
}
