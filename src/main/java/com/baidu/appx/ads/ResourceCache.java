/*
 * Keeps three shared UI icons (download, close, corner) in an ImageCache folder under the storage
 * root and refreshes them when a newer version is reported. requestVersion sends the local version
 * to the server. applyRemoteConfig compares the local version as a float with the remote
 * "Version". If the remote is higher, it clears the folder, resets the write counter and downloads
 * all three icons. saveStream writes each downloaded stream, and the third successful write since
 * the reset saves the remote version. Each getter returns the cached file path or a fallback
 * resource name.
 */
package com.baidu.appx.ads;

import com.baidu.appx.net.AdApi;
import com.baidu.appx.util.FileDownloader;
import com.baidu.appx.util.Logger;
import com.baidu.appx.util.StorageUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * 通用广告样式中 “应用下载”按钮、关闭按钮、角标等图标的本地缓存和获取控制器
 * 图标缓存在 ImageCache 目录中，远端版本号比本地新时重新下载
 *
 */
public class ResourceCache {

	/**
	 * Shared by all downloads and reset when a new round of downloads starts. The version is saved
	 * only when the third icon is written, and a failed write does not count.
	 */
	private static int completedCount = 0;
	private String remoteVersion;
	private final String versionFileName = "ResourceVersion";
	private final String downloadIconName = "DownloadIcon";
	private final String closeIconName = "CloseIcon";
	private final String cornerIconName = "CornerIcon";
	private final String gifSuffix = ".gif";
	private final String jpgSuffix = ".jpg";
	private final String pngSuffix = ".png";
	private String localVersion;

	/**
	 * The version file is read once here and gives "0" while it does not exist.
	 */
	ResourceCache() {
		localVersion = readLocalVersion();
		Logger.log("local resouce version:" + localVersion);
	}

	/** 
	 * 获取单例的缓存工具类 
	 * @return 单例
	 */
	public static ResourceCache getInstance() {
		return InstanceHolder.instance;
	}
	
	static String imageSuffixOf(ResourceCache cache, String sourceUrl) {
		return cache.getImageSuffix(sourceUrl);
	}
	
	/**
	 * 根据资源URL，获取对应的资源图片后缀名
	 * @param sourceUrl 资源的URL
	 * @return 资源图片后缀名
	 */
	private String getImageSuffix(String sourceUrl) {
		String suffix = "";
		// Matches only the end of the URL, e.g. ".../a.png" gives ".png" and any other ending
		// gives an empty suffix.
		if(sourceUrl.endsWith(gifSuffix))
			suffix = gifSuffix;
		else if(sourceUrl.endsWith(jpgSuffix))
			suffix = jpgSuffix;
		else if(sourceUrl.endsWith(pngSuffix))
			suffix = pngSuffix;
		return suffix;
	}

	/**  从缓存中返回包含关键字的文件名  **/
	private String findFileContaining(String dir, String keyword) {
		String rc = null;
		File cacheDir = new File(dir);
		if (!cacheDir.exists() || !cacheDir.isDirectory())
			return rc;
		String[] contents = cacheDir.list();
		// When several names contain the keyword the last one listed wins, and File.list gives no
		// fixed order.
		for (int i = 0; i < contents.length; ++i) {
			if (contents[i].contains(keyword))
				rc = contents[i];
		}
		return rc;
	}

	static void saveStream(ResourceCache cache, InputStream is, String toFile) {
		cache.writeStreamToFile(is, toFile);
	}

	static void applyRemoteConfig(ResourceCache cache, HashMap<String, String> remoteMap) {
		cache.checkVersion(remoteMap);
	}

	/**  将资源文件读取流写到指定文件中  **/
	private void writeStreamToFile(InputStream is, String toFile) {
		BufferedOutputStream bo = null;
		try {
			File file = new File(toFile);
			// Missing parent folders are created before the file itself.
			if (!file.exists()) {
				new File(file.getParent()).mkdirs();
				file.createNewFile();
			}
			bo = new BufferedOutputStream(new FileOutputStream(file));
			byte[] bytes = new byte[1024];
			int len = 0;
			while ((len = is.read(bytes)) != -1) {
				bo.write(bytes, 0, len);
			}
			bo.flush();
			bo.close();
			is.close();
			// Example after a reset: the first two writes bring the counter to 1 and 2, and the
			// third reaches 3 and saves the version, which also sets the counter back to 0.
			if(++completedCount == 3)//如果图片3个全部下载好了，那么更新本地版本号
				saveLocalVersion(remoteVersion);
		} catch (Exception e) {
		} finally {
			// These closes cover the exception path; close() swallows any error from a stream
			// already closed above.
			close(bo);
			close(is);
		}
	}

	private static void close(Closeable stream) {
		try {
			if (stream != null)
				stream.close();
		} catch (IOException e) {
		}
	}

	/**  对比本地版本和远端版本  **/
	private void checkVersion(HashMap<String, String> remoteMap) {
		remoteVersion = remoteMap.get("Version");
		// Example: local "0" and remote "1.5" gives 0 < 1.5, so the cache is rebuilt; an equal or
		// lower remote version changes nothing.
		if (Float.parseFloat(localVersion) < Float.parseFloat(remoteVersion)) {
			clearCache();
			completedCount = 0;
			downloadIcons(remoteMap);
		}
	}

	/**  远端版本更新时，保存到本地  **/
	private void saveLocalVersion(String version) {
		// Reset before the write, so a failed version write still starts the next round from zero.
		completedCount = 0;//先归0，为以后的checkVersion做准备
		String versionFilePath = getCacheDir() + File.separator + versionFileName;
		FileOutputStream fos = null;
		try {
			File file = new File(versionFilePath);
			if (!file.exists()) {
				new File(file.getParent()).mkdirs();
				file.createNewFile();
			}
			fos = new FileOutputStream(file);
			fos.write(version.getBytes());
			fos.close();
			// localVersion changes only after the file has been written, so memory follows disk.
			localVersion = version;
			Logger.log("local resouce version update to:" + localVersion);
		} catch (Exception e) {
			Logger.log(e);
		} finally {
			close(fos);
		}
	}

	private void downloadFile(String sourceUrl, final String saveFileName) {
		FileDownloader.getInstance().download(sourceUrl, 
			new FileDownloadCallback(this, saveFileName) 
		);
	}

	/** 远端版本号和本地版本号不一致，下载资源  **/
	private void downloadIcons(HashMap<String, String> remoteMap) {
		// The base names passed here hold the keywords that the icon getters later search for.
		downloadFile(remoteMap.get("downIconUrl"), downloadIconName);
		downloadFile(remoteMap.get("closeIconUrl"), closeIconName);
		downloadFile(remoteMap.get("cornerIconUrl"), cornerIconName);
	}

	private String readLocalVersion() {
		String versionFilePath = getCacheDir() + File.separator + versionFileName;
		// Stays "0" when the file is missing or reading it fails.
		String version = "0";
		FileInputStream fis = null;
		try {
			File file = new File(versionFilePath);
			if (file.exists()) {
				fis = new FileInputStream(file);
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				byte[] bytes = new byte[1024];
				int len = 0;
				while ((len = fis.read(bytes)) != -1) {
					bos.write(bytes, 0, len);
				}
				version = bos.toString();
				bos.close();
				fis.close();
			}
		} catch (Exception e) {

		} finally {
			close(fis);
		}
		return version;
	}
	
	/**
	 * 缓存目录，有可能为null
	 * @return String 缓存目录
	 */
	final String getCacheDir() {
		String parentDir = StorageUtil.getRootDir();
		// Null when there is no root directory. The icon getters then fall back to resource names,
		// and clearCache has nothing to clear.
		return parentDir == null ? null : (parentDir + File.separator + "ImageCache");
	}

	/** 向远端请求版本号  **/
	public void requestVersion() {
		AdApi.requestResourceVersion(localVersion, new ConfigResponseHandler(this));
	}

	/**  清空缓存图片 **/
	public void clearCache() {
		String parentDir = getCacheDir();
		File cacheDir = parentDir == null ? null : new File(parentDir);
		// Deletes every file in the folder, including ResourceVersion, so when the deletes succeed
		// the re-read below returns "0".
		if (cacheDir != null && cacheDir.exists() && cacheDir.isDirectory()) {
			File files[] = cacheDir.listFiles();
			for (int i = 0; i < files.length; ++i) {
				files[i].delete();
			}
		}
		localVersion = readLocalVersion();
		Logger.log("clean local resource");
	}

	/**
	 * Returns the full cached path when a file name contains the keyword, otherwise the bare
	 * fallback name.
	 */
	public String getDownloadIconPath() {
		String parentDir = getCacheDir();
		String rc = "appx_download"; // 缓存中没有该图标时使用的默认资源名
		if(parentDir != null) {
			String iconName = findFileContaining(parentDir, downloadIconName);
			if (iconName != null)
				rc = parentDir + File.separator + iconName;
		}
		return rc;
	}

	public String getCloseIconPath() {
		String parentDir = getCacheDir();
		String rc = "appx_close"; // 缓存中没有该图标时使用的默认资源名
		if(parentDir != null) {
			String iconName = findFileContaining(parentDir, closeIconName);
			if (iconName != null)
				rc = parentDir + File.separator + iconName;
		}
		return rc;
	}

	public String getCornerIconPath() {
		String parentDir = getCacheDir();
		String rc = "appx_logo"; // 缓存中没有该图标时使用的默认资源名
		if(parentDir != null) {
			String iconName = findFileContaining(parentDir, cornerIconName);
			if (iconName != null)
				rc = parentDir + File.separator + iconName;
		}
		return rc;
	}

}
