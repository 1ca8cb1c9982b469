/*
 * Binds a SimpleMessageInputListener and an index into a no-argument action. invoke calls the
 * listener method chosen by that index and returns Unit.
 */
package com.prinelix.android.ui.common.widjets.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListenerClickAction implements Function0 {

    public final int caseIndex;

    public final SimpleMessageInputListener listener;

    public ListenerClickAction(SimpleMessageInputListener simpleMessageInputListener, int i) {
        this.caseIndex = i;
        this.listener = simpleMessageInputListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0 to 2 call onCloseClick, 3 calls onSendClick, 4 and 5 call onAttachClick, and 6
        // calls onRemoveImageClick. Every other value, including 7 and negative numbers, calls
        // onImageClick.
        switch (this.caseIndex) {
            case 0:
                this.listener.onCloseClick();
                return Unit.INSTANCE;
            case 1:
                this.listener.onCloseClick();
                return Unit.INSTANCE;
            case 2:
                this.listener.onCloseClick();
                return Unit.INSTANCE;
            case 3:
                this.listener.onSendClick();
                return Unit.INSTANCE;
            case 4:
                this.listener.onAttachClick();
                return Unit.INSTANCE;
            case 5:
                this.listener.onAttachClick();
                return Unit.INSTANCE;
            case 6:
                this.listener.onRemoveImageClick();
                return Unit.INSTANCE;
            default:
                this.listener.onImageClick();
                return Unit.INSTANCE;
        }
    }
}
