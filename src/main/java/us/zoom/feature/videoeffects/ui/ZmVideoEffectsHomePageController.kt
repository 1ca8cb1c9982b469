/*
 * Drives the video effects home page: page state lives in StateFlows that the Compose UI reads,
 * and click handlers update those flows or write settings through VideoEffectsSource. onPrepare
 * fills the state from the use case and source. onActivate registers this controller for
 * video-effects callbacks and onDeactivate removes it, so onUserSelectedCameraChanged only arrives
 * while the page is active. Setting switches are never flipped locally; after each write the whole
 * map is read back from the source.
 */
package us.zoom.feature.videoeffects.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.proguard.Logger2
import us.zoom.proguard.VideoEffectsCallback
import us.zoom.proguard.VideoEffectsCallbackDataSource
import us.zoom.proguard.VideoEffectsGlobalState
import us.zoom.proguard.VideoEffectsHomeUiState
import us.zoom.proguard.VideoEffectsSource
import us.zoom.proguard.VideoEffectsTrackSource
import us.zoom.proguard.VideoEffectsUseCase
import us.zoom.proguard.VideoEffectsUtils

@StabilityInferred(parameters = 0)
class ZmVideoEffectsHomePageController(
    private val veGlobalState: VideoEffectsGlobalState,
    private val veUseCase: VideoEffectsUseCase,
    private val veSource: VideoEffectsSource,
    private val veTrackSource: VideoEffectsTrackSource,
    private val callbackDataSource: VideoEffectsCallbackDataSource,
    private val utils: VideoEffectsUtils,
    private val appCtx: Context,
) : ZmAbsComposePageController(), VideoEffectsCallback {

    companion object {
        const val TAG = "ZmVideoEffectsHomePageController"
    }

    // 当前页面状态
    private val _uiState: MutableStateFlow<VideoEffectsHomeUiState> = MutableStateFlow(VideoEffectsHomeUiState())

    // 当前Tab列表
    private val _features: MutableStateFlow<List<ZmVideoEffectsFeature>> = MutableStateFlow(emptyList())

    // 设置选项列表
    private val _settings: MutableStateFlow<List<VideoEffectSetting>> = MutableStateFlow(emptyList())

    // 选中的Tab
    private val _selectedFeature: MutableStateFlow<ZmVideoEffectsFeature> = MutableStateFlow(ZmVideoEffectsFeature.VIRTUAL_BACKGROUNDS)

    // 设置面板展示
    private val _settingsVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // 设置选项开关
    private val _settingSwitches: MutableStateFlow<Map<VideoEffectSetting, Boolean>> = MutableStateFlow(emptyMap())

    /**
     * The getters return the read-only StateFlow type, so callers observe the state while only
     * this controller assigns new values.
     */
    fun getUiState(): StateFlow<VideoEffectsHomeUiState> = _uiState

    fun getFeatures(): StateFlow<List<ZmVideoEffectsFeature>> = _features

    fun getSettings(): StateFlow<List<VideoEffectSetting>> = _settings

    fun getSelectedFeature(): StateFlow<ZmVideoEffectsFeature> = _selectedFeature

    fun getSettingsVisible(): StateFlow<Boolean> = _settingsVisible

    fun getSettingSwitches(): StateFlow<Map<VideoEffectSetting, Boolean>> = _settingSwitches

    fun getVeGlobalState(): VideoEffectsGlobalState = veGlobalState

    override fun getContext(): Context = appCtx

    override fun onActivate() {
        super.onActivate()
        callbackDataSource.registerVECallback(this)
    }

    override fun onDeactivate() {
        // Unregistering happens before the base deactivation runs, the reverse of onActivate, so
        // no callback reaches this controller once teardown begins.
        callbackDataSource.unregisterVECallback(this)
        super.onDeactivate()
    }

    override fun onPrepare() {
        super.onPrepare()
        // Features and settings are read once per prepare, so later changes from the use case only
        // show up after onPrepare runs again.
        val features = veUseCase.getFeatures()
        val settings = veUseCase.getSettings()
        _uiState.value = buildUiState()
        _features.value = features
        _settings.value = settings
        _settingSwitches.value = buildSettingSwitches()

        // Keeps the selection valid: if the selected tab is not offered, the first feature is
        // chosen, e.g. features [AVATARS] with VIRTUAL_BACKGROUNDS selected becomes AVATARS, and
        // an empty list falls back to VIRTUAL_BACKGROUNDS.
        if (!features.contains(_selectedFeature.value)) {
            _selectedFeature.value = features.firstOrNull() ?: ZmVideoEffectsFeature.VIRTUAL_BACKGROUNDS
        }
    }

    fun onClickTab(feature: ZmVideoEffectsFeature) {
        Logger2.debug(TAG, "onClickTab called, feature=$feature")
        // Only avatar tab clicks are tracked, while the selection changes for every tab.
        if (feature == ZmVideoEffectsFeature.AVATARS) {
            veTrackSource.trackClickAvatarTab()
        }
        _selectedFeature.value = feature
    }

    fun onClickSwitchCamera() {
        Logger2.info(TAG, "onClickSwitchCamera called")
        // Only the camera fields of the current state are replaced, and the rotation is computed
        // for the new camera id instead of the no-argument rotation that buildUiState uses.
        val newCamera = utils.getNextCameraId()
        _uiState.value = _uiState.value.copy(
            cameraId = newCamera,
            cameraRotation = utils.getCameraRotation(newCamera)
        )
    }

    fun onClickTopRightBtn() {
        Logger2.info(TAG, "onClickTopRightBtn called")
        // The flag lives in the shared global state, so the toggle is visible to every holder of
        // veGlobalState and not just this page.
        val newValue = !veGlobalState.getTopRightBtnState().value
        veGlobalState.getTopRightBtnState().value = newValue
    }

    fun onClickTopLeftBtn() {
        Logger2.info(TAG, "onClickTopLeftBtn called")
        _settingsVisible.value = true
    }

    fun onClickSettingDismiss() {
        Logger2.info(TAG, "onClickSettingDismiss called")
        _settingsVisible.value = false
    }

    fun onClickSettingSwitch(setting: VideoEffectSetting) {
        Logger2.debug(TAG, "onClickSettingSwitch called, setting=$setting")
        // A setting missing from the map counts as off, so the first click on it writes true.
        val newValue = !(_settingSwitches.value[setting] ?: false)
        // Each setting has its own writer on veSource, and buildSettingSwitches reads the same
        // four values, so the two must be kept in step.
        when (setting) {
            VideoEffectSetting.MirrorEffectSetting -> veSource.setMirrorEffect(newValue)
            VideoEffectSetting.KeepVirtualBackgroundSetting -> veSource.setKeepVBInAllInstance(newValue)
            VideoEffectSetting.KeepVideoFilterSetting -> veSource.setKeepVFInAllInstance(newValue)
            VideoEffectSetting.KeepAvatarSetting -> veSource.setKeepAvatarInAllInstance(newValue)
        }
        // Reading all four values back from the source keeps the map in line with what was stored,
        // not with what was requested.
        _settingSwitches.value = buildSettingSwitches()
    }

    override fun onUserSelectedCameraChanged() {
        Logger2.info(TAG, "onUserSelectedCameraChanged called")
        // The rebuild re-reads the selected camera, permission and camera count, so the whole
        // state is replaced rather than only the camera id.
        clearScope.launch {
            _uiState.value = buildUiState()
        }
    }

    private fun hasCameraPermission(): Boolean {
        // Below Android M, permissions are granted at install time, so the check counts as passed.
        return if (ZmOsUtils.isAtLeastM()) {
            appCtx.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }

    private fun buildUiState(): VideoEffectsHomeUiState {
        val currentCamera = veSource.getUserSelectedCamera()
        // The camera count is only queried when the permission is granted
        val canSwitchCamera = hasCameraPermission() && utils.getCameraCount() >= 2
        val cameraRotation = utils.getCameraRotation()
        // The second field is always true here; e.g. permission granted with two cameras gives
        // canSwitchCamera true, while one camera or no permission gives false.
        return VideoEffectsHomeUiState(currentCamera, true, canSwitchCamera, cameraRotation)
    }

    private fun buildSettingSwitches(): Map<VideoEffectSetting, Boolean> {
        return mutableMapOf<VideoEffectSetting, Boolean>().apply {
            // The mirror status is a pair, and only its second element is used as the switch
            // value.
            put(VideoEffectSetting.MirrorEffectSetting, veSource.getMirrorEffectStatus().second)
            put(VideoEffectSetting.KeepVirtualBackgroundSetting, veSource.isKeepVBInAllInstance())
            put(VideoEffectSetting.KeepVideoFilterSetting, veSource.isKeepVFInAllInstance())
            put(VideoEffectSetting.KeepAvatarSetting, veSource.isKeepAvatarInAllInstance())
        }
    }
}
