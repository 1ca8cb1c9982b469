/*
 * Turns a message of a session into the ButtonIconPlacement used to display it, and
 * MMMessageListData keeps that result together with its session and message ids. from goes from
 * messenger to session to message and returns null whenever a step is missing. A linking message
 * is replaced by the message it points to. It then calls either the forwarded-message factory or
 * the general builder, passing both the same session id, group flag, resolved sender name, session
 * buddy info, config and true flag.
 */
package us.zoom.zmsg.fragment.comm

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import us.zoom.proguard.Logger2
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavigationContext
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage
import us.zoom.zmsg.view.mm.ButtonIconPlacement

@StabilityInferred(parameters = 0)
open class MMMessageListData(
    val sessionId: String,
    val msgId: String,
    val data: ButtonIconPlacement
) {

    companion object {
        /**
         * Used only to label the error logged by from.
         */
        private const val TAG = "Mention_MMMentionItem"

        /**
         * Builds the list item for the message [msgId] of the session [sessionId].
         * Returns null if the message can't be found or is rejected by [condition].
         */
        @JvmStatic
        fun from(
            context: Context,
            inst: MessengerInstance,
            navContext: NavigationContext,
            sessionId: String,
            msgId: String,
            condition: (ZoomMessage) -> Boolean = { true }
        ): ButtonIconPlacement? {
            // A missing messenger or session returns null without logging, unlike a missing
            // message.
            val zoomMessenger = inst.getZoomMessenger() ?: return null
            val sessionById = zoomMessenger.getSessionById(sessionId) ?: return null
            // The condition runs only on a message that was found, so a rejected message is logged
            // the same way as a missing one.
            val message = sessionById.getMessageById(msgId)?.takeIf {
                condition(it)
            }
            if (message == null) {
                Logger2.error(TAG, "can not get message item: $msgId")
                return null
            }

            // type 16 links to another message, which is looked up by its guid
            val realMessage = if (message.messageType != 16) {
                message
            } else {
                // The condition was checked on the linking message, not on this target; a missing
                // target returns null without a log.
                sessionById.getMessageByXMPPGuid(message.linkMsgID) ?: return null
            }

            // The forwarded check is made on the resolved message, so for a linking message it is
            // the target's state that counts.
            return if (realMessage.isForwardedMessage) {
                ButtonIconPlacement.forForwardedMessage(
                    inst,
                    navContext,
                    realMessage,
                    sessionId,
                    zoomMessenger,
                    sessionById.isGroup,
                    inst.contactResolver.resolve(realMessage),
                    context,
                    ZmBuddyMetaInfo.fromZoomBuddy(sessionById.sessionBuddy, inst),
                    inst.messengerConfig,
                    true
                )
            } else {
                // The same values as the forwarded branch are passed here through chained setters,
                // with the true flag set by setFlag.
                ButtonIconPlacement.create(
                    inst,
                    navContext,
                    context,
                    zoomMessenger,
                    realMessage,
                    ButtonIconPlacement.TrailingIconPlacement()
                        .setSessionId(sessionId)
                        .setGroup(sessionById.isGroup)
                        .setSenderName(inst.contactResolver.resolve(realMessage))
                        .setBuddyInfo(
                            ZmBuddyMetaInfo.fromZoomBuddy(
                                sessionById.sessionBuddy,
                                inst
                            )
                        )
                        .setConfig(inst.messengerConfig)
                        .setFlag(true)
                )
            }
        }
    }
}
