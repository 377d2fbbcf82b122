/*
 * Loads a list of ads for one placement and ad type through the same request cycle as the banner.
 * RetryScheduler calls retry(), parseResponse keeps the "adlist" entries the listener accepts, and
 * parse wraps each one as an AdInfo. prepare then either finishes at once or starts image loads
 * whose results are counted in onResult. The listener supplies the validity rule and receives the
 * final list and every uploaded event. Each event queues the ad's notification URLs before the
 * upload, and reportAdsEvents batches ad ids that share a request id.
 */
package com.baidu.appx.ads;

import android.app.Activity;

import com.baidu.appx.adapi.AdBase;
import com.baidu.appx.ads.AdDownloadHandler.DownloadHost;
import com.baidu.appx.ads.RetryScheduler.RetryCallback;
import com.baidu.appx.model.AdInfo;
import com.baidu.appx.model.AdLoadCallback;
import com.baidu.appx.net.AdApi;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * InterstitialAd广告加载器 如果需要加入自己的二次开发的Interstitial，需要将其封装成这一个类
 */
public class InterstitialAdController implements DownloadHost, RetryCallback, AdLoadCallback {

	public interface InterstitialAdListener {
		void multipleAdDidLoad(ArrayList<AdInfo> ads, boolean loaded);

		void didUploadAdEventId(String reqId, int eventType);

		boolean isValidAdInfo(AdInfo adObj, boolean withLocalPath);
	}

	public InterstitialAdListener listener;
	/** 存放此类可以控制的广告位ID **/
	public String placementId;
	/** 存放此类可以控制的广告类型 **/
	public int adType;
	/** 存放此InterstitialAd所包含的广告数据 **/
	public ArrayList<AdInfo> ads = null;
	/** 应用程序的上下文 **/
	public Activity activity;

	/** 重复请求的对象 **/
	private RetryScheduler retryScheduler;
	/** 下载的对象处理 **/
	private AdDownloadHandler downloadHandler;
	/** 回调通知的处理 **/
	private UrlNotifier urlNotifier;
	/** 缓存本次加载的InterstitialAd中的Ad数据 **/
	private AdInfo adHolder;

	public InterstitialAdController() {
		retryScheduler = new RetryScheduler(this);
		downloadHandler = new AdDownloadHandler(this);
		// Reused across entries in parseResponse: its json is pointed at each candidate in turn so
		// the listener can judge it through the AdInfo accessors.
		adHolder = new AdInfo(null);
		urlNotifier = new UrlNotifier();
	}

	/**
	 * Copies every key of the source into the destination and overwrites keys of the same name;
	 * any exception ends the copy silently, keeping the keys already copied.
	 */
	private void copyFields(JSONObject sourceObj, JSONObject destObj) {
		try {
			Iterator<String> it = sourceObj.keys();
			while (it.hasNext()) {
				String key = it.next();
				destObj.put(key, sourceObj.get(key));
			}
		} catch (Exception e) {

		}
	}

	private void notifyUrls(AdInfo ad, int eventType) {
		switch (eventType) {
		case 2:
			urlNotifier.sendNotifications(ad.getImageUrls());
			break;
		case 3:
			urlNotifier.sendNotifications(ad.getClickUrls());
			break;
		case 5:
			urlNotifier.sendNotifications(ad.getDownloadUrls());
			break;
		default:
			break;
		}
	}

	@Override
	public long getRetryDelay(int retryCount) {
		long delay = 0;
		// Types 0 and 6 wait 30 seconds before each retry; every other type retries at once.
		switch (adType) {
		case 0:
		case 6:
			delay = 30 * 1000;
			break;
		default:
			break;
		}
		return delay;
	}

	@Override
	public Activity getActivity(AdDownloadHandler handler) {
		return activity;
	}

	@Override
	public Object parse(Object jsonObj) {
		JSONArray objArray = (JSONArray) jsonObj;
		ArrayList<AdInfo> adsArray = new ArrayList<AdInfo>();
		for (int i = 0; i < objArray.length(); i++) {
			JSONObject adJson = objArray.optJSONObject(i);
			AdInfo adInfo = new AdInfo(adJson);
			adsArray.add(adInfo);
		}
		return adsArray;
	}

	@Override
	public Object parseResponse(JSONObject json) {
		JSONArray ret = null;
		// 过滤非本次请求类型的广告
		if (json != null) {
			// A missing or empty list returns null, which the scheduler treats as a failed load.
			JSONArray array = json.optJSONArray("adlist");
			if (array == null || array.length() <= 0)
				return ret;

			// 开屏广告需要把根节点的其他数据拷贝到每条广告数据中
			if (7 == adType) {
				// Removing "adlist" first keeps the list itself from being copied into each entry.
				json.remove("adlist");
				for (int i = 0; i < array.length(); i++) {
					JSONObject adJson = array.optJSONObject(i);
					copyFields(json, adJson);
				}
			}

			JSONArray ads = new JSONArray();
			for (int i = 0; i < array.length(); i++) {
				JSONObject adJson = array.optJSONObject(i);
				adHolder.json = adJson;
				// withLocalPath is false because no images have been fetched yet.
				if (listener.isValidAdInfo(adHolder, false))
					ads.put(adJson);
			}
			if (ads.length() > 0)
				ret = ads;
		}
		return ret;
	}

	@Override
	public void retry() {
		AdApi.loadAds(placementId, adType, retryScheduler);
	}

	@Override
	public void onResult(int type, AdInfo adInfo, Object userData) {
		//统计多条广告的图片素材加载完整性，只有所有的广告的图片素材都加载完成才进行下一步的处理，图片素材有可能失败
		ItemHolder holder = (ItemHolder) userData;
		// Each image load raises the shared count, and the checks below run only when it reaches
		// the list size, e.g. on the third callback for a three-ad list.
		if (++holder.count < holder.items.size())
			return;

		if (listener == null || retryScheduler == null)
			return;

		boolean loaded = true;
		int validCount = 0;
		ArrayList<AdInfo> localAds = holder.items;
		for (AdInfo adObj : localAds) {
			// loadState is reused as 1 for valid and 0 for invalid, so summing it gives
			// validCount.
			adObj.loadState = listener.isValidAdInfo(adObj, true) ? 1 : 0;
			validCount += adObj.loadState;
		}
		//部分广告素材加载失败时移除这些广告，全部失败时保留原列表
		if (validCount > 0 && validCount < localAds.size()) {
			// The index moves only when nothing was removed, so the element that shifts into place
			// is not skipped.
			for (int i = 0; i < localAds.size();) {
				AdInfo adObj = localAds.get(i);
				if (adObj.loadState <= 0)
					localAds.remove(i);
				else
					i++;
			}
		}
		// Example: three ads with two valid keeps the two and reports success. With none valid all
		// three are kept and failure is reported, which lets the scheduler run prepare again.
		loaded = (validCount > 0);
		retryScheduler.onLoadResult(localAds, loaded);
	}

	/**
	 * 在指定的延时后再进行一次请求
	 * @param delayS 延时秒数
	 */
	public void scheduleLoad(long delayS) {
		// Zero or negative delays are ignored; 60 becomes 60000 ms, and the scheduler replaces
		// values outside 20–120 seconds with 30 seconds.
		if (delayS > 0 && retryScheduler != null)
			retryScheduler.startTimeout(delayS * 1000); // 换算成毫秒
	}

	/**
	 * 上报广告事件
	 * @param ad
	 * @param eventType
	 */
	public void reportAdEvent(AdInfo ad, int eventType) {
		notifyUrls(ad, eventType);
		this.reportUploadEvent(ad.getRequestId(), ad.getAdId(), eventType);
	}

	@Override
	public void reportEvent(AdBase adBase, int eventType) {
		// 将基础模型的广告转换为基本模型广告，来调用统一回调和上报
		reportAdEvent((AdInfo) adBase, eventType);
	}

	/**
	 * 处理广告的下载请求
	 * @param adObj
	 * @param reportClick
	 */
	public void handleAdClick(AdBase adObj, boolean reportClick) {
		downloadHandler.handleClick(adObj, reportClick);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onLoaded(Object adsObj, boolean loaded) {
		// On failure the previous list is kept and handed to the listener with loaded false.
		if (loaded)
			ads = (ArrayList<AdInfo>) adsObj;
		listener.multipleAdDidLoad(ads, loaded);
	}

	/**
	 * 发送或上报广告事件
	 * @param reqid
	 * @param adid
	 * @param eventType
	 */
	public void reportUploadEvent(String reqid, String adid, int eventType) {
		AdApi.uploadAdEvent(reqid, adid, eventType, null);
		listener.didUploadAdEventId(reqid, eventType);
	}

	/**
	 * 发送或上报广告事件, 和上面方法的区别在于上报的是多个广告事件集合
	 * @param adsObj
	 * @param eventType
	 */
	public void reportAdsEvents(ArrayList<AdInfo> adsObj, int eventType) {
		StringBuilder adidStr = new StringBuilder(32);
		String reqid = "";
		// Consecutive ads with the same request id share one upload with comma-joined ad ids.
		// Example: request ids A, A, B give (A, "id1,id2") then (B, "id3"); A, B, A gives three
		// uploads because only neighbours merge.
		for (AdInfo ad : adsObj) {
			notifyUrls(ad, eventType);
			if (reqid.length() > 0) {
				if (reqid.compareTo(ad.getRequestId()) == 0)
					adidStr.append(",").append(ad.getAdId());
				else {
					reportUploadEvent(reqid, adidStr.toString(), eventType);
					reqid = ad.getRequestId();
					adidStr.replace(0, adidStr.length(), ad.getAdId());
				}
			} else {
				reqid = ad.getRequestId();
				adidStr.append(ad.getAdId());
			}
		}
		// Skipped when the list is empty or every request id is empty.
		if (reqid.length() > 0) {
			reportUploadEvent(reqid, adidStr.toString(), eventType);
		}
	}

	/** 加载广告 **/
	public void startLoad() {
		retryScheduler.retryNow();
	}

	@Override
	public void prepare(Object ads) {
		// Types 3, 6 and 7 choose an image load mode and file prefix; any other type skips image
		// loading and reports success at once.
		int autoLoadType = 0;
		String prefix = "";
		switch (adType) {
		case 3:
			autoLoadType = 1;
			prefix = "Intersti";
			break;
		case 6:
			autoLoadType = 3;
			prefix = "Appwall";
			break;
		case 7:
			autoLoadType = 1;
			prefix = "Splash";
			break;
		default:
			retryScheduler.onLoadResult(ads, true);
			return;
		}

		@SuppressWarnings("rawtypes")
		ArrayList localAds = (ArrayList) ads;
		// One holder is shared by every load in this round, so onResult can count completions
		// across all ads.
		ItemHolder holder = new ItemHolder(localAds);
		for (Object item : localAds) {
			AdInfo adObj = (AdInfo) item;
			adObj.loadState = 0;
			adObj.loadImage(autoLoadType, prefix, this, holder);
		}
	}

	/**
	 * 是否已经加载到广告
	 */
	public boolean hasAds() {
		return (ads != null && ads.size() > 0);
	}

	/** 释放与销毁广告 **/
	public void release() {
		if (retryScheduler != null)
			retryScheduler.release();
		if (downloadHandler != null)
			downloadHandler.release();
		if (urlNotifier != null)
			urlNotifier.release();

		activity = null;
		listener = null;
		retryScheduler = null;
		downloadHandler = null;
		urlNotifier = null;
	}

}
