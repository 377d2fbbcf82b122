/*
 * Turns a count into "MM:SS" by dividing by 60 and taking the remainder, padding each part to two
 * digits.
 */
package com.talvenor.haowan.base.menu;

public class TimeFormatter
{
    /**
     * 根据持续时间格式化
     * @param duration 持续时间
     * @return 格式化
     */
    public static String formatDuration(long duration) {
        String format = "";

        // For example, 125 gives minute 2 and second 5, so "02:05". Minutes are not capped, so
        // 6005 gives "100:05".
        long minute = duration / 60;
        String min = String.valueOf(minute);
        if (min.length() == 1) {
            min = "0" + min;
        }
        String preMinute = min + ":";
        long second = duration % 60;
        String postMinute = "";
        String sec = String.valueOf(second);
        if (sec.length() == 1) {
            sec = "0" + sec;
        }
        postMinute = sec;
        format = preMinute + postMinute;
        return format;
    }


}
