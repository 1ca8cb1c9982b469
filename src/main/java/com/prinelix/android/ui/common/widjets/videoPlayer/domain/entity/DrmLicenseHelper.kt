/*
 * Keeps one offline DASH license per storage key in the session manager's shared preferences,
 * stored Base64-encoded. loadLicenseKey downloads the license through fetchLicenseResponse, which
 * reads the manifest and its DRM init data before calling offlineLicenseHelper. hasValidLicense
 * later reads the stored value back and asks a fresh OfflineLicenseHelper how long the license has
 * left. Both paths build their preference key with getLicenseKey, so reads and writes always meet
 * at the same entry. clearLicenseKeys wipes the whole preference store.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity

import android.net.Uri
import android.util.Base64
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.dash.DashUtil
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.dash.manifest.DashManifestParser
import androidx.media3.exoplayer.dash.manifest.Period
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import androidx.media3.exoplayer.upstream.ParsingLoadable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prinelix.android.models.user.User
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.UULADrmSessionManager
import com.prinelix.android.ui.controllers.analytics.firebase.adapter.FirebaseAdapter
import com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.utils.LogUtil

/**
 * Helper object for managing DRM licenses, including validation,
 * loading, clearing, and retrieving keys from shared preferences.
 */
@UnstableApi
object DrmLicenseHelper {

    /**
     * Validates whether a DRM license is currently valid.
     *
     * @param drmType The DRM type.
     * @param drmLicenseStorageKey The storage key for retrieving the license key.
     * @param drmSessionManager The DRM session manager.
     * @return `true` if the license is valid, `false` otherwise.
     */
    fun hasValidLicense(
            drmType: Int,
            drmLicenseStorageKey: String,
            drmSessionManager: UULADrmSessionManager
    ): Boolean {
        val offlineLicenseKeySetId =
                drmSessionManager.sharedPreferences.getString(
                        getLicenseKey(drmType, drmLicenseStorageKey),
                        ""
                )
        val cachedLicenseString =
                drmSessionManager.sharedPreferences.getString(
                        getLicenseKey(drmType, drmLicenseStorageKey),
                        ""
                )
        // The stored text is decoded back into the key set id bytes that OfflineLicenseHelper
        // expects; this undoes the Base64 encoding done in loadLicenseKey.
        val offlineLicenseKeySetIds =
                Base64.decode(cachedLicenseString, Base64.DEFAULT)

        // The helper is only built and queried when a non-empty value was stored, so a missing
        // entry never triggers a DRM session. The result pairs the license seconds left with the
        // playback seconds left.
        val licenseDurationRemainingSec =
                if (offlineLicenseKeySetId != null &&
                                offlineLicenseKeySetId.isNotEmpty() &&
                                offlineLicenseKeySetIds != null
                ) {
                    offlineLicenseHelper(drmType, drmSessionManager)
                            .getLicenseDurationRemainingSec(offlineLicenseKeySetIds)
                } else {
                    null
                }
        // A license is treated as invalid when nothing is stored or the query gave nothing. It is
        // also invalid when either remaining duration is zero, which covers expired licenses.
        return if (offlineLicenseKeySetId == null ||
                        offlineLicenseKeySetId.isEmpty() ||
                        (licenseDurationRemainingSec == null) ||
                        (licenseDurationRemainingSec.first == 0L ||
                                licenseDurationRemainingSec.second == 0L)
        ) {
            false
        } else {
            // At least one hour must remain. For example, 1800 seconds left gives false, and
            // createMediaSource then downloads a new license before playback.
            licenseDurationRemainingSec.first >= 3600
        }
    }

    /**
     * Clears stored DRM licenses by removing all shared preferences.
     */
    suspend fun clearLicenseKeys(
            drmSessionManager: UULADrmSessionManager,
            notificationController: INotificationController?
    ) {
        // This clears every entry in the preference store, not just DRM keys. commit writes
        // synchronously, so the entries are gone before the snackbar appears.
        drmSessionManager.sharedPreferences.edit().clear().commit()
        notificationController?.showPositiveSnackbarText("DRM License key cleared")
    }

    /**
     * Loads and stores a DRM license key.
     *
     * @param uri The media URI.
     * @param drmType The DRM type.
     * @param drmLicenseStorageKey The storage key.
     * @param drmSessionManager The DRM session manager.
     */
    fun loadLicenseKey(
            uri: Uri,
            drmType: Int,
            drmLicenseStorageKey: String,
            drmSessionManager: UULADrmSessionManager
    ) {
        // Any failure is logged, reported to analytics and Crashlytics, and replaced with an empty
        // response, so this method never throws on a failed download.
        val drmLicenseResponse: ByteArray =
                try {
                    fetchLicenseResponse(uri, drmType, drmSessionManager)
                } catch (ex: Exception) {
                    LogUtil.logThrowable(
                            this,
                            "loadLicenseKey failed",
                            "DrmLicenseHelper",
                            ex
                    )
                    FirebaseAdapter.logEventWithParams(
                            UULAEvent.VIDEO_PLAYER_DRM_LICENSE_LOAD_FAILED,
                            "video uri" to uri.toString()
                    )
                    FirebaseCrashlytics.getInstance()
                            .recordException(ex)
                    ByteArray(0)
                }
        // The response is written even when it is empty after a failure. The entry then holds no
        // key set id, so the next hasValidLicense call returns false and another download is
        // attempted.
        drmSessionManager.sharedPreferences
                .edit()
                .putString(
                        getLicenseKey(drmType, drmLicenseStorageKey),
                        Base64.encodeToString(drmLicenseResponse, Base64.DEFAULT)
                )
                .commit()
    }

    /**
     * Fetches a DRM license response and returns it as raw bytes.
     *
     * @param uri The media URI.
     * @param drmType The DRM type.
     * @param drmSessionManager The DRM session manager.
     * @return The raw license key response.
     */
    private fun fetchLicenseResponse(
            uri: Uri,
            drmType: Int,
            drmSessionManager: UULADrmSessionManager
    ): ByteArray {
        // Only DASH is handled. Any other type throws IllegalStateException, which loadLicenseKey
        // catches.
        val trackFormat: Format? =
                when (drmType) {
                    C.TYPE_DASH -> {
                        val dataSource =
                                drmSessionManager.httpDataSourceFactory.createDataSource()
                        val dashManifestParser = DashManifestParser()
                        val manifestDataSourceLoadable: ParsingLoadable<DashManifest> =
                                ParsingLoadable<DashManifest>(
                                        dataSource,
                                        uri,
                                        C.DATA_TYPE_MANIFEST,
                                        dashManifestParser
                                )
                        // load runs the manifest request synchronously on the calling thread and
                        // parses the result with DashManifestParser.
                        manifestDataSourceLoadable.load()
                        val manifest: DashManifest = manifestDataSourceLoadable.result!!
                        // Only the first period is examined for DRM init data.
                        val period: Period = manifest.getPeriod(0)

                        // This returns a format carrying the DRM init data from the period's
                        // representations, or null when none is found.
                        DashUtil.loadFormatWithDrmInitData(dataSource, period)
                    }
                    else -> {
                        throw IllegalStateException("Unsupported type: $drmType")
                    }
                }

        // When no DRM-carrying format is found, an empty response is returned instead of
        // requesting a license.
        trackFormat ?: return ByteArray(0)

        val licenseHelper = offlineLicenseHelper(drmType, drmSessionManager)
        // downloadLicense makes a blocking license request and returns the offline key set id.
        // That id is what gets stored and later checked for remaining duration.
        val drmLicenseResponse: ByteArray = licenseHelper.downloadLicense(trackFormat)
        return drmLicenseResponse
    }

    /**
     * Creates an [OfflineLicenseHelper] instance for handling DRM licensing.
     *
     * @param drmType The DRM type.
     * @param drmSessionManager The DRM session manager.
     * @return An [OfflineLicenseHelper] instance.
     */
    private fun offlineLicenseHelper(
            drmType: Int,
            drmSessionManager: UULADrmSessionManager
    ): OfflineLicenseHelper =
            with(drmSessionManager) {
                // If no user is currently observed, the user id falls back to an empty string.
                val userId: String =
                        userInteractor.observe<User>(userInteractor.cacheName).value?.id ?: ""
                // Production builds take the license URL from resources
                val drmLicenseUrl =
                        if ("productionMobile".startsWith("production")) {
                            resUtils.getStringById(R.string.config_base_url)
                        } else {
                            "https://widevine-dash.ezdrm.com/widevine-php/widevine-foreignkey.php?pX=YOUR_PX_ID&userId=$userId"
                        }

                // A new helper is created on every call. Its DefaultDrmSessionManager sends key
                // requests to drmLicenseUrl through HttpMediaDrmCallback, using the manager's HTTP
                // data source factory.
                when (drmType) {
                    C.TYPE_DASH -> {
                        OfflineLicenseHelper(
                                DefaultDrmSessionManager.Builder()
                                        .setKeyRequestParameters(null)
                                        .build(
                                        HttpMediaDrmCallback(drmLicenseUrl, httpDataSourceFactory)),
                                object : DrmSessionEventListener.EventDispatcher() {
                                    // Session manager errors are forwarded to the default
                                    // dispatcher first, then logged and reported to analytics and
                                    // Crashlytics.
                                    override fun drmSessionManagerError(error: Exception) {
                                        super.drmSessionManagerError(error)
                                        LogUtil.logThrowable(
                                                this,
                                                "drmSessionManagerError",
                                                "DrmLicenseHelper",
                                                error
                                        )
                                        FirebaseAdapter.logEventWithParams(
                                                UULAEvent.VIDEO_PLAYER_DRM_SESSION_MANAGER_ERROR
                                        )
                                        FirebaseCrashlytics.getInstance().recordException(error)
                                    }
                                }
                        )
                    }
                    else -> error("Unsupported type: $drmType")
                }
            }

    /**
     * For example, storage key "abc" gives "key_offline_offset_id_abc_TYPE_DASH". Any non-DASH
     * type throws IllegalStateException.
     */
    internal fun getLicenseKey(drmType: Int, drmLicenseStorageKey: String): String =
            when (drmType) {
                C.TYPE_DASH -> "key_offline_offset_id_${drmLicenseStorageKey}_TYPE_DASH"
                else -> error("Unsupported type: $drmType")
            }
}
