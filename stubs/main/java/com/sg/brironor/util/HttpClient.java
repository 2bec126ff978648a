package com.sg.brironor.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Small working replacement of the SDK's HTTP client: it posts a request's text to a url on a thread of its own
 * and answers with the body or the failure code (-1 when no server answered). The system property sg.server
 * (scheme://host:port) points every request at another server, such as a local one for a run or a test.
 */
public class HttpClient {

	public static void sendRequest(final Request request, final String url, final int timeout) {
		new Thread() {
			public void run() {
				String body;
				try {
					URL target = new URL(url);
					String server = System.getProperty("sg.server");
					if (server != null) {
						target = new URL(server + target.getFile());
					}
					HttpURLConnection connection = (HttpURLConnection) target.openConnection();
					connection.setConnectTimeout(timeout);
					connection.setReadTimeout(timeout);
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					OutputStream out = connection.getOutputStream();
					out.write(request.params.getBytes("UTF-8"));
					out.close();
					int code = connection.getResponseCode();
					if (code != HttpURLConnection.HTTP_OK) {
						request.fail(code);
						return;
					}
					InputStream in = connection.getInputStream();
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					byte[] buffer = new byte[1024];
					for (int n; (n = in.read(buffer)) > 0;) {
						bytes.write(buffer, 0, n);
					}
					in.close();
					body = bytes.toString("UTF-8");
				} catch (Exception e) {
					request.fail(-1);
					return;
				}
				try {
					request.success(body);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	public abstract static class Request {
		final String params;

		public Request(String params) {
			this.params = params;
		}

		public abstract void success(String body) throws Exception;

		public abstract void fail(int code);
	}
}
