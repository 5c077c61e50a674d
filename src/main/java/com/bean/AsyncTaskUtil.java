/*
 * Runs every server call of the app. A lazily made singleton turns a RequestBean into a POST to
 * the configured base URL and does the network work in an AsyncTask. It then routes the outcome
 * back on the main thread, either to a toast or to the caller's ICallBack. The same instance also
 * opens screens, with an optional Bundle of extras.
 */
package com.bean;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.way.util.T;
import com.yang.gaokao.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends requests to the server (the server_url setting) and starts screens.
 */
public class AsyncTaskUtil {
	private static AsyncTaskUtil instance;
	private final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

	public static synchronized AsyncTaskUtil getInstance() {
		if (instance == null) {
			instance = new AsyncTaskUtil();
		}
		return instance;
	}

	/**
	 * POSTs the JSON of rb's bean to the server on a background thread. An HTTP 200 answer is parsed
	 * into resClass and handed to callBack on the main thread; any other answer's text is shown as a
	 * toast, and callBack is not called.
	 */
	public void executeInterface(final Context context, Class<?> cls, RequestBean rb, Object obj,
			final ICallBack callBack, boolean showDialog, final Class<?> resClass) {
		final ProgressDialog dialog = showDialog ? ProgressDialog.show(context, null, "加载中...") : null;
		// A leading slash is cut, so "/guser/login" and "guser/login" give the same URL; no slash
		// is added, so the base string must end with one.
		final String url = context.getString(R.string.server_url) + rb.getMethodname().replaceFirst("^/", "");
		final String json = rb.getBsrqBean() == null ? "{}" : gson.toJson(rb.getBsrqBean());
		new AsyncTask<Void, Void, Object>() {
			@Override
			protected Object doInBackground(Void... params) {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setRequestMethod("POST");
					conn.setDoOutput(true);
					conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
					OutputStream out = conn.getOutputStream();
					out.write(json.getBytes("UTF-8"));
					out.close();
					int code = conn.getResponseCode();
					String text = read(code == 200 ? conn.getInputStream() : conn.getErrorStream());
					// onPostExecute tells the outcomes apart by type: null for a failure, a String
					// for a non-200 text, otherwise the parsed bean.
					return code == 200 ? gson.fromJson(text, resClass) : text;
				} catch (IOException e) {
					// An I/O failure, such as no connection, yields null, which becomes the
					// network-failure toast.
					return null;
				}
			}

			@Override
			protected void onPostExecute(Object result) {
				if (dialog != null) {
					dialog.dismiss();
				}
				if (result == null) {
					T.showShort(context, "网络连接失败");
				} else if (result instanceof String) {
					T.showShort(context, (String) result);
				} else {
					callBack.updateUI(result);
				}
			}
		}.execute();
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// Stops at end of stream (-1); a null stream, which getErrorStream can return, reads as an
		// empty string.
		for (int n; in != null && (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		return bytes.toString("UTF-8");
	}

	/**
	 * The bundle's entries become the new screen's extras; a null bundle means no extras.
	 */
	public void startActivity(Context context, Class<?> cls, Object obj, Bundle bundle) {
		Intent intent = new Intent(context, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		context.startActivity(intent);
	}
}
