/*
 * Turns an ad click into either a direct download or a confirm dialog, and forwards download
 * callbacks to its host as numbered events. Each handler takes a distinct instanceId from a static
 * counter and tags every download with it. Callbacks from a shared receiver therefore reach only
 * the handler that started that download. After release() the host is null, and clicks and
 * callbacks are ignored.
 */
package com.baidu.appx.ads;

import android.app.Activity;

import com.baidu.appx.adapi.AdBase;
import com.baidu.appx.app_download.AdDownloader;
import com.baidu.appx.app_download.CompleteReceiver;
import com.baidu.appx.uikit.BDActivity;
import com.baidu.appx.uikit.ConfirmDialog;

/**
 * 广告下载处理工具类
 */
public class AdDownloadHandler implements CompleteReceiver.DownloadListener, ConfirmDialog.ConfirmListener {

	/** 通过一个static变量来增加requestId的唯一性 **/
	protected static int idCounter = 1;

	/**
	 * 获取一个新的requestId
	 * 
	 * @return int requestId
	 */
	protected static int nextId() {
		return idCounter++;
	}
	
	private DownloadHost host;
	/**
	 * Assigned once per object from nextId(), so handlers created one after another get 1, 2, 3
	 * and so on.
	 */
	private int instanceId = nextId();
	
	public interface DownloadHost {
		/** 获取Activity对象 **/
		Activity getActivity(AdDownloadHandler handler);
		/** 上报事件 **/
		void reportEvent(AdBase adInfo, int eventType);
	}
	
	/** 解决多个AdXX对象同时存在时，不同AdXX对象对同一个CompleteReceiver的加载回调混乱的问题**/
	public static class DownloadTag{
		public AdBase adInfo;
		public int requestId;
		public DownloadTag(AdBase adObj, int reqId){
			adInfo = adObj;
			requestId = reqId;
		}
	}
	
	public AdDownloadHandler(DownloadHost targetHost){
		host = targetHost;
	}
	
	private void showConfirmDialog(AdBase adObj){
		// 上报弹出确认框事件
		host.reportEvent(adObj, 9);
		BDActivity.showDialog(host.getActivity(this), new ConfirmDialog(adObj.getAdClickUrl(), this));
	}
	
	private void notifyCallback(Object tag, int eventType){
		// Tags of another type, or tags whose requestId belongs to a different handler, are
		// dropped without reporting.
		if (host != null && tag instanceof DownloadTag){
			DownloadTag tagObj = (DownloadTag)tag;
			if (tagObj.requestId == instanceId)
				host.reportEvent(tagObj.adInfo, eventType);
		}
	}
	
	private void startDownload(AdBase adObj){
		// 上报开始下载事件
		host.reportEvent(adObj, 5);
		// The tag passed here comes back through onInstall, onOpen and onPermit, where
		// notifyCallback matches its requestId against this handler.
		AdDownloader.getInstance().startDownload(host.getActivity(this), adObj.getAdClickUrl(), 
				adObj.getAppIdentifier(), this, new DownloadTag(adObj, instanceId));
	}
	
	/**
	 * 处理广告点击事件
	 * @param adObject 要处理广告对象
	 * @param reportClick 是否上报点击事件
	 */
	public void handleClick(AdBase adObject, boolean reportClick) {
		// A null ad or an empty click URL returns before any event is reported.
		if (adObject == null || adObject.getAdClickUrl().isEmpty())
			return;
		if (host == null)
			return;
		
		if (reportClick && host != null){
			host.reportEvent(adObject, 3);
		}
		// 0为下载类广告，1为需要确认后打开的广告
		switch (adObject.getAdType()) {
		// Type 0 downloads straight away and type 1 asks first; any other type only reports the
		// click (event 3) when reportClick is set.
		case 0:
			startDownload(adObject);
			break;
		case 1:
			showConfirmDialog(adObject);
			break;
		}
	}
	
	@Override
	public void onInstall(Object tag) {
		// onInstall, onOpen and onPermit report codes 6, 7 and 8 for this handler's own downloads
		// only.
		notifyCallback(tag, 6);
	}

	@Override
	public void onOpen(Object tag) {
		notifyCallback(tag, 7);
	}
	
	@Override
	public void onCancelled() {
	}

	@Override
	public void onConfirmCancelled() {
	}
	
	@Override
	public void onPermit(Object tag) {
		notifyCallback(tag, 8);
	}
	
	public void release(){
		host = null;
	}
}
