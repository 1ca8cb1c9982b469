/*
 * Builds a new DRM session manager for each media item the player asks for. The license server
 * address depends on the build flavor, and licenses are fetched over HTTP with the app's user
 * agent. A storage key made from the item's content type and a metadata extra selects a Base64
 * string in private preferences. That string is decoded and set on the manager before it is
 * returned.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto

import android.content.Context
import android.util.Base64
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import com.prinelix.android.models.user.User
import com.prinelix.android.BuildConfig
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.DrmLicenseHelper
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.MediaSourceEntity
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor

@UnstableApi
class UULADrmSessionManager(
    internal val resUtils: ResourceUtils,
    internal val userInteractor: UserInteractor,
) : DrmSessionManagerProvider {

    internal val sharedPreferences = resUtils.localeUtil.context
        .getSharedPreferences("UULADrmSessionManager", Context.MODE_PRIVATE)

    /**
     * Built once and shared by every session manager this provider returns.
     */
    internal val httpDataSourceFactory = DefaultHttpDataSource.Factory().apply {
        setUserAgent(MediaSourceEntity.buildUserAgent(resUtils))
    }

    override fun get(mediaItem: MediaItem): DrmSessionManager {
        // Falls back to CONTENT_TYPE_OTHER when the item has no local configuration or URI.
        val contentType = mediaItem.localConfiguration?.uri?.let { Util.inferContentType(it) }
            ?: C.CONTENT_TYPE_OTHER
        val extraKey = mediaItem.mediaMetadata.extras?.getString("drmLicenseStorageKey", null) ?: ""

        // Taken from the currently cached user, or empty when none is cached.
        val userId = userInteractor.observe<User>(userInteractor.cacheName).value?.id ?: ""
        // Only flavors whose name contains "production" read the URL from resources; others use a
        // fixed URL with the user id appended.
        val licenseUrl = if (BuildConfig.FLAVOR.contains("production")) {
            resUtils.getStringById(R.string.drm_license_url)
        } else {
            "https://widevine-dash.ezdrm.com/widevine-php/widevine-foreignkey.php?pX=YOUR_EZDRM_PX&userId=$userId"
        }

        val httpDrmMediaCallback = HttpMediaDrmCallback(licenseUrl, httpDataSourceFactory)
        // The keepalive lets a session released shortly before be reused when the item is prepared
        // again.
        val drmSessionManager = DefaultDrmSessionManager.Builder()
            // Three hours
            .setSessionKeepaliveMs(10_800_000L)
            .build(httpDrmMediaCallback)

        // Must match the key under which the license was stored, or the preference lookup finds
        // nothing.
        val licenseKey = DrmLicenseHelper.getLicenseKey(contentType, extraKey)
        val base64License = sharedPreferences.getString(licenseKey, "")
        // Decoded with the default Base64 flags and passed to setMode as the offline key set id.
        val license = base64License?.let { Base64.decode(it, 0) }
        if (license != null) {
            drmSessionManager.setMode(0, license)
        }

        return drmSessionManager
    }

}
