/*
 * Zero-argument callback bound to a MessageInputViewModel. Depending on the variant given at
 * construction, it either sends the message or makes the fields editable again, and it always
 * returns Unit.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentationOld;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageInputModelAction implements Function0 {
    public final int variant;
    public final MessageInputViewModel viewModel;

    public MessageInputModelAction(MessageInputViewModel messageInputViewModel, int variant) {
        this.variant = variant;
        this.viewModel = messageInputViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.a;
        MessageInputViewModel messageInputViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                messageInputViewModel.onSendMessageClicked();
                return unit;
            // Every variant other than 0 ends up here and calls setFieldsEditable with true.
            default:
                int i = MessageInputViewModel.NONE;
                messageInputViewModel.setFieldsEditable(true);
                return unit;
        }
    }
}
