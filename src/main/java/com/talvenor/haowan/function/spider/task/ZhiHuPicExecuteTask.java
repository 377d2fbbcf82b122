/*
 * Downloads the first Count images of a picture set into a folder named after its title under
 * Path. execute requires Url, Path and Count in params and builds a ZhiHuPicture from the URL to
 * get the title and the image URL list. It then clamps the count, prints the list and calls
 * downloadPictures. downloadPictures first confirms that the title folder resolves inside the base
 * directory, then saves each image in order as a numbered .jpg file.
 */
package com.talvenor.haowan.function.spider.task;

import android.text.TextUtils;

import com.talvenor.haowan.base.bean.ExecuteTask;
import com.talvenor.haowan.base.constant.Constants;
import com.talvenor.haowan.base.menu.FileUtils;
import com.talvenor.haowan.function.spider.bean.ZhiHuPicture;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ZhiHuPicExecuteTask extends ExecuteTask {
    /**
     * 下载图片
     *
     * @param picture
     * @param path
     * @param count
     * @return
     * @throws IOException
     */
    private boolean downloadPictures(ZhiHuPicture picture, String path, int count) throws IOException {
        // Canonical paths remove ".." and links, so the prefix check compares real locations: base
        // "/d" with title "a" gives "/d/a" and passes, while title "../x" gives "/x" and throws.
        File baseDir = new File(path).getCanonicalFile();
        File dir = new File(baseDir, picture.getTitle()).getCanonicalFile();
        String basePath = baseDir.getPath();
        // The trailing separator stops a sibling such as "/dx" from matching base "/d" by prefix.
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        if (!dir.equals(baseDir) && !dir.getPath().startsWith(basePath)) {
            throw new IOException("Invalid picture directory: " + picture.getTitle());
        }
        String imgSavePath = dir.getPath();
        dir.mkdirs();
        // count must be between 0 and the list size or subList throws; execute keeps it in that
        // range.
        List<String> imgUrls = picture.getImageUrls().subList(0, count);
        int i = 1;
        for (String strUrl : imgUrls) {
            URL url = new URL(strUrl);
            DataInputStream dis = new DataInputStream(url.openStream());
            // Files are named 图片1.jpg, 图片2.jpg and so on in list order, overwriting any earlier
            // file of the same name.
            String newImageName = imgSavePath + "/图片" + i + ".jpg";
            FileOutputStream fos = new FileOutputStream(new File(newImageName));
            byte[] buffer = new byte[1024];
            int length;
            // 开始填充数据
            System.out.println("正在下载......第 " + i + "张图片......请稍后");
            while ((length = dis.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }
            dis.close();
            fos.close();
            System.out.println("第 " + i + "张图片下载完毕......");
            i += 1;
        }
        return true;
    }

    @Override
    public ExecuteTask execute() {
        if (params != null && params.get("Url") != null && params.get("Path") != null &&
            params.get("Count") != null) {
            String strUrl = params.get("Url").toString();
            if (!TextUtils.isEmpty(strUrl)) {
                // A non-integer Count throws NumberFormatException here, outside the try, so it
                // escapes execute.
                int count = Integer.valueOf(params.get("Count").toString());
                ZhiHuPicture picture = new ZhiHuPicture(strUrl);
                ArrayList<String> imgUrls = picture.getImageUrls();
                int imgCount = 0;
                // Example with 8 URLs: Count 3 gives 3, while Count 0, a negative Count or Count
                // 20 gives all 8.
                if (count > 0 && count <= imgUrls.size())
                    imgCount = count;
                else
                    imgCount = imgUrls.size();
                String path = params.get("Path").toString();
                if (TextUtils.isEmpty(path)) {
                    path = Constants.downloadPath;
                }
                FileUtils.createDir(path);

                System.out.println("");
                System.out.println("标题：" + picture.getTitle());
                System.out.println("");
                // Every URL is printed, even those beyond the clamped count.
                for (String url : imgUrls) {
                    System.out.println(url);
                }

                System.out.println("");
                System.out.println("即将开始下载图片到" + path + picture.getTitle());
                System.out.println("");
                System.out.println("开始下载................");
                System.out.println("");
                try {
                    downloadPictures(picture, path, imgCount);
                    System.out.println("");
                    System.out.println("图片下载完毕，请到" + path + picture.getTitle() + "里去看看吧！！！");
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
