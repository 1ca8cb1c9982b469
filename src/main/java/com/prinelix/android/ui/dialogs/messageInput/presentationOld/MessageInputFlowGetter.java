/*
 * Zero-argument accessor that returns one of the values held by a MessageInputFlows instance,
 * chosen by the variant fixed at construction.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentationOld;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class MessageInputFlowGetter implements Function0 {
    public final int variant;
    public final MessageInputFlows flows;

    public MessageInputFlowGetter(MessageInputFlows messageInputFlows, int variant) {
        this.variant = variant;
        this.flows = messageInputFlows;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.flows.messageContent;
            case 1:
                // Unlike the other branches, this one calls a stored function and casts its result
                // to Uri, so any other non-null result throws ClassCastException.
                return (Uri) this.flows.opeAiQuestionHost.invoke();
            case 2:
                return this.flows.keyboardShown;
            case 3:
                return this.flows.cameraImageUri;
            // Any variant outside 0 to 3, including negative values, falls through to
            // showTimestamp.
            default:
                return this.flows.showTimestamp;
        }
    }
}
