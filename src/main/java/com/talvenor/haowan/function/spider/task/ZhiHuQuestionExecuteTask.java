/*
 * Fetches a page, pulls question links out of its HTML with a regex, and appends each question's
 * content to recomends.txt under Path. execute needs Url and Path in params and uses
 * Constants.downloadPath when Path is empty. parseQuestions turns each match into a ZhiHuQuestion,
 * and writeFile appends its text.
 */
package com.talvenor.haowan.function.spider.task;

import android.text.TextUtils;

import com.talvenor.haowan.base.bean.ExecuteTask;
import com.talvenor.haowan.base.constant.Constants;
import com.talvenor.haowan.base.http.client.HttpClient;
import com.talvenor.haowan.base.menu.FileUtils;
import com.talvenor.haowan.function.spider.bean.ZhiHuQuestion;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZhiHuQuestionExecuteTask extends ExecuteTask {
    /**
     * 从网页源码中解析题目
     *
     * @param html
     * @return
     */
    private ArrayList<ZhiHuQuestion> parseQuestions(String html) {
        ArrayList<ZhiHuQuestion> list = new ArrayList<ZhiHuQuestion>();
        // 正则表达式求取每道题题目
        Pattern pattern = Pattern.compile("<h2>.+?question_link.+?href=\"(.+?)\".+?</h2>");
        Matcher matcher = pattern.matcher(html);
        // 逐个添加list中
        while (matcher.find()) {
            // Group 1 is the href value; one question is added per match, in page order, with
            // duplicates kept.
            list.add(new ZhiHuQuestion(matcher.group(1)));
        }
        return list;
    }

    /**
     * 写入txt文件
     *
     * @param content
     * @param filePath
     * @param append
     * @return
     */
    public static boolean writeFile(String content, String filePath, boolean append) {
        boolean success = true;
        File file = null;
        // filePath must contain a slash or substring(0, -1) throws; the parent folders are created
        // first.
        String dir = filePath.substring(0, filePath.lastIndexOf("/"));
        new File(dir).mkdirs();
        try {
            file = new File(filePath);
            // createNewFile simply returns false when the file already exists.
            file.createNewFile();
        }
        catch (IOException e) {
            success = false;
            e.printStackTrace();
        }
        FileWriter fileWriter = null;
        try {
            // With append true each call adds to the end, so repeated runs accumulate text.
            fileWriter = new FileWriter(file, append);
            fileWriter.write(content);
            fileWriter.flush();
        }
        catch (IOException e) {
            success = false;
            e.printStackTrace();
        }
        finally {
            // A close failure is printed but leaves success unchanged; success is false only if
            // creating or writing failed.
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

    @Override
    public ExecuteTask execute() {
        if (params != null && params.get("Url") != null && params.get("Path") != null) {
            String strUrl = params.get("Url").toString();
            if (!TextUtils.isEmpty(strUrl)) {
                String path = params.get("Path").toString();
                if (TextUtils.isEmpty(path)) {
                    path = Constants.downloadPath;
                }
                FileUtils.createDir(path);

                String html = HttpClient.get(strUrl);
                // 从网页源码中解析题目
                ArrayList<ZhiHuQuestion> questions = parseQuestions(html);
                // 把解析出来的题目逐个写入文档中
                for (ZhiHuQuestion question : questions) {
                    writeFile(question.getContent(), path + "/recomends.txt", true);
                }
            }
        }
        return null;
    }
}
