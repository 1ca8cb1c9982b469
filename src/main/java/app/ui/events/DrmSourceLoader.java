/*
 * Builds the DASH media source for a course video when called, publishes it to the view state's
 * player LiveData, then returns that view state. The presenter supplies the DRM session manager
 * and resource helper; the video supplies the stream link and license storage key. A failed build
 * is reported, and a null source is posted instead.
 */
package app.ui.events;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import androidx.media3.exoplayer.source.MediaSource;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.prinelix.android.arch.utils.ResourceUtils;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.UULADrmSessionManager;
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.MediaSourceEntity;
import com.prinelix.android.ui.controllers.analytics.firebase.dto.UULAEvent;

import java.util.Collections;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsTracker;
import app.common2.ResourceHelper;
import model.CourseVideo;

public final class DrmSourceLoader implements Callable {

    public final VideoPlayerViewState vs;

    public final VideoPlayerPresenter presenter;

    public final CourseVideo drmConfig;

    public DrmSourceLoader(VideoPlayerViewState vs, VideoPlayerPresenter presenter, CourseVideo drmConfig) {
        this.vs = vs;
        this.presenter = presenter;
        this.drmConfig = drmConfig;
    }

    @Override
    public Object call() {
        VideoPlayerViewState vs = this.vs;
        VideoPlayerPresenter presenter = this.presenter;
        CourseVideo drmConfig = this.drmConfig;
        UULADrmSessionManager drmSessionManager = presenter.getUulaDrmSessionManager();
        MediaSource mediaSource = null;
        // An unset session manager throws UninitializedPropertyAccessException; the throw that
        // follows is never reached.
        if (drmSessionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uulaDrmSessionManager");
            throw null;
        }
        ResourceHelper resourceUtils = presenter.getResourceUtils();
        String url = drmConfig.getDashStreamLink();
        String licenseStorageKey = drmConfig.getDrmLicenseStorageKey();
        // A missing key becomes empty, so the stream is marked not DRM-protected below and an
        // empty key is passed to the builder.
        if (licenseStorageKey == null) {
            licenseStorageKey = "";
        }
        // Without a stream link nothing is set or posted, and the view state is returned
        // unchanged.
        if (url != null) {
            Uri uri = Uri.parse(url);
            vs.setDrmProtected(licenseStorageKey.length() > 0);
            MutableLiveData<MediaSource> mediaSourceData = vs.getPlayer();
            try {
                mediaSource = MediaSourceEntity.INSTANCE.createMediaSource(drmSessionManager,
                        new ResourceUtils(resourceUtils.getLocaleProvider()), uri, licenseStorageKey, false);
            } catch (Exception e) {
                // Report the failed media source build to analytics and crash reporting.
                UULAEvent event = UULAEvent.VIDEO_PLAYER_DRM_BUILD_MEDIA_SOURCE_FAILED;
                Bundle bundle = AnalyticsTracker.buildBundle(
                        Collections.singletonList(new kotlin.Pair<>("video uri", uri.toString())));
                AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
                // The analytics event is logged only when both the tracker and its analytics
                // object exist, while the Crashlytics record is made regardless.
                if (tracker != null) {
                    if (tracker.getAnalytics() != null) {
                        tracker.getAnalytics().logEvent(event.getValue(), bundle);
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // postValue may be called from any thread, so call() can run off the main thread;
            // after a failed build this posts null.
            mediaSourceData.postValue(mediaSource);
        }
        return vs;
    }
}
