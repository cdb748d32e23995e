/*
 * Stand-in for the company's pages that the app reads: the update dates
 * (dateAggiornamenti.php, dateAggiornamentiOf.php) and the offer periods and discounts
 * (promoCfg.php, promoCfg2.php). It serves each page by its name, whatever the host, from the
 * data files in stubs/pages, and answers 404 for any other page. Java's http.proxyHost and
 * http.proxyPort point the app's own URLs at it.
 *
 * Alone: java stubs/StubServer.java 8080 stubs/pages
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class StubServer {

	public static HttpServer start(int port, final File pages) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				File page = new File(pages, new File(exchange.getRequestURI().getPath()).getName());
				byte[] body = page.isFile() ? Files.readAllBytes(page.toPath()) : "not found".getBytes();
				exchange.sendResponseHeaders(page.isFile() ? 200 : 404, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), new File(args.length > 1 ? args[1] : "stubs/pages"));
		System.out.println("stub pages on http://127.0.0.1:" + server.getAddress().getPort());
	}
}
