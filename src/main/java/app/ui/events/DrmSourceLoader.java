package app.ui.events;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsTracker;
import api.DateParser;
import app.common2.ResourceHelper;
import app.lesson.actions.BundleUtils;
import app.menu.MediaSourceFactory;
import app.ui2.BundleFiller;
import crash.CrashReporter;
import drm.DrmSessionManager;
import events.AnalyticsEvent;
import model.CourseVideo;

/**
 * Builds the player's media source for one course video and posts it to the view state. It posts
 * null if the build fails and posts nothing if the video has no URL. The view state is always
 * returned.
 */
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
        DrmSessionManager drmSessionManager = presenter.drmSessionManager;
        r8.r_2 mediaSource = null;
        // The DRM session manager must be set before this runs, otherwise the Kotlin intrinsic
        // throws. The following throw is never reached.
        if (drmSessionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uulaDrmSessionManager");
            throw null;
        }
        ResourceHelper resourceUtils = presenter.getResourceUtils();
        String url = drmConfig.videoUrl;
        String licenseStorageKey = drmConfig.drmLicenseStorageKey;
        // A missing license key is treated as empty, so the video counts as not DRM-protected.
        if (licenseStorageKey == null) {
            licenseStorageKey = "";
        }
        // With no URL, neither isDrmProtected nor the media source LiveData is touched.
        if (url != null) {
            Uri uri = Uri.parse(url);
            vs.isDrmProtected = licenseStorageKey.length() > 0;
            MutableLiveData<r8.r_2> mediaSourceData = vs.mediaSource;
            try {
                mediaSource = MediaSourceFactory.build(drmSessionManager, resourceUtils, uri, licenseStorageKey);
            } catch (Exception e) {
                // Report the failed media source build to analytics and crash reporting.
                AnalyticsEvent event = AnalyticsEvent.VIDEO_PLAYER_DRM_BUILD_MEDIA_SOURCE_FAILED;
                // The video URI is the only detail attached to the failure event.
                on.i_2[] bundles = {new on.i_2<>("video uri", uri.toString())};
                List list = pn.l_2.U(bundles);
                Bundle bundle = BundleUtils.createBundle(list, "list");
                Iterator iterator = BundleFiller.putDate(DateParser.dateFormat, bundle, "date", list);
                while (iterator.hasNext()) {
                    on.i_2 pair = (on.i_2) iterator.next();
                    bundle.putString((String) pair.p, (String) pair.q);
                }
                AnalyticsTracker tracker = AnalyticsTracker.instance;
                // Analytics is skipped when the tracker or its Firebase instance is unset. The
                // crash report is still sent.
                if (tracker != null) {
                    FirebaseAnalytics firebaseAnalytics = tracker.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent(event.getValue(), bundle);
                    }
                }
                CrashReporter.getInstance().report(e);
            }
            // postValue is used, so this can run off the main thread. After a failed build it
            // posts null, and observers must handle that.
            mediaSourceData.postValue(mediaSource);
        }
        return vs;
    }
}
