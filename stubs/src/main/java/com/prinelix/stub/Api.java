/*
 * Stand-in for the app's server: the GraphQL side. graphql-java executes the app's own documents against
 * schema.graphqls (the types and fields those documents ask); content comes from data.json and what users
 * do is kept in memory for the run: phone sign-in codes and sessions, profile/onboarding/locale, quiz
 * passings scored against the stored correct answers, progress, reactions, bookmarks, friendships, read marks.
 * A purchase is recorded but never verified, so paid lessons stay locked.
 */
package com.prinelix.stub;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.execution.CoercedVariables;
import graphql.language.*;
import graphql.schema.*;
import graphql.schema.idl.*;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.SubmissionPublisher;
import java.util.concurrent.TimeUnit;
import org.reactivestreams.FlowAdapters;
import org.reactivestreams.Publisher;

final class Api {
    static final String COOKIE = "_uula_access_token";
    static final long AI_CHECK_MS = 1000; // how long an AI check of a written answer takes

    /** One HTTP request: its session cookie and headers in, a Set-Cookie out, and what follows once it is answered. */
    static final class Call {
        final String token, country, locale, version;
        String setCookie;
        final List<Runnable> afterAnswer = new ArrayList<>(); // e.g. an AI check's verdict, pushed over the socket
        Call(String token, String country, String locale, String version) { this.token = token; this.country = country; this.locale = locale; this.version = version; }
    }

    private final GraphQL graphQL;
    private final Map<String, Object> data;
    private final Map<String, String> documents = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> byId = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Set<String> testUsers = new HashSet<>();
    /** Students (user ids) a test marked subscribed; nothing but test code fills it, so by default nobody has a subscription. */
    final Set<String> subscribed = ConcurrentHashMap.newKeySet();

    // what users do, per process
    private final Map<String, Map<String, Object>> verifications = new ConcurrentHashMap<>(); // token -> {phone, code}
    private final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();         // userId -> user
    private final Map<String, String> sessions = new ConcurrentHashMap<>();                   // cookie -> userId
    private final Map<String, Map<String, Object>> passings = new ConcurrentHashMap<>();      // userId/quizId -> passing
    private final Map<String, Map<String, Object>> quizProgress = new ConcurrentHashMap<>();  // userId/quizId
    private final Map<String, Map<String, Object>> videoProgress = new ConcurrentHashMap<>(); // userId/videoId
    private final Map<String, String> reactions = new ConcurrentHashMap<>();                  // userId/contentId
    private final Map<String, Map<String, Object>> bookmarks = new ConcurrentHashMap<>();     // bookmarkId
    private final Map<String, Map<String, Object>> friendRequests = new ConcurrentHashMap<>();// requestId
    private final Set<String> friendships = ConcurrentHashMap.newKeySet();                    // "a|b"
    private final Set<String> readMarks = ConcurrentHashMap.newKeySet();                      // userId/kind/id
    private final Map<String, String> memoAnswers = new ConcurrentHashMap<>();                 // userId/cardId -> REMEMBER|FORGOT
    private final Set<String> memoGames = ConcurrentHashMap.newKeySet();                      // userId/cardId matched in the pairs game
    private final Set<String> materialsDone = ConcurrentHashMap.newKeySet();                  // userId/drabeRexId
    private final Map<String, List<Map<String, Object>>> activity = new ConcurrentHashMap<>(); // userId -> learning events
    private final List<Map<String, Object>> purchases = Collections.synchronizedList(new ArrayList<>());
    private final String streamSecret = UUID.randomUUID().toString();                          // signs join signatures
    // inbox, community and account: what students asked, reacted and set
    private final Map<String, Map<String, Object>> contentQuestions = new ConcurrentHashMap<>(); // questionId
    private final Map<String, Map<String, Object>> discussions = new ConcurrentHashMap<>();      // discussionId
    private final Map<String, String> questionReactions = new ConcurrentHashMap<>();             // userId/questionId -> LIKED|DISLIKED
    private final Set<String> hiddenActivity = ConcurrentHashMap.newKeySet();                   // userId/friendId the user hides activity from
    private final List<Map<String, Object>> eventQuestions = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, SubmissionPublisher<Object>> feeds = new ConcurrentHashMap<>();    // userId/subscription field -> its events
    private final java.util.concurrent.atomic.AtomicInteger nextId = new java.util.concurrent.atomic.AtomicInteger(1000);

    @SuppressWarnings("unchecked")
    Api() {
        try {
            data = StubServer.JSON.readValue(Api.class.getResourceAsStream("/data.json"), Map.class);
            TypeDefinitionRegistry reg = new SchemaParser().parse(new InputStreamReader(
                    Api.class.getResourceAsStream("/schema.graphqls"), StandardCharsets.UTF_8));
            graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(reg, wiring(reg))).build();
        } catch (Exception e) { throw new IllegalStateException(e); }
        for (String p : System.getProperty("stub.testUsers", "").split(",")) if (!p.isBlank()) testUsers.add(digits(p));
        index();
        indexExamsAndPractice();
        seedStudents();
    }

    // ---------------------------------------------------------------- request handling and APQ

    @SuppressWarnings("unchecked")
    Map<String, Object> execute(Map<String, Object> req, Call call) {
        Object r = run(req, call);
        return r instanceof ExecutionResult er ? er.toSpecification() : (Map<String, Object>) r;
    }

    /** A subscription document from the socket: the Publisher of its events' results, or the errors it can't run with. */
    Object subscribe(Map<String, Object> req, Call call) {
        Object r = run(req, call);
        return r instanceof ExecutionResult er ? er.getData() instanceof Publisher<?> p ? p : er.toSpecification() : r;
    }

    @SuppressWarnings("unchecked")
    private Object run(Map<String, Object> req, Call call) {
        String query = (String) req.get("query");
        Map<String, Object> ext = (Map<String, Object>) req.getOrDefault("extensions", Map.of());
        Map<String, Object> pq = ext == null ? null : (Map<String, Object>) ext.get("persistedQuery");
        if (pq != null) {
            String hash = (String) pq.get("sha256Hash");
            if (query == null) query = documents.get(hash);
            else if (sha256(query).equals(hash)) documents.put(hash, query);
            if (query == null) return Map.of("errors", List.of(Map.of("message", "PersistedQueryNotFound",
                    "extensions", Map.of("code", "PERSISTED_QUERY_NOT_FOUND"))));
        }
        if (query == null) return Map.of("errors", List.of(Map.of("message", "no query")));
        // -Dstub.maintenance=true: the server is under maintenance until the setting is cleared
        if (Boolean.getBoolean("stub.maintenance")) return Map.of("errors", List.of(Map.of("message", "Maintenance",
                "extensions", Map.of("reason", "MAINTENANCE_MODE"))));
        Map<String, Object> vars = (Map<String, Object>) req.get("variables");
        return graphQL.execute(ExecutionInput.newExecutionInput().query(query)
                .operationName((String) req.get("operationName")).variables(vars == null ? Map.of() : vars)
                .graphQLContext(Map.of("call", call)).build());
    }

    Object userOf(String token) { return token == null ? null : users.get(sessions.get(token)); }

    // ---------------------------------------------------------------- wiring

    private RuntimeWiring wiring(TypeDefinitionRegistry reg) {
        RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring();
        DataFetcher<Object> dflt = env -> {
            Object src = env.getSource();
            String f = env.getField().getName();
            if (src instanceof Map<?, ?> m && m.containsKey(f)) return m.get(f);
            String t = GraphQLTypeUtil.unwrapAll(env.getFieldType()).getName();
            return t.endsWith("Scope") || t.equals("ResponseQueryV2") ? new HashMap<String, Object>() : null;
        };
        w.codeRegistry(GraphQLCodeRegistry.newCodeRegistry().defaultDataFetcher(env -> dflt));
        TypeResolver byTypename = env -> env.getSchema().getObjectType(String.valueOf(((Map<?, ?>) env.getObject()).get("__typename")));
        for (TypeDefinition<?> t : reg.types().values())
            if (t instanceof UnionTypeDefinition || t instanceof InterfaceTypeDefinition)
                w.type(TypeRuntimeWiring.newTypeWiring(t.getName()).typeResolver(byTypename));
        for (String s : reg.scalars().keySet())
            if (!ScalarInfo.isGraphqlSpecifiedScalar(s)) w.scalar(passThrough(s));
        Map<String, DataFetcher<?>> f = new HashMap<>();
        fetchers(f);
        // every subscription field: the signed-in student's events of that field, as push sends them
        ((ObjectTypeDefinition) reg.getType("Subscription").orElseThrow()).getFieldDefinitions()
                .forEach(d -> f.putIfAbsent("Subscription." + d.getName(), this::feed));
        f.forEach((k, v) -> { String[] p = k.split("\\."); w.type(p[0], b -> b.dataFetcher(p[1], v)); });
        return w.build();
    }

    private static GraphQLScalarType passThrough(String name) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override public Object serialize(Object v, GraphQLContext c, Locale l) { return v; }
            @Override public Object parseValue(Object v, GraphQLContext c, Locale l) { return v; }
            @Override public Object parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) { return literal(v, vars); }
        }).build();
    }

    private static Object literal(Value<?> v, CoercedVariables vars) {
        if (v instanceof StringValue s) return s.getValue();
        if (v instanceof IntValue i) return i.getValue();
        if (v instanceof FloatValue d) return d.getValue();
        if (v instanceof BooleanValue b) return b.isValue();
        if (v instanceof EnumValue e) return e.getName();
        if (v instanceof VariableReference r) return vars.get(r.getName());
        if (v instanceof ArrayValue a) { List<Object> l = new ArrayList<>(); a.getValues().forEach(x -> l.add(literal(x, vars))); return l; }
        if (v instanceof ObjectValue o) { Map<String, Object> m = new LinkedHashMap<>(); o.getObjectFields().forEach(x -> m.put(x.getName(), literal(x.getValue(), vars))); return m; }
        return null;
    }

    // ---------------------------------------------------------------- content index

    @SuppressWarnings("unchecked")
    private void index() {
        for (Map<String, Object> g : list(data.get("grades"))) {
            byId.put((String) g.get("id"), g);
            g.putIfAbsent("level", obj("education", obj("englishName", g.get("educationName"))));
            for (Map<String, Object> d : list(g.get("departments"))) byId.put((String) d.get("id"), d);
        }
        for (Map<String, Object> c : list(data.get("countries"))) {
            byId.put((String) c.get("id"), c);
            for (Map<String, Object> s : list(c.get("schools"))) {
                List<Object> grades = new ArrayList<>();
                for (Object id : list(s.get("gradeIds"))) grades.add(byId.get(id));
                s.put("grades", grades);
                byId.put((String) s.get("id"), s);
            }
        }
        for (Map<String, Object> a : list(data.get("avatars"))) byId.put((String) a.get("id"), a);
        for (Map<String, Object> course : list(data.get("courses"))) {
            byId.put((String) course.get("id"), course);
            course.put("grade", byId.get(list(course.get("gradeIds")).get(0)));
            List<Map<String, Object>> terms = list(course.get("terms"));
            course.put("defaultTerm", terms.get(0));
            course.put("lastOpenTerm", terms.get(0));
            List<Object> teachers = new ArrayList<>();
            for (Object slug : list2(course.get("teacherSlugs")))
                list(data.get("teachers")).stream().filter(t -> t.get("slug").equals(slug)).findFirst().ifPresent(teachers::add);
            course.put("teacherProfiles", teachers);
            int videos = 0, quizzes = 0, materials = 0;
            for (Map<String, Object> term : terms) {
                byId.put((String) term.get("id"), term);
                term.put("course", course);
                term.putIfAbsent("studyGuides", List.of());
                term.putIfAbsent("fastTracks", List.of());
                for (Map<String, Object> ft : list(term.get("fastTracks"))) {
                    byId.put((String) ft.get("id"), ft);
                    ft.put("term", term);
                    for (Map<String, Object> ch : list(ft.get("fastTrackChapters"))) ch.put("fastTrackId", ft.get("id"));
                }
                term.putIfAbsent("availablePractice", false);
                for (Map<String, Object> guide : list(term.get("studyGuides"))) {
                    byId.put((String) guide.get("id"), guide);
                    guide.put("__typename", "LannoZa"); guide.put("term", term);
                }
                for (Map<String, Object> ch : list(term.get("chapters"))) {
                    byId.put((String) ch.get("id"), ch);
                    for (Map<String, Object> lesson : list(ch.get("lessons"))) {
                        byId.put((String) lesson.get("id"), lesson);
                        lesson.put("chapter", ch); lesson.put("term", term); lesson.put("course", course);
                        if (Boolean.TRUE.equals(lesson.get("free")) && !term.containsKey("freePreviewLesson")) term.put("freePreviewLesson", lesson);
                        for (Map<String, Object> content : list(lesson.get("contents"))) {
                            byId.put((String) content.get("id"), content);
                            content.put("lessonV2", lesson); content.put("lesson", lesson); content.put("course", course);
                            content.put("linkedContentV2", lesson);
                            for (Map<String, Object> q : list(content.get("questions"))) {
                                byId.put((String) q.get("id"), q);
                                q.put("__typename", "Question"); q.put("lesson", lesson); q.put("quiz", content);
                            }
                            if ("Quiz".equals(content.get("__typename"))) content.put("questionsCount", list(content.get("questions")).size());
                        }
                        for (Map<String, Object> card : list(lesson.get("memoCards"))) { card.put("kind", "MemoCard"); byId.put((String) card.get("id"), card); }
                        lesson.put("__typename", "Lesson");
                        lesson.put("materialCounts", Map.of("videos", count(lesson, "Video"), "quizzes", count(lesson, "Quiz"), "offlineMaterials", count(lesson, "DrabeRex")));
                        videos += count(lesson, "Video"); quizzes += count(lesson, "Quiz"); materials += count(lesson, "DrabeRex");
                    }
                }
            }
            course.put("materialCounts", Map.of("videos", videos, "quizzes", quizzes, "offlineMaterials", materials));
        }
        for (Map<String, Object> v : list(data.get("videos"))) { // separate videos: a course's, in no lesson
            byId.put((String) v.get("id"), v);
            v.put("course", byId.get(v.get("courseId")));
        }
        for (Map<String, Object> g : list(data.get("storyGroups")))
            for (Map<String, Object> st : list(g.get("stories"))) {
                Map<String, Object> quiz = (Map<String, Object>) st.get("quiz"); // a quiz story's questions
                if (quiz == null) continue;
                byId.put((String) quiz.get("id"), quiz);
                quiz.put("questionsCount", list(quiz.get("questions")).size());
                for (Map<String, Object> q : list(quiz.get("questions"))) {
                    byId.put((String) q.get("id"), q);
                    q.put("__typename", "Question"); q.put("quiz", quiz);
                }
            }
        for (Map<String, Object> e : list(data.get("calendarEvents"))) {
            e.put("course", byId.get(e.get("courseId")));
            e.putIfAbsent("canAskQuestions", false); e.putIfAbsent("canUserAskQuestions", false);
            e.putIfAbsent("streamFree", false); e.putIfAbsent("streamRecordWillBeAvailable", false);
            if (e.get("startedMinutesAgo") instanceof Number n) e.put("startAt", java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).minusMinutes(n.longValue()).withNano(0).toString());
        }
    }

    private static int count(Map<String, Object> lesson, String type) {
        return (int) list(lesson.get("contents")).stream().filter(c -> type.equals(c.get("__typename"))).count();
    }

    // ---------------------------------------------------------------- fetchers

    private void fetchers(Map<String, DataFetcher<?>> f) {
        // system
        f.put("SystemQScope.isAppSupported", env -> supported(call(env).version, System.getProperty("stub.minAppVersion")));
        f.put("SystemQScope.htmlStylesUrl", env -> data.get("htmlStylesUrl"));
        f.put("SystemQScope.phoneCountries", env -> data.get("phoneCountries"));
        f.put("SystemQScope.countries", env -> data.get("countries"));
        f.put("SystemQScope.abTests", env -> { Map<String, Object> u = user(env); return u == null ? List.of() : list(u.get("abTests")); });
        f.put("SystemQScope.applicationSettings", env -> obj("__typename", "ApplicationSettings"));
        f.put("SystemUserQScope.avatars", env -> data.get("avatars"));
        f.put("SystemUserQScope.backgroundColors", env -> data.get("backgroundColors"));
        f.put("SystemQScope.currentCountry", env -> {
            Call call = call(env);
            Map<String, Object> u = user(env);
            Map<String, Object> country = u != null && u.get("countryId") != null ? byId.get(u.get("countryId")) : null;
            if (country == null) for (Map<String, Object> c : list(data.get("countries")))
                if (c.get("code").equals(call.country)) country = c;
            if (country == null) country = list(data.get("countries")).get(0);
            return obj("country", country, "currentLocale", locale(u != null ? (String) u.get("locale") : call.locale),
                    "currentTime", java.time.OffsetDateTime.now().toString());
        });
        // sign-in by phone code
        f.put("AccountEnterMScope.submitPhone", env -> submitPhone(arg(env, "input")));
        f.put("AccountMScope.resendVerificationCode", env -> {
            Map<String, Object> v = verifications.get(String.valueOf(arg(env, "input").get("verificationToken")));
            if (v == null) return problem("Problem", "Verification expired");
            issueCode(v);
            return obj("__typename", "AccountResendVerificationCodeSuccess", "verification", verification(v));
        });
        f.put("AccountEnterMScope.byOtp", this::byOtp);
        f.put("AccountMScope.signOutV2", env -> {
            Call call = call(env);
            if (call.token != null) sessions.remove(call.token);
            call.setCookie = COOKIE + "=; Path=/; Max-Age=0; HttpOnly";
            return obj("__typename", "AccountSignOutV2Success");
        });
        f.put("AccountMScope.destroy", env -> {
            Map<String, Object> u = need(env);
            users.remove(u.get("id"));
            sessions.values().removeIf(id -> id.equals(u.get("id")));
            return obj("__typename", "AccountDestroySuccess");
        });
        // current user, onboarding, locale, profile
        f.put("AccountQScope.currentUser", env -> { Map<String, Object> u = user(env); return u == null ? null : userView(u); });
        f.put("AccountOnboardingMScope.setCountry", env -> setUser(env, "AccountOnboardingSetCountry", "countryId", "countryId"));
        f.put("AccountOnboardingMScope.setGrade", env -> setUser(env, "AccountOnboardingSetGrade", "gradeId", "gradeId"));
        f.put("AccountOnboardingMScope.setDepartment", env -> setUser(env, "AccountOnboardingSetDepartment", "departmentId", "departmentId"));
        f.put("AccountOnboardingMScope.setUserInfo", env -> {
            Map<String, Object> in = arg(env, "input");
            String name = (String) in.get("fullName");
            if (name == null || name.isBlank()) return formProblem("fullName", "Name is required");
            Map<String, Object> u = need(env);
            u.put("fullName", name.trim());
            if (in.get("avatarId") != null && byId.get(String.valueOf(in.get("avatarId"))) == null) return formProblem("avatarId", "Unknown avatarId");
            if (in.get("avatarId") != null) u.put("avatarId", in.get("avatarId"));
            return obj("__typename", "AccountOnboardingSetUserInfoSuccess", "user", userView(u));
        });
        f.put("AccountMScope.setLocale", env -> {
            Map<String, Object> u = need(env);
            u.put("locale", arg(env, "input").get("locale"));
            return obj("__typename", "AccountSetLocaleSuccess", "user", userView(u));
        });
        f.put("AccountMScope.updateProfile", env -> {
            Map<String, Object> u = need(env);
            @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) arg(env, "input").get("params");
            if (p != null) for (String k : List.of("avatarId", "departmentId", "gradeId", "schoolId"))
                if (p.get(k) != null && byId.get(String.valueOf(p.get(k))) == null) return formProblem(k, "Unknown " + k);
            Object name = p != null && p.get("fullName") != null ? p.get("fullName") : u.get("fullName");
            if (name == null || String.valueOf(name).isBlank()) return formProblem("fullName", "Name is required"); // refused: nothing is stored
            boolean gradeChanged = p != null && p.get("gradeId") != null && !p.get("gradeId").equals(u.get("gradeId"));
            if (p != null) for (String k : List.of("avatarId", "backgroundColor", "departmentId", "fullName", "gradeId", "locale", "schoolId"))
                if (p.get(k) != null) u.put(k, p.get(k));
            // a new grade keeps the department only when the grade has it (the app sends none for a grade without departments)
            if (p != null && p.get("gradeId") != null && !list(((Map<?, ?>) byId.getOrDefault(u.get("gradeId"), Map.of())).get("departments")).contains(byId.get(String.valueOf(u.get("departmentId")))))
                u.remove("departmentId");
            if (gradeChanged) push(u.get("id"), "userGradeChanged", obj("updatedAt", java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString()));
            return obj("__typename", "AccountUpdateProfileSuccess", "user", userView(u));
        });
        f.put("AccountCurrentUserCommunitySettingsMScope.updateProfileVisibility", env -> {
            Map<String, Object> u = need(env);
            u.put("isProfileVisible", arg(env, "input").get("visible"));
            return obj("__typename", "AccountCurrentUserCommunitySettingsUpdateProfileVisibilitySuccess");
        });
        // home and content
        f.put("HomeQScope.courses", env -> {
            Map<String, Object> u = user(env);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : list(data.get("courses")))
                if (u == null || u.get("gradeId") == null || list(c.get("gradeIds")).contains(u.get("gradeId"))) out.add(c);
            return out;
        });
        f.put("HomeQScope.promoBanners", env -> List.of());
        f.put("HomeQScope.bundleReminders", env -> List.of());
        f.put("HomeQScope.storiesV2", env -> obj("list", storyGroups(env)));
        f.put("DailyGoalsQScope.userDailyGoal", env -> dailyGoal(need(env)));
        f.put("DailyGoalsQScope.hasNewNotification", env -> {
            Map<String, Object> u = user(env);
            return u != null && !readMarks.contains(u.get("id") + "/dailyGoals/all");
        });
        // streaks: a day counts when the student learned something that day (a finished video, a right answer, a card)
        f.put("AccountQScope.streak", env -> streak(need(env)));
        // statistics: the student's finished videos, right answers and watched time, beside all students'
        f.put("AccountQScope.statistics", env -> statistics(need(env)));
        // shop: the courses of a grade (and department), the grade and department asked
        f.put("ShopQScope.coursesV2", env -> {
            Object grade = env.getArgument("gradeId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : list(data.get("courses")))
                if (grade == null || "".equals(grade) || list2(c.get("gradeIds")).contains(grade)) out.add(c);
            return out;
        });
        f.put("ShopQScope.psgPacks", env -> List.of());
        // instructions hub: the data file's feature highlights, new until the student marks one watched
        f.put("FeatureHighlightsQScope.list", env -> list(data.get("featureHighlights")));
        f.put("FeatureHighlightsQScope.item", env -> {
            Object id = env.getArgument("id");
            return list(data.get("featureHighlights")).stream().filter(h -> h.get("id").equals(id)).findFirst().orElseThrow(() -> new IllegalArgumentException("Instruction not found"));
        });
        f.put("FeatureHighlightsQScope.hasHighlights", env -> !list(data.get("featureHighlights")).isEmpty());
        f.put("FeatureHighlightsQScope.hasNewHighlights", env -> {
            Map<String, Object> u = user(env);
            return u != null && list(data.get("featureHighlights")).stream().anyMatch(h -> !readMarks.contains(u.get("id") + "/featureHighlight/" + h.get("id")));
        });
        f.put("FeatureHighlight.status", env -> {
            Map<String, Object> u = user(env);
            return u != null && readMarks.contains(u.get("id") + "/featureHighlight/" + ((Map<?, ?>) env.getSource()).get("id")) ? "WATCHED" : "NEW";
        });
        f.put("TeacherProfileQScope.bySlug", env -> {
            Object slug = env.getArgument("slug");
            return list(data.get("teachers")).stream().filter(t -> t.get("slug").equals(slug)).findFirst().orElse(null);
        });
        // calendar: the data file's public events that start inside the asked range
        f.put("CalendarQScope.eventsV3", env -> {
            java.time.Instant from = instant(env.getArgument("startAt")), to = instant(env.getArgument("endAt"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : list(data.get("calendarEvents"))) {
                java.time.Instant at = instant(e.get("startAt"));
                if ((from == null || !at.isBefore(from)) && (to == null || at.isBefore(to))) out.add(e);
            }
            out.sort(Comparator.comparing(e -> instant(e.get("startAt"))));
            return out;
        });
        f.put("CalendarQScope.eventV3", env -> {
            Object id = env.getArgument("id");
            return list(data.get("calendarEvents")).stream().filter(e -> e.get("id").equals(id)).findFirst().orElseThrow(() -> new IllegalArgumentException("Event not found"));
        });
        // memo cards: a lesson's flashcards with the student's answers; the forgotten ones are those last answered FORGOT
        f.put("Lesson.hasMemorize", env -> !list(((Map<?, ?>) env.getSource()).get("memoCards")).isEmpty());
        f.put("Term.availableMemoCardCollectionsV2", env -> list(((Map<?, ?>) env.getSource()).get("chapters")).stream()
                .flatMap(ch -> list(ch.get("lessons")).stream()).anyMatch(l -> !list(l.get("memoCards")).isEmpty()));
        f.put("Lesson.memorize", env -> {
            Map<String, Object> l = env.getSource();
            return list(l.get("memoCards")).isEmpty() ? null
                    : obj("flashCardsCollection", obj("lesson", l), "forgottenFlashCardsCollection", obj("lesson", l), "matchingPairsCollection", obj("lesson", l));
        });
        f.put("FlashCardsCollection.cards", env -> page(memoCards(env, null)));
        f.put("FlashCardsCollection.cardsCount", env -> memoCards(env, null).size());
        f.put("FlashCardsCollection.rememberedCount", env -> memoCards(env, "REMEMBER").size());
        f.put("ForgottenFlashCardsLessonCollection.cards", env -> page(memoCards(env, "FORGOT")));
        f.put("ForgottenFlashCardsLessonCollection.cardsCount", env -> memoCards(env, "FORGOT").size());
        f.put("CourseMemoCardMScope.submitAnswer", env -> {
            Map<String, Object> u = need(env), in = arg(env, "input");
            Map<String, Object> card = byId.get(String.valueOf(in.get("id")));
            if (card == null || !"MemoCard".equals(card.get("kind"))) throw new IllegalArgumentException("Memo card not found");
            String answer = String.valueOf(in.get("answer"));
            memoAnswers.put(u.get("id") + "/" + card.get("id"), answer);
            if (answer.equals("REMEMBER")) learned(u, "REMEMBERED_MEMO_CARD", card.get("id"));
            return obj("__typename", "SubmitAnswerMemoCardSuccess", "memoCard", memoCardView(u, card));
        });
        f.put("ShopQScope.grade", env -> {
            Map<String, Object> g = byId.get(String.valueOf((Object) env.getArgument("id")));
            return list(data.get("grades")).contains(g) ? g : null;
        });
        f.put("ShopQScope.department", env -> {
            Map<String, Object> d = byId.get(String.valueOf((Object) env.getArgument("id")));
            for (Map<String, Object> g : list(data.get("grades"))) if (list(g.get("departments")).contains(d)) return d;
            return null;
        });
        f.put("Course.userSubscription", env -> { // no purchase is ever verified here: only a student a test marked has one
            Map<String, Object> u = user(env);
            return u == null || !subscribed.contains(u.get("id")) ? null : obj("__typename", "UserSubscription", "status", "ACTIVE", "expires", true,
                    "expiresOn", java.time.LocalDate.now().plusYears(1).toString(), "timeRemaining", "365 days", "isBundleSubscription", false);
        });
        f.put("CourseQScope.item", env -> find(env, "Course"));
        f.put("CourseQScope.term", env -> list(data.get("courses")).stream().flatMap(c -> list(c.get("terms")).stream())
                .filter(t -> t.get("id").equals(env.getArgument("id"))).findFirst().orElseThrow(() -> new IllegalArgumentException("Term not found")));
        f.put("CourseQScope.lesson", env -> find(env, "Lesson"));
        f.put("CourseQScope.video", env -> find(env, "Video"));
        f.put("CourseLessonScopeQScope.quiz", env -> find(env, "Quiz"));
        f.put("CourseLessonScopeQuizScopeQScope.question", env -> find(env, "Question"));
        f.put("Lesson.completed", env -> lessonScore(env, env.getSource()) != null);
        f.put("Lesson.progress", env -> {
            Integer score = lessonScore(env, env.getSource());
            Map<String, Object> l = env.getSource();
            return score == null ? null : obj("id", l.get("id"), "status", "COMPLETED", "score", score);
        });
        f.put("Video.streamManifest", env -> ((Map<?, ?>) env.getSource()).get("streamManifest")); // the file server refuses a locked video's media
        f.put("Video.progress", env -> videoProgress.get(key(env, env.getSource())));
        f.put("Video.practiceProgress", env -> videoPractice(env, env.getSource()));
        f.put("Video.flashCardsCollection", env -> { // its lesson's memo cards, which its practice progress counts
            Map<?, ?> l = (Map<?, ?>) ((Map<?, ?>) env.getSource()).get("lesson");
            return l == null || list(l.get("memoCards")).isEmpty() ? null : obj("lesson", l);
        });
        f.put("Video.userReaction", env -> reactions.get(key(env, env.getSource())));
        f.put("Quiz.userReaction", env -> reactions.get(key(env, env.getSource())));
        f.put("DrabeRex.userReaction", env -> reactions.get(key(env, env.getSource())));
        f.put("Quiz.passing", env -> passings.get(key(env, env.getSource())));
        f.put("Quiz.progress", env -> quizProgress.get(key(env, env.getSource())));
        f.put("Question.answers", env -> { // the answer list without which-is-correct
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : list(((Map<?, ?>) env.getSource()).get("answers"))) out.add(obj("__typename", "TextAnswer", "id", a.get("id"), "text", a.get("text")));
            return out;
        });
        // quizzes: start, answer (scored against the stored correct answers), exit (by the passing's id)
        f.put("CourseLessonQuizMScope.start", this::startQuiz);
        f.put("CourseLessonQuizMScope.submitChoiceAnswer", this::submitChoice);
        f.put("CourseLessonQuizMScope.exit", env -> {
            Map<String, Object> u = need(env), p = ownPassing(u, arg(env, "input").get("id"));
            passings.remove(u.get("id") + "/" + p.get("quizId"));
            return obj("__typename", "CourseLessonQuizExitSuccess");
        });
        // progress and reactions
        f.put("CourseLessonVideoMScope.storeWatchedSecondsV2", env -> {
            Map<String, Object> in = arg(env, "input");
            Map<String, Object> video = byId.get(String.valueOf(in.get("id")));
            Object s = in.get("watchedSeconds") != null ? in.get("watchedSeconds") : in.get("seconds");
            if (video == null || !(s instanceof Number n) || n.intValue() < 0)
                return problem("StoreWatchedSecondsInvalidSecondsProblem", "Invalid seconds");
            int dur = ((Number) video.get("duration")).intValue();
            Map<String, Object> before = videoProgress.get(need(env).get("id") + "/" + video.get("id"));
            int sec = Math.min(n.intValue() + (before == null ? 0 : ((Number) before.get("seconds")).intValue()), dur); // each chunk adds up
            boolean done = sec >= dur * 9 / 10;
            if (done && (before == null || !Boolean.TRUE.equals(before.get("finished")))) learned(need(env), "WATCHED_VIDEO", video.get("id"));
            videoProgress.put(need(env).get("id") + "/" + video.get("id"), obj("seconds", sec, "finished", done,
                    "readyForPractice", done, "status", done ? "COMPLETED" : "STARTED"));
            return obj("__typename", "CourseLessonVideoStoreWatchedSecondsV2Success", "queryV2", new HashMap<>());
        });
        f.put("CourseLessonContentMScope.like", env -> react(env, "Like", "LIKED"));
        f.put("CourseLessonContentMScope.dislike", env -> react(env, "Dislike", "DISLIKED"));
        f.put("CourseLessonContentMScope.removeUserReaction", env -> react(env, "RemoveUserReaction", null));
        // bookmarks
        f.put("CourseContentBookmarksMScope.create", env -> {
            Map<String, Object> u = need(env), in = arg(env, "input");
            @SuppressWarnings("unchecked") Map<String, Object> ref = (Map<String, Object>) in.get("content");
            Map<String, Object> content = ref == null ? null : byId.get(String.valueOf(ref.get("id")));
            if (content == null) return problem("Problem", "Content not found");
            String id = UUID.randomUUID().toString();
            Map<String, Object> b = obj("__typename", "ContentBookmark", "id", id, "userId", u.get("id"), "text", in.get("text"),
                    "videoStartSeconds", in.get("videoStartSeconds"), "canUpdate", true, "isContentAvailable", true,
                    "isContentUpdated", false, "content", preview(content), "termId", ((Map<?, ?>) ((Map<?, ?>) content.get("lessonV2")).get("term")).get("id"),
                    "courseId", ((Map<?, ?>) content.get("course")).get("id"));
            bookmarks.put(id, b);
            return obj("__typename", "CourseContentBookmarksCreateSuccess", "bookmark", b);
        });
        f.put("CourseContentBookmarksMScope.update", env -> {
            Map<String, Object> b = ownBookmark(env);
            if (b == null) return formProblem("id", "Bookmark not found");
            Map<String, Object> in = arg(env, "input");
            if (in.containsKey("text")) b.put("text", in.get("text"));
            return obj("__typename", "CourseContentBookmarksUpdateSuccess", "bookmark", b);
        });
        f.put("CourseContentBookmarksMScope.destroy", env -> {
            Map<String, Object> b = ownBookmark(env);
            if (b == null) throw new IllegalArgumentException("Bookmark not found");
            bookmarks.remove(b.get("id"));
            return obj("__typename", "CourseContentBookmarksDestroySuccess", "bookmark", b);
        });
        f.put("CourseContentBookmarksMScope.markAsRead", env -> {
            Map<String, Object> b = ownBookmark(env);
            if (b == null) throw new IllegalArgumentException("Bookmark not found");
            b.put("isContentUpdated", false);
            return obj("__typename", "CourseContentBookmarksMarkAsReadSuccess", "bookmark", b);
        });
        f.put("CourseContentBookmarksQScope.list", env -> {
            Object uid = need(env).get("id");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : bookmarks.values())
                if (b.get("userId").equals(uid) && (env.getArgument("termId") == null || b.get("termId").equals(env.getArgument("termId")))) out.add(b);
            return obj("nodes", out, "pageInfo", obj("hasNextPage", false, "hasPreviousPage", false));
        });
        // whether any of the student's bookmarks in the course lost its content (those are listed as unlinked)
        f.put("CourseContentBookmarksQScope.hasDestroyed", env -> {
            Object uid = need(env).get("id");
            for (Map<String, Object> b : bookmarks.values())
                if (b.get("userId").equals(uid) && b.get("unlinkedContent") != null && b.get("courseId").equals(env.getArgument("courseId"))) return true;
            return false;
        });
        f.put("Quiz.bookmarks", this::contentBookmarks);
        f.put("Video.bookmarks", this::contentBookmarks);
        f.put("Quiz.bookmarksCount", env -> list(contentBookmarks(env).get("nodes")).size());
        f.put("Video.bookmarksCount", env -> list(contentBookmarks(env).get("nodes")).size());
        f.put("Quiz.canNewBookmark", env -> user(env) != null);
        f.put("Video.canNewBookmark", env -> user(env) != null);
        f.put("Video.canNewContentQuestionValue", env -> user(env) != null);
        f.put("Video.canCreateContentQuestionValue", env -> user(env) != null);
        f.put("Video.contentQuestionsCount", env -> questionsOn(((Map<?, ?>) env.getSource()).get("id")).size());
        f.put("Video.questions", env -> videoQuestions(((Map<?, ?>) env.getSource()).get("id")));
        f.put("Video.teacherContentAnswersCount", env -> 0); // nor content questions for a teacher to answer
        f.put("Video.canCreateFeedback", env -> user(env) != null);
        f.put("Video.videoReferences", env -> videoReferences(env, env.getSource())); // the data file's, if any
        // a question's own bookmarks and flags; no content questions are kept here, and the data
        // file may give a question its difficulty, core and past-exam marks
        f.put("Question.bookmarks", this::contentBookmarks);
        f.put("Question.bookmarksCount", env -> list(contentBookmarks(env).get("nodes")).size());
        f.put("Question.canNewBookmark", env -> user(env) != null);
        f.put("Question.canNewContentQuestionValue", env -> user(env) != null);
        f.put("Question.canCreateContentQuestionValue", env -> user(env) != null);
        f.put("Question.contentQuestionsCount", env -> questionsOn(((Map<?, ?>) env.getSource()).get("id")).size());
        f.put("Question.difficulty", env -> ((Map<?, ?>) env.getSource()).get("difficulty") instanceof Number n ? n : 1);
        f.put("Question.core", env -> Boolean.TRUE.equals(((Map<?, ?>) env.getSource()).get("core")));
        f.put("Question.usedInPastExam", env -> Boolean.TRUE.equals(((Map<?, ?>) env.getSource()).get("usedInPastExam")));
        f.put("Quiz.thumbnailImage", env -> thumbnail(env.getSource()));
        f.put("Quiz.canCreateFeedback", env -> user(env) != null);
        f.put("CourseLessonVideoMScope.open", env -> opened(env, "Video", "CourseLessonVideoOpenSuccess"));
        f.put("SystemLearningMScope.startV2", env -> {
            @SuppressWarnings("unchecked") Map<String, Object> c = (Map<String, Object>) arg(env, "input").get("content");
            need(env);
            if (c == null || byId.get(String.valueOf(c.get("id"))) == null) throw new IllegalArgumentException("Content not found");
            Object id = need(env).get("id"); // the student's other devices (sessions) are told
            sessions.forEach((token, user) -> { if (user.equals(id) && !token.equals(call(env).token)) push(id, "learningStartedOnAnotherDeviceV2/" + token, obj("ok", true)); });
            return obj("__typename", "SystemLearningStartV2Success");
        });
        f.put("SystemLearningMScope.stop", env -> { need(env); return obj("__typename", "SystemLearningStopSuccess"); });
        f.put("CourseLessonVideoMScope.createFeedback", env -> opened(env, "Video", "CourseLessonVideoCreateFeedbackSuccess"));
        f.put("CourseLessonQuizMScope.createFeedback", env -> opened(env, "Quiz", "CourseLessonQuizCreateFeedbackSuccess"));
        f.put("CourseLessonDrabeRexMScope.createFeedback", env -> opened(env, "DrabeRex", "CourseLessonDrabeRexCreateFeedbackSuccess"));
        // memo cards: the matching pairs game (a card is passed once matched) and starting a lesson's cards again
        f.put("MatchingPairsCollection.cards", env -> page(memoCards(env, null)));
        f.put("MatchingPairsCollection.cardsCount", env -> memoCards(env, null).size());
        f.put("MatchingPairsCollection.passedCount", env -> (int) memoCards(env, null).stream().filter(c -> Boolean.TRUE.equals(c.get("memoGameCompleted"))).count());
        f.put("CourseMemoCardMScope.completeMemoGame", env -> {
            Map<String, Object> u = need(env);
            for (Object id : list2(arg(env, "input").get("memoCardIds")))
                if (!"MemoCard".equals(((Map<?, ?>) byId.getOrDefault(String.valueOf(id), Map.of())).get("kind"))) throw new IllegalArgumentException("Memo card not found: " + id);
            for (Object id : list2(arg(env, "input").get("memoCardIds"))) memoGames.add(u.get("id") + "/" + id);
            return obj("__typename", "CourseMemoCardCompleteMemoGameSuccess");
        });
        f.put("CourseLessonMScope.resetMemoCardAnswers", env -> {
            Map<String, Object> lesson = byId.get(String.valueOf(arg(env, "input").get("lessonId")));
            if (lesson == null || !"Lesson".equals(lesson.get("__typename"))) throw new IllegalArgumentException("Lesson not found");
            forget(need(env), lesson);
            return obj("__typename", "CourseLessonResetMemoCardAnswersSuccess");
        });
        f.put("CourseLessonVideoPracticeMScope.resetMemorizePractice", env -> {
            Map<String, Object> video = byId.get(String.valueOf(arg(env, "input").get("videoId")));
            if (video == null || !"Video".equals(video.get("__typename"))) throw new IllegalArgumentException("Video not found");
            if (video.get("lesson") instanceof Map<?, ?> lesson) forget(need(env), (Map<String, Object>) lesson);
            return obj("__typename", "CourseLessonVideoPracticeResetMemorizePracticeSuccess");
        });
        // fast tracks: a term's short way through some of its lessons, in their order; the student's last one is kept per term
        f.put("FastTrackChapter.lessons", env -> {
            Map<String, Object> ch = env.getSource();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object id : list2(ch.get("lessonIds"))) out.add(fastTrackLesson(byId.get(ch.get("fastTrackId")), byId.get(id)));
            return out;
        });
        f.put("CourseFastTrackScopeQScope.fastTrackLesson", env -> {
            Map<String, Object> in = arg(env, "fastTrackLessonId"), ft = byId.get(String.valueOf(in.get("fastTrackId")));
            if (ft == null || !list(((Map<?, ?>) ft.get("term")).get("fastTracks")).contains(ft) || !fastTrackLessonIds(ft).contains(in.get("lessonId")))
                throw new IllegalArgumentException("Fast track lesson not found");
            return fastTrackLesson(ft, byId.get(in.get("lessonId")));
        });
        f.put("FastTrackLesson.completed", f.get("Lesson.completed"));
        f.put("FastTrackLesson.progress", f.get("Lesson.progress"));
        f.put("CourseSettingsMScope.setLastFastTrackByTerm", env -> {
            Map<String, Object> u = need(env), in = arg(env, "input"), ft = byId.get(String.valueOf(in.get("fastTrackId")));
            if (ft == null || ft.get("term") != byId.get(String.valueOf(in.get("termId")))) return problem("Problem", "Fast track not found");
            u.put("lastFastTrack/" + in.get("termId"), ft.get("id"));
            return obj("__typename", "CourseSettingsSetLastFastTrackByTermSuccess");
        });
        f.put("Term.lastFastTrack", env -> {
            Map<String, Object> u = user(env);
            return u == null ? null : byId.get(u.get("lastFastTrack/" + ((Map<?, ?>) env.getSource()).get("id")));
        });
        // the video speed a student chose in a course
        f.put("CourseSettingsMScope.setVideoSpeedRate", env -> {
            Map<String, Object> u = need(env), in = arg(env, "input"), course = byId.get(String.valueOf(in.get("courseId")));
            if (course == null || !list(data.get("courses")).contains(course)) return formProblem("courseId", "Course not found");
            if (!(in.get("videoSpeedRate") instanceof Number n) || n.doubleValue() <= 0) return formProblem("videoSpeedRate", "Choose a speed");
            u.put("videoSpeedRate/" + course.get("id"), n.doubleValue());
            return obj("__typename", "CourseSettingsSetVideoSpeedRateSuccess", "course", course);
        });
        f.put("Course.userSettings", env -> {
            Map<String, Object> u = user(env);
            return obj("videoSpeedRate", u == null ? 1.0 : u.getOrDefault("videoSpeedRate/" + ((Map<?, ?>) env.getSource()).get("id"), 1.0));
        });
        // offline materials: a free lesson's file, done once the student completes it
        f.put("CourseLessonScopeQScope.drabeRex", env -> { Map<String, Object> m = find(env, "DrabeRex"); return m != null && unlocked(env, m) ? m : null; });
        f.put("DrabeRex.urlAuthorized", env -> fileUrl(env, env.getSource()));
        f.put("DrabeRex.downloadUrlAuthorized", env -> fileUrl(env, env.getSource()));
        f.put("DrabeRex.progress", env -> materialsDone.contains(key(env, env.getSource())) ? obj("status", "COMPLETED", "finished", true) : null);
        f.put("DrabeRex.canCreateFeedback", env -> user(env) != null);
        f.put("DrabeRex.bookmarks", this::contentBookmarks);
        f.put("DrabeRex.bookmarksCount", env -> list(contentBookmarks(env).get("nodes")).size());
        f.put("DrabeRex.canNewBookmark", env -> user(env) != null);
        f.put("DrabeRex.canNewContentQuestionValue", env -> user(env) != null);
        f.put("DrabeRex.canCreateContentQuestionValue", env -> user(env) != null);
        f.put("DrabeRex.contentQuestionsCount", env -> 0);
        f.put("CourseLessonDrabeRexMScope.complete", env -> {
            Map<String, Object> u = need(env), m = byId.get(String.valueOf(arg(env, "input").get("id")));
            if (m == null || !"DrabeRex".equals(m.get("__typename"))) throw new IllegalArgumentException("Offline material not found");
            if (!unlocked(env, m)) throw new IllegalStateException("SubscriptionNotActive: this lesson needs a subscription");
            materialsDone.add(u.get("id") + "/" + m.get("id"));
            return obj("__typename", "CourseLessonDrabeRexCompleteSuccess", "drabeRex", m, "queryV2", new HashMap<>());
        });
        // study guides: a term's files; a free one opens for everybody, the others need a subscription
        f.put("CourseQScope.lannoZa", env -> find(env, "LannoZa"));
        f.put("LannoZa.canAccessValue", env -> Boolean.TRUE.equals(((Map<?, ?>) env.getSource()).get("free")));
        f.put("LannoZa.urlAuthorized", env -> fileUrl(env, env.getSource()));
        f.put("LannoZa.downloadUrlAuthorized", env -> fileUrl(env, env.getSource()));
        f.put("LannoZa.psgPacks", env -> list(((Map<?, ?>) env.getSource()).get("psgPacks")));
        f.put("LannoZa.canNewContentQuestionValue", env -> user(env) != null);
        f.put("LannoZa.canCreateContentQuestionValue", env -> user(env) != null);
        f.put("LannoZa.contentQuestionsCount", env -> 0);
        // QR codes printed in books: the lesson item whose qrCode the data file gives, locked when its lesson is paid
        f.put("CourseContentQScope.byQrCode", env -> byQrCode(env, String.valueOf((Object) env.getArgument("number"))));
        // friendships
        f.put("CommunityQScope.friends", env -> {
            Map<String, Object> u = need(env);
            List<Map<String, Object>> out = new ArrayList<>();
            for (String p : friendships) {
                String[] ab = p.split("\\|");
                String other = ab[0].equals(u.get("id")) ? ab[1] : ab[1].equals(u.get("id")) ? ab[0] : null;
                if (other != null && users.containsKey(other)) out.add(student(users.get(other)));
            }
            return page(out);
        });
        f.put("CommunityQScope.hasNewFriendshipRequests", env -> {
            Map<String, Object> u = need(env);
            return friendRequests.values().stream().anyMatch(r -> r.get("to").equals(u.get("id")));
        });
        f.put("CommunityQScope.friendshipRequests", env -> {
            Map<String, Object> u = need(env);
            boolean incoming = !"OUTGOING".equals(String.valueOf((Object) env.getArgument("type")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : friendRequests.values())
                if (r.get(incoming ? "to" : "from").equals(u.get("id")) && users.containsKey(r.get(incoming ? "from" : "to")))
                    out.add(obj("id", r.get("id"), "type", incoming ? "INCOMING" : "OUTGOING", "student", student(users.get(r.get(incoming ? "from" : "to")))));
            return page(out);
        });
        f.put("CommunityMutationsFriendshipRequestsQScope.create", env -> {
            Map<String, Object> u = need(env);
            String to = String.valueOf(arg(env, "input").get("studentId"));
            if (!users.containsKey(to) || to.equals(u.get("id"))) return problem("Problem", "Student not found");
            if (friendships.contains(pair(u.get("id"), to))) return obj("__typename", "AlreadyFriendProblem", "message", "Already friends", "friend", friendView(u, users.get(to)));
            for (Map<String, Object> r : friendRequests.values()) {
                if (r.get("from").equals(u.get("id")) && r.get("to").equals(to)) return problem("HasOutgoingFriendshipRequestProblem", "Request already sent");
                if (r.get("to").equals(u.get("id")) && r.get("from").equals(to)) return problem("HasIncomingFriendshipRequestProblem", "This student already asked you");
            }
            String id = UUID.randomUUID().toString();
            friendRequests.put(id, obj("id", id, "from", u.get("id"), "to", to));
            friendshipRequestsChanged(to);
            return obj("__typename", "CommunityFriendshipRequestsCreateSuccess");
        });
        f.put("CommunityMutationsFriendshipRequestsQScope.accept", env -> {
            Map<String, Object> u = need(env);
            Map<String, Object> r = friendRequests.get(String.valueOf(arg(env, "input").get("id")));
            if (r == null || !r.get("to").equals(u.get("id"))) return problem("Problem", "Request not found");
            friendRequests.remove(r.get("id"));
            friendships.add(pair(r.get("from"), r.get("to")));
            friendshipRequestsChanged(r.get("to"));
            return obj("__typename", "CommunityFriendshipRequestsAcceptSuccess");
        });
        f.put("CommunityMutationsFriendshipRequestsQScope.cancel", env -> {
            Map<String, Object> u = need(env);
            Map<String, Object> r = friendRequests.get(String.valueOf(arg(env, "input").get("id")));
            if (r == null || !(r.get("to").equals(u.get("id")) || r.get("from").equals(u.get("id")))) throw new IllegalArgumentException("Request not found");
            friendRequests.remove(r.get("id"));
            friendshipRequestsChanged(r.get("to"));
            return obj("__typename", "CommunityFriendshipRequestsCancelSuccess");
        });
        f.put("CommunityMutationsFriendsQScope.remove", env -> {
            Map<String, Object> u = need(env);
            if (!friendships.remove(pair(u.get("id"), String.valueOf(arg(env, "input").get("friendId"))))) throw new IllegalArgumentException("Friend not found");
            return obj("__typename", "CommunityFriendsRemoveSuccess");
        });
        // read marks
        f.put("InboxStudentsDiscussionsMScope.markAsRead", env -> {
            Map<String, Object> d = ownDiscussion(env, arg(env, "input").get("contentDiscussionId"));
            mark(env, "discussion", "InboxStudentsDiscussionsMarkAsReadSuccess");
            push(need(env).get("id"), "hasNewNotifications", obj("newNotificationsExists", hasNewNotifications(need(env))));
            return obj("__typename", "InboxStudentsDiscussionsMarkAsReadSuccess", "discussion", discussionView(need(env), d));
        });
        f.put("DailyGoalsMutationsQScope.markNotificationAsRead", env -> mark(env, "dailyGoals", "DailyGoalsMarkNotificationAsReadSuccess"));
        f.put("FeatureHighlightsMutationsQScope.markAsWatched", env -> {
            Object id = arg(env, "input").get("id");
            if (list(data.get("featureHighlights")).stream().noneMatch(h -> h.get("id").equals(id))) throw new IllegalArgumentException("Instruction not found");
            return mark(env, "featureHighlight", "FeatureHighlightsMarkAsWatchedSuccess");
        });
        f.put("HomeStoriesMScope.trackWatched", env -> {
            if (!storyKnown(arg(env, "input").get("id"))) throw new IllegalArgumentException("Story not found");
            return mark(env, "story", "HomeStoriesTrackWatchedSuccess");
        });
        f.put("HomeStoriesMScope.trackLinkClicked", env -> {
            if (!storyKnown(arg(env, "input").get("id"))) throw new IllegalArgumentException("Story not found");
            return mark(env, "storyLink", "HomeStoriesTrackLinkClickedSuccess");
        });
        f.put("HomeStoriesMScope.submitAnswer", env -> { // only a survey story asks an answer, and none here is one
            need(env);
            return problem("Problem", storyKnown(arg(env, "input").get("storyId")) ? "This story asks nothing to answer" : "Story not found");
        });
        f.put("HomeStoriesMScope.setUserStoriesExpiration", env -> mark(env, "storiesExpiration", "HomeStoriesSetUserStoriesExpirationSuccess"));
        f.put("AccountMScope.updatePreRoll", env -> mark(env, "preRoll", "AccountUpdatePreRollSuccess"));
        f.put("Story.isWatched", env -> { Map<String, Object> u = user(env); return u != null && readMarks.contains(u.get("id") + "/story/" + ((Map<?, ?>) env.getSource()).get("id")); });
        f.put("Story.isLinkVisited", env -> { Map<String, Object> u = user(env); return u != null && readMarks.contains(u.get("id") + "/storyLink/" + ((Map<?, ?>) env.getSource()).get("id")); });
        // story quizzes: a quiz story's questions, answered like a lesson quiz's; a skipped question counts as wrong
        f.put("HomePersonalQuizMScope.startByStory", env -> {
            Map<String, Object> u = need(env);
            Object id = arg(env, "input").get("storyId");
            Map<String, Object> quiz = null;
            for (Map<String, Object> g : list(data.get("storyGroups")))
                for (Map<String, Object> st : list(g.get("stories"))) if (st.get("id").equals(id)) quiz = (Map<String, Object>) st.get("quiz");
            if (quiz == null || list(quiz.get("questions")).isEmpty()) return problem("NoQuestionsForPracticeProblem", "This story has no questions");
            return obj("__typename", "HomePersonalQuizStartByStorySuccess", "passing", newPassing(u, quiz));
        });
        f.put("CourseLessonQuizMScope.skipQuestion", env -> {
            Map<String, Object> u = need(env), question = byId.get(String.valueOf(arg(env, "input").get("questionId")));
            if (question == null || !"Question".equals(question.get("__typename"))) throw new IllegalArgumentException("Question not found");
            Map<String, Object> p = passings.get(u.get("id") + "/" + ((Map<?, ?>) question.get("quiz")).get("id"));
            if (p == null || Boolean.TRUE.equals(p.get("finished"))) throw new IllegalStateException("Quiz is not started");
            List<Map<String, Object>> all = list(p.get("questions"));
            all.stream().filter(x -> x.get("id").equals(question.get("id")) && "NOT_ANSWERED".equals(x.get("status"))).forEach(x -> x.put("status", "INCORRECT"));
            p.put("streak", 0);
            if (all.stream().noneMatch(x -> "NOT_ANSWERED".equals(x.get("status")))) { p.put("finished", true); p.put("status", "COMPLETED"); }
            return obj("__typename", "CourseLessonQuizSkipQuestionSuccess");
        });
        f.put("QuizPassing.result", env -> { // a finished story quiz's result card
            Map<String, Object> p = env.getSource(), quiz = byId.get(String.valueOf(p.get("quizId")));
            if (!Boolean.TRUE.equals(p.get("finished")) || quiz == null || quiz.get("resultImage") == null) return null;
            List<Map<String, Object>> all = list(p.get("questions"));
            long right = all.stream().filter(x -> "CORRECT".equals(x.get("status"))).count();
            return obj("text", right + " of " + all.size() + " right", "optimizedImageUrl", ((Map<?, ?>) quiz.get("resultImage")).get("src"));
        });
        f.put("QuizPassingQuestion.status", env -> { // a question not answered yet has no status
            Object status = ((Map<?, ?>) env.getSource()).get("status");
            return "NOT_ANSWERED".equals(status) ? null : status;
        });
        f.put("QuestionPassingQuestion.status", f.get("QuizPassingQuestion.status")); // nor has a practice centre's question
        // live streams: a signed-in user gets the stream's meeting, a join signature and a webinar token
        f.put("LiveStreamMScope.join", env -> {
            Map<String, Object> u = need(env);
            Object id = arg(env, "input").get("streamId");
            Map<String, Object> s = list(data.get("liveStreams")).stream().filter(x -> x.get("id").equals(id)).findFirst().orElse(null);
            if (s == null) return null;
            String signature = sha256(streamSecret + "|" + s.get("meetingNumber") + "|" + u.get("id"));
            return obj("__typename", "LiveStreamJoinSuccess", "meetingNumber", s.get("meetingNumber"), "password", s.get("password"),
                    "signature", signature, "token", UUID.randomUUID().toString(), "userName", u.get("fullName"), "userEmail", u.getOrDefault("email", ""));
        });
        // purchases: recorded, never verified (the billing stand-in answers unpaid)
        f.put("ShopPurchaseMScope.androidV2", env -> {
            Map<String, Object> u = need(env);
            purchases.add(obj("userId", u.get("id"), "input", arg(env, "input"), "verified", false));
            System.out.println("[billing] purchase from user " + u.get("id") + " recorded, not verified (unpaid)");
            return obj("__typename", "ShopPurchaseAndroidV2Success");
        });
        examsAndPractice(f);
        socialFetchers(f);
    }

    // ---------------------------------------------------------------- exam simulators, practice, separate questions, search, grade calculator, rate-us

    private final Map<String, Map<String, Object>> questionPassings = new ConcurrentHashMap<>(); // userId/questionId -> separate question's passing
    private final Map<String, Map<String, Object>> practiceAnswers = new ConcurrentHashMap<>();  // userId/questionId -> practice question's passing
    private final Map<String, List<Map<String, Object>>> searches = new ConcurrentHashMap<>();  // userId/courseId -> history, newest first
    private final Set<String> rateUsDone = ConcurrentHashMap.newKeySet();                        // userId/SENT|SKIPPED

    /** Exam simulators and practice centres hang on their lessons; their questions are found by id like a quiz's. */
    private void indexExamsAndPractice() {
        for (Map<String, Object> es : list(data.get("examSimulators"))) {
            byId.put((String) es.get("id"), es);
            es.put("kind", "ExamSimulator");
            es.put("course", byId.get(es.get("courseId")));
            es.put("questionsCount", list(es.get("questions")).size());
            Map<String, Object> lesson = byId.get(es.get("lessonId"));
            if (lesson != null) { es.put("lessonV2", lesson); lesson.put("examSimulator", es); }
            for (Map<String, Object> q : list(es.get("questions"))) {
                byId.put((String) q.get("id"), q);
                q.put("__typename", "Question"); q.put("lesson", lesson); q.put("quiz", es);
            }
        }
        for (Map<String, Object> pc : list(data.get("practiceCenters"))) {
            Map<String, Object> lesson = byId.get(pc.get("lessonId"));
            lesson.put("practiceCenter", pc);
            pc.put("lessonV2", lesson);
            for (Map<String, Object> q : list(pc.get("questions"))) {
                byId.put((String) q.get("id"), q);
                q.put("__typename", "Question"); q.put("lesson", lesson); q.put("practiceCenterId", pc.get("id"));
            }
        }
    }

    // ---------------------------------------------------------------- inbox, content questions, community, account

    /** The data file's students exist before anyone signs in; each signs in with its number (+962). */
    private void seedStudents() {
        for (Map<String, Object> s : list(data.get("students"))) {
            Map<String, Object> u = new ConcurrentHashMap<>(s);
            u.remove("graduation");
            u.put("phoneKey", "962" + s.get("number")); u.put("countryCode", "962"); u.put("phoneCountry", "JO");
            u.put("locale", "ar"); u.put("isProfileVisible", true);
            for (Map<String, Object> sc : list(((Map<?, ?>) byId.get(s.get("countryId"))).get("schools"))) { u.put("schoolId", sc.get("id")); break; }
            if (s.get("graduation") != null) u.put("graduation", s.get("graduation"));
            users.put((String) u.get("id"), u);
        }
        for (Map<String, Object> d : list(data.get("contentDiscussions"))) {
            Map<String, Object> content = byId.get(d.get("contentId"));
            discussions.put((String) d.get("id"), new ConcurrentHashMap<>(obj("id", d.get("id"), "userId", d.get("studentId"), "content", content)));
            for (Map<String, Object> q : list(d.get("questions"))) {
                Map<String, Object> a = (Map<String, Object>) q.get("answer");
                Map<String, Object> answer = null;
                if (a != null) {
                    Map<String, Object> t = list(data.get("teachers")).stream().filter(x -> x.get("slug").equals(a.get("teacherSlug"))).findFirst().orElseThrow();
                    answer = new ConcurrentHashMap<>(obj("id", a.get("id"), "kind", a.get("kind"), "text", a.get("text"), "canUpdateValue", false,
                            "author", obj("fullName", t.get("fullName"), "avatar", obj("id", t.get("slug"), "name", t.get("fullName"), "image", t.get("avatar")))));
                }
                Map<String, Object> x = new ConcurrentHashMap<>(obj("id", q.get("id"), "userId", d.get("studentId"), "discussionId", d.get("id"),
                        "contentId", d.get("contentId"), "text", q.get("text"), "createdAt", q.get("createdAt"), "updatedAt", q.get("createdAt")));
                if (q.get("videoStartSeconds") != null) x.put("videoStartSeconds", q.get("videoStartSeconds"));
                if (answer != null) x.put("answer", answer);
                contentQuestions.put((String) q.get("id"), x);
            }
        }
    }

    private void examsAndPractice(Map<String, DataFetcher<?>> f) {
        // exam simulators: a lesson's or a course's, passed online like a quiz (the lesson's free flag opens it), or on paper
        f.put("CourseQScope.examSimulator", env -> {
            Map<String, Object> es = byId.get(String.valueOf((Object) env.getArgument("id")));
            if (es == null || !"ExamSimulator".equals(es.get("kind"))) throw new IllegalArgumentException("Exam simulator not found");
            return es;
        });
        f.put("ExamSimulator.passing", env -> passings.get(key(env, env.getSource())));
        f.put("CourseQuizPassingMScope.start", env -> {
            Map<String, Object> u = need(env), in = arg(env, "input");
            Map<String, Object> source = byId.get(String.valueOf(in.get("sourceId")));
            String kind = "EXAM_SIMULATOR".equals(in.get("sourceType")) ? "ExamSimulator" : "Quiz";
            if (source == null || !kind.equals(source.get("kind")) && !kind.equals(source.get("__typename"))) throw new IllegalArgumentException("Exam simulator not found");
            if (!unlocked(env, source)) throw new IllegalStateException("SubscriptionNotActive: this exam needs a subscription");
            List<Map<String, Object>> qs = new ArrayList<>();
            for (Map<String, Object> q : list(source.get("questions"))) qs.add(passingQuestion(q, "QuizPassing"));
            Map<String, Object> p = obj("id", UUID.randomUUID().toString(), "quizId", source.get("id"), "status", "STARTED", "finished", false,
                    "score", 0, "questionsCount", qs.size(), "timeLimit", source.get("timeLimit"), "secondsLeft", source.get("timeLimit"),
                    "timer", source.get("timer"), "streak", 0, "bestStreak", 0, "fixedMistakesCount", 0, "duration", "00:00",
                    "questions", qs, "started", System.currentTimeMillis());
            passings.put(u.get("id") + "/" + source.get("id"), p);
            return obj("__typename", "CourseQuizPassingStartSuccess", "passing", p, "queryV2", new HashMap<>());
        });
        f.put("CourseQuizPassingMScope.submitChoiceAnswer", env -> retype(submitChoice(env), "CourseQuizPassingSubmitChoiceAnswerSuccess"));
        f.put("CourseQuizPassingMScope.submitComplexAnswer", env -> answerQuiz(env, "complex", "CourseQuizPassingSubmitComplexAnswerSuccess"));
        f.put("CourseQuizPassingMScope.submitOpenAnswer", env -> answerQuiz(env, "open", "CourseQuizPassingSubmitOpenAnswerSuccess"));
        f.put("CourseQuizPassingMScope.submitOpenAiAnswer", env -> answerQuiz(env, "openAi", "CourseQuizPassingSubmitOpenAiAnswerSuccess"));
        f.put("CourseQuizPassingMScope.submitOpenAiAnswerFeedback", env -> {
            Map<String, Object> u = need(env), in = arg(env, "input");
            for (Map.Entry<String, Map<String, Object>> e : passings.entrySet())
                if (e.getKey().startsWith(u.get("id") + "/"))
                    for (Map<String, Object> pq : list(e.getValue().get("questions")))
                        if (pq.get("id").equals(in.get("questionPassingId"))) return obj("__typename", "CourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess", "answer", react(pq, in));
            throw new IllegalArgumentException("Question passing not found");
        });
        // the printed exam's pages, uploaded to the upload endpoint, go to a teacher: the passing waits for the correction
        f.put("CourseQuizPassingMScope.submitOfflinePassingFiles", env -> {
            Map<String, Object> u = need(env), in = arg(env, "input");
            // the source is the exam simulator, as for start; a printed exam starts its passing with its pages
            if (!passings.containsKey(u.get("id") + "/" + in.get("sourceId"))) f.get("CourseQuizPassingMScope.start").get(env);
            Map<String, Object> p = passings.get(u.get("id") + "/" + in.get("sourceId"));
            if (list(in.get("files")).isEmpty()) throw new IllegalArgumentException("No pages uploaded");
            p.put("files", in.get("files"));
            p.put("status", "PROCESSING");
            System.out.println("[printed exam] " + u.get("id") + " submits " + in.get("files"));
            return obj("__typename", "CourseQuizPassingSubmitOfflinePassingFilesSuccess", "passing", p);
        });
        f.put("CourseQuizPassingMScope.exit", env -> {
            Map<String, Object> u = need(env);
            Map<String, Object> p = ownPassing(u, arg(env, "input").get("id"));
            passings.remove(u.get("id") + "/" + p.get("quizId"));
            return obj("__typename", "CourseQuizPassingExitSuccess");
        });
        // a lesson quiz's other kinds of answer
        f.put("CourseLessonQuizMScope.submitComplexAnswer", env -> answerQuiz(env, "complex", "CourseLessonQuizSubmitComplexAnswerSuccess"));
        f.put("CourseLessonQuizMScope.submitOpenAnswer", env -> answerQuiz(env, "open", "CourseLessonQuizSubmitOpenAnswerSuccess"));
        f.put("CourseLessonQuizMScope.submitOpenAiAnswer", env -> answerQuiz(env, "openAi", "CourseLessonQuizSubmitOpenAiAnswerSuccess"));
        // one question on its own (from a QR code, the inbox or a bookmark)
        f.put("CourseQuestionMScope.start", env -> {
            Map<String, Object> u = need(env);
            Map<String, Object> q = byId.get(String.valueOf(arg(env, "input").get("id")));
            if (q == null || !"Question".equals(q.get("__typename"))) throw new IllegalArgumentException("Question not found");
            if (!Boolean.TRUE.equals(((Map<?, ?>) q.get("lesson")).get("free"))) throw new IllegalStateException("SubscriptionNotActive: this lesson needs a subscription");
            Map<String, Object> p = obj("id", q.get("id"), "status", "STARTED", "finished", false, "question", passingQuestion(q, "QuestionPassing"));
            questionPassings.put(u.get("id") + "/" + q.get("id"), p);
            return obj("__typename", "CourseQuestionStartSuccess", "passing", p);
        });
        f.put("CourseQuestionMScope.submitChoiceAnswer", env -> answerQuestion(env, "choice", "CourseQuestionSubmitChoiceAnswerSuccess"));
        f.put("CourseQuestionMScope.submitComplexAnswer", env -> answerQuestion(env, "complex", "CourseQuestionSubmitComplexAnswerSuccess"));
        f.put("CourseQuestionMScope.submitOpenAnswer", env -> answerQuestion(env, "open", "CourseQuestionSubmitOpenAnswerSuccess"));
        f.put("CourseQuestionMScope.submitOpenAiAnswer", env -> answerQuestion(env, "openAi", "CourseQuestionSubmitOpenAiAnswerSuccess"));
        f.put("CourseQuestionMScope.submitOpenAiAnswerFeedback", env -> {
            Map<String, Object> in = arg(env, "input");
            Map<String, Object> p = questionPassings.get(need(env).get("id") + "/" + in.get("questionPassingId"));
            if (p == null) throw new IllegalArgumentException("Question passing not found");
            return obj("__typename", "CourseQuestionSubmitOpenAiAnswerFeedbackSuccess", "answer", react((Map<String, Object>) p.get("question"), in));
        });
        f.put("CourseQuestionMScope.reportOpenAiAnswerResult", env -> {
            Map<String, Object> u = need(env), in = arg(env, "input");
            Map<String, Object> p = questionPassings.get(u.get("id") + "/" + in.get("questionPassingId"));
            if (p == null) throw new IllegalArgumentException("Question passing not found");
            p.put("report", in.get("text"));
            System.out.println("[report] " + u.get("id") + " reports the checked answer of " + in.get("questionPassingId") + ": " + in.get("text"));
            return obj("__typename", "CourseQuestionReportOpenAiAnswerResultSuccess");
        });
        f.put("CourseQuestionMScope.exit", env -> {
            Map<String, Object> u = need(env);
            if (questionPassings.remove(u.get("id") + "/" + arg(env, "input").get("id")) == null) throw new IllegalArgumentException("Question passing not found");
            return obj("__typename", "CourseQuestionExitSuccess");
        });
        // practice: a lesson's practice centre (levels climb with right answers), the term's practice summed over its lessons
        f.put("Lesson.hasPracticeCenter", env -> ((Map<?, ?>) env.getSource()).get("practiceCenter") != null);
        f.put("Lesson.practiceCenterV2", env -> practiceCenter(user(env), ((Map<?, ?>) env.getSource()).get("practiceCenter")));
        f.put("Lesson.practice", env -> {
            Map<String, Object> u = user(env), l = env.getSource();
            int q = practicePercent(u, List.of(l)), m = memoPercent(u, List.of(l));
            return obj("questionsProgressPercent", q, "memorizeProgressPercent", m, "progressPercent", (q + m) / 2);
        });
        f.put("Term.availablePractice", env -> lessons(env.getSource()).stream().anyMatch(l -> l.get("practiceCenter") != null));
        f.put("Term.practice", env -> {
            Map<String, Object> u = user(env);
            List<Map<String, Object>> ls = lessons(env.getSource()), fixing = new ArrayList<>(), forgotten = new ArrayList<>();
            for (Map<String, Object> l : ls) {
                if (l.get("practiceCenter") instanceof Map<?, ?> pc) fixing.addAll(mistakes(u, (Map<String, Object>) pc));
                if (u != null) for (Map<String, Object> c : list(l.get("memoCards")))
                    if ("FORGOT".equals(memoAnswers.get(u.get("id") + "/" + c.get("id")))) forgotten.add(memoCardView(u, c));
            }
            return obj("fixingMistakeQuestions", fixing, "fixingMistakeQuestionsCount", fixing.size(),
                    "questionsProgressPercent", practicePercent(u, ls), "memorizeProgressPercent", memoPercent(u, ls),
                    "forgottenFlashCardsCollection", obj("cards", page(forgotten), "cardsCount", forgotten.size()));
        });
        f.put("Term.memorize", env -> { // the term's cards: the share remembered and those last forgotten, as its practice counts them
            Map<?, ?> p = (Map<?, ?>) f.get("Term.practice").get(env);
            return obj("progressPercent", p.get("memorizeProgressPercent"), "forgottenFlashCardsCollection", p.get("forgottenFlashCardsCollection"));
        });
        f.put("CourseLessonPracticeCenterMScope.question", env -> new HashMap<String, Object>());
        f.put("QuestionPassingQuestion.submitChoiceAnswer", env -> answerPractice(env, "choice", "CourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess"));
        f.put("QuestionPassingQuestion.submitComplexAnswer", env -> answerPractice(env, "complex", "CourseLessonPracticeCenterQuestionSubmitComplexAnswerSuccess"));
        f.put("QuestionPassingQuestion.submitOpenAnswer", env -> answerPractice(env, "open", "CourseLessonPracticeCenterQuestionSubmitOpenAnswerSuccess"));
        f.put("QuestionPassingQuestion.submitOpenAiAnswer", env -> answerPractice(env, "openAi", "CourseLessonPracticeCenterQuestionSubmitOpenAiAnswerSuccess"));
        f.put("PracticeCenterQuestion.answers", env -> { // the answer list without which-is-correct, typed as the union asks
            Map<?, ?> q = env.getSource();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : list(q.get("answers")))
                out.add("ComplexAnswerQuestion".equals(q.get("kind")) ? obj("__typename", "ComplexTextAnswer", "id", a.get("id"), "kind", a.get("kind"), "number", a.get("number"), "text", "")
                        : obj("__typename", "TextAnswer", "id", a.get("id"), "text", a.get("text")));
            return "OpenAnswerQuestion".equals(q.get("kind")) ? List.of() : out;
        });
        f.put("PracticeCenterQuestion.questionPassing", env -> {
            Map<String, Object> u = user(env), q = env.getSource();
            Map<String, Object> p = u == null ? null : practiceAnswers.get(u.get("id") + "/" + q.get("id"));
            return obj("__typename", "PracticeCenterQuestionPassing", "mistakeFixed", p != null && Boolean.TRUE.equals(p.get("mistakeFixed")),
                    "question", p != null ? p : passingQuestion(q, "QuestionPassing"));
        });
        for (String k : List.of("bookmarks", "bookmarksCount", "canNewBookmark", "canNewContentQuestionValue", "canCreateContentQuestionValue", "difficulty", "core", "usedInPastExam"))
            f.put("PracticeCenterQuestion." + k, f.get("Question." + k));
        // course search: the course's lessons and contents whose names hold the words, kept in the student's history
        f.put("CourseQScope.search", env -> {
            Map<String, Object> u = user(env), course = byId.get(String.valueOf((Object) env.getArgument("courseId")));
            String text = String.valueOf((Object) env.getArgument("text")).trim();
            if (course == null || !list(data.get("courses")).contains(course)) return null;
            if (u != null && !text.isEmpty()) {
                List<Map<String, Object>> h = searches.computeIfAbsent(u.get("id") + "/" + course.get("id"), k -> Collections.synchronizedList(new ArrayList<>()));
                h.removeIf(e -> e.get("text").toString().equalsIgnoreCase(text));
                h.add(0, obj("__typename", "HistoryEntry", "id", UUID.randomUUID().toString(), "text", text));
            }
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> term : list(course.get("terms")))
                for (Map<String, Object> l : lessons(term)) {
                    if (matches(l.get("name"), text)) hits.add(entry("LessonEntry", l, l, term));
                    for (Map<String, Object> c : list(l.get("contents")))
                        if (matches(c.get("name"), text)) hits.add(entry(c.get("__typename") + "Entry", c, l, term));
                }
            return obj("entries", obj("__typename", "ResultEntryConnection", "nodes", hits,
                    "pageInfo", obj("hasNextPage", false, "hasPreviousPage", false, "startCursor", null, "endCursor", null)));
        });
        f.put("CourseSearchScopeQScope.history", env -> {
            Map<String, Object> u = need(env);
            return new ArrayList<>(searches.getOrDefault(u.get("id") + "/" + env.getArgument("courseId"), List.of()));
        });
        // grade calculator (dream university): for the students the data file names
        f.put("MarketingGradeCalculatorQScope.universities", env -> universities());
        f.put("MarketingGradeCalculatorQScope.university", env -> universities().stream().filter(x -> x.get("id").equals(env.getArgument("universityId"))).findFirst().orElseThrow(() -> new IllegalArgumentException("University not found")));
        f.put("MarketingGradeCalculatorQScope.college", env -> colleges().stream().filter(x -> x.get("id").equals(env.getArgument("collegeId"))).findFirst().orElseThrow(() -> new IllegalArgumentException("College not found")));
        f.put("MarketingGradeCalculatorQScope.quduratBundle", env -> calculator().get("quduratBundle"));
        f.put("MarketingGradeCalculatorQScope.exams", env -> list(calculator().get("exams")));
        f.put("MarketingEntranceExamsQScope.courseExams", env -> list(calculator().get("exams")).stream()
                .filter(x -> list2(x.get("countryCodes")).contains(env.getArgument("countryCode"))).toList());
        f.put("MarketingGradeCalculatorQScope.smartCalculateV2", env -> {
            Map<String, Double> byCode = new HashMap<>();
            for (Map<String, Object> s : list(env.getArgument("scores"))) {
                String code = String.valueOf(s.get("id")); // the high school score comes under its weights' code, "high_school"
                for (Map<String, Object> x : list(calculator().get("exams"))) if (x.get("id").equals(s.get("id"))) code = (String) x.get("code");
                byCode.put(code, ((Number) s.get("score")).doubleValue());
            }
            return smartCalculate(byCode);
        });
        f.put("MarketingGradeCalculatorQScope.smartCalculate", env -> {
            Map<String, Double> byCode = new HashMap<>();
            for (Map<String, Object> s : list(env.getArgument("scores"))) byCode.put(String.valueOf(s.get("code")), ((Number) s.get("score")).doubleValue());
            return smartCalculate(byCode);
        });
        // rate-us: asked once the student has learned a few things, until sent or skipped
        f.put("CurrentUser.rateUsProgress", env -> {
            Object id = ((Map<?, ?>) env.getSource()).get("id");
            int after = ((Number) ((Map<?, ?>) data.get("rateUs")).get("showAfterLearningEvents")).intValue();
            return obj("status", rateUsDone.contains(id + "/SENT") ? "PASSED" : rateUsDone.contains(id + "/SKIPPED") ? "NOT_SHOW"
                    : activity.getOrDefault(id, List.of()).size() >= after ? "SHOW" : "NOT_SHOW");
        });
        f.put("SystemRateUsMScope.send", env -> {
            Map<String, Object> u = need(env), in = arg(env, "input");
            if (!(in.get("score") instanceof Number n) || n.intValue() < 1 || n.intValue() > 5) throw new IllegalArgumentException("Score must be 1 to 5");
            rateUsDone.add(u.get("id") + "/SENT");
            System.out.println("[rate-us] " + u.get("id") + " rates " + n + ": " + in.get("feedback"));
            return obj("__typename", "SystemRateUsSendSuccess");
        });
        // the developer tool's question bank: the practice questions the student answered, each with its last status
        f.put("QaTestApiTestQScope.personalQuestionBank", env -> {
            String prefix = need(env).get("id") + "/";
            List<Map<String, Object>> out = new ArrayList<>();
            practiceAnswers.forEach((k, pq) -> { if (k.startsWith(prefix)) out.add(obj("id", pq.get("id"), "status", pq.get("status"), "question", obj("id", pq.get("id")))); });
            return out;
        });
        // the developer tool's reset: the student's learning progress is forgotten
        f.put("QaTestApiTestProgressMScope.destroy", env -> {
            String id = (String) need(env).get("id"), prefix = id + "/";
            for (Map<String, ?> m : List.<Map<String, ?>>of(passings, quizProgress, videoProgress, practiceAnswers, questionPassings, memoAnswers)) m.keySet().removeIf(k -> k.startsWith(prefix));
            for (Set<String> m : List.of(memoGames, materialsDone)) m.removeIf(k -> k.startsWith(prefix));
            activity.remove(id);
            return obj("__typename", "QaTestApiTestProgressDestroySuccess");
        });
        f.put("SystemRateUsMScope.skip", env -> {
            rateUsDone.add(need(env).get("id") + "/SKIPPED");
            return obj("__typename", "SystemRateUsSkipSuccess");
        });
    }

    private static List<Object> fastTrackLessonIds(Map<String, Object> ft) {
        List<Object> ids = new ArrayList<>();
        for (Map<String, Object> ch : list(ft.get("fastTrackChapters"))) ids.addAll(list2(ch.get("lessonIds")));
        return ids;
    }

    /** A lesson as its fast track shows it: the track, and the track's lessons before and after it. */
    private static Map<String, Object> fastTrackLesson(Map<String, Object> ft, Map<String, Object> lesson) {
        List<Object> ids = fastTrackLessonIds(ft);
        int i = ids.indexOf(lesson.get("id"));
        Map<String, Object> v = new HashMap<>(lesson);
        v.put("fastTrack", ft);
        v.put("previousLesson", i > 0 ? obj("id", ids.get(i - 1), "free", lessonFree(ft, ids.get(i - 1))) : null);
        v.put("nextLesson", i + 1 < ids.size() ? obj("id", ids.get(i + 1), "free", lessonFree(ft, ids.get(i + 1))) : null);
        return v;
    }

    private static Object lessonFree(Map<String, Object> ft, Object lessonId) {
        return lessons((Map<?, ?>) ft.get("term")).stream().filter(l -> l.get("id").equals(lessonId)).findFirst().map(l -> l.get("free")).orElse(false);
    }

    /** A question as a passing shows it before it is answered: its answers unmarked (a complex answer's blanks empty). */
    private static Map<String, Object> passingQuestion(Map<String, Object> q, String prefix) {
        List<Map<String, Object>> answers = new ArrayList<>();
        boolean complex = "ComplexAnswerQuestion".equals(q.get("kind"));
        if (!"OpenAnswerQuestion".equals(q.get("kind")) && !"OpenAiAnswerQuestion".equals(q.get("kind")))
            for (Map<String, Object> a : list(q.get("answers")))
                answers.add(complex ? obj("__typename", prefix + "ComplexTextAnswer", "id", a.get("id"), "number", a.get("number"), "kind", a.get("kind"),
                                "text", "", "correct", false, "correctText", "", "sourceAnswerId", a.get("id"))
                        : obj("__typename", prefix + "TextAnswer", "id", a.get("id"), "text", a.get("text"), "selected", false, "correct", false, "sourceAnswerId", a.get("id")));
        return obj("__typename", prefix + "Question", "id", q.get("id"), "kind", q.get("kind"), "text", q.get("text"), "status", "NOT_ANSWERED",
                "question", q, "maxPoints", 1, "currentPoints", 0.0, "answers", answers);
    }

    /**
     * Marks a passing's question with the student's answer against the stored one: chosen answers (choice), the blanks' texts
     * (complex, compared without case and spaces), the student's own verdict on a model answer (open), or a written answer
     * compared with the model answer (openAi). Returns the question's status.
     */
    private static String mark(Map<String, Object> pq, Map<String, Object> q, Map<String, Object> in, String how) {
        if (!"NOT_ANSWERED".equals(pq.get("status"))) throw new IllegalStateException("Question already answered");
        if (!how.equals(Map.of("ComplexAnswerQuestion", "complex", "OpenAnswerQuestion", "open", "OpenAiAnswerQuestion", "openAi").getOrDefault(q.get("kind"), "choice")))
            throw new IllegalArgumentException("This question takes another kind of answer");
        String prefix = pq.get("__typename").toString().replaceFirst("Question$", "");
        List<Map<String, Object>> given = new ArrayList<>(), stored = list(q.get("answers"));
        int right = 0, total = 0;
        String status;
        switch (how) {
            case "choice" -> {
                Set<Object> chosen = new HashSet<>(list2(in.get("answerIds")));
                for (Map<String, Object> a : stored) {
                    boolean c = Boolean.TRUE.equals(a.get("correct")), s = chosen.contains(a.get("id"));
                    given.add(obj("__typename", prefix + "TextAnswer", "id", a.get("id"), "text", a.get("text"),
                            "selected", s, "correct", c, "sourceAnswerId", a.get("id")));
                    if (c) total++;
                    if (c && s) right++;
                    if (!c && s) right = -stored.size();
                }
            }
            case "complex" -> {
                Map<Object, Object> texts = new HashMap<>();
                for (Map<String, Object> a : list(in.get("answers"))) texts.put(a.get("id"), a.get("text"));
                for (Map<String, Object> a : stored) {
                    String t = String.valueOf(texts.getOrDefault(a.get("id"), "")), want = String.valueOf(a.get("correctText"));
                    boolean c = t.replace(" ", "").equalsIgnoreCase(want.replace(" ", ""));
                    given.add(obj("__typename", prefix + "ComplexTextAnswer", "id", a.get("id"), "number", a.get("number"),
                            "kind", a.get("kind"), "text", t, "correct", c, "correctText", want, "sourceAnswerId", a.get("id")));
                    total++;
                    if (c) right++;
                }
            }
            default -> {
                String text = String.valueOf(in.get("text")).replace(" ", "");
                boolean c = how.equals("open") ? Boolean.TRUE.equals(in.get("correct")) : stored.stream().anyMatch(a -> String.valueOf(a.get("text")).replace(" ", "").equalsIgnoreCase(text));
                for (Map<String, Object> a : stored)
                    given.add(obj("__typename", prefix + "TextAnswer", "id", a.get("id"), "text", a.get("text"),
                            "selected", false, "correct", true, "sourceAnswerId", a.get("id")));
                if (how.equals("openAi")) given.add(obj("__typename", prefix + "TextAnswer", "id", UUID.randomUUID().toString(),
                        "text", in.get("text"), "selected", true, "correct", c, "aiResultHtml", "<p>" + (c ? "Right." : "Compare with the model answer.") + "</p>"));
                total = 1;
                right = c ? 1 : 0;
            }
        }
        status = right == total ? "CORRECT" : right > 0 ? "PARTIALLY" : "INCORRECT";
        pq.put("answers", given);
        pq.put("status", status);
        pq.put("currentPoints", total == 0 ? 0.0 : Math.max(0, right) / (double) total);
        return status;
    }

    /** A quiz's or an exam simulator's question answered in the student's passing; the passing finishes with its last question. */
    private Object answerQuiz(DataFetchingEnvironment env, String how, String payload) {
        Map<String, Object> u = need(env), in = arg(env, "input");
        Map<String, Object> q = byId.get(String.valueOf(in.get("questionId")));
        if (q == null || q.get("quiz") == null) throw new IllegalArgumentException("Question not found");
        Map<String, Object> p = passings.get(u.get("id") + "/" + ((Map<?, ?>) q.get("quiz")).get("id"));
        if (p == null || Boolean.TRUE.equals(p.get("finished"))) throw new IllegalStateException("Quiz is not started");
        Map<String, Object> pq = list(p.get("questions")).stream().filter(x -> x.get("id").equals(q.get("id"))).findFirst().orElseThrow();
        String status = mark(pq, q, in, how);
        if (status.equals("CORRECT")) learned(u, "CORRECT_QUESTION_ANSWER", q.get("id"));
        if (how.equals("openAi")) aiChecked(env, u, in, pq, status);
        List<Map<String, Object>> all = list(p.get("questions"));
        p.put("score", Math.round(100f * all.stream().filter(x -> "CORRECT".equals(x.get("status"))).count() / all.size()));
        long secs = (System.currentTimeMillis() - (Long) p.get("started")) / 1000;
        p.put("duration", String.format(Locale.ROOT, "%02d:%02d", secs / 60, secs % 60));
        if (all.stream().noneMatch(x -> "NOT_ANSWERED".equals(x.get("status")))) { p.put("finished", true); p.put("status", "COMPLETED"); }
        return obj("__typename", payload, "question", pq, "supportPhrase", status.equals("CORRECT") ? "Well done!" : "Keep going!");
    }

    private Object answerQuestion(DataFetchingEnvironment env, String how, String payload) {
        Map<String, Object> u = need(env), in = arg(env, "input");
        Map<String, Object> p = questionPassings.get(u.get("id") + "/" + in.get("questionId"));
        if (p == null) throw new IllegalStateException("Question is not started");
        Map<String, Object> pq = (Map<String, Object>) p.get("question");
        String status = mark(pq, byId.get(String.valueOf(in.get("questionId"))), in, how);
        if (status.equals("CORRECT")) learned(u, "CORRECT_QUESTION_ANSWER", in.get("questionId"));
        if (how.equals("openAi")) aiChecked(env, u, in, pq, status);
        p.put("status", "COMPLETED"); p.put("finished", true);
        return obj("__typename", payload, "question", pq, "answers", pq.get("answers"), "supportPhrase", status.equals("CORRECT") ? "Well done!" : "Keep going!");
    }

    /** A practice question answered again and again; a right answer after a wrong one fixes the mistake. */
    private Object answerPractice(DataFetchingEnvironment env, String how, String payload) {
        Map<String, Object> u = need(env), in = arg(env, "input");
        Map<String, Object> q = byId.get(String.valueOf(in.get("questionId")));
        if (q == null || !Objects.equals(q.get("practiceCenterId"), in.get("practiceCenterId"))) throw new IllegalArgumentException("Question not found");
        if (!Boolean.TRUE.equals(((Map<?, ?>) q.get("lesson")).get("free"))) throw new IllegalStateException("SubscriptionNotActive: this lesson needs a subscription");
        String k = u.get("id") + "/" + q.get("id");
        Map<String, Object> before = practiceAnswers.get(k), pq = passingQuestion(q, "QuestionPassing");
        String status = mark(pq, q, in, how);
        pq.put("mistakeFixed", before != null && (Boolean.TRUE.equals(before.get("mistakeFixed")) || !"CORRECT".equals(before.get("status"))) && status.equals("CORRECT"));
        practiceAnswers.put(k, pq);
        if (status.equals("CORRECT")) learned(u, "CORRECT_QUESTION_ANSWER", q.get("id"));
        if (how.equals("openAi")) aiChecked(env, u, in, pq, status);
        return obj("__typename", payload, "question", pq, "answers", pq.get("answers"), "queryV2", new HashMap<>(),
                "supportPhrase", status.equals("CORRECT") ? "Well done!" : "Keep going!");
    }

    private static Map<String, Object> retype(Object payload, String type) {
        Map<String, Object> m = (Map<String, Object>) payload;
        m.put("__typename", type);
        return m;
    }

    private static Map<String, Object> react(Map<String, Object> pq, Map<String, Object> in) {
        Map<String, Object> a = list(pq.get("answers")).stream().filter(x -> Boolean.TRUE.equals(x.get("selected"))).findFirst()
                .orElseThrow(() -> new IllegalStateException("Nothing was answered"));
        a.put("userReaction", in.get("reaction"));
        return a;
    }

    private Map<String, Object> ownPassing(Map<String, Object> u, Object id) {
        for (Map.Entry<String, Map<String, Object>> e : passings.entrySet())
            if (e.getKey().startsWith(u.get("id") + "/") && e.getValue().get("id").equals(id)) return e.getValue();
        throw new IllegalArgumentException("Passing not found");
    }

    private static List<Map<String, Object>> lessons(Map<?, ?> term) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> ch : list(term.get("chapters"))) out.addAll(list(ch.get("lessons")));
        return out;
    }

    private Map<String, Object> practiceCenter(Map<String, Object> u, Object source) {
        if (!(source instanceof Map<?, ?>)) return null;
        Map<String, Object> pc = (Map<String, Object>) source;
        List<Map<String, Object>> qs = list(pc.get("questions"));
        int step = ((Number) pc.get("levelStep")).intValue();
        long right = qs.stream().filter(q -> "CORRECT".equals(practiceStatus(u, q))).count();
        int level = (int) Math.min(3, right / step);
        List<Map<String, Object>> fixing = mistakes(u, pc);
        return obj("id", pc.get("id"), "banner", pc.get("banner"), "level", List.of("NOOB", "SWEET", "HERO", "LEGEND").get(level),
                "nextLevelQuestionsCount", step, "nextLevelAnsweredCorrectlyQuestionsCount", level == 3 ? step : (int) (right % step),
                "questions", qs, "coreQuestions", qs.stream().filter(q -> Boolean.TRUE.equals(q.get("core"))).toList(),
                "fixingMistakeQuestions", fixing, "fixingMistakeQuestionsCount", fixing.size());
    }

    private String practiceStatus(Map<String, Object> u, Map<String, Object> q) {
        Map<String, Object> p = u == null ? null : practiceAnswers.get(u.get("id") + "/" + q.get("id"));
        return p == null ? null : (String) p.get("status");
    }

    /** The practice questions the student last answered wrong. */
    private List<Map<String, Object>> mistakes(Map<String, Object> u, Map<String, Object> pc) {
        if (u == null) return List.of();
        return list(pc.get("questions")).stream().filter(q -> practiceStatus(u, q) != null && !"CORRECT".equals(practiceStatus(u, q))).toList();
    }

    private int practicePercent(Map<String, Object> u, List<Map<String, Object>> ls) {
        int all = 0, right = 0;
        for (Map<String, Object> l : ls) if (l.get("practiceCenter") instanceof Map<?, ?> pc)
            for (Map<String, Object> q : list(pc.get("questions"))) {
                all++;
                if ("CORRECT".equals(practiceStatus(u, q))) right++;
            }
        return all == 0 ? 0 : 100 * right / all;
    }

    private int memoPercent(Map<String, Object> u, List<Map<String, Object>> ls) {
        int all = 0, right = 0;
        for (Map<String, Object> l : ls) for (Map<String, Object> c : list(l.get("memoCards"))) {
            all++;
            if (u != null && "REMEMBER".equals(memoAnswers.get(u.get("id") + "/" + c.get("id")))) right++;
        }
        return all == 0 ? 0 : 100 * right / all;
    }

    private static boolean matches(Object name, String text) {
        if (text.isEmpty() || name == null) return false;
        for (String w : text.toLowerCase(Locale.ROOT).split("\\s+")) if (!name.toString().toLowerCase(Locale.ROOT).contains(w)) return false;
        return true;
    }

    private static Map<String, Object> entry(String type, Map<String, Object> item, Map<String, Object> lesson, Map<String, Object> term) {
        return obj("__typename", type, "id", item.get("id"), "name", item.get("name"), "accessible", Boolean.TRUE.equals(lesson.get("free")),
                "lessonId", lesson.get("id"), "lessonName", lesson.get("name"), "termId", term.get("id"), "termName", term.get("name"),
                "duration", type.equals("LessonEntry") ? list(lesson.get("contents")).stream().mapToInt(c -> c.get("duration") instanceof Number n ? n.intValue() : 0).sum() : item.get("duration"));
    }

    private Map<String, Object> calculator() { return (Map<String, Object>) data.get("gradeCalculator"); }

    private List<Map<String, Object>> universities() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> un : list(calculator().get("universities"))) {
            un.put("country", byId.get(un.get("countryId")));
            for (Map<String, Object> c : list(un.get("colleges"))) c.put("university", un);
            out.add(un);
        }
        return out;
    }

    private List<Map<String, Object>> colleges() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> un : universities()) out.addAll(list(un.get("colleges")));
        return out;
    }

    /** Each college's weighted score from the student's exam scores; passed when it reaches last year's passing score and each exam its minimum. */
    private List<Map<String, Object>> smartCalculate(Map<String, Double> byCode) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : colleges()) {
            double total = 0;
            boolean passed = true;
            for (Map<String, Object> w : list(c.get("weights"))) {
                double s = byCode.getOrDefault(w.get("code"), 0.0);
                total += s * ((Number) w.get("valueV2")).doubleValue();
                passed &= s >= ((Number) w.get("minimumScoreRequiredV2")).doubleValue();
            }
            out.add(obj("__typename", "SmartCalculateResult", "college", c, "totalScore", Math.round(total * 100) / 100.0,
                    "passed", passed && total >= ((Number) c.get("lastYearPassingScoreV2")).doubleValue()));
        }
        return out;
    }

    private void socialFetchers(Map<String, DataFetcher<?>> f) {
        // inbox: the student's discussions (one per content the student asked about) and their questions
        f.put("InboxQScope.hasNewNotifications", env -> user(env) != null && hasNewNotifications(user(env)));
        f.put("InboxQScope.discussion", env -> discussionView(need(env), ownDiscussion(env, env.getArgument("id"))));
        f.put("InboxStudentsQScope.discussions", env -> {
            Map<String, Object> u = need(env), filters = arg(env, "filters");
            List<Map<String, Object>> mine = new ArrayList<>(), courses = new ArrayList<>();
            for (Map<String, Object> d : discussions.values()) {
                if (!d.get("userId").equals(u.get("id")) || lastQuestion(d) == null) continue;
                Map<String, Object> course = (Map<String, Object>) ((Map<?, ?>) d.get("content")).get("course");
                if (!courses.contains(course)) courses.add(course);
                if (filters.get("courseId") != null && !filters.get("courseId").equals(course.get("id"))) continue;
                if ("UNREAD".equals(filters.get("status")) && !unread(u, d)) continue;
                mine.add(discussionView(u, d));
            }
            Comparator<Map<String, Object>> byTime = Comparator.comparing(d -> String.valueOf(d.get("lastQuestionAt")));
            mine.sort("OLDEST".equals(String.valueOf((Object) env.getArgument("sort"))) ? byTime : byTime.reversed());
            return obj("filters", obj("courses", courses), "list", page(mine));
        });
        f.put("InboxStudentsQScope.discussionQuestions", env -> {
            Map<String, Object> u = need(env), d = ownDiscussion(env, env.getArgument("discussionId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> q : inDiscussion(d)) out.add(questionView(u, q));
            return out;
        });
        f.put("CurrentUser.settings", env -> {
            Object id = ((Map<?, ?>) env.getSource()).get("id");
            return obj("showReaskTip", contentQuestions.values().stream().noneMatch(q -> q.get("userId").equals(id) && q.get("parentId") != null));
        });
        f.put("CourseContentQScope.questions", env -> {
            Map<String, Object> u = need(env), content = arg(env, "content");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> q : questionsOn(content.get("id"))) if (q.get("parentId") == null) out.add(questionView(u, q));
            out.sort(Comparator.comparing((Map<String, Object> q) -> String.valueOf(q.get("createdAt"))).reversed());
            return obj("nodes", out, "pageInfo", obj("hasNextPage", false, "hasPreviousPage", false, "endCursor", ""));
        });
        f.put("CourseContentQuestionsMScope.createV2", env -> {
            Map<String, Object> u = need(env), in = arg(env, "input");
            Map<String, Object> ref = (Map<String, Object>) in.get("content");
            Map<String, Object> content = ref == null ? null : byId.get(String.valueOf(ref.get("id")));
            if (content == null) return formProblem("content", "Content not found");
            String text = in.get("text") == null ? "" : String.valueOf(in.get("text")).trim();
            if (text.isEmpty()) return formProblem("text", "Write your question");
            Map<String, Object> d = discussions.values().stream().filter(x -> x.get("userId").equals(u.get("id")) && x.get("content") == content).findFirst().orElse(null);
            if (d == null) {
                String id = "cd" + nextId.incrementAndGet();
                d = new ConcurrentHashMap<>(obj("id", id, "userId", u.get("id"), "content", content));
                discussions.put(id, d);
            }
            return obj("__typename", "CourseContentQuestionsCreateV2Success", "question", questionView(u, ask(u, d, text, in.get("videoStartSeconds"), null)));
        });
        f.put("CourseContentQuestionsMScope.like", env -> reactQuestion(env, "Like", "LIKED"));
        f.put("CourseContentQuestionsMScope.dislike", env -> reactQuestion(env, "Dislike", "DISLIKED"));
        f.put("CourseContentQuestionsMScope.removeUserReaction", env -> reactQuestion(env, "RemoveUserReaction", null));
        f.put("CourseContentQuestionsMScope.update", env -> {
            Map<String, Object> u = need(env), in = arg(env, "input");
            Map<String, Object> q = contentQuestions.get(String.valueOf(in.get("id")));
            if (q == null || !q.get("userId").equals(u.get("id"))) return problem("Problem", "Question not found");
            if (q.get("answer") != null) return problem("AlreadyRespondedContentQuestionProblem", "The teacher already answered this question");
            if (in.get("text") != null) {
                if (String.valueOf(in.get("text")).isBlank()) return formProblem("text", "Write your question");
                q.put("text", String.valueOf(in.get("text")).trim());
            }
            if (in.get("videoStartSeconds") != null) q.put("videoStartSeconds", in.get("videoStartSeconds"));
            q.put("updatedAt", java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString());
            return obj("__typename", "CourseContentQuestionsUpdateSuccess", "question", questionView(u, q));
        });
        f.put("CourseContentQuestionsMScope.destroy", env -> {
            Map<String, Object> u = need(env);
            Map<String, Object> q = contentQuestions.get(String.valueOf(arg(env, "input").get("id")));
            if (q == null || !q.get("userId").equals(u.get("id")) || q.get("answer") != null)
                return problem("QuestionNotDestroyedProblem", "Only your own unanswered question can be deleted");
            contentQuestions.remove(q.get("id"));
            return obj("__typename", "CourseContentQuestionsDestroySuccess", "question", questionView(u, q));
        });
        f.put("InboxStudentsContentQuestionsMScope.create", env -> {
            Map<String, Object> u = need(env), in = arg(env, "input");
            Map<String, Object> d = ownDiscussion(env, in.get("contentDiscussionId"));
            String text = in.get("text") == null ? "" : String.valueOf(in.get("text")).trim();
            if (text.isEmpty()) return formProblem("text", "Write your question");
            return obj("__typename", "InboxStudentsContentQuestionsCreateSuccess", "question", questionView(u, ask(u, d, text, in.get("videoStartSeconds"), null)));
        });
        f.put("InboxStudentsContentQuestionsMScope.createRelatedQuestion", env -> {
            Map<String, Object> u = need(env), in = arg(env, "input");
            Map<String, Object> parent = contentQuestions.get(String.valueOf(in.get("parentQuestionId")));
            if (parent == null || !parent.get("userId").equals(u.get("id")) || !canReask(parent))
                return problem("ReaskNotAvailableProblem", "This answer can't be asked about again");
            String text = in.get("text") == null ? "" : String.valueOf(in.get("text")).trim();
            if (text.isEmpty()) return formProblem("text", "Write your question");
            Map<String, Object> q = ask(u, discussions.get(parent.get("discussionId")), text, in.get("videoStartSeconds"), parent.get("id"));
            return obj("__typename", "InboxStudentsContentQuestionsCreateRelatedQuestionSuccess", "question", questionView(u, q), "queryV2", new HashMap<>());
        });
        f.put("InboxStudentsContentAnswersMScope.createFeedback", env -> {
            Map<String, Object> u = need(env), in = arg(env, "input");
            for (Map<String, Object> q : contentQuestions.values()) {
                Map<String, Object> a = (Map<String, Object>) q.get("answer");
                if (a == null || !q.get("userId").equals(u.get("id")) || !String.valueOf(a.get("id")).equals(String.valueOf(in.get("answerId")))) continue;
                if (list2(in.get("reasons")).isEmpty()) return formProblem("reasons", "Choose a reason");
                a.put("feedback", obj("id", "fb" + a.get("id"), "reasons", in.get("reasons")));
                return obj("__typename", "InboxStudentsContentAnswersCreateFeedbackSuccess", "answer", a);
            }
            return formProblem("answerId", "Answer not found");
        });
        // community: the student's own QR code, a friend's profile, students found by phone or by QR code
        f.put("CommunityQScope.myProfile", env -> {
            String code = qrCode(need(env));
            return obj("qrCode", obj("image", obj("src", "http://127.0.0.1/img/qr/" + code + ".png"), "linkUrl", "https://www.app.example/fqr/" + code));
        });
        f.put("CommunityQScope.friend", env -> {
            Map<String, Object> u = need(env);
            String id = String.valueOf((Object) env.getArgument("id"));
            if (!users.containsKey(id) || !friendships.contains(pair(u.get("id"), id))) throw new IllegalArgumentException("Friend not found");
            return friendView(u, users.get(id));
        });
        f.put("CommunityQScope.studentsByPhones", env -> {
            Map<String, Object> u = need(env);
            Set<String> phones = new HashSet<>();
            for (Object p : list2(env.getArgument("phones"))) phones.add(digits(String.valueOf(p)));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> other : users.values()) {
                if (other == u || !Boolean.TRUE.equals(other.get("isProfileVisible"))) continue;
                if (phones.contains(other.get("phoneKey")) || phones.contains(String.valueOf(other.get("number"))) || phones.contains("0" + other.get("number"))) out.add(student(other));
            }
            return out;
        });
        f.put("CommunityQScope.studentByQrCode", env -> {
            Map<String, Object> u = need(env);
            String number = String.valueOf((Object) env.getArgument("number"));
            if (number.equals(qrCode(u))) return problem("MyQrCodeScannedProblem", "This is your own QR code");
            Map<String, Object> other = users.values().stream().filter(x -> number.equals(qrCode(x))).findFirst().orElse(null);
            if (other == null) return problem("StudentQrCodeNotFoundProblem", "No student has this QR code");
            if (friendships.contains(pair(u.get("id"), other.get("id"))))
                return obj("__typename", "AlreadyFriendProblem", "message", "Already friends", "friend", friendView(u, other));
            return obj("__typename", "StudentByQrCodeSuccess", "student", student(other));
        });
        f.put("CommunityMutationsFriendsQScope.updateActivityVisibility", env -> {
            Map<String, Object> u = need(env), in = arg(env, "input");
            String k = u.get("id") + "/" + in.get("friendId");
            if (!friendships.contains(pair(u.get("id"), String.valueOf(in.get("friendId"))))) throw new IllegalArgumentException("Friend not found");
            if (Boolean.TRUE.equals(in.get("visible"))) hiddenActivity.remove(k); else hiddenActivity.add(k);
            return obj("__typename", "CommunityFriendsUpdateActivityVisibilitySuccess");
        });
        // account: a course's subscription options (bought through the store, never verified here), past orders
        f.put("Course.subscriptionOptions", env -> {
            Map<String, Object> course = env.getSource();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : list(data.get("subscriptionOptions"))) {
                if (!o.get("courseId").equals(course.get("id"))) continue;
                Map<String, Object> x = new LinkedHashMap<>(o);
                x.put("course", course);
                x.put("googlePlayInformation", obj("price", o.get("price"), "productId", o.get("productId")));
                x.put("prolongsAccess", false); // it would lengthen an active subscription, and nobody has one here
                if (o.get("interval") instanceof Number n) x.put("expiresOn", java.time.LocalDate.now().plusMonths(n.longValue()).toString()); // bought today
                out.add(x);
            }
            return out;
        });
        f.put("AccountQScope.orders", env -> {
            Map<String, Object> u = need(env);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : list(data.get("orders"))) if (o.get("studentId").equals(u.get("id"))) out.add(orderView(o));
            return out;
        });
        f.put("AccountQScope.paymentData", env -> {
            Map<String, Object> u = need(env);
            Object number = env.getArgument("orderNumber");
            for (Map<String, Object> o : list(data.get("orders")))
                if (o.get("id").equals(number) && o.get("studentId").equals(u.get("id")))
                    return obj("__typename", "Payment", "order", orderView(o),
                            "details", obj("__typename", "CyraLioDetails", "transactionId", o.get("transactionId"), "paymentId", o.get("paymentId")));
            throw new IllegalArgumentException("Order not found");
        });
        // goals: the guide video, the raffle running now and those that ended; tickets are the days all goals were met
        f.put("DailyGoalsQScope.guide", env -> data.get("dailyGoalsGuide"));
        f.put("DailyGoalsQScope.activeRaffle", env -> {
            java.time.Instant now = java.time.Instant.now();
            for (Map<String, Object> r : list(data.get("raffles")))
                if (!now.isBefore(instant(r.get("startTime"))) && now.isBefore(instant(r.get("endTime")))) return raffleView(user(env), r);
            return null;
        });
        f.put("DailyGoalsQScope.previousRaffle", env -> list(data.get("raffles")).stream()
                .filter(r -> instant(r.get("endTime")).isBefore(java.time.Instant.now()))
                .max(Comparator.comparing(r -> instant(r.get("endTime")))).map(r -> raffleView(user(env), r)).orElse(null));
        f.put("DailyGoalsQScope.finishedRaffle", env -> list(data.get("raffles")).stream()
                .filter(r -> r.get("id").equals(env.getArgument("id")) && instant(r.get("endTime")).isBefore(java.time.Instant.now()))
                .findFirst().map(r -> raffleView(user(env), r)).orElse(null));
        // grades to change to: those of the student's country
        f.put("ShopQScope.filters", env -> {
            Map<String, Object> u = user(env);
            return obj("grades", u == null ? data.get("grades") : gradesOf(countryOf(u)));
        });
        // the delivery address a student gives (a flat or a house), with its contact phone split as the sign-in phone is
        f.put("AccountMScope.updateUserAddress", env -> {
            Map<String, Object> u = need(env), a = (Map<String, Object>) arg(env, "input").get("address");
            if (a == null || a.get("buildingType") == null) return formProblem("buildingType", "Choose the kind of building");
            boolean flat = "APARTMENT".equals(a.get("buildingType"));
            Map<String, Object> v = new LinkedHashMap<>(a), parts = (Map<String, Object>) a.get(flat ? "apartmentParams" : "houseParams");
            v.remove("apartmentParams"); v.remove("houseParams");
            if (parts != null) v.putAll(parts);
            v.put("__typename", flat ? "ApartmentAddress" : "HouseAddress");
            String phone = digits((String) a.get("contactPhone"));
            v.put("contactPhone", obj("country", u.get("phoneCountry"), "countryCode", u.get("countryCode"),
                    "number", phone.startsWith(String.valueOf(u.get("countryCode"))) ? phone.substring(String.valueOf(u.get("countryCode")).length()) : phone));
            u.put("address", v);
            return obj("__typename", "AccountUpdateUserAddressSuccess", "user", userView(u));
        });
        f.put("CurrentUser.address", env -> users.getOrDefault(((Map<?, ?>) env.getSource()).get("id"), Map.of()).get("address"));
        // graduation: a student moving up a grade accepts (or picks the new grade's department) or declines
        f.put("CurrentUser.graduation", env -> {
            Map<?, ?> g = (Map<?, ?>) users.getOrDefault(((Map<?, ?>) env.getSource()).get("id"), Map.of()).get("graduation");
            return g == null ? null : obj("oldGrade", byId.get(g.get("oldGradeId")), "newGrade", byId.get(g.get("newGradeId")));
        });
        f.put("AccountGraduationMScope.accept", env -> graduate(env, null, "AccountGraduationAcceptSuccess"));
        f.put("AccountGraduationMScope.submit", env -> graduate(env, arg(env, "input").get("departmentId"), "AccountGraduationSubmitSuccess"));
        f.put("AccountGraduationMScope.decline", env -> {
            Map<String, Object> u = need(env);
            if (u.remove("graduation") == null) throw new IllegalStateException("No graduation to decline");
            return obj("__typename", "AccountGraduationDeclineSuccess");
        });
        // notifications: the student's push channels, study reminder and device key
        f.put("CurrentUser.pushNotificationSettings", env -> {
            Map<String, Object> u = users.getOrDefault(((Map<?, ?>) env.getSource()).get("id"), Map.of());
            return obj("generalChannelActive", u.getOrDefault("push/GENERAL", true), "studyReminderChannelActive", u.getOrDefault("push/STUDY_REMINDER", false));
        });
        f.put("CurrentUser.studyReminder", env -> users.getOrDefault(((Map<?, ?>) env.getSource()).get("id"), Map.of()).get("studyReminder"));
        f.put("AccountMScope.setPushNotification", env -> {
            Map<String, Object> u = need(env);
            for (Map<String, Object> s : list(arg(env, "input").get("notificationSettings"))) u.put("push/" + s.get("type"), Boolean.TRUE.equals(s.get("active")));
            return obj("__typename", "AccountSetPushNotificationSuccess", "user", userView(u));
        });
        f.put("AccountMScope.setStudyReminder", env -> {
            Map<String, Object> u = need(env), in = arg(env, "input");
            // the reminder runs for a year from the day it is set
            u.put("studyReminder", obj("days", list2(in.get("days")), "time", in.get("time"), "endOn", java.time.LocalDate.now().plusYears(1).toString()));
            return obj("__typename", "AccountSetStudyReminderSuccess", "user", userView(u));
        });
        f.put("SystemMScope.updatePushNotificationKeyV2", env -> {
            Map<String, Object> u = user(env);
            if (u != null && arg(env, "input").get("pushNotificationKey") != null) u.put("pushKey", arg(env, "input").get("pushNotificationKey"));
            return obj("__typename", "SystemUpdatePushNotificationKeyV2Success");
        });
        f.put("SystemMScope.updatePushNotificationsAllowed", env -> {
            Map<String, Object> u = user(env);
            if (u != null) u.put("pushAllowed", Boolean.TRUE.equals(arg(env, "input").get("flag")));
            return obj("__typename", "SystemUpdatePushNotificationsAllowedSuccess");
        });
        // calendar: a course's live event, questions sent to a live event that takes them
        f.put("Course.liveStreamEvent", env -> list(data.get("calendarEvents")).stream()
                .filter(e -> e.get("course") == env.getSource() && "LIVE".equals(e.get("streamStatus"))).findFirst().orElse(null));
        f.put("CalendarEventsQuestionsMScope.create", env -> {
            Map<String, Object> u = need(env), in = arg(env, "input");
            Map<String, Object> e = list(data.get("calendarEvents")).stream().filter(x -> x.get("id").equals(in.get("id"))).findFirst().orElse(null);
            if (e == null || !Boolean.TRUE.equals(e.get("canAskQuestions"))) return problem("Problem", "This event takes no questions");
            if (in.get("text") == null || String.valueOf(in.get("text")).isBlank()) return problem("Problem", "Write your question");
            eventQuestions.add(obj("eventId", e.get("id"), "userId", u.get("id"), "text", String.valueOf(in.get("text")).trim()));
            return obj("__typename", "CalendarEventsQuestionsCreateSuccess", "queryV2", new HashMap<>());
        });
        // bookmarks whose content is gone from the course
        f.put("CourseContentBookmarksQScope.withUnlinkedContentList", env -> {
            Object uid = need(env).get("id");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : bookmarks.values())
                if (b.get("userId").equals(uid) && b.get("unlinkedContent") != null && b.get("courseId").equals(env.getArgument("courseId"))) out.add(b);
            return obj("nodes", out, "pageInfo", obj("hasNextPage", false, "hasPreviousPage", false));
        });
    }

    private Map<String, Object> ownDiscussion(DataFetchingEnvironment env, Object id) {
        Map<String, Object> u = need(env), d = discussions.get(String.valueOf(id));
        if (d == null || !d.get("userId").equals(u.get("id"))) throw new IllegalArgumentException("Discussion not found");
        return d;
    }

    private List<Map<String, Object>> inDiscussion(Map<String, Object> d) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> q : contentQuestions.values()) if (q.get("discussionId").equals(d.get("id"))) out.add(q);
        out.sort(Comparator.comparing((Map<String, Object> q) -> String.valueOf(q.get("createdAt"))).thenComparing(q -> Integer.parseInt((String) q.get("id"))));
        return out;
    }

    private Map<String, Object> lastQuestion(Map<String, Object> d) {
        List<Map<String, Object>> qs = inDiscussion(d);
        return qs.isEmpty() ? null : qs.get(qs.size() - 1);
    }

    /** A discussion is unread when its last question has an answer the student has not marked read since. */
    private boolean hasNewNotifications(Map<String, Object> u) {
        return discussions.values().stream().anyMatch(d -> d.get("userId").equals(u.get("id")) && unread(u, d));
    }

    private boolean unread(Map<String, Object> u, Map<String, Object> d) {
        Map<String, Object> last = lastQuestion(d);
        return last != null && last.get("answer") != null && !readMarks.contains(u.get("id") + "/discussion/" + d.get("id") + "/" + last.get("id"))
                && !readMarks.contains(u.get("id") + "/discussion/" + d.get("id"));
    }

    private Map<String, Object> discussionView(Map<String, Object> u, Map<String, Object> d) {
        Map<String, Object> content = (Map<String, Object>) d.get("content"), last = lastQuestion(d);
        List<Map<String, Object>> qs = inDiscussion(d);
        Map<String, Object> lesson = (Map<String, Object>) content.get("lessonV2");
        Map<String, Object> preview = "Video".equals(content.get("__typename"))
                ? obj("__typename", "VideoPreview", "id", content.get("id"), "name", content.get("name"), "duration", content.get("duration"),
                        "thumbnailImage", content.get("thumbnailImage"), "course", content.get("course"), "lessonV2", obj("id", lesson.get("id")))
                : obj("__typename", "QuestionPreview", "id", content.get("id"), "name", content.getOrDefault("name", content.get("text")), "course", content.get("course"));
        return obj("id", d.get("id"), "lastQuestionAt", last == null ? null : last.get("createdAt"),
                "status", last == null || last.get("answer") == null ? "PENDING" : unread(u, d) ? "NEW" : "ANSWERED",
                "text", qs.isEmpty() ? "" : qs.get(0).get("text"), "hasOnlyTeacherAutomatedQuestion", false, "teacherAutomatedQuestion", null,
                "contentV2", preview, "course", content.get("course"), "linkedContent", null);
    }

    private List<Map<String, Object>> questionsOn(Object contentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> q : contentQuestions.values()) if (q.get("contentId").equals(contentId)) out.add(q);
        return out;
    }

    private Map<String, Object> ask(Map<String, Object> u, Map<String, Object> d, String text, Object videoStartSeconds, Object parentId) {
        String id = String.valueOf(nextId.incrementAndGet()), now = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString();
        Map<String, Object> q = new ConcurrentHashMap<>(obj("id", id, "userId", u.get("id"), "discussionId", d.get("id"),
                "contentId", ((Map<?, ?>) d.get("content")).get("id"), "text", text, "createdAt", now, "updatedAt", now));
        if (videoStartSeconds != null) q.put("videoStartSeconds", videoStartSeconds);
        if (parentId != null) q.put("parentId", parentId);
        contentQuestions.put(id, q);
        return q;
    }

    /** An answered question of the student's own can be asked about again once. */
    private boolean canReask(Map<String, Object> q) {
        return q.get("answer") != null && q.get("parentId") == null
                && contentQuestions.values().stream().noneMatch(x -> q.get("id").equals(x.get("parentId")));
    }

    private Map<String, Object> questionView(Map<String, Object> viewer, Map<String, Object> q) {
        Map<String, Object> author = users.getOrDefault(q.get("userId"), Map.of("id", q.get("userId")));
        boolean mine = q.get("userId").equals(viewer.get("id")), answered = q.get("answer") != null;
        Object courseId = ((Map<?, ?>) ((Map<?, ?>) byId.get(q.get("contentId"))).get("course")).get("id");
        Map<String, Object> first = contentQuestions.values().stream().filter(x -> x.get("userId").equals(q.get("userId"))
                && courseId.equals(((Map<?, ?>) ((Map<?, ?>) byId.get(x.get("contentId"))).get("course")).get("id")))
                .min(Comparator.comparing((Map<String, Object> x) -> String.valueOf(x.get("createdAt"))).thenComparing(x -> Integer.parseInt((String) x.get("id")))).orElse(q);
        int likes = 0, dislikes = 0;
        for (Map.Entry<String, String> r : questionReactions.entrySet())
            if (r.getKey().endsWith("/" + q.get("id"))) { if (r.getValue().equals("LIKED")) likes++; else dislikes++; }
        Map<String, Object> v = obj("__typename", "ContentQuestion", "id", q.get("id"), "answer", q.get("answer"),
                "author", obj("id", author.get("id"), "fullName", author.getOrDefault("fullName", ""), "avatar", userView(author).get("avatar")),
                "canDestroyValue", mine && !answered, "canLikeValue", !mine || answered, "userReaction", questionReactions.get(viewer.get("id") + "/" + q.get("id")),
                "canAnswerValue", false, "canRejectValue", false, "canUpdateValue", mine && !answered, "canReask", mine && canReask(q),
                "optimizedImage", null, "createdAt", q.get("createdAt"), "localizedCreatedAt", String.valueOf(q.get("createdAt")).substring(0, 10),
                "text", q.get("text"), "updatedAt", q.get("updatedAt"), "videoStartSeconds", q.get("videoStartSeconds"), "pageNumber", q.get("pageNumber"),
                "isReferral", false, "likes", likes, "dislikes", dislikes, "isFirstStudentQuestionInCourse", first == q,
                "isQuestionToTeacherAutomatedQuestion", false, "parentId", q.get("parentId"));
        return v;
    }

    private Object reactQuestion(DataFetchingEnvironment env, String op, String value) {
        Map<String, Object> u = need(env);
        Map<String, Object> q = contentQuestions.get(String.valueOf(arg(env, "input").get("id")));
        if (q == null) throw new IllegalArgumentException("Question not found");
        if (value != null && q.get("userId").equals(u.get("id")) && q.get("answer") == null) throw new IllegalStateException("You can't react to your own unanswered question");
        String k = u.get("id") + "/" + q.get("id");
        if (value == null) questionReactions.remove(k); else questionReactions.put(k, value);
        return obj("__typename", "CourseContentQuestions" + op + "Success", "question", questionView(u, q));
    }

    private List<Map<String, Object>> videoQuestions(Object videoId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> q : list(data.get("videoQuestions"))) {
            if (!q.get("videoId").equals(videoId)) continue;
            List<Map<String, Object>> answers = new ArrayList<>();
            for (Map<String, Object> a : list(q.get("answers"))) answers.add(obj("__typename", "VideoQuestionAnswer", "id", a.get("id"), "text", a.get("text"), "correct", a.get("correct")));
            out.add(obj("__typename", "VideoQuestion", "id", q.get("id"), "displaySeconds", q.get("displaySeconds"), "explanationSeconds", q.get("explanationSeconds"),
                    "answers", answers, "questionContent", obj("__typename", "TextVideoQuestionContent", "text", q.get("text"))));
        }
        return out;
    }

    /** The student's QR code: the data file's, or one made from the student's id. */
    private static String qrCode(Map<String, Object> u) { return String.valueOf(u.getOrDefault("qrCode", "Q-" + u.get("id"))); }

    /** A friend's profile: statistics shown as each side allows (updateActivityVisibility). */
    private Map<String, Object> friendView(Map<String, Object> me, Map<String, Object> other) {
        Map<String, Object> v = userView(other);
        return obj("__typename", "Friend", "id", v.get("id"), "fullName", v.get("fullName"), "grade", v.get("grade"), "avatar", v.get("avatar"),
                "online", false, "studyingActivity", null, "statistics", statistics(other), "backgroundColor", v.get("backgroundColor"),
                "showCurrentUserStatistics", !hiddenActivity.contains(me.get("id") + "/" + other.get("id")),
                "showFriendStatistics", !hiddenActivity.contains(other.get("id") + "/" + me.get("id")));
    }

    private Map<String, Object> orderView(Map<String, Object> o) {
        List<Map<String, Object>> items = new ArrayList<>();
        String currency = "JOD";
        double original = 0, discount = 0;
        for (Map<String, Object> i : list(o.get("items"))) {
            Map<String, Object> course = byId.get(i.get("courseId"));
            double orig = Double.parseDouble(String.valueOf(i.get("original"))), disc = Double.parseDouble(String.valueOf(i.get("discount")));
            original += orig; discount += disc; currency = String.valueOf(i.get("currency"));
            items.add(obj("__typename", "CourseSubscriptionOrderItem", "id", i.get("id"), "name", course.get("name"), "expiresOn", i.get("expiresOn"),
                    "expired", !java.time.LocalDate.parse(String.valueOf(i.get("expiresOn"))).isAfter(java.time.LocalDate.now()),
                    "gradeName", ((Map<?, ?>) course.get("grade")).get("name"), "iconImage", course.get("iconImage"), "backgroundImage", course.get("backgroundImage"),
                    "price", money(currency, orig, disc)));
        }
        return obj("__typename", "Order", "id", o.get("id"), "completedAt", o.get("completedAt"), "couponCode", o.get("couponCode"), "gateway", o.get("gateway"),
                "platform", o.get("platform"), "status", o.get("status"), "total", money(currency, original, discount), "items", items, "address", null,
                "country", byId.get(o.get("countryId")));
    }

    private static Map<String, Object> money(String currency, double original, double discount) {
        java.util.function.Function<Double, Map<String, Object>> m = x -> obj("currency", currency, "value", String.format(java.util.Locale.ROOT, "%.2f", x),
                "valueWithSubunits", new java.math.BigDecimal(x).setScale(java.util.Currency.getInstance(currency).getDefaultFractionDigits(), java.math.RoundingMode.HALF_UP).toPlainString());
        return obj("originalAmount", m.apply(original), "discount", m.apply(discount), "discountedAmount", m.apply(original - discount));
    }

    private Map<String, Object> raffleView(Map<String, Object> u, Map<String, Object> r) {
        java.time.LocalDate from = instant(r.get("startTime")).atZone(java.time.ZoneOffset.UTC).toLocalDate(), to = instant(r.get("endTime")).atZone(java.time.ZoneOffset.UTC).toLocalDate();
        java.time.Instant now = java.time.Instant.now();
        int tickets = 0;
        if (u != null) {
            Map<java.time.LocalDate, List<Map<String, Object>>> byDay = new HashMap<>();
            for (Map<String, Object> e : activity.getOrDefault(u.get("id"), List.of())) byDay.computeIfAbsent((java.time.LocalDate) e.get("day"), k -> new ArrayList<>()).add(e);
            for (Map.Entry<java.time.LocalDate, List<Map<String, Object>>> day : byDay.entrySet()) {
                if (day.getKey().isBefore(from) || !day.getKey().isBefore(to)) continue;
                boolean all = true;
                for (Map<String, Object> g : list(data.get("dailyGoals")))
                    all &= day.getValue().stream().filter(e -> e.get("kind").equals(g.get("kind"))).count() >= ((Number) g.get("requiredCount")).intValue();
                if (all) tickets++;
            }
        }
        Object prize = u == null ? null : ((Map<?, ?>) r.getOrDefault("winners", Map.of())).get(u.get("id"));
        return obj("id", r.get("id"), "name", r.get("name"), "startTime", r.get("startTime"), "endTime", r.get("endTime"), "winnerAnnounceTime", r.get("winnerAnnounceTime"),
                "status", now.isBefore(instant(r.get("endTime"))) ? "STARTED" : now.isBefore(instant(r.get("winnerAnnounceTime"))) ? "PENDING" : "FINISHED", "userTicketCount", tickets, "prizes", r.get("prizes"), "userPrize", prize);
    }

    private Object graduate(DataFetchingEnvironment env, Object departmentId, String success) {
        Map<String, Object> u = need(env);
        Map<?, ?> g = (Map<?, ?>) u.get("graduation");
        if (g == null) throw new IllegalStateException("No graduation to accept");
        Map<String, Object> grade = byId.get(g.get("newGradeId"));
        Map<String, Object> dep = departmentId == null ? null : byId.get(String.valueOf(departmentId));
        if (departmentId != null && !list(grade.get("departments")).contains(dep)) throw new IllegalArgumentException("Department is not in the new grade");
        u.put("gradeId", grade.get("id"));
        if (dep != null) u.put("departmentId", dep.get("id")); else u.remove("departmentId");
        u.remove("graduation");
        return obj("__typename", success);
    }

    // ---------------------------------------------------------------- sign-in

    private Object submitPhone(Map<String, Object> in) {
        @SuppressWarnings("unchecked") Map<String, Object> phone = (Map<String, Object>) in.get("phone");
        String cc = phone == null ? "" : digits(String.valueOf(phone.get("countryCode")));
        String number = phone == null ? "" : digits(String.valueOf(phone.get("number")));
        if (cc.isEmpty() || number.length() < 6 || number.length() > 12) return formProblem("phone", "Enter a valid phone number");
        Map<String, Object> v = obj("token", UUID.randomUUID().toString(), "countryCode", cc, "number", number);
        boolean known = users.values().stream().anyMatch(u -> (cc + number).equals(u.get("phoneKey")));
        v.put("kind", known ? "SIGN_IN" : "REGISTRATION");
        issueCode(v);
        verifications.put((String) v.get("token"), v);
        return obj("__typename", "AccountEnterSubmitPhoneSuccess", "verification", verification(v));
    }

    private void issueCode(Map<String, Object> v) {
        String phone = v.get("countryCode") + "" + v.get("number");
        String code = testUsers.contains(phone) || testUsers.contains(String.valueOf(v.get("number")))
                ? "1234" : String.format(java.util.Locale.ROOT, "%04d", random.nextInt(10000));
        v.put("code", code);
        v.put("tries", 0);
        // The code is only written to standard output, and nothing in this class sends it to the
        // phone. A working phone sign-in has to deliver the code to the user, who then types it
        // for byOtp.
        System.out.println("[otp] code for +" + phone + ": " + code);
    }

    private Map<String, Object> verification(Map<String, Object> v) {
        return obj("__typename", "Verification", "delay", 60, "kind", v.get("kind"), "token", v.get("token"),
                "phone", obj("countryCode", v.get("countryCode"), "number", v.get("number")), "loginType", "PHONE", "status", "RESEND_CODE_TIMER");
    }

    private Object byOtp(DataFetchingEnvironment env) {
        Map<String, Object> in = arg(env, "input");
        Map<String, Object> v = verifications.get(String.valueOf(in.get("verificationToken")));
        if (v == null) return problem("Problem", "Verification expired, request a new code");
        if (!v.get("code").equals(in.get("verificationCode"))) {
            int tries = (Integer) v.get("tries") + 1;
            v.put("tries", tries);
            if (tries >= 5) verifications.remove(v.get("token"));
            return obj("__typename", "EnterByOtpProblem", "message", "Wrong code", "verification", verification(v),
                    "fields", List.of(obj("name", "verificationCode", "message", "Wrong code")));
        }
        verifications.remove(v.get("token"));
        String phoneKey = v.get("countryCode") + "" + v.get("number");
        Map<String, Object> u = users.values().stream().filter(x -> phoneKey.equals(x.get("phoneKey"))).findFirst().orElse(null);
        if (u == null) {
            u = new ConcurrentHashMap<>(obj("id", "u" + (users.size() + 1), "phoneKey", phoneKey, "countryCode", v.get("countryCode"),
                    "number", v.get("number"), "locale", call(env).locale == null ? "ar" : call(env).locale, "isProfileVisible", true));
            for (Map<String, Object> pc : list(data.get("phoneCountries")))
                if (pc.get("phoneCode").equals(v.get("countryCode"))) u.put("phoneCountry", pc.get("code"));
            users.put((String) u.get("id"), u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, (String) u.get("id"));
        call(env).setCookie = COOKIE + "=" + token + "; Path=/; HttpOnly";
        return obj("__typename", "AccountEnterByOtpSuccess", "user", userView(u));
    }

    // ---------------------------------------------------------------- user

    /** The chosen country; until onboarding sets one, the country of the phone number the user signed in with. */
    private Map<String, Object> countryOf(Map<String, Object> u) {
        if (u.get("countryId") != null) return byId.get(u.get("countryId"));
        for (Map<String, Object> c : list(data.get("countries"))) if (c.get("code").equals(u.get("phoneCountry"))) return c;
        return list(data.get("countries")).get(0);
    }

    private Map<String, Object> userView(Map<String, Object> u) {
        Map<String, Object> grade = byId.get(u.get("gradeId"));
        Map<String, Object> v = obj("id", u.get("id"), "fullName", u.getOrDefault("fullName", ""), "backgroundColor", u.getOrDefault("backgroundColor", "#4A90E2"),
                "locale", locale((String) u.get("locale")), "country", countryOf(u), "grade", grade,
                "department", byId.get(u.get("departmentId")), "school", byId.get(u.get("schoolId")), "avatar", u.get("avatarId") != null ? byId.get(u.get("avatarId")) : list(data.get("avatars")).get(0),
                "phone", obj("country", u.get("phoneCountry"), "countryCode", u.get("countryCode"), "number", u.get("number")),
                "role", "STUDENT", "hasActiveSubscription", false, "intercom", obj("androidUserHash", sha256("intercom" + u.get("id"))),
                "communitySettings", obj("isProfileVisible", u.get("isProfileVisible")), "analyticsData", Map.of("userId", u.get("id")),
                "canUpdateValue", true, "devToolAvailable", u.getOrDefault("devToolAvailable", false), "canSeeDailyGoals", true, "canSeeUserStatistics", true,
                "canSeeAddress", false, "canSeeCommunity", true, "excludedFromSurveys", true, "availableGradeCalculator", list2(calculator().get("students")).contains(u.get("phoneKey")),
                "availableUulaFuture", u.getOrDefault("availableUulaFuture", false), "ableToSetStudyReminder", false);
        Map<String, Object> step = null;
        Map<String, Object> country = byId.get(u.get("countryId"));
        if (country == null) step = obj("__typename", "CountryOnboardingStep", "countries", data.get("countries"));
        else if (u.get("fullName") == null) step = obj("__typename", "InfoOnboardingStep");
        else if (grade == null) step = obj("__typename", "GradeOnboardingStep", "grades", gradesOf(country));
        else if (!list(grade.get("departments")).isEmpty() && u.get("departmentId") == null) step = obj("__typename", "DepartmentOnboardingStep", "grade", grade);
        v.put("onboarding", step == null ? null : obj("step", step)); // finished: no onboarding left
        return v;
    }

    private List<Map<String, Object>> gradesOf(Map<String, Object> country) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : list(country.get("schools")))
            for (Map<String, Object> g : list(s.get("grades"))) if (!out.contains(g)) out.add(g);
        return out;
    }

    private Object setUser(DataFetchingEnvironment env, String payload, String inputKey, String userKey) {
        Map<String, Object> u = need(env);
        Object id = arg(env, "input").get(inputKey);
        Map<String, Object> target = id == null ? null : byId.get(String.valueOf(id));
        if (target == null) return problem("Problem", "Unknown " + inputKey);
        if (userKey.equals("gradeId")) { u.remove("departmentId"); }
        if (userKey.equals("departmentId") && !list(((Map<?, ?>) byId.getOrDefault(u.get("gradeId"), Map.of())).get("departments")).contains(target))
            return problem("Problem", "Department is not in the grade");
        u.put(userKey, id);
        if (userKey.equals("countryId")) for (Map<String, Object> s : list(target.get("schools"))) { u.put("schoolId", s.get("id")); break; }
        return obj("__typename", payload + "Success", "user", userView(u));
    }

    private Map<String, Object> locale(String value) {
        @SuppressWarnings("unchecked") Map<String, String> names = (Map<String, String>) data.get("locales");
        String v = value != null && names.containsKey(value) ? value : "ar";
        return obj("value", v, "name", names.get(v));
    }

    // ---------------------------------------------------------------- quizzes

    private Object startQuiz(DataFetchingEnvironment env) {
        Map<String, Object> u = need(env);
        Map<String, Object> quiz = byId.get(String.valueOf(arg(env, "input").get("id")));
        if (quiz == null || !"Quiz".equals(quiz.get("__typename"))) throw new IllegalArgumentException("Quiz not found");
        if (!unlocked(env, quiz)) throw new IllegalStateException("SubscriptionNotActive: this lesson needs a subscription");
        Map<String, Object> p = newPassing(u, quiz);
        return obj("__typename", "CourseLessonQuizStartSuccess", "passing", p, "queryV2", new HashMap<>());
    }

    /** A new passing of the quiz for the student, every question not answered yet. */
    private Map<String, Object> newPassing(Map<String, Object> u, Map<String, Object> quiz) {
        List<Map<String, Object>> qs = new ArrayList<>();
        for (Map<String, Object> q : list(quiz.get("questions"))) {
            List<Map<String, Object>> answers = new ArrayList<>();
            for (Map<String, Object> a : list(q.get("answers")))
                answers.add(obj("__typename", "QuizPassingTextAnswer", "id", a.get("id"), "text", a.get("text"), "selected", false, "correct", false));
            qs.add(obj("__typename", "QuizPassingQuestion", "id", q.get("id"), "kind", q.get("kind"), "text", q.get("text"),
                    "status", "NOT_ANSWERED", "question", q, "maxPoints", 1, "currentPoints", 0.0, "answers", answers));
        }
        Map<String, Object> p = obj("id", UUID.randomUUID().toString(), "quizId", quiz.get("id"), "status", "STARTED", "finished", false,
                "score", 0, "questionsCount", qs.size(), "timeLimit", quiz.get("timeLimit"), "secondsLeft", quiz.get("timeLimit"),
                "timer", quiz.get("timer"), "streak", 0, "bestStreak", 0, "fixedMistakesCount", 0, "duration", "00:00",
                "questions", qs, "started", System.currentTimeMillis());
        passings.put(u.get("id") + "/" + quiz.get("id"), p);
        return p;
    }

    private Object submitChoice(DataFetchingEnvironment env) {
        Map<String, Object> u = need(env), in = arg(env, "input");
        String qid = String.valueOf(in.get("questionId"));
        Map<String, Object> question = byId.get(qid);
        if (question == null) throw new IllegalArgumentException("Question not found");
        Map<String, Object> quiz = (Map<String, Object>) question.get("quiz");
        Map<String, Object> p = passings.get(u.get("id") + "/" + quiz.get("id"));
        if (p == null) throw new IllegalStateException("Quiz is not started");
        boolean fixing = Boolean.TRUE.equals(p.get("finished")); // a finished passing takes its mistakes again (Fix mistakes)
        Set<String> chosen = new HashSet<>();
        for (Object a : list2(in.get("answerIds"))) chosen.add(String.valueOf(a));
        Set<String> right = new HashSet<>();
        for (Map<String, Object> a : list(question.get("answers"))) if (Boolean.TRUE.equals(a.get("correct"))) right.add((String) a.get("id"));
        Map<String, Object> pq = list(p.get("questions")).stream().filter(x -> x.get("id").equals(qid)).findFirst().orElseThrow();
        if (fixing ? "CORRECT".equals(pq.get("status")) : !"NOT_ANSWERED".equals(pq.get("status"))) throw new IllegalStateException("Question already answered");
        for (Map<String, Object> a : list(pq.get("answers"))) {
            a.put("selected", chosen.contains(a.get("id")));
            a.put("correct", right.contains(a.get("id")));
        }
        Set<String> hit = new HashSet<>(chosen); hit.retainAll(right);
        String status = chosen.equals(right) ? "CORRECT" : !hit.isEmpty() && right.containsAll(chosen) ? "PARTIALLY" : "INCORRECT";
        pq.put("status", status);
        if (status.equals("CORRECT")) learned(u, "CORRECT_QUESTION_ANSWER", qid);
        pq.put("currentPoints", status.equals("CORRECT") ? 1.0 : status.equals("PARTIALLY") ? (double) hit.size() / right.size() : 0.0);
        if (fixing && status.equals("CORRECT")) p.put("fixedMistakesCount", (Integer) p.get("fixedMistakesCount") + 1);
        if (fixing) return obj("__typename", "CourseLessonQuizSubmitChoiceAnswerSuccess", "question", pq, "supportPhrase", status.equals("CORRECT") ? "Well done!" : "Keep going!");
        int streak = status.equals("CORRECT") ? (Integer) p.get("streak") + 1 : 0;
        p.put("streak", streak);
        p.put("bestStreak", Math.max(streak, (Integer) p.get("bestStreak")));
        List<Map<String, Object>> all = list(p.get("questions"));
        int correct = (int) all.stream().filter(x -> "CORRECT".equals(x.get("status"))).count();
        p.put("score", Math.round(100f * correct / all.size()));
        long secs = (System.currentTimeMillis() - (Long) p.get("started")) / 1000;
        p.put("duration", String.format(Locale.ROOT, "%02d:%02d", secs / 60, secs % 60));
        if (all.stream().noneMatch(x -> "NOT_ANSWERED".equals(x.get("status")))) {
            p.put("finished", true);
            p.put("status", "COMPLETED");
            quizProgress.put(u.get("id") + "/" + quiz.get("id"), obj("status", "COMPLETED", "finished", true, "score", p.get("score"),
                    "correctAnswers", correct, "duration", p.get("duration")));
        }
        return obj("__typename", "CourseLessonQuizSubmitChoiceAnswerSuccess", "question", pq,
                "supportPhrase", status.equals("CORRECT") ? "Well done!" : "Keep going!");
    }

    /** A lesson's practice: the share of its memo cards the student remembers and of its quiz questions answered right. */
    /** A quiz's own thumbnail, or its course's icon. */
    private static Object thumbnail(Map<String, Object> quiz) {
        return quiz.get("thumbnailImage") != null || !(quiz.get("course") instanceof Map<?, ?> course) ? quiz.get("thumbnailImage") : course.get("iconImage");
    }

    /** A success for an action on content of the given type that the student may open. */
    private Object opened(DataFetchingEnvironment env, String type, String success) {
        need(env);
        Map<String, Object> c = byId.get(String.valueOf(arg(env, "input").get("id")));
        if (c == null || !type.equals(c.get("__typename"))) throw new IllegalArgumentException(type + " not found");
        if (!unlocked(env, c)) throw new IllegalStateException("SubscriptionNotActive: this lesson needs a subscription");
        return obj("__typename", success);
    }

    private void forget(Map<String, Object> u, Map<String, Object> lesson) {
        for (Map<String, Object> c : list(lesson.get("memoCards"))) { memoAnswers.remove(u.get("id") + "/" + c.get("id")); memoGames.remove(u.get("id") + "/" + c.get("id")); }
    }

    /** The file of a study guide or offline material, for those who may open it. */
    private Object fileUrl(DataFetchingEnvironment env, Map<String, Object> m) {
        boolean open = "LannoZa".equals(m.get("__typename")) ? Boolean.TRUE.equals(m.get("free")) : unlocked(env, m);
        return open ? m.get("url") : null;
    }

    /** The videos a video refers to, each with whether the student may watch it. */
    private List<Map<String, Object>> videoReferences(DataFetchingEnvironment env, Map<String, Object> video) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : list(video.get("videoReferences"))) {
            Map<String, Object> v = byId.get(String.valueOf(r.get("videoId")));
            if (v == null || !"Video".equals(v.get("__typename"))) continue;
            Map<String, Object> p = v.get("lessonV2") != null ? preview(v) : obj("__typename", "VideoPreview", "id", v.get("id"), "name", v.get("name"), "thumbnailImage", v.get("thumbnailImage"));
            p.put("duration", v.get("duration")); p.put("course", v.get("course"));
            out.add(obj("seconds", r.get("seconds"), "description", r.get("description"), "canShowVideo", unlocked(env, v), "videoPreview", p));
        }
        return out;
    }

    /** The lesson item behind a QR code: its preview when the student may open it, else the problem the schema names. */
    private Map<String, Object> byQrCode(DataFetchingEnvironment env, String number) {
        need(env);
        Map<String, Object> c = byId.values().stream().filter(m -> number.equals(m.get("qrCode"))).findFirst().orElse(null);
        if (c == null) {
            Map<String, Object> nf = new HashMap<>((Map<String, Object>) data.get("qrCodeNotFound"));
            nf.put("__typename", "MaterialQrCodeNotFoundProblem");
            return nf;
        }
        if (!unlocked(env, c)) return obj("__typename", "SubscriptionNotActiveProblem", "message", "This lesson is for subscribers",
                "lesson", c.get("lessonV2"), "course", c.get("course"));
        Map<String, Object> p = preview(c);
        p.put("course", c.get("course"));
        return obj("__typename", "ByQrCodeSuccess", "courseContentPreviewV2", p);
    }

    private Integer lessonScore(DataFetchingEnvironment env, Map<String, Object> lesson) {
        Map<String, Object> u = user(env);
        if (u == null) return null;
        int sum = 0, n = 0;
        for (Map<String, Object> c : list(lesson.get("contents"))) {
            String k = u.get("id") + "/" + c.get("id");
            if ("Quiz".equals(c.get("__typename"))) {
                Map<String, Object> qp = quizProgress.get(k);
                if (qp == null) return null;
                sum += ((Number) qp.get("score")).intValue(); n++;
            } else if ("Video".equals(c.get("__typename"))) {
                Map<String, Object> vp = videoProgress.get(k);
                if (vp == null || !Boolean.TRUE.equals(vp.get("finished"))) return null;
            }
        }
        return n == 0 ? 100 : sum / n;
    }

    /**
     * The practice after a video: its practice quiz (practiceQuizId) counted from the student's passing of it,
     * and its lesson's memo cards counted from the student's answers (REMEMBER passes a card).
     */
    private Map<String, Object> videoPractice(DataFetchingEnvironment env, Map<String, Object> video) {
        Map<String, Object> u = user(env);
        Map<String, Object> quiz = byId.get(String.valueOf(video.get("practiceQuizId"))), quizView = null, memoView = null;
        boolean started = false, done = true;
        if (quiz != null) {
            Map<String, Object> p = u == null ? null : passings.get(u.get("id") + "/" + quiz.get("id"));
            int total = list(quiz.get("questions")).size();
            int passed = p == null ? 0 : (int) list(p.get("questions")).stream().filter(x -> "CORRECT".equals(x.get("status"))).count();
            boolean completed = p != null && Boolean.TRUE.equals(p.get("finished"));
            quizView = obj("quizId", quiz.get("id"), "percent", total == 0 ? 0 : 100 * passed / total, "completed", completed,
                    "totalCount", total, "passedCount", passed);
            started |= p != null; done &= completed;
        }
        List<Map<String, Object>> cards = video.get("lesson") instanceof Map<?, ?> l ? list(l.get("memoCards")) : List.of();
        if (!cards.isEmpty()) {
            int passed = u == null ? 0 : (int) cards.stream().filter(c -> "REMEMBER".equals(memoAnswers.get(u.get("id") + "/" + c.get("id")))).count();
            memoView = obj("percent", 100 * passed / cards.size(), "completed", passed == cards.size(), "totalCount", cards.size(), "passedCount", passed);
            started |= u != null && cards.stream().anyMatch(c -> memoAnswers.containsKey(u.get("id") + "/" + c.get("id")));
            done &= passed == cards.size();
        }
        String status = quizView == null && memoView == null || !started ? "NOT_STARTED" : done ? "PASSED" : "IN_PROGRESS";
        return obj("memorizeProgress", memoView, "quizProgress", quizView, "status", status);
    }

    /** Free lessons (and free separate videos) are open to all; the rest need an active subscription, which only a student a test marked has. */
    private boolean unlocked(DataFetchingEnvironment env, Map<String, Object> content) {
        Map<?, ?> lesson = (Map<?, ?>) content.get("lessonV2");
        if (env != null && user(env) != null && subscribed.contains(user(env).get("id"))) return true;
        return Boolean.TRUE.equals(lesson != null ? lesson.get("free") : content.get("free")); // a separate video has no lesson
    }

    // ---------------------------------------------------------------- reactions, bookmarks, marks

    private Object react(DataFetchingEnvironment env, String op, String value) {
        Map<String, Object> u = need(env), in = arg(env, "input");
        Map<String, Object> content = byId.get(String.valueOf(in.get("contentId")));
        if (content == null) throw new IllegalArgumentException("Content not found");
        String k = u.get("id") + "/" + content.get("id");
        if (value == null) reactions.remove(k); else reactions.put(k, value);
        return obj("__typename", "CourseLessonContent" + op + "Success", "content", content);
    }

    private Map<String, Object> contentBookmarks(DataFetchingEnvironment env) {
        Map<String, Object> u = user(env);
        Object cid = ((Map<?, ?>) env.getSource()).get("id");
        List<Map<String, Object>> out = new ArrayList<>();
        if (u != null) for (Map<String, Object> b : bookmarks.values())
            if (b.get("userId").equals(u.get("id")) && ((Map<?, ?>) b.get("content")).get("id").equals(cid)) out.add(b);
        return obj("nodes", out, "pageInfo", obj("hasNextPage", false, "hasPreviousPage", false));
    }

    private Map<String, Object> ownBookmark(DataFetchingEnvironment env) {
        Map<String, Object> u = need(env);
        Map<String, Object> b = bookmarks.get(String.valueOf(arg(env, "input").get("id")));
        return b != null && b.get("userId").equals(u.get("id")) ? b : null;
    }

    private Map<String, Object> preview(Map<String, Object> c) {
        String t = c.get("__typename") + "Preview";
        Map<String, Object> lesson = (Map<String, Object>) c.get("lessonV2");
        Map<String, Object> course = (Map<String, Object>) c.get("course");
        Map<String, Object> lp = obj("id", lesson.get("id"), "name", lesson.get("name"), "free", lesson.get("free"),
                "chapter", lesson.get("chapter"), "course", course);
        return obj("__typename", t, "id", c.get("id"), "name", c.get("name"), "lesson", lp, "lessonV2", lp, "thumbnailImage", c.get("thumbnailImage"));
    }

    private Object mark(DataFetchingEnvironment env, String kind, String success) {
        Map<String, Object> u = need(env), in = arg(env, "input");
        Object id = in == null ? "all" : in.getOrDefault("id", in.getOrDefault("storyId", "all"));
        readMarks.add(u.get("id") + "/" + kind + "/" + id);
        return obj("__typename", success);
    }

    private boolean storyKnown(Object id) {
        return list(data.get("storyGroups")).stream().flatMap(g -> list(g.get("stories")).stream()).anyMatch(st -> st.get("id").equals(id));
    }

    /** The story groups (of the asked kind), each saying whether it holds a story the user has not watched. */
    private List<Map<String, Object>> storyGroups(DataFetchingEnvironment env) {
        Map<String, Object> u = user(env);
        Object kind = env.getArgument("kind");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : list(data.get("storyGroups"))) {
            if (kind != null && !kind.equals(g.get("kind"))) continue;
            Map<String, Object> c = new HashMap<>(g);
            List<Map<String, Object>> stories = new ArrayList<>();
            for (Map<String, Object> s : list(g.get("stories"))) { Map<String, Object> x = new HashMap<>(s); x.put("__typename", "Story"); stories.add(x); }
            c.put("storiesV2", stories);
            c.put("hasNewStories", stories.stream().anyMatch(s -> u == null || !readMarks.contains(u.get("id") + "/story/" + s.get("id"))));
            out.add(c);
        }
        return out;
    }

    /** The lesson's memo cards as the student sees them; with an answer given, only the cards last answered so. */
    private List<Map<String, Object>> memoCards(DataFetchingEnvironment env, String answer) {
        Map<String, Object> u = need(env);
        Map<?, ?> lesson = (Map<?, ?>) ((Map<?, ?>) env.getSource()).get("lesson");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : list(lesson.get("memoCards"))) {
            Map<String, Object> v = memoCardView(u, c);
            if (answer == null || answer.equals(v.get("userAnswer"))) out.add(v);
        }
        return out;
    }

    private Map<String, Object> memoCardView(Map<String, Object> u, Map<String, Object> c) {
        return obj("__typename", "MemoCardText", "id", c.get("id"), "memoGameCompleted", memoGames.contains(u.get("id") + "/" + c.get("id")),
                "question", obj("text", c.get("question"), "backgroundColor", c.getOrDefault("backgroundColor", "#FFFFFF")),
                "answer", obj("text", c.get("answer"), "backgroundColor", c.getOrDefault("backgroundColor", "#FFFFFF")),
                "userAnswer", memoAnswers.get(u.get("id") + "/" + c.get("id")));
    }

    /** Another student as friends and requests show them. */
    private Map<String, Object> student(Map<String, Object> other) {
        Map<String, Object> v = userView(other);
        return obj("id", v.get("id"), "fullName", v.get("fullName"), "grade", v.get("grade"), "avatar", v.get("avatar"), "online", false, "studyingActivity", null);
    }

    private static Map<String, Object> page(List<Map<String, Object>> nodes) {
        return obj("nodes", nodes, "pageInfo", obj("hasNextPage", false, "hasPreviousPage", false));
    }

    private Map<String, Object> statistics(Map<String, Object> u) {
        Map<String, int[]> all = new HashMap<>(); // userId -> videos, answers, seconds
        for (String id : users.keySet()) all.put(id, new int[3]);
        activity.forEach((id, events) -> { for (Map<String, Object> e : events) if (all.containsKey(id))
            all.get(id)[e.get("kind").equals("WATCHED_VIDEO") ? 0 : e.get("kind").equals("CORRECT_QUESTION_ANSWER") ? 1 : 2] += e.get("kind").equals("REMEMBERED_MEMO_CARD") ? 0 : 1; });
        videoProgress.forEach((k, v) -> { int[] x = all.get(k.substring(0, k.indexOf('/'))); if (x != null) x[2] += ((Number) v.get("seconds")).intValue(); });
        int[] mine = all.get(u.get("id"));
        List<Map<String, Object>> parts = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            final int k = i;
            int avg = (int) all.values().stream().mapToInt(x -> x[k]).average().orElse(0);
            long notMore = all.values().stream().filter(x -> x[k] <= mine[k]).count();
            long ahead = all.values().stream().filter(x -> x[k] > mine[k]).count();
            parts.add(obj("count", mine[k], "avgCount", avg, "percentSegment", (int) (100 * notMore / all.size()), "rank", ahead + 1));
        }
        long rank = (Long) parts.get(2).get("rank");
        return obj("videoStatistic", parts.get(0), "questionStatistic", parts.get(1),
                "studyDurationStatistic", obj("duration", mine[2], "avgDuration", parts.get(2).get("avgCount"),
                        "topSegment", mine[2] == 0 ? "TIME_TO_STUDY" : rank <= 100 ? "TOP_100" : rank <= 250 ? "TOP_250" : rank <= 500 ? "TOP_500" : "TIME_TO_STUDY"),
                "duckChallengeStatistic", obj("count", 0, "storyId", null));
    }

    /**
     * Counts a learning event; a streak it lengthens and a daily goal it reaches (and the ticket for all of them)
     * go to the student's subscriptions.
     */
    private void learned(Map<String, Object> u, String kind, Object ref) {
        Map<String, Object> streakBefore = streak(u), goalBefore = dailyGoal(u);
        activity.computeIfAbsent((String) u.get("id"), k -> Collections.synchronizedList(new ArrayList<>()))
                .add(obj("kind", kind, "ref", ref, "day", java.time.LocalDate.now()));
        Map<String, Object> streak = streak(u), goal = dailyGoal(u);
        if (!streak.get("currentStreakCount").equals(streakBefore.get("currentStreakCount")))
            push(u.get("id"), "userStreakEvents", obj("event", obj("__typename",
                    Integer.valueOf(0).equals(streakBefore.get("bestStreakCount")) ? "FirstStreakEvent" : "NewStreakEvent", "streak", streak)));
        List<Map<String, Object>> before = list(goalBefore.get("goals")), after = list(goal.get("goals"));
        for (int i = 0; i < after.size(); i++) {
            Map<String, Object> g = after.get(i);
            String type = Map.of("WATCHED_VIDEO", "VideoGoalEvent", "CORRECT_QUESTION_ANSWER", "QuestionGoalEvent", "REMEMBERED_MEMO_CARD", "FlashcardGoalEvent").get(g.get("kind"));
            if (type != null && !before.get(i).get("userCompletedCount").equals(g.get("userCompletedCount")) && g.get("userCompletedCount").equals(g.get("requiredCount")))
                push(u.get("id"), "dailyGoalEvents", obj("event", obj("__typename", type, "text", g.get("name"), "lap", 1)));
        }
        if ("FULFILLED".equals(goal.get("status")) && !"FULFILLED".equals(goalBefore.get("status")))
            push(u.get("id"), "dailyGoalEvents", obj("event", obj("__typename", "EarnTicketEvent", "text", "Every goal of the day reached", "count", goal.get("dailyTicketCount"))));
    }

    /** The student's goals of the day: each one's count done today, up to what it asks. */
    private Map<String, Object> dailyGoal(Map<String, Object> u) {
        List<Map<String, Object>> goals = new ArrayList<>();
        boolean all = true;
        for (Map<String, Object> g : list(data.get("dailyGoals"))) {
            int done = (int) today(u).stream().filter(e -> e.get("kind").equals(g.get("kind"))).count();
            int required = ((Number) g.get("requiredCount")).intValue();
            all &= done >= required;
            Map<String, Object> x = new LinkedHashMap<>(g);
            x.put("userCompletedCount", Math.min(done, required));
            goals.add(x);
        }
        return obj("status", all ? "FULFILLED" : "IN_PROGRESS", "dailyTicketCount", all ? 1 : 0, "goals", goals);
    }

    /** Whether the student has friendship requests to answer, sent when one comes, is accepted or withdrawn. */
    private void friendshipRequestsChanged(Object userId) {
        push(userId, "hasNewFriendshipRequest", obj("value", friendRequests.values().stream().anyMatch(r -> r.get("to").equals(userId))));
    }

    /** A subscription field's events for the signed-in student (for learning started elsewhere, the session's): what push sends under that field. */
    private Publisher<Object> feed(DataFetchingEnvironment env) {
        String field = env.getField().getName(), own = field.equals("learningStartedOnAnotherDeviceV2") ? field + "/" + call(env).token : field;
        return FlowAdapters.toPublisher(feeds.computeIfAbsent(need(env).get("id") + "/" + own, k -> new SubmissionPublisher<>()));
    }

    /** Sends an event (the subscription field's payload) to the student's open subscriptions of that field. */
    private void push(Object userId, String field, Map<String, Object> event) {
        SubmissionPublisher<Object> p = feeds.get(userId + "/" + field);
        if (p != null) p.submit(event);
    }

    /**
     * The AI check of a written answer runs apart from its request: its verdict goes over the socket a moment after the
     * request is answered (AI_CHECK_MS), as the app applies it to the answer that request returned.
     */
    private void aiChecked(DataFetchingEnvironment env, Map<String, Object> u, Map<String, Object> in, Map<String, Object> pq, String status) {
        Map<String, Object> a = list(pq.get("answers")).stream().filter(x -> Boolean.TRUE.equals(x.get("selected"))).findFirst().orElse(Map.of());
        call(env).afterAnswer.add(() -> CompletableFuture.delayedExecutor(AI_CHECK_MS, TimeUnit.MILLISECONDS).execute(() -> push(u.get("id"), "openAiAnswerResult", obj("attemptId", in.get("attemptId"), "success", true,
                "resultHtml", a.get("aiResultHtml"), "isCorrectAnswer", status.equals("CORRECT"), "status", status, "message", null,
                "supportPhrase", status.equals("CORRECT") ? "Well done!" : "Keep going!"))));
    }

    private List<Map<String, Object>> today(Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : activity.getOrDefault(u.get("id"), List.of())) if (java.time.LocalDate.now().equals(e.get("day"))) out.add(e);
        return out;
    }

    /** The student's streak: runs of days with learning, and the days of this week. */
    private Map<String, Object> streak(Map<String, Object> u) {
        Set<java.time.LocalDate> days = new TreeSet<>();
        for (Map<String, Object> e : activity.getOrDefault(u.get("id"), List.of())) days.add((java.time.LocalDate) e.get("day"));
        java.time.LocalDate now = java.time.LocalDate.now();
        java.time.LocalDate d = days.contains(now) ? now : now.minusDays(1);
        int current = 0;
        while (days.contains(d)) { current++; d = d.minusDays(1); }
        int best = 0, run = 0;
        java.time.LocalDate prev = null;
        for (java.time.LocalDate x : days) { run = prev != null && prev.plusDays(1).equals(x) ? run + 1 : 1; best = Math.max(best, run); prev = x; }
        List<Map<String, Object>> week = new ArrayList<>();
        java.time.LocalDate monday = now.with(java.time.DayOfWeek.MONDAY);
        for (int i = 0; i < 7; i++) {
            java.time.LocalDate x = monday.plusDays(i);
            week.add(obj("date", x.toString(), "isToday", x.equals(now), "status", days.contains(x) ? "PASSED" : "PENDING"));
        }
        return obj("currentStreakCount", current, "bestStreakCount", best, "freezeCount", 0,
                "status", days.contains(now) ? "PASSED" : current > 0 ? "LAST_DAY" : "PENDING", "days", week);
    }

    private static java.time.Instant instant(Object v) {
        return v == null ? null : java.time.OffsetDateTime.parse(String.valueOf(v)).toInstant();
    }

    private static String pair(Object a, Object b) { return String.valueOf(a).compareTo(String.valueOf(b)) < 0 ? a + "|" + b : b + "|" + a; }

    // ---------------------------------------------------------------- files the data names

    private final Set<String> files = ConcurrentHashMap.newKeySet();

    /**
     * Points the data's addresses on this server (paths, or 127.0.0.1 without a port) at base, the address the
     * server was bound to, and keeps their paths: those are the files it serves.
     */
    void serveFrom(String base) { rewrite(data, base, Collections.newSetFromMap(new IdentityHashMap<>())); }

    boolean names(String path) { return files.contains(path); }

    /** Whether the path is the media of a video only subscribers may watch (nobody subscribes here). */
    boolean locked(String path) {
        for (Map<String, Object> c : byId.values())
            if ("Video".equals(c.get("__typename")) && !unlocked(null, c) && c.get("streamManifest") instanceof Map<?, ?> m
                    && m.values().stream().anyMatch(u -> String.valueOf(u).endsWith(path))) return true;
        return false;
    }

    @SuppressWarnings("unchecked")
    private Object rewrite(Object v, String base, Set<Object> seen) {
        if (v instanceof String s) {
            String path = s.startsWith("http://127.0.0.1/") ? s.substring("http://127.0.0.1".length()) : s.startsWith("/") && s.length() > 1 ? s : null;
            if (path == null) return s;
            files.add(path);
            return base + path;
        }
        if (!(v instanceof Map || v instanceof List) || !seen.add(v)) return v;
        if (v instanceof Map<?, ?> m) for (Map.Entry<String, Object> e : ((Map<String, Object>) m).entrySet()) {
            Object x = rewrite(e.getValue(), base, seen);
            if (x != e.getValue()) e.setValue(x);
        }
        else for (ListIterator<Object> it = ((List<Object>) v).listIterator(); it.hasNext(); ) {
            Object o = it.next(), x = rewrite(o, base, seen);
            if (x != o) it.set(x);
        }
        return v;
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, Object> find(DataFetchingEnvironment env, String type) {
        Map<String, Object> m = byId.get(String.valueOf((Object) env.getArgument("id")));
        if (m == null || (type.equals("Course") ? !list(data.get("courses")).contains(m) : !type.equals(m.get("__typename"))))
            throw new IllegalArgumentException(type + " not found");
        return m;
    }

    private static Call call(DataFetchingEnvironment env) { return env.getGraphQlContext().get("call"); }

    /** Whether the app's version (its X-UULA-Version, "Android 2.1.0") is [min] or newer; with no min, every version is. */
    static boolean supported(String version, String min) {
        if (min == null || min.isBlank()) return true;
        int[] a = versionNumbers(version), b = versionNumbers(min);
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? a[i] : 0, y = i < b.length ? b[i] : 0;
            if (x != y) return x > y;
        }
        return true;
    }

    private static int[] versionNumbers(String v) {
        return v == null ? new int[0] : Arrays.stream(v.replaceAll("[^0-9.]", "").split("\\.")).filter(p -> !p.isEmpty()).mapToInt(Integer::parseInt).toArray();
    }

    private Map<String, Object> user(DataFetchingEnvironment env) {
        String t = call(env).token;
        return t == null ? null : users.get(sessions.get(t));
    }

    private Map<String, Object> need(DataFetchingEnvironment env) {
        Map<String, Object> u = user(env);
        if (u == null) throw new SecurityException("Unauthorized: sign in first");
        return u;
    }

    private String key(DataFetchingEnvironment env, Map<String, Object> content) {
        Map<String, Object> u = user(env);
        return u == null ? "-" : u.get("id") + "/" + content.get("id");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> arg(DataFetchingEnvironment env, String name) {
        Object v = env.getArgument(name);
        return v instanceof Map ? (Map<String, Object>) v : new HashMap<>();
    }

    private static Map<String, Object> problem(String type, String message) { return obj("__typename", type, "message", message); }

    private static Map<String, Object> formProblem(String field, String message) {
        return obj("__typename", "FormProblem", "message", message, "fields", List.of(obj("__typename", "FormProblemField", "name", field, "message", message)));
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object o) { return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>(); }

    static List<?> list2(Object o) { return o instanceof List<?> l ? l : List.of(); }

    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format(java.util.Locale.ROOT, "%02x", b));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
