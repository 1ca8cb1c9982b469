/*
 * Copies the user's one-to-one direct chat link to the clipboard. The request goes to the
 * messenger's deep link manager, and the link comes back later through ClipboardLinkListener,
 * which posts copiedEvent; copyResult receives false when the request cannot be made.
 */
package com.belrozo.videobox.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.viewmodel.CustomStatusViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import us.zoom.proguard.ObservableLiveData
import us.zoom.proguard.z85
import us.zoom.zimmsg.module.ZmModuleApp
import us.zoom.zmsg.ptapp.callback.DeepLinkV2ManagerUI

class MyProfileViewModel(application: Application, inst: z85) : CustomStatusViewModel(application, inst) {
    // 复制成功
    private val copiedEvent: ObservableLiveData<Unit> = ObservableLiveData()
    // 复制结果
    private val copyResult: ObservableLiveData<Boolean> = ObservableLiveData()
    /**
     * 复制 1 v 1 的直连地址
     */
    fun copyMyDirectChatLinkToClipboard(context: Context): Job {
        return viewModelScope.launch {
            val deepLinkManager = ZmModuleApp.getInstance().zoomMessenger?.deepLinkManager
            // A missing messenger or deep link manager, or disabled IM, ends here with false and
            // no listener registered.
            if (deepLinkManager == null || ZmModuleApp.getInstance().isIMDisabled) {
                copyResult.postValue(false)
            } else {
                // Each call registers a new listener before making the request, so the callback
                // cannot arrive unheard; the listener removes itself after one reply.
                DeepLinkV2ManagerUI.getInstance().addListener(ClipboardLinkListener(context, this@MyProfileViewModel))
                deepLinkManager.make1to1Link()
            }
        }
    }

    fun getCopiedEvent() = copiedEvent

    fun getCopyResult() = copyResult

}
