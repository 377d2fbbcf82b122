/*
 * Requests lists of notification URLs on its own background HandlerThread, so callers never wait
 * on the network. sendNotifications queues a whole array as one message. handleMessage then
 * requests each non-empty entry in order with GET, logs the status code or the exception, and
 * moves on. After release() the thread quits and new lists are dropped.
 */
package com.baidu.appx.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.baidu.appx.util.Logger;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;

/**
 * 在后台线程中依次请求回调Url的工具类
 * 用法：获取实例后，传入一个JSONArray，里面存储多个String类型的URL就可以了
 *
 */
public class UrlNotifier implements Handler.Callback {
	
	private HandlerThread thread = null;
	private Handler handler = null;
	
	public UrlNotifier(){
		// The second argument is the priority given to the HandlerThread.
		thread = new HandlerThread("UrlNotify", 9);
		thread.start();
		handler = new Handler(thread.getLooper(), this);
	}
	
	public void release(){
		if (thread != null)
			thread.quit();
		thread = null;
		handler = null;
	}
	
	/**
	 * 发送一组回调通知
	 * 
	 * @param urls 要请求的回调Url集合，每个元素为一个String类型的URL
	 */
	public void sendNotifications(JSONArray urls){
		if (handler != null && urls != null && urls.length() > 0){
			Message msg = new Message();
			msg.obj = urls; 
			msg.what = 0x3AF3;
			handler.sendMessage(msg);
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		boolean rc = false;
		if (msg.what == 0x3AF3 && msg.obj instanceof JSONArray){
			JSONArray urls = (JSONArray)msg.obj;
			for (int i = 0; i < urls.length(); ++i) {
				// Missing or null entries come back empty and are skipped.
				String url = urls.optString(i, "");
				if (url.isEmpty())
					continue;
				InputStream in = null;
				HttpURLConnection conn = null;
				try {
					conn = (HttpURLConnection) new URL(url).openConnection();
					// Connecting waits up to 10 seconds and each read up to 5; any failure is
					// logged and the loop goes on to the next URL.
					conn.setConnectTimeout(10000);
					conn.setReadTimeout(5000);
					conn.setRequestMethod("GET");
					int code = conn.getResponseCode();
					in = conn.getInputStream();
					Logger.log("UrlNotify ---- with: " + url + " ,\n\t and response code: " + code);
					conn.disconnect();
					conn = null;
				}
				catch (Exception e) {
					Logger.log("UrlNotify ---- with: " + url + " ,\n\t exception : " + Logger.getStackTrace(e));
				}
				// This cleanup covers the exception path, where conn is still set and the stream
				// may be open.
				if (in != null) {
					try {
						in.close();
					}
					catch (Exception e) {}
				}
				if (conn != null) {
					conn.disconnect();
				}
			}
			rc = true;
		}
		return rc;
	}
}
