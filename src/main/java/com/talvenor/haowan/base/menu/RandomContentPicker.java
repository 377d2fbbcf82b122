/*
 * Holds fixed tables of activities, color ids, slogans, tags and drawable ids, filled once in the
 * static block, and returns one random entry per call. Every picker follows the same steps. It
 * returns an empty value when its table is empty. Otherwise it draws an index from RandomUtil with
 * bounds 0 and size-1, turns the index into a key with keyAt, and returns that key's value.
 * SparseArray keeps its keys sorted, so the index selects by key order, not by insertion order.
 */
package com.talvenor.haowan.base.menu;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.talvenor.haowan.acitivty.HeartBubbleActivity;
import com.talvenor.meixiu.R;

public class RandomContentPicker
{
    /**
     * Keyed by the class's hashCode, which only serves as a distinct slot. With a single entry,
     * every launch opens the same activity.
     */
    private static SparseArray<Class> activityMap = new SparseArray<Class>();

    /**
     * This table and the three id tables below map each resource id to itself, so a draw yields a
     * resource id, not an ARGB color or a loaded drawable.
     */
    private static SparseArray<Integer> colorMap = new SparseArray<Integer>();
    private static SparseArray<String> slogans = new SparseArray<String>();
    private static SparseArray<String> englishSlogans = new SparseArray<String>();
    private static SparseArray<String> tags = new SparseArray<String>();
    private static SparseArray<Integer> iconIds = new SparseArray<Integer>();
    private static SparseArray<Integer> bannerIds = new SparseArray<Integer>();
    private static SparseArray<Integer> textColorIds = new SparseArray<Integer>();

    static {
        activityMap.put(HeartBubbleActivity.class.hashCode(), HeartBubbleActivity.class);

        colorMap.put(R.color.dt, R.color.dt);
        colorMap.put(R.color.dy, R.color.dy);
        colorMap.put(R.color.dx, R.color.dx);
        colorMap.put(R.color.dr, R.color.dr);
        colorMap.put(R.color.dq, R.color.dq);
        colorMap.put(R.color.dv, R.color.dv);
        colorMap.put(R.color.du, R.color.du);
        colorMap.put(R.color.dp, R.color.dp);
        colorMap.put(R.color.ds, R.color.ds);
        colorMap.put(R.color.dw, R.color.dw);


        // Keys run from 1 to 5 with no gaps. For example, size 5 gives bounds 0 and 4, and index 2
        // maps through keyAt to key 3, the third slogan.
        slogans.put(1, "有趣才好玩儿，好玩儿才有趣！趣吧，让生活更有趣！");
        slogans.put(2, "有趣才好玩儿，快来一起玩儿！");
        slogans.put(3, "你玩儿我玩儿他也玩，大家一起玩儿！");
        slogans.put(4, "好玩儿好玩真好玩，快来快来一起玩儿！");
        slogans.put(5, "有你才好玩儿，我们一起玩儿！");

        // Six entries with keys 1 to 6, so the bounds passed are 0 and 5.
        englishSlogans.put(1, "Just enjoy the life");
        englishSlogans.put(2, "好玩儿,就一起玩儿");
        englishSlogans.put(3, "Happy is important");
        englishSlogans.put(4, "加油,又是新的一天");
        englishSlogans.put(5, "Do the thing that you like");
        englishSlogans.put(6, "做你喜欢的事情");

        // Eleven entries with keys 1 to 11. Index 10 reaches key 11, the last tag.
        tags.put(1, "好玩儿");
        tags.put(2, "嗨起来");
        tags.put(3, "旅行吧");
        tags.put(4, "萌宠");
        tags.put(5, "别放弃");
        tags.put(6, "好看");
        tags.put(7, "欧巴");
        tags.put(8, "GO");
        tags.put(9, "DO IT");
        tags.put(10, "生活");
        tags.put(11, "有趣");

        iconIds.put(R.drawable.k, R.drawable.k);
        iconIds.put(R.drawable.p, R.drawable.p);
        iconIds.put(R.drawable.o, R.drawable.o);
        iconIds.put(R.drawable.i, R.drawable.i);
        iconIds.put(R.drawable.h, R.drawable.h);
        iconIds.put(R.drawable.m, R.drawable.m);
        iconIds.put(R.drawable.l, R.drawable.l);
        iconIds.put(R.drawable.g, R.drawable.g);
        iconIds.put(R.drawable.j, R.drawable.j);
        iconIds.put(R.drawable.n, R.drawable.n);

        bannerIds.put(R.drawable.u, R.drawable.u);
        bannerIds.put(R.drawable.z, R.drawable.z);
        bannerIds.put(R.drawable.y, R.drawable.y);
        bannerIds.put(R.drawable.s, R.drawable.s);
        bannerIds.put(R.drawable.r, R.drawable.r);
        bannerIds.put(R.drawable.w, R.drawable.w);
        bannerIds.put(R.drawable.v, R.drawable.v);
        bannerIds.put(R.drawable.q, R.drawable.q);
        bannerIds.put(R.drawable.t, R.drawable.t);
        bannerIds.put(R.drawable.x, R.drawable.x);

        textColorIds.put(R.color.e7, R.color.e7);
        textColorIds.put(R.color.eb, R.color.eb);
        textColorIds.put(R.color.ea, R.color.ea);
        textColorIds.put(R.color.e5, R.color.e5);
        textColorIds.put(R.color.e4, R.color.e4);
        textColorIds.put(R.color.e9, R.color.e9);
        textColorIds.put(R.color.e8, R.color.e8);
        textColorIds.put(R.color.e3, R.color.e3);
        textColorIds.put(R.color.e6, R.color.e6);
        textColorIds.put(R.color.e_, R.color.e_);
    }

    /**
     * Returns 0 for an empty table. Otherwise it returns a color resource id that still has to be
     * resolved against resources before it can be drawn.
     */
    public static int randomColor() {
        int size = colorMap.size();
        if (size == 0) {
            return 0;
        }
        int i = RandomUtil.randomInt(0, colorMap.size()-1);
        int key = colorMap.keyAt(i);
        return colorMap.get(key);
    }

    /**
     * Returns false without launching anything when the context is null or no activity is
     * registered. True means startActivity was called with the drawn class.
     */
    public static boolean startHeartBubbleActivity(Context context) {
        if (context == null || activityMap.size() == 0) {
            return false;
        }
        int i = RandomUtil.randomInt(0, activityMap.size()-1);
        int key = activityMap.keyAt(i);
        Class value = activityMap.get(key);
        context.startActivity(new Intent(context, value));
        return true;
    }

    /**
     * Gives "" when the table is empty. Otherwise it returns the slogan stored under the drawn
     * key.
     */
    public static String randomSlogan() {
        String slogan = "";
        if (slogans.size() == 0) {
            return slogan;
        }
        int i = RandomUtil.randomInt(0, slogans.size()-1);
        int key = slogans.keyAt(i);
        slogan = slogans.get(key);
        return slogan;
    }

    public static String randomEnglishSlogan() {
        String slogan = "";
        if (englishSlogans.size() == 0) {
            return slogan;
        }
        int i = RandomUtil.randomInt(0, englishSlogans.size()-1);
        int key = englishSlogans.keyAt(i);
        slogan = englishSlogans.get(key);
        return slogan;
    }

    /**
     * A menu row's description: one of the short slogans. Returns "" when the table is empty.
     */
    public static String randomDescription() {
        return randomEnglishSlogan();
    }

    /**
     * Same steps as the slogan pickers, over the eleven tags, with "" returned for an empty table.
     */
    public static String randomTag() {
        String tag = "";
        if (tags.size() == 0) {
            return tag;
        }
        int i = RandomUtil.randomInt(0, tags.size()-1);
        int key = tags.keyAt(i);
        tag = tags.get(key);
        return tag;
    }

    /**
     * Returns 0 for an empty table, which Android never assigns as a resource id. Otherwise it
     * returns one of the ten drawable ids.
     */
    public static int randomIcon() {
        int id = 0;
        if (iconIds.size() == 0) {
            return id;
        }
        int i = RandomUtil.randomInt(0, iconIds.size()-1);
        int key = iconIds.keyAt(i);
        id = iconIds.get(key);
        return id;
    }

    /**
     * Same draw over the ten banner drawables, with 0 returned when the table is empty.
     */
    public static int randomBanner() {
        int id = 0;
        if (bannerIds.size() == 0) {
            return id;
        }
        int i = RandomUtil.randomInt(0, bannerIds.size()-1);
        int key = bannerIds.keyAt(i);
        id = bannerIds.get(key);
        return id;
    }

    /**
     * Returns a color resource id from the ten text colors, or 0 when that table is empty.
     */
    public static int randomTextColor() {
        int id = 0;
        if (textColorIds.size() == 0) {
            return id;
        }
        int i = RandomUtil.randomInt(0, textColorIds.size()-1);
        int key = textColorIds.keyAt(i);
        id = textColorIds.get(key);
        return id;
    }



}
