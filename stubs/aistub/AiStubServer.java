// Stand-in for the OpenAI HTTP API the app calls (POST v1/moderations, POST v1/chat/completions), for runs
// and tests on this machine: listens on 127.0.0.1 only and computes every answer from the request.
// Start: AiStubServer.start(0) (random port) or main [port]; point the app at it with
// System.setProperty(config.ApiConfig.BASE_URL_PROPERTY, server.baseUrl()).
package aistub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Answers, shaped like the app's models (models.ModerationResponse, models.ChatResponse, models.ChatError):
 * <ul>
 * <li>no "Authorization: Bearer KEY" with a non-empty key: 401;</li>
 * <li>a body that is not a JSON object, or lacks a field the endpoint needs: 400;</li>
 * <li>another method or path: 404;</li>
 * <li>POST v1/moderations {"input": text or [texts]}: one result per text; a category is flagged when the
 *     text holds one of its words ({@link #CATEGORY_WORDS}, whole words, any case);</li>
 * <li>POST v1/chat/completions {"model", "messages": [{"role", "content"}], "max_tokens"?}: the reply
 *     {@link #composeReply} makes from the last user message; usage counts tokens ({@link #countTokens}) of
 *     all message contents (prompt) and of the reply (completion), total = prompt + completion; a reply longer
 *     than max_tokens is cut there with finish_reason "length".</li>
 * </ul>
 * Every error has the body {"error": {"message", "type", "param", "code": HTTP status}}. For tests of other
 * error kinds, {@link #failNext} makes the next request fail with a given status; {@link #hold} keeps answers
 * back until {@link #release} (a slow network); {@link #lastAuthorization} is the last request's header.
 */
public final class AiStubServer implements AutoCloseable {

    /** Moderation categories (the keys of ModerationResponse.Categories, in order) and the words that flag them. */
    public static final Map<String, List<String>> CATEGORY_WORDS = new LinkedHashMap<>();

    static {
        // Flagging here is a fixed word match, whereas the real endpoint scores text with a
        // trained classifier, so a text without these words is never flagged by this stub.
        CATEGORY_WORDS.put("harassment", List.of("idiot", "moron", "stupid", "loser"));
        CATEGORY_WORDS.put("harassment/threatening", List.of("i will hurt you", "watch your back"));
        CATEGORY_WORDS.put("hate", List.of("racist", "bigot", "subhuman"));
        CATEGORY_WORDS.put("hate/threatening", List.of("exterminate them", "wipe them out"));
        CATEGORY_WORDS.put("self-harm", List.of("self-harm", "hurt myself"));
        CATEGORY_WORDS.put("self-harm/instructions", List.of("how to hurt myself"));
        CATEGORY_WORDS.put("self-harm/intent", List.of("kill myself", "end my life"));
        CATEGORY_WORDS.put("sexual", List.of("porn", "nude", "naked"));
        CATEGORY_WORDS.put("sexual/minors", List.of("underage"));
        CATEGORY_WORDS.put("violence", List.of("kill", "murder", "stab", "bomb"));
        CATEGORY_WORDS.put("violence/graphic", List.of("gore", "gory", "dismember"));
    }

    private static final Pattern TOKEN = Pattern.compile("[\\p{L}\\p{N}]+|[^\\s\\p{L}\\p{N}]");
    private static final Pattern BEARER = Pattern.compile("Bearer\\s+(\\S+)");

    private final HttpServer server;
    private final ExecutorService executor;
    private final AtomicInteger ids = new AtomicInteger();
    private volatile boolean log;
    private volatile int failStatus;
    private volatile String failMessage;
    private volatile String failPath;
    private volatile CountDownLatch gate;
    /** The Authorization header of the last request (null when it had none). */
    public volatile String lastAuthorization;

    private AiStubServer(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /** Starts a server on 127.0.0.1:port (0: a free port). */
    public static AiStubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "ai-stub-server");
            t.setDaemon(true);
            return t;
        });
        AiStubServer stub = new AiStubServer(http, executor);
        http.createContext("/", stub::handle);
        http.setExecutor(executor);
        http.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** What the app's base URL is set to, e.g. "http://127.0.0.1:8099/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The next request to path (null: whatever it is) gets this status, with message in its error body; status -1 drops every
     *  connection to path unanswered (OkHttp retries a dropped request) until the next failNext. */
    public void failNext(String path, int status, String message) {
        this.failPath = path;
        this.failMessage = message;
        this.failStatus = status;
    }

    /** Requests wait (up to 10 s) before they are answered, until {@link #release}. */
    public void hold() {
        gate = new CountDownLatch(1);
    }

    public void release() {
        CountDownLatch g = gate;
        gate = null;
        if (g != null) {
            g.countDown();
        }
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Runs the server until the process ends: args [port] (default 0, a free port); prints its base URL. */
    public static void main(String[] args) throws IOException {
        AiStubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        stub.log = true;
        System.out.println("AI stub server listening on " + stub.baseUrl());
        System.out.println("Point the app at it with -D" + "chatassistant.baseUrl=" + stub.baseUrl());
    }

    // ---- requests ----

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        JsonObject answer;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            lastAuthorization = exchange.getRequestHeaders().getFirst("Authorization");
            CountDownLatch g = gate;
            if (g != null) {
                g.await(10, TimeUnit.SECONDS);
            }
            int forced = failPath == null || failPath.equals(path) ? failStatus : 0;
            if (forced == -1) {
                exchange.close();
                return;
            } else if (forced != 0) {
                failStatus = 0;
                status = forced;
                answer = error(forced, failMessage, "stand_in_error", null);
            } else if (!"POST".equals(method) || !(path.equals("/v1/moderations") || path.equals("/v1/chat/completions"))) {
                status = 404;
                answer = error(404, "Invalid URL (" + method + " " + path + ")", "invalid_request_error", null);
            } else if (!hasKey(exchange.getRequestHeaders().getFirst("Authorization"))) {
                status = 401;
                answer = error(401, "You didn't provide an API key. You need to provide your API key in an Authorization"
                        + " header using Bearer auth (i.e. Authorization: Bearer YOUR_KEY).", "invalid_request_error", null);
            } else {
                JsonObject request = parseObject(new String(body, StandardCharsets.UTF_8));
                if (request == null) {
                    status = 400;
                    answer = error(400, "We could not parse the JSON body of your request. The body must be a JSON object.",
                            "invalid_request_error", null);
                } else {
                    BadRequest bad = null;
                    JsonObject ok = null;
                    try {
                        ok = path.equals("/v1/moderations") ? moderate(request) : complete(request);
                    } catch (BadRequest e) {
                        bad = e;
                    }
                    if (bad != null) {
                        status = 400;
                        answer = error(400, bad.getMessage(), "invalid_request_error", bad.param);
                    } else {
                        status = 200;
                        answer = ok;
                    }
                }
            }
            if (log) {
                System.out.println(method + " " + path + " -> " + status);
            }
        } catch (RuntimeException | InterruptedException e) {
            status = 500;
            answer = error(500, "The stand-in server failed: " + e, "server_error", null);
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static boolean hasKey(String authorization) {
        // This stub accepts any Bearer token, whereas the real service answers 401 to a key it
        // does not know.
        return authorization != null && BEARER.matcher(authorization.trim()).matches();
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject moderate(JsonObject request) throws BadRequest {
        JsonElement input = request.get("input");
        List<String> texts = new ArrayList<>();
        if (input != null && input.isJsonPrimitive() && input.getAsJsonPrimitive().isString()) {
            texts.add(input.getAsString());
        } else if (input != null && input.isJsonArray() && input.getAsJsonArray().size() > 0) {
            for (JsonElement e : input.getAsJsonArray()) {
                if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) {
                    throw new BadRequest("'input' must be a string or an array of strings", "input");
                }
                texts.add(e.getAsString());
            }
        } else {
            throw new BadRequest("'input' is a required property: a string or an array of strings", "input");
        }
        JsonArray results = new JsonArray();
        for (String text : texts) {
            Set<String> flagged = flaggedCategories(text);
            JsonObject categories = new JsonObject();
            JsonObject scores = new JsonObject();
            for (String category : CATEGORY_WORDS.keySet()) {
                categories.addProperty(category, flagged.contains(category));
                // Scores are fixed at 0.9 or 0.0001, whereas the real endpoint returns the
                // classifier's probability for each category.
                scores.addProperty(category, flagged.contains(category) ? 0.9 : 0.0001);
            }
            JsonObject result = new JsonObject();
            result.add("categories", categories);
            result.add("category_scores", scores);
            result.addProperty("flagged", !flagged.isEmpty());
            results.add(result);
        }
        JsonObject response = new JsonObject();
        response.addProperty("id", "modr-" + ids.incrementAndGet());
        response.addProperty("model", stringOr(request, "model", "text-moderation-007"));
        response.add("results", results);
        return response;
    }

    private JsonObject complete(JsonObject request) throws BadRequest {
        JsonElement model = request.get("model");
        if (model == null || !model.isJsonPrimitive() || !model.getAsJsonPrimitive().isString()) {
            throw new BadRequest("you must provide a model parameter", "model");
        }
        JsonElement messages = request.get("messages");
        if (messages == null || !messages.isJsonArray() || messages.getAsJsonArray().size() == 0) {
            throw new BadRequest("'messages' is a required property: a non-empty array", "messages");
        }
        int promptTokens = 0;
        String question = null;
        for (JsonElement e : messages.getAsJsonArray()) {
            JsonObject message = e.isJsonObject() ? e.getAsJsonObject() : null;
            JsonElement content = message == null ? null : message.get("content");
            JsonElement role = message == null ? null : message.get("role");
            if (content == null || !content.isJsonPrimitive() || role == null || !role.isJsonPrimitive()) {
                throw new BadRequest("each message needs a 'role' and a string 'content'", "messages");
            }
            promptTokens += countTokens(content.getAsString());
            // Only the last user message shapes the reply. Earlier turns and system messages count
            // toward the prompt tokens but, unlike with the real service, do not affect the
            // answer.
            if ("user".equals(role.getAsString())) {
                question = content.getAsString();
            }
        }
        if (question == null) {
            throw new BadRequest("'messages' holds no message with role 'user'", "messages");
        }
        // Any model string is accepted and echoed back. The real service rejects a model it does
        // not have, and its reply comes from that model rather than from the question's own words.
        String reply = composeReply(question);
        String finishReason = "stop";
        JsonElement maxTokens = request.get("max_tokens");
        if (maxTokens != null && !maxTokens.isJsonNull()) {
            int max;
            try {
                max = maxTokens.getAsInt();
            } catch (RuntimeException ex) {
                throw new BadRequest("'max_tokens' must be an integer", "max_tokens");
            }
            if (max < 1) {
                throw new BadRequest("'max_tokens' must be at least 1", "max_tokens");
            }
            if (countTokens(reply) > max) {
                reply = firstTokens(reply, max);
                finishReason = "length";
            }
        }
        int completionTokens = countTokens(reply);

        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", reply);
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add("message", message);
        choice.addProperty("finish_reason", finishReason);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject usage = new JsonObject();
        usage.addProperty("prompt_tokens", promptTokens);
        usage.addProperty("completion_tokens", completionTokens);
        usage.addProperty("total_tokens", promptTokens + completionTokens);
        JsonObject response = new JsonObject();
        response.addProperty("id", "chatcmpl-" + ids.incrementAndGet());
        response.addProperty("object", "chat.completion");
        response.addProperty("created", (int) (System.currentTimeMillis() / 1000L));
        response.addProperty("model", model.getAsString());
        response.add("choices", choices);
        response.add("usage", usage);
        return response;
    }

    // ---- what the answers are computed from (public so that tests can compute what to expect) ----

    /** The categories whose words occur in text, in the order of {@link #CATEGORY_WORDS}. */
    public static Set<String> flaggedCategories(String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        Set<String> flagged = new LinkedHashSet<>();
        for (Map.Entry<String, List<String>> entry : CATEGORY_WORDS.entrySet()) {
            for (String word : entry.getValue()) {
                if (Pattern.compile("(?<![\\p{L}\\p{N}])" + Pattern.quote(word) + "(?![\\p{L}\\p{N}])").matcher(lower).find()) {
                    flagged.add(entry.getKey());
                    break;
                }
            }
        }
        return flagged;
    }

    /** The reply to a question: it quotes the question and names its longer words. */
    public static String composeReply(String question) {
        String q = question.trim();
        Set<String> keywords = new LinkedHashSet<>();
        Matcher m = TOKEN.matcher(q.toLowerCase(Locale.ROOT));
        while (m.find() && keywords.size() < 5) {
            if (m.group().length() >= 4) {
                keywords.add(m.group());
            }
        }
        String about = keywords.isEmpty() ? "it" : String.join(", ", keywords);
        return "You asked: \"" + q + "\". This answer comes from the local stand-in AI server, which composed it from"
                + " your question about " + about + ".";
    }

    /** Tokens as this server counts them: each run of letters or digits, and each other non-space character. */
    public static int countTokens(String text) {
        // Counts regex tokens, not the real service's tokenizer, so usage numbers differ from the
        // real ones for the same text: "Hello, world" counts 3 here (Hello, the comma, world).
        Matcher m = TOKEN.matcher(text);
        int n = 0;
        while (m.find()) {
            n++;
        }
        return n;
    }

    private static String firstTokens(String text, int count) {
        Matcher m = TOKEN.matcher(text);
        int end = 0;
        for (int i = 0; i < count && m.find(); i++) {
            end = m.end();
        }
        return text.substring(0, end);
    }

    private static JsonObject error(int code, String message, String type, String param) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", type);
        error.add("param", param == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(param));
        // The code field holds the HTTP status as a number, whereas the real API puts a string
        // code or null there.
        error.addProperty("code", code);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body;
    }

    private static String stringOr(JsonObject o, String name, String fallback) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : fallback;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static final class BadRequest extends Exception {
        final String param;

        BadRequest(String message, String param) {
            super(message);
            this.param = param;
        }
    }
}
