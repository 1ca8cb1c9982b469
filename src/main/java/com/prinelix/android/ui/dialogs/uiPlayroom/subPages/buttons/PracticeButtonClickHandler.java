/*
 * Click callback for the practice buttons: each invoke builds a fresh block object over the shared
 * MutableState and hands it, with the captured scope, to BuildersKt.d. The variant picks the video
 * block or the quick action block.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.buttons;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PracticeButtonClickHandler implements Function0 {
    // 0 = video practice button, otherwise quick action practice button
    public final int variant;
    public final CoroutineScope scope;
    public final MutableState state;

    public PracticeButtonClickHandler(CoroutineScope coroutineScope, MutableState mutableState, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A new block is made per click, so repeated clicks each get their own instance,
                // all sharing the same state object.
                BuildersKt.d(this.scope, null, null, new ButtonsPlayroomScreenKt$VideoPracticeButton$1$1$1(this.state, null), 3);
                return Unit.INSTANCE;
            default:
                BuildersKt.d(this.scope, null, null, new ButtonsPlayroomScreenKt$QuickActionPracticeButton$1$1$1(this.state, null), 3);
                return Unit.INSTANCE;
        }
    }
}
