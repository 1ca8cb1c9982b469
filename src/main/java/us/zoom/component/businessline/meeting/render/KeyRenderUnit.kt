/*
 * Builds the key render unit: a meeting unit flagged as key, without post-processing, at index 0,
 * with its own session and the fixed id key_unit.
 */
package us.zoom.component.businessline.meeting.render

import us.zoom.proguard.AccountInfo
import us.zoom.proguard.MeetingRenderSession
import us.zoom.proguard.RenderManagerProvider

class KeyRenderUnit : BaseMeetingRenderUnit(
    true, false,
    0,
    MeetingRenderSession(RenderManagerProvider.getRenderManager(AccountInfo)),
) {
    companion object {
        private const val TAG = "ZmKeyRenderUnit"
    }

    init {
        setId("key_unit")
    }
}
