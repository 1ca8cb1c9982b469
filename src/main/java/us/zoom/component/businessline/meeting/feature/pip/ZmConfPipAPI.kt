/*
 * Serves the in-meeting picture-in-picture data source and action controller through
 * ConfPipProvider. Each one is built on the first call to its getter, and the same instance is
 * returned after that.
 */
package us.zoom.component.businessline.meeting.feature.pip

import kotlin.LazyThreadSafetyMode

import us.zoom.proguard.ConfPipProvider
import us.zoom.proguard.PipActionController
import us.zoom.proguard.PipActionControllerImpl
import us.zoom.proguard.PipDataSource
import us.zoom.proguard.PipDataSourceImpl

/**
 * @name ZmConfPipAPI
 * @description 会议内窗口模式PiP API相关实现类
 */
internal class ZmConfPipAPI : ConfPipProvider {
    /**
     * PiP component相关数据
     */
    private val pipDataSource: Lazy<PipDataSource> = lazy(LazyThreadSafetyMode.NONE) {
        // With LazyThreadSafetyMode.NONE there is no locking. If two threads read value before it
        // is set, each may build its own instance.
        PipDataSourceImpl()
    }

    override fun getPipDataSource(): PipDataSource? {
        // Declared nullable, but this never returns null, because the lazy value is always a newly
        // built PipDataSourceImpl.
        return pipDataSource.value
    }

    /**
     * PiP component相关控制器
     */
    private val pipActionController: Lazy<PipActionController> = lazy(LazyThreadSafetyMode.NONE) {
        PipActionControllerImpl()
    }

    override fun getPipActionController(): PipActionController? {
        return pipActionController.value
    }

    companion object {
        private const val TAG = "ZmConfPipAPI"
    }
}
