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

    public BookmarkCallback(Function1 function1, ContentBookmark contentBookmark, int i) {
        this.kind = i;
        this.callback = function1;
        this.bookmark = contentBookmark;
    }

    /**
     * Both kind branches call the callback with the same bookmark, so the kind value does not
     * change the outcome; any exception from the callback propagates to the caller.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ContentBookmark contentBookmark = this.bookmark;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                function1.invoke(contentBookmark);
                return Unit.INSTANCE;
            default:
                function1.invoke(contentBookmark);
                return Unit.INSTANCE;
        }
    }
}
