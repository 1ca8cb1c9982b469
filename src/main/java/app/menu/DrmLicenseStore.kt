/*
 * Obtains Widevine offline licenses for DASH content and caches the returned key set id,
 * Base64-encoded, in the ImageLoader's SharedPreferences under a per-item key. acquireLicense
 * drives the flow: hasValidOfflineLicense re-opens the stored key set in query mode and checks how
 * long it has left, and fetchLicense runs only when that check fails or throws. fetchLicense
 * downloads the manifest, derives a DRM-bearing format from its first period and requests a new
 * key set. Both paths build a fresh OfflineLicenseHelper from createDrmSessionManager, which must
 * be prepared before the key request, and they release the session and then the manager
 * afterwards. The type-taking functions reject anything but TYPE_DASH with IllegalStateException.
 */
package app.menu

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Pair
import app.common2.ResourceHelper
import app.lesson.actions.BundleUtils
import app.ui2.BundleFiller
import app.ui2.LicenseInfoReader
import analytics.AnalyticsTracker
import api.DateParser
import chunk.BundledChunkExtractor
import com.prinelix.android.R
import crash.CrashReporter
import drm.DefaultDrmSessionManager
import drm.DrmSessionEventListener
import drm.FrameworkMediaDrm
import drm.HttpMediaDrmCallback
import drm.KeysExpiredException
import drm.OfflineLicenseHelper
import events.AnalyticsEvent
import extractor.Extractor
import manifest.DashManifestParser
import media.C
import media.Format
import mkv.MatroskaExtractor
import mp4.FragmentedMp4Extractor
import playback.ImageLoader
import source.LoadEventInfo
import upstream.DataSourceInputStream
import upstream.DataSpec
import upstream.DefaultLoadErrorHandlingPolicy
import upstream.StatsDataSource
import util.Assertions
import util.Util
import java.io.IOException
import java.util.Collections
import java.util.Objects

/**
 * Fetches offline DRM licenses and keeps them in SharedPreferences.
 */
object DrmLicenseStore {

    /**
     * With ENV fixed to "prod", minRemainingSec is 3600 and getLicenseUrl reads the URL from
     * resources.
     */
    private const val ENV = "prod"

    /**
     * Minimum remaining license time, in seconds, that hasValidOfflineLicense accepts: 3600 with
     * the current ENV, or 60 for stage.
     */
    val minRemainingSec = if (ENV == "stage") 60 else 3600

    /**
     * Delegates to DrmLicenseUser on every read, so the value is not cached here.
     */
    val userId: String?
        get() = DrmLicenseUser.userId

    /**
     * License server URL that createDrmSessionManager passes to HttpMediaDrmCallback; outside
     * stage it comes from the drm_dash_license_url string resource.
     */
    fun getLicenseUrl(resUtils: ResourceHelper): String {
        return if (ENV == "stage") {
            "https://widevine-dash.ezdrm.com/widevine-php/widevine-foreignkey.php?pX=YOUR_PX_ID&userId=$userId"
        } else {
            resUtils.getString2(R.string.drm_dash_license_url)
        }
    }

    /**
     * Preference key that holds one item's key set id. For example, TYPE_DASH with id "42" gives
     * key_offline_offset_id_42_TYPE_DASH. Any other type throws, so every preference lookup here
     * rejects non-DASH types.
     */
    fun offlineKeyId(type: Int, id: String): String =
        when (type) {
            TYPE_DASH -> "key_offline_offset_id_" + id + "_TYPE_DASH"
            else -> throw IllegalStateException("Unsupported type: $type")
        }

    /**
     * Infers the content type from the URI's last path segment only; a null URI, or one with no
     * path segments, passes the empty string.
     */
    fun getMediaType(uri: Uri?): Int {
        return Util.inferContentType(uri?.lastPathSegment ?: "")
    }

    /**
     * Returns true only when a stored key set exists and its remaining time meets minRemainingSec.
     * DRM errors other than expiry are rethrown rather than turned into false, so callers must
     * handle exceptions.
     */
    fun hasValidOfflineLicense(type: Int, id: String, store: ImageLoader): Boolean {
        // A missing entry reads as the empty string, which short-circuits the check to false
        // without touching the DRM stack.
        val keySetId = store.preferences.getString(offlineKeyId(type, id), "")
        val keyBytes = getStoredKey(type, id, store.preferences)
        val remainingSecPair = if (!keySetId.isNullOrEmpty() && keyBytes != null) {
            val drmManager = createDrmSessionManager(type, store)
            synchronized(drmManager) {
                drmManager.drmSessionManager.prepare()
                val licenseSession = drmManager.openBlockingKeyRequest(
                    MODE_QUERY,
                    keyBytes,
                    OfflineLicenseHelper.FORMAT_WITH_EMPTY_DRM_INIT_DATA
                )
                // The error and the remaining-time pair are captured first, and the session and
                // then the manager are released before the error is acted on.
                val error = licenseSession.error
                val info = LicenseInfoReader.getRemainingSec(licenseSession)
                licenseSession.release(drmManager.eventDispatcher)
                drmManager.drmSessionManager.release()
                if (error != null) {
                    // Expiry becomes a zero pair, which the final check rejects; any other DRM
                    // error propagates to the caller.
                    if (error.cause !is KeysExpiredException) {
                        throw error
                    }
                    // Expired keys count as no remaining time
                    Pair.create(0L, 0L)
                } else {
                    // On success LicenseInfoReader must have produced a pair; a null here throws
                    // NullPointerException.
                    Objects.requireNonNull(info)
                    info
                }
            }
        } else null

        // Worked check with minRemainingSec 3600: (7200, 5000) passes, (1800, 5000) fails the
        // minimum, and (7200, 0) fails because neither component may be zero. Only first is
        // compared with the minimum.
        return !keySetId.isNullOrEmpty() && remainingSecPair != null &&
                remainingSecPair.first != 0L &&
                remainingSecPair.second != 0L &&
                remainingSecPair.first >= minRemainingSec
    }

    /**
     * Decodes the same preference entry that hasValidOfflineLicense reads as a string. Malformed
     * Base64 makes Base64.decode throw IllegalArgumentException.
     */
    fun getStoredKey(type: Int, id: String, sharedPreferences: SharedPreferences): ByteArray? {
        val base64Encoded = sharedPreferences.getString(offlineKeyId(type, id), "")
        return Base64.decode(base64Encoded, Base64.DEFAULT)
    }

    /**
     * Performs a blocking download-mode key request for the DASH manifest at uri and returns the
     * new key set id. It returns an empty array when both representation lookups yield null.
     * Network, parse and DRM errors propagate.
     */
    fun fetchLicense(uri: Uri?, type: Int, store: ImageLoader): ByteArray {
        if (type != TYPE_DASH) {
            throw IllegalStateException("Unsupported type: $type")
        }
        val dataSource = store.dataSourceFactory.createDataSource()
        val parser = DashManifestParser()
        val headers: Map<String, String> = Collections.emptyMap()
        if (uri == null) {
            throw IllegalStateException("The uri must be set.")
        }
        val dataSpec = DataSpec(uri, 0L, 1, null, headers, 0L, -1L, null, 1, null)
        // StatsDataSource exposes the opened URI afterwards, and that URI is what the parser
        // receives below.
        val statsDataSource = StatsDataSource(dataSource)
        LoadEventInfo.getNewId()
        statsDataSource.bytesRead = 0L
        val inputStream = DataSourceInputStream(statsDataSource, dataSpec)
        val manifest = try {
            // Opens the underlying source only on first use; the opened flag prevents a second
            // open on the same DataSpec.
            if (!inputStream.opened) {
                inputStream.dataSource.open(inputStream.dataSpec)
                inputStream.opened = true
            }
            val manifestUri = statsDataSource.uri
            Objects.requireNonNull(manifestUri)
            parser.parse(manifestUri, inputStream)
        } finally {
            // Close failures are swallowed so they cannot replace the parse result or an exception
            // thrown while parsing.
            try {
                inputStream.close()
            } catch (e: IOException) {
                // closing errors are ignored
            }
        }

        val period = manifest.getPeriod(0)
        // Video is tried first. trackType follows whichever lookup succeeded, so the chunk
        // extractor is created for the matching track type.
        var trackType = C_TRACK_TYPE_VIDEO
        var representation =
            com.google.android.exoplayer2.source.dash.c_2.b(period, C_TRACK_TYPE_VIDEO)
        if (representation == null) {
            representation =
                com.google.android.exoplayer2.source.dash.c_2.b(period, C_TRACK_TYPE_AUDIO)
            trackType = C_TRACK_TYPE_AUDIO
        }
        var format: Format? = null
        if (representation != null) {
            val manifestFormat = representation.format
            // Without an initialization URI the manifest's own format is used; otherwise the
            // format is read from the initialization chunk.
            val indexedTracks: Format? = if (representation.initializationUri == null) {
                null
            } else {
                val sampleMimeType = manifestFormat.sampleMimeType
                val extractor: Extractor
                // Picks the container by MIME prefix. "video/webm" selects MatroskaExtractor,
                // while "video/mp4" or a null MIME type falls through to FragmentedMp4Extractor.
                if (sampleMimeType != null &&
                    (sampleMimeType.startsWith(C_MIMETYPE_VIDEO_WEBM) || sampleMimeType.startsWith(
                        C_MIMETYPE_AUDIO_WEBM
                    ))
                ) {
                    extractor = MatroskaExtractor(0)
                } else {
                    extractor = FragmentedMp4Extractor(0, null, null, Collections.emptyList<Format>())
                }
                val chunkSource = BundledChunkExtractor(extractor, trackType, manifestFormat)
                try {
                    val initializationUri = representation.initializationUri
                    Objects.requireNonNull(initializationUri)
                    com.google.android.exoplayer2.source.dash.c_2.c(
                        dataSource,
                        representation,
                        0,
                        chunkSource,
                        initializationUri
                    )
                } finally {
                    // The extractor is released whether or not the load succeeded.
                    chunkSource.extractor.release()
                }
                // Only the first sample format is used; a null array fails checkStateNotNull with
                // IllegalStateException.
                val sampleFormats = chunkSource.sampleFormats
                Assertions.checkStateNotNull(sampleFormats)
                sampleFormats[0]
            }
            // The chunk's format is merged with manifest-level information; otherwise the manifest
            // format stands alone.
            format = if (indexedTracks != null) {
                indexedTracks.withManifestFormatInfo(manifestFormat)
            } else {
                manifestFormat
            }
        }
        if (format == null) {
            // acquireLicense still stores this empty result, encoded, but does not reset the retry
            // counter.
            return byteArrayOf()
        }

        val drmManager = createDrmSessionManager(type, store)
        return synchronized(drmManager) {
            // A format without drmInitData fails with IllegalArgumentException before the manager
            // is prepared.
            Assertions.checkArgument(format.drmInitData != null)
            drmManager.drmSessionManager.prepare()
            // Passing null as the key set requests a fresh license for format instead of restoring
            // a stored one.
            val licenseSession = drmManager.openBlockingKeyRequest(MODE_DOWNLOAD, null, format)
            val error = licenseSession.error
            val keySetId = licenseSession.offlineLicenseKeySetId
            licenseSession.release(drmManager.eventDispatcher)
            drmManager.drmSessionManager.release()
            if (error != null) {
                throw error
            }
            Objects.requireNonNull(keySetId)
            keySetId
        }
    }

    /**
     * Encodes with the same DEFAULT flags that getStoredKey decodes with.
     */
    private fun ByteArray?.toBase64(): String {
        return Base64.encodeToString(this, Base64.DEFAULT)
    }

    /**
     * Builds a new Widevine session manager and helper on each call, with license requests sent
     * over HTTP through the store's data source factory. The caller must prepare and release it.
     */
    fun createDrmSessionManager(type: Int, store: ImageLoader): OfflineLicenseHelper {
        val url = if (type == TYPE_DASH) {
            getLicenseUrl(store.resources)
        } else {
            throw IllegalStateException("Unsupported type: $type")
        }
        val dataSourceFactory = store.dataSourceFactory
        // Session manager errors are reported to analytics and the crash reporter, in addition to
        // the default dispatch done by super.
        val eventDispatcher = object : DrmSessionEventListener.EventDispatcher() {
            override fun drmSessionManagerError(error: Exception) {
                super.drmSessionManagerError(error)
                val event = AnalyticsEvent.VIDEO_PLAYER_DRM_SESSION_MANAGER_ERROR
                // No extra fields are supplied, so the event bundle is built from an empty list.
                val bundles = arrayOf<kotlin.Pair<String, String>>()
                val list = bundles.toList()
                val bundle = BundleUtils.createBundle(list, "list")
                val iterator = BundleFiller.putDateAndGetIterator(DateParser.dateFormat, bundle, "date", list)
                while (iterator.hasNext()) {
                    val pair = iterator.next() as kotlin.Pair<*, *>
                    bundle.putString(pair.first as String, pair.second as String)
                }
                val tracker = AnalyticsTracker.instance
                // The event is logged only when a tracker and its Firebase instance exist, but the
                // exception is recorded either way.
                if (tracker != null) {
                    val firebaseAnalytics = tracker.firebaseAnalytics
                    firebaseAnalytics?.logEvent(event.value, bundle)
                }
                CrashReporter.getInstance().recordException(error)
            }
        }
        val keyRequestParameters = HashMap<String, String>()
        val uuid = C.WIDEVINE_UUID
        val mediaDrmProvider = FrameworkMediaDrm.DEFAULT_PROVIDER
        val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
        val useDrmSessionsForClearContentTrackTypes = IntArray(0)
        keyRequestParameters.clear()
        val drmCallback = HttpMediaDrmCallback(url, false, dataSourceFactory)
        val drmSessionManager = DefaultDrmSessionManager(
            uuid,
            mediaDrmProvider,
            drmCallback,
            keyRequestParameters,
            false,
            useDrmSessionsForClearContentTrackTypes,
            false,
            loadErrorHandlingPolicy,
            300_000L,
            null
        )
        return OfflineLicenseHelper(drmSessionManager, eventDispatcher)
    }

    /**
     * Fetches media license and stores it in SharedPreferences.
     */
    fun acquireLicense(uri: Uri, originId: String, store: ImageLoader) {
        val type = getMediaType(uri)
        // Any exception from the validity check, including decode or DRM errors, is treated as
        // needing a new license.
        val resetOfflineLicense = try {
            !hasValidOfflineLicense(type, originId, store)
        } catch (e: Exception) {
            true
        }

        if (resetOfflineLicense) {
            // Fetch failures are logged with the video URI and recorded, then replaced by an empty
            // result, so the preference is still written.
            val result = try {
                fetchLicense(uri, type, store)
            } catch (e: Exception) {
                val event = AnalyticsEvent.VIDEO_PLAYER_DRM_LICENSE_LOAD_FAILED
                val list = arrayOf("video uri" to uri.toString()).toList()
                val bundle = Bundle()
                val iterator = BundleFiller.putDateAndGetIterator(DateParser.dateFormat, bundle, "date", list)
                while (iterator.hasNext()) {
                    val pair = iterator.next() as kotlin.Pair<*, *>
                    bundle.putString(pair.first as String, pair.second as String)
                }
                val tracker = AnalyticsTracker.instance
                if (tracker != null) {
                    val firebaseAnalytics = tracker.firebaseAnalytics
                    firebaseAnalytics?.logEvent(event.value, bundle)
                }
                CrashReporter.getInstance().recordException(e)
                byteArrayOf()
            }
            // Only a non-empty key set id resets the crypto retry counter.
            if (result.isNotEmpty()) PlayerStateUtils.cryptoRetryCount = 0
            // commit writes synchronously, so the key is stored before createMediaSource
            // continues. For a non-DASH URI both earlier steps fail and are caught, but
            // offlineKeyId here throws IllegalStateException out of this method.
            store.preferences.edit().putString(offlineKeyId(type, originId), result.toBase64()).commit()
        }
    }

    /**
     * Modes for openBlockingKeyRequest: query restores an existing key set, and download requests
     * a new one.
     */
    private const val MODE_QUERY = 1
    private const val MODE_DOWNLOAD = 2
    /**
     * Track types that fetchLicense uses to pick a representation and build its chunk extractor.
     */
    private const val C_TRACK_TYPE_AUDIO = 1
    private const val C_TRACK_TYPE_VIDEO = 2
    private const val C_MIMETYPE_VIDEO_WEBM = "video/webm"
    private const val C_MIMETYPE_AUDIO_WEBM = "audio/webm"

    /**
     * Content-type value that every type check here accepts; getMediaType results are compared
     * against it.
     */
    const val TYPE_DASH = 0
}
