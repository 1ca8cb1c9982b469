/*
 * Computes values a question screen reads from a ContentQuestionControllerFlow, chosen by a fixed
 * index. Indexes 0 to 2 return raw fields, 3 returns whether the message type is one of the
 * editing types, and 4 and the default resolve an image source. Each call reads the flow's current
 * fields, so results track later changes to selectedMessage and messageType.
 */
package com.prinelix.android.ui.controllers.contentQuestion.presentation;

import android.net.Uri;

import com.prinelix.android.ui.controllers.contentQuestion.domain.dto.MessageContentItem;
import com.prinelix.android.ui.controllers.contentQuestion.domain.dto.MessageType;

import kotlin.jvm.functions.Function0;

/* Returns a value derived from the question flow's state, selected by index. */
public final class ContentQuestionFlowProvider implements Function0<Object> {
    /**
     * Value selected: 0 is selectedMessage, 1 is messageType, 2 is contentQuestion, 3 is the
     * editing flag, 4 is the full-screen image, and any other index is the regular image.
     */
    public final int index;
    public final ContentQuestionControllerFlow flow;

    public ContentQuestionFlowProvider(ContentQuestionControllerFlow contentQuestionControllerFlow, int index) {
        this.index = index;
        this.flow = contentQuestionControllerFlow;
    }

    @Override
    public final Object invoke() {
        String fullScreenImageExistingUrl;
        String imageExistingUrl;
        switch (this.index) {
            case 0:
                return this.flow.getSelectedMessage();
            case 1:
                return this.flow.getMessageType();
            case 2:
                return this.flow.getContentQuestion();
            case 3:
                MessageType messageType = this.flow.getMessageType();
                // Only CREATE_QUESTION, EDIT_QUESTION and CREATE_RELATED_QUESTION give true; any
                // other type, or a null messageType, gives false.
                return Boolean.valueOf(messageType == MessageType.CREATE_QUESTION || messageType == MessageType.EDIT_QUESTION || messageType == MessageType.CREATE_RELATED_QUESTION);
            case 4:
                // Prefer the existing full-screen image URL, fall back to the local image
                MessageContentItem selectedMessage = this.flow.getSelectedMessage();
                Uri uri = null;
                if (selectedMessage != null && (fullScreenImageExistingUrl = selectedMessage.getFullScreenImageExistingUrl()) != null) {
                    uri = Uri.parse(fullScreenImageExistingUrl);
                }
                // uri is null here when there is no selected message or it has no full-screen URL.
                // A message with no URL but an imageLocal returns that imageLocal, and a null
                // message returns null.
                if (uri == null) {
                    return selectedMessage != null ? selectedMessage.getImageLocal() : null;
                }
                // The Object return type lets this branch yield either a parsed Uri or the
                // imageLocal value, so callers must handle both.
                return uri;
            default:
                // Prefer the existing image URL, fall back to the local image
                MessageContentItem selectedMessage2 = this.flow.getSelectedMessage();
                Uri uri2 = null;
                if (selectedMessage2 != null && (imageExistingUrl = selectedMessage2.getImageExistingUrl()) != null) {
                    uri2 = Uri.parse(imageExistingUrl);
                }
                // Same fallback as the full-screen case, but keyed on imageExistingUrl. A message
                // with only imageLocal set returns imageLocal, and no message returns null.
                if (uri2 == null) {
                    return selectedMessage2 != null ? selectedMessage2.getImageLocal() : null;
                }
                return uri2;
        }
    }
}
