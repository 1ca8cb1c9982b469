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

    public CourseContentAction(Function2 function2, CurrentContent currentContent, String str, int i) {
        this.kind = i;
        this.callback = function2;
        this.content = currentContent;
        this.text = str;
    }

    public CourseContentAction(CurrentContent currentContent, Function2 function2, String str) {
        this.kind = 2;
        this.content = currentContent;
        this.callback = function2;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        String str = this.text;
        CurrentContent currentContent = this.content;
        Function2 function2 = this.callback;
        // Kinds 0 and 1 forward content even when it is null, leaving null handling to the
        // callback; any other kind from the first constructor falls into the guarded default
        // branch.
        switch (i) {
            case 0:
                function2.invoke(currentContent, str);
                return Unit.INSTANCE;
            case 1:
                function2.invoke(currentContent, str);
                return Unit.INSTANCE;
            default:
                // Only forwards when content is present.
                CurrentContent currentContent2 = this.content;
                if (currentContent2 != null) {
                    function2.invoke(currentContent2, str);
                }
                return Unit.INSTANCE;
        }
    }
}
