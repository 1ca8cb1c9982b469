/*
 * Enumerates the meeting lifecycle states, with a lookup that turns a raw ordinal into a state
 * name.
 */
package us.zoom.component.businessline.meeting.api.enums

enum class IZmMeetingState {
    Idle,
    Preparing,
    Prepared,
    Ready,
    Failed,
    Leaving,
    Leaved,
    Releasing,
    Released
    ;
    companion object {
        fun nameAt(ordinal: Int) =
            IZmMeetingState.values().let {
                // With nine states, valid ordinals run from 0 to 8, so 4 gives "Failed" and 9
                // returns the error text.
                if (ordinal < 0 || ordinal >= it.size)
                    "Error! Invalid Ordinal"
                else
                    it[ordinal].name
            }
    }
}
