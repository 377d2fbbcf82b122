/*
 * Assembles the item lists behind the app's list screens: three icon menus, a grouped site
 * directory, sticker, filter and skin pickers, a shuffled question list and a small settings page.
 * Every builder creates a new ArrayList, appends items in display order and returns it; no static
 * state is kept, so menu and site builds draw new random descriptions, colours and icons on each
 * call. The menu, site and settings builders end with a divider pass that sets each row's divider
 * flag from the row after it, so that pass must run once the list is complete. findItemByCode lets
 * a caller find a menu row again by its numeric code.
 */
package com.talvenor.haowan.base.menu;

import android.app.Activity;

import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.haowan.base.constant.LockSettings;
import com.talvenor.haowan.base.constant.PianoSettings;
import com.talvenor.haowan.base.service.MusicPlayerService;
import com.talvenor.haowan.bean.normal.Faq;
import com.talvenor.haowan.bean.normal.FilterBean;
import com.talvenor.haowan.bean.normal.MeCommon;
import com.talvenor.haowan.bean.normal.Setting;
import com.talvenor.haowan.bean.normal.SiteLink;
import com.talvenor.haowan.bean.normal.Skin;
import com.talvenor.haowan.bean.normal.Sticker;
import com.talvenor.haowan.function.filter.tools.FilterSet;
import com.talvenor.haowan.function.filter.tools.GPUImageFilterTools;
import com.talvenor.haowan.list.item.AboutTypes;
import com.talvenor.haowan.list.item.DividerItem;
import com.talvenor.haowan.list.item.FaqItem;
import com.talvenor.haowan.list.item.FaqTypes;
import com.talvenor.haowan.list.item.FilterItem;
import com.talvenor.haowan.list.item.FooterItem;
import com.talvenor.haowan.list.item.MainTypes;
import com.talvenor.haowan.list.item.MeCommonItem;
import com.talvenor.haowan.list.item.MeTypes;
import com.talvenor.haowan.list.item.NavTypes;
import com.talvenor.haowan.list.item.SectionTitleItem;
import com.talvenor.haowan.list.item.SettingItem;
import com.talvenor.haowan.list.item.SiteGroupItem;
import com.talvenor.haowan.list.item.SiteHeaderItem;
import com.talvenor.haowan.list.item.SiteTypes;
import com.talvenor.haowan.list.item.SkinItem;
import com.talvenor.haowan.list.item.SkinTypes;
import com.talvenor.haowan.list.item.StickerItem;
import com.talvenor.haowan.list.item.StickerTypes;
import com.talvenor.meixiu.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 构建各个页面列表所需的条目
 */

public class MenuListBuilder {

    /**
     * Scans the list from the start and returns the first MeCommonItem whose MeCommon payload
     * carries the given code. It returns null for a null list, an empty list or no match. The
     * codes come from the builders below: 201 to 208 for the common menu, 101 to 108 for
     * navigation and 3 to 10 for the main menu, so a code from one builder never matches a list
     * from another. If two rows share a code, the earlier one wins.
     */
    public static MeCommonItem findItemByCode(List<BaseItem> data, int code) {
        // Guards against both null and empty input, so callers can pass a list that is not yet
        // built and get null back instead of an exception.
        if (data != null && !data.isEmpty()) {
            for (BaseItem item : data) {
                // Both type checks are needed. Dividers and other item classes are passed over,
                // and a MeCommonItem whose data is unset or of another type is skipped instead of
                // failing the cast on the next line with a ClassCastException.
                if (item instanceof MeCommonItem && item.getData() instanceof MeCommon)
                    if (((MeCommon) item.getData()).getCode() == code)
                        return (MeCommonItem) item;
            }
        }

        // This is returned for a missing list as well as for a missing code, so callers must check
        // for null before using the item.
        return null;
    }

    /**
     * Builds the eight-entry tool menu with codes 201 to 208. DividerItem rows split it into
     * blocks of one, two, two, two and one entries, and the list both starts and ends with a
     * divider. Every entry takes its description and colour from RandomContentPicker, so two calls
     * return rows with the same titles, icon text and codes but different descriptions and
     * colours.
     */
    public static List<BaseItem> buildCommonMenu(Activity activity) {
        List<BaseItem> data = new ArrayList<>();

        // The leading divider sets the first block apart from whatever sits above the list.
        // Because it is not a MeCommonItem, the divider pass never changes it.
        data.add(new DividerItem(activity, MeTypes.DIVIDER));


        MeCommonItem softItem = new MeCommonItem(activity, MeTypes.COMMON);
        MeCommon soft = new MeCommon();
        soft.setDescription(RandomContentPicker.randomDescription());
        soft.setTitle("常用软件");
        soft.setIconText("软");
        // Only this first entry is set to marked true. Later entries either set false or leave
        // MeCommon's own default in place.
        soft.setMarked(true);
        // findItemByCode matches on this code. The codes in this menu must stay distinct, or a
        // lookup returns only the earliest row that carries the code.
        soft.setCode(201);
        soft.setColor(RandomContentPicker.randomColor());
        // The payload must be attached before the divider pass runs, because updateDividers reads
        // it back through getData() and skips any row whose data is not a MeCommon.
        softItem.setData(soft);
        data.add(softItem);

        // This divider ends the one-entry block. The entry above is followed by a non-MeCommonItem
        // row, so the pass sets its showDivider to false.
        data.add(new DividerItem(activity, MeTypes.DIVIDER));

        // This is the first row of a two-entry block. It is followed by another MeCommonItem, so
        // the pass sets its showDivider to true.
        MeCommonItem picItem = new MeCommonItem(activity, MeTypes.COMMON);
        MeCommon pic = new MeCommon();
        pic.setDescription(RandomContentPicker.randomDescription());
        pic.setTitle("美图秀");
        pic.setIconText("图");
        pic.setCode(202);
        pic.setColor(RandomContentPicker.randomColor());
        picItem.setData(pic);
        data.add(picItem);

        // This is the second row of the block. It is followed by a divider, so the pass sets its
        // flag to false and the line appears only between the two entries.
        MeCommonItem kaItem = new MeCommonItem(activity, MeTypes.COMMON);
        MeCommon ka = new MeCommon();
        ka.setDescription(RandomContentPicker.randomDescription());
        ka.setTitle("小咖秀");
        ka.setIconText("咖");
        ka.setCode(203);
        ka.setMarked(false);
        ka.setColor(RandomContentPicker.randomColor());
        kaItem.setData(ka);
        data.add(kaItem);

        data.add(new DividerItem(activity, MeTypes.DIVIDER));

        // The third block, codes 204 and 205, has the same two-row shape. The first row gets true
        // and the second gets false.
        MeCommonItem screenItem = new MeCommonItem(activity, MeTypes.COMMON);
        MeCommon screen = new MeCommon();
        screen.setDescription(RandomContentPicker.randomDescription());
        screen.setTitle("录屏");
        screen.setIconText("屏");
        screen.setCode(204);
        screen.setColor(RandomContentPicker.randomColor());
        screenItem.setData(screen);
        data.add(screenItem);

        // Setting marked to false here is explicit, while the row above leaves the field unset.
        // The only marked row in this menu is still code 201.
        MeCommonItem recordItem = new MeCommonItem(activity, MeTypes.COMMON);
        MeCommon record = new MeCommon();
        record.setDescription(RandomContentPicker.randomDescription());
        record.setTitle("录音");
        record.setIconText("音");
        record.setCode(205);
        record.setMarked(false);
        record.setColor(RandomContentPicker.randomColor());
        recordItem.setData(record);
        data.add(recordItem);

        data.add(new DividerItem(activity, MeTypes.DIVIDER));

        // The fourth block, codes 206 and 207, follows the same pattern. Code 206 gets an inner
        // line and code 207 does not.
        MeCommonItem starItem = new MeCommonItem(activity, MeTypes.COMMON);
        MeCommon star = new MeCommon();
        star.setDescription(RandomContentPicker.randomDescription());
        star.setTitle("星座");
        star.setIconText("星");
        star.setCode(206);
        star.setColor(RandomContentPicker.randomColor());
        starItem.setData(star);
        data.add(starItem);

        // This is the last row of the fourth block. The divider after it gives it showDivider
        // false.
        MeCommonItem movieItem = new MeCommonItem(activity, MeTypes.COMMON);
        MeCommon movie = new MeCommon();
        movie.setDescription(RandomContentPicker.randomDescription());
        movie.setTitle("电影");
        movie.setIconText("影");
        movie.setCode(207);
        movie.setMarked(false);
        movie.setColor(RandomContentPicker.randomColor());
        movieItem.setData(movie);
        data.add(movieItem);

        data.add(new DividerItem(activity, MeTypes.DIVIDER));

        // Code 208 sits alone between two dividers. Neither neighbour is a MeCommonItem, so its
        // flag ends up false.
        MeCommonItem programItem = new MeCommonItem(activity, MeTypes.COMMON);
        MeCommon program = new MeCommon();
        program.setDescription(RandomContentPicker.randomDescription());
        program.setTitle("聚宝盆");
        program.setIconText("宝");
        program.setCode(208);
        program.setMarked(false);
        program.setColor(RandomContentPicker.randomColor());
        programItem.setData(program);
        data.add(programItem);

        // The trailing divider means the last entry never looks at the end of the list. It still
        // gets false, because its next row is a DividerItem.
        data.add(new DividerItem(activity, MeTypes.DIVIDER));


        // This must run after every row is added, because each flag depends on the row that
        // follows. A trace of the opening rows [divider, 201, divider, 202, 203, divider]: 201 is
        // followed by a divider and gets false, 202 is followed by 203 and gets true, and 203 is
        // followed by a divider and gets false.
        updateDividers(data);

        return data;
    }

    // 下一项仍是同类条目时显示分隔线
    public static void updateDividers(List<BaseItem> data) {
        // A null or empty list is left alone. Only MeCommonItem rows carrying a MeCommon are
        // changed, and the flag is written both ways. Running the pass again after inserting or
        // removing rows therefore corrects every flag, not just the new ones.
        if (data != null && !data.isEmpty()) {
            // The size is read once before the loop, so the list must not change length while the
            // pass runs.
            int count = data.size();
            for (int index = 0; index < count; index++) {
                BaseItem item = data.get(index);
                if (item instanceof MeCommonItem) {
                    if (item.getData() instanceof MeCommon) {
                        // The bounds test comes first, so the last row never calls get past the
                        // end. A MeCommonItem in the last position always gets false. Only the
                        // next row's class is tested, not its payload, so a MeCommonItem without
                        // data still counts as a following entry.
                        if (index + 1 < count && data.get(index + 1) instanceof MeCommonItem)
                            ((MeCommon) item.getData()).setShowDivider(true);
                        else
                            ((MeCommon) item.getData()).setShowDivider(false);
                    }
                }
            }
        }
    }


    /**
     * Builds the eight-entry navigation menu with codes 101 to 108. It uses the same one, two,
     * two, two, one block layout as the tool menu, with random descriptions and colours. One
     * entry's description depends on player state that is read once, when the list is built.
     */
    public static List<BaseItem> buildNavigationMenu(Activity activity) {
        List<BaseItem> data = new ArrayList<>();
        // View types come from NavTypes instead of MeTypes. The item classes match the tool menu,
        // so updateDividers and findItemByCode work on this list unchanged.
        data.add(new DividerItem(activity, NavTypes.DIVIDER));

        MeCommonItem siteItem = new MeCommonItem(activity, NavTypes.COMMON);
        MeCommon site = new MeCommon();
        site.setDescription(RandomContentPicker.randomDescription());
        site.setTitle("网址导航");
        site.setIconText("网");
        // Only the first navigation entry is marked. The other rows either set false or leave the
        // default.
        site.setMarked(true);
        site.setCode(101);
        site.setColor(RandomContentPicker.randomColor());
        siteItem.setData(site);
        data.add(siteItem);

        data.add(new DividerItem(activity, NavTypes.DIVIDER));

        // This row opens a two-entry block and is followed by code 103, so the divider pass sets
        // its flag to true.
        MeCommonItem locationItem = new MeCommonItem(activity, NavTypes.COMMON);
        MeCommon location = new MeCommon();
        location.setDescription(RandomContentPicker.randomDescription());
        location.setTitle("我在哪里");
        location.setIconText("哪");
        location.setCode(102);
        location.setColor(RandomContentPicker.randomColor());
        locationItem.setData(location);
        data.add(locationItem);

        // Code 103 is followed by a divider, so it gets false and closes the block.
        MeCommonItem sportItem = new MeCommonItem(activity, NavTypes.COMMON);
        MeCommon sport = new MeCommon();
        sport.setDescription(RandomContentPicker.randomDescription());
        sport.setTitle("每日运动");
        sport.setIconText("动");
        sport.setCode(103);
        sport.setMarked(false);
        sport.setColor(RandomContentPicker.randomColor());
        sportItem.setData(sport);
        data.add(sportItem);

        data.add(new DividerItem(activity, NavTypes.DIVIDER));


        // The music row is built like the others, but its random description can be replaced a few
        // lines below.
        MeCommonItem musicItem = new MeCommonItem(activity, NavTypes.COMMON);
        MeCommon music = new MeCommon();
        music.setDescription(RandomContentPicker.randomDescription());
        music.setTitle("音乐");
        music.setIconText("音");
        music.setCode(104);
        // The random description is replaced with fixed now-playing text only when the static
        // playState field equals 2. Any other value keeps the random text. The field is read once
        // here, so the row does not follow later player changes until the menu is built again.
        if (MusicPlayerService.playState == 2) {
            music.setDescription("正在播放音乐...");
        }
        music.setColor(RandomContentPicker.randomColor());
        musicItem.setData(music);
        data.add(musicItem);

        // Code 105 ends the music block before a divider and gets showDivider false.
        MeCommonItem videoItem = new MeCommonItem(activity, NavTypes.COMMON);
        MeCommon video = new MeCommon();
        video.setDescription(RandomContentPicker.randomDescription());
        video.setTitle("视频");
        video.setIconText("视");
        video.setCode(105);
        video.setMarked(false);
        video.setColor(RandomContentPicker.randomColor());
        videoItem.setData(video);
        data.add(videoItem);

        data.add(new DividerItem(activity, NavTypes.DIVIDER));


        // The fourth block holds codes 106 and 107. Code 106 gets an inner line and code 107 gets
        // none.
        MeCommonItem readItem = new MeCommonItem(activity, NavTypes.COMMON);
        MeCommon read = new MeCommon();
        read.setDescription(RandomContentPicker.randomDescription());
        read.setTitle("阅读");
        read.setIconText("阅");
        read.setCode(106);
        read.setColor(RandomContentPicker.randomColor());
        readItem.setData(read);
        data.add(readItem);

        MeCommonItem jokeItem = new MeCommonItem(activity, NavTypes.COMMON);
        MeCommon joke = new MeCommon();
        joke.setDescription(RandomContentPicker.randomDescription());
        joke.setTitle("笑话");
        joke.setIconText("笑");
        joke.setCode(107);
        joke.setMarked(false);
        joke.setColor(RandomContentPicker.randomColor());
        jokeItem.setData(joke);
        data.add(jokeItem);

        data.add(new DividerItem(activity, NavTypes.DIVIDER));


        // Code 108 stands alone before the trailing divider, so its flag ends up false.
        MeCommonItem toolItem = new MeCommonItem(activity, NavTypes.COMMON);
        MeCommon tool = new MeCommon();
        tool.setDescription(RandomContentPicker.randomDescription());
        tool.setTitle("工具箱");
        tool.setIconText("工");
        tool.setCode(108);
        tool.setMarked(false);
        tool.setColor(RandomContentPicker.randomColor());
        toolItem.setData(tool);
        data.add(toolItem);

        data.add(new DividerItem(activity, NavTypes.DIVIDER));


        // This is the same pass as in the tool menu. It checks only classes, so rows with NavTypes
        // view types are handled the same way.
        updateDividers(data);

        return data;
    }

    // 下一项仍是网址组时显示分隔线
    private static void updateSiteDividers(List<BaseItem> data) {
        // Sets the flag on the SiteGroupItem itself rather than on a payload object. A group
        // followed by another group gets true. A group followed by a header or by the end of the
        // list gets false. For header, group, group, header, the first group shows a line and the
        // second does not. Null or empty input is ignored.
        if (data != null && !data.isEmpty()) {
            int count = data.size();
            for (int index = 0; index < count; index++) {
                BaseItem item = data.get(index);
                if (item instanceof SiteGroupItem) {
                    // The header rows between sections break each run of groups, so the last group
                    // of every section ends without a line.
                    if (index + 1 < count && data.get(index + 1) instanceof SiteGroupItem)
                        ((SiteGroupItem) item).setShowDivider(true);
                    else
                        ((SiteGroupItem) item).setShowDivider(false);
                }
            }
        }
    }

    /**
     * Builds the home menu of eight entries with codes 3 to 10, laid out as one, two, two, two and
     * one entries between dividers. Two rows override their random description: one always, and
     * one depending on a setting that is read when the list is built.
     */
    public static List<BaseItem> buildMainMenu(Activity activity) {
        List<BaseItem> data = new ArrayList<>();
        data.add(new DividerItem(activity, MainTypes.DIVIDER));

        // Code 3 sits alone in the first block, so the divider pass gives it false.
        MeCommonItem friendsItem = new MeCommonItem(activity, MainTypes.COMMON);
        MeCommon friends = new MeCommon();
        friends.setDescription(RandomContentPicker.randomDescription());
        friends.setTitle("微空间");
        friends.setIconText("微");
        // Codes in this menu run from 3 to 10. A caller looking one up with findItemByCode must
        // pass this list, because the other menus use three-digit codes.
        friends.setCode(3);
        friends.setColor(RandomContentPicker.randomColor());
        friendsItem.setData(friends);
        data.add(friendsItem);

        data.add(new DividerItem(activity, MainTypes.DIVIDER));

        // This row opens a two-entry block with code 5 after it, so it gets showDivider true.
        MeCommonItem vrItem = new MeCommonItem(activity, MainTypes.COMMON);
        MeCommon vr = new MeCommon();
        vr.setDescription(RandomContentPicker.randomDescription());
        vr.setTitle("虚拟现实");
        vr.setIconText("虚");
        vr.setCode(4);
        vr.setColor(RandomContentPicker.randomColor());
        vrItem.setData(vr);
        data.add(vrItem);

        // Code 5 is followed by a divider and gets false.
        MeCommonItem danmuItem = new MeCommonItem(activity, MainTypes.COMMON);
        MeCommon danmu = new MeCommon();
        danmu.setDescription(RandomContentPicker.randomDescription());
        danmu.setTitle("疯狂弹幕");
        danmu.setIconText("弹");
        danmu.setCode(5);
        danmu.setMarked(false);
        danmu.setColor(RandomContentPicker.randomColor());
        danmuItem.setData(danmu);
        data.add(danmuItem);

        data.add(new DividerItem(activity, MainTypes.DIVIDER));

        // The third block, codes 6 and 7, repeats the pattern: the first row gets true and the
        // second gets false.
        MeCommonItem scanItem = new MeCommonItem(activity, MainTypes.COMMON);
        MeCommon scan = new MeCommon();
        scan.setDescription(RandomContentPicker.randomDescription());
        scan.setTitle("扫一扫");
        scan.setIconText("扫");
        scan.setCode(6);
        scan.setMarked(false);
        scan.setColor(RandomContentPicker.randomColor());
        scanItem.setData(scan);
        data.add(scanItem);

        MeCommonItem shakeItem = new MeCommonItem(activity, MainTypes.COMMON);
        MeCommon shake = new MeCommon();
        shake.setDescription(RandomContentPicker.randomDescription());
        shake.setTitle("摇一摇");
        shake.setIconText("摇");
        shake.setCode(7);
        shake.setMarked(false);
        shake.setColor(RandomContentPicker.randomColor());
        shakeItem.setData(shake);
        data.add(shakeItem);

        data.add(new DividerItem(activity, MainTypes.DIVIDER));

        // In this block the row with code 9 comes before the row with code 8, so display order
        // does not follow code order. Lookups by code are not affected, because findItemByCode
        // compares values, not positions.
        MeCommonItem buyItem = new MeCommonItem(activity, MainTypes.COMMON);
        MeCommon buy = new MeCommon();
        buy.setDescription(RandomContentPicker.randomDescription());
        buy.setTitle("网络购物");
        buy.setIconText("购");
        buy.setCode(9);
        buy.setMarked(false);
        buy.setColor(RandomContentPicker.randomColor());
        buyItem.setData(buy);
        data.add(buyItem);

        // Code 8 is the second row of its block, so it gets false because of the divider after it.
        MeCommonItem gameItem = new MeCommonItem(activity, MainTypes.COMMON);
        MeCommon game = new MeCommon();
        game.setDescription(RandomContentPicker.randomDescription());
        game.setTitle("热门游戏");
        game.setIconText("游");
        game.setCode(8);
        // Overwrites the random description set four lines earlier, so this row always shows the
        // same fixed text. The earlier random call still runs but its result is discarded.
        game.setDescription("超火游戏");
        game.setColor(RandomContentPicker.randomColor());
        gameItem.setData(game);
        data.add(gameItem);

        data.add(new DividerItem(activity, MainTypes.DIVIDER));

        // The settings row sits alone in the last block, so its flag ends up false.
        MeCommonItem settingItem = new MeCommonItem(activity, MainTypes.COMMON);
        MeCommon setting = new MeCommon();
        setting.setDescription(RandomContentPicker.randomDescription());
        setting.setTitle("设置");
        setting.setIconText("设");
        // Piano mode is read from the PianoSettings singleton while the list is built. When it is
        // on, fixed text replaces the random description. When it is off, the random text stays. A
        // later toggle shows only after the menu is built again.
        if (PianoSettings.getInstance().isPianoMode())
            setting.setDescription("钢琴模式已开启");
        setting.setCode(10);
        setting.setColor(RandomContentPicker.randomColor());
        settingItem.setData(setting);

        data.add(settingItem);

        data.add(new DividerItem(activity, MainTypes.DIVIDER));

        // Runs after the trailing divider is added. The flags are the same either way, because the
        // last entry is followed by a divider in both cases.
        updateDividers(data);

        return data;
    }

    // 标记当前正在使用的皮肤
    private static void selectCurrentSkin(List<BaseItem> data) {
        // Marks at most one skin: the first SkinItem whose skin name equals the string returned by
        // the call below, after which the loop stops. It only ever sets selected to true and never
        // clears it, so it relies on each Skin being created unselected, as buildSkinList does. A
        // null or empty list is ignored.
        if (data != null && !data.isEmpty()) {
            int count = data.size();
            // The current name is fetched once for the whole scan. Because equals is called on it
            // with the skin's name as argument, a skin whose name is null simply fails to match.
            String currentSkin = skin.support.c.c.a().b();
            for (int i = 0; i < count; i++) {
                BaseItem item = data.get(i);
                if (item instanceof SkinItem) {
                    // A SkinItem whose getSkin() is null is skipped before its name is read, which
                    // avoids a NullPointerException on getSkinName().
                    if (((SkinItem) item).getSkin() != null && currentSkin.equals(((SkinItem) item).getSkin().getSkinName())) {
                        ((SkinItem) item).getSkin().setSelected(true);
                        // Stopping at the first match means a later skin with the same name stays
                        // unselected.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Builds the site directory as header rows, each followed by group rows. Every group holds
     * three SiteLink slots, and some third slots are null. Sections come in a fixed order. The
     * film-and-TV and video sections appear only when either media check on AppInfoUtil passes.
     * With them the list has 30 headers and 66 groups holding 193 links; without them, 28 headers,
     * 62 groups and 181 links. Icons are random on each build, while names, URLs and descriptions
     * are fixed.
     */
    public static List<BaseItem> buildSiteLinks(Activity activity) {
        List<BaseItem> data = new ArrayList<>();

        //第一组网址，搜索
        SiteLink header = new SiteLink();
        // A header link carries only a description, the section title. Its name, URL and icon are
        // never set.
        header.setDescription("搜索");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header));

        SiteLink site1 = new SiteLink();
        // The icon is drawn again for each link on each build, so the same site can show a
        // different icon every time the directory is opened.
        site1.setIcon(RandomContentPicker.randomIcon());
        site1.setName("Google");
        site1.setUrl("https://www.google.com.hk/");
        site1.setDescription("最大英文搜索引擎");

        SiteLink site2 = new SiteLink();
        site2.setIcon(RandomContentPicker.randomIcon());
        site2.setName("百度");
        site2.setUrl("https://www.baidu.com/");
        site2.setDescription("最大中文搜索引擎");

        SiteLink site3 = new SiteLink();
        site3.setIcon(RandomContentPicker.randomIcon());
        site3.setName("好搜");
        site3.setUrl("https://www.so.com/");
        site3.setDescription("360安全搜索引擎");

        // A GROUP row takes its three links in argument order, so the order of site1 to site3 here
        // is the order the group holds them.
        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site1, site2, site3));

        SiteLink site4 = new SiteLink();
        site4.setIcon(RandomContentPicker.randomIcon());
        site4.setName("必应");
        site4.setUrl("https://www.bing.com/");
        site4.setDescription("微软搜索引擎");

        SiteLink site5 = new SiteLink();
        site5.setIcon(RandomContentPicker.randomIcon());
        site5.setName("Yahoo");
        site5.setUrl("https://www.yahoo.com/");
        site5.setDescription("雅虎搜索");

        SiteLink site6 = new SiteLink();
        site6.setIcon(RandomContentPicker.randomIcon());
        site6.setName("有道");
        site6.setUrl("http://www.youdao.com/?keyfrom=360dh_01");
        site6.setDescription("有道搜索");

        // This is the second search group, with no header between it and the first. The divider
        // pass gives the first group a line and this one none, since the next row is a header.
        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site4, site5, site6));

        //影视
        if (AppInfoUtil.isMediaAllowed() || AppInfoUtil.isMediaAllowedByChannel()) {
            SiteLink header1 = new SiteLink();
            header1.setDescription("影视");
            // The header goes in before its groups. The divider pass relies on this order, so the
            // last group before each header ends without a line.
            data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header1));

            SiteLink site7 = new SiteLink();
            site7.setIcon(RandomContentPicker.randomIcon());
            site7.setName("电视剧");
            site7.setUrl("http://v.hao123.com/dianshi/");
            site7.setDescription("电视剧");

            SiteLink site8 = new SiteLink();
            site8.setIcon(RandomContentPicker.randomIcon());
            site8.setName("电影");
            site8.setUrl("http://v.hao123.com/dianying/");
            site8.setDescription("电影");

            SiteLink site9 = new SiteLink();
            site9.setIcon(RandomContentPicker.randomIcon());
            site9.setName("动漫");
            site9.setUrl("http://v.hao123.com/dongman/");
            site9.setDescription("动漫");

            // This is the first of two film-and-TV groups. It is followed by another group, so it
            // gets a line.
            data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site7, site8, site9));

            SiteLink site10 = new SiteLink();
            site10.setIcon(RandomContentPicker.randomIcon());
            site10.setName("综艺");
            site10.setUrl("http://v.hao123.com/zongyi/");
            site10.setDescription("综艺");

            SiteLink site11 = new SiteLink();
            site11.setIcon(RandomContentPicker.randomIcon());
            site11.setName("热映");
            site11.setUrl("http://www.hao123.com/anshuang");
            site11.setDescription("热映大片");

            SiteLink site12 = new SiteLink();
            site12.setIcon(RandomContentPicker.randomIcon());
            site12.setName("天堂");
            site12.setUrl("http://www.dytt8.net/");
            site12.setDescription("电影天堂");

            data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site10, site11, site12));

        }
        //视频
        if (AppInfoUtil.isMediaAllowed() || AppInfoUtil.isMediaAllowedByChannel()) {
            SiteLink header2 = new SiteLink();
            header2.setDescription("视频");
            data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header2));

            SiteLink site13 = new SiteLink();
            site13.setIcon(RandomContentPicker.randomIcon());
            site13.setName("优酷");
            site13.setUrl("http://www.youku.com/");
            site13.setDescription("优酷视频");

            SiteLink site14 = new SiteLink();
            site14.setIcon(RandomContentPicker.randomIcon());
            site14.setName("Youtube");
            site14.setUrl("https://www.youtube.com/");
            site14.setDescription("全宇宙最大的视频网站");

            SiteLink site15 = new SiteLink();
            site15.setIcon(RandomContentPicker.randomIcon());
            site15.setName("爱奇艺");
            site15.setUrl("http://www.iqiyi.com/");
            site15.setDescription("爱奇艺高清");

            // This is the first video group. The second follows at once, so this one gets
            // showDivider true.
            data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site13, site14, site15));

            SiteLink site16 = new SiteLink();
            site16.setIcon(RandomContentPicker.randomIcon());
            site16.setName("百度");
            site16.setUrl("http://v.baidu.com/");
            site16.setDescription("百度视频");

            SiteLink site17 = new SiteLink();
            site17.setIcon(RandomContentPicker.randomIcon());
            site17.setName("搜狐");
            site17.setUrl("http://tv.sohu.com/?txid=7b5ee622596e203d81b138d2a18facc6");
            site17.setDescription("搜狐视频");

            SiteLink site18 = new SiteLink();
            site18.setIcon(RandomContentPicker.randomIcon());
            site18.setName("龙珠");
            site18.setUrl("http://www.longzhu.com/?from=hao123");
            site18.setDescription("龙珠TV");

            // This is the last video group. The novels header comes next, so the pass sets its
            // flag to false.
            data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site16, site17, site18));
        }
        //小说
        SiteLink header3 = new SiteLink();
        header3.setDescription("小说");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header3));

        SiteLink site19 = new SiteLink();
        site19.setIcon(RandomContentPicker.randomIcon());
        site19.setName("晋江");
        site19.setUrl("http://www.jjwxc.net/");
        site19.setDescription("晋江文学");

        SiteLink site20 = new SiteLink();
        site20.setIcon(RandomContentPicker.randomIcon());
        site20.setName("言情");
        site20.setUrl("http://www.xs8.cn/");
        site20.setDescription("言情小说吧");

        SiteLink site21 = new SiteLink();
        site21.setIcon(RandomContentPicker.randomIcon());
        site21.setName("纵横");
        site21.setUrl("http://www.zongheng.com/");
        site21.setDescription("纵横中文网");

        // The novels section shows the usual two-group result: this group gets a line and the next
        // one does not.
        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site19, site20, site21));

        SiteLink site22 = new SiteLink();
        site22.setIcon(RandomContentPicker.randomIcon());
        site22.setName("起点");
        site22.setUrl("http://www.qidian.com/");
        site22.setDescription("起点中文网");

        SiteLink site23 = new SiteLink();
        site23.setIcon(RandomContentPicker.randomIcon());
        site23.setName("百度");
        site23.setUrl("http://kanshu.baidu.com/");
        site23.setDescription("百度书城");

        SiteLink site24 = new SiteLink();
        site24.setIcon(RandomContentPicker.randomIcon());
        site24.setName("排行榜");
        site24.setUrl("http://book.hao123.com/rank.html");
        site24.setDescription("小说排行榜");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site22, site23, site24));
        //音乐
        SiteLink header4 = new SiteLink();
        header4.setDescription("音乐");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header4));


        SiteLink site25 = new SiteLink();
        site25.setIcon(RandomContentPicker.randomIcon());
        site25.setName("百度");
        site25.setUrl("http://music.baidu.com/");
        site25.setDescription("百度音乐");

        SiteLink site26 = new SiteLink();
        site26.setIcon(RandomContentPicker.randomIcon());
        site26.setName("一听");
        site26.setUrl("http://www.1ting.com/");
        site26.setDescription("一听音乐");

        SiteLink site27 = new SiteLink();
        site27.setIcon(RandomContentPicker.randomIcon());
        site27.setName("酷狗");
        site27.setUrl("http://www.kugou.com/");
        site27.setDescription("酷狗音乐");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site25, site26, site27));

        SiteLink site28 = new SiteLink();
        site28.setIcon(RandomContentPicker.randomIcon());
        site28.setName("QQ");
        site28.setUrl("http://y.qq.com/");
        site28.setDescription("QQ音乐");

        SiteLink site29 = new SiteLink();
        site29.setIcon(RandomContentPicker.randomIcon());
        site29.setName("音悦台");
        site29.setUrl("http://www.yinyuetai.com/");
        site29.setDescription("音悦台高清MV");

        SiteLink site30 = new SiteLink();
        site30.setIcon(RandomContentPicker.randomIcon());
        site30.setName("虾米");
        site30.setUrl("http://www.xiami.com/");
        site30.setDescription("虾米音乐");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site28, site29, site30));

        SiteLink site31 = new SiteLink();
        site31.setIcon(RandomContentPicker.randomIcon());
        site31.setName("酷我");
        site31.setUrl("http://www.kuwo.cn/");
        site31.setDescription("酷我音乐");

        SiteLink site32 = new SiteLink();
        site32.setIcon(RandomContentPicker.randomIcon());
        site32.setName("多米");
        site32.setUrl("http://www.duomi.com/");
        site32.setDescription("多米音乐");

        SiteLink site33 = new SiteLink();
        site33.setIcon(RandomContentPicker.randomIcon());
        site33.setName("网易");
        site33.setUrl("http://music.163.com/");
        site33.setDescription("网易云音乐");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site31, site32, site33));
        //游戏
        SiteLink header5 = new SiteLink();
        header5.setDescription("游戏");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header5));

        SiteLink site34 = new SiteLink();
        site34.setIcon(RandomContentPicker.randomIcon());
        site34.setName("4399");
        site34.setUrl("http://www.4399.com/");
        site34.setDescription("4399游戏");

        SiteLink site35 = new SiteLink();
        site35.setIcon(RandomContentPicker.randomIcon());
        site35.setName("7K7K");
        site35.setUrl("http://www.7k7k.com/");
        site35.setDescription("7k7k游戏");

        SiteLink site36 = new SiteLink();
        site36.setIcon(RandomContentPicker.randomIcon());
        site36.setName("17173");
        site36.setUrl("http://www.17173.com/");
        site36.setDescription("17173游戏");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site34, site35, site36));

        SiteLink site37 = new SiteLink();
        site37.setIcon(RandomContentPicker.randomIcon());
        site37.setName("37");
        site37.setUrl("http://www.37.com/");
        site37.setDescription("37游戏");

        SiteLink site38 = new SiteLink();
        site38.setIcon(RandomContentPicker.randomIcon());
        site38.setName("小游戏");
        site38.setUrl("http://xyx.hao123.com/");
        site38.setDescription("小游戏");

        SiteLink site39 = new SiteLink();
        site39.setIcon(RandomContentPicker.randomIcon());
        site39.setName("LOL");
        site39.setUrl("http://www.hao123.com/video/lol");
        site39.setDescription("Lol直播");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site37, site38, site39));

        //购物
        SiteLink header6 = new SiteLink();
        header6.setDescription("购物");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header6));

        SiteLink site40 = new SiteLink();
        site40.setIcon(RandomContentPicker.randomIcon());
        site40.setName("淘宝");
        site40.setUrl("http://www.taobao.com/");
        site40.setDescription("淘宝网");

        SiteLink site41 = new SiteLink();
        site41.setIcon(RandomContentPicker.randomIcon());
        site41.setName("京东");
        site41.setUrl("http://union.click.jd.com/jdc?d=63u2Ij");
        site41.setDescription("京东商城");

        SiteLink site42 = new SiteLink();
        site42.setIcon(RandomContentPicker.randomIcon());
        site42.setName("天猫");
        site42.setUrl("http://s.click.taobao.com/t?e=m%3D2%26s%3DfTcelods9HYcQipKwQzePCperVdZeJvipRe%2F8jaAHcgYX8TY%2BNEwd%2FiU9Q4%2FI0hVPLNzIt%2Fz56hzjTpHnJi8xolYJcHXrm7oHqphTBx2yuJ0PVBdRFeO8L0CYBEjBf0rzjDLA5e7KuV%2BPGXoAieI2r83SSGhKw4KxZ1E2a0D6Rb5rkyytCYe0s0lCwKBCYl4Mmykr3bf4plEZdiZaEJVvcYOae24fhW0");
        site42.setDescription("天猫精选");

        // Each SiteLink is a new object. Links that share a URL with another section are still
        // separate instances.
        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site40, site41, site42));

        SiteLink site43 = new SiteLink();
        site43.setIcon(RandomContentPicker.randomIcon());
        site43.setName("特价");
        site43.setUrl("http://tejia.hao123.com/?tn=kuzhan");
        site43.setDescription("特价爆款");

        SiteLink site44 = new SiteLink();
        site44.setIcon(RandomContentPicker.randomIcon());
        site44.setName("母婴");
        site44.setUrl("http://www.hao123.com/muying?tn=kzrm");
        site44.setDescription("母婴爆款");

        SiteLink site45 = new SiteLink();
        site45.setIcon(RandomContentPicker.randomIcon());
        site45.setName("女装");
        site45.setUrl("http://lady.hao123.com/?tn=kzrm");
        site45.setDescription("女装精选");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site43, site44, site45));

        //邮箱
        SiteLink header7 = new SiteLink();
        header7.setDescription("邮箱");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header7));

        SiteLink site46 = new SiteLink();
        site46.setIcon(RandomContentPicker.randomIcon());
        site46.setName("163");
        site46.setUrl("http://mail.163.com/");
        site46.setDescription("163邮箱");

        SiteLink site47 = new SiteLink();
        site47.setIcon(RandomContentPicker.randomIcon());
        site47.setName("126");
        site47.setUrl("http://mail.126.com/");
        site47.setDescription("126邮箱");

        SiteLink site48 = new SiteLink();
        site48.setIcon(RandomContentPicker.randomIcon());
        site48.setName("阿里云");
        site48.setUrl("http://mail.aliyun.com/");
        site48.setDescription("阿里云邮箱");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site46, site47, site48));

        SiteLink site49 = new SiteLink();
        site49.setIcon(RandomContentPicker.randomIcon());
        site49.setName("新浪");
        site49.setUrl("http://mail.sina.com.cn/");
        site49.setDescription("新浪邮箱");

        SiteLink site50 = new SiteLink();
        site50.setIcon(RandomContentPicker.randomIcon());
        site50.setName("QQ");
        site50.setUrl("http://mail.qq.com/");
        site50.setDescription("QQ邮箱");

        SiteLink site51 = new SiteLink();
        site51.setIcon(RandomContentPicker.randomIcon());
        site51.setName("百度");
        site51.setUrl("http://pan.baidu.com/");
        site51.setDescription("百度网盘");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site49, site50, site51));

        //新闻
        SiteLink header8 = new SiteLink();
        header8.setDescription("新闻");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header8));

        SiteLink site52 = new SiteLink();
        site52.setIcon(RandomContentPicker.randomIcon());
        site52.setName("新浪");
        site52.setUrl("http://news.sina.com.cn/");
        site52.setDescription("新浪新闻");

        SiteLink site53 = new SiteLink();
        site53.setIcon(RandomContentPicker.randomIcon());
        site53.setName("QQ");
        site53.setUrl("http://mini.qq.com/");
        site53.setDescription("QQ新闻");

        SiteLink site54 = new SiteLink();
        site54.setIcon(RandomContentPicker.randomIcon());
        site54.setName("百度");
        site54.setUrl("http://news.baidu.com/");
        site54.setDescription("百度新闻");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site52, site53, site54));

        SiteLink site55 = new SiteLink();
        site55.setIcon(RandomContentPicker.randomIcon());
        site55.setName("央视");
        site55.setUrl("http://www.cntv.cn/");
        site55.setDescription("央视网");

        SiteLink site56 = new SiteLink();
        site56.setIcon(RandomContentPicker.randomIcon());
        site56.setName("凤凰");
        site56.setUrl("http://news.ifeng.com/");
        site56.setDescription("凤凰新闻");

        SiteLink site57 = new SiteLink();
        site57.setIcon(RandomContentPicker.randomIcon());
        site57.setName("早报");
        site57.setUrl("http://www.zaobao.com/");
        site57.setDescription("联合早报");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site55, site56, site57));

        //军事
        SiteLink header9 = new SiteLink();
        header9.setDescription("军事");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header9));

        SiteLink site58 = new SiteLink();
        site58.setIcon(RandomContentPicker.randomIcon());
        site58.setName("中华");
        site58.setUrl("http://military.china.com/zh_cn/");
        site58.setDescription("中华军事");

        SiteLink site59 = new SiteLink();
        site59.setIcon(RandomContentPicker.randomIcon());
        site59.setName("凤凰");
        site59.setUrl("http://v.ifeng.com/mil/");
        site59.setDescription("凤凰军事");

        SiteLink site60 = new SiteLink();
        site60.setIcon(RandomContentPicker.randomIcon());
        site60.setName("铁血");
        site60.setUrl("http://www.tiexue.net/?hao123");
        site60.setDescription("铁血军事");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site58, site59, site60));

        SiteLink site61 = new SiteLink();
        site61.setIcon(RandomContentPicker.randomIcon());
        site61.setName("米尔");
        site61.setUrl("http://www.miercn.com/");
        site61.setDescription("米尔军事");

        SiteLink site62 = new SiteLink();
        site62.setIcon(RandomContentPicker.randomIcon());
        site62.setName("复兴");
        site62.setUrl("http://www.fxingw.com/");
        site62.setDescription("复兴军事");

        SiteLink site63 = new SiteLink();
        site63.setIcon(RandomContentPicker.randomIcon());
        site63.setName("腾讯");
        site63.setUrl("http://mil.qq.com/mil_index.htm");
        site63.setDescription("腾讯军事");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site61, site62, site63));

        SiteLink site64 = new SiteLink();
        site64.setIcon(RandomContentPicker.randomIcon());
        site64.setName("环球");
        site64.setUrl("http://www.xinjunshi.com/");
        site64.setDescription("环球新军事");

        SiteLink site65 = new SiteLink();
        site65.setIcon(RandomContentPicker.randomIcon());
        site65.setName("头条");
        site65.setUrl("http://www.top81.com.cn/?hao123");
        site65.setDescription("军事头条");

        // The third slot is null here, so a group row must handle an empty slot. The same two-link
        // pattern closes the finance, car, bank and sale sections, and it accounts for the five
        // links missing from 66 full groups.
        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site64, site65, null));

        //体育
        SiteLink header10 = new SiteLink();
        header10.setDescription("体育");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header10));

        SiteLink site66 = new SiteLink();
        site66.setIcon(RandomContentPicker.randomIcon());
        site66.setName("新浪");
        site66.setUrl("http://sports.sina.com.cn/");
        site66.setDescription("新浪体育");

        SiteLink site67 = new SiteLink();
        site67.setIcon(RandomContentPicker.randomIcon());
        site67.setName("搜狐体");
        site67.setUrl("http://sports.sohu.com/");
        site67.setDescription("搜狐体育");

        SiteLink site68 = new SiteLink();
        site68.setIcon(RandomContentPicker.randomIcon());
        site68.setName("央视");
        site68.setUrl("http://sports.cntv.cn/");
        site68.setDescription("CCTV5");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site66, site67, site68));

        SiteLink site69 = new SiteLink();
        site69.setIcon(RandomContentPicker.randomIcon());
        site69.setName("虎扑");
        site69.setUrl("http://www.hupu.com/");
        site69.setDescription("虎扑体育");

        SiteLink site70 = new SiteLink();
        site70.setIcon(RandomContentPicker.randomIcon());
        site70.setName("直播");
        site70.setUrl("http://live.hao123.com/sports/");
        site70.setDescription("体育直播");

        SiteLink site71 = new SiteLink();
        site71.setIcon(RandomContentPicker.randomIcon());
        site71.setName("NBA");
        site71.setUrl("http://www.hao123.com/zt/juzisports");
        site71.setDescription("NBA季后赛");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site69, site70, site71));

        //财经
        SiteLink header11 = new SiteLink();
        header11.setDescription("财经");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header11));

        SiteLink site72 = new SiteLink();
        site72.setIcon(RandomContentPicker.randomIcon());
        site72.setName("东方");
        site72.setUrl("http://www.eastmoney.com/");
        site72.setDescription("东方财富");

        SiteLink site73 = new SiteLink();
        site73.setIcon(RandomContentPicker.randomIcon());
        site73.setName("精选");
        site73.setUrl("http://8.hao123.com/");
        site73.setDescription("精选理财");

        SiteLink site74 = new SiteLink();
        site74.setIcon(RandomContentPicker.randomIcon());
        site74.setName("股吧");
        site74.setUrl("http://guba.eastmoney.com/");
        site74.setDescription("股吧");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site72, site73, site74));

        SiteLink site75 = new SiteLink();
        site75.setIcon(RandomContentPicker.randomIcon());
        site75.setName("和讯");
        site75.setUrl("http://www.hexun.com/");
        site75.setDescription("和讯网");

        SiteLink site76 = new SiteLink();
        site76.setIcon(RandomContentPicker.randomIcon());
        site76.setName("金融界");
        site76.setUrl("http://www.jrj.com.cn/");
        site76.setDescription("金融界");

        SiteLink site77 = new SiteLink();
        site77.setIcon(RandomContentPicker.randomIcon());
        site77.setName("中金");
        site77.setUrl("http://www.cnfol.com/");
        site77.setDescription("中金在线");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site75, site76, site77));

        SiteLink site78 = new SiteLink();
        site78.setIcon(RandomContentPicker.randomIcon());
        site78.setName("第一财经");
        site78.setUrl("http://www.yicai.com/");
        site78.setDescription("第一财经");

        SiteLink site79 = new SiteLink();
        site79.setIcon(RandomContentPicker.randomIcon());
        site79.setName("易通贷");
        site79.setUrl("http://www.etongdai.com/");
        site79.setDescription("易通贷理财");

        // This is the two-link group that ends the finance section. The online-games header
        // follows, so the pass gives it false.
        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site78, site79, null));

        //网游
        SiteLink header12 = new SiteLink();
        header12.setDescription("网游");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header12));

        SiteLink site80 = new SiteLink();
        site80.setIcon(RandomContentPicker.randomIcon());
        site80.setName("赵子龙");
        site80.setUrl("http://zt2.a.he2d.com/nb1f26/156/?v=1");
        site80.setDescription("武神赵子龙");

        SiteLink site81 = new SiteLink();
        site81.setIcon(RandomContentPicker.randomIcon());
        site81.setName("魔兽");
        site81.setUrl("http://game.hao123.com/zt/te5wow");
        site81.setDescription("魔兽世界");

        SiteLink site82 = new SiteLink();
        site82.setIcon(RandomContentPicker.randomIcon());
        site82.setName("西游");
        site82.setUrl("http://game.hao123.com/zt/mhxy2");
        site82.setDescription("梦幻西游");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site80, site81, site82));

        SiteLink site83 = new SiteLink();
        site83.setIcon(RandomContentPicker.randomIcon());
        site83.setName("明月刀");
        site83.setUrl("http://www.hao123.com/zt/wuxia");
        site83.setDescription("天涯明月刀");

        SiteLink site84 = new SiteLink();
        site84.setIcon(RandomContentPicker.randomIcon());
        site84.setName("冒险岛");
        site84.setUrl("http://game.hao123.com/zt/183mxd2");
        site84.setDescription("冒险岛2");

        SiteLink site85 = new SiteLink();
        site85.setIcon(RandomContentPicker.randomIcon());
        site85.setName("300");
        site85.setUrl("http://game.hao123.com/zt/mhxy2");
        site85.setDescription("300英雄");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site83, site84, site85));

        //汽车
        SiteLink header13 = new SiteLink();
        header13.setDescription("汽车");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header13));

        SiteLink site86 = new SiteLink();
        site86.setIcon(RandomContentPicker.randomIcon());
        site86.setName("汽车之家");
        site86.setUrl("http://www.autohome.com.cn/");
        site86.setDescription("汽车之家");

        SiteLink site87 = new SiteLink();
        site87.setIcon(RandomContentPicker.randomIcon());
        site87.setName("易车");
        site87.setUrl("http://www.bitauto.com/");
        site87.setDescription("易车网");

        SiteLink site88 = new SiteLink();
        site88.setIcon(RandomContentPicker.randomIcon());
        site88.setName("太平洋");
        site88.setUrl("http://www.pcauto.com.cn/");
        site88.setDescription("太平洋汽车");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site86, site87, site88));

        SiteLink site89 = new SiteLink();
        site89.setIcon(RandomContentPicker.randomIcon());
        site89.setName("大全");
        site89.setUrl("http://www.hao123.com/auto");
        site89.setDescription("汽车大全");

        SiteLink site90 = new SiteLink();
        site90.setIcon(RandomContentPicker.randomIcon());
        site90.setName("优信");
        site90.setUrl("http://www.xin.com/");
        site90.setDescription("优信二手车");

        SiteLink site91 = new SiteLink();
        site91.setIcon(RandomContentPicker.randomIcon());
        site91.setName("新浪");
        site91.setUrl("http://auto.sina.com.cn/");
        site91.setDescription("新浪汽车");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site89, site90, site91));

        SiteLink site92 = new SiteLink();
        site92.setIcon(RandomContentPicker.randomIcon());
        site92.setName("精选");
        site92.setUrl("http://che.hao123.com/?tn=kuzhan");
        site92.setDescription("精选二手车");

        SiteLink site93 = new SiteLink();
        site93.setIcon(RandomContentPicker.randomIcon());
        site93.setName("人人车");
        site93.setUrl("https://www.renrenche.com/");
        site93.setDescription("人人车");

        // This is the two-link group at the end of the car section. It is followed by the bank
        // header.
        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site92, site93, null));

        //银行
        SiteLink header14 = new SiteLink();
        header14.setDescription("银行");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header14));

        SiteLink site94 = new SiteLink();
        site94.setIcon(RandomContentPicker.randomIcon());
        site94.setName("工商");
        site94.setUrl("http://www.icbc.com.cn/");
        site94.setDescription("工商银行");

        SiteLink site95 = new SiteLink();
        site95.setIcon(RandomContentPicker.randomIcon());
        site95.setName("建设");
        site95.setUrl("http://www.ccb.com/");
        site95.setDescription("建设银行");

        SiteLink site96 = new SiteLink();
        site96.setIcon(RandomContentPicker.randomIcon());
        site96.setName("农业");
        site96.setUrl("http://www.abchina.com/");
        site96.setDescription("农业银行");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site94, site95, site96));

        SiteLink site97 = new SiteLink();
        site97.setIcon(RandomContentPicker.randomIcon());
        site97.setName("中国");
        site97.setUrl("http://www.boc.cn/");
        site97.setDescription("中国银行");

        SiteLink site98 = new SiteLink();
        site98.setIcon(RandomContentPicker.randomIcon());
        site98.setName("交通");
        site98.setUrl("http://www.bankcomm.com/");
        site98.setDescription("交通银行");

        SiteLink site99 = new SiteLink();
        site99.setIcon(RandomContentPicker.randomIcon());
        site99.setName("招商");
        site99.setUrl("http://www.cmbchina.com/");
        site99.setDescription("招商银行");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site97, site98, site99));


        SiteLink site100 = new SiteLink();
        site100.setIcon(RandomContentPicker.randomIcon());
        site100.setName("百度钱包");
        site100.setUrl("http://qianbao.baidu.com/hd/sdfanxian?jhchannel=hao123");
        site100.setDescription("百度钱包返现");

        SiteLink site101 = new SiteLink();
        site101.setIcon(RandomContentPicker.randomIcon());
        site101.setName("支付宝");
        site101.setUrl("https://www.alipay.com/");
        site101.setDescription("支付宝");

        // This is the last bank group with two links. The mall header comes next, so its divider
        // flag is false.
        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site100, site101, null));

        //商城
        SiteLink header15 = new SiteLink();
        header15.setDescription("商城");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header15));

        SiteLink site102 = new SiteLink();
        site102.setIcon(RandomContentPicker.randomIcon());
        site102.setName("天猫");
        site102.setUrl("http://s.click.taobao.com/");
        site102.setDescription("天猫");

        SiteLink site103 = new SiteLink();
        site103.setIcon(RandomContentPicker.randomIcon());
        site103.setName("唯品会");
        site103.setUrl("http://www.hao123.com/link/v2/?key=aHR0cDovL2NsaWNrLnVuaW9uLnZpcC5jb20vcmVkaXJlY3QucGhwP2NvZGU9YW81a1Y1eA%3D%3D");
        site103.setDescription("唯品会");

        SiteLink site104 = new SiteLink();
        site104.setIcon(RandomContentPicker.randomIcon());
        site104.setName("母婴");
        site104.setUrl("http://www.gome.com.cn/?cmpid=dh_hao123_sc");
        site104.setDescription("母婴爆款");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site102, site103, site104));

        SiteLink site105 = new SiteLink();
        site105.setIcon(RandomContentPicker.randomIcon());
        site105.setName("手机");
        site105.setUrl("http://shouji.hao123.com/mobile?tn=kuzhan");
        site105.setDescription("手机特惠");

        SiteLink site106 = new SiteLink();
        site106.setIcon(RandomContentPicker.randomIcon());
        site106.setName("特价");
        site106.setUrl("http://tejia.hao123.com/?tn=kuzhan");
        site106.setDescription("特价商城");

        SiteLink site107 = new SiteLink();
        site107.setIcon(RandomContentPicker.randomIcon());
        site107.setName("国美");
        site107.setUrl("http://www.gome.com.cn/?cmpid=dh_hao123_sc");
        site107.setDescription("国美在线");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site105, site106, site107));

        //特卖
        SiteLink header16 = new SiteLink();
        header16.setDescription("特卖");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header16));

        SiteLink site108 = new SiteLink();
        site108.setIcon(RandomContentPicker.randomIcon());
        site108.setName("好药");
        site108.setUrl("http://www.360haoyao.com/?tracker_u=360_kztm");
        site108.setDescription("好药网");

        SiteLink site109 = new SiteLink();
        site109.setIcon(RandomContentPicker.randomIcon());
        site109.setName("蜜芽");
        site109.setUrl("http://www.mia.com/");
        site109.setDescription("蜜芽网");

        SiteLink site110 = new SiteLink();
        site110.setIcon(RandomContentPicker.randomIcon());
        site110.setName("网易");
        site110.setUrl("http://www.kaola.com/");
        site110.setDescription("网易考拉");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site108, site109, site110));

        SiteLink site111 = new SiteLink();
        site111.setIcon(RandomContentPicker.randomIcon());
        site111.setName("洋码头");
        site111.setUrl("http://www.ymatou.com/");
        site111.setDescription("洋码头");

        SiteLink site112 = new SiteLink();
        site112.setIcon(RandomContentPicker.randomIcon());
        site112.setName("海淘");
        site112.setUrl("http://gouwu.360.cn/haitao/");
        site112.setDescription("上网海淘");

        // This group ends the sale section. It is the fifth and last group in the directory with a
        // null third slot.
        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site111, site112, null));

        //交友
        SiteLink header17 = new SiteLink();
        header17.setDescription("交友");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header17));

        SiteLink site113 = new SiteLink();
        site113.setIcon(RandomContentPicker.randomIcon());
        site113.setName("佳缘网");
        site113.setUrl("http://www.jiayuan.com/st/?id=%201339283&url=http://reg.jiayuan.com/landing_page_new.php");
        site113.setDescription("世纪佳缘网");

        SiteLink site114 = new SiteLink();
        site114.setIcon(RandomContentPicker.randomIcon());
        site114.setName("珍爱");
        site114.setUrl("http://www.zhenai.com/901181.html");
        site114.setDescription("珍爱婚恋网");

        SiteLink site115 = new SiteLink();
        site115.setIcon(RandomContentPicker.randomIcon());
        site115.setName("百合");
        site115.setUrl("http://www.baihe.com/betatest/betatest_newlandpage.html?policy=1&Channel=hao360-k&Code=140011-b");
        site115.setDescription("百合交友网");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site113, site114, site115));

        SiteLink site116 = new SiteLink();
        site116.setIcon(RandomContentPicker.randomIcon());
        site116.setName("非诚");
        site116.setUrl("http://fcwr.jstv.com/");
        site116.setDescription("非诚勿扰");

        SiteLink site117 = new SiteLink();
        site117.setIcon(RandomContentPicker.randomIcon());
        site117.setName("六间房");
        site117.setUrl("http://www.6.cn/?src=z9weij1031");
        site117.setDescription("六间房交友");

        SiteLink site118 = new SiteLink();
        site118.setIcon(RandomContentPicker.randomIcon());
        site118.setName("约会");
        site118.setUrl("http://ent.hunantv.com/v/hunantv/yh/index.html");
        site118.setDescription("我们约会吧");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site116, site117, site118));

        //社区
        SiteLink header18 = new SiteLink();
        header18.setDescription("社区");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header18));

        SiteLink site119 = new SiteLink();
        site119.setIcon(RandomContentPicker.randomIcon());
        site119.setName("开心");
        site119.setUrl("http://www.kaixin001.com/");
        site119.setDescription("开心网");

        SiteLink site120 = new SiteLink();
        site120.setIcon(RandomContentPicker.randomIcon());
        site120.setName("QQ空间");
        site120.setUrl("http://qzone.qq.com/");
        site120.setDescription("QQ空间");

        SiteLink site121 = new SiteLink();
        site121.setIcon(RandomContentPicker.randomIcon());
        site121.setName("天涯");
        site121.setUrl("http://www.tianya.cn/");
        site121.setDescription("天涯");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site119, site120, site121));

        SiteLink site122 = new SiteLink();
        site122.setIcon(RandomContentPicker.randomIcon());
        site122.setName("猫扑");
        site122.setUrl("http://dzh.mop.com/");
        site122.setDescription("猫扑");

        SiteLink site123 = new SiteLink();
        site123.setIcon(RandomContentPicker.randomIcon());
        site123.setName("微博");
        site123.setUrl("http://weibo.com/?c=spr_web_360_hao360_weibo_t002");
        site123.setDescription("新浪微博");

        SiteLink site124 = new SiteLink();
        site124.setIcon(RandomContentPicker.randomIcon());
        site124.setName("人人");
        site124.setUrl("http://www.renren.com/");
        site124.setDescription("人人网");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site122, site123, site124));

        //生活
        SiteLink header19 = new SiteLink();
        header19.setDescription("生活");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header19));

        SiteLink site125 = new SiteLink();
        site125.setIcon(RandomContentPicker.randomIcon());
        site125.setName("58");
        site125.setUrl("http://jump.luna.58.com/s?spm=b-31580022738699-me-f-862&ch=shkz");
        site125.setDescription("58同城");

        SiteLink site126 = new SiteLink();
        site126.setIcon(RandomContentPicker.randomIcon());
        site126.setName("赶集");
        site126.setUrl("http://www.ganji.com/huangye/?autot=1&ca_name=hao123_hao123_042_quanguoshouye&ca_s=tg_hao123&ca_n=002_shku&ca_i=ad");
        site126.setDescription("赶集网");

        SiteLink site127 = new SiteLink();
        site127.setIcon(RandomContentPicker.randomIcon());
        site127.setName("搜房网");
        site127.setUrl("http://www.fang.com/");
        site127.setDescription("搜房网");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site125, site126, site127));

        SiteLink site128 = new SiteLink();
        site128.setIcon(RandomContentPicker.randomIcon());
        site128.setName("百姓网");
        site128.setUrl("http://www.baixing.com/");
        site128.setDescription("百姓网");

        SiteLink site129 = new SiteLink();
        site129.setIcon(RandomContentPicker.randomIcon());
        site129.setName("房多多");
        site129.setUrl("http://www.fangdd.com/?utm_source=360&utm_medium=navigaion&utm_content=kuzhan");
        site129.setDescription("房多多");

        SiteLink site130 = new SiteLink();
        site130.setIcon(RandomContentPicker.randomIcon());
        site130.setName("安居客");
        site130.setUrl("http://www.anjuke.com/sale/?pi=navi-360-kz");
        site130.setDescription("安居客房产");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site128, site129, site130));
        //健康
        SiteLink header20 = new SiteLink();
        header20.setDescription("健康");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header20));

        SiteLink site131 = new SiteLink();
        site131.setIcon(RandomContentPicker.randomIcon());
        site131.setName("百度");
        site131.setUrl("http://yi.baidu.com/pc");
        site131.setDescription("百度医生");

        SiteLink site132 = new SiteLink();
        site132.setIcon(RandomContentPicker.randomIcon());
        site132.setName("39");
        site132.setUrl("http://www.39.net/");
        site132.setDescription("39健康");

        SiteLink site133 = new SiteLink();
        site133.setIcon(RandomContentPicker.randomIcon());
        site133.setName("新浪");
        site133.setUrl("http://health.sina.com.cn/");
        site133.setDescription("养生保健");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site131, site132, site133));

        SiteLink site134 = new SiteLink();
        site134.setIcon(RandomContentPicker.randomIcon());
        site134.setName("养生堂");
        site134.setUrl("http://www.39yst.com/");
        site134.setDescription("三九养生堂");

        SiteLink site135 = new SiteLink();
        site135.setIcon(RandomContentPicker.randomIcon());
        site135.setName("健康");
        site135.setUrl("http://life.hao123.com/zixun");
        site135.setDescription("健康百科");

        SiteLink site136 = new SiteLink();
        site136.setIcon(RandomContentPicker.randomIcon());
        site136.setName("好大夫");
        site136.setUrl("http://www.haodf.com/");
        site136.setDescription("好大夫在线");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site134, site135, site136));

        //彩票
        SiteLink header21 = new SiteLink();
        header21.setDescription("彩票");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header21));

        SiteLink site137 = new SiteLink();
        site137.setIcon(RandomContentPicker.randomIcon());
        site137.setName("360");
        site137.setUrl("http://cp.360.cn/?nav&r_a=ryYr2m");
        site137.setDescription("360彩票");

        SiteLink site138 = new SiteLink();
        site138.setIcon(RandomContentPicker.randomIcon());
        site138.setName("双色球");
        site138.setUrl("http://cp.360.cn/ssq/?agent=700011");
        site138.setDescription("双色球");

        SiteLink site139 = new SiteLink();
        site139.setIcon(RandomContentPicker.randomIcon());
        site139.setName("NBA");
        site139.setUrl("http://cp.360.cn/crazyjclq?agent=700011");
        site139.setDescription("竞猜NBA");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site137, site138, site139));

        SiteLink site140 = new SiteLink();
        site140.setIcon(RandomContentPicker.randomIcon());
        site140.setName("图表");
        site140.setUrl("http://chart.cp.360.cn/zst/ssq/?agent=700011");
        site140.setDescription("分析图表");

        SiteLink site141 = new SiteLink();
        site141.setIcon(RandomContentPicker.randomIcon());
        site141.setName("大乐透");
        site141.setUrl("http://cp.360.cn/slt/?agent=700011");
        site141.setDescription("大乐透");

        SiteLink site142 = new SiteLink();
        site142.setIcon(RandomContentPicker.randomIcon());
        site142.setName("福彩");
        site142.setUrl("http://cp.360.cn/sd/?agent=700011");
        site142.setDescription("福彩3D");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site140, site141, site142));

        //旅游
        SiteLink header22 = new SiteLink();
        header22.setDescription("旅游");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header22));

        SiteLink site143 = new SiteLink();
        site143.setIcon(RandomContentPicker.randomIcon());
        site143.setName("携程");
        site143.setUrl("http://u.ctrip.com/union/CtripRedirect.aspx?TypeID=2&Allianceid=10059&sid=233603&OUID=&jumpUrl=http://www.ctrip.com/");
        site143.setDescription("携程旅游网");

        SiteLink site144 = new SiteLink();
        site144.setIcon(RandomContentPicker.randomIcon());
        site144.setName("去哪儿");
        site144.setUrl("http://www.qunar.com/?ex_track=auto_4e23aea8");
        site144.setDescription("去哪儿机票");

        SiteLink site145 = new SiteLink();
        site145.setIcon(RandomContentPicker.randomIcon());
        site145.setName("途牛");
        site145.setUrl("http://www.tuniu.com/?p=1592&cmpid=mkt_08004801&utm_campaign=daohang&utm_source=hao.360.cn&utm_medium=referral");
        site145.setDescription("途牛网");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site143, site144, site145));

        SiteLink site146 = new SiteLink();
        site146.setIcon(RandomContentPicker.randomIcon());
        site146.setName("同城");
        site146.setUrl("http://www.ly.com/?refid=16516372&qdid=46203|1|16516372|929f62");
        site146.setDescription("同城旅游网");

        SiteLink site147 = new SiteLink();
        site147.setIcon(RandomContentPicker.randomIcon());
        site147.setName("艺龙");
        site147.setUrl("http://www.elong.com/?banid=360ku");
        site147.setDescription("艺龙订酒店");

        SiteLink site148 = new SiteLink();
        site148.setIcon(RandomContentPicker.randomIcon());
        site148.setName("驴妈妈");
        site148.setUrl("http://www.lvmama.com/?losc=032684&tele=603&cm_mmc=360-_-cpc-_-daohang-_-kuzhan&utm_source=360&utm_medium=daohang&utm_campaign=kuzhan");
        site148.setDescription("驴妈妈");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site146, site147, site148));
        //女性
        SiteLink header23 = new SiteLink();
        header23.setDescription("女性");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header23));

        SiteLink site149 = new SiteLink();
        site149.setIcon(RandomContentPicker.randomIcon());
        site149.setName("新浪");
        site149.setUrl("http://eladies.sina.com.cn/");
        site149.setDescription("新浪女性");

        SiteLink site150 = new SiteLink();
        site150.setIcon(RandomContentPicker.randomIcon());
        site150.setName("嘉人网");
        site150.setUrl("http://www.mcchina.com/");
        site150.setDescription("嘉人网");

        SiteLink site151 = new SiteLink();
        site151.setIcon(RandomContentPicker.randomIcon());
        site151.setName("爱秀美");
        site151.setUrl("http://www.ixiumei.com/");
        site151.setDescription("爱秀美");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site149, site150, site151));

        SiteLink site152 = new SiteLink();
        site152.setIcon(RandomContentPicker.randomIcon());
        site152.setName("女人");
        site152.setUrl("http://www.piaoliang.com/?360sy");
        site152.setDescription("漂亮女人");

        SiteLink site153 = new SiteLink();
        site153.setIcon(RandomContentPicker.randomIcon());
        site153.setName("ELLE");
        site153.setUrl("http://www.ellechina.com/");
        site153.setDescription("ELLE中国");

        SiteLink site154 = new SiteLink();
        site154.setIcon(RandomContentPicker.randomIcon());
        site154.setName("娱乐圈");
        site154.setUrl("http://yule.360.cn/");
        site154.setDescription("娱乐圈");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site152, site153, site154));

        //招聘
        SiteLink header24 = new SiteLink();
        header24.setDescription("招聘");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header24));

        SiteLink site155 = new SiteLink();
        site155.setIcon(RandomContentPicker.randomIcon());
        site155.setName("51Job");
        site155.setUrl("http://trace.51job.com/trace.php?adsnum=232019&ajp=aHR0cDovL3d3dy41MWpvYi5jb20=&k=09876e719c3a33a621bdadb7d5e26f5e");
        site155.setDescription("前程无忧");

        SiteLink site156 = new SiteLink();
        site156.setIcon(RandomContentPicker.randomIcon());
        site156.setName("智联");
        site156.setUrl("http://cnt.zhaopin.com/Market/whole_counter.jsp?sid=121111369&site=qihukuzhan&url=http://www.zhaopin.com");
        site156.setDescription("智联招聘");

        SiteLink site157 = new SiteLink();
        site157.setIcon(RandomContentPicker.randomIcon());
        site157.setName("赶集");
        site157.setUrl("http://www.ganji.com/zhaopin/?ca_name=dh_hao360_013_zpku&ca_s=tg_360&ca_n=003_zpku&ca_i=ad&autot=1");
        site157.setDescription("赶集招聘");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site155, site156, site157));

        SiteLink site158 = new SiteLink();
        site158.setIcon(RandomContentPicker.randomIcon());
        site158.setName("大街招");
        site158.setUrl("http://job.dajie.com/");
        site158.setDescription("大街招聘网");

        SiteLink site159 = new SiteLink();
        site159.setIcon(RandomContentPicker.randomIcon());
        site159.setName("猎聘网");
        site159.setUrl("http://www.liepin.com/abtest/36/");
        site159.setDescription("猎聘网高薪");

        SiteLink site160 = new SiteLink();
        site160.setIcon(RandomContentPicker.randomIcon());
        site160.setName("58");
        site160.setUrl("http://jump.luna.58.com/s?spm=b-31580022738699-pe-f-829&ch=hao360_108");
        site160.setDescription("58同城招聘");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site158, site159, site160));
        //电脑
        SiteLink header25 = new SiteLink();
        header25.setDescription("电脑");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header25));

        SiteLink site161 = new SiteLink();
        site161.setIcon(RandomContentPicker.randomIcon());
        site161.setName("中关村");
        site161.setUrl("http://www.zol.com.cn/");
        site161.setDescription("中关村在线");

        SiteLink site162 = new SiteLink();
        site162.setIcon(RandomContentPicker.randomIcon());
        site162.setName("天极网");
        site162.setUrl("http://www.yesky.com/");
        site162.setDescription("天极网");

        SiteLink site163 = new SiteLink();
        site163.setIcon(RandomContentPicker.randomIcon());
        site163.setName("太平洋");
        site163.setUrl("http://www.pconline.com.cn/?ad=6348");
        site163.setDescription("太平洋电脑");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site161, site162, site163));

        SiteLink site164 = new SiteLink();
        site164.setIcon(RandomContentPicker.randomIcon());
        site164.setName("苹果");
        site164.setUrl("http://www.apple.com/cn/");
        site164.setDescription("苹果官网");

        SiteLink site165 = new SiteLink();
        site165.setIcon(RandomContentPicker.randomIcon());
        site165.setName("华硕");
        site165.setUrl("http://www.asus.com.cn/");
        site165.setDescription("华硕官网");

        SiteLink site166 = new SiteLink();
        site166.setIcon(RandomContentPicker.randomIcon());
        site166.setName("硬件");
        site166.setUrl("http://mall.360.com/?utm_source=360gengming_360daohang_kuzhan_wenzilian&utm_medium=inside");
        site166.setDescription("智能硬件");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site164, site165, site166));

        //手机
        SiteLink header26 = new SiteLink();
        header26.setDescription("手机");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header26));

        SiteLink site167 = new SiteLink();
        site167.setIcon(RandomContentPicker.randomIcon());
        site167.setName("中关村");
        site167.setUrl("http://mobile.zol.com.cn/");
        site167.setDescription("中关村手机");

        SiteLink site168 = new SiteLink();
        site168.setIcon(RandomContentPicker.randomIcon());
        site168.setName("太平洋");
        site168.setUrl("http://mobile.pconline.com.cn/");
        site168.setDescription("太平洋手机");

        SiteLink site169 = new SiteLink();
        site169.setIcon(RandomContentPicker.randomIcon());
        site169.setName("91");
        site169.setUrl("http://zs.91.com/co/bd/");
        site169.setDescription("91助手");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site167, site168, site169));

        SiteLink site170 = new SiteLink();
        site170.setIcon(RandomContentPicker.randomIcon());
        site170.setName("乐视");
        site170.setUrl("http://www.lemall.com/phone.html?cps_id=jz_hao123_shoujikuzhan_sj");
        site170.setDescription("乐视手机");

        SiteLink site171 = new SiteLink();
        site171.setIcon(RandomContentPicker.randomIcon());
        site171.setName("IT");
        site171.setUrl("http://www.ithome.com/");
        site171.setDescription("IT之家");

        SiteLink site172 = new SiteLink();
        site172.setIcon(RandomContentPicker.randomIcon());
        site172.setName("zealer");
        site172.setUrl("http://www.zealer.com/");
        site172.setDescription("zealer评测");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site170, site171, site172));
        //手游
        SiteLink header27 = new SiteLink();
        header27.setDescription("手游");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header27));

        SiteLink site173 = new SiteLink();
        site173.setIcon(RandomContentPicker.randomIcon());
        site173.setName("消消乐");
        site173.setUrl("http://u.360.cn/kxxxl/?src=ny_pcdh_sykz");
        site173.setDescription("开心消消乐");

        SiteLink site174 = new SiteLink();
        site174.setIcon(RandomContentPicker.randomIcon());
        site174.setName("MT");
        site174.setUrl("http://u.360.cn/wjmt3/?src=ny_pcdh_sykz");
        site174.setDescription("我叫MT3");

        SiteLink site175 = new SiteLink();
        site175.setIcon(RandomContentPicker.randomIcon());
        site175.setName("皇室");
        site175.setUrl("http://u.360.cn/blcthszz/?src=ny_pcdh_sykz");
        site175.setDescription("皇室战争");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site173, site174, site175));

        SiteLink site176 = new SiteLink();
        site176.setIcon(RandomContentPicker.randomIcon());
        site176.setName("圣域");
        site176.setUrl("http://u.360.cn/smsy/?src=ny_pcdh_sykz");
        site176.setDescription("神魔圣域");

        SiteLink site177 = new SiteLink();
        site177.setIcon(RandomContentPicker.randomIcon());
        site177.setName("教师");
        site177.setUrl("http://u.360.cn/jtjs/?src=ny_pcdh_sykz");
        site177.setDescription("家庭教师");

        SiteLink site178 = new SiteLink();
        site178.setIcon(RandomContentPicker.randomIcon());
        site178.setName("合金");
        site178.setUrl("http://u.360.cn/hjdtol/?src=ny_pcdh_sykz");
        site178.setDescription("合金弹头");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site176, site177, site178));
        //酷站
        SiteLink header28 = new SiteLink();
        header28.setDescription("酷站");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header28));

        SiteLink site179 = new SiteLink();
        site179.setIcon(RandomContentPicker.randomIcon());
        site179.setName("翻译");
        site179.setUrl("http://www.hao123.com/zxfy");
        site179.setDescription("在线翻译");

        SiteLink site180 = new SiteLink();
        site180.setIcon(RandomContentPicker.randomIcon());
        site180.setName("糗事");
        site180.setUrl("http://www.qiushibaike.com/");
        site180.setDescription("糗事百科");

        SiteLink site181 = new SiteLink();
        site181.setIcon(RandomContentPicker.randomIcon());
        site181.setName("下厨房");
        site181.setUrl("http://www.xiachufang.com/");
        site181.setDescription("下厨房");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site179, site180, site181));

        SiteLink site182 = new SiteLink();
        site182.setIcon(RandomContentPicker.randomIcon());
        site182.setName("豆瓣");
        site182.setUrl("https://www.douban.com/");
        site182.setDescription("豆瓣");

        SiteLink site183 = new SiteLink();
        site183.setIcon(RandomContentPicker.randomIcon());
        site183.setName("趣事");
        site183.setUrl("http://www.hao123.com/qiwenqushi");
        site183.setDescription("奇闻趣事");

        SiteLink site184 = new SiteLink();
        site184.setIcon(RandomContentPicker.randomIcon());
        site184.setName("美图");
        site184.setUrl("http://huaban.com/");
        site184.setDescription("养眼美图");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site182, site183, site184));

        SiteLink site185 = new SiteLink();
        site185.setIcon(RandomContentPicker.randomIcon());
        site185.setName("网易");
        site185.setUrl("http://open.163.com/");
        site185.setDescription("网易公开课");

        SiteLink site186 = new SiteLink();
        site186.setIcon(RandomContentPicker.randomIcon());
        site186.setName("好看");
        site186.setUrl("http://haokan.baidu.com/school");
        site186.setDescription("好看学院");

        SiteLink site187 = new SiteLink();
        site187.setIcon(RandomContentPicker.randomIcon());
        site187.setName("知乎");
        site187.setUrl("http://www.zhihu.com/");
        site187.setDescription("知乎");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site185, site186, site187));

        //查询
        SiteLink header30 = new SiteLink();
        header30.setDescription("查询");
        data.add(new SiteHeaderItem(activity, SiteTypes.HEADER, header30));

        SiteLink site188 = new SiteLink();
        site188.setIcon(RandomContentPicker.randomIcon());
        site188.setName("火车票");
        site188.setUrl("http://go.360.cn/train");
        site188.setDescription("火车票");

        SiteLink site189 = new SiteLink();
        site189.setIcon(RandomContentPicker.randomIcon());
        site189.setName("机票");
        site189.setUrl("http://go.360.cn/flight");
        site189.setDescription("机票查询");

        SiteLink site190 = new SiteLink();
        site190.setIcon(RandomContentPicker.randomIcon());
        site190.setName("快递");
        site190.setUrl("http://www.so.com/s?ie=utf-8&src=hao_search&shb=1&q=%E5%BF%AB%E9%80%92%E6%9F%A5%E8%AF%A2");
        site190.setDescription("快递查询");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site188, site189, site190));

        SiteLink site191 = new SiteLink();
        site191.setIcon(RandomContentPicker.randomIcon());
        site191.setName("违章");
        site191.setUrl("http://hao.360.cn/weizhang.html");
        site191.setDescription("违章查询");

        SiteLink site192 = new SiteLink();
        site192.setIcon(RandomContentPicker.randomIcon());
        site192.setName("法律");
        site192.setUrl("http://www.148365.com/");
        site192.setDescription("法律咨询");

        SiteLink site193 = new SiteLink();
        site193.setIcon(RandomContentPicker.randomIcon());
        site193.setName("学英语");
        site193.setUrl("http://edu.360.cn/yingyu/?from=coolsite");
        site193.setDescription("学英语");

        data.add(new SiteGroupItem(activity, SiteTypes.GROUP, site191, site192, site193));


        // This runs once over the whole directory after every section is added. A group added
        // after this call keeps whatever flag it had until the pass runs again.
        updateSiteDividers(data);

        return data;
    }

    // 下一项仍是设置条目时显示分隔线
    private static void updateSettingDividers(List<BaseItem> data) {
        // Applies the same next-row rule to SettingItem rows that carry a Setting payload. A null
        // or empty list is ignored, and rows of other classes keep their state.
        if (data != null && !data.isEmpty()) {
            int count = data.size();
            for (int index = 0; index < count; index++) {
                BaseItem item = data.get(index);
                // The nested ifs have no braces, so the else binds to the innermost if. A
                // SettingItem whose data is not a Setting is left untouched rather than reset.
                // Only the next row's class is checked, not its payload.
                if (item instanceof SettingItem)
                    if (item.getData() instanceof Setting)
                        if (index + 1 < count && data.get(index + 1) instanceof SettingItem)
                            ((Setting) item.getData()).setShowDivider(true);
                        else
                            ((Setting) item.getData()).setShowDivider(false);
            }
        }
    }

    /**
     * Returns twenty fixed sticker items with ids 0001 to 0020, each paired with its own drawable.
     * Nothing here is random or shuffled, so the order is the same on every call. Only the id and
     * drawable differ between entries; the other constructor arguments are the same for all
     * twenty.
     */
    public static List<BaseItem> buildStickerItems(Activity activity) {
        List<BaseItem> stickers = new ArrayList<>();
        // Ids are zero-padded four-character strings, so sorting them as text gives the same order
        // as sorting them as numbers.
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0001", "", R.drawable.hg), StickerTypes.STICKER));
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0002", "", R.drawable.hh), StickerTypes.STICKER));
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0003", "", R.drawable.hi), StickerTypes.STICKER));
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0004", "", R.drawable.hj), StickerTypes.STICKER));
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0005", "", R.drawable.hk), StickerTypes.STICKER));
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0006", "", R.drawable.hl), StickerTypes.STICKER));
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0007", "", R.drawable.hm), StickerTypes.STICKER));
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0008", "", R.drawable.hn), StickerTypes.STICKER));
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0009", "", R.drawable.ho), StickerTypes.STICKER));
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0010", "", R.drawable.hp), StickerTypes.STICKER));
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0011", "", R.drawable.hq), StickerTypes.STICKER));
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0012", "", R.drawable.hr), StickerTypes.STICKER));
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0013", "", R.drawable.hs), StickerTypes.STICKER));
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0014", "", R.drawable.ht), StickerTypes.STICKER));
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0015", "", R.drawable.hu), StickerTypes.STICKER));
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0016", "", R.drawable.hv), StickerTypes.STICKER));
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0017", "", R.drawable.hw), StickerTypes.STICKER));
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0018", "", R.drawable.hx), StickerTypes.STICKER));
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0019", "", R.drawable.hy), StickerTypes.STICKER));
        // A new sticker needs a new drawable and the next id, 0021, to keep ids unique and padded
        // to four characters.
        stickers.add(new StickerItem(activity, new Sticker(0, "", "0020", "", R.drawable.hz), StickerTypes.STICKER));

        return stickers;
    }

    /**
     * Builds one FilterItem per entry of the filter set, in set order. A null set, a null name
     * list or an empty name list returns an empty list, never null. No divider pass or footer is
     * added here.
     */
    public static List<BaseItem> buildFilterItems(Activity activity) {
        List<BaseItem> filters = new ArrayList<>();
        FilterSet filterSet = GPUImageFilterTools.getFilterSet();
        // Only filterNames is checked for null. iconResIds and filterPaths are read at the same
        // index below, so each must be non-null and at least as long as filterNames, or the loop
        // throws.
        if (filterSet != null && filterSet.filterNames != null && !filterSet.filterNames.isEmpty()) {
            // The loop is bounded by the name list, which is read once. The names themselves are
            // not passed on; titles come from getFilterTitle on the path instead.
            int filterCount = filterSet.filterNames.size();
            for (int i = 0; i < filterCount; i++) {
                // The id is built by string concatenation, not addition: index 0 gives 10000 and
                // index 12 gives 100012. Ids stay unique but are not a fixed width.
                // loadFilterThumb is called for every filter while the list is built, so its cost
                // grows with the size of the set.
                FilterItem fi = new FilterItem(activity, new FilterBean(0, "", "1000" + i, "",
                        filterSet.iconResIds.get(i), GPUImageFilterTools.loadFilterThumb(
                        activity, filterSet.filterPaths.get(i)), GPUImageFilterTools.getFilterTitle(
                        filterSet.filterPaths.get(i))), StickerTypes.FILTER);
                // The view type comes from StickerTypes, the same constant class the sticker, skin
                // and question lists use.
                filters.add(fi);
            }
        }

        return filters;
    }

    /**
     * Builds six skin entries plus a footer. Each Skin starts unselected, the current one is then
     * marked, the six are shuffled, and the footer goes in last. This order keeps the selected
     * flag on its entry through the shuffle and keeps the footer at the bottom.
     */
    public static List<BaseItem> buildSkinList(Activity activity) {
        List<BaseItem> skins = new ArrayList<>();
        // The first constructor argument does not follow list order (3, 1, 2, 0, 4, 5), and the
        // shuffle below moves entries anyway. Code must read that value from the Skin rather than
        // infer it from position.
        skins.add(new SkinItem(activity, new Skin(3, "紫苑", "SHION", "土地是以它的肥沃和收获而被估价的；才能也是土地，不过它生产的不是粮食，而是真理。如果只能滋生瞑想和幻想的话，即使再大的才能也只是砂地或盐池，那上面连小草也长不出来的。 —— 别林斯基", "toutiao.skin", "", R.color.al, false), SkinTypes.SKIN));
        skins.add(new SkinItem(activity, new Skin(1, "御纳户", "ONANDO", "在人类历史的长河中，真理因为像黄金一样重，总是沉于河底而很难被人发现，相反地，那些牛粪一样轻的谬误倒漂浮在上面到处泛滥。 —— 培根", "zhihu.skin", "", R.color.ao, false), SkinTypes.SKIN));
        skins.add(new SkinItem(activity, new Skin(2, "墨", "SUMI", "两个恋人当中总是一方爱另一方，而另一方只是听任接受对方的爱而已。这一点对我们大多数人来说，都是一条必须服从的痛苦的真理。可是偶尔也会有两个彼此热恋而同时又彼此被热恋的情况。 —— 毛姆", "wechat.skin", "", R.color.an, false), SkinTypes.SKIN));
        skins.add(new SkinItem(activity, new Skin(0, "薄红", "USUBENI", "经过费力才得到的东西要比不费力就得到的东西叫能另人喜爱。一目了然的真理不费力就可以懂，懂了也感到暂时的愉快，但是很快就被遗忘了。 —— 薄伽丘", "", "", R.color.aj, false), SkinTypes.SKIN));
        skins.add(new SkinItem(activity, new Skin(4, "新桥", "SHINBASHI", "爱情只有当它是自由自在时，才会叶茂花繁。认为爱情是某种义务的思想只能置爱情于死地。只消一句话：你应当爱某个人，就足以使你对这个人恨之入骨。 —— 罗素", "instagram.skin", "", R.color.ak, false), SkinTypes.SKIN));
        skins.add(new SkinItem(activity, new Skin(5, "山吹茶", "YAMABUKICHA", "命运是一件很不可思议的东西。虽人各有志，往往在实现理想时会遭遇到许多困难，反而会使自己走向与志趣相反的路，而一举成功。我想我就是这样。 —— 松下幸之助", "wangyi.skin", "", R.color.am, false), SkinTypes.SKIN));

        // Selection matches by name, so the result does not depend on position. Running it before
        // the footer is added keeps the scan to the six skins, although the instanceof check would
        // skip the footer too.
        selectCurrentSkin(skins);

        // Collections.shuffle uses its default random source, so the skin order changes on each
        // call. The footer is not yet in the list and cannot be moved.
        Collections.shuffle(skins);

        // Added after the shuffle, so the footer is always the last row, at index 6.
        skins.add(new FooterItem(activity, StickerTypes.FOOTER, 0));

        return skins;
    }

    /**
     * Builds nine fixed question entries, shuffles them and adds a footer. The questions come in a
     * new order on each call while the footer stays last.
     */
    public static List<BaseItem> buildFaqList(Activity activity) {
        List<BaseItem> faqs = new ArrayList<>();
        // Every entry shares the same first argument, drawable and asker line. Only the question,
        // the answer text and the two trailing counts differ.
        faqs.add(new FaqItem(activity, new Faq(0, R.drawable.i8, "来自示例号（demo0001）", "此应用主要有什么功能？", "此应用主要有5大功能：\n1、酷炫贴图 \n2、魔幻滤镜 \n3、秘密花园 \n4、艺术天堂 \n5、摇一摇", 1096, 89), FaqTypes.FAQ));
        faqs.add(new FaqItem(activity, new Faq(0, R.drawable.i8, "来自示例号（demo0001）", "如果我只使用其中的一个功能，你推荐哪个？", "当然是艺术天堂了，这个是我们的核心功能，目前虽然还不完善，但已经体现出她的魅力和潜质，所以把她放到了首页的右下角，离你右手大拇指最近的地方。而且首页上滑的所有图片，点击之后默认都是跳转到艺术天堂，希望你喜欢。\n以上。", 958, 89), FaqTypes.FAQ));
        faqs.add(new FaqItem(activity, new Faq(0, R.drawable.i8, "来自示例号（demo0001）", "在使用的过程中，有哪些不易发现的小细节？", "强答。\n这个真的非常多啊，比如，在首屏的每个界面，如果你上滑了，但是想回到顶部，都可以点击TitleBar的中间位置，快速回到顶部。在BottomBar中，你点击任何一个Tab,其实文字和icon都是进行放大了的。好多重点的功能，比如摇一摇，你点击文字的时候，文字是会变色的，这样的小细节实在是太多了，需要你慢慢体会发现。", 2410, 230), FaqTypes.FAQ));
        faqs.add(new FaqItem(activity, new Faq(0, R.drawable.i8, "来自示例号（demo0001）", "艺术天堂为什么处理图片那么慢？", "亲，这个是我们的问题。\n不过目前也是没有办法啊，这个艺术天堂是利用人工智能，在云端进行处理的，由于我们的资金有限，所以没有足够的服务器和带宽资源，所以在用户使用较多的时候，会出现处理非常慢的情况。如果你认识优秀的投资人，还麻烦你介绍给我们，非常感谢。", 867, 69), FaqTypes.FAQ));
        faqs.add(new FaqItem(activity, new Faq(0, R.drawable.i8, "来自示例号（demo0001）", "主题为什么那么少？可以自定义主题吗？", "1、主题功能还在加紧开发中，未来会有更多的主题上线。\n2、目前是不可以自定义主题的，未来可能会针对VIP用户提供自定义主题的功能，彻底满足用户的个性化需求。", 454, 132), FaqTypes.FAQ));
        faqs.add(new FaqItem(activity, new Faq(0, R.drawable.i8, "来自示例号（demo0001）", "我有问题想要反馈，怎么联系你们呢？", "亲，无论你有什么样的问题，都可以加我们工作人员的QQ : 10000000 ，当然也可以加微信好友：demo0001 , 你在后台发消息进行咨询，会有专门的人员对你进行回复。期待你的咨询和反馈。", 2730, 386), FaqTypes.FAQ));
        faqs.add(new FaqItem(activity, new Faq(0, R.drawable.i8, "来自示例号（demo0001）", "这明明是个工具类型的应用，但很多地方看起来又不太像个工具？", "这是个好问题，一针见血。\n这确实是个不折不扣的图片工具类应用，而且很多地方确实和我们经常使用的某些应用很像，这样做是为了让你第一次进入便有亲切熟悉的感觉，同时，注意，她与很多应用的又是不同的，她更注重的是简洁和实用，并且让你在使用的过程中总有那么一点点儿小惊喜，这些小细节是渗透在这个应用的基因之中的。", 1658, 340), FaqTypes.FAQ));
        faqs.add(new FaqItem(activity, new Faq(0, R.drawable.i8, "来自示例号（demo0001）", "明明就是个帮助功能，为什么要以问答的形式呈现呢？", "大兄弟，实不相瞒啊，就是为了蹭热度啊，你没发现目前问答类应用很火吗，而且很多都是付费问答。[卖萌] \n\n好，正经回答，你可能不知道，在一般的帮助中，如果只是普通的陈诉和讲解这个应用是如何使用的，那么，她在用户眼中存在感几乎为零，也就是说，用户极少是会查看这些应用的帮助功能的，即使你的帮助功能可以快速解决用户的问题。\n\n所以，我们这么做就是为了吸引你的目光，让你知道，即使是一个帮助功能，我们也会有自己的思考在其中。", 3084, 257), FaqTypes.FAQ));
        faqs.add(new FaqItem(activity, new Faq(0, R.drawable.i8, "来自示例号（demo0001）", "用一个词精确的形容下这个APP?", "这个问题真是难倒宝宝了，在我脑海里有无数个优美的词，飘过，飘过，不过我感觉都不能精确形容这个应用，后来想到了一个词：\"好玩儿\"。\n\n为什么是这个词？这并不是一个极其优秀的应用，在同类的应用也并不是出类拔萃，但是她有一个特质，就是处处充满了乐趣，不死板，不按套路出牌，有很强的的反差萌。纵观整个应用市场，有趣的应用其实并不多，但我认为，这是一个^_^ ", 2730, 386), FaqTypes.FAQ));
        // The shuffle happens before the footer is added. Swapping these two lines would let the
        // footer land anywhere among the questions.
        Collections.shuffle(faqs);
        faqs.add(new FooterItem(activity, StickerTypes.FOOTER, 0));

        return faqs;
    }

    /**
     * Builds a two-section settings page, each section a title row followed by one setting row. No
     * shuffle or footer is used. The divider pass runs last, as in the menus.
     */
    public static List<BaseItem> buildSettingsList(Activity activity) {
        List<BaseItem> settings = new ArrayList<>();

        settings.add(new SectionTitleItem(activity, AboutTypes.TITLE, "关于"));

        SettingItem contactItem = new SettingItem(activity, AboutTypes.SETTING);
        // This row's first argument is 7 and both booleans are false. The lock row below uses 12
        // and true, which keeps the two rows distinct for code that reads these values.
        contactItem.setData(new Setting(7, "联系我们", false, false));
        settings.add(contactItem);

        settings.add(new SectionTitleItem(activity, AboutTypes.TITLE, "锁屏"));

        // The lock-screen flag is read from the LockSettings singleton once, when the list is
        // built. A change made elsewhere shows only after the page is built again.
        boolean lockEnabled = LockSettings.getInstance().isLockScreenEnabled();
        SettingItem lockItem = new SettingItem(activity, AboutTypes.SETTING);
        // The second boolean takes the flag read above, while the first is always true for this
        // row.
        lockItem.setData(new Setting(12, "开启锁屏功能", true, lockEnabled));
        settings.add(lockItem);

        // Each setting row is followed by a section title or by the end of the list, so both get
        // showDivider false. If a second setting were added straight after one of them, the
        // earlier row would get true.
        updateSettingDividers(settings);

        return settings;
    }

}
