/*
 * Routes many small callbacks through one object that stores an int kind and two captured values,
 * target and argument, which each constructor fixes once. The interface methods cast target and
 * argument back to the types their constructor stored. onResult and invoke use kind to choose a
 * branch, while the other methods each serve a single constructor. The fields are final, so an
 * instance cannot change after construction and can be shared across threads without extra state.
 * A caller must pass an instance only to the method its constructor pairs with, because a mismatch
 * fails at the first cast with a ClassCastException.
 */
package app.dispatch;

import android.os.Bundle;
import android.util.SparseArray;

import base.BaseFragment;
import app.ui.dialog.ResultCallback;

import com.android.billingclient.api.SkuDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prinelix.android.R;

import common.NavigationController;

import fragments.CourseDetails;
import fragments.HeaderInfo;
import app.graphql.LessonProgress;
import fragments.PhoneNumber;
import fragments.PlanInfo;
import fragments.Price;
import fragments.SubscriptionInfo;
import fragments.TagList;
import fragments.VideoInfo;
import fragments.VideoMedia;
import fragments.VideoProgress;

import app.main.observers.z_2;

import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.SentryTracer;
import io.sentry.android.core.ActivityLifecycleIntegration;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;

import m9.p_2;

import mutations.LessonUpdateMutation;
import mutations.PasswordMutation;
import mutations.RegisterMutation;
import mutations.SignInMutation;
import mutations.UpdateVideoProgressMutation;

import n9.r_2;

import pn.l_2;
import pn.q_2;

import q7.a1_2;
import q7.c1_2;
import q7.d1_2;
import q7.r0_2;
import q7.u1_2;

import qq.j_2;

import queries.CheckoutQuery;
import queries.DefaultCountryQuery;
import queries.LessonQuery;
import app.codec2.PhoneCountriesQuery;
import queries.QrCodeQuery;
import queries.UserQuery;

import r7.s_2;
import r7.t_2;

import rq.f0_2;
import rq.y0_2;

import video.VideoFragment;

import view.LoadingView;

/**
 * One class behind many small callbacks; {@code kind} selects which callback body runs
 * and {@code target}/{@code argument} hold the two captured values.
 */
public final class CallbackDispatcher implements n7.b_2.a_2, p_2.a_2, p_2.b_2, bd.a_2.a_3, e7.h_2, ResultCallback,
        Scope.IWithTransaction, ScopeCallback {
    /**
     * Selects the branch in onResult and invoke, and every constructor assigns it a fixed value.
     * Those two switches test only the values they list; any other value, such as 25 in onResult
     * or 10 in invoke, falls through to their default branch.
     */
    public final int kind;
    /**
     * First captured value, typed only as Object. Its real type depends on the constructor used,
     * for example a fragment, an activity, a tracer or a task source, and each method casts it
     * back before use.
     */
    public final Object target;
    /**
     * Second captured value, such as a callback, a course, a selected country or an event list. It
     * may be null where the constructor allows it, and onResult checks for null in the cases that
     * permit it.
     */
    public final Object argument;

    /**
     * Paired with the task-source constructor (kind 12), this finishes the task source with
     * whichever outcome arrived. A non-null exception always takes precedence, so the stored
     * result is passed on only when the call reports no error.
     */
    @Override
    public void a(Exception exception) {
        na.i_2 taskSource = (na.i_2) target;
        ic.a0_2 taskResult = (ic.a0_2) argument;
        // Exactly one of the task source's two methods runs for each call, so the source is
        // completed once per callback.
        if (exception != null) {
            taskSource.a(exception);
        } else {
            taskSource.b(taskResult);
        }
    }

    /**
     * Handles a billing query reply for the course-purchase constructor (kind 26). Response code 0
     * counts as success. Every path logs one analytics event with a "date" entry and its own
     * parameters, and then turns the loading indicator off, so the spinner is cleared on both
     * success and error.
     */
    public void b(d5.c_2 billingResult, List list) {
        payment.CoursePurchaseFragment purchaseFragment = (payment.CoursePurchaseFragment) target;
        String courseSkuId = (String) argument;
        // The response code picks between three outcomes: 0 with details found, 0 with no details,
        // or any other code.
        int responseCode = billingResult.a;
        if (responseCode == 0) {
            SkuDetails details;
            // A null list means there are no details, and so does whatever q_2.M returns as null.
            // Both end in the "Sku details empty" branch instead of throwing.
            if (list == null) {
                details = null;
            } else {
                details = (SkuDetails) q_2.M(list);
            }
            // On success, the event records only the course SKU id. The details object is then
            // pushed into the purchase view state so observers of skuDetails can show the product.
            if (details != null) {
                analytics.AnalyticsEvent event = analytics.AnalyticsEvent.PAYMENT_QUERY_SKU_DETAILS_SUCCESS;
                // Each parameter is a key/value pair. The loop below copies every pair into the
                // bundle as a string, so both sides of the pair must be strings or the cast fails.
                on.i_2[] params = {new on.i_2<>("courseSkuId", courseSkuId)};
                List paramList = l_2.U(params);
                Bundle bundle = new Bundle();
                // The helper receives the date format, the bundle, the key "date" and the
                // parameter list, and returns the iterator that supplies the pairs written next.
                Iterator iterator = e.a_2.a(common.DateFormats.dateFormat, bundle, "date", paramList);
                while (iterator.hasNext()) {
                    on.i_2 param = (on.i_2) iterator.next();
                    bundle.putString((String) param.p, (String) param.q);
                }
                // Logging is skipped silently when the tracker singleton or its analytics instance
                // has not been set, so billing handling never depends on analytics being ready.
                analytics.AnalyticsTracker tracker = analytics.AnalyticsTracker.instance;
                if (tracker != null) {
                    FirebaseAnalytics firebaseAnalytics = tracker.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.a(event.getValue(), bundle);
                    }
                }
                // The value is handed to skuDetails through k. How observers receive it is decided
                // by that holder, not by this method.
                payment.CoursePurchaseViewState viewState = (payment.CoursePurchaseViewState) purchaseFragment.viewState;
                viewState.skuDetails.k(details);
            } else {
                // A successful response with an empty or null list is still reported as an error
                // event, with the fixed message "Sku details empty" and no code.
                analytics.AnalyticsEvent event = analytics.AnalyticsEvent.PAYMENT_QUERY_SKU_DETAILS_ERROR;
                on.i_2[] params = {new on.i_2<>("message", "Sku details empty")};
                List paramList = l_2.U(params);
                Bundle bundle = new Bundle();
                Iterator iterator = e.a_2.a(common.DateFormats.dateFormat, bundle, "date", paramList);
                while (iterator.hasNext()) {
                    on.i_2 param = (on.i_2) iterator.next();
                    bundle.putString((String) param.p, (String) param.q);
                }
                analytics.AnalyticsTracker tracker = analytics.AnalyticsTracker.instance;
                if (tracker != null) {
                    FirebaseAnalytics firebaseAnalytics = tracker.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.a(event.getValue(), bundle);
                    }
                }
                // The user sees the same text that was logged as the event message.
                purchaseFragment.showError("Sku details empty");
            }
        } else {
            // On a non-zero response, the numeric code and the billing message are both logged.
            // For example, code 7 becomes the string "7" under the key "code".
            analytics.AnalyticsEvent event = analytics.AnalyticsEvent.PAYMENT_QUERY_SKU_DETAILS_ERROR;
            on.i_2[] params = {new on.i_2<>("code", String.valueOf(responseCode)), new on.i_2<>("message", billingResult.b)};
            List paramList = l_2.U(params);
            Bundle bundle = new Bundle();
            Iterator iterator = e.a_2.a(common.DateFormats.dateFormat, bundle, "date", paramList);
            while (iterator.hasNext()) {
                on.i_2 param = (on.i_2) iterator.next();
                bundle.putString((String) param.p, (String) param.q);
            }
            analytics.AnalyticsTracker tracker = analytics.AnalyticsTracker.instance;
            if (tracker != null) {
                FirebaseAnalytics firebaseAnalytics = tracker.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.a(event.getValue(), bundle);
                }
            }
            // The code is added to the visible error text, so code 3 shows "Can't get Sku Details,
            // code: 3".
            purchaseFragment.showError("Can't get Sku Details, code: " + billingResult.a);
        }
        // This runs after all three branches, so the loading state is cleared whatever the billing
        // result was.
        LoadingView.DefaultImpls.setLoading$default(purchaseFragment, false, 1, null);
    }

    /**
     * Paired with the uploader constructor (kind 1). It hands the captured events to the
     * uploader's c member in one call and returns null, because the interface requires a return
     * value and this step has none.
     */
    @Override
    public Object execute() {
        l7.h_2 uploader = (l7.h_2) target;
        Iterable events = (Iterable) argument;
        uploader.c.i(events);
        return null;
    }

    /**
     * Handles a query or mutation result for the fragment and activity constructors, switching on
     * kind. Cases 13 to 24 match their constructors, and any other kind, including 25 from the
     * lesson constructor, falls to default. Every Throwable raised inside, including checked ones,
     * is rethrown unchanged.
     */
    @Override
    public void onResult(Object result) {
        try {
            int kind = this.kind;
            // These locals are declared once for all cases and start as null or false. A case that
            // never assigns them passes those defaults on; case 20, for example, relies on flag
            // staying false.
            PhoneCountriesQuery.Node matchedNode = null;
            List<TagList.Tag> tags = null;
            String message = null;
            Object found = null;
            boolean flag = false;
            switch (kind) {
                case 13:
                    {
                        // Video progress update. This stores the completion flag, posts the lesson
                        // progress event and, when new media arrives, replaces the item's media
                        // and asks the screen to refresh.
                        BaseFragment fragment = (VideoFragment) target;
                        media.VideoItem videoItem = (media.VideoItem) argument;
                        UpdateVideoProgressMutation.Data data = (UpdateVideoProgressMutation.Data) result;
                        video.VideoViewState viewState = (video.VideoViewState) fragment.viewState;
                        VideoProgress videoProgress = viewState.videoProgress;
                        // The completion flag is written only when the view state already holds a
                        // progress object. If no progress object exists, nothing is written here.
                        if (videoProgress != null) {
                            UpdateVideoProgressMutation.Update update = data.update;
                            if (update != null) {
                                UpdateVideoProgressMutation.Viewer viewer = update.viewer;
                                if (viewer != null) {
                                    UpdateVideoProgressMutation.Course course = viewer.course;
                                    if (course != null) {
                                        UpdateVideoProgressMutation.Lesson lessonItem = course.lesson;
                                        if (lessonItem != null) {
                                            UpdateVideoProgressMutation.Progress progressNode = lessonItem.progress;
                                            if (progressNode != null) {
                                                UpdateVideoProgressMutation.State state = progressNode.state;
                                                if (state != null) {
                                                    UpdateVideoProgressMutation.Status status = state.status;
                                                    if (status != null) {
                                                        // Becomes true only when every step from update down
                                                        // to status is present and status.completed is true.
                                                        // Any missing step leaves it false.
                                                        flag = status.completed;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // If any step in the chain is missing, this still runs and stores
                            // false, which can reset a progress that was previously marked
                            // complete.
                            videoProgress.completed = flag;
                        }
                        // The lesson progress event is posted even when the path is incomplete, in
                        // which case observers receive null.
                        livedata.LiveEvent<LessonProgress> progressEvent = viewState.lessonProgressEvent;
                        UpdateVideoProgressMutation.Update update = data.update;
                        UpdateVideoProgressMutation.Viewer viewer;
                        UpdateVideoProgressMutation.Course course;
                        UpdateVideoProgressMutation.Lesson lessonItem;
                        UpdateVideoProgressMutation.Progress progressNode;
                        UpdateVideoProgressMutation.State state;
                        UpdateVideoProgressMutation.Status status;
                        UpdateVideoProgressMutation.Details details;
                        UpdateVideoProgressMutation.Details.Fragments detailsFragments;
                        LessonProgress lessonProgress;
                        // The assignments inside the condition walk the chain only while every
                        // step is non-null. The first null stops the walk and sends control to the
                        // else branch.
                        if (update != null && (viewer = update.viewer) != null && (course = viewer.course) != null
                                && (lessonItem = course.lesson) != null && (progressNode = lessonItem.progress) != null
                                && (state = progressNode.state) != null && (status = state.status) != null
                                && (details = status.details) != null && (detailsFragments = details.fragments) != null) {
                            lessonProgress = detailsFragments.lessonProgress;
                        } else {
                            lessonProgress = null;
                        }
                        // Posted through j whether or not lessonProgress is null.
                        progressEvent.j(lessonProgress);
                        video.VideoViewState currentViewState = (video.VideoViewState) fragment.viewState;
                        UpdateVideoProgressMutation.Update videoUpdate = data.update;
                        UpdateVideoProgressMutation.Viewer videoViewer;
                        UpdateVideoProgressMutation.Course videoCourse;
                        UpdateVideoProgressMutation.Lesson videoLesson;
                        UpdateVideoProgressMutation.Video videoNode;
                        UpdateVideoProgressMutation.Video.Fragments videoFragments;
                        VideoMedia videoMedia;
                        // The same null-guarded walk, this time down the video branch of the
                        // response to reach its media.
                        if (videoUpdate != null && (videoViewer = videoUpdate.viewer) != null
                                && (videoCourse = videoViewer.course) != null && (videoLesson = videoCourse.lesson) != null
                                && (videoNode = videoLesson.video) != null && (videoFragments = videoNode.fragments) != null) {
                            videoMedia = videoFragments.videoMedia;
                        } else {
                            videoMedia = null;
                        }
                        // When the response has no media, the item and the screen stay as they
                        // were and no refresh event is sent.
                        if (videoMedia != null) {
                            videoItem.videoMedia = videoMedia;
                            VideoInfo videoInfo = videoItem.videoInfo;
                            if (videoInfo != null) {
                                // This rebuilds the info's media around the new media so that
                                // videoInfo and videoMedia agree. When the item has no videoInfo,
                                // only videoMedia changes.
                                videoInfo.media = new VideoInfo.Media(null, new VideoInfo.Media.Fragments(videoMedia), 1);
                            }
                            // Sent only after the item has been updated, so a refresh reads the
                            // new media.
                            currentViewState.refreshEvent.j(null);
                        }
                        return;
                    }
                case 14:
                    {
                        // QR scan result. A material target is turned into a ScannedMaterial and
                        // passed to the callback. The not-found and material-error targets each
                        // open their error screen, after closing any error screen already shown.
                        qrcode.QrCodeScannerFragment fragment = (qrcode.QrCodeScannerFragment) target;
                        zn.l_2 onMaterialScanned = (zn.l_2) argument;
                        QrCodeQuery.Data data = (QrCodeQuery.Data) result;
                        // scan and qrCode are read without null checks, so a response missing
                        // either throws NullPointerException, which the catch below rethrows.
                        QrCodeQuery.Target scanTarget = data.scan.qrCode.target;
                        // A null target does nothing at all: no callback, no navigation.
                        if (scanTarget != null) {
                            String typename = scanTarget.__typename;
                            QrCodeQuery.AsMaterial asMaterial = scanTarget.asMaterial;
                            // The union member is chosen by comparing the target's __typename with
                            // the typename inside each typed view. For example, a target whose
                            // typename matches asMaterial.__typename takes the material branch.
                            if (Objects.equals(typename, asMaterial == null ? null : asMaterial.__typename)) {
                                QrCodeQuery.AsMaterial material = scanTarget.asMaterial;
                                if (material != null) {
                                    // Starts with every id null and fills only the ids of the
                                    // first material kind found.
                                    scan.ScannedMaterial scanned = new scan.ScannedMaterial(null, null, null, null, null, 31);
                                    QrCodeQuery.Material materialItem = material.material;
                                    QrCodeQuery.Video videoItem = materialItem.video;
                                    // Video is checked first, then audio, then document, so only
                                    // one kind's ids are filled even if several are present. When
                                    // none is present, the callback still receives an object with
                                    // all ids null.
                                    if (videoItem != null) {
                                        scanned.videoId = videoItem.id;
                                        QrCodeQuery.VideoOwner owner = videoItem.owner;
                                        scanned.ownerId = owner.id;
                                        scanned.courseId = owner.course.id;
                                    } else {
                                        QrCodeQuery.Audio audioItem = materialItem.audio;
                                        if (audioItem != null) {
                                            scanned.audioId = audioItem.id;
                                            QrCodeQuery.AudioOwner owner = audioItem.owner;
                                            scanned.ownerId = owner.id;
                                            scanned.courseId = owner.course.id;
                                        } else {
                                            QrCodeQuery.Document documentItem = materialItem.document;
                                            if (documentItem != null) {
                                                scanned.documentId = documentItem.id;
                                                QrCodeQuery.DocumentOwner owner = documentItem.owner;
                                                scanned.ownerId = owner.id;
                                                scanned.courseId = owner.course.id;
                                            }
                                        }
                                    }
                                    // The callback is optional, and a null one means the scan
                                    // result is dropped.
                                    if (onMaterialScanned != null) {
                                        onMaterialScanned.invoke(scanned);
                                    }
                                }
                            } else {
                                // Every non-material typename enters here. The back step runs for
                                // any such typename, even one that matches neither error form
                                // below.
                                NavigationController navigationController = fragment.navigationController;
                                androidx.navigation.l_2 destination = navigationController.navController().d();
                                if (destination != null) {
                                    // Leave an error screen that is already shown before showing the next one
                                    switch (destination.r_3) {
                                        case R.id.qrCodeMaterialError:
                                        case R.id.qrCodeNotFound:
                                            navigationController.navigateBack();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // The current destination has already been left if it was an error
                                // screen, so the next error screen replaces it instead of stacking
                                // on top.
                                String targetTypename = scanTarget.__typename;
                                QrCodeQuery.AsNotFound asNotFound = scanTarget.asNotFound;
                                // Not-found passes three strings to its screen. Any of them may be
                                // null, and Bundle stores a null string as it is.
                                if (Objects.equals(targetTypename, asNotFound == null ? null : asNotFound.__typename)) {
                                    QrCodeQuery.AsNotFound notFound = scanTarget.asNotFound;
                                    String title = notFound.title;
                                    String description = notFound.description;
                                    String image = notFound.image;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("error_title", title);
                                    bundle.putString("error_description", description);
                                    bundle.putString("error_image", image);
                                    // The material-error screen receives the same three keys as
                                    // the not-found screen plus the course id, which the not-found
                                    // screen does not get.
                                    NavigationController.navigate$default(navigationController, R.id.qrCodeNotFound, bundle, null, false, 12);
                                } else {
                                    // A typename that matches neither not-found nor material error
                                    // leads to no screen being shown after the possible back step.
                                    QrCodeQuery.AsMaterialError asMaterialError = scanTarget.asMaterialError;
                                    if (Objects.equals(targetTypename, asMaterialError != null ? asMaterialError.__typename : null)) {
                                        QrCodeQuery.AsMaterialError materialError = scanTarget.asMaterialError;
                                        String title = materialError.title;
                                        String description = materialError.description;
                                        String image = materialError.image;
                                        // course is read without a null check, so a material error
                                        // without a course throws here before anything is shown.
                                        String courseId = materialError.course.id;
                                        Bundle bundle = new Bundle();
                                        bundle.putString("error_title", title);
                                        bundle.putString("error_description", description);
                                        bundle.putString("error_image", image);
                                        bundle.putString("error_course_id", courseId);
                                        NavigationController.navigate$default(navigationController, R.id.qrCodeMaterialError, bundle, null, false, 12);
                                    }
                                }
                            }
                        }
                        // Every path of case 14 ends here without returning a value to the caller.
                        return;
                    }
                case 15:
                    {
                        // Profile save. The result is ignored and the captured string is passed to
                        // the fragment's save handler.
                        profile.ProfileEditFragment fragment = (profile.ProfileEditFragment) target;
                        String value = (String) argument;
                        fragment.onSaved(value);
                        return;
                    }
                case 16:
                    {
                        // User query. The account id is stored on the fragment first, and only
                        // then passed to the optional callback.
                        user.UserFragment fragment = (user.UserFragment) target;
                        zn.l_2 onUserId = (zn.l_2) argument;
                        UserQuery.Data data = (UserQuery.Data) result;
                        // user and account are read without null checks, so missing data throws
                        // before the callback runs.
                        fragment.setUserId(data.user.account.id);
                        if (onUserId != null) {
                            onUserId.invoke(data.user.account.id);
                        }
                        return;
                    }
                case 17:
                    {
                        // Live updates. Only when the feature is enabled does this open a socket
                        // subscription for a course, or disconnect when no course is given. With
                        // the feature in any other state, nothing happens.
                        live.LiveFragment fragment = (live.LiveFragment) target;
                        CourseDetails course = (CourseDetails) argument;
                        socket.SocketManager socketManager = socket.SocketManager.INSTANCE;
                        live.LiveViewState viewState = (live.LiveViewState) fragment.viewState;
                        core.BaseActivity activity = fragment.requireBaseActivity();
                        // The access token is read through the activity's delegated property and
                        // later sent as a cookie on the socket handshake.
                        String accessToken = (String) activity.accessTokenDelegate.getValue(activity, core.BaseActivity.$$delegatedProperties[0]);
                        // This scope is given only to the disconnect handler, which ties any work
                        // it starts to this fragment.
                        f0_2 scope = e.f_2.g(fragment);
                        // Disconnecting also depends on this flag, so with the feature off an open
                        // connection is left as it is.
                        if (features.FeatureConfig.liveUpdates == flags.FeatureStatus.ENABLED) {
                            if (course != null) {
                                // Holding the socket manager's lock makes the state check and the
                                // switch to CONNECTING one step, so two callers cannot both start
                                // a connection.
                                synchronized (socketManager) {
                                    Object state = viewState.connectionState.d();
                                    learningstatus.ConnectionState connecting = learningstatus.ConnectionState.CONNECTING;
                                    // This connects only from a state that is neither CONNECTING
                                    // nor CONNECTED. A repeated call while connecting or connected
                                    // leaves the existing consumer untouched.
                                    if (state != connecting && viewState.connectionState.d() != learningstatus.ConnectionState.CONNECTED) {
                                        // The state is set before the consumer is built, so
                                        // another caller that takes the lock afterwards already
                                        // sees CONNECTING.
                                        viewState.connectionState.j(connecting);
                                        viewState.connectRequested = true;
                                        URI uri = new URI("wss://www.app.example/backend/cable");
                                        // Connection options are built first, and the consumer
                                        // created below receives them.
                                        pm.i_2.e_2 options = new pm.i_2.e_2(null, 1);
                                        pm.d_2.a_2 connectionOptions = options.a;
                                        connectionOptions.g = 5;
                                        on.i_2[] headers = new on.i_2[2];
                                        headers[0] = new on.i_2<>("Origin", "https://www.app.example");
                                        // The cookie value is the raw token appended to the key. A
                                        // null token produces the text "null".
                                        String cookie = "_uula_access_token=" + accessToken;
                                        headers[1] = new on.i_2<>("Cookie", cookie);
                                        // The two pairs, Origin and Cookie, become the handshake
                                        // headers.
                                        connectionOptions.e = pn.a0_2.A(headers);
                                        // The socket factory singleton supplies the connections
                                        // for this consumer.
                                        options.a.j = socket.SocketClientFactory.INSTANCE;
                                        viewState.consumer = new pm.i_2(uri, options);
                                        // A fresh random channel id is made for every connection
                                        // attempt, so each subscription gets its own id.
                                        String channelId = UUID.randomUUID().toString();
                                        qm.a_2 channel = new qm.a_2("GraphqlChannel", z_2.v(new on.i_2<>("channelId", channelId)));
                                        pm.i_2 consumer = viewState.consumer;
                                        de.g_2 subscriptions;
                                        pm.l_2 subscription;
                                        // The subscription is registered in the consumer's
                                        // subscription list only when that list exists. Otherwise
                                        // subscription stays null and none of the handlers below
                                        // are attached.
                                        if (consumer != null && (subscriptions = consumer.a_5) != null) {
                                            subscription = new pm.l_2((pm.i_2) subscriptions.p, channel);
                                            ((List) subscriptions.q).add(subscription);
                                        } else {
                                            subscription = null;
                                        }
                                        if (subscription != null) {
                                            // Each lifecycle handler (connected, rejected,
                                            // received, disconnected, failed) reports to the same
                                            // view state. Only the disconnected handler also
                                            // receives the coroutine scope.
                                            subscription.b = new socket.SubscriptionConnectedHandler(viewState, subscription, viewState);
                                        }
                                        if (subscription != null) {
                                            subscription.c = new socket.SubscriptionRejectedHandler(viewState);
                                        }
                                        if (subscription != null) {
                                            subscription.d = new socket.SubscriptionReceivedHandler(viewState);
                                        }
                                        if (subscription != null) {
                                            subscription.e = new socket.SubscriptionDisconnectedHandler(viewState, scope, viewState);
                                        }
                                        if (subscription != null) {
                                            subscription.f = new socket.SubscriptionFailedHandler(viewState);
                                        }
                                        // The consumer is read again from the view state before
                                        // the connection starts, in case it is null.
                                        pm.i_2 activeConsumer = viewState.consumer;
                                        if (activeConsumer != null) {
                                            activeConsumer.b_4.b();
                                            pm.h_2 monitor = activeConsumer.c;
                                            // The monitor's counters are reset and its start time
                                            // set to now before its coroutine is launched, so it
                                            // measures from this connection.
                                            monitor.g = 0;
                                            monitor.f = 0L;
                                            monitor.e = System.currentTimeMillis();
                                            // The monitor's loop is started on the scope y0_2.p
                                            // with pm.g_2 as its body, not on the fragment's
                                            // scope.
                                            kotlinx.coroutines.a_2.f(y0_2.p, null, null, new pm.g_2(monitor, null), 3, null);
                                        }
                                    }
                                }
                            } else {
                                // With no course, the view state's connection is closed through
                                // the socket manager, and this happens outside the lock.
                                socketManager.disconnect(viewState);
                            }
                        }
                        return;
                    }
                case 18:
                    {
                        // Phone country list. Every node in the result becomes a PhoneCountry, the
                        // captured selection is added if its country code is not already present,
                        // and the list goes to the picker.
                        BaseFragment fragment = (phone.PhoneInputFragment) target;
                        app.codec2.PhoneCountry selected = (app.codec2.PhoneCountry) argument;
                        PhoneCountriesQuery.Data data = (PhoneCountriesQuery.Data) result;
                        phone.PhoneInputViewState viewState = (phone.PhoneInputViewState) fragment.viewState;
                        ArrayList<app.codec2.PhoneCountry> phoneCountryList = new ArrayList<>();
                        // A null result, null countries or null nodes give an empty list instead
                        // of an error.
                        if (data != null) {
                            PhoneCountriesQuery.PhoneCountries phoneCountries = data.phoneCountries;
                            if (phoneCountries != null) {
                                Iterable nodes = phoneCountries.nodes;
                                if (nodes != null) {
                                    for (PhoneCountriesQuery.Node node : (Iterable<PhoneCountriesQuery.Node>) nodes) {
                                        phoneCountryList.add(new app.codec2.PhoneCountry(node.fragments.phoneCountryInfo));
                                    }
                                }
                            }
                        }
                        // Matching uses the country code only. For example, with the list [kw, sa]
                        // and a selection of ae, ae is appended to make [kw, sa, ae], while a
                        // selection of kw leaves the list unchanged.
                        if (selected != null) {
                            for (Object candidate : phoneCountryList) {
                                if (Objects.equals(((app.codec2.PhoneCountry) candidate).getCountryCode(), selected.getCountryCode())) {
                                    found = candidate;
                                    break;
                                }
                            }
                            if (found == null) {
                                // The selection goes at the end, after the countries from the
                                // server.
                                phoneCountryList.add(selected);
                            }
                        }
                        // This runs even with an empty list, which clears the picker's countries.
                        picker.CountryListBinder.setCountries(viewState, phoneCountryList);
                        return;
                    }
                case 19:
                    {
                        // Phone login. The target holds the phone number and the argument holds
                        // the fragment, the reverse of most constructors. The result is a list of
                        // countries searched for the number's country code.
                        PhoneNumber phoneNumber = (PhoneNumber) target;
                        login.PhoneLoginFragment fragment = (login.PhoneLoginFragment) argument;
                        Iterable iterable = (List) result;
                        // A null list returns without changing the selection.
                        if (iterable != null) {
                            for (Object candidate : iterable) {
                                if (Objects.equals(((app.codec2.PhoneCountry) candidate).getCountryCode(), phoneNumber.countryCode)) {
                                    found = candidate;
                                    break;
                                }
                            }
                            app.codec2.PhoneCountry country = (app.codec2.PhoneCountry) found;
                            // When no country has the number's code, the fragment keeps its
                            // current selection.
                            if (country == null) {
                                return;
                            }
                            // The fragment is told first and the view state is updated afterwards,
                            // so both hold the same country.
                            fragment.selectCountry(country);
                            ((login.PhoneLoginViewState) fragment.viewState).selectedCountry = country;
                            return;
                        }
                        return;
                    }
                case 20:
                    {
                        // Checkout. This stores the course, its price and the countries in the
                        // view state, selects a country, and passes the subscription id when more
                        // than one option exists. It then loads prices.
                        checkout.CheckoutFragment fragment = (checkout.CheckoutFragment) target;
                        CourseDetails course = (CourseDetails) argument;
                        CheckoutQuery.Data data = (CheckoutQuery.Data) result;
                        checkout.CheckoutViewState viewState = (checkout.CheckoutViewState) fragment.viewState;
                        // When the view state is null, both assignments are skipped, but the
                        // country loop below still runs.
                        if (viewState != null) {
                            viewState.course = course;
                            CourseDetails.Pricing pricing;
                            CourseDetails.Pricing.Fragments pricingFragments;
                            Price price;
                            // The price is taken from course.pricing.fragments and becomes null if
                            // any step is missing.
                            if (course != null && (pricing = course.pricing) != null && (pricingFragments = pricing.fragments) != null) {
                                price = pricingFragments.price;
                            } else {
                                price = null;
                            }
                            viewState.price = price;
                        }
                        if (viewState != null) {
                            // data being null is allowed here, but the iterator on the next line
                            // reads data.countries directly.
                            viewState.countries = data == null ? null : data.countries;
                        }
                        // The loop stops at the first country whose code j_2.z accepts against the
                        // wanted code. If it runs out of countries, match is set to null.
                        Iterator<CheckoutQuery.Country> iterator = data.countries.iterator();
                        Object match;
                        String code;
                        String wantedCode;
                        // Pick the course's country, or "kw" when the course has none
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                            code = ((CheckoutQuery.Country) match).code;
                            CourseDetails.Country country;
                            // wantedCode is worked out again on each pass. It is the course's
                            // country code, or "kw" when the course, its country or the code is
                            // missing.
                            if (course == null || (country = course.country) == null || (wantedCode = country.code) == null) {
                                wantedCode = "kw";
                            }
                        } while (!j_2.z(code, wantedCode, true));
                        // This becomes null when no country matched, and that null is passed
                        // straight into the PhoneCountry constructor.
                        CheckoutQuery.Country selectedCountry = (CheckoutQuery.Country) match;
                        fragment.selectCountry(new app.codec2.PhoneCountry(selectedCountry));
                        List<CheckoutQuery.Option> options = ((checkout.CheckoutViewState) fragment.viewState).options.d();
                        // The subscription id is set only when the options hold two or more
                        // entries. Zero options, one option or null options leave it untouched.
                        if ((options == null ? 0 : options.size()) > 1) {
                            CourseDetails.Subscription subscription;
                            CourseDetails.Subscription.Fragments subscriptionFragments;
                            SubscriptionInfo subscriptionInfo;
                            String subscriptionId;
                            if (course != null && (subscription = course.subscription) != null
                                    && (subscriptionFragments = subscription.fragments) != null
                                    && (subscriptionInfo = subscriptionFragments.subscriptionInfo) != null) {
                                subscriptionId = subscriptionInfo.id;
                            } else {
                                subscriptionId = null;
                            }
                            // This passes null when the course has no subscription info.
                            fragment.setSubscriptionId(subscriptionId);
                        }
                        CourseDetails.Plan plan;
                        CourseDetails.Plan.Fragments planFragments;
                        PlanInfo planInfo;
                        String planId;
                        // The plan id is null unless the course, plan, fragments and plan info are
                        // all present.
                        if (course != null && (plan = course.plan) != null && (planFragments = plan.fragments) != null
                                && (planInfo = planFragments.planInfo) != null) {
                            planId = planInfo.id;
                        } else {
                            planId = null;
                        }
                        // found is set to the subscription info, or stays null when any step is
                        // missing.
                        if (course != null) {
                            CourseDetails.Subscription subscription = course.subscription;
                            if (subscription != null) {
                                CourseDetails.Subscription.Fragments subscriptionFragments = subscription.fragments;
                                if (subscriptionFragments != null) {
                                    found = subscriptionFragments.subscriptionInfo;
                                }
                            }
                        }
                        // The second argument is true exactly when subscription info exists.
                        // Otherwise flag, which is still false from the start, is used. A course
                        // with subscription info gives (planId, true), and one without gives
                        // (planId, false).
                        fragment.loadPrices(planId, found != null ? true : flag);
                        return;
                    }
                case 21:
                    {
                        // Registration result. The title and message come from the outcome's error
                        // when present. The error is always shown and then the data goes to the
                        // captured callback.
                        core.BaseActivity activity = (register.RegisterActivity) target;
                        ResultCallback callback = (ResultCallback) argument;
                        RegisterMutation.Data data = (RegisterMutation.Data) result;
                        RegisterMutation.Outcome outcome = data.response.payload.outcome;
                        RegisterMutation.Error error;
                        String title;
                        // With no outcome or no error, title and message both stay null, and
                        // showError still receives them.
                        if (outcome != null && (error = outcome.error) != null) {
                            title = error.title;
                        } else {
                            title = null;
                        }
                        // message is filled only from the same error object that gave the title,
                        // so the two always come from one error.
                        if (outcome != null) {
                            RegisterMutation.Error outcomeError = outcome.error;
                            if (outcomeError != null) {
                                message = outcomeError.message;
                                found = message;
                            }
                        }
                        // showError is called on success too, but with nulls.
                        activity.showError(title, message);
                        // The callback receives the whole mutation data after the error has been
                        // shown, whatever the outcome was.
                        callback.onResult(data);
                        return;
                    }
                case 22:
                    {
                        // Default country for phone verification. The target holds the phone
                        // country list and the argument holds the fragment. This picks the node
                        // whose code equals the phone code of the current location.
                        PhoneCountriesQuery.Data phoneCountriesData = (PhoneCountriesQuery.Data) target;
                        verification.PhoneVerificationFragment fragment = (verification.PhoneVerificationFragment) argument;
                        DefaultCountryQuery.Data defaultCountry = (DefaultCountryQuery.Data) result;
                        PhoneCountriesQuery.PhoneCountries phoneCountries = phoneCountriesData.phoneCountries;
                        if (phoneCountries != null) {
                            Iterable nodes = phoneCountries.nodes;
                            if (nodes != null) {
                                // The location chain is read without null checks on every
                                // comparison, so missing location data throws on the first node
                                // compared.
                                for (Object candidate : nodes) {
                                    if (Objects.equals(((PhoneCountriesQuery.Node) candidate).fragments.phoneCountryInfo.code,
                                            defaultCountry.currentLocation.country.details.phone.fragments.phoneCode.value)) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                matchedNode = (PhoneCountriesQuery.Node) found;
                                found = matchedNode;
                            }
                        }
                        // Only a match changes the fragment's country. A missing list, null nodes
                        // or no match leave it as it was.
                        if (found != null) {
                            fragment.selectCountry(new app.codec2.PhoneCountry(matchedNode.fragments.phoneCountryInfo));
                        }
                        return;
                    }
                case 23:
                    {
                        // Sign-in result. It follows the same steps as registration: take title
                        // and message from outcome.error, show them, then call the callback with
                        // the data.
                        core.BaseActivity activity = (signin.SignInActivity) target;
                        ResultCallback callback = (ResultCallback) argument;
                        SignInMutation.Data data = (SignInMutation.Data) result;
                        SignInMutation.Outcome outcome = data.response.payload.outcome;
                        SignInMutation.Error error;
                        String title;
                        if (outcome != null && (error = outcome.error) != null) {
                            title = error.title;
                        } else {
                            title = null;
                        }
                        if (outcome != null) {
                            SignInMutation.Error outcomeError = outcome.error;
                            if (outcomeError != null) {
                                message = outcomeError.message;
                                found = message;
                            }
                        }
                        activity.showError(title, message);
                        callback.onResult(data);
                        return;
                    }
                case 24:
                    {
                        // Password result. It follows the same steps as registration and sign-in,
                        // applied to the password mutation's outcome.
                        core.BaseActivity activity = (password.PasswordActivity) target;
                        ResultCallback callback = (ResultCallback) argument;
                        PasswordMutation.Data data = (PasswordMutation.Data) result;
                        PasswordMutation.Outcome outcome = data.response.payload.outcome;
                        PasswordMutation.Error error;
                        String title;
                        if (outcome != null && (error = outcome.error) != null) {
                            title = error.title;
                        } else {
                            title = null;
                        }
                        if (outcome != null) {
                            PasswordMutation.Error outcomeError = outcome.error;
                            if (outcomeError != null) {
                                message = outcomeError.message;
                                found = message;
                            }
                        }
                        activity.showError(title, message);
                        callback.onResult(data);
                        return;
                    }
                default:
                    {
                        // Lesson result, reached by kind 25 and any other kind not listed above.
                        // It binds the header, binds the tags from the captured update, and then
                        // refreshes the fragment.
                        lesson.LessonFragment fragment = (lesson.LessonFragment) target;
                        LessonUpdateMutation.Data updateData = (LessonUpdateMutation.Data) argument;
                        LessonQuery.Data data = (LessonQuery.Data) result;
                        content.ContentBinder binder = content.ContentBinder.INSTANCE;
                        lesson.LessonViewState viewState = (lesson.LessonViewState) fragment.viewState;
                        LessonQuery.Node node = data.result.node;
                        LessonQuery.Header header;
                        LessonQuery.Header.Fragments headerFragments;
                        HeaderInfo headerInfo;
                        // The header info becomes null if the node or any step below it is
                        // missing, and a null header is still bound.
                        if (node != null && (header = node.header) != null && (headerFragments = header.fragments) != null) {
                            headerInfo = headerFragments.headerInfo;
                        } else {
                            headerInfo = null;
                        }
                        // The header is bound before the tags and before refresh, so the refresh
                        // sees both.
                        binder.bindHeader(viewState, headerInfo);
                        lesson.LessonViewState currentViewState = (lesson.LessonViewState) fragment.viewState;
                        // With no update data, or any missing step down to the tag list, tags
                        // stays null and null is what gets bound.
                        if (updateData != null) {
                            LessonUpdateMutation.Update update = updateData.update;
                            if (update != null) {
                                LessonUpdateMutation.Viewer viewer = update.viewer;
                                if (viewer != null) {
                                    LessonUpdateMutation.Enrollment enrollment = viewer.enrollment;
                                    if (enrollment != null) {
                                        LessonUpdateMutation.Course course = enrollment.course;
                                        if (course != null) {
                                            LessonUpdateMutation.Lesson lessonNode = course.lesson;
                                            if (lessonNode != null) {
                                                LessonUpdateMutation.Content lessonContent = lessonNode.content;
                                                if (lessonContent != null) {
                                                    LessonUpdateMutation.Section section = lessonContent.section;
                                                    if (section != null) {
                                                        LessonUpdateMutation.Unit unit = section.unit;
                                                        if (unit != null) {
                                                            LessonUpdateMutation.Exercise exercise = unit.exercise;
                                                            if (exercise != null) {
                                                                LessonUpdateMutation.Tagging tagging = exercise.tagging;
                                                                if (tagging != null) {
                                                                    LessonUpdateMutation.Tagging.Fragments taggingFragments = tagging.fragments;
                                                                    if (taggingFragments != null) {
                                                                        TagList tagList = taggingFragments.tagList;
                                                                        if (tagList != null) {
                                                                            tags = tagList.tags;
                                                                            found = tags;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Tags are bound together with the fragment's current tab and expanded
                        // state, which are read at this moment.
                        binder.bindTags(currentViewState, tags, fragment.selectedTab(), fragment.isExpanded());
                        // refresh runs last, after both bindings.
                        fragment.refresh();
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Every Throwable is rethrown as it is. The outer throw never runs, because
            // sneakyThrow always throws first, but its presence lets the compiler accept the catch
            // block.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends a playback event to a listener, and kind decides which listener method is called. Kind
     * 2 passes data from the captured values. The other kinds each call one or two methods on the
     * listener, and kind 10 and any other unlisted value call Q.
     */
    @Override
    public void invoke(Object listener) {
        switch (this.kind) {
            case 2:
                {
                    q7.b1_2 playbackInfo = (q7.b1_2) target;
                    j9.j_2 selection = (j9.j_2) argument;
                    d1_2.c_2 eventListener = (d1_2.c_2) listener;
                    // Kind 2 passes the playback info's h together with the captured selection to
                    // the event listener's N method.
                    eventListener.N(playbackInfo.h, selection);
                    return;
                }
            case 3:
                {
                    ((t_2) listener).f0();
                    return;
                }
            case 5:
                {
                    ((t_2) listener).K();
                    return;
                }
            case 6:
                {
                    t_2 analyticsListener = (t_2) listener;
                    // Kind 6 calls two listener methods, n0 first and r second.
                    analyticsListener.n0();
                    analyticsListener.r();
                    return;
                }
            case 7:
                {
                    ((t_2) listener).i();
                    return;
                }
            case 8:
                {
                    ((t_2) listener).o0();
                    return;
                }
            case 9:
                {
                    ((t_2) listener).J();
                    return;
                }
            // Reached by kind 10, by kind 4 and by any kind not listed in the cases above.
            default:
                {
                    ((t_2) listener).Q();
                    return;
                }
        }
    }

    /**
     * Paired with the collector constructor (kind 4). For each flag it looks up the collector's
     * stored event time by index, then notifies the listener through L.
     */
    @Override
    public void j(Object listener, m9.l_2 flags) {
        s_2 collector = (s_2) target;
        t_2 analyticsListener = (t_2) listener;
        SparseArray<t_2.a_2> eventTimes = collector.t;
        // The array is sized to the number of flags. The loop visits indexes 0 to c() minus 1, and
        // b(index) gives the event id used as the key.
        SparseArray array = new SparseArray<>(flags.c());
        for (int index = 0; index < flags.c(); index++) {
            int flag = flags.b(index);
            t_2.a_2 eventTime = eventTimes.get(flag);
            // A flag without a stored event time throws NullPointerException here, so L is not
            // called for that event set.
            Objects.requireNonNull(eventTime);
            array.append(flag, eventTime);
        }
        // L is called once per event set, after all flags have been checked.
        analyticsListener.L();
    }

    /**
     * Paired with kind 11. It forwards the provider to both captured handlers, first then second,
     * and an exception from the first stops the second.
     */
    @Override
    public void k(bd.b_2 provider) {
        bd.a_2.a_3 first = (bd.a_2.a_3) target;
        bd.a_2.a_3 second = (bd.a_2.a_3) argument;
        first.k(provider);
        second.k(provider);
    }

    /**
     * Kind 11 joins two handlers for k.
     */
    public CallbackDispatcher(bd.a_2.a_3 first, bd.a_2.a_3 second) {
        kind = 11;
        target = first;
        argument = second;
    }

    /**
     * Kind 25 has no case of its own, so onResult handles it in the default branch.
     */
    public CallbackDispatcher(lesson.LessonFragment fragment, LessonUpdateMutation.Data updateData) {
        kind = 25;
        target = fragment;
        argument = updateData;
    }

    /**
     * Kind 18 merges the captured selected country into the queried list in onResult.
     */
    public CallbackDispatcher(phone.PhoneInputFragment fragment, app.codec2.PhoneCountry selected) {
        kind = 18;
        target = fragment;
        argument = selected;
    }

    /**
     * Kind 24 handles the password mutation result in onResult.
     */
    public CallbackDispatcher(password.PasswordActivity activity, ResultCallback callback) {
        kind = 24;
        target = activity;
        argument = callback;
    }

    /**
     * Kind 27 supplies the tracer and scope that accept uses.
     */
    public CallbackDispatcher(SentryTracer tracer, Scope scope) {
        kind = 27;
        target = tracer;
        argument = scope;
    }

    /**
     * Kind 28 supplies the integration and transaction that run uses.
     */
    public CallbackDispatcher(ActivityLifecycleIntegration integration, ITransaction transaction) {
        kind = 28;
        target = integration;
        argument = transaction;
    }

    /**
     * Kind 0 stores an executor together with a callback.
     */
    public CallbackDispatcher(Executor executor, androidx.profileinstaller.c_2.b_2 callback) {
        kind = 0;
        target = executor;
        argument = callback;
    }

    /**
     * Kind 14 handles a QR scan result, and the callback may be null.
     */
    public CallbackDispatcher(qrcode.QrCodeScannerFragment fragment, zn.l_2 onMaterialScanned) {
        kind = 14;
        target = fragment;
        argument = onMaterialScanned;
    }

    /**
     * Kind 1 supplies the uploader and events that execute uses.
     */
    public CallbackDispatcher(l7.h_2 uploader, Iterable events) {
        kind = 1;
        target = uploader;
        argument = events;
    }

    /**
     * Kind 26 handles the billing reply in b for the given course SKU id.
     */
    public CallbackDispatcher(payment.CoursePurchaseFragment purchaseFragment, String courseSkuId) {
        kind = 26;
        target = purchaseFragment;
        argument = courseSkuId;
    }

    /**
     * Kind 12 supplies the task source and result that a uses.
     */
    public CallbackDispatcher(na.i_2 taskSource, ic.a0_2 taskResult) {
        kind = 12;
        target = taskSource;
        argument = taskResult;
    }

    /**
     * Kind 20 handles the checkout query result for the course. The course may be null, in which
     * case the country defaults to "kw".
     */
    public CallbackDispatcher(checkout.CheckoutFragment fragment, CourseDetails course) {
        kind = 20;
        target = fragment;
        argument = course;
    }

    /**
     * Kind 21 handles the registration mutation result in onResult.
     */
    public CallbackDispatcher(register.RegisterActivity activity, ResultCallback callback) {
        kind = 21;
        target = activity;
        argument = callback;
    }

    /**
     * Kind 2 passes the playback info and selection to invoke.
     */
    public CallbackDispatcher(q7.b1_2 playbackInfo, j9.j_2 selection) {
        kind = 2;
        target = playbackInfo;
        argument = selection;
    }

    /**
     * Kind 15 hands the captured string to the profile fragment's save handler.
     */
    public CallbackDispatcher(profile.ProfileEditFragment fragment, String value) {
        kind = 15;
        target = fragment;
        argument = value;
    }

    /**
     * Kind 4 supplies the collector that j reads from target.
     */
    public CallbackDispatcher(s_2 collector, d1_2 player) {
        kind = 4;
        target = collector;
        argument = player;
    }

    /**
     * Kinds 3, 5, 6, 7, 8, 9 and 10 all store an event time and a value, and invoke chooses the
     * listener method by kind alone.
     */
    public CallbackDispatcher(t_2.a_2 eventTime, i8.a_2 value) {
        kind = 3;
        target = eventTime;
        argument = value;
    }

    /**
     * Kind 6 leads to two listener calls in invoke.
     */
    public CallbackDispatcher(t_2.a_2 eventTime, r_2 value) {
        kind = 6;
        target = eventTime;
        argument = value;
    }

    /**
     * Kind 5 leads to a call to K in invoke.
     */
    public CallbackDispatcher(t_2.a_2 eventTime, a1_2 value) {
        kind = 5;
        target = eventTime;
        argument = value;
    }

    /**
     * Kind 9 leads to a call to J in invoke.
     */
    public CallbackDispatcher(t_2.a_2 eventTime, c1_2 value) {
        kind = 9;
        target = eventTime;
        argument = value;
    }

    /**
     * Kind 10 has no case in invoke, so it goes to the default call Q.
     */
    public CallbackDispatcher(t_2.a_2 eventTime, d1_2.b_2 value) {
        kind = 10;
        target = eventTime;
        argument = value;
    }

    /**
     * Kind 8 leads to a call to o0 in invoke.
     */
    public CallbackDispatcher(t_2.a_2 eventTime, r0_2 value) {
        kind = 8;
        target = eventTime;
        argument = value;
    }

    /**
     * Kind 7 leads to a call to i in invoke.
     */
    public CallbackDispatcher(t_2.a_2 eventTime, u1_2 value) {
        kind = 7;
        target = eventTime;
        argument = value;
    }

    /**
     * Kind 17 opens or closes the live socket in onResult, and a null course means disconnect.
     */
    public CallbackDispatcher(live.LiveFragment fragment, CourseDetails course) {
        kind = 17;
        target = fragment;
        argument = course;
    }

    /**
     * Kind 19 stores the phone number as target and the login fragment as argument.
     */
    public CallbackDispatcher(PhoneNumber phoneNumber, login.PhoneLoginFragment fragment) {
        kind = 19;
        target = phoneNumber;
        argument = fragment;
    }

    /**
     * Kind 23 handles the sign-in mutation result in onResult.
     */
    public CallbackDispatcher(signin.SignInActivity activity, ResultCallback callback) {
        kind = 23;
        target = activity;
        argument = callback;
    }

    /**
     * Kind 22 stores the phone country data as target and the verification fragment as argument.
     */
    public CallbackDispatcher(PhoneCountriesQuery.Data phoneCountriesData, verification.PhoneVerificationFragment fragment) {
        kind = 22;
        target = phoneCountriesData;
        argument = fragment;
    }

    /**
     * Kind 16 handles the user query result, and its callback may be null.
     */
    public CallbackDispatcher(user.UserFragment fragment, zn.l_2 onUserId) {
        kind = 16;
        target = fragment;
        argument = onUserId;
    }

    /**
     * Kind 13 handles the video progress mutation result for this item.
     */
    public CallbackDispatcher(VideoFragment fragment, media.VideoItem videoItem) {
        kind = 13;
        target = fragment;
        argument = videoItem;
    }

    /**
     * Paired with kind 27. It passes the stored tracer and scope, together with the transaction
     * received, to the tracer's static helper b.
     */
    @Override
    public void accept(ITransaction transaction) {
        SentryTracer.b((SentryTracer) target, (Scope) argument, transaction);
    }

    /**
     * Paired with kind 28. It passes the stored integration and transaction, together with the
     * scope received, to the integration's static helper j.
     */
    @Override
    public void run(Scope scope) {
        ActivityLifecycleIntegration.j((ActivityLifecycleIntegration) target, (ITransaction) argument, scope);
    }

    // Rethrows checked exceptions (such as from the URI constructor) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original Throwable is
        // thrown as it is. The method therefore never returns normally.
        throw (T) thrown;
    }
}
