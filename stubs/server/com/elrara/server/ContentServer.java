/* Stand-in for the app's content server, which can't be had: content.json and img/. */
package com.elrara.server;

import com.elrara.apps.makeup.config.AppConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public class ContentServer implements HttpHandler {

    static final File DIR = new File("stubs/server");

    private final HttpServer server;
    private final JSONObject data;

    public ContentServer() throws Exception {
        String text = new String(Files.readAllBytes(new File(DIR, "content.json").toPath()), "UTF-8");
        data = new JSONObject(text.replace("${base}", AppConfig.BASE_URL));
        server = HttpServer.create(new InetSocketAddress("localhost", URI.create(AppConfig.BASE_URL).getPort()), 0);
        server.createContext("/", this);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String id = String.valueOf(exchange.getRequestURI().getQuery()).replace("id=", "");
        Object answer = null;
        try {
            if (path.equals("/banner") || path.equals("/upgrade")) {
                answer = data.getJSONObject(path.substring(1));
            } else if (path.equals("/theme") || path.equals("/class")) {
                String kind = path.substring(1);
                String name = data.getJSONObject(kind.equals("theme") ? "themes" : "classes").optString(id, null);
                answer = name == null ? null : new JSONObject().put("name", name).put("data", articles(kind, id));
            } else if (path.equals("/share.html")) {
                JSONObject article = articles("id", id).optJSONObject(0);
                answer = article == null ? null : "<html><meta charset=\"utf-8\"><h1>" + article.optString("title") + "</h1><img src=\""
                        + article.optString("img") + "\"><p>" + article.optString("body") + "</p></html>";
            } else if (path.startsWith("/img/") && new File(DIR, path).isFile()) {
                answer = Files.readAllBytes(new File(DIR, path).toPath());
            }
        } catch (Exception e) {
            answer = null;
        }
        byte[] body = answer instanceof byte[] ? (byte[]) answer : answer == null ? null : answer.toString().getBytes("UTF-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    private JSONArray articles(String key, String value) throws Exception {
        JSONArray found = new JSONArray();
        JSONArray articles = data.getJSONArray("articles");
        for (int i = 0; i < articles.length(); i++) {
            if (value.equals(articles.getJSONObject(i).optString(key))) {
                found.put(articles.getJSONObject(i));
            }
        }
        return found;
    }
}
