/*
 * Defers a two-argument callback, with captured content and text, as a no-argument Function0. The
 * four-argument constructor takes the kind from its caller, while the three-argument constructor
 * fixes kind 2, the only branch that skips the call when content is null.
 */
package app.course.actions;

import com.prinelix.android.models.course.CurrentContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CourseContentAction implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final CurrentContent content;
    public final String text;

    public CourseContentAction(Function2 callback, CurrentContent content, String text, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.content = content;
        this.text = text;
    }

    public CourseContentAction(CurrentContent content, Function2 callback, String text) {
        this.kind = 2;
        this.content = content;
        this.callback = callback;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        String text = this.text;
        CurrentContent content = this.content;
        Function2 callback = this.callback;
        // Kinds 0 and 1 forward content even when it is null, leaving null handling to the
        // callback; any other kind from the first constructor falls into the guarded default
        // branch.
        switch (kind) {
            case 0:
                callback.invoke(content, text);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(content, text);
                return Unit.INSTANCE;
            default:
                // Only forwards when content is present.
                CurrentContent presentContent = this.content;
                if (presentContent != null) {
                    callback.invoke(presentContent, text);
                }
                return Unit.INSTANCE;
        }
    }
}
