/*
 * Handles one make1to1Link reply: a non-null link is placed on the clipboard and copiedEvent
 * fires, then the listener unregisters itself.
 */
package com.belrozo.videobox.vm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import us.zoom.zmsg.ptapp.callback.DeepLinkV2ManagerUI

internal class ClipboardLinkListener(private val context: Context, private val model: MyProfileViewModel) : DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {
    override fun onMake1to1LinkCallback(link: String?, result: Int) {
        if (link != null) {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The link serves as both the clip label and its text.
            val clip = ClipData.newPlainText(link, link)
            cm.setPrimaryClip(clip)
            model.getCopiedEvent().postValue(Unit)
        }
        // Runs for null links and any result code too, so each listener handles exactly one reply.
        DeepLinkV2ManagerUI.getInstance().removeListener(this)
    }
}
