/*
 * Maps a numeric device type to the icon and the short label shown in the switch call list. Both
 * functions compare the type against the ordinals of SwitchCallDevice, so the enum's declaration
 * order sets the numbering: DEVICE_UNKNOWN is 0, DEVICE_ZPA is 1, and so on up to DEVICE_YEALINK
 * at 16. Reordering the enum or inserting a constant into it changes what every incoming number
 * means.
 */
package com.belrozo.videobox.view.sip.switchcall

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import us.zoom.proguard.Logger2
import us.zoom.videomeetings.R

object SwitchCallUtils {

    private const val TAG = "SwitchCallUtils"

    enum class SwitchCallDevice {
        DEVICE_UNKNOWN,
        DEVICE_ZPA,
        DEVICE_WINDOWS,
        DEVICE_MAC,
        DEVICE_LINUX,
        DEVICE_WEB,
        DEVICE_ANDROID,
        DEVICE_IOS,
        DEVICE_ANDROID_PAD,
        DEVICE_IOS_PAD,
        DEVICE_IPAD,
        DEVICE_WINDOWS_ZR,
        DEVICE_MAC_ZR,
        DEVICE_IPAD_ZR,
        DEVICE_ANDROID_PAD_ZR,
        DEVICE_POLYCOM,
        DEVICE_YEALINK
    }

    /**
     * Sorts types into five icons: 4 (DEVICE_LINUX) gets the laptop icon, 13 (DEVICE_IPAD_ZR) gets
     * the room icon, and any number outside 0 to 16, such as 17 or -1, falls to the else branch
     * and gets the mobile icon, as DEVICE_UNKNOWN does. A null context gives a null drawable.
     */
    fun getDeviceIcon(type: Int, context: Context?): Drawable? {
        Logger2.d(TAG, "getDeviceIcon : type ->>>> $type")

        return when {
            type == SwitchCallDevice.DEVICE_UNKNOWN.ordinal ||
                type == SwitchCallDevice.DEVICE_ANDROID.ordinal ||
                type == SwitchCallDevice.DEVICE_IOS.ordinal ||
                type == SwitchCallDevice.DEVICE_ANDROID_PAD.ordinal ||
                type == SwitchCallDevice.DEVICE_IOS_PAD.ordinal ||
                type == SwitchCallDevice.DEVICE_IPAD.ordinal -> {
                context?.let { AppCompatResources.getDrawable(it, R.drawable.zm_pbx_switch_call_mobile) }
            }
            type == SwitchCallDevice.DEVICE_ZPA.ordinal ||
                type == SwitchCallDevice.DEVICE_POLYCOM.ordinal ||
                type == SwitchCallDevice.DEVICE_YEALINK.ordinal -> {
                context?.let { AppCompatResources.getDrawable(it, R.drawable.zm_pbx_switch_call_zpa) }
            }
            type == SwitchCallDevice.DEVICE_LINUX.ordinal ||
                type == SwitchCallDevice.DEVICE_WINDOWS.ordinal ||
                type == SwitchCallDevice.DEVICE_MAC.ordinal -> {
                context?.let { AppCompatResources.getDrawable(it, R.drawable.zm_pbx_switch_call_laptop) }
            }
            type == SwitchCallDevice.DEVICE_WEB.ordinal -> {
                context?.let { AppCompatResources.getDrawable(it, R.drawable.zm_pbx_switch_call_web) }
            }
            type == SwitchCallDevice.DEVICE_WINDOWS_ZR.ordinal ||
                type == SwitchCallDevice.DEVICE_MAC_ZR.ordinal ||
                type == SwitchCallDevice.DEVICE_IPAD_ZR.ordinal ||
                type == SwitchCallDevice.DEVICE_ANDROID_PAD_ZR.ordinal -> {
                context?.let { AppCompatResources.getDrawable(it, R.drawable.zm_pbx_switch_call_room) }
            }
            else -> {
                context?.let { AppCompatResources.getDrawable(it, R.drawable.zm_pbx_switch_call_mobile) }
            }
        }
    }

    /**
     * Only DEVICE_UNKNOWN reads a string resource, so only that case needs the context and returns
     * null without one; every other type returns a fixed English literal even when the context is
     * null. For example, 8 and 9 both give "On Pad", 15 and 16 give "On IP Phone", and an
     * out-of-range value such as 20 gives "On an unknown device", which differs from the text
     * shown for 0.
     */
    fun getDeviceText(type: Int, context: Context?): String? {
        Logger2.d(TAG, "getDeviceText : type ->>>> $type")

        if (type == SwitchCallDevice.DEVICE_UNKNOWN.ordinal) {
            return context?.getString(R.string.zm_single_switch_call_switch_type_unknown_247529)
        }
        return when {
            type == SwitchCallDevice.DEVICE_ZPA.ordinal -> "On ZPA"
            type == SwitchCallDevice.DEVICE_WINDOWS.ordinal -> "On Windows"
            type == SwitchCallDevice.DEVICE_MAC.ordinal -> "On Mac"
            type == SwitchCallDevice.DEVICE_LINUX.ordinal -> "On Linux"
            type == SwitchCallDevice.DEVICE_WEB.ordinal -> "On Web App"
            type == SwitchCallDevice.DEVICE_ANDROID.ordinal -> "On Android"
            type == SwitchCallDevice.DEVICE_IOS.ordinal -> "On iPhone"
            type == SwitchCallDevice.DEVICE_ANDROID_PAD.ordinal ||
                type == SwitchCallDevice.DEVICE_IOS_PAD.ordinal -> "On Pad"
            type == SwitchCallDevice.DEVICE_IPAD.ordinal -> "On iPad"
            type == SwitchCallDevice.DEVICE_WINDOWS_ZR.ordinal ||
                type == SwitchCallDevice.DEVICE_MAC_ZR.ordinal ||
                type == SwitchCallDevice.DEVICE_IPAD_ZR.ordinal ||
                type == SwitchCallDevice.DEVICE_ANDROID_PAD_ZR.ordinal -> "On Zoom Rooms"
            type == SwitchCallDevice.DEVICE_POLYCOM.ordinal ||
                type == SwitchCallDevice.DEVICE_YEALINK.ordinal -> "On IP Phone"
            else -> "On an unknown device"
        }
    }

}
