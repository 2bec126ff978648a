package renderer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;

/**
 * Stand-in for the game's server on this machine: it takes the personal-info form at /WebTest/AddUserInfo,
 * answering 200 when the form carries a name and a phone, 400 otherwise. The HttpClient replacement's setting
 * sg.server points at it.
 */
public class LocalServer implements HttpHandler {
	/** The last form the server took. */
	public volatile String lastForm;
	public final HttpServer server;

	public LocalServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/WebTest/AddUserInfo", this);
		server.start();
		System.setProperty("sg.server", "http://127.0.0.1:" + server.getAddress().getPort());
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		InputStream in = exchange.getRequestBody();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for (int b; (b = in.read()) >= 0;) {
			bytes.write(b);
		}
		lastForm = bytes.toString("UTF-8");
		boolean complete = lastForm.matches(".*(^|&)name=[^&]+.*") && lastForm.matches(".*(^|&)phone=[^&]+.*");
		byte[] answer = (complete ? "ok" : "name and phone wanted").getBytes("UTF-8");
		exchange.sendResponseHeaders(complete ? 200 : 400, answer.length);
		exchange.getResponseBody().write(answer);
		exchange.close();
	}
}
