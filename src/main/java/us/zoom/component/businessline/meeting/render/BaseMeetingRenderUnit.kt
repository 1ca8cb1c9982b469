/*
 * Meeting render units tied to one conference instance, which can be switched while keeping the
 * unit's display settings.
 */
package us.zoom.component.businessline.meeting.render

import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.proguard.AccountInfo
import us.zoom.proguard.ConfInstInfo
import us.zoom.proguard.ConfInstProvider
import us.zoom.proguard.MeetingRenderSession
import us.zoom.proguard.RenderSession

abstract class BaseMeetingRenderUnit(
    isKeyUnit: Boolean,
    needPostProcess: Boolean,
    unitIndex: Int,
    session: RenderSession
) : ZmBaseRenderUnit(
    isKeyUnit, needPostProcess,
    0, unitIndex,
    0, 0,
    session
) {
    companion object {
        private const val TAG = "ZmBaseMeetingRenderUnit"
    }

    var confInstInfo: ConfInstInfo = ConfInstProvider.getDefaultConfInstInfo(AccountInfo)

    /**
     * Fails when there is no render info, and succeeds with no side effects when the instance is
     * unchanged. Otherwise it stops the unit and clears its render, even if the switch then fails,
     * and asks the session to switch. Only on success is confInstInfo replaced and the aspect
     * mode, background color, background removal and round corner applied again.
     */
    fun updateConfInstInfo(newConfInstInfo: ConfInstInfo): Boolean {
        if (mRenderInfo == 0L) {
            return false
        }

        newConfInstInfo.transform()
        if (confInstInfo == newConfInstInfo) {
            return true
        }
        var notifySession = false
        stopRunning(true)
        notifySession =
            (mSession as? MeetingRenderSession)?.switchConfInstInfo(this, newConfInstInfo) ?: false
        if (notifySession) {
            confInstInfo = newConfInstInfo
            setAspectMode(mAspectMode)
            setBackgroundColor(mBgColor)
            setRemoveRendererBackground(mEnableRemoveBg)
            setRoundCorner(mRoundCornerRadius)
        }
        return notifySession
    }
}
