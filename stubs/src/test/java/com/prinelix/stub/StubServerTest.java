/*
 * Tests of the stand-in for the app's server: start it on a free port and run the app's own operation
 * documents (test resource operations.json, copied from the graphQL classes) through the sign-in and quiz-scoring jobs,
 * and its subscriptions over the graphql-ws socket.
 */
package com.prinelix.stub;

import static org.junit.Assert.*;

import com.fasterxml.jackson.databind.JsonNode;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.*;

public class StubServerTest {
    private static StubServer server;
    private static JsonNode ops;
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private static PrintStream stdout;
    private final HttpClient http = HttpClient.newHttpClient();
    private String cookie;

    @BeforeClass
    public static void start() throws Exception {
        stdout = System.out;
        System.setOut(new PrintStream(log, true)); // the issued code is only printed to the server log
        server = StubServer.start(0, 0); // ports picked when bound
        ops = StubServer.JSON.readTree(StubServer.class.getResourceAsStream("/operations.json"));
    }

    @AfterClass
    public static void stop() { server.stop(); System.setOut(stdout); }


    private JsonNode send(Map<String, Object> body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/backend/graphqlv2"))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(StubServer.JSON.writeValueAsString(body)));
        if (cookie != null) b.header("Cookie", cookie);
        HttpResponse<String> r = http.send(b.build(), HttpResponse.BodyHandlers.ofString());
        r.headers().firstValue("Set-Cookie").ifPresent(c -> cookie = c.split(";")[0]);
        assertEquals(200, r.statusCode());
        return StubServer.JSON.readTree(r.body());
    }

    private JsonNode gql(String op, Map<String, Object> vars) throws Exception {
        JsonNode res = send(Map.of("query", ops.get(op).get("document").asText(), "variables", vars));
        assertFalse(op + ": " + res, res.has("errors"));
        return res.get("data");
    }

    private static Map<String, Object> vars(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private String lastCode() {
        Matcher m = Pattern.compile("code for \\+\\d+: (\\d{4})").matcher(log.toString());
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    private void signIn(String number) throws Exception {
        JsonNode v = gql("SubmitPhoneMutation", vars("input", Map.of("phone", Map.of("countryCode", "962", "number", number))))
                .at("/account/enter/submitPhone/verification");
        String token = v.get("token").asText();
        JsonNode wrong = gql("EnterByPhoneMutation", vars("input", Map.of("verificationToken", token, "verificationCode", "x"),
                "countryImageWidth", "_128", "dpr", 2)).at("/account/enter/byOtp");
        assertEquals("EnterByOtpProblem", wrong.get("__typename").asText());
        assertNull(cookie);
        JsonNode ok = gql("EnterByPhoneMutation", vars("input", Map.of("verificationToken", token, "verificationCode", lastCode()),
                "countryImageWidth", "_128", "dpr", 2)).at("/account/enter/byOtp");
        assertEquals("AccountEnterByOtpSuccess", ok.get("__typename").asText());
        assertNotNull(cookie);
        assertTrue(cookie.startsWith(Api.COOKIE + "="));
    }

    @Test
    public void signInByPhoneCodeThenCurrentUserWithCookie() throws Exception {
        assertTrue(gql("CurrentUserQuery", vars("countryImageWidth", "_128", "dpr", 2)).at("/account/currentUser").isNull());
        signIn("791000001");
        JsonNode user = gql("CurrentUserQuery", vars("countryImageWidth", "_128", "dpr", 2)).at("/account/currentUser");
        assertEquals("962", user.at("/phone/countryCode").asText());
        assertEquals("CountryOnboardingStep", user.at("/onboarding/step/__typename").asText());
        gql("OnboardingSetCountryMutation", vars("input", Map.of("countryId", "c1"), "countryImageWidth", "_128", "dpr", 2));
        gql("OnboardingSetUserInfoMutation", vars("input", Map.of("fullName", "Sara"), "countryImageWidth", "_128", "dpr", 2));
        user = gql("CurrentUserQuery", vars("countryImageWidth", "_128", "dpr", 2)).at("/account/currentUser");
        assertEquals("Sara", user.get("fullName").asText());
        assertEquals("GradeOnboardingStep", user.at("/onboarding/step/__typename").asText());
        // a persisted query: the document sent once with its hash, then the hash alone
        String document = ops.get("CurrentUserQuery").get("document").asText();
        Map<String, Object> persisted = Map.of("version", 1, "sha256Hash", Api.sha256(document));
        send(Map.of("query", document, "variables", vars("countryImageWidth", "_128", "dpr", 2), "extensions", Map.of("persistedQuery", persisted)));
        JsonNode byId = send(Map.of("operationName", "CurrentUser", "variables", vars("countryImageWidth", "_128", "dpr", 2),
                "extensions", Map.of("persistedQuery", persisted)));
        assertEquals("Sara", byId.at("/data/account/currentUser/fullName").asText());
        JsonNode unknown = send(Map.of("extensions", Map.of("persistedQuery", Map.of("version", 1, "sha256Hash", "00"))));
        assertEquals("PersistedQueryNotFound", unknown.at("/errors/0/message").asText());
    }

    @Test
    public void quizAnswersAreScoredAgainstStoredCorrectOnes() throws Exception {
        signIn("791000002");
        Map<String, Object> img = vars("questionExplanationImageWidth", "_128", "dpr", 2);
        Map<String, Object> start = new HashMap<>(img);
        start.putAll(vars("input", Map.of("id", "q1"), "quizId", "q1"));
        assertEquals("CourseLessonQuizStartSuccess", gql("StartQuizMutation", start).at("/course/lesson/quiz/start/__typename").asText());
        Map<String, Object> a1 = new HashMap<>(img);
        a1.put("input", Map.of("questionId", "qq1", "answerIds", java.util.List.of("qa1")));
        assertEquals("CORRECT", gql("SubmitChoiceAnswerMutation", a1).at("/course/lesson/quiz/submitChoiceAnswer/question/status").asText());
        Map<String, Object> a2 = new HashMap<>(img);
        a2.put("input", Map.of("questionId", "qq2", "answerIds", java.util.List.of("qa4", "qa6")));
        JsonNode q2 = gql("SubmitChoiceAnswerMutation", a2).at("/course/lesson/quiz/submitChoiceAnswer/question");
        assertEquals("INCORRECT", q2.get("status").asText());
        assertTrue(q2.at("/answers/0/correct").asBoolean()); // qa4 was right and is shown now
        JsonNode quiz = gql("QuizQuery", vars("quizId", "q1", "dpr", 2)).at("/course/lessonScope/quiz");
        assertEquals(50, quiz.at("/progress/score").asInt());
        assertEquals(1, quiz.at("/progress/correctAnswers").asInt());
        assertEquals("COMPLETED", quiz.at("/passing/status").asText());
        // a paid lesson's quiz stays locked: purchases are never verified here
        Map<String, Object> locked = new HashMap<>(img);
        locked.putAll(vars("input", Map.of("id", "q2"), "quizId", "q2"));
        assertTrue(send(Map.of("query", ops.get("StartQuizMutation").get("document").asText(), "variables", locked)).has("errors"));
    }

    @Test
    public void subscriptionsSendWhatStudentsDoOverTheSocket() throws Exception {
        signIn("791000003");
        BlockingQueue<JsonNode> got = new LinkedBlockingQueue<>();
        WebSocket ws = http.newWebSocketBuilder().header("Cookie", cookie).subprotocols("graphql-ws")
                .buildAsync(URI.create("ws://127.0.0.1:" + (server.port() + 1) + "/backend/cable/graphql"), new WebSocket.Listener() {
                    final StringBuilder text = new StringBuilder();
                    @Override public CompletionStage<?> onText(WebSocket w, CharSequence data, boolean last) {
                        text.append(data);
                        if (last) { try { got.add(StubServer.JSON.readTree(text.toString())); } catch (Exception e) { throw new RuntimeException(e); } text.setLength(0); }
                        w.request(1);
                        return null;
                    }
                }).join();
        ws.sendText("{\"type\":\"connection_init\",\"payload\":{}}", true).join();
        assertEquals("connection_ack", got.poll(5, TimeUnit.SECONDS).get("type").asText());
        int id = 0;
        for (String op : new String[] {"StreaksEventsSubscription", "DailyGoalSubscription", "OpenAiResponseResultSubscription"})
            ws.sendText(StubServer.JSON.writeValueAsString(Map.of("type", "start", "id", String.valueOf(++id),
                    "payload", Map.of("query", ops.get(op).get("document").asText(), "variables", Map.of()))), true).join();
        ws.sendText("{\"type\":\"ping\"}", true).join(); // answered once the starts before it are running
        assertEquals("pong", got.poll(5, TimeUnit.SECONDS).get("type").asText());
        Map<String, Object> img = vars("questionExplanationImageWidth", "_128", "dpr", 2);
        Map<String, Object> start = new HashMap<>(img);
        start.putAll(vars("input", Map.of("id", "q1"), "quizId", "q1"));
        gql("StartQuizMutation", start);
        // the day's first right answer starts the streak
        Map<String, Object> a1 = new HashMap<>(img);
        a1.put("input", Map.of("questionId", "qq1", "answerIds", java.util.List.of("qa1")));
        gql("SubmitChoiceAnswerMutation", a1);
        JsonNode streak = got.poll(5, TimeUnit.SECONDS);
        assertEquals("1", streak.get("id").asText());
        assertEquals("FirstStreakEvent", streak.at("/payload/data/userStreakEvents/event/__typename").asText());
        assertEquals(1, streak.at("/payload/data/userStreakEvents/event/streak/currentStreakCount").asInt());
        // the second reaches the goal of two right answers
        Map<String, Object> a2 = new HashMap<>(img);
        a2.put("input", Map.of("questionId", "qq2", "answerIds", java.util.List.of("qa4")));
        gql("SubmitChoiceAnswerMutation", a2);
        JsonNode goal = got.poll(5, TimeUnit.SECONDS);
        assertEquals("2", goal.get("id").asText());
        assertEquals("QuestionGoalEvent", goal.at("/payload/data/dailyGoalEvents/event/__typename").asText());
        // an AI-checked answer's verdict comes with the attempt's id
        Map<String, Object> es = new HashMap<>(img);
        es.putAll(vars("input", Map.of("sourceId", "es1", "sourceType", "EXAM_SIMULATOR"), "examSimId", "es1"));
        gql("StartExamSimulatorMutation", es);
        Map<String, Object> ai = new HashMap<>(img);
        ai.put("input", Map.of("questionId", "esq4", "attemptId", "attempt-1", "text", "numerator"));
        gql("SubmitOpenAiAnswerExamSimulatorMutation", ai);
        JsonNode verdict;
        do verdict = got.poll(5, TimeUnit.SECONDS); while (!"3".equals(verdict.get("id").asText())); // the right answer counts for the streak and goals too
        assertEquals("attempt-1", verdict.at("/payload/data/openAiAnswerResult/attemptId").asText());
        assertTrue(verdict.at("/payload/data/openAiAnswerResult/isCorrectAnswer").asBoolean());
        assertEquals("CORRECT", verdict.at("/payload/data/openAiAnswerResult/status").asText());
        ws.sendText("{\"type\":\"stop\",\"id\":\"3\"}", true).join();
        assertEquals("complete", got.poll(5, TimeUnit.SECONDS).get("type").asText());
        // learning started on the student's other device
        ws.sendText(StubServer.JSON.writeValueAsString(Map.of("type", "start", "id", "4",
                "payload", Map.of("query", ops.get("StreamingRestrictionSubscription").get("document").asText()))), true).join();
        ws.sendText("{\"type\":\"ping\"}", true).join();
        assertEquals("pong", got.poll(5, TimeUnit.SECONDS).get("type").asText());
        cookie = null; // the other device signs in on its own
        signIn("791000003");
        gql("StartLearningV2Mutation", vars("input", Map.of("content", Map.of("id", "v1", "type", "VIDEO"))));
        JsonNode elsewhere = got.poll(5, TimeUnit.SECONDS);
        assertEquals("4", elsewhere.get("id").asText());
        assertTrue(elsewhere.at("/payload/data/learningStartedOnAnotherDeviceV2/ok").asBoolean());
    }
}
