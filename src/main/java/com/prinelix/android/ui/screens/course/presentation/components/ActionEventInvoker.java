/*
 * Adapts a value source and an event callback into a no-argument action. On invoke it reads the
 * source and passes a value to the callback, then returns Unit. Kind 0 passes the raw value, and
 * every other kind passes a link-click event built from that value.
 */
package com.prinelix.android.ui.screens.course.presentation.components;

import com.prinelix.android.ui.screens.stories.domain.dto.ActionButtonState;
import com.prinelix.android.ui.screens.stories.domain.dto.StoryDetailsUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionEventInvoker implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final Function0 source;

    public ActionEventInvoker(int i, Function0 function, Function1 function1) {
        kind = i;
        onEvent = function1;
        source = function;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Passes the current value of the source on to the event handler
                    Object value = source.invoke();
                    onEvent.invoke(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind except 0 requires the source to yield an ActionButtonState.Link. If
                    // it yields anything else, the cast throws before onEvent is called.
                    StoryDetailsUIEvent.TrackLinkClicked clicked = new StoryDetailsUIEvent.TrackLinkClicked(((ActionButtonState.Link) source.invoke()).link.url);
                    onEvent.invoke(clicked);
                    return Unit.INSTANCE;
                }
        }
    }
}
