/*
 * Stand-in for the tracker's login API, which cannot be had here: a small HTTP server, JDK only.
 * POST /login with {"username","password"} is checked against a users file (tab-separated
 * username, password, name, email; users.tsv beside this file) and answered as
 * BaseResponse<LoginResponse> with a fresh token, or HTTP 401 with a message_error.
 * Run from the project root: java stubs/login-api/LoginServer.java [port] [users file]
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginServer {

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    Path users = Path.of(args.length > 1 ? args[1] : "stubs/login-api/users.tsv");
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/login", exchange -> {
      if (!exchange.getRequestMethod().equals("POST")) {
        answer(exchange, 405, "{\"message\":\"Method Not Allowed\"}");
        return;
      }
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      String username = field(body, "username");
      String password = field(body, "password");
      for (String line : Files.readAllLines(users, StandardCharsets.UTF_8)) {
        String[] user = line.split("\t");
        if (!line.startsWith("#") && user.length == 4 && user[0].equals(username) && user[1].equals(password)) {
          answer(exchange, 200, "{\"error\":false,\"data\":{\"name\":" + quote(user[2])
              + ",\"username\":" + quote(user[0]) + ",\"email\":" + quote(user[3])
              + ",\"type_token\":\"Bearer\",\"token\":" + quote(UUID.randomUUID().toString()) + "}}");
          return;
        }
      }
      answer(exchange, 401, "{\"message\":\"Unauthorized\",\"message_error\":\"Wrong username or password\"}");
    });
    server.start();
    System.out.println("Login API listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
  }

  /** The string value of a top-level JSON field, with its escapes undone; null when absent. */
  static String field(String json, String name) {
    Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
    if (!m.find()) {
      return null;
    }
    StringBuilder out = new StringBuilder();
    String s = m.group(1);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\\') {
        c = s.charAt(++i);
        if (c == 'u') {
          c = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
          i += 4;
        } else if (c == 'n') {
          c = '\n';
        } else if (c == 't') {
          c = '\t';
        }
      }
      out.append(c);
    }
    return out.toString();
  }

  static String quote(String s) {
    return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }

  static void answer(HttpExchange exchange, int status, String json) throws IOException {
    byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
