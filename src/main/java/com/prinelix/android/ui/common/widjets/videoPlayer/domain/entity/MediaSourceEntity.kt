/*
 * Builds a Media3 media source whose kind follows the content type inferred from the URI. Every
 * source shares one data source factory chain with a custom user agent. For DASH with DRM enabled,
 * a stored license is checked or downloaded through DrmLicenseHelper before the session manager is
 * attached to the factory. createDefaultMediaSource calls the same path with DRM turned off.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.UULADrmSessionManager
import com.prinelix.android.ui.controllers.analytics.firebase.adapter.FirebaseAdapter
import com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent
import com.prinelix.android.utils.LogUtil

/**
 * Utility object responsible for creating ExoPlayer MediaSource instances
 * for different types of media (DASH, HLS, SS, Progressive).
 */
@UnstableApi
object MediaSourceEntity {

    /**
     * Creates a MediaSource based on the given URI and applies DRM if applicable.
     *
     * @param drmSessionManager The DRM session manager (nullable).
     * @param resourceUtils Resource utility for retrieving app-specific resources.
     * @param uri The media URI.
     * @param drmLicenseStorageKey The DRM license storage key.
     * @param forceLicenseLoad Flag to force license reload.
     * @return A BaseMediaSource instance for ExoPlayer.
     */
    fun createMediaSource(
        drmSessionManager: UULADrmSessionManager?,
        resourceUtils: ResourceUtils,
        uri: Uri,
        drmLicenseStorageKey: String,
        forceLicenseLoad: Boolean
    ): BaseMediaSource {
        // DRM applies only when a session manager is given and the storage key is non-empty.
        // createDefaultMediaSource passes neither, so its sources never use DRM.
        val isDrmEnabled = drmSessionManager != null && drmLicenseStorageKey.isNotEmpty()

        // Cross-protocol redirects let requests follow redirects between http and https.
        val httpDataSourceFactory =
            DefaultHttpDataSource.Factory()
                .setUserAgent(buildUserAgent(resourceUtils))
                .setAllowCrossProtocolRedirects(true)

        // DefaultDataSource handles local and content URIs itself and sends network URIs through
        // the HTTP factory above.
        val dataSourceFactory =
            DefaultDataSource.Factory(
                resourceUtils.localeUtil.context,
                httpDataSourceFactory
            )

        // The type is inferred from the URI, for example ".mpd" gives TYPE_DASH and ".m3u8" gives
        // TYPE_HLS. The same value is passed to DrmLicenseHelper as its drmType.
        val drmType = Util.inferContentType(uri)

        return when (drmType) {
            C.TYPE_DASH -> {
                val dashMediaSourceFactory = DashMediaSource.Factory(dataSourceFactory)

                if (isDrmEnabled && drmSessionManager != null) {
                    try {
                        // A forced load always downloads a fresh license, whether or not the
                        // stored one is still valid.
                        if (forceLicenseLoad) {
                            DrmLicenseHelper.loadLicenseKey(
                                uri,
                                drmType,
                                drmLicenseStorageKey,
                                drmSessionManager
                            )
                        } else {
                            // If validation throws, the error is logged and the license is treated
                            // as invalid, so a fresh download follows.
                            var hasValidLicense =
                                try {
                                    DrmLicenseHelper.hasValidLicense(
                                        drmType,
                                        drmLicenseStorageKey,
                                        drmSessionManager
                                    )
                                } catch (ex: Exception) {
                                    LogUtil.logThrowable(
                                        DrmLicenseHelper,
                                        "validateLicense failed",
                                        "DrmLicenseHelper",
                                        ex
                                    )
                                    false
                                }

                            if (!hasValidLicense) {
                                DrmLicenseHelper.loadLicenseKey(
                                    uri,
                                    drmType,
                                    drmLicenseStorageKey,
                                    drmSessionManager
                                )
                            }
                        }

                        // Attaching the session manager happens only after the license steps. If
                        // an IllegalStateException escapes before this point, it is reported and
                        // the factory builds the source without the DRM provider.
                        dashMediaSourceFactory.apply {
                            setDrmSessionManagerProvider(drmSessionManager)
                        }
                    } catch (e: IllegalStateException) {
                        FirebaseAdapter.logEventWithParams(
                            UULAEvent.VIDEO_PLAYER_DRM_BUILD_MEDIA_SOURCE_FAILED,
                            "video uri" to uri.toString()
                        )
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }

                val mediaItem = MediaItem.Builder()
                    .setUri(uri)
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setExtras(
                                Bundle().apply {
                                    // The storage key travels in the media item's metadata extras,
                                    // so later consumers of the item can read it.
                                    putString("drmLicenseStorageKey", drmLicenseStorageKey)
                                }
                            )
                            .build()
                    )
                    .build()
                dashMediaSourceFactory.createMediaSource(mediaItem)
            }
            // SmoothStreaming, HLS and progressive sources are built without DRM, whatever
            // arguments were passed.
            C.TYPE_SS -> {
                val ssMediaSourceFactory = SsMediaSource.Factory(dataSourceFactory)
                ssMediaSourceFactory.createMediaSource(MediaItem.fromUri(uri))
            }
            C.TYPE_HLS -> {
                val hlsMediaSourceFactory = HlsMediaSource.Factory(dataSourceFactory)
                hlsMediaSourceFactory.createMediaSource(MediaItem.fromUri(uri))
            }
            C.TYPE_OTHER -> {
                val progressiveMediaSourceFactory =
                    ProgressiveMediaSource.Factory(dataSourceFactory)
                progressiveMediaSourceFactory.createMediaSource(MediaItem.fromUri(uri))
            }
            else -> {
                // Any other inferred type, such as RTSP, throws.
                throw IllegalStateException("Unsupported type: $drmType")
            }
        }
    }

    /**
     * Creates a default MediaSource without DRM protection.
     */
    fun createDefaultMediaSource(
        resourceUtils: ResourceUtils,
        uri: Uri
    ): BaseMediaSource =
        createMediaSource(
            drmSessionManager = null,
            resourceUtils = resourceUtils,
            uri = uri,
            drmLicenseStorageKey = "",
            forceLicenseLoad = false
        )

    /**
     * Builds the user-agent string for media requests.
     */
    internal fun buildUserAgent(resUtils: ResourceUtils): String =
        with(resUtils) {
            // Util.getUserAgent combines the application label with the app's version name and the
            // Android release.
            localeUtil.context.let { context ->
                val applicationName =
                    context.applicationInfo.loadLabel(context.packageManager).toString()
                Util.getUserAgent(context, applicationName)
            }
        }
}
