/*
 * Backs a list of line calls that can be switched, with one row per CmmSIPLineCallItem showing a
 * device icon, a device label, the user name and a switch button. Each row's button carries its
 * position as a tag and has the adapter as its click listener, so onClick can map a press back to
 * its item and ask CmmSIPLineCallManager to switch that call, turning the button into an animated
 * loading indicator. When the permission listener takes over a click, the line call id is held in
 * onClickLineCallId until doSwitchCall sends it. Buttons whose animation was started by a click
 * are tracked so that dismiss can stop them.
 */
package com.belrozo.videobox.view.sip.switchcall

import android.content.Context
import android.graphics.drawable.Animatable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.belrozo.videobox.sip.server.CmmSIPLineCallItem
import com.belrozo.videobox.sip.server.CmmSIPLineCallManager
import us.zoom.prism.button.ZMPrismButton
import us.zoom.proguard.SwitchCallPermissionListener
import us.zoom.videomeetings.R

class SwitchCallAdapter(
    private val context: Context,
    var switchLineCallList: List<CmmSIPLineCallItem?>,
    private val permissionsSwitchCallListener: SwitchCallPermissionListener?
) : BaseAdapter(), View.OnClickListener {

    /**
     * Set only when the permission check takes over a click, and cleared by doSwitchCall once the
     * switch has been sent.
     */
    private var onClickLineCallId: String? = null
    /**
     * Holds the buttons whose loading animation was started in onClick; bindView removes a button
     * when it rebinds it in the idle state, and dismiss stops every animation still listed.
     */
    private val runningAnimationList = arrayListOf<ZMPrismButton>()

    /**
     * Out-of-range positions, such as a stale tag of 5 after the list has shrunk to 3 items,
     * return null instead of throwing.
     */
    override fun getItem(position: Int): CmmSIPLineCallItem? {
        return if (position < 0 || position >= switchLineCallList.size) {
            null
        } else switchLineCallList[position]
    }

    override fun getCount(): Int {
        return switchLineCallList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * getView reuses rows, so every element is reset on each bind; otherwise a reused row would
     * keep the icon, name or loading state of the item it showed before.
     */
    private fun bindView(convertView: View, position: Int) {
        convertView.setBackgroundResource(R.color.zm_white)
        val switchCallDeviceIcon =
            convertView.findViewById<AppCompatImageView>(R.id.switch_call_device_icon)
        val deviceName =
            convertView.findViewById<TextView>(R.id.zm_pbx_switch_call_device_name)
        val advertiseBlockLayout =
            convertView.findViewById<AppCompatImageView>(R.id.switch_call_phone_icon)
        val userName =
            convertView.findViewById<TextView>(R.id.zm_pbx_switch_call_user_name)
        val callButton =
            convertView.findViewById<ZMPrismButton>(R.id.zm_pbx_switch_call_button)
        callButton?.setOnClickListener(this@SwitchCallAdapter)
        // The position tag is how onClick finds the item, because a single listener serves all
        // rows.
        callButton?.tag = position
        switchCallDeviceIcon?.visibility = View.VISIBLE
        advertiseBlockLayout?.visibility = View.VISIBLE
        callButton?.visibility = View.VISIBLE

        val lineCallItem = if (switchLineCallList != null) switchLineCallList!![position] else null
        val type = lineCallItem?.deviceType
        // deviceType is converted to Int for SwitchCallUtils; a missing item leaves both the icon
        // and the label null.
        switchCallDeviceIcon?.setImageDrawable(type?.let { SwitchCallUtils.getDeviceIcon(it.toInt(), context) })
        deviceName?.text = type?.let { SwitchCallUtils.getDeviceText(it.toInt(), context) }

        // When displayName is null or empty, the item's userName is shown instead.
        val displayName = lineCallItem?.displayName
        if (!TextUtils.isEmpty(displayName)) {
            userName?.text = displayName
        } else {
            userName?.text = if (lineCallItem != null) lineCallItem.userName else null
        }

        // The item's isSwitching flag decides the button: a running loading icon with no text
        // while a switch is in progress, otherwise the switch label with no icon.
        if (lineCallItem != null && lineCallItem.isSwitching) {
            if (callButton != null) {
                callButton.text = ""
                callButton.setIconResource(R.drawable.zm_ic_loading_light_night_animated)
                val icon = callButton.icon
                if (icon is Animatable) {
                    val animatable = icon as Animatable
                    animatable.start()
                }
            }
        } else {
            if (callButton != null) {
                callButton.text = context.getString(R.string.zm_single_switch_call_switch_btn_247529)
                val icon = callButton.icon
                if (icon is Animatable) {
                    val animatable = icon as Animatable
                    animatable.stop()
                    runningAnimationList.remove(callButton)
                }
                callButton.icon = null
            }
        }
    }

    fun dismiss() {
        for (button in runningAnimationList) {
            val icon = button.icon
            if (icon is Animatable) {
                val animatable = icon as Animatable
                animatable.stop()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.zm_pbx_switch_call_button) {
            var item: CmmSIPLineCallItem? = null
            val tag = v.tag
            if (tag is Int) {
                item = getItem(tag)
            }
            // When checkPermission(17) returns true, no switch is sent yet; the id is kept for
            // doSwitchCall and the button keeps its label.
            if (permissionsSwitchCallListener != null) {
                if (permissionsSwitchCallListener.checkPermission(17)) {
                    onClickLineCallId = item?.lineCallId
                    return
                }
            }
            // For a missing or out-of-range tag, item is null and a null id is passed on.
            CmmSIPLineCallManager.getInstance().switchCall(item?.lineCallId)
            if (v is ZMPrismButton) {
                val callButton = v as ZMPrismButton
                callButton.text = ""
                callButton.setIconResource(R.drawable.zm_ic_loading_light_night_animated)
                val icon = callButton.icon
                if (icon is Animatable) {
                    val animatable = icon as Animatable
                    animatable.start()
                    runningAnimationList.add(callButton)
                }
            }
        }
    }

    /**
     * Sends the held id at most once, because it is cleared right after; when nothing is held, it
     * does nothing.
     */
    fun doSwitchCall() {
        if (onClickLineCallId != null) {
            CmmSIPLineCallManager.getInstance().switchCall(onClickLineCallId)
            onClickLineCallId = null
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return if (convertView == null) {
            val newView = View.inflate(context, R.layout.view_stub_zm_phone_switch_call, null)
            newView?.visibility = View.VISIBLE
            bindView(newView, position)
            newView
        } else {
            bindView(convertView, position)
            convertView
        }
    }

}
