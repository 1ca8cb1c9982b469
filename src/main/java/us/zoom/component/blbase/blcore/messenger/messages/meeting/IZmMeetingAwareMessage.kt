/*
 * Defines the message kinds passed through the messenger, in two groups. QUERY_ entries ask for a
 * state or a value, such as a meeting number or a node id. ACTION_ entries ask for something to be
 * done or pass on an event. The companion turns an integer ordinal back into an entry name and
 * returns a fixed error text for out-of-range input.
 */
package us.zoom.component.blbase.blcore.messenger.messages.meeting

/**
 * Declaration order sets each entry's ordinal, so adding, removing or moving an entry shifts the
 * ordinal of every entry after it and changes what nameForOrdinal returns.
 */
enum class IZmMeetingAwareMessage {
    QUERY_IS_IN_FRONT, // 是否处于前台
    QUERY_IS_DIRECT_SHARE, // 是否正在进行 direct 共享
    QUERY_IS_SHARING, // 是否正在进行共享
    QUERY_IS_SUPPORT_HANDOFF_MEETING_TO_ZR, // 是否支持将会议Handoff给ZR
    QUERY_GET_MEETING_NUMBER, // 获取会议号
    QUERY_AM_I_MEETING_HOST, // 当前用户是否是会议主持人
    QUERY_IS_IN_COMPANION_MODE, // 是否处于companion mode
    QUERY_GET_MY_NODE_ID, // 获取自己的Node Id

    ACTION_GET_MEETING_MIC, // 获取会议中的Mic
    ACTION_ALERT_WHEN_AVAILABLE,
    ACTION_DISABLE_MEETING_AUDIO, // 禁用会议声音
    ACTION_MUTE_UNMUTE_AUDIO_TONE,
    ACTION_PUSH_BOOKMARK_LIST,
    ACTION_LOG_IN_TO_JOIN_MEETING,
    ACTION_PT_MOVE_TO_FRONT, // 进入前台
    ACTION_PT_MOVE_TO_BACKGROUND, // 进入后台
    ACTION_LEAVE_CURRENT_MEETING, // 离开当前会议
    ACTION_ROOM_CALL_EVENT, // Room Call Event
    ACTION_INCOMING_CALL_CANCELED, // Cancel incoming call
    ACTION_SIP_CALL_EVENT, // Handle Sip call event
    ACTION_DISPATCH_PT_LOGIN_RESULT_EVENT, // 处理Login事件
    ACTION_SINK_IM_LOCAL_STATUS_CHANGED, // IM LocalStatus Change
    ACTION_SINK_IM_RECEIVED, // IM Message received
    ACTION_SINK_IM_BUDDY_PRESENCE, // Buddy presence status change
    ACTION_SINK_IM_BUDDY_PIC, // Buddy Picture change
    ACTION_SINK_IM_BUDDY_SORT, // IM Buddy Sort
    ACTION_SINK_PTAPP_CUSTOM_EVENT, // ptApp custom event
    ACTION_SINK_PT_PRESENT_TO_ROOM_EVENT, // Present to Room event
    ACTION_SINK_PT_COMMON_EVENT, // Common pt event
    ACTION_SINK_PT_APP_EVENT, // pt app event
    ACTION_SINK_MOVE_MEETING_EVENT, // Move Meeting Event
    ACTION_SINK_PT_RECREATE, // Recreated pt event
    ACTION_PT_PROCESS_MOVE_TO_BACKGROUND, // Move To Background when Process to back ground
    ACTION_PT_PROCESS_MOVE_TO_FRONT, // Move To Front when Process to front ground
    ACTION_PT_ASSIGN_HOST_AND_LEAVE, // Assign host and leave
    ACTION_SINK_ZR_STATE_CHANGE_EVENT, // ZR State Change
    ACTION_UPDATE_LOGIN_VALUE_TO_CONF,
    ACTION_SINK_DISPLAY_DIALOG_EVENT,
    ACTION_LEAVE_COMPANION_MODE, // Leave Companion Mode
    ACTION_F2F_UPDATE_SPEAKER_NAME, // Update Speaker Name
    ;

    companion object {
        /**
         * The bounds check keeps the array index from throwing. With the 40 entries declared here,
         * 0 gives QUERY_IS_IN_FRONT and 39 gives ACTION_F2F_UPDATE_SPEAKER_NAME, while -1 or 40
         * return the error string.
         */
        fun nameForOrdinal(ordinal: Int): String {
            val aAllValues = values()
            if (ordinal < 0 || ordinal >= aAllValues.size) {
                return "Error! Invalid Ordinal"
            }
            return aAllValues[ordinal].name
        }
    }
}
