// Stand-in for the app's backend (not available): an HTTP server on 127.0.0.1 that answers every
// endpoint of the app's Retrofit interfaces (app.network.api.*, app.core.network.api.*) from
// data.json beside this file and from state it keeps in memory. Replies use the app's beans'
// shapes: resultCode 0 on success, otherwise the codes listed at ERROR CODES below.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Start from a test with {@code StubServer s = StubServer.start(0);} (0 = a free port), point the
 * app at {@code s.baseUrl()} (UserInfoUtils.saveCurApiAddress) and {@code s.close()} at the end.
 * Standalone: {@code java -cp gson.jar:classes stub.server.StubServer [port] [data.json]}.
 *
 * <p>ERROR CODES: 1000 invalid account format, 1001 account unknown (login, password reset,
 * verification for reset; on ads/query: device not signed), 1002 wrong password, 1003 account
 * already exists, 1004 wrong or missing verification code, 1005 content/product/event unknown,
 * 1006 missing parameter, 1007 event not running, 1008 event already joined, 1009 not logged in or
 * token expired, 1011 account already registered (code request for registration), 1013 invalid
 * redemption code, 1014 redemption code used, 1051 area limit, 2000 purchase needed, 2001 order not
 * paid, 2010 order already paid.
 */
public final class StubServer implements AutoCloseable {

  /** What a handler sees of a request. */
  static final class Call {
    String path;
    String param = "";
    JsonObject body = new JsonObject();
    Map<String, String> headers = new HashMap<>();
    String member;
    byte[] upload;
  }

  interface Handler {
    Object handle(Call c);
  }

  private static final int MEDIA_BYTES = 256 * 1024;
  private static final int CHECK_IN_POINTS = 10;

  private final Gson gson = new GsonBuilder().serializeNulls().create();
  private final JsonObject data;
  private final HttpServer http;
  private final Map<String, Handler> routes = new HashMap<>();
  private final Map<String, JsonObject> items = new LinkedHashMap<>();
  private final Random random = new SecureRandom();
  private String template;
  private String adKey;

  // State, guarded by "this".
  private final Map<String, JsonObject> members = new LinkedHashMap<>();
  private final Map<String, String> tokens = new HashMap<>();
  private final Map<String, String> codes = new HashMap<>();
  private final Set<String> verified = new HashSet<>();
  private final Map<String, LinkedHashMap<String, String>> favourites = new HashMap<>();
  private final Map<String, LinkedHashMap<String, JsonObject>> history = new HashMap<>();
  private final Map<String, LinkedHashMap<String, Long>> browse = new HashMap<>();
  private final Map<String, List<JsonObject>> comments = new HashMap<>();
  private final Map<String, Set<String>> commentLikes = new HashMap<>();
  private final Map<String, Set<String>> likes = new HashMap<>();
  private final Map<String, Long> likedAt = new HashMap<>(); // "<asset or c+commentId>|<member>" -> when
  private final Map<String, Set<String>> follows = new HashMap<>();
  private final Map<String, List<JsonObject>> notifications = new HashMap<>();
  private final Map<String, JsonObject> orders = new LinkedHashMap<>();
  private final Map<String, Map<String, Long>> entitlements = new HashMap<>();
  private final Map<String, List<String>> searches = new HashMap<>();
  private final Map<String, String> adSigns = new HashMap<>();
  private final Map<String, String> pushTokens = new HashMap<>();
  private final Map<String, String> qrLogins = new HashMap<>();
  private final Map<String, byte[]> avatars = new HashMap<>();
  private final Map<String, Integer> ratings = new HashMap<>();
  private final Set<String> usedRedeemCodes = new HashSet<>();
  private final Set<String> joinedEvents = new HashSet<>();
  private final Set<String> readEvents = new HashSet<>();
  // Check-in times by member and day, in the order they were made.
  private final Map<String, Long> checkIns = new LinkedHashMap<>();
  private final List<JsonObject> analytics = new CopyOnWriteArrayList<>();
  private int nextId = 3000;

  public StubServer(int port, JsonObject data) throws IOException {
    this.data = data;
    this.template = str(data, "template", "mobile_industry");
    this.adKey = str(data, "adKey", "zs-ad-key-000001");
    for (String list : new String[] {"vods", "youtube", "channels", "articles", "shortVideos"}) {
      for (JsonElement e : arr(data, list)) {
        JsonObject item = e.getAsJsonObject();
        items.put(str(item, "id", ""), item);
        for (JsonElement ep : arr(item, "episodes")) {
          JsonObject episode = ep.getAsJsonObject().deepCopy();
          episode.addProperty("parent", str(item, "id", ""));
          episode.addProperty("type", "episode");
          items.put(str(episode, "id", ""), episode);
        }
      }
    }
    for (JsonElement e : arr(data, "members")) {
      JsonObject m = e.getAsJsonObject().deepCopy();
      members.put(str(m, "memberId", ""), m);
    }
    routes();
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    http.createContext("/", this::serve);
    http.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "stub-server");
      t.setDaemon(true);
      return t;
    }));
    http.start();
  }

  /** Starts on port (0 = free port) with the data.json beside this class or in stubs/server. */
  public static StubServer start(int port) throws IOException {
    return new StubServer(port, loadData(null));
  }

  public static JsonObject loadData(String file) throws IOException {
    if (file != null) {
      return JsonParser.parseString(Files.readString(Paths.get(file))).getAsJsonObject();
    }
    try (InputStream in = StubServer.class.getResourceAsStream("/data.json")) {
      if (in != null) {
        return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
            .getAsJsonObject();
      }
    }
    for (String p : new String[] {"stubs/server/data.json", "data.json", "../stubs/server/data.json"}) {
      Path path = Paths.get(p);
      if (Files.exists(path)) {
        return JsonParser.parseString(Files.readString(path)).getAsJsonObject();
      }
    }
    throw new IOException("data.json not found");
  }

  public static void main(String[] args) throws Exception {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    StubServer s = new StubServer(port, loadData(args.length > 1 ? args[1] : null));
    System.out.println("Stub server on " + s.baseUrl());
    Thread.currentThread().join();
  }

  public int port() {
    return http.getAddress().getPort();
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + port();
  }

  @Override
  public void close() {
    http.stop(0);
  }

  // ---- Test hooks ----

  /** The last verification code issued to account, or null. */
  public synchronized String verificationCode(String account) {
    return codes.get(account);
  }

  /** Every analytics/event upload received, newest last. */
  public List<JsonObject> analytics() {
    return Collections.unmodifiableList(analytics);
  }

  /** Entitles the member to a product (what a confirmed payment would do). */
  public synchronized void grant(String memberId, String productId) {
    JsonObject product = product(productId);
    long days = product == null ? 30 : num(product, "cycle", 30);
    entitlements.computeIfAbsent(memberId, k -> new HashMap<>())
        .put(productId, System.currentTimeMillis() + days * 86_400_000L);
  }

  /** Switches the UI template handed out (menus and /auth/v2/tenant/template). */
  public synchronized void setTemplate(String template) {
    this.template = template;
  }

  /** Drops every session, so the next member call answers 1009. */
  public synchronized void expireTokens() {
    tokens.clear();
  }

  public String adKey() {
    return adKey;
  }

  // ---- HTTP ----

  private void serve(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath();
      if (path.startsWith("/media/")) {
        media(ex, path.substring("/media/".length()));
        return;
      }
      if (path.startsWith("/rss/")) {
        send(ex, 200, "application/rss+xml", rss());
        return;
      }
      if (path.startsWith("/pages/")) {
        String html = "<html><body><h1>" + path.substring(7) + "</h1></body></html>";
        send(ex, 200, "text/html", html.getBytes(StandardCharsets.UTF_8));
        return;
      }
      Call c = new Call();
      c.path = path;
      Handler h = routes.get(path);
      if (h == null && path.matches("/boapi/v2/package/[^/]+/list")) {
        h = routes.get("/boapi/v2/package/*/list");
        c.param = path.split("/")[4];
      }
      if (h == null) {
        send(ex, 404, "application/json", "{\"resultCode\":404}".getBytes(StandardCharsets.UTF_8));
        return;
      }
      ex.getRequestHeaders().forEach((k, v) -> c.headers.put(k.toLowerCase(Locale.ROOT), v.get(0)));
      byte[] raw = ex.getRequestBody().readAllBytes();
      String type = c.headers.getOrDefault("content-type", "");
      if (type.startsWith("multipart/")) {
        c.upload = multipartFile(raw, type);
      } else if (raw.length > 0) {
        JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
        if (parsed.isJsonObject()) c.body = parsed.getAsJsonObject();
      }
      String query = ex.getRequestURI().getRawQuery();
      if (query != null) {
        for (String pair : query.split("&")) {
          String[] kv = pair.split("=", 2);
          c.body.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
              kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
      }
      Object reply;
      synchronized (this) {
        c.member = tokens.get(c.headers.getOrDefault("token", ""));
        reply = h.handle(c);
      }
      send(ex, 200, "application/json", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    } catch (RuntimeException e) {
      e.printStackTrace();
      send(ex, 500, "application/json", "{\"resultCode\":500}".getBytes(StandardCharsets.UTF_8));
    }
  }

  private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }

  /** The first file part of a multipart body. */
  private static byte[] multipartFile(byte[] raw, String type) {
    String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
    String text = new String(raw, StandardCharsets.ISO_8859_1);
    int part = text.indexOf(boundary);
    while (part >= 0) {
      int head = text.indexOf("\r\n\r\n", part);
      int end = text.indexOf("\r\n" + boundary, head);
      if (head < 0 || end < 0) break;
      if (text.substring(part, head).contains("filename=")) {
        return Arrays.copyOfRange(raw, head + 4, end);
      }
      part = text.indexOf(boundary, end);
    }
    return new byte[0];
  }

  /** Generated media: PNG images and deterministic "video" bytes; honours a single Range. */
  private void media(HttpExchange ex, String name) throws IOException {
    byte[] body;
    String type;
    synchronized (this) {
      body = name.startsWith("avatar-") ? avatars.get(name.replaceAll("\\.\\w+$", "")) : null;
    }
    if (name.endsWith(".png") || name.endsWith(".jpg")) {
      type = "image/png";
      if (body == null) body = png(name.hashCode());
    } else {
      type = name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "video/mp4";
      body = new byte[MEDIA_BYTES];
      new Random(name.hashCode()).nextBytes(body);
    }
    String range = ex.getRequestHeaders().getFirst("Range");
    ex.getResponseHeaders().set("Accept-Ranges", "bytes");
    if (range != null && range.startsWith("bytes=")) {
      String[] r = range.substring(6).split("-", 2);
      int from = Integer.parseInt(r[0]);
      int to = r.length > 1 && !r[1].isEmpty() ? Math.min(Integer.parseInt(r[1]), body.length - 1)
          : body.length - 1;
      ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
      ex.getResponseHeaders().set("Content-Type", type);
      byte[] slice = Arrays.copyOfRange(body, from, to + 1);
      ex.sendResponseHeaders(206, slice.length);
      try (OutputStream out = ex.getResponseBody()) {
        out.write(slice);
      }
      return;
    }
    send(ex, 200, type, body);
  }

  /** A 16x9 single-colour PNG. */
  private static byte[] png(int seed) throws IOException {
    java.awt.image.BufferedImage img =
        new java.awt.image.BufferedImage(16, 9, java.awt.image.BufferedImage.TYPE_INT_RGB);
    for (int x = 0; x < 16; x++) for (int y = 0; y < 9; y++) img.setRGB(x, y, seed & 0xffffff);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    javax.imageio.ImageIO.write(img, "png", out);
    return out.toByteArray();
  }

  // ---- Routes ----

  private void route(Handler h, String... paths) {
    for (String p : paths) routes.put(p, h);
  }

  private Handler member(Handler h) {
    return c -> c.member == null ? fail(1009, "Not logged in") : h.handle(c);
  }

  private void routes() {
    // Account
    route(this::login, "/boapi/v2/user/login");
    route(member(c -> {
      tokens.values().removeIf(c.member::equals);
      return ok();
    }), "/boapi/v2/user/logout");
    route(this::register, "/boapi/v2/user/register");
    route(this::sendCode, "/boapi/v2/user/verificationcode/get");
    route(c -> {
      String account = str(c.body, "account", "");
      String code = codes.get(account);
      if (code == null || !code.equals(str(c.body, "code", ""))) return fail(1004, "Wrong code");
      verified.add(account);
      return ok();
    }, "/boapi/v2/user/verificationcode/check");
    route(this::updatePassword, "/boapi/v2/user/password/update");
    route(member(c -> {
      JsonObject m = members.get(c.member);
      for (String key : new String[] {"phone", "email"}) {
        String value = str(c.body, key, "");
        if (value.isEmpty()) continue;
        JsonObject other = findMember(value);
        if (other != null && other != m) return fail(1003, "Already used");
        m.addProperty(key, value);
      }
      return ok();
    }), "/boapi/v2/user/phoneoremail/update");
    route(member(c -> {
      JsonObject m = members.get(c.member);
      for (String key : new String[] {"sex", "birthday", "nickName", "aboutMe", "phone", "email",
          "parentControlPin"}) {
        String value = str(c.body, key, "");
        if (!value.isEmpty()) m.addProperty(key, value);
      }
      return ok();
    }), "/boapi/v2/user/update");
    route(member(c -> {
      avatars.put("avatar-" + c.member, c.upload == null ? new byte[0] : c.upload);
      String url = baseUrl() + "/media/avatar-" + c.member + ".png?v=" + (++nextId);
      members.get(c.member).addProperty("avatar", url);
      JsonObject r = ok();
      r.addProperty("avatar", url);
      return r;
    }), "/boapi/v2/user/avatar/upload");
    route(c -> list(ok(), "phoneAreaCodeList", arr(data, "areaCodes")),
        "/boapi/v2/system/phone/areacode/list");
    route(member(c -> {
      String tv = str(c.body, "tvMac", "");
      if (tv.isEmpty()) return fail(1006, "tvMac missing");
      if ("cancel".equals(str(c.body, "action", ""))) qrLogins.remove(tv);
      else qrLogins.put(tv, c.member);
      return ok();
    }), "/boapi/v2/user/qr/login");
    route(member(c -> {
      JsonObject m = members.get(c.member);
      if (str(m, "email", "").isEmpty()) return fail(1001, "No email bound");
      notify(c.member, "Parental control PIN", "Your PIN is " + str(m, "parentControlPin", "0000"));
      return ok();
    }), "/boapi/v2/user/parentcontrolpin/get");

    // Portal, categories, live
    route(c -> list(ok(), "menus", childMenus(num(c.body, "menuId", 0)).stream().map(m -> {
      JsonObject menu = m.getAsJsonObject().deepCopy();
      menu.remove("recommend");
      menu.add("childMenus", new JsonArray());
      // Text fields a menu always carries; a menu without icons sends them empty.
      for (String f : new String[] {"icon", "focusIcon", "selectedIcon", "isShowIcon", "style", "poster", "home", "move", "copyright_area"}) {
        if (!menu.has(f)) menu.addProperty(f, "");
      }
      // An RSS menu's description is its feed address, served by this stand-in under /rss/.
      if (str(menu, "description", "").startsWith("/")) {
        menu.addProperty("description", baseUrl() + str(menu, "description", ""));
      }
      return menu;
    }).collect(toArray())), "/boapi/v2/portal/menu/list");
    route(this::menuRecommend, "/boapi/v2/portal/menu/recommend/list");
    route(c -> {
      String media = str(c.body, "mediaType", "vod");
      String category = str(c.body, "categoryId", "");
      List<String> cats = split(category); // one id, or the filter's "11,12," list
      List<String> labels = split(str(c.body, "labelIds", "")); // the filter's "comedy,2024," list
      JsonObject r = page(c, "contents", cards(i -> media.equals(kind(i))
          && (cats.isEmpty() || cats.contains(str(i, "categoryId", "")))
          && strings(arr(i, "labels")).containsAll(labels), c.member));
      r.addProperty("categoryId", category);
      r.addProperty("categoryName", categoryName(category));
      r.addProperty("style", "");
      return r;
    }, "/boapi/v2/portal/category/content/list");
    route(member(c -> {
      String type = str(c.body, "type", "");
      List<JsonElement> out = new ArrayList<>();
      favouritesOf(c.member).forEach((id, t) -> {
        if (type.isEmpty() || type.equals(t)) out.add(card(items.get(id), c.member));
      });
      return page(c, "contents", out);
    }), "/boapi/v2/user/favorites/content/list");
    route(this::categories, "/boapi/v2/portal/category/list", "/boapi/v1/category/list");
    route(this::channelDetail, "/boapi/v2/livetv/channel/detail");
    route(this::schedules, "/boapi/v2/livetv/channel/program");
    route(c -> {
      String id = str(c.body, "assetId", "");
      return page(c, "contents", cards(i -> !id.equals(str(i, "id", ""))
          && ("live".equals(kind(i)) || "vod".equals(kind(i))), c.member));
    }, "/boapi/v2/livetv/channel/related");
    route(c -> list(ok(), "lives", members.values().stream()
        .filter(m -> m.has("isMedia")).map(m -> {
          JsonObject live = new JsonObject();
          live.addProperty("id", str(m, "memberId", ""));
          live.addProperty("userId", str(m, "memberId", ""));
          live.addProperty("nickName", str(m, "nickName", ""));
          live.addProperty("avatar", avatar(m));
          live.addProperty("roomNumber", "R" + str(m, "memberId", ""));
          live.addProperty("isFinished", "N");
          live.addProperty("startTime", System.currentTimeMillis());
          return live;
        }).collect(toArray())), "/boapi/v2/live/room/list");

    // Play, favourites, history, comments
    route(this::playAuth, "/boapi/v1/play/auth");
    route(member(c -> {
      // A channel is recorded under its own id, whichever of its schedule ids the player sends.
      JsonObject item = itemOrChannel(str(c.body, "assetId", ""));
      String id = item == null ? str(c.body, "assetId", "") : str(item, "id", "");
      JsonObject row = c.body.deepCopy();
      row.addProperty("assetId", id);
      row.addProperty("time", System.currentTimeMillis());
      LinkedHashMap<String, JsonObject> h = history.computeIfAbsent(c.member, k -> new LinkedHashMap<>());
      h.remove(id);
      h.put(id, row);
      return ok();
    }), "/boapi/v1/play/record");
    route(c -> {
      record(c, "play_duration");
      return ok();
    }, "/boapi/v1/play/duration");
    route(member(c -> {
      JsonObject item = itemOrChannel(str(c.body, "assetId", ""));
      if (item == null) return fail(1005, "Unknown content");
      String id = str(item, "id", "");
      String action = str(c.body, "action", "1");
      LinkedHashMap<String, String> fav = favouritesOf(c.member);
      fav.remove(id);
      if (Arrays.asList("1", "add", "Y", "true", "collect").contains(action)) {
        // A channel is kept as live whatever type the screen sends (the tablet sends "vod").
        fav.put(id, "live".equals(kind(item)) ? "live" : str(c.body, "type", kind(item)));
      }
      return ok();
    }), "/boapi/v1/favorites/record");
    route(member(c -> {
      ratings.put(c.member + ":" + str(c.body, "contentId", ""), (int) num(c.body, "rate", 0));
      return ok();
    }), "/boapi/v1/content/rate");
    route(this::commentList, "/boapi/v1/comment/list");
    route(member(this::addComment), "/boapi/v1/comment/add");
    route(member(this::thumbUp), "/boapi/v1/comment/thumbup", "/boapi/v1/report/thumbup");
    route(this::contentDetail, "/boapi/v1/content/detail");
    route(c -> {
      JsonObject item = items.get(str(c.body, "contentId", ""));
      String category = item == null ? "" : str(item, "categoryId", "");
      List<JsonElement> out = cards(i -> "vod".equals(kind(i)) && i != item
          && category.equals(str(i, "categoryId", "")), c.member);
      out.addAll(cards(i -> "vod".equals(kind(i)) && i != item
          && !category.equals(str(i, "categoryId", "")), c.member));
      return page(c, "contents", out);
    }, "/boapi/v1/recommend/related");
    route(this::seasons, "/boapi/v1/seasons/detail");
    route(member(c -> {
      String type = str(c.body, "type", "");
      List<JsonElement> out = new ArrayList<>();
      reversed(history.getOrDefault(c.member, new LinkedHashMap<>())).forEach(row -> {
        JsonObject item = items.get(str(row, "assetId", ""));
        if (item == null || !(type.isEmpty() || type.equals(kind(item)))) return;
        JsonObject card = card(item, c.member);
        card.addProperty("playProgress", num(row, "playProgress", 0));
        card.addProperty("playName", str(card, "name", ""));
        card.addProperty("createTime", num(row, "time", 0));
        out.add(card);
      });
      return page(c, "contents", out);
    }), "/boapi/v2/play/watch/history/list");
    route(member(c -> {
      String id = str(c.body, "assetId", "");
      LinkedHashMap<String, JsonObject> h = history.getOrDefault(c.member, new LinkedHashMap<>());
      if (id.isEmpty() || "all".equals(id)) {
        String type = str(c.body, "type", "");
        h.keySet().removeIf(k -> type.isEmpty() || items.containsKey(k) && type.equals(kind(items.get(k))));
      } else {
        // The lists send the selected ids joined with commas.
        boolean removed = false;
        for (String one : id.split(",")) removed |= h.remove(one.trim()) != null;
        if (!removed) return fail(1005, "Not in history");
      }
      return ok();
    }), "/boapi/v2/play/watch/history/delete");
    route(member(c -> {
      String type = str(c.body, "type", "");
      List<JsonElement> out = new ArrayList<>();
      List<Map.Entry<String, String>> newest = new ArrayList<>(favouritesOf(c.member).entrySet());
      Collections.reverse(newest);
      for (Map.Entry<String, String> e : newest) {
        if (type.isEmpty() || type.equals(e.getValue())) out.add(card(items.get(e.getKey()), c.member));
      }
      return page(c, "contents", out);
    }), "/boapi/v2/user/favorites/list");
    route(member(c -> {
      LinkedHashMap<String, String> fav = favouritesOf(c.member);
      for (String id : str(c.body, "assetIds", "").split(",")) fav.remove(id.trim());
      return ok();
    }), "/boapi/v2/user/favorites/delete");

    // Creators (tordaria)
    route(c -> {
      JsonObject item = items.get(str(c.body, "assetId", ""));
      if (item == null) return fail(1005, "Unknown content");
      if (c.member != null) browsed(c.member, str(item, "id", ""));
      JsonObject r = ok();
      r.add("contentInfo", card(item, c.member));
      return r;
    }, "/boapi/v1/tordaria/detail");
    route(c -> {
      String category = str(c.body, "categoryId", "");
      return page(c, "contents", cards(i -> "tordaria".equals(kind(i))
          && (category.isEmpty() || category.equals(str(i, "categoryId", ""))), c.member));
    }, "/boapi/v1/wemedia/category/contentList");
    route(c -> {
      JsonObject item = items.get(str(c.body, "assetId", ""));
      if (item == null) return fail(1005, "Unknown content");
      if (c.member != null) browsed(c.member, str(item, "id", ""));
      JsonObject article = card(item, c.member);
      article.addProperty("content", str(item, "content", ""));
      article.addProperty("summary", str(item, "content", ""));
      article.addProperty("praiseCount", likesOf(str(item, "id", "")).size());
      article.addProperty("isPraise", yn(likesOf(str(item, "id", "")).contains(c.member)));
      article.addProperty("isComment", "Y");
      article.addProperty("isOpenComment", "1");
      JsonObject r = ok();
      r.add("article", article);
      return r;
    }, "/boapi/v1/article/detail");
    route(member(this::follow), "/boapi/v1/subscribe/action",
        "/boapi/v2/tordaria/user/subscriber/update");
    route(this::creatorHome, "/boapi/v1/tordaria/homepage", "/boapi/v2/tordaria/user/homepage");
    route(this::profile, "/boapi/v2/tordaria/user/profile");
    route(c -> {
      String author = str(c.body, "memberId", c.member == null ? "" : c.member);
      List<JsonElement> out = new ArrayList<>();
      comments.forEach((asset, list) -> list.stream().filter(k -> author.equals(str(k, "memberId", "")))
          .forEach(k -> {
            JsonObject row = k.deepCopy();
            JsonObject item = items.get(asset);
            row.addProperty("assetId", asset);
            row.addProperty("commentContent", str(k, "content", ""));
            row.addProperty("commentid", num(k, "id", 0));
            row.addProperty("title", item == null ? "" : str(item, "title", ""));
            // What was commented ("tordaria" short video, "article"...): the list opens its screen by it.
            row.addProperty("type", item == null ? "" : kind(item));
            row.addProperty("poster", poster(asset));
            out.add(row);
          }));
      out.sort((a, b) -> Long.compare(num((JsonObject) b, "createTime", 0), num((JsonObject) a, "createTime", 0)));
      return page(c, "comments", out);
    }, "/boapi/v2/tordaria/comment/list");
    route(member(c -> {
      Set<String> followed = follows.getOrDefault(c.member, Collections.emptySet());
      String type = str(c.body, "type", "");
      List<JsonElement> out = cards(i -> followed.contains(str(i, "memberId", ""))
          && (type.isEmpty() || type.equals(kind(i))), c.member);
      out.sort((a, b) -> Long.compare(num((JsonObject) b, "createTime", 0), num((JsonObject) a, "createTime", 0)));
      out.forEach(e -> e.getAsJsonObject().addProperty("newsType", "publish"));
      return page(c, "newsList", out);
    }), "/boapi/v2/tordaria/user/feed");
    route(c -> {
      String target = str(c.body, "targetMemberId", c.member == null ? "" : c.member);
      boolean fans = !str(c.body, "action", "fans").startsWith("subscribe");
      List<String> ids = fans
          ? follows.entrySet().stream().filter(e -> e.getValue().contains(target)).map(Map.Entry::getKey)
              .collect(Collectors.toList())
          : new ArrayList<>(follows.getOrDefault(target, Collections.emptySet()));
      List<JsonElement> out = new ArrayList<>();
      for (String id : ids) {
        JsonObject m = members.get(id);
        if (m == null) continue;
        JsonObject row = new JsonObject();
        row.addProperty("memberId", id);
        row.addProperty("nickName", str(m, "nickName", ""));
        row.addProperty("avatar", avatar(m));
        row.addProperty("aboutMe", str(m, "aboutMe", ""));
        row.addProperty("isSubscribe", yn(c.member != null
            && follows.getOrDefault(c.member, Collections.emptySet()).contains(id)));
        out.add(row);
      }
      return page(c, "subscribes", out);
    }, "/boapi/v2/tordaria/user/subscriber/list");
    route(c -> {
      // Praises the member received: other members' likes on her posts and on her comments, newest first.
      String target = str(c.body, "targetMemberId", c.member == null ? "" : c.member);
      List<JsonElement> out = new ArrayList<>();
      likes.forEach((asset, who) -> {
        JsonObject item = items.get(asset);
        if (item == null || !target.equals(str(item, "memberId", ""))) return;
        who.stream().filter(m -> !m.equals(target)).forEach(m -> out.add(praise(m, asset, null)));
      });
      comments.forEach((asset, list) -> list.stream().filter(k -> target.equals(str(k, "memberId", ""))).forEach(k ->
          commentLikes.getOrDefault(str(k, "id", ""), Collections.emptySet()).stream().filter(m -> !m.equals(target))
              .forEach(m -> out.add(praise(m, asset, k)))));
      out.sort((a, b) -> Long.compare(num((JsonObject) b, "createTime", 0), num((JsonObject) a, "createTime", 0)));
      return page(c, "praiseList", out);
    }, "/boapi/v2/tordaria/like/list");
    route(member(c -> {
      List<JsonElement> out = new ArrayList<>();
      String type = str(c.body, "type", "");
      new ArrayList<>(browse.getOrDefault(c.member, new LinkedHashMap<>()).entrySet()).stream()
          .filter(e -> type.isEmpty() || type.equals(kind(items.get(e.getKey()))))
          .sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> {
            JsonObject card = card(items.get(e.getKey()), c.member);
            card.addProperty("createTime", e.getValue());
            card.addProperty("id", out.size() + 1); // the history record's number, as the app reads it
            out.add(card);
          });
      return page(c, "browseList", out);
    }), "/boapi/v2/tordaria/user/history");
    route(member(c -> {
      LinkedHashMap<String, Long> b = browse.getOrDefault(c.member, new LinkedHashMap<>());
      for (String id : str(c.body, "assetIds", "").split(",")) b.remove(id.trim());
      return ok();
    }), "/boapi/v2/tordaria/user/history/delete");

    // Events
    route(c -> {
      List<JsonElement> out = new ArrayList<>();
      for (JsonElement e : arr(data, "events")) out.add(event(e.getAsJsonObject(), c.member));
      JsonObject r = page(c, "activities", out);
      r.addProperty("total", out.size());
      r.addProperty("size", r.getAsJsonArray("activities").size());
      return r;
    }, "/boapi/v2/activity/list");
    route(c -> {
      JsonObject e = eventById((int) num(c.body, "activityId", -1));
      if (e == null) return fail(1005, "Unknown event");
      JsonObject r = ok();
      r.add("activity", event(e, c.member));
      return r;
    }, "/boapi/v2/activity/detail");
    route(c -> {
      boolean fresh = false;
      for (JsonElement e : arr(data, "events")) {
        JsonObject ev = e.getAsJsonObject();
        fresh |= running(ev) && !readEvents.contains(c.member + ":" + num(ev, "activityId", 0));
      }
      JsonObject r = ok();
      r.addProperty("isEffective", fresh);
      return r;
    }, "/boapi/v2/activity/effective");
    route(member(c -> {
      JsonObject e = eventById((int) num(c.body, "activityId", -1));
      if (e == null) return fail(1005, "Unknown event");
      if (!running(e)) return fail(1007, "Event not running");
      if (!joinedEvents.add(c.member + ":" + num(e, "activityId", 0))) return fail(1008, "Already joined");
      return ok();
    }), "/boapi/v2/activity/join");
    route(member(c -> {
      if (eventById((int) num(c.body, "activityId", -1)) == null) return fail(1005, "Unknown event");
      readEvents.add(c.member + ":" + num(c.body, "activityId", 0));
      return ok();
    }), "/boapi/v2/activity/result");

    // Filters, config, offline download
    route(c -> list(ok(), "groups", filterGroups()), "/boapi/v2/vod/filter/group/list");
    route(c -> {
      List<String> cats = split(str(c.body, "categoryIds", ""));
      List<String> labels = split(str(c.body, "labelIds", ""));
      return page(c, "contents", cards(i -> "vod".equals(kind(i))
          && (cats.isEmpty() || cats.contains(str(i, "categoryId", "")))
          && strings(arr(i, "labels")).containsAll(labels), c.member));
    }, "/boapi/v2/vod/filter/content/list");
    route(c -> {
      JsonObject sys = new JsonObject();
      sys.addProperty("pLiveDuration", 7200);
      sys.addProperty("pVodDuration", 300);
      sys.addProperty("email", "support@example.com");
      sys.addProperty("phoneNo", "+976 0000 0000");
      sys.addProperty("copyright", "Stand-in backend");
      sys.addProperty("logo", baseUrl() + "/media/logo.png");
      JsonObject r = ok();
      r.add("sysInfo", sys);
      return r;
    }, "/boapi/v2/system/config");
    route(c -> {
      JsonObject link = new JsonObject();
      for (String k : new String[] {"aboutMeUrl", "feedbackUrl", "parentalControlUrl", "privacyRules",
          "purchaseUrl", "registerUrl", "termsOfService"}) {
        link.addProperty(k, baseUrl() + "/pages/" + k + ".html");
      }
      JsonObject r = ok();
      r.add("linkInfo", link);
      return r;
    }, "/boapi/v2/system/link/detail");
    route(member(c -> {
      long until = entitlementsOf(c.member).values().stream().mapToLong(Long::longValue).max().orElse(0);
      JsonObject r = ok();
      r.addProperty("status", yn(until > System.currentTimeMillis()));
      r.addProperty("expiredTime", String.valueOf(until));
      return r;
    }), "/boapi/v2/download/auth");

    // Purchases
    route(member(this::redeem), "/boapi/v2/user/redemption");
    route(member(c -> {
      List<JsonElement> out = new ArrayList<>();
      orders.values().stream().filter(o -> c.member.equals(str(o, "memberId", ""))
          && "paid".equals(str(o, "status", ""))).forEach(o -> out.add(o.deepCopy()));
      Collections.reverse(out);
      JsonObject r = page(c, "orders", out);
      r.addProperty("currPage", num(c.body, "page", 0));
      return r;
    }), "/boapi/v2/package/order/list");
    route(c -> {
      // The subscription screens ask for "base" packages (subscriptions) and "consume" bundles.
      String type = "base".equals(c.param) ? "svod" : "consume".equals(c.param) ? "tvod" : c.param;
      return page(c, "products", products(p -> type.equals(str(p, "productType", "")), c.member));
    }, "/boapi/v2/package/*/list");
    route(c -> {
      JsonObject item = itemOrChannel(str(c.body, "contentId", ""));
      if (item == null) return fail(1005, "Unknown content");
      String needed = productFor(item);
      return page(c, "products", products(p -> needed != null && covers(p, needed), c.member));
    }, "/boapi/v2/content/package/list");
    route(member(this::currentSubscription), "/boapi/v2/package/current/subscribe");
    route(member(this::purchase), "/boapi/v2/package/purchase");
    route(member(c -> {
      JsonObject o = orders.get(str(c.body, "orderId", ""));
      if (o == null || !c.member.equals(str(o, "memberId", ""))) return fail(1005, "Unknown order");
      JsonObject r = "paid".equals(str(o, "status", "")) ? ok() : fail(2001, "Not paid");
      r.addProperty("orderId", str(o, "orderNo", ""));
      r.addProperty("memberId", c.member);
      r.addProperty("name", str(o, "productName", ""));
      r.addProperty("nickName", str(members.get(c.member), "nickName", ""));
      return r;
    }), "/boapi/v2/package/check");
    route(member(c -> {
      JsonObject o = orders.get(str(c.body, "orderId", ""));
      if (o == null || !c.member.equals(str(o, "memberId", ""))) return fail(1005, "Unknown order");
      if (str(c.body, "sign", "").isEmpty()) return fail(1006, "Purchase signature missing");
      if ("paid".equals(str(o, "status", ""))) return fail(2010, "Already paid");
      pay(o);
      return ok();
    }), "/boapi/v1/googlepay/callback");

    // Ads (replies encrypted with the shared key)
    route(this::adQuery, "/boapi/v2/ads/query");
    route(c -> {
      String mac = str(c.body, "mac", c.headers.getOrDefault("mac", ""));
      if (mac.isEmpty()) return fail(1006, "mac missing");
      String sign = UUID.randomUUID().toString();
      adSigns.values().removeIf(mac::equals);
      adSigns.put(sign, mac);
      JsonObject inner = ok();
      inner.addProperty("sign", sign);
      JsonObject r = ok();
      r.addProperty("body", encrypt(gson.toJson(inner)));
      return r;
    }, "/boapi/v2/ads/sign");
    route(c -> {
      record(c, "ad_show");
      return ok();
    }, "/boapi/v2/ads/show");

    // Analytics
    route(c -> {
      record(c, str(c.body, "eventId", "event"));
      return ok();
    }, "/collection/v1/event", "/collection/v1/epg", "/collection/v1/timeshift");
    route(c -> {
      JsonObject event = new JsonObject();
      event.addProperty("eventId", "user_behavior");
      event.addProperty("bytes", c.upload == null ? 0 : c.upload.length);
      analytics.add(event);
      return ok();
    }, "/collection/v1/behavior");
    route(c -> {
      JsonObject cycle = new JsonObject();
      for (String k : new String[] {"vodEventCycle", "liveEventCycle", "qualityEventCycle"}) cycle.addProperty(k, 60);
      cycle.addProperty("bufferEventCycle", 30);
      cycle.addProperty("errorEventCycle", 30);
      cycle.addProperty("maxBufferCount", 5);
      JsonObject r = ok();
      r.add("cycleTime", cycle);
      return r;
    }, "/collection/v1/cycle");

    // Search
    route(this::search, "/boapi/v1/global/search");
    route(c -> {
      String type = str(c.body, "type", "");
      List<JsonElement> out = cards(i -> !"episode".equals(kind(i)) && (type.isEmpty() || type.equals(kind(i))), c.member);
      out.sort((a, b) -> Long.compare(num((JsonObject) b, "hitCount", 0), num((JsonObject) a, "hitCount", 0)));
      out.forEach(e -> e.getAsJsonObject().addProperty("searchCount", num((JsonObject) e, "hitCount", 0)));
      return page(c, "contents", out);
    }, "/boapi/v1/global/hotSearchList");
    route(c -> list(ok(), "labels", keywords(strings(arr(data, "hotKeywords")))), "/boapi/v1/groupLabel/hot");
    route(c -> {
      List<String> mine = new ArrayList<>(searches.getOrDefault(searcher(c), Collections.emptyList()));
      Collections.reverse(mine);
      return list(ok(), "keywords", keywords(mine));
    }, "/boapi/v1/search/history");
    route(c -> {
      searches.remove(searcher(c));
      return ok();
    }, "/boapi/v1/search/history/delete");

    // Notifications (for a NotificationViewModel: NotificationData / NotificationCountData shapes)
    route(member(c -> {
      List<JsonElement> out = new ArrayList<>(notifications(c.member));
      return page(c, "messages", out);
    }), "/boapi/v2/message/list");
    route(member(c -> {
      JsonObject r = ok();
      r.addProperty("count", notifications(c.member).stream().filter(n -> !"Y".equals(str(n, "isRead", ""))).count());
      return r;
    }), "/boapi/v2/message/new/count");
    route(member(c -> {
      String id = str(c.body, "id", "");
      notifications(c.member);
      notifications.get(c.member).forEach(n -> {
        if (id.isEmpty() || id.equals(str(n, "id", ""))) n.addProperty("isRead", "Y");
      });
      return ok();
    }), "/boapi/v2/message/status/update");
    route(c -> {
      String token = str(c.body, "firebaseToken", "");
      if (token.isEmpty()) return fail(1006, "firebaseToken missing");
      pushTokens.put(str(c.body, "mac", ""), token);
      return ok();
    }, "/boapi/v1/device/firebase/token");
    route(c -> {
      String id = str(c.body, "messageId", "");
      if (id.isEmpty()) return fail(1006, "messageId missing");
      if (c.member != null) notifications(c.member).stream().filter(n -> id.equals(str(n, "id", "")))
          .forEach(n -> n.addProperty("isRead", "Y"));
      record(c, "firebase_open");
      return ok();
    }, "/boapi/v1/device/firebase/openRecord");

    // Start-up
    route(c -> {
      // The start-up ad of data.json, served from /media.
      JsonObject splash = data.getAsJsonObject("splash");
      JsonObject anim = new JsonObject();
      anim.addProperty("id", num(splash, "id", 1));
      anim.addProperty("name", str(splash, "name", ""));
      anim.addProperty("type", str(splash, "type", "image"));
      anim.addProperty("duration", num(splash, "duration", 3));
      anim.addProperty("url", baseUrl() + "/media/" + str(splash, "file", "splash.png"));
      JsonObject r = ok();
      r.add("animation", anim);
      return r;
    }, "/boapi/v1/startup/animation");
    route(c -> {
      JsonObject d = new JsonObject();
      d.addProperty("templateCode", template);
      d.addProperty("tenantCode", str(data, "tenantCode", ""));
      d.addProperty("deviceType", "mobile");
      d.addProperty("style", "");
      d.addProperty("path", "");
      JsonObject r = ok();
      r.add("data", d);
      return r;
    }, "/auth/v2/tenant/template/bydeviceid");
    // The points mall: data.json's integralGoods, each with a poster under /media.
    route(c -> {
      List<JsonElement> out = new ArrayList<>();
      for (JsonElement e : arr(data, "integralGoods")) {
        JsonObject g = e.getAsJsonObject().deepCopy();
        g.addProperty("img", poster("goods-" + str(g, "goodsId", "")));
        out.add(g);
      }
      return page(c, "goodsList", out);
    }, "/boapi/v2/integral/goods/list");
    // The member's point records: one a check-in, newest first.
    route(member(c -> {
      List<JsonElement> out = new ArrayList<>();
      checkIns.forEach((key, time) -> {
        if (!key.startsWith(c.member + ":")) return;
        JsonObject row = new JsonObject();
        row.addProperty("name", "Check-in");
        row.addProperty("integral", CHECK_IN_POINTS);
        row.addProperty("time", time);
        out.add(0, row);
      });
      return page(c, "data", out);
    }), "/boapi/v2/integral/rule");
    route(member(c -> {
      JsonObject r = ok();
      r.addProperty("integral", num(members.get(c.member), "integral", 0));
      return r;
    }), "/boapi/v2/integral/current");
    // Check-in: 10 points, once a day per member.
    route(member(c -> {
      if (checkIns.putIfAbsent(c.member + ":" + java.time.LocalDate.now(), System.currentTimeMillis()) != null) {
        return fail(1015, "Already checked in today");
      }
      JsonObject m = members.get(c.member);
      m.addProperty("integral", num(m, "integral", 0) + CHECK_IN_POINTS);
      return ok();
    }), "/boapi/v2/integral/add");
  }

  // ---- Account handlers ----

  private JsonObject findMember(String account) {
    if (account == null || account.isEmpty()) return null;
    for (JsonObject m : members.values()) {
      if (account.equals(str(m, "username", "")) || account.equals(str(m, "email", ""))
          || account.equals(str(m, "phone", ""))) {
        return m;
      }
    }
    return null;
  }

  private Object login(Call c) {
    String username = str(c.body, "username", "");
    String loginType = str(c.body, "loginType", "");
    JsonObject m = findMember(username);
    if (m == null) return fail(1001, "Account does not exist");
    boolean thirdParty = !loginType.isEmpty() && !str(c.body, "userAccessToken", "").isEmpty()
        && loginType.equals(str(m, "registerType", ""));
    if (!thirdParty && !str(m, "password", "").equals(str(c.body, "password", ""))) {
      return fail(1002, "Wrong password");
    }
    String token = UUID.randomUUID().toString();
    tokens.put(token, str(m, "memberId", ""));
    JsonObject r = ok();
    r.addProperty("token", token);
    r.addProperty("accessToken", UUID.randomUUID().toString());
    r.add("userInfo", userInfo(m));
    return r;
  }

  private JsonObject userInfo(JsonObject m) {
    String id = str(m, "memberId", "");
    JsonObject u = new JsonObject();
    for (String k : new String[] {"nickName", "email", "phone", "aboutMe", "sex", "parentControlPin",
        "phoneAreaCode"}) {
      u.addProperty(k, str(m, k, ""));
    }
    u.addProperty("memberId", id);
    u.addProperty("userid", id);
    u.addProperty("chatId", id); // the member's id and signature in the chat service
    u.addProperty("userSig", "sig-" + id);
    u.addProperty("name", str(m, "username", ""));
    u.addProperty("avatar", avatar(m));
    u.addProperty("birthday", num(m, "birthday", 0));
    u.addProperty("integral", num(m, "integral", 0));
    u.addProperty("isMedia", m.has("isMedia"));
    u.addProperty("fansCount", followersOf(id).size());
    u.addProperty("subscribeCount", follows.getOrDefault(id, Collections.emptySet()).size());
    u.addProperty("vip", yn(!entitlementsOf(id).isEmpty()));
    return u;
  }

  private Object register(Call c) {
    String username = str(c.body, "username", "");
    String type = str(c.body, "registerType", "");
    boolean thirdParty = type.equals("google") || type.equals("facebook");
    if (username.isEmpty()) return fail(1006, "username missing");
    if (findMember(username) != null || findMember(str(c.body, "email", "")) != null
        || findMember(str(c.body, "phone", "")) != null) {
      return fail(1003, "Account already exists");
    }
    if (!thirdParty && str(c.body, "password", "").length() < 6) return fail(1006, "Password too short");
    JsonObject m = new JsonObject();
    String id = String.valueOf(++nextId);
    m.addProperty("memberId", id);
    for (String k : new String[] {"username", "password", "email", "phone", "nickName", "avatar",
        "registerType", "phoneAreaCode"}) {
      m.addProperty(k, str(c.body, k, ""));
    }
    if (str(m, "nickName", "").isEmpty()) m.addProperty("nickName", username);
    m.addProperty("sex", "0"); // a number, as the profiles read it; 0: not told yet
    members.put(id, m);
    notify(id, "Welcome", "Thanks for joining.");
    return ok();
  }

  private Object sendCode(Call c) {
    String account = str(c.body, "account", "");
    if (!account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+|\\+?[0-9]{6,16}")) return fail(1000, "Invalid account");
    long useType = num(c.body, "useType", 0);
    boolean exists = findMember(account) != null;
    if (useType == 0 && exists) return fail(1011, "Account already registered");
    if (useType != 0 && !exists) return fail(1001, "Account does not exist");
    codes.put(account, String.format("%06d", random.nextInt(1_000_000)));
    verified.remove(account);
    return ok();
  }

  private Object updatePassword(Call c) {
    String account = str(c.body, "account", "");
    JsonObject m = account.isEmpty() && c.member != null ? members.get(c.member) : findMember(account);
    if (m == null) return fail(1001, "Account does not exist");
    String old = str(c.body, "oldPassword", "");
    if (!old.isEmpty()) {
      if (!old.equals(str(m, "password", ""))) return fail(1002, "Wrong password");
    } else if (!verified.remove(account)) {
      return fail(1004, "Verification code not checked");
    }
    String password = str(c.body, "password", "");
    if (password.length() < 6) return fail(1006, "Password too short");
    m.addProperty("password", password);
    return ok();
  }

  // ---- Portal handlers ----

  private List<JsonElement> menus() {
    JsonObject all = data.getAsJsonObject("menus");
    JsonArray list = all.has(template) ? all.getAsJsonArray(template) : all.getAsJsonArray("mobile_industry");
    List<JsonElement> out = new ArrayList<>();
    list.forEach(out::add);
    return out;
  }

  /** The top menus for menuId 0; otherwise that menu's child menus, or the menu itself without any. */
  private List<JsonElement> childMenus(long menuId) {
    if (menuId == 0) return menus();
    for (JsonElement e : allMenus()) {
      if (num(e.getAsJsonObject(), "menuId", -1) != menuId) continue;
      List<JsonElement> out = new ArrayList<>();
      arr(e.getAsJsonObject(), "childMenus").forEach(out::add);
      if (out.isEmpty()) out.add(e);
      return out;
    }
    return new ArrayList<>();
  }

  /** The top menus followed by every child menu. */
  private List<JsonElement> allMenus() {
    List<JsonElement> out = new ArrayList<>(menus());
    for (JsonElement e : menus()) arr(e.getAsJsonObject(), "childMenus").forEach(out::add);
    return out;
  }

  /** An RSS 2.0 feed of the articles, newest first; pubDate in seconds as the app reads it. */
  private byte[] rss() {
    StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss version=\"2.0\"><channel><title>News</title>");
    items.values().stream().filter(i -> "article".equals(kind(i)))
        .sorted((a, b) -> Long.compare(num(b, "createTime", 0), num(a, "createTime", 0))).forEach(i -> {
          String id = str(i, "id", "");
          JsonObject m = members.get(str(i, "memberId", ""));
          xml.append("<item><title>").append(xmlText(str(i, "title", ""))).append("</title>")
              .append("<link>").append(baseUrl()).append("/pages/").append(id).append(".html</link>")
              .append("<author>").append(xmlText(m == null ? "" : str(m, "nickName", ""))).append("</author>")
              .append("<pubDate>").append(num(i, "createTime", 0) / 1000).append("</pubDate>")
              .append("<image>").append(poster(id)).append("</image></item>");
        });
    return xml.append("</channel></rss>").toString().getBytes(StandardCharsets.UTF_8);
  }

  private static String xmlText(String s) {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  private Object menuRecommend(Call c) {
    long menuId = num(c.body, "menuId", 0);
    JsonArray menus = new JsonArray();
    for (JsonElement e : menuId == 0 ? menus() : allMenus()) {
      JsonObject m = e.getAsJsonObject();
      if (menuId != 0 && num(m, "menuId", -1) != menuId) continue;
      JsonArray recommend = new JsonArray();
      for (JsonElement r : arr(m, "recommend")) {
        JsonObject block = r.getAsJsonObject();
        JsonObject out = new JsonObject();
        out.addProperty("title", str(block, "title", ""));
        out.addProperty("isDisplayTitle", true);
        out.addProperty("style", str(block, "style", ""));
        out.addProperty("type", str(m, "type", ""));
        out.addProperty("categoryId", str(block, "categoryId", ""));
        JsonArray content = new JsonArray();
        for (String id : strings(arr(block, "items"))) {
          if (items.containsKey(id)) content.add(card(items.get(id), c.member));
        }
        for (String id : strings(arr(block, "categories"))) {
          JsonObject more = new JsonObject();
          more.addProperty("type", "category");
          more.addProperty("url", id);
          more.addProperty("title", categoryName(id));
          more.addProperty("poster", poster("category-" + id));
          content.add(more);
        }
        out.addProperty("poster", content.size() > 0 ? str(content.get(0).getAsJsonObject(), "poster", "") : "");
        out.add("rContent", content);
        recommend.add(out);
      }
      JsonObject menu = new JsonObject();
      menu.addProperty("menuId", num(m, "menuId", 0));
      menu.addProperty("menuName", str(m, "menuName", ""));
      menu.add("recommend", recommend);
      menus.add(menu);
    }
    JsonObject r = ok();
    r.add("menus", menus);
    return r;
  }

  private Object categories(Call c) {
    String media = str(c.body, "mediaType", "vod");
    String parent = str(c.body, "categoryId", "");
    JsonArray list = new JsonArray();
    for (JsonElement e : arr(data, "categories")) {
      JsonObject cat = e.getAsJsonObject();
      if (!media.equals(str(cat, "mediaType", ""))) continue;
      if (!parent.isEmpty() && !"0".equals(parent) && !parent.equals(str(cat, "categoryId", ""))) continue;
      JsonObject out = cat.deepCopy();
      String id = str(cat, "categoryId", "");
      out.addProperty("contentCount", String.valueOf(items.values().stream()
          .filter(i -> id.equals(str(i, "categoryId", ""))).count()));
      out.add("categorys", new JsonArray());
      out.addProperty("poster", baseUrl() + "/media/cat-" + id + ".png");
      list.add(out);
    }
    JsonObject r = ok();
    r.add("categorys", list);
    return r;
  }

  /** The VOD categories as the first filter group (type "category"), then the label groups. */
  private JsonArray filterGroups() {
    JsonArray children = new JsonArray();
    for (JsonElement e : arr(data, "categories")) {
      if (!"vod".equals(str(e.getAsJsonObject(), "mediaType", ""))) continue;
      JsonObject chip = new JsonObject();
      chip.addProperty("labelId", str(e.getAsJsonObject(), "categoryId", ""));
      chip.addProperty("labelName", str(e.getAsJsonObject(), "categoryName", ""));
      children.add(chip);
    }
    JsonObject group = new JsonObject();
    group.addProperty("groupId", "category");
    group.addProperty("groupName", "Category");
    group.addProperty("groupType", "category");
    group.add("children", children);
    JsonArray groups = new JsonArray();
    groups.add(group);
    groups.addAll(arr(data, "filterGroups"));
    return groups;
  }

  private String categoryName(String id) {
    for (JsonElement e : arr(data, "categories")) {
      if (id.equals(str(e.getAsJsonObject(), "categoryId", ""))) return str(e.getAsJsonObject(), "categoryName", "");
    }
    return "";
  }

  /** The item with this id, or the channel a schedule id ("<channel>-<yyyyMMdd>-<n>") belongs to. */
  private JsonObject itemOrChannel(String id) {
    JsonObject item = items.get(id);
    JsonObject channel = id.contains("-") ? items.get(id.substring(0, id.indexOf('-'))) : null;
    return item == null && channel != null && "live".equals(kind(channel)) ? channel : item;
  }

  private Object channelDetail(Call c) {
    // Asked by channel id or by one of its schedule ids ("<channel>-<yyyyMMdd>-<n>").
    String id = str(c.body, "contentId", "");
    JsonObject item = items.get(id.contains("-") ? id.substring(0, id.indexOf('-')) : id);
    if (item == null || !"live".equals(kind(item))) return fail(1005, "Unknown channel");
    JsonObject ch = card(item, c.member);
    ch.addProperty("channelName", str(item, "title", ""));
    ch.addProperty("channelNumber", num(item, "channelNumber", 0));
    ch.addProperty("id", num(item, "channelNumber", 0));
    ch.addProperty("isFavorites", c.member != null && favouritesOf(c.member).containsKey(str(item, "id", "")));
    ch.addProperty("isTimeShift", num(item, "timeShift", 0) > 0 ? "yes" : "no");
    ch.addProperty("timeShift", num(item, "timeShift", 0));
    ch.addProperty("isPreview", false);
    ch.addProperty("isParentLock", "0");
    ch.addProperty("isAds", "N");
    ch.addProperty("productId", str(item, "productId", ""));
    ch.add("products", new JsonArray());
    ch.addProperty("timeZone", ZoneId.systemDefault().getId());
    if (c.member != null) { // each channel has a chat room; members get their chat signature
      ch.addProperty("chatRoomId", "chat-" + str(item, "id", ""));
      ch.addProperty("userSig", "sig-" + c.member);
    }
    JsonArray today = schedulesOf(item, 0);
    for (JsonElement s : today) {
      if ("Y".equals(str(s.getAsJsonObject(), "live", ""))) ch.addProperty("scheduleId", str(s.getAsJsonObject(), "scheduleId", ""));
    }
    JsonObject r = ok();
    r.add("channel", ch);
    return r;
  }

  private Object schedules(Call c) {
    JsonObject item = items.get(str(c.body, "channelId", ""));
    if (item == null || !"live".equals(kind(item))) return fail(1005, "Unknown channel");
    List<JsonElement> list = new ArrayList<>();
    schedulesOf(item, (int) num(c.body, "timeOffset", 0)).forEach(list::add);
    return page(c, "schedules", list);
  }

  /** The channel's daily schedule on the day timeOffset days from today (server time zone). */
  private JsonArray schedulesOf(JsonObject channel, int offset) {
    LocalDate day = LocalDate.now().plusDays(offset);
    long midnight = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    String now = LocalTime.now().toString();
    JsonArray out = new JsonArray();
    int index = 0;
    for (JsonElement e : arr(channel, "schedules")) {
      JsonObject s = e.getAsJsonObject();
      JsonObject row = new JsonObject();
      row.addProperty("date", midnight);
      row.addProperty("startTime", str(s, "start", ""));
      row.addProperty("endTime", str(s, "end", ""));
      row.addProperty("scheduleName", str(s, "name", ""));
      row.addProperty("description", str(s, "name", "") + " on " + str(channel, "title", ""));
      row.addProperty("scheduleId", str(channel, "id", "") + "-" + day.toString().replace("-", "") + "-" + index++);
      row.addProperty("live", yn(offset == 0 && now.compareTo(str(s, "start", "")) >= 0
          && now.compareTo(str(s, "end", "")) < 0));
      row.addProperty("isTimeShift", num(channel, "timeShift", 0) > 0 ? "yes" : "no");
      out.add(row);
    }
    return out;
  }

  // ---- Play, comments ----

  private Object playAuth(Call c) {
    String id = str(c.body, "contentId", "");
    JsonObject item = items.get(id);
    if (item == null && id.contains("-")) item = items.get(id.substring(0, id.indexOf('-')));
    if (item == null) return fail(1005, "Unknown content");
    JsonObject top = item.has("parent") ? items.get(str(item, "parent", "")) : item;
    if (top.has("areaLimit")) return fail(1051, "Not available in your area");
    // A preview request for an item that has no preview is refused as the player's preview gate expects.
    boolean preview = "preview".equals(str(c.body, "playType", ""));
    if (preview && !item.has("preview")) return fail(2000, "No preview");
    String needed = item.has("parent") && !item.has("free") ? str(data, "seriesProduct", "")
        : item.has("parent") ? null : productFor(item);
    if (needed != null && !needed.isEmpty()) {
      if (c.member == null) return fail(1009, "Login to play");
      // An item with a preview answers a preview request with its play URLs, however it is owned.
      if (!preview && !entitled(c.member, needed)) return fail(2000, "Purchase needed");
    }
    // An id served through its item (a trailer "v100-trailer", a catch-up "c1-20261215-0") streams its own media.
    String media = items.containsKey(id) ? str(item, "id", "") : id;
    JsonArray urls = new JsonArray();
    String[][] qualities = {{"720P", ""}, {"480P", "-480"}};
    for (String[] q : qualities) {
      JsonObject u = new JsonObject();
      u.addProperty("isDefault", q[1].isEmpty());
      u.addProperty("qualityName", q[0]);
      // An item whose data names the "dash" format streams DASH manifests; the others MP4 files.
      u.addProperty("playUrl", baseUrl() + "/media/" + media + q[1] + ("dash".equals(str(top, "format", "")) ? ".mpd" : ".mp4"));
      u.addProperty("timeShiftUrl", "live".equals(kind(item)) ? baseUrl() + "/media/" + media + q[1] + "-ts.mp4" : "");
      u.addProperty("vcodec", "h264");
      urls.add(u);
    }
    JsonObject r = ok();
    r.addProperty("contentId", id);
    r.addProperty("playCode", UUID.randomUUID().toString());
    r.addProperty("drmAuthUrl", "");
    r.addProperty("drmCode", "");
    r.addProperty("ip", "127.0.0.1");
    r.addProperty("liveScheduleId", "live".equals(kind(item)) ? id : "");
    JsonObject last = c.member == null ? null : history.getOrDefault(c.member, new LinkedHashMap<>()).get(id);
    r.addProperty("position", last == null ? 0 : num(last, "playProgress", 0));
    r.add("playUrlList", urls);
    r.add("ssaiParams", JsonNull.INSTANCE);
    return r;
  }

  private Object commentList(Call c) {
    String asset = str(c.body, "assetId", "");
    List<JsonElement> out = new ArrayList<>();
    List<JsonObject> list = new ArrayList<>(comments.getOrDefault(asset, Collections.emptyList()));
    Collections.reverse(list);
    for (JsonObject k : list) {
      JsonObject row = k.deepCopy();
      Set<String> who = commentLikes.getOrDefault(str(k, "id", ""), Collections.emptySet());
      row.addProperty("thumbUp", who.size());
      row.addProperty("thumbUpStatus", c.member != null && who.contains(c.member));
      row.addProperty("thumbDownStatus", false);
      out.add(row);
    }
    JsonObject r = page(c, "comments", out);
    JsonObject item = items.get(asset);
    r.addProperty("assetId", asset);
    r.addProperty("isOpenComment", "Y");
    r.addProperty("isFavorites", yn(c.member != null && favouritesOf(c.member).containsKey(asset)));
    r.addProperty("isPraise", yn(likesOf(asset).contains(c.member)));
    r.addProperty("isSubscribe", yn(item != null && c.member != null
        && follows.getOrDefault(c.member, Collections.emptySet()).contains(str(item, "memberId", ""))));
    return r;
  }

  private Object addComment(Call c) {
    String asset = str(c.body, "assetId", "");
    String text = str(c.body, "comment", "");
    if (!items.containsKey(asset)) return fail(1005, "Unknown content");
    if (text.isEmpty()) return fail(1006, "Empty comment");
    JsonObject m = members.get(c.member);
    JsonObject k = new JsonObject();
    k.addProperty("id", String.valueOf(++nextId));
    k.addProperty("memberId", c.member);
    k.addProperty("nickName", str(m, "nickName", ""));
    k.addProperty("avatar", avatar(m));
    k.addProperty("content", text);
    k.addProperty("createTime", System.currentTimeMillis());
    comments.computeIfAbsent(asset, x -> new ArrayList<>()).add(k);
    return ok();
  }

  /** With a commentId: like/unlike that comment; otherwise like/unlike the content assetId. */
  private Object thumbUp(Call c) {
    String commentId = str(c.body, "commentId", "");
    boolean on = Arrays.asList("1", "Y", "up", "like", "true", "add").contains(str(c.body, "action", "1"));
    Set<String> who;
    if (!commentId.isEmpty() && !"0".equals(commentId)) {
      boolean known = comments.values().stream().flatMap(List::stream)
          .anyMatch(k -> commentId.equals(str(k, "id", "")));
      if (!known) return fail(1005, "Unknown comment");
      who = commentLikes.computeIfAbsent(commentId, k -> new HashSet<>());
    } else {
      String asset = str(c.body, "assetId", "");
      if (!items.containsKey(asset)) return fail(1005, "Unknown content");
      who = likesOf(asset);
    }
    if (on) who.add(c.member);
    else who.remove(c.member);
    String key = (commentId.isEmpty() || "0".equals(commentId) ? str(c.body, "assetId", "") : "c" + commentId) + "|" + c.member;
    if (on) likedAt.put(key, System.currentTimeMillis());
    else likedAt.remove(key);
    return ok();
  }

  private Object contentDetail(Call c) {
    JsonObject item = items.get(str(c.body, "contentId", ""));
    if (item == null) return fail(1005, "Unknown content");
    JsonObject info = card(item, c.member);
    info.addProperty("isFavorites", c.member != null && favouritesOf(c.member).containsKey(str(item, "id", "")));
    info.addProperty("guid", str(item, "id", "")); // the id play auth is asked for
    info.add("episodes", episodes(item, c.member));
    info.add("captions", new JsonArray());
    info.add("tracks", new JsonArray());
    for (String k : new String[] {"adsList", "appContents", "products", "screenShot", "tags", "titbits",
        "trailers", "actors"}) {
      info.add(k, arr(item, k).deepCopy()); // clips and trailers an item lists in data.json; else none
    }
    info.addProperty("category", categoryName(str(item, "categoryId", "")));
    info.addProperty("categoryIds", str(item, "categoryId", ""));
    info.addProperty("onlineyear", str(item, "year", ""));
    info.addProperty("isAds", str(item, "isAds", "N")); // "Y": a pre-roll is asked for before playing
    info.addProperty("isDownload", "Y");
    info.addProperty("offlineDownloadAuth", "Y");
    info.addProperty("isParentLock", str(item, "isParentLock", "0")); // "Y": the parental PIN is asked first
    info.addProperty("isPreview", item.has("preview")); // the paid item offers a free preview
    info.addProperty("seasonsAssetId", str(item, "seasonsAssetId", ""));
    JsonObject r = ok();
    r.add("contentInfo", info);
    return r;
  }

  private JsonArray episodes(JsonObject item, String member) {
    JsonArray out = new JsonArray();
    int sort = 1;
    for (JsonElement e : arr(item, "episodes")) {
      JsonObject ep = e.getAsJsonObject();
      String id = str(ep, "id", "");
      JsonObject row = new JsonObject();
      row.addProperty("contentId", id);
      row.addProperty("assetId", id);
      row.addProperty("name", str(ep, "name", ""));
      row.addProperty("title", str(item, "title", "") + " " + sort);
      row.addProperty("poster", poster(id));
      row.addProperty("sort", sort++);
      row.addProperty("duration", num(item, "duration", 0));
      boolean locked = !ep.has("free") && (member == null || !entitled(member, str(data, "seriesProduct", "")));
      row.addProperty("isLock", locked ? "true" : "");
      JsonObject last = member == null ? null : history.getOrDefault(member, new LinkedHashMap<>()).get(id);
      row.addProperty("playProgress", last == null ? 0 : num(last, "playProgress", 0));
      row.add("captions", new JsonArray());
      row.add("tracks", new JsonArray());
      out.add(row);
    }
    return out;
  }

  private Object seasons(Call c) {
    String season = str(c.body, "seasonsAssetId", "");
    JsonArray contents = new JsonArray();
    int sort = 1;
    for (JsonObject i : items.values()) {
      if (season.isEmpty() || !season.equals(str(i, "seasonsAssetId", ""))) continue;
      JsonObject row = card(i, c.member);
      row.addProperty("sort", sort++);
      row.add("episodes", episodes(i, c.member));
      row.addProperty("isFavorites", c.member != null && favouritesOf(c.member).containsKey(str(i, "id", "")));
      contents.add(row);
    }
    if (contents.size() == 0) return fail(1005, "Unknown season");
    JsonObject detail = new JsonObject();
    detail.addProperty("seasonsAssetId", season);
    detail.addProperty("seasonsName", str(contents.get(0).getAsJsonObject(), "title", ""));
    detail.addProperty("seasonsTotalNum", contents.size());
    detail.add("contents", contents);
    JsonObject r = ok();
    r.add("seasonsDetail", detail);
    JsonObject last = null;
    if (c.member != null) {
      for (JsonObject row : history.getOrDefault(c.member, new LinkedHashMap<>()).values()) {
        if (season.equals(str(row, "seasonsAssetId", ""))) last = row;
      }
    }
    r.addProperty("playId", last == null ? "" : str(last, "playId", ""));
    r.addProperty("playProgress", last == null ? "0" : str(last, "playProgress", "0"));
    r.addProperty("playSort", last == null ? "" : str(last, "playSort", ""));
    return r;
  }

  // ---- Creators ----

  private Object follow(Call c) {
    String target = str(c.body, "subscribeId", "");
    if (!members.containsKey(target)) return fail(1005, "Unknown member");
    String action = str(c.body, "action", "subscribe");
    Set<String> mine = follows.computeIfAbsent(c.member, k -> new HashSet<>());
    if (action.equals("subscribe") || action.equals("Y") || action.equals("1")) mine.add(target);
    else mine.remove(target);
    return ok();
  }

  private Object creatorHome(Call c) {
    String target = str(c.body, "targetMemberId", "");
    String type = str(c.body, "type", "");
    List<JsonElement> out = cards(i -> target.equals(str(i, "memberId", ""))
        && (type.isEmpty() || "all".equals(type) || type.equals(kind(i)) || "video".equals(type) && "tordaria".equals(kind(i))), c.member);
    out.sort((a, b) -> Long.compare(num((JsonObject) b, "createTime", 0), num((JsonObject) a, "createTime", 0)));
    return page(c, "contents", out);
  }

  private Object profile(Call c) {
    String target = str(c.body, "targetMemberId", "");
    JsonObject m = members.get(target);
    if (m == null) return fail(1005, "Unknown member");
    JsonObject p = new JsonObject();
    p.addProperty("memberId", target);
    p.addProperty("nickName", str(m, "nickName", ""));
    p.addProperty("avatar", avatar(m));
    p.addProperty("aboutMe", str(m, "aboutMe", ""));
    p.addProperty("signature", str(m, "aboutMe", ""));
    p.addProperty("fansCount", followersOf(target).size());
    p.addProperty("subscribeCount", follows.getOrDefault(target, Collections.emptySet()).size());
    p.addProperty("praiseCount", items.values().stream().filter(i -> target.equals(str(i, "memberId", "")))
        .mapToInt(i -> likesOf(str(i, "id", "")).size()).sum());
    p.addProperty("isSubscribe", yn(c.member != null
        && follows.getOrDefault(c.member, Collections.emptySet()).contains(target)));
    JsonObject r = ok();
    r.add("profile", p);
    return r;
  }

  /** A like that member gave on asset (on its comment k when k is given), as the PraiseDate bean reads it. */
  private JsonObject praise(String member, String asset, JsonObject k) {
    JsonObject m = members.get(member);
    JsonObject item = items.get(asset);
    JsonObject row = new JsonObject();
    row.addProperty("assetId", asset);
    row.addProperty("title", str(item, "title", ""));
    row.addProperty("poster", poster(asset));
    row.addProperty("type", kind(item));
    row.addProperty("praiseType", k != null ? "comment" : "article".equals(kind(item)) ? "article" : "tordaria");
    row.addProperty("commentid", k == null ? "" : str(k, "id", ""));
    row.addProperty("commentContent", k == null ? "" : str(k, "content", ""));
    row.addProperty("commentUid", member);
    row.addProperty("commentUname", m == null ? "" : str(m, "nickName", ""));
    row.addProperty("commentUavatar", m == null ? "" : avatar(m));
    row.addProperty("createTime", likedAt.getOrDefault((k == null ? asset : "c" + str(k, "id", "")) + "|" + member, 0L));
    return row;
  }

  private List<String> followersOf(String id) {
    return follows.entrySet().stream().filter(e -> e.getValue().contains(id)).map(Map.Entry::getKey)
        .collect(Collectors.toList());
  }

  private void browsed(String member, String asset) {
    LinkedHashMap<String, Long> b = browse.computeIfAbsent(member, k -> new LinkedHashMap<>());
    b.remove(asset);
    b.put(asset, System.currentTimeMillis());
  }

  // ---- Events ----

  private JsonObject eventById(int id) {
    for (JsonElement e : arr(data, "events")) {
      if (num(e.getAsJsonObject(), "activityId", -2) == id) return e.getAsJsonObject();
    }
    return null;
  }

  private static boolean running(JsonObject e) {
    long now = System.currentTimeMillis();
    return num(e, "effectiveTime", 0) <= now && now < num(e, "expiredTime", 0);
  }

  private JsonObject event(JsonObject e, String member) {
    JsonObject out = e.deepCopy();
    String id = String.valueOf(num(e, "activityId", 0));
    for (String k : new String[] {"mobileHorpic", "mobileVerpic", "padHorpic", "padVerpic"}) {
      out.addProperty(k, baseUrl() + "/media/event-" + id + "-" + k + ".png");
    }
    out.addProperty("isEffective", yn(running(e)));
    out.addProperty("showStatus", running(e) ? "running" : "ended");
    out.addProperty("isConvert", yn(joinedEvents.contains(member + ":" + num(e, "activityId", 0))));
    out.addProperty("activeEvent", str(e, "title", ""));
    return out;
  }

  // ---- Purchases ----

  private JsonObject product(String id) {
    for (JsonElement e : arr(data, "products")) {
      if (id.equals(str(e.getAsJsonObject(), "productId", ""))) return e.getAsJsonObject();
    }
    return null;
  }

  /** The product an item needs, or null when free. */
  private static String productFor(JsonObject item) {
    String p = str(item, "productId", "");
    return p.isEmpty() ? null : p;
  }

  /** Whether owning product p gives access to what product needed grants. */
  private boolean covers(JsonObject p, String needed) {
    JsonObject n = product(needed);
    if (n == null) return false;
    if (str(p, "productId", "").equals(needed)) return true;
    return "svod".equals(str(p, "productType", "")) && "svod".equals(str(n, "productType", ""))
        && num(p, "grade", 0) >= num(n, "grade", 0);
  }

  private Map<String, Long> entitlementsOf(String member) {
    Map<String, Long> e = entitlements.getOrDefault(member, new HashMap<>());
    e.values().removeIf(until -> until < System.currentTimeMillis());
    return e;
  }

  private boolean entitled(String member, String needed) {
    for (String owned : entitlementsOf(member).keySet()) {
      JsonObject p = product(owned);
      if (p != null && covers(p, needed)) return true;
    }
    return false;
  }

  private List<JsonElement> products(Predicate<JsonObject> filter, String member) {
    List<JsonElement> out = new ArrayList<>();
    for (JsonElement e : arr(data, "products")) {
      JsonObject p = e.getAsJsonObject();
      if (!filter.test(p)) continue;
      JsonObject row = p.deepCopy();
      // The app calls subscription packages "base" (PurchaseActivity splits its lists on it).
      if ("svod".equals(str(p, "productType", ""))) row.addProperty("productType", "base");
      row.addProperty("poster", baseUrl() + "/media/product-" + str(p, "productId", "") + ".png");
      row.addProperty("isEffective", yn(member != null && entitlementsOf(member).containsKey(str(p, "productId", ""))));
      JsonArray gateways = new JsonArray();
      JsonObject g = new JsonObject();
      g.addProperty("gatewayCode", "googlepay");
      g.addProperty("externalCode", str(p, "externalCode", ""));
      gateways.add(g);
      row.add("payGateways", gateways);
      out.add(row);
    }
    return out;
  }

  private Object currentSubscription(Call c) {
    JsonObject best = null;
    long until = 0;
    for (Map.Entry<String, Long> e : entitlementsOf(c.member).entrySet()) {
      JsonObject p = product(e.getKey());
      if (p == null || !"svod".equals(str(p, "productType", ""))) continue;
      if (best == null || num(p, "grade", 0) > num(best, "grade", 0)) {
        best = p;
        until = e.getValue();
      }
    }
    JsonObject r = ok();
    if (best == null) {
      r.add("subscription", JsonNull.INSTANCE);
      return r;
    }
    JsonObject product = best.deepCopy();
    product.addProperty("grade", str(best, "grade", "0"));
    product.addProperty("poster", baseUrl() + "/media/product-" + str(best, "productId", "") + ".png");
    JsonObject time = new JsonObject();
    time.addProperty("expiredTime", until);
    time.addProperty("isPermanent", "N");
    time.addProperty("paymentMethod", "googlepay");
    JsonObject sub = new JsonObject();
    sub.add("product", product);
    sub.add("productTime", time);
    r.add("subscription", sub);
    return r;
  }

  private Object purchase(Call c) {
    JsonObject p = product(str(c.body, "productId", ""));
    if (p == null) return fail(1005, "Unknown product");
    String orderNo = "O" + (++nextId);
    JsonObject o = new JsonObject();
    o.addProperty("orderNo", orderNo);
    o.addProperty("memberId", c.member);
    o.addProperty("status", "pending");
    o.addProperty("productId", num(p, "productId", 0));
    o.addProperty("productName", str(p, "productName", ""));
    o.addProperty("productType", str(p, "productType", ""));
    o.addProperty("purchaseType", str(p, "productType", ""));
    o.addProperty("fee", num(p, "price", 0) == 0 ? 0 : p.get("price").getAsFloat());
    o.addProperty("currency", str(p, "currency", ""));
    o.addProperty("cycle", num(p, "cycle", 0));
    o.addProperty("paymentMethod", str(c.body, "payType", "googlepay"));
    o.addProperty("isPermanent", "N");
    o.addProperty("contentType", str(c.body, "contentId", "").isEmpty() ? "" : "vod");
    o.addProperty("orderedTime", System.currentTimeMillis());
    orders.put(orderNo, o);
    JsonObject info = new JsonObject();
    info.addProperty("orderId", orderNo);
    info.addProperty("amount", str(p, "price", "0"));
    info.addProperty("productId", num(p, "productId", 0));
    info.addProperty("productName", str(p, "productName", ""));
    info.addProperty("externalCode", str(p, "externalCode", ""));
    info.addProperty("callbackUrl", baseUrl() + "/boapi/v1/googlepay/callback");
    info.addProperty("sign", Integer.toHexString(orderNo.hashCode()));
    JsonObject r = ok();
    r.addProperty("orderId", orderNo);
    r.add("orderInfo", info);
    return r;
  }

  private void pay(JsonObject order) {
    String productId = str(order, "productId", "");
    grant(str(order, "memberId", ""), productId);
    long until = entitlementsOf(str(order, "memberId", "")).getOrDefault(productId, 0L);
    order.addProperty("status", "paid");
    order.addProperty("effectiveTime", System.currentTimeMillis());
    order.addProperty("expiredTime", until);
  }

  private Object redeem(Call c) {
    String ticket = str(c.body, "ticket", "");
    JsonObject codes = data.has("redeemCodes") ? data.getAsJsonObject("redeemCodes") : new JsonObject();
    if (!codes.has(ticket)) return fail(1013, "Invalid code");
    if (!usedRedeemCodes.add(ticket)) return fail(1014, "Code already used");
    Call buy = new Call();
    buy.member = c.member;
    buy.body.addProperty("productId", codes.get(ticket).getAsString());
    buy.body.addProperty("payType", "redeem");
    purchase(buy);
    JsonObject order = null;
    for (JsonObject o : orders.values()) order = o;
    pay(order);
    return ok();
  }

  // ---- Ads ----

  private Object adQuery(Call c) {
    String sign = c.headers.getOrDefault("adsign", str(c.body, "sign", ""));
    String adsense = str(c.body, "adsense", "");
    JsonObject info = new JsonObject();
    info.addProperty("adsense", adsense);
    info.addProperty("scheduleId", "");
    JsonArray materials = new JsonArray();
    if (!adSigns.containsKey(sign)) {
      info.addProperty("adId", 0);
      info.add("materials", materials);
      JsonObject r = fail(1001, "Device not signed");
      r.addProperty("body", encrypt(gson.toJson(info)));
      return r;
    }
    JsonObject slots = data.has("ads") ? data.getAsJsonObject("ads") : new JsonObject();
    JsonObject slot = slots.has(adsense) ? slots.getAsJsonObject(adsense) : null;
    info.addProperty("adId", slot == null ? 0 : num(slot, "adId", 0));
    if (slot != null) {
      for (JsonElement e : arr(slot, "materials")) {
        JsonObject m = e.getAsJsonObject().deepCopy();
        String ext = "video".equals(str(m, "adType", "")) ? ".mp4" : ".png";
        // A video ad's media lasts the material's duration (seconds), as the player reads it.
        m.addProperty("url", baseUrl() + "/media/ad-" + num(m, "materialId", 0) + ext
            + (ext.equals(".mp4") ? "?duration=" + num(m, "duration", 0) : ""));
        m.addProperty("linkUrl", baseUrl() + "/pages/ad-" + num(m, "materialId", 0) + ".html");
        m.addProperty("showTimes", 1);
        materials.add(m);
      }
    }
    info.add("materials", materials);
    JsonObject r = ok();
    r.addProperty("body", encrypt(gson.toJson(info)));
    return r;
  }

  /** Base64(AES-128/CBC/PKCS5(IV + cipher) of Base64(json)), as XMediaCryptoR decrypts it. */
  private String encrypt(String json) {
    try {
      byte[] plain = Base64.getEncoder().encode(json.getBytes(StandardCharsets.UTF_8));
      byte[] iv = new byte[16];
      random.nextBytes(iv);
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      cipher.init(Cipher.ENCRYPT_MODE,
          new SecretKeySpec(Arrays.copyOf(adKey.getBytes(StandardCharsets.UTF_8), 16), "AES"),
          new IvParameterSpec(iv));
      byte[] body = cipher.doFinal(plain);
      byte[] out = Arrays.copyOf(iv, 16 + body.length);
      System.arraycopy(body, 0, out, 16, body.length);
      return Base64.getEncoder().encodeToString(out);
    } catch (java.security.GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  // ---- Search ----

  private String searcher(Call c) {
    return c.member != null ? c.member : "mac:" + c.headers.getOrDefault("mac", str(c.body, "mac", ""));
  }

  private Object search(Call c) {
    String keyword = str(c.body, "keyword", "").trim().toLowerCase(Locale.ROOT);
    String type = str(c.body, "type", "");
    if (keyword.isEmpty()) return fail(1006, "keyword missing");
    List<String> mine = searches.computeIfAbsent(searcher(c), k -> new ArrayList<>());
    mine.remove(keyword);
    mine.add(keyword);
    Map<String, List<JsonElement>> groups = new LinkedHashMap<>();
    for (JsonObject i : items.values()) {
      if ("episode".equals(kind(i))) continue;
      String text = (str(i, "title", "") + " " + str(i, "description", "")).toLowerCase(Locale.ROOT);
      if (text.contains(keyword)) {
        JsonObject card = card(i, c.member);
        card.addProperty("createTime", String.valueOf(num(i, "createTime", 0)));
        groups.computeIfAbsent(kind(i), k -> new ArrayList<>()).add(card);
      }
    }
    for (JsonObject m : members.values()) {
      if (m.has("isMedia") && str(m, "nickName", "").toLowerCase(Locale.ROOT).contains(keyword)) {
        JsonObject u = new JsonObject();
        u.addProperty("type", "member");
        u.addProperty("memberId", str(m, "memberId", ""));
        u.addProperty("nickName", str(m, "nickName", ""));
        u.addProperty("avatar", avatar(m));
        u.addProperty("signature", str(m, "aboutMe", ""));
        u.addProperty("aboutMe", str(m, "aboutMe", ""));
        u.addProperty("isSubscribe", yn(c.member != null
            && follows.getOrDefault(c.member, Collections.emptySet()).contains(str(m, "memberId", ""))));
        groups.computeIfAbsent("member", k -> new ArrayList<>()).add(u);
      }
    }
    // The type asked is always answered, with an empty group when nothing matches.
    if (!type.isEmpty()) groups.putIfAbsent(type, new ArrayList<>());
    int pageCount = 0;
    JsonArray contents = new JsonArray();
    for (Map.Entry<String, List<JsonElement>> g : groups.entrySet()) {
      if (!type.isEmpty() && !type.equals(g.getKey())) continue;
      JsonObject paged = page(c, "content", g.getValue());
      pageCount = Math.max(pageCount, (int) num(paged, "pageCount", 0));
      JsonObject group = new JsonObject();
      group.addProperty("type", g.getKey());
      group.addProperty("count", g.getValue().size());
      group.add("content", paged.get("content"));
      contents.add(group);
    }
    JsonObject r = ok();
    r.addProperty("pageCount", pageCount);
    r.add("contents", contents);
    return r;
  }

  private static JsonArray keywords(List<String> words) {
    JsonArray out = new JsonArray();
    int id = 1;
    for (String w : words) {
      JsonObject k = new JsonObject();
      k.addProperty("id", id++);
      k.addProperty("keyword", w);
      k.addProperty("labelName", w);
      out.add(k);
    }
    return out;
  }

  // ---- Item cards ----

  /** vod (movies, series, variety), live, article, tordaria (short video) or episode. */
  private static String kind(JsonObject item) {
    return str(item, "type", "vod");
  }

  private String poster(String id) {
    return baseUrl() + "/media/" + id + ".png";
  }

  private String avatar(JsonObject m) {
    String a = str(m, "avatar", "");
    return a.isEmpty() ? baseUrl() + "/media/face-" + str(m, "memberId", "") + ".png" : a;
  }

  private List<JsonElement> cards(Predicate<JsonObject> filter, String member) {
    List<JsonElement> out = new ArrayList<>();
    for (JsonObject i : items.values()) if (filter.test(i)) out.add(card(i, member));
    return out;
  }

  /** One item with every field name the app's content beans read. */
  private JsonObject card(JsonObject i, String member) {
    String id = str(i, "id", "");
    String kind = kind(i);
    JsonObject c = new JsonObject();
    for (String k : new String[] {"contentId", "assetId", "resAssetId", "id"}) c.addProperty(k, id);
    c.addProperty("type", kind);
    c.addProperty("title", str(i, "title", str(i, "name", "")));
    c.addProperty("name", str(i, "title", str(i, "name", "")));
    c.addProperty("description", str(i, "description", str(i, "content", "")));
    c.addProperty("style", str(i, "style", ""));
    String poster = poster(id);
    for (String k : new String[] {"poster", "vPoster", "image", "background", "hPosterPhone", "vPosterPhone",
        "hPosterPad", "vPosterPad", "hPosterTV", "vPosterTV", "logo", "phoneLogo", "padLogo", "pcLogo"}) {
      c.addProperty(k, poster);
    }
    c.addProperty("url", id);
    c.addProperty("templateModel", str(i, "templateModel", kind.toUpperCase(Locale.ROOT)));
    c.addProperty("categoryId", str(i, "categoryId", ""));
    c.addProperty("duration", num(i, "duration", 0));
    c.addProperty("titleDuration", num(i, "duration", 0));
    c.addProperty("score", num(i, "score", 0));
    c.addProperty("hitCount", num(i, "hitCount", 0));
    c.addProperty("createTime", num(i, "createTime", 0));
    c.addProperty("updateTime", num(i, "createTime", 0));
    int episodes = arr(i, "episodes").size();
    c.addProperty("episodeTotal", episodes);
    c.addProperty("episodeUpdated", episodes);
    c.addProperty("episodeUpdate", episodes);
    c.addProperty("markUrl", "");
    c.addProperty("markPosition", "");
    c.addProperty("isDisplayTitle", true);
    c.addProperty("productId", str(i, "productId", ""));
    c.addProperty("isLock", productFor(i) != null && (member == null || !entitled(member, productFor(i))));
    for (String k : new String[] {"area", "director", "actor", "year"}) c.addProperty(k, str(i, k, ""));
    c.addProperty("star", str(i, "actor", ""));
    c.addProperty("screenwriter", str(i, "director", ""));
    c.addProperty("language", "en");
    c.addProperty("quality", "720P");
    c.addProperty("grade", "0");
    c.addProperty("rate", String.valueOf(ratings.getOrDefault(member + ":" + id, 0)));
    if ("live".equals(kind)) {
      c.addProperty("channelId", id);
      c.addProperty("channelName", str(i, "title", ""));
      // The channel's detail is looked up by this id (channel/detail contentId).
      c.addProperty("scheduleId", id);
      c.addProperty("timeShift", num(i, "timeShift", 0));
      for (JsonElement s : schedulesOf(i, 0)) {
        if ("Y".equals(str(s.getAsJsonObject(), "live", ""))) c.addProperty("scheduleId", str(s.getAsJsonObject(), "scheduleId", ""));
      }
    } else {
      c.addProperty("channelId", "");
      c.addProperty("channelName", "");
    }
    String author = str(i, "memberId", "");
    JsonObject m = members.get(author);
    c.addProperty("memberId", author);
    c.addProperty("nickName", m == null ? "" : str(m, "nickName", ""));
    c.addProperty("avatar", m == null ? "" : avatar(m));
    c.addProperty("commentCount", comments.getOrDefault(id, Collections.emptyList()).size());
    Set<String> liked = likesOf(id);
    c.addProperty("likes", liked.size());
    c.addProperty("likeCount", liked.size());
    c.addProperty("isLikes", yn(liked.contains(member)));
    c.addProperty("isSubscribe", yn(member != null && follows.getOrDefault(member, Collections.emptySet()).contains(author)));
    c.addProperty("isFavorites", yn(member != null && favouritesOf(member).containsKey(id)));
    c.addProperty("categoryIds", str(i, "categoryId", ""));
    JsonArray images = new JsonArray();
    for (int n = 0; n < num(i, "images", 0); n++) images.add(baseUrl() + "/media/" + id + "-img" + n + ".png");
    c.add("images", images);
    return c;
  }

  // ---- State helpers ----

  private LinkedHashMap<String, String> favouritesOf(String member) {
    return favourites.computeIfAbsent(member, k -> new LinkedHashMap<>());
  }

  private Set<String> likesOf(String asset) {
    return likes.computeIfAbsent(asset, k -> new HashSet<>());
  }

  private void notify(String member, String title, String content) {
    JsonObject n = new JsonObject();
    n.addProperty("id", "n" + (++nextId));
    n.addProperty("title", title);
    n.addProperty("content", content);
    n.addProperty("msgType", "0");
    n.addProperty("showType", "1");
    n.addProperty("createTime", System.currentTimeMillis());
    notifications.computeIfAbsent(member, k -> seedNotifications()).add(n);
  }

  private List<JsonObject> seedNotifications() {
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement e : arr(data, "notifications")) list.add(e.getAsJsonObject().deepCopy());
    return list;
  }

  /** A member's notifications, newest first. */
  public synchronized List<JsonObject> notifications(String member) {
    List<JsonObject> list = new ArrayList<>(notifications.computeIfAbsent(member, k -> seedNotifications()));
    Collections.reverse(list);
    return list;
  }

  private void record(Call c, String eventId) {
    JsonObject event = c.body.deepCopy();
    event.addProperty("eventId", eventId);
    event.addProperty("path", c.path);
    event.addProperty("memberId", c.member == null ? "" : c.member);
    analytics.add(event);
  }

  // ---- JSON helpers ----

  private static JsonObject ok() {
    JsonObject o = new JsonObject();
    o.addProperty("resultCode", 0);
    o.addProperty("description", "success");
    return o;
  }

  private static JsonObject fail(int code, String description) {
    JsonObject o = new JsonObject();
    o.addProperty("resultCode", code);
    o.addProperty("description", description);
    return o;
  }

  private static JsonObject list(JsonObject envelope, String key, JsonArray values) {
    envelope.add(key, values);
    return envelope;
  }

  /**
   * One page of list under key, with pageCount and totalCount (both the item count). page is 0-based; pageSize missing or
   * not positive returns everything.
   */
  private static JsonObject page(Call c, String key, List<JsonElement> list) {
    int size = (int) num(c.body, "pageSize", -1);
    int page = Math.max(0, (int) num(c.body, "page", 0));
    JsonArray out = new JsonArray();
    // The app compares pageCount with (page + 1) * pageSize: it is the number of items.
    int pageCount = list.size();
    if (size <= 0) {
      list.forEach(out::add);
    } else {
      list.stream().skip((long) page * size).limit(size).forEach(out::add);
    }
    JsonObject r = ok();
    r.addProperty("pageCount", pageCount);
    r.addProperty("totalCount", list.size());
    r.add(key, out);
    return r;
  }

  private static java.util.stream.Collector<JsonElement, JsonArray, JsonArray> toArray() {
    return java.util.stream.Collector.of(JsonArray::new, JsonArray::add, (a, b) -> {
      a.addAll(b);
      return a;
    });
  }

  private static JsonArray arr(JsonObject o, String key) {
    return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
  }

  private static String str(JsonObject o, String key, String def) {
    if (o == null || !o.has(key) || o.get(key).isJsonNull()) return def;
    JsonElement e = o.get(key);
    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  private static long num(JsonObject o, String key, long def) {
    try {
      return (long) Double.parseDouble(str(o, key, String.valueOf(def)));
    } catch (NumberFormatException e) {
      return def;
    }
  }

  private static List<String> strings(JsonArray a) {
    List<String> out = new ArrayList<>();
    a.forEach(e -> out.add(e.getAsString()));
    return out;
  }

  private static List<String> split(String s) {
    return Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
  }

  private static <T> List<T> reversed(Map<String, T> map) {
    List<T> list = new ArrayList<>(map.values());
    Collections.reverse(list);
    return list;
  }

  private static String yn(boolean b) {
    return b ? "Y" : "N";
  }
}
