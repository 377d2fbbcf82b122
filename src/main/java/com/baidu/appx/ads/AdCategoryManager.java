/*
 * Sorts a successful interstitial load into category 4 and category 5 lists by acting as its own
 * listener. It also sets the rule for when an ad record counts as complete. Both lists are emptied
 * and refilled on each successful load, and a failed load leaves the previous contents in place.
 */
package com.baidu.appx.ads;

import com.baidu.appx.model.AdInfo;

import java.util.ArrayList;

/**
 * 按广告类别对加载到的广告进行分类
 *
 */
public class AdCategoryManager extends InterstitialAdController implements InterstitialAdController.InterstitialAdListener {
	public ArrayList<AdInfo> type5Ads = new ArrayList<AdInfo>();
	public ArrayList<AdInfo> type4Ads = new ArrayList<AdInfo>();
	
	public AdCategoryManager() {
		listener = this;
	}

	@Override
	public boolean isValidAdInfo(AdInfo info, boolean withLocalPath) {
		// With withLocalPath false the local icon path is not checked, so the check can run at
		// parse time before any image file exists.
		boolean local = true;
		if (withLocalPath)
			local = (info.getLocalIconPath().length() > 0);
		return (info.getText().length() > 0 && info.getAdClickUrl().length() > 0 && 
				info.getIconUrl().length() > 0 && info.getFileSize().length() > 0 && 
				info.getDownloadNum().length() > 0 && local);
	}

	@Override
	public void multipleAdDidLoad(ArrayList<AdInfo> ads, boolean success) {
		if (success){
			type5Ads.clear();
			type4Ads.clear();
			for (AdInfo adObj : ads){
			switch (adObj.getCategory()){
				case 4:
					type4Ads.add(adObj);
					break;
				case 5:
					type5Ads.add(adObj);
					break;
				default:
					break;
				}
			}
		}
	}

	@Override
	public void didUploadAdEventId(String reqId, int eventType) {
	}
}
