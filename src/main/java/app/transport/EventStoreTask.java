/*
 * Bundles up to three captured values with an integer kind, and each interface method casts them
 * back according to that kind. As an event-store function, kind 1 writes one event with its
 * context row, payload chunks and metadata, and kind 2 turns a cursor of event rows into persisted
 * events. As a critical section, it persists an event and then schedules a job for its context. As
 * a value consumer, kinds 4, 5 and 6 apply mutation or quiz query results to course and quiz view
 * state. The constructor used fixes the kind, and the casts assume the matching method is called.
 */
package app.transport;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;

import androidx.lifecycle.w_2;

import analytics.PlaybackEventListener;

import api.NavigationHelper;

import app.ui.dialog.BaseViewModel;
import app.ui.dialog.ValueConsumer;
import app.codec.CompleteLannoZaMutation;
import app.codec2.QuizQuery;
import app.course2.CourseState;
import app.course2.CourseViewModel;
import app.graphql.Lesson;
import app.graphql.Quiz;
import app.graphql.QuizPassing;
import app.graphql.ShortQuiz;
import app.graphql.LannoZa;
import app.graphql.LannoZaProgress;
import app.lesson2.DataLoadDispatcher;
import app.lesson2.QuizViewModel;
import app.lesson2.QuizViewState;
import app.quiz2.LessonQuizResultLoader;
import app.quiz2.LessonQuizResultViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.prinelix.android.R;

import content.ContentMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import listeners.ListenerSet;

import mediaevents.MediaEvent;

import mediasource.LoadInfo;

import persistence.CursorReaders;
import persistence.PersistedEvent;
import persistence.SQLiteEventStore;

import priority.PriorityMapping;

import synchronization.Synchronizer;

import transportapi.Encoding;

import transportruntime.EncodedPayload;
import transportruntime.EventInternal;
import transportruntime.EventRecord;
import transportruntime.TransportContext;

public final class EventStoreTask implements Synchronizer.CriticalSection, SQLiteEventStore.Function, ListenerSet.Event, ValueConsumer {
    /**
     * Set once by the constructor and never changed. It selects the branch in apply and accept, so
     * the meaning of first, second and third depends on it.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * The three slots are cast back without checks, so an instance built for one kind fails with a
     * ClassCastException if a method reads it as another kind.
     */
    public final Object third;

    /**
     * Kind 1 is the write function run with an open database, and apply returns the new event id.
     */
    public EventStoreTask(SQLiteEventStore eventStore, TransportContext transportContext, EventInternal eventInternal) {
        this.kind = 1;
        this.first = eventStore;
        this.second = transportContext;
        this.third = eventInternal;
    }

    /**
     * Kind 2 puts the list in third and the context in second, the reverse of its parameter order,
     * because the cursor branch of apply reads them from those slots.
     */
    public EventStoreTask(SQLiteEventStore eventStore, List list, TransportContext transportContext) {
        this.kind = 2;
        this.first = eventStore;
        this.third = list;
        this.second = transportContext;
    }

    /**
     * Kind 3 captures playback event data. invoke does not read these fields and only notifies the
     * listener it receives.
     */
    public EventStoreTask(PlaybackEventListener.EventInfo eventInfo, LoadInfo loadInfo, MediaEvent mediaEvent) {
        this.kind = 3;
        this.first = eventInfo;
        this.second = loadInfo;
        this.third = mediaEvent;
    }

    /**
     * Kind 4 keeps the lannoZa being completed and the bundle that accept later passes to
     * navigation.
     */
    public EventStoreTask(CourseViewModel courseViewModel, LannoZa lannoZa, Bundle bundle) {
        this.kind = 4;
        this.first = courseViewModel;
        this.second = lannoZa;
        this.third = bundle;
    }

    /**
     * Kind 5 covers a quiz load for a known lesson. The fragments argument may be null.
     */
    public EventStoreTask(QuizViewModel quizViewModel, Lesson lesson, Lesson.Content.Fragments fragments) {
        this.kind = 5;
        this.first = quizViewModel;
        this.second = lesson;
        this.third = fragments;
    }

    /**
     * Kind 0 is the critical-section form built by SendTask. execute reads these slots without
     * checking kind.
     */
    public EventStoreTask(DefaultEventSender defaultEventSender, TransportContext transportContext, EventInternal eventInternal) {
        this.kind = 0;
        this.first = defaultEventSender;
        this.second = transportContext;
        this.third = eventInternal;
    }

    /**
     * Kind 6 falls to accept's default branch, which handles a quiz loaded by lesson id alone,
     * without a lesson object.
     */
    public EventStoreTask(QuizViewModel quizViewModel, String str, ContentMode contentMode) {
        this.kind = 6;
        this.first = quizViewModel;
        this.second = str;
        this.third = contentMode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                SQLiteEventStore eventStore = (SQLiteEventStore) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                EventInternal eventInternal = (EventInternal) this.third;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Encoding encoding = SQLiteEventStore.DEFAULT_ENCODING;
                // The database size is page_size times page_count. With 4096-byte pages and 100
                // pages that is 409600 bytes. Reaching the configured maximum returns before any
                // row is written.
                long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // The store is full: the event is dropped
                if (eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount >= eventStore.config.getMaxStorageSizeInBytes()) {
                    return -1L;
                }
                // Each transport context gets one row, which later events reuse. A new row starts
                // with next_request_ms 0 and stores its priority as an integer through
                // PriorityMapping.
                Long existingContextId = eventStore.getTransportContextId(database, transportContext);
                long contextId;
                if (existingContextId != null) {
                    contextId = existingContextId.longValue();
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", transportContext.getBackendName());
                    contentValues.put("priority", Integer.valueOf(PriorityMapping.toValue(transportContext.getPriority())));
                    contentValues.put("next_request_ms", (Integer) 0);
                    // Extras are stored as Base64 text. When extras are absent, the extras column
                    // is left unset.
                    if (transportContext.getExtras() != null) {
                        contentValues.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
                    }
                    contextId = !(database instanceof SQLiteDatabase)
                            ? database.insert("transport_contexts", null, contentValues)
                            : SQLiteInstrumentation.insert(database, "transport_contexts", null, contentValues);
                }
                // Payloads up to maxBlobSize bytes stay in the event row. A payload of exactly
                // maxBlobSize is still inline because the test uses <=.
                int maxBlobSize = eventStore.config.getMaxBlobByteSizePerRow();
                byte[] payloadBytes = eventInternal.getEncodedPayload().bytes;
                boolean inline = payloadBytes.length <= maxBlobSize;
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", Long.valueOf(contextId));
                contentValues2.put("transport_name", eventInternal.getTransportName());
                contentValues2.put("timestamp_ms", Long.valueOf(eventInternal.getEventMillis()));
                contentValues2.put("uptime_ms", Long.valueOf(eventInternal.getUptimeMillis()));
                contentValues2.put("payload_encoding", eventInternal.getEncodedPayload().encoding.name);
                contentValues2.put("code", eventInternal.getCode());
                contentValues2.put("num_attempts", (Integer) 0);
                contentValues2.put("inline", Boolean.valueOf(inline));
                // Chunked events store an empty array here. Their bytes go to event_payloads keyed
                // by the id this insert returns, so the event row must be inserted before the
                // chunks.
                contentValues2.put("payload", inline ? payloadBytes : new byte[0]);
                boolean instrumented = database instanceof SQLiteDatabase;
                long eventId = !instrumented
                        ? database.insert("events", null, contentValues2)
                        : SQLiteInstrumentation.insert(database, "events", null, contentValues2);
                // Payloads too large for one row are stored in numbered chunks
                if (!inline) {
                    // Example: 250 bytes with a 100-byte limit gives ceil(2.5) = 3 chunks,
                    // covering [0,100), [100,200) and [200,250). Sequence numbers start at 1, and
                    // Math.min cuts the last chunk short.
                    int chunkCount = (int) Math.ceil((double) payloadBytes.length / maxBlobSize);
                    for (int sequenceNum = 1; sequenceNum <= chunkCount; sequenceNum++) {
                        byte[] chunk = Arrays.copyOfRange(payloadBytes, (sequenceNum - 1) * maxBlobSize, Math.min(sequenceNum * maxBlobSize, payloadBytes.length));
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(eventId));
                        contentValues3.put("sequence_num", Integer.valueOf(sequenceNum));
                        contentValues3.put("bytes", chunk);
                        if (!instrumented) {
                            database.insert("event_payloads", null, contentValues3);
                        } else {
                            SQLiteInstrumentation.insert(database, "event_payloads", null, contentValues3);
                        }
                    }
                }
                // Each metadata entry becomes its own row keyed by the event id, so an empty map
                // adds none. Keys and values are cast to String.
                Iterator it = Collections.unmodifiableMap(eventInternal.getMetadata()).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", Long.valueOf(eventId));
                    contentValues4.put("name", (String) entry.getKey());
                    contentValues4.put("value", (String) entry.getValue());
                    if (!instrumented) {
                        database.insert("event_metadata", null, contentValues4);
                    } else {
                        SQLiteInstrumentation.insert(database, "event_metadata", null, contentValues4);
                    }
                }
                // The id is boxed because apply returns Object. The full-store path returns a Long
                // as well.
                return Long.valueOf(eventId);
            default:
                // Columns are read by position: 0 id, 1 transport name, 2 event time, 3 uptime, 4
                // encoding name, 5 inline payload, 6 code, 7 inline flag. The query producing this
                // cursor must select them in that order.
                SQLiteEventStore eventStore2 = (SQLiteEventStore) this.first;
                List list = (List) this.third;
                TransportContext transportContext2 = (TransportContext) this.second;
                Cursor cursor = (Cursor) obj;
                Encoding encoding2 = SQLiteEventStore.DEFAULT_ENCODING;
                eventStore2.getClass();
                // Every remaining row is consumed. An empty cursor leaves the list unchanged.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inlinePayload = cursor.getInt(7) != 0;
                    EventRecord.Builder builder = new EventRecord.Builder();
                    builder.metadata = new HashMap();
                    builder.setTransportName(cursor.getString(1));
                    builder.setEventMillis(cursor.getLong(2));
                    builder.setUptimeMillis(cursor.getLong(3));
                    if (inlinePayload) {
                        String string = cursor.getString(4);
                        // A null encoding name falls back to the store's default encoding, in both
                        // branches.
                        Encoding payloadEncoding = string == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(string);
                        byte[] blob = cursor.getBlob(5);
                        builder.setEncodedPayload(new EncodedPayload(payloadEncoding, blob));
                    } else {
                        String string2 = cursor.getString(4);
                        Encoding payloadEncoding2 = string2 == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(string2);
                        // Non-inline payloads are read back from event_payloads for this event id.
                        // Ordering by sequence_num returns the chunks in the order they were
                        // written.
                        SQLiteDatabase storeDatabase = eventStore2.getDatabase();
                        String[] columns = {"bytes"};
                        String[] selectionArgs = {String.valueOf(id)};
                        Object payload = SQLiteEventStore.tryWithCursor(!(storeDatabase instanceof SQLiteDatabase) ? storeDatabase.query("event_payloads", columns, "event_id = ?", selectionArgs, null, null, "sequence_num") : SQLiteInstrumentation.query(storeDatabase, "event_payloads", columns, "event_id = ?", selectionArgs, null, null, "sequence_num"), CursorReaders.READ_BYTES);
                        builder.setEncodedPayload(new EncodedPayload(payloadEncoding2, (byte[]) payload));
                    }
                    // The code column is optional. A null leaves builder.code unset.
                    if (!cursor.isNull(6)) {
                        builder.code = Integer.valueOf(cursor.getInt(6));
                    }
                    // Each event keeps its database id and is paired with the one captured
                    // context, so every event in the list is attributed to that context.
                    list.add(new PersistedEvent(id, transportContext2, builder.build()));
                }
                return null;
        }
    }

    @Override
    public final Object execute() {
        DefaultEventSender defaultEventSender = (DefaultEventSender) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventInternal eventInternal = (EventInternal) this.third;
        defaultEventSender.eventStore.persist(transportContext, eventInternal);
        defaultEventSender.jobScheduler.schedule(transportContext, 1);
        return null;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 4:
                CourseViewModel courseViewModel = (CourseViewModel) this.first;
                LannoZa lannoZa = (LannoZa) this.second;
                Bundle bundle = (Bundle) this.third;
                CompleteLannoZaMutation.Data mutationData = (CompleteLannoZaMutation.Data) obj;
                // Kind 4 runs after a lannoZa is completed. It copies the returned progress onto
                // the local item, updates the item list holder, then makes the click-event call
                // and navigates.
                int flags = CourseViewModel.DEFAULT_FLAGS;
                Intrinsics.checkNotNull(courseViewModel, "this$0");
                Intrinsics.checkNotNull(bundle, "$args");
                CourseState courseState = (CourseState) courseViewModel.state;
                CompleteLannoZaMutation.CompleteLannoZa completeLannoZa = mutationData.completeLannoZa;
                LannoZaProgress lannoZaProgress;
                CompleteLannoZaMutation.LannoZaNode lannoZaNode;
                CompleteLannoZaMutation.Course course;
                CompleteLannoZaMutation.Section section;
                CompleteLannoZaMutation.Item item;
                CompleteLannoZaMutation.Progress progress;
                CompleteLannoZaMutation.Progress.Fragments progressFragments;
                // A missing link anywhere in this chain leaves progress null, and lannoZa then
                // keeps its old progress.
                if (completeLannoZa != null && (lannoZaNode = completeLannoZa.lannoZa) != null && (course = lannoZaNode.course) != null
                        && (section = course.section) != null && (item = section.item) != null && (progress = item.progress) != null
                        && (progressFragments = progress.fragments) != null) {
                    lannoZaProgress = progressFragments.lannoZaProgress;
                } else {
                    lannoZaProgress = null;
                }
                Intrinsics.checkNotNull(courseState, "vs");
                Intrinsics.checkNotNull(lannoZa, "lannoZa");
                if (lannoZaProgress != null) {
                    // The lannoZa object is changed in place rather than replaced. The item list
                    // holder is touched only in this branch.
                    lannoZa.progress = new LannoZa.Progress(null, new LannoZa.Progress.Fragments(lannoZaProgress), 1);
                    w_2 itemsLiveData = courseState.itemsLiveData;
                    itemsLiveData.j(itemsLiveData.d());
                }
                ((CourseState) courseViewModel.state).clickEvents.j(null);
                NavigationHelper.navigate(courseViewModel.getNavController(), R.id.lannoZaFragment, bundle, null, false, 12);
                break;
            case 5:
                // Kind 5 handles a quiz query answered for a known lesson. The view state takes
                // the lesson, its short quiz, and any passing record.
                QuizViewModel quizViewModel = (QuizViewModel) this.first;
                Lesson lesson = (Lesson) this.second;
                Lesson.Content.Fragments fragments = (Lesson.Content.Fragments) this.third;
                QuizQuery.Data data = (QuizQuery.Data) obj;
                int defaultKind = QuizViewModel.DEFAULT_KIND;
                Intrinsics.checkNotNull(quizViewModel, "this$0");
                QuizViewState quizViewState = (QuizViewState) quizViewModel.state;
                // When fragments is null, shortQuiz is null too.
                ShortQuiz shortQuiz = fragments == null ? null : fragments.shortQuiz;
                QuizQuery.Quiz queryQuiz = data.lesson.quiz;
                Quiz quiz;
                QuizQuery.Node node;
                QuizQuery.Node.Fragments nodeFragments;
                // The full quiz comes from lesson.quiz.node.fragments, and a missing link anywhere
                // gives a null quiz. data.lesson itself is dereferenced without a check.
                if (queryQuiz != null && (node = queryQuiz.node) != null && (nodeFragments = node.fragments) != null) {
                    quiz = nodeFragments.quiz;
                } else {
                    quiz = null;
                }
                // contentMode is fixed to FULL here, so the LIGHT test below never suppresses the
                // result flag in this branch.
                ContentMode contentMode = ContentMode.FULL;
                Intrinsics.checkNotNull(quizViewState, "vs");
                Intrinsics.checkNotNull(contentMode, "contentMode");
                quizViewState.progress = lesson;
                quizViewState.lessonId = lesson != null ? lesson.id : null;
                quizViewState.lesson.j(shortQuiz);
                Quiz.Passing passing;
                Quiz.Passing.Fragments passingFragments;
                QuizPassing quizPassing;
                if (quiz != null && (passing = quiz.passing) != null && (passingFragments = passing.fragments) != null) {
                    quizPassing = passingFragments.quizPassing;
                } else {
                    quizPassing = null;
                }
                quizViewState.quizState = quizPassing;
                w_2<String> toastMessage = quizViewState.toastMessage;
                // The title comes from the short quiz name, then the full quiz name, then an empty
                // string. Example: shortQuiz null and quiz.name "Basics" gives "Basics"; both
                // names null gives "".
                String title = shortQuiz == null ? null : shortQuiz.name;
                if (title == null) {
                    if (quiz != null) {
                        title = quiz.name;
                        if (title == null) {
                            title = "";
                        }
                    } else {
                        title = "";
                    }
                }
                toastMessage.j(title);
                // The result flag is set only when the quiz has no passing object, which includes
                // the case where no quiz was found.
                if (contentMode != ContentMode.LIGHT && (quiz == null ? null : quiz.passing) == null) {
                    quizViewState.showResult.j(Boolean.TRUE);
                }
                // Loading past results needs both a passing record and a lesson. quizState is read
                // again from the view model's state, which is the same object assigned above.
                if (((QuizViewState) quizViewModel.state).quizState != null && lesson != null) {
                    LessonQuizResultViewModel resultViewModel = quizViewModel.getResultViewModel();
                    String lessonId = lesson.id;
                    // The quiz id falls back to an empty string when fragments, its short quiz or
                    // its id is null. The lesson id must not be null.
                    String quizId = "";
                    if (fragments != null) {
                        ShortQuiz fragmentQuiz = fragments.shortQuiz;
                        if (fragmentQuiz != null) {
                            String fragmentQuizId = fragmentQuiz.id;
                            if (fragmentQuizId != null) {
                                quizId = fragmentQuizId;
                            }
                        }
                    }
                    DataLoadDispatcher dataLoadDispatcher = new DataLoadDispatcher(quizViewModel, 1);
                    int resultFlags = LessonQuizResultViewModel.DEFAULT_FLAGS;
                    Intrinsics.checkNotNull(lessonId, "lessonId");
                    // Starts loading the lesson's quiz result through the result view model. The
                    // loader is keyed by lesson id and quiz id, and the dispatcher is bound back
                    // to this view model.
                    resultViewModel.load(new LessonQuizResultLoader(resultViewModel, lessonId, quizId), dataLoadDispatcher, null);
                }
                break;
            default:
                // In the default branch the quiz is loaded by lesson id alone. The state holds no
                // lesson object, its lesson holder receives null, and no result load is started.
                BaseViewModel baseViewModel = (QuizViewModel) this.first;
                String lessonId2 = (String) this.second;
                ContentMode contentMode2 = (ContentMode) this.third;
                QuizQuery.Data data2 = (QuizQuery.Data) obj;
                int defaultKind2 = QuizViewModel.DEFAULT_KIND;
                Intrinsics.checkNotNull(baseViewModel, "this$0");
                Intrinsics.checkNotNull(lessonId2, "$lessonId");
                QuizViewState quizViewState2 = (QuizViewState) baseViewModel.state;
                QuizQuery.Quiz queryQuiz2 = data2.lesson.quiz;
                Quiz quiz2;
                QuizQuery.Node node2;
                QuizQuery.Node.Fragments nodeFragments2;
                if (queryQuiz2 != null && (node2 = queryQuiz2.node) != null && (nodeFragments2 = node2.fragments) != null) {
                    quiz2 = nodeFragments2.quiz;
                } else {
                    quiz2 = null;
                }
                Intrinsics.checkNotNull(quizViewState2, "vs");
                Intrinsics.checkNotNull(contentMode2, "contentMode");
                quizViewState2.progress = null;
                quizViewState2.lessonId = lessonId2;
                quizViewState2.lesson.j(null);
                Quiz.Passing passing2;
                Quiz.Passing.Fragments passingFragments2;
                QuizPassing quizPassing2;
                if (quiz2 != null && (passing2 = quiz2.passing) != null && (passingFragments2 = passing2.fragments) != null) {
                    quizPassing2 = passingFragments2.quizPassing;
                } else {
                    quizPassing2 = null;
                }
                quizViewState2.quizState = quizPassing2;
                w_2<String> toastMessage2 = quizViewState2.toastMessage;
                // The title is the quiz name, or an empty string when the quiz or its name is
                // missing.
                String title2 = "";
                if (quiz2 != null) {
                    String quizName = quiz2.name;
                    if (quizName != null) {
                        title2 = quizName;
                    }
                }
                toastMessage2.j(title2);
                // Unlike kind 5, the captured contentMode decides here: LIGHT suppresses the
                // result flag even when there is no passing.
                if (contentMode2 != ContentMode.LIGHT && (quiz2 != null ? quiz2.passing : null) == null) {
                    quizViewState2.showResult.j(Boolean.TRUE);
                }
                break;
        }
    }

    @Override
    public void invoke(Object obj) {
        ((PlaybackEventListener) obj).onPlaybackEvent();
    }
}
