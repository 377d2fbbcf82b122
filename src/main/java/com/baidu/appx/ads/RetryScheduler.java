/*
 * Runs the request, parse, prepare and load cycle for an ad controller and decides when to try
 * again. A request starts through retryNow or a scheduled RetryTask. onResponse asks the callback
 * to filter the reply and, when data remains, to parse and prepare it. An empty result reports
 * failure and schedules another request. onLoadResult passes on the prepared result and may run
 * prepare again. Both kinds of retry stop once retryCount reaches 3. The Handler is created on
 * first use, bound to the calling thread's looper.
 */
package com.baidu.appx.ads;

import android.os.Handler;

import com.baidu.appx.error.AdError;
import com.baidu.appx.http.JsonResponseHandler;
import com.baidu.appx.request.AdRequest;

import org.json.JSONObject;

public class RetryScheduler extends JsonResponseHandler {
	
	/**
	 * 广告请求及加载过程的回调
	 *
	 */
	public interface RetryCallback {
		/**
		 * 请求完成后，从服务器返回的数据中筛选出可用的广告数据
		 * @param json 服务器返回的数据
		 * @return 筛选后的数据，没有可用数据时为null
		 */
		Object parseResponse(JSONObject json);
		
		/**
		 * 将筛选后的数据转化为自定义的Ads
		 * @param array 筛选后的数据
		 * @return 转化得到的广告对象
		 */
		Object parse(Object array);
		
		/**
		 * 预加载广告素材图片
		 * @param ads parse函数返回的结果
		 */
		void prepare(Object ads);
		
		/**
		 * 广告加载结果通知
		 * @param ads
		 * @param loaded
		 */
		void onLoaded(Object ads, boolean loaded);
		
		/**
		 * 发送广告请求
		 */
		void retry();
		
		/**
		 * 计算请求失败后再次请求的等待时间
		 * @param retryCount 第几次重试
		 * @return 等待的毫秒数
		 */
		long getRetryDelay(int retryCount);
	}
	
	public RetryCallback callback = null;
	protected boolean requesting = false;
	/**
	 * These flags record whether a task is posted, so cancels remove only what was posted and
	 * startTimeout never posts twice.
	 */
	protected boolean retryPending = false;
	protected boolean timeoutPending = false;
	protected int retryCount = 0;
	protected Handler handler = null;
	protected Runnable retryTask = null;
	protected Runnable timeoutTask = null;
	
	public RetryScheduler(RetryCallback retryCallback) {
		callback = retryCallback;
	}
	
	static void runRequest(RetryScheduler scheduler, boolean retry) {
		scheduler.sendRequest(retry);
	}
	
	private void sendRequest(boolean retry){
		// requesting is set before the request goes out and cleared in onResponse, so retryNow()
		// cannot start a second request while one is in flight.
		if (retry)
    		retryCount++;
    	else
    		retryCount = 0;
    	requesting = true;
    	callback.retry();
	}
	
	private void scheduleRetry(long waitMillis){
		// A zero or negative wait sends the next request within this same call.
		if (waitMillis <= 0){
			sendRequest(true);
			return;
		}
		
		ensureRetryTask();
		retryPending = true;
		handler.postDelayed(retryTask, waitMillis);
	}
	
	private void ensureHandler(){
		if (handler == null)
			handler = new Handler();
	}
	
	private void ensureRetryTask(){
		ensureHandler();
		if (retryTask == null)
			retryTask = new RetryTask(this);
	}
	
	private void cancelRetry(){
		if (retryPending){
			retryPending = false;
			handler.removeCallbacks(retryTask);
		}
	}
	
	/**
	 * 安排广告重试立即进行
	 */
	public void retryNow(){
		if (!requesting){
			cancelRetry();
			sendRequest(false);
		}
	}
	
	/**
	 * 在指定的毫秒数后重新加载广告，超出20秒到120秒范围时使用30秒
	 * @param millis 指定安排重新加载广告的毫秒数
	 */
	public void startTimeout(long millis){
		if (timeoutPending)
			return;
		
		ensureTimeoutTask();
		// Example: 10000 ms or 150000 ms becomes 30000 ms, while 60000 ms is used as given.
		if (millis < 20 * 1000 || millis > 120 * 1000)
			millis = 30 * 1000;
		timeoutPending = true;
		handler.postDelayed(timeoutTask, millis);
	}
	
	@Override
	public void onResponse(AdRequest req, AdError err, JSONObject json) {
		// Cleared before the callbacks run, so retryNow works again from inside them.
		requesting = false;
		//Different callback.parseResponse for all types
		if (callback != null){
			Object array = callback.parseResponse(json);
			if (array != null)
				callback.prepare(callback.parse(array));
			else{
				// Failure is reported before every retry. Traced with zero delay, retryNow sets
				// the count to 0 and three empty replies raise it to 1, 2 and 3. A fourth empty
				// reply then only reports failure, so four requests go out in all.
				if (retryCount < 3){
					callback.onLoaded(null, false);
					scheduleRetry(callback.getRetryDelay(retryCount + 1));
				}else
					callback.onLoaded(null, false);
			}
		}
	}

	/**
	 * 广告预加载结果通知
	 * @param adsObj
	 * @param success
	 */
	public void onLoadResult(Object adsObj, boolean success){
		if (callback != null){
			callback.onLoaded(adsObj, success);
			// A failed preparation runs prepare again on the same ads and raises the same
			// retryCount as request retries, so both share the limit of three.
			if (!success && retryCount < 3){
				retryCount++;
				callback.prepare(adsObj);
			}
		}
	}
	
	public void ensureTimeoutTask(){
		ensureHandler();
		if (timeoutTask == null)
			timeoutTask = new TimeoutTask(this);
	}
	
	public void cancelTimeout(){
		if (timeoutPending){
			timeoutPending = false;
			handler.removeCallbacks(timeoutTask);
		}
	}
	
	/**
	 * 停止所有的广告请求操作重试和超时，释放资源
	 */
	public void release(){
		// With the callback nulled, late responses and load results are ignored.
		cancelRetry();
		cancelTimeout();
		callback = null;
		handler = null;
		retryTask = null;
		timeoutTask = null;
	}
}
