/*
 * Builds progressive media sources for story playback that read through one shared on-disk cache.
 * createMediaSource wraps the network and local data sources in a cache layer backed by this
 * class's single SimpleCache.
 */
package com.prinelix.android.ui.screens.stories.data

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import java.io.File
import javax.inject.Singleton
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

@Singleton
@UnstableApi
class ExoPlayerCache @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Created once per instance because a SimpleCache locks its folder, so a second instance over
     * the same folder would fail while this one is open.
     */
    private val cache = SimpleCache(
        File(context.cacheDir, "media_cache"),
        LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024),
        StandaloneDatabaseProvider(context.applicationContext)
    )

    /**
     * The factories are rebuilt on every call, but all of them share the same cache field, so
     * bytes stored by one source can be read by the next for that URI.
     */
    fun createMediaSource(uri: Uri): ProgressiveMediaSource {
        val mediaItem = MediaItem.fromUri(uri)
        val httpDataSourceFactory = DefaultHttpDataSource.Factory().apply {
            // Lets redirects switch between http and https, which the HTTP factory refuses by
            // default.
            setAllowCrossProtocolRedirects(true)
        }
        val defaultDataSourceFactory = DefaultDataSource.Factory(context, httpDataSourceFactory)
        val cacheDataSourceFactory = CacheDataSource.Factory().apply {
            setCacheReadDataSourceFactory(FileDataSource.Factory())
            setCache(this@ExoPlayerCache.cache)
            setUpstreamDataSourceFactory(defaultDataSourceFactory)
            // If reading from the cache fails, the rest of the request goes to the upstream source
            // and skips the cache, instead of failing playback.
            setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }
        return ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(mediaItem)
    }
}
