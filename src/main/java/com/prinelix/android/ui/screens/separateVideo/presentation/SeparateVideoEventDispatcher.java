/*
 * Function0 that turns a no-argument UI callback into one SeparateVideoUIEvent passed to onEvent,
 * chosen by type, and always returns Unit.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation;

import com.prinelix.android.ui.screens.separateVideo.domain.dto.SeparateVideoUIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SeparateVideoEventDispatcher implements Function0 {
    public final int type;
    public final Function1 onEvent;

    public SeparateVideoEventDispatcher(Function1 onEvent, int type) {
        this.type = type;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 sends InfoOpenClicked, 1 RateClicked, 2 LikeClicked and 3 DislikeClicked; every other
        // value, for example 4 or -1, sends BookmarkClicked.
        switch (this.type) {
            case 0:
                this.onEvent.invoke(SeparateVideoUIEvent.InfoOpenClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(SeparateVideoUIEvent.RateClicked.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(SeparateVideoUIEvent.LikeClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(SeparateVideoUIEvent.DislikeClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(SeparateVideoUIEvent.BookmarkClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
