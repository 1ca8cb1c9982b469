/*
 * Turns a URI into a playable media source, choosing the DASH, SmoothStreaming, HLS or progressive
 * builder from the content type inferred from the last path segment. When both an ImageLoader
 * store and a license id are given, the offline license is first acquired synchronously through
 * DrmLicenseStore. In that case the DASH branch also installs the store as its factory's DRM
 * provider. Every branch is built on one data source factory whose HTTP layer carries the user
 * agent from buildUserAgent.
 */
package app.menu

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.common2.ResourceHelper
import app.dispatch2.CallbackDispatcher
import app.ui2.BundleFiller
import analytics.AnalyticsTracker
import api.DateParser
import collect.ImmutableList
import collect.RegularImmutableList
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import com.prinelix.android.R
import crash.CrashReporter
import drm.DefaultDrmSessionManagerProvider
import events.AnalyticsEvent
import extractor.DefaultExtractorsFactory
import manifest.DashManifestParser
import media.MediaItem
import media.MediaMetadata
import offline.FilteringManifestParser
import offline.StreamKey
import playback.ImageLoader
import playlist.DefaultHlsPlaylistTracker
import playlist.FilteringHlsPlaylistParserFactory
import source.PlaybackSession
import source.ProgressiveMediaSource
import ssmanifest.SsManifestParser
import upstream.DefaultDataSourceFactory
import upstream.DefaultHttpDataSource
import upstream.DefaultLoadErrorHandlingPolicy
import util.Assertions
import util.Util
import java.util.Collections
import java.util.Objects

/**
 * Builds media sources for playback.
 */
object MediaSourceFactory {

    /**
     * Builds [PlaybackSession] from [uri]. DRM is applied if [store] is set and [drmLicenseId] is not empty.
     */
    fun createMediaSource(store: ImageLoader?, resources: ResourceHelper, uri: Uri, drmLicenseId: String): PlaybackSession {
        // DRM applies only when both a store and a non-empty license id are present; an empty id
        // plays the URI without acquiring a license.
        val drmProtected = store != null && drmLicenseId.isNotEmpty()
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
        httpDataSourceFactory.userAgent = buildUserAgent(resources)
        // Lets HTTP redirects switch between http and https.
        httpDataSourceFactory.allowCrossProtocolRedirects = true
        if (drmProtected && store != null) {
            try {
                // Runs on the calling thread and blocks on network and DRM key requests until the
                // license is stored or the attempt fails.
                DrmLicenseStore.acquireLicense(uri, drmLicenseId, store)
            } catch (e: IllegalStateException) {
                val event = AnalyticsEvent.VIDEO_PLAYER_DRM_BUILD_MEDIA_SOURCE_FAILED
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
            }
        }
        val context: Context = resources.context
        // HTTP requests are delegated to httpDataSourceFactory, and no transfer listener is
        // attached.
        val dataSourceFactory = DefaultDataSourceFactory(context, null, httpDataSourceFactory)
        // This uses the same inference as DrmLicenseStore.getMediaType, so the type that chose the
        // license key also chooses the branch.
        val playbackSession: PlaybackSession = when (val type = Util.inferContentType(uri.lastPathSegment ?: "")) {
            TYPE_SS -> {
                val factory = SsMediaSource.Factory(dataSourceFactory)
                var param = MediaItem.fromUri(uri)
                Objects.requireNonNull(param.localConfiguration)
                val ssParser = SsManifestParser()
                // Stream keys already on the item take precedence; otherwise factory.g is used.
                val streamKeys = if (!param.localConfiguration.streamKeys.isEmpty()) {
                    param.localConfiguration.streamKeys
                } else {
                    factory.g
                }
                // A non-empty key list wraps the manifest parser so that only the listed streams
                // are kept.
                val manifestParser = if (!streamKeys.isEmpty()) {
                    FilteringManifestParser(ssParser, streamKeys)
                } else {
                    ssParser
                }
                val localConfiguration = param.localConfiguration
                // Copies the keys onto the item when they came from the factory, so the item and
                // the parser agree.
                if (localConfiguration.streamKeys.isEmpty() && !streamKeys.isEmpty()) {
                    val builder = param.buildUpon()
                    builder.setStreamKeys(streamKeys)
                    param = builder.build()
                }
                // The session manager comes from factory.d; store is not consulted in this branch.
                val drmSessionManager = factory.d.get(param)
                SsMediaSource(
                    param,
                    null,
                    factory.b,
                    manifestParser,
                    factory.a,
                    factory.c,
                    drmSessionManager,
                    factory.e,
                    factory.f,
                    null
                )
            }
            TYPE_DASH -> {
                val factory = DashMediaSource.Factory(dataSourceFactory)
                // For DRM content, store is assigned to factory.c, which is queried with the
                // finished item further down.
                if (drmProtected) {
                    val drmSessionManager = if (store != null) {
                        store
                    } else {
                        DefaultDrmSessionManagerProvider()
                    }
                    factory.c = drmSessionManager
                }
                // The item is assembled by hand. Its metadata extras carry drmLicenseId under
                // drmLicenseStorageKey, and its media id is the empty string.
                val clippingBuilder = MediaItem.ClippingConfiguration.Builder()
                val drmConfigurationBuilder = MediaItem.DrmConfiguration.Builder(null)
                val list: List<StreamKey> = Collections.emptyList()
                val subtitles: ImmutableList<Any> = RegularImmutableList.EMPTY
                val liveConfigurationBuilder = MediaItem.LiveConfiguration.Builder()
                drmConfigurationBuilder.playClearContentWithoutKey = true
                val metadataBuilder = MediaMetadata.Builder()
                val extras = Bundle()
                extras.putString("drmLicenseStorageKey", drmLicenseId)
                metadataBuilder.extras = extras
                val metadata = metadataBuilder.build()
                Assertions.checkState(drmConfigurationBuilder.licenseUri == null || drmConfigurationBuilder.uuid != null)
                // uuid is never set on this builder, so drmConfiguration is null and the item has
                // no DRM configuration of its own; DRM comes only through factory.c.
                val drmConfiguration = if (drmConfigurationBuilder.uuid != null) {
                    MediaItem.DrmConfiguration(drmConfigurationBuilder, null)
                } else {
                    null
                }
                val playbackProperties =
                    MediaItem.PlaybackProperties(uri, null, drmConfiguration, null, list, null, subtitles, null, null)
                val clippingProperties = clippingBuilder.buildClippingProperties()
                val liveConfiguration = liveConfigurationBuilder.build()
                var param = MediaItem("", clippingProperties, playbackProperties, liveConfiguration, metadata, null)
                val dashParser = DashManifestParser()
                // list is always empty here, so the stream keys come from factory.h.
                val streamKeys = if (list.isEmpty()) {
                    factory.h
                } else {
                    list
                }
                val manifestParser = if (!streamKeys.isEmpty()) {
                    FilteringManifestParser(dashParser, streamKeys)
                } else {
                    dashParser
                }
                val needsStreamKeys = list.isEmpty() && !streamKeys.isEmpty()
                // The factory's f offset is applied only when the item's live target offset is
                // TIME_UNSET and factory.f is not.
                val needsTargetOffset = liveConfiguration.targetOffsetMs == TIME_UNSET && factory.f != TIME_UNSET
                // The item is rebuilt only when stream keys or a live offset must be added;
                // otherwise the hand-built item is used as is.
                if (needsStreamKeys || needsTargetOffset) {
                    val builder = param.buildUpon()
                    if (needsStreamKeys) {
                        builder.setStreamKeys(streamKeys)
                    }
                    if (needsTargetOffset) {
                        val liveBuilder = liveConfiguration.buildUpon()
                        liveBuilder.targetOffsetMs = factory.f
                        builder.liveConfiguration = liveBuilder.build().buildUpon()
                    }
                    param = builder.build()
                }
                // When drmProtected is true, this calls store's get with the finished item.
                val drmSessionManager = factory.c.get(param)
                DashMediaSource(
                    param,
                    null,
                    factory.b,
                    manifestParser,
                    factory.a,
                    factory.d,
                    drmSessionManager,
                    factory.e,
                    factory.g,
                    null
                )
            }
            TYPE_HLS -> {
                val factory = HlsMediaSource.Factory(dataSourceFactory)
                var param = MediaItem.fromUri(uri)
                Objects.requireNonNull(param.localConfiguration)
                var playlistParserFactory = factory.c
                // Keys on the item take precedence over factory.i, as in the other branches.
                val streamKeys = if (param.localConfiguration.streamKeys.isEmpty()) {
                    factory.i
                } else {
                    param.localConfiguration.streamKeys
                }
                if (!streamKeys.isEmpty()) {
                    // Wraps the playlist parser factory so that parsed playlists are filtered to
                    // the stream keys.
                    playlistParserFactory = FilteringHlsPlaylistParserFactory(playlistParserFactory, streamKeys)
                }
                val localConfiguration = param.localConfiguration
                if (localConfiguration.streamKeys.isEmpty() && !streamKeys.isEmpty()) {
                    val builder = param.buildUpon()
                    builder.setStreamKeys(streamKeys)
                    param = builder.build()
                }
                val hlsDataSourceFactory = factory.a
                val drmSessionManager = factory.f.get(param)
                val loadErrorHandlingPolicy = factory.g
                // The tracker shares the HLS data source factory and error policy with the media
                // source.
                val playlistTracker = DefaultHlsPlaylistTracker(hlsDataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory)
                HlsMediaSource(
                    param,
                    hlsDataSourceFactory,
                    factory.b,
                    factory.e,
                    drmSessionManager,
                    loadErrorHandlingPolicy,
                    playlistTracker,
                    factory.j,
                    false,
                    factory.h,
                    false,
                    null
                )
            }
            TYPE_OTHER -> {
                // Progressive files use the default extractor set wrapped in CallbackDispatcher,
                // plus a fresh DRM provider and error policy, independent of store.
                val extractorsFactory = DefaultExtractorsFactory()
                val extractorFactory = CallbackDispatcher(extractorsFactory)
                val drmSessionManagerProvider = DefaultDrmSessionManagerProvider()
                val loadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
                val param = MediaItem.fromUri(uri)
                Objects.requireNonNull(param.localConfiguration)
                val drmSessionManager = drmSessionManagerProvider.get(param)
                ProgressiveMediaSource(
                    param,
                    dataSourceFactory,
                    extractorFactory,
                    drmSessionManager,
                    loadErrorHandlingPolicy,
                    1048576,
                    null
                )
            }
            else -> throw IllegalStateException("Unsupported type: $type")
        }
        return playbackSession
    }

    /**
     * Builds user agent string for [PlaybackSession] initialization
     */
    fun buildUserAgent(resources: ResourceHelper): String {
        // Produces "name/versionName (Linux;Android release) ExoPlayerLib/2.16.1". A missing
        // package gives "?" as the version, and a null versionName is concatenated as the text
        // null.
        val context: Context = resources.context
        val appName = resources.getString2(R.string.app_name)
        val versionName: String? = try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            "?"
        }
        return "$appName/" + versionName +
                " " + "(Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.16.1"
    }

    /**
     * Sentinel for an unset time, compared with the live target offsets in the DASH branch.
     */
    private const val TIME_UNSET = -9223372036854775807L
    /**
     * Content-type values matched against Util.inferContentType's result in createMediaSource;
     * TYPE_DASH equals DrmLicenseStore.TYPE_DASH.
     */
    private const val TYPE_OTHER = 4
    private const val TYPE_SS = 1
    private const val TYPE_DASH = 0
    private const val TYPE_HLS = 2
}
