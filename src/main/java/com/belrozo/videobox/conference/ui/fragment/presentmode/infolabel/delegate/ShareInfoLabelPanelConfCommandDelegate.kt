/*
 * Connects the share info label panel to conference live data by registering a single observer
 * that passes toolbar visibility changes on to ShareInfoLabelPanelListener. The base scope, given
 * addOrRemoveConfLiveDataImpl, calls the init hooks to collect observers into maps and arrays, and
 * only the conf live data map gets an entry.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.delegate

import android.util.SparseArray
import androidx.lifecycle.Observer
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.delegate.BaseFullQuizScreenRecomposeScope
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType
import java.util.HashMap
import us.zoom.proguard.AddOrRemoveConfLiveDataImpl
import us.zoom.proguard.ShareInfoLabelPanelListener

/**
 * Forwards toolbar visibility changes of the conference to the share info label panel.
 */
class ShareInfoLabelPanelConfCommandDelegate(
    private val listener: ShareInfoLabelPanelListener,
    private val addOrRemoveConfLiveDataImpl: AddOrRemoveConfLiveDataImpl = AddOrRemoveConfLiveDataImpl(),
) : BaseFullQuizScreenRecomposeScope(addOrRemoveConfLiveDataImpl) {

    /**
     * Only ON_TOOLBAR_VISIBILITY is observed, and each emitted value is passed straight to the
     * listener.
     */
    override fun initConfObserver(map: HashMap<ZmConfLiveDataType, Observer<*>>) {
        addConfObserver(map, ZmConfLiveDataType.ON_TOOLBAR_VISIBILITY) { isVisible ->
            listener.onToolbarVisibilityChanged(isVisible)
        }
    }

    /**
     * No conf command, UI command or user command observers are registered, so those channels
     * never reach the listener.
     */
    override fun initConfCmdObserver(sparseArray: SparseArray<Observer<*>>) {
    }

    override fun initConfUICmdObserver(map: HashMap<ZmConfUICmdType, Observer<*>>) {
    }

    override fun initUserCmdObserver(sparseArray: SparseArray<Observer<*>>) {
    }
}
