/*
 * Fetches a URL over HTTP and returns the response body as one string. It returns an empty string
 * when the status is not 200 or when an exception occurs, which is only logged.
 */
package in.demoapplication.Activity.utiles;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class JsonParsing {
	public String connection(String url) {
		StringBuilder json = new StringBuilder();
		/*
		 * this function to return Json string
		 */
		try {
			
			URL webUrl = new URL(url);
			Log.d("--URL",webUrl.toString());
			HttpURLConnection webCon = (HttpURLConnection) webUrl
					.openConnection();
			webCon.setDefaultUseCaches(false);
			webCon.setUseCaches(false);
		
			if (webCon.getResponseCode() == 200) {
				String s;
				BufferedReader webBr = new BufferedReader(
						new InputStreamReader(webCon.getInputStream()),8192);
				// readLine drops line breaks, so the lines are joined with nothing between them.
				while ((s = webBr.readLine()) != null) {
					json.append(s);
				}
				webBr.close();
			}
		} catch (Exception e) {
			Log.d("Exception",e.toString());
		}
		return json.toString();
	}
}
