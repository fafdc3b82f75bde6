/*
 * Stand-in for the app's content server, which can't be had here. It serves the data file
 * stubs/server/content.json on this machine, at AppConfig.BASE_URL's port, with the JDK's HTTP
 * server: /banner, /theme?id=, /class?id=, /share.html?id=, /upgrade and the images in img/.
 */
package com.elrara.server;

import com.elrara.apps.makeup.config.AppConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ContentServer implements HttpHandler {

    static final File DIR = new File("stubs/server");

    private final HttpServer server;
    private final JSONObject data;

    public ContentServer() throws IOException, JSONException {
        String text = new String(Files.readAllBytes(new File(DIR, "content.json").toPath()), StandardCharsets.UTF_8);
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
        String query = exchange.getRequestURI().getQuery();
        String id = query != null && query.startsWith("id=") ? query.substring(3) : "";
        try {
            if (path.equals("/banner")) {
                send(exchange, 200, "application/json", new JSONObject().put("data", data.getJSONArray("banners")).toString());
            } else if (path.equals("/theme") || path.equals("/class")) {
                sendList(exchange, path.substring(1), id);
            } else if (path.equals("/share.html") && article(id) != null) {
                JSONObject article = article(id);
                send(exchange, 200, "text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"><title>"
                        + article.optString("title") + "</title></head><body><h1>" + article.optString("title")
                        + "</h1><img src=\"" + article.optString("img") + "\"><p>" + article.optString("body") + "</p></body></html>");
            } else if (path.equals("/upgrade")) {
                send(exchange, 200, "application/json", data.getJSONObject("upgrade").toString());
            } else if (path.startsWith("/img/") && new File(DIR, path).isFile()) {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                byte[] image = Files.readAllBytes(new File(DIR, path).toPath());
                exchange.sendResponseHeaders(200, image.length);
                exchange.getResponseBody().write(image);
                exchange.close();
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", e.toString());
        }
    }

    /** {"name": ..., "data": [the articles of that theme or class]}; 404 for an unknown id. */
    private void sendList(HttpExchange exchange, String kind, String id) throws IOException, JSONException {
        String name = data.getJSONObject(kind.equals("theme") ? "themes" : "classes").optString(id, null);
        if (name == null) {
            send(exchange, 404, "text/plain", "no such " + kind);
            return;
        }
        JSONArray list = new JSONArray();
        JSONArray articles = data.getJSONArray("articles");
        for (int i = 0; i < articles.length(); i++) {
            if (id.equals(articles.getJSONObject(i).optString(kind))) {
                list.put(articles.getJSONObject(i));
            }
        }
        send(exchange, 200, "application/json", new JSONObject().put("name", name).put("data", list).toString());
    }

    private JSONObject article(String id) throws JSONException {
        JSONArray articles = data.getJSONArray("articles");
        for (int i = 0; i < articles.length(); i++) {
            if (id.equals(articles.getJSONObject(i).optString("id"))) {
                return articles.getJSONObject(i);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
