/*
 * Loads one banner ad for a placement and carries it from request to display. RetryScheduler sends
 * the request through retry(), parseResponse filters the reply, parse wraps it as an AdInfo, and
 * prepare fetches three kinds of image material. onResult then hands the finished ad back to the
 * scheduler, which ends in onLoaded and the listener. Clicks go to an AdDownloadHandler, which
 * reports back through reportEvent. Each event is uploaded, its matching notification URLs are
 * queued, and the listener is told.
 */
package com.baidu.appx.ads;

import android.app.Activity;

import com.baidu.appx.adapi.AdBase;
import com.baidu.appx.adapi.AdModel;
import com.baidu.appx.adapi.AdIconSource;
import com.baidu.appx.adapi.AdTextSource;
import com.baidu.appx.ads.AdDownloadHandler.DownloadHost;
import com.baidu.appx.ads.RetryScheduler.RetryCallback;
import com.baidu.appx.model.AdInfo;
import com.baidu.appx.model.AdLoadCallback;
import com.baidu.appx.net.AdApi;

import org.json.JSONObject;

/**
 * BannerAd广告加载器
 * 如果需要加入自己的二次开发的Banner，需要将其封装成这一个类
 *
 */
public class BannerAdController implements DownloadHost, RetryCallback, AdLoadCallback {

	public interface BannerAdListener {
		void bannerAdDidLoad(AdModel ad, boolean loaded);
		void didUploadAdEventId(AdModel ad, int eventType);
	}
	
	public BannerAdListener listener;
	/** 存放此类可以控制的广告位ID **/
	public String placementId;
	/** 存放此Banner所包含的广告数据 **/
	public AdModel currentAd;
	/** 应用程序的上下文 **/
	public Activity activity;
	/** 广告图片素材的宽 **/
	public int width;
	/** 广告图片素材的高 **/
	public int height;
	
	/** 随请求发送给服务器的加载次数 **/
	private int loadCount = 0;
	/** 缓存本次加载的Banner中的Ad数据 **/
	private AdInfo adHolder;
	/** 重复请求的对象 **/
	private RetryScheduler retryScheduler;
	/** 下载的对象处理 **/
	private AdDownloadHandler downloadHandler;
	/** 回调通知的处理 **/
	private UrlNotifier urlNotifier;
	
	public BannerAdController(){
		// One AdInfo is reused for every response: parseResponse points its json at each reply
		// only to run the checks, and only the raw JSON object is returned.
		adHolder = new AdInfo(null);
		retryScheduler = new RetryScheduler(this);
		downloadHandler = new AdDownloadHandler(this);
		urlNotifier = new UrlNotifier();
	}
	
	/**
	 * 检测广告要素是否齐全
	 * @param ad  广告模型对象
	 * @return 返回广告是否含有完整的的本地加载资源
	 */
	private boolean hasRequiredContent(AdModel ad){
		// The material checks look at local paths, so this runs only after prepare's image loads
		// have reported.
		boolean rc = true;
    	// Material type 1 needs a local image file and 2 needs a local icon; every other kind passes.
    	switch (ad.getMaterialType()){
    	case 1:
    		rc = !ad.asImageSource().getLocalImagePath().isEmpty();
    		break;
    	case 2:
    		AdIconSource iconInfo = ad.asIconSource();
    		rc = !iconInfo.getLocalIconPath().isEmpty();
    		break;
    	}
    	return rc;
	}
	
	/**
	 * 发送广告事件对应的回调通知
	 * @param ad 基本广告模型
	 * @param eventType
	 */
	private void notifyUrls(AdModel ad, int eventType){
		switch (eventType){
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
	public long getRetryDelay(int retryCount){
		// Always zero, so a failed request is sent again at once rather than posted to a handler.
		return 0;
	}

	@Override
	public Activity getActivity(AdDownloadHandler handler) {
		return activity;
	}

	@Override
	public Object parse(Object json) {
		return new AdInfo((JSONObject)json);
	}

	@Override
	public Object parseResponse(JSONObject json) {
		Object ret = null;
		if (json != null){
			// Example: attribute 2 with material type 3, empty text and a non-empty ads URL
			// passes; with both empty it fails.
			adHolder.json = json;
			// failed stays true unless attribute is 2 and the material type is 1–4, so every other response
			// is rejected.
			boolean failed = true;
			//获取广告模型的属性类型, 并检测是否属于当前Banner的类型
        	if (adHolder.getAttribute() == 2) {
        		//获取该广告的其他基本素材属性，判断广告的素材是否符合条件，不符合条件的将会抛弃不加入Ads
                switch(adHolder.getMaterialType()) {
                case 1:
                	failed = adHolder.asImageSource().getImageUrl().isEmpty();
                	break;
                case 2:
                	AdIconSource iconInfo = adHolder.asIconSource();
                	// An icon ad needs an icon URL plus at least one of a title or a link URL.
                	failed = iconInfo.getIconUrl().isEmpty() || 
                		(iconInfo.getTitle().isEmpty() && iconInfo.getLinkUrl().isEmpty());
                	break;
                case 3:
                	AdTextSource txtInfo = adHolder.asTextSource();
                	failed = (txtInfo.getText().isEmpty() && txtInfo.getAdsUrl().isEmpty());
                	break;
                case 4:
                	failed = adHolder.asMessageSource().getMessage().isEmpty();
                	break;
                default:
                	break;
                }
        	}
            // isValid is consulted only when the material check has passed.
            if (!failed && adHolder.isValid())
            	ret = json;
		}
		return ret;
	}
	
	@Override
	public void retry() {
		// loadCount is never changed here, so it is always sent as 0; the scheduler is the
		// response handler, so the reply lands in RetryScheduler.onResponse.
		AdApi.loadBanner(placementId, width, height, loadCount, 2, retryScheduler);
	}

	@Override
	public void onLoaded(Object adsObj, boolean success) {
		currentAd = (AdInfo)adsObj;
		listener.bannerAdDidLoad((AdInfo)adsObj, success);
	}

	@Override
	public void prepare(Object ads) {
		AdInfo ad = (AdInfo) ads;
		// Reset before the three loads because onResult counts completions up from here and acts
		// once the count reaches 3; a retry from the scheduler calls prepare again and resets it.
		ad.loadState = 0;
		//加载广告素材图片
		ad.loadImage(1, "Banner", this, null);
		ad.loadImage(2, "Banner", this, null);
		ad.loadImage(3, "Banner", this, null);
	}
	
	@Override
	public void onResult(int type, AdInfo adInfo, Object userData) {
		//loaded一个图片素材
    	adInfo.loadState++;
    	//假如有3个图片素材，只有当3个素材都加载完，才会处理
    	if (retryScheduler != null && adInfo.loadState >= 3){
    		// hasRequiredContent decides success for the material type, so a missing local file
    		// triggers the scheduler's prepare retry.
    		retryScheduler.onLoadResult(adInfo, hasRequiredContent(adInfo));
    	}
	}

	@Override
	public void reportEvent(AdBase adBase, int eventType) {
		//将基础模型的广告转换为基本模型广告，来调用统一回调和上报
        if(adBase != null && adBase instanceof AdModel) {
        	 reportAdEvent((AdModel)adBase, eventType);
        }
	}
	
	/**
	 * 处理广告的下载请求
	 * @param adObj
	 * @param reportClick
	 */
	public void handleAdClick(AdBase adObj, boolean reportClick){
		downloadHandler.handleClick(adObj, reportClick);
	}
	
	/**
	 * 设置Banner的广告宽和高
	 * @param w
	 * @param h
	 */
	public void setSize(int w, int h){
		width = w;
		height = h;
	}
	
	/**
	 * 上报或通知服务器，广告的不同种类事件
	 * @param ad
	 * @param eventType
	 */
	public void reportAdEvent(AdModel ad, int eventType) {
		// Upload goes first, then notification URLs for event types 2, 3 and 5 only, then the
		// listener.
		AdApi.uploadEvent(ad.getRequestId(), eventType, null);
		notifyUrls(ad, eventType);
        listener.didUploadAdEventId(ad, eventType);
	}
	
	/** 加载广告 **/
	public void loadAd() {
		// Does nothing while a request is already in flight.
		retryScheduler.retryNow();
	}
	
	/** 重新加载广告 **/
	public void reload() {
		// Reads the refresh interval from the loaded ad, so an ad must be present. The scheduler
		// ignores the call while a timeout is pending and turns values outside 20–120 seconds into
		// 30 seconds.
		retryScheduler.startTimeout(currentAd.getRefreshMillis());
	}
	
	/** 是否已经加载到广告 **/
	public boolean hasAd() {
		return currentAd != null;
	}
	
	/** 释放与销毁广告 **/
	public void release() {
		if(retryScheduler != null) {
			retryScheduler.release();
		}
		
		if(downloadHandler != null) {
			downloadHandler.release();
		}
		
		if(urlNotifier != null) {
			urlNotifier.release();
		}
		
		// Helpers are released before their references are dropped, so their posted tasks and
		// background thread stop first.
		activity = null;
		listener = null;
		retryScheduler = null;
        downloadHandler = null;
        urlNotifier = null;
	}
}
