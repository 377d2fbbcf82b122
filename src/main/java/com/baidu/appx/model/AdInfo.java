/*
 * Wraps one ad's JSON record and serves it through every ad view interface. Each getter reads a
 * single key and falls back to an empty string, 0 or false. The as*Source methods return this same
 * object, so all views share one state. Apart from the JSON, the object keeps mutable local file
 * paths: loadImage picks a remote URL by type and starts a download, and SourceLoadCallback writes
 * the resulting path back before notifying the caller. isValid checks different fields depending
 * on the ad type.
 */
package com.baidu.appx.model;

import com.baidu.appx.adapi.AdAppInfo;
import com.baidu.appx.adapi.AdComposite;
import com.baidu.appx.adapi.AdContent;
import com.baidu.appx.adapi.AdIconSource;
import com.baidu.appx.adapi.AdImageSource;
import com.baidu.appx.adapi.AdMessageSource;
import com.baidu.appx.adapi.AdRequestInfo;
import com.baidu.appx.adapi.AdTextSource;
import com.baidu.appx.adapi.AdValidity;
import com.baidu.appx.util.FileDownloader;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdInfo extends JsonModel implements AdContent, AdComposite, AdAppInfo, AdRequestInfo, AdValidity, Serializable {
    public int loadState = 0;
    /**
     * The local paths start empty and are filled only by SourceLoadCallback after a download. They
     * are fields, not JSON keys.
     */
    public String localBgImagePath = "";
    public String localIconPath = "";
    public String localImagePath = "";

    /**
     * json is transient in JsonModel, so after Java deserialization only loadState and the local
     * paths remain, and the JSON getters cannot be used until json is set again.
     */
    public AdInfo(JSONObject jsonObject) {
        super(jsonObject);
    }

    public String getAdId() {
        return getString("adid");
    }

    public int getCategory() {
        return getInt("cat");
    }

    /**
     * Uses JsonModel.getBoolean, so values such as "yes", "T" or "1" count as true.
     */
    public boolean isShowRs() {
        return getBoolean("isshowrs");
    }

    public boolean isShowSkip() {
        return getBoolean("isshowskip");
    }

    public int getAdIconHeight() {
        return getInt("adiconh");
    }

    public int getAdIconWidth() {
        return getInt("adiconw");
    }

    public int getAdHeight() {
        return getInt("adih");
    }

    public int getAdWidth() {
        return getInt("adiw");
    }

    @Override
    public String getLocalBgImagePath() {
        return this.localBgImagePath;
    }

    @Override
    public String getLocalImagePath() {
        return this.localImagePath;
    }

    @Override
    public String getLocalIconPath() {
        return this.localIconPath;
    }

    @Override
    public AdImageSource asImageSource() {
        return this;
    }

    @Override
    public AdTextSource asTextSource() {
        return this;
    }

    @Override
    public AdIconSource asIconSource() {
        return this;
    }

    @Override
    public AdMessageSource asMessageSource() {
        return this;
    }

    @Override
    public boolean isValid() {
        boolean result = true;
        // Type 0 needs both a click URL and an app identifier, type 1 needs only a click URL, and
        // any other type is always valid. Missing keys read as empty strings, so an ad with adct 1
        // and no adcurl returns false.
        switch (getAdType()) {
            case 0:
                if (getAdClickUrl().isEmpty() || getAppIdentifier().isEmpty()) {
                    result = false;
                }
                return result;

            case 1:
                result = !getAdClickUrl().isEmpty();
                return result;
        }
        return true;
    }

    /**
     * Type 1 downloads the image URL, 2 the background image and 3 the icon. Any other type hands
     * the downloader an empty URL. filePrefix goes to FileDownloader unchanged.
     */
    public void loadImage(int type, String filePrefix, AdLoadCallback listener, Object userData) {
        String url = "";
        switch (type) {
            case 1:
                url = getImageUrl();
                break;

            case 2:
                url = getBgImage();
                break;

            case 3:
                url = getIconUrl();
                break;
        }
        // The callback carries the same type, so the finished path lands in the matching local
        // field before listener is called.
        FileDownloader.getInstance().download(url, filePrefix, new SourceLoadCallback(this, type, listener, userData));
    }

    @Override
    public int getMaterialType() {
        return getInt("admt");
    }

    @Override
    public String getMessage() {
        return getString("adm");
    }

    @Override
    public String getImageUrl() {
        return getString("adi");
    }

    @Override
    public String getIconUrl() {
        return getString("adicon");
    }

    // An icon ad's title and link are its text and its ads URL.
    @Override
    public String getTitle() {
        return getText();
    }

    @Override
    public String getLinkUrl() {
        return getAdsUrl();
    }

    @Override
    public String getText() {
        return getString("adt");
    }

    @Override
    public String getAdsUrl() {
        return getString("ads");
    }

    public String getBgImage() {
        return getString("bgimage");
    }

    @Override
    public String getTextColor() {
        return getString("textcolor");
    }

    @Override
    public String getBgColor() {
        return getString("bgcolor");
    }

    @Override
    public long getRefreshMillis() {
        return getLong("rm");
    }

    public long getOpenAdCacheSec() {
        return getLong("openadcachesec");
    }

    @Override
    public int getDirection() {
        return getInt("ad_direction");
    }

    /**
     * Unlike the string getters, the array getters use optJSONArray and return null when the key
     * is absent or not an array.
     */
    @Override
    public JSONArray getImageUrls() {
        return this.json.optJSONArray("iurl");
    }

    @Override
    public JSONArray getClickUrls() {
        return this.json.optJSONArray("curl");
    }

    @Override
    public JSONArray getDownloadUrls() {
        return this.json.optJSONArray("durl");
    }

    @Override
    public String getAdClickUrl() {
        return getString("adcurl");
    }

    /**
     * adct selects the isValid rule: only 0 and 1 have checks.
     */
    @Override
    public int getAdType() {
        return getInt("adct");
    }

    @Override
    public String getRequestId() {
        return getString("requestid");
    }

    /**
     * This key is upper case, unlike the other keys read here.
     */
    public String getMd5() {
        return getString("MD5");
    }

    @Override
    public String getAppIdentifier() {
        return getString("appidentifier");
    }

    @Override
    public boolean isFullTrack() {
        return getBoolean("ft");
    }

    @Override
    public int getAttribute() {
        return getInt("attr");
    }

    public String getRating() {
        return getString("rating");
    }

    @Override
    public String getDownloadNum() {
        return getString("downloadnum");
    }

    @Override
    public String getFileSize() {
        return getString("filesize");
    }
}
