// Stand-in for the navigation servers named in SearchServerConfig (key check, route and traffic search), which
// cannot be had. Started on this machine, with -Dnavi.server pointing at it: the key check always refuses, and
// route and traffic requests are answered with a package whose header refuses the key.
package com.tencent.map.search.server;

import com.qq.taf.jce.JceInputStream;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.tencent.map.ama.protocol.sosomap.CmdResult;
import com.tencent.map.ama.protocol.sosomap.Header;
import com.tencent.map.ama.protocol.sosomap.Package;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class NaviServer {
    static final int KEY_REFUSED = 190;
    static final String REFUSAL = "key refused";

    private NaviServer() {
    }

    public static void register(HttpServer server) {
        server.createContext("/mkey/index.php/mkey/check", exchange -> reply(exchange,
                ("{\"info\":{\"error\":" + KEY_REFUSED + ",\"msg\":\"" + REFUSAL + "\"}}").getBytes(StandardCharsets.UTF_8)));
        HttpHandler refuse = exchange -> {
            Package request = new Package();
            JceInputStream in = new JceInputStream(readAll(exchange.getRequestBody()));
            in.setServerEncoding("UTF-8");
            request.readFrom(in);
            Header header = new Header();
            header.stResult = new CmdResult();
            header.stResult.iErrCode = KEY_REFUSED;
            header.stResult.strErrDesc = REFUSAL;
            Package answer = new Package();
            answer.eCmd = request.eCmd;
            answer.strSubCmd = request.strSubCmd;
            answer.head = header.toByteArray("UTF-8");
            answer.busiBuff = new byte[0];
            reply(exchange, answer.toByteArray("UTF-8"));
        };
        server.createContext("/nav/route", refuse);
        server.createContext("/nav/traffic", refuse);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                Integer.parseInt(args[0])), 0);
        register(server);
        server.start();
    }
}
