/*
 * Checks the item lists MenuListBuilder builds for the menus, site links, skins, settings,
 * stickers and filters, mostly by reading the data object behind each BaseItem. Some lists depend
 * on flags in the app_config shared preferences, which setFlag writes before a build. The skin
 * list depends on the skinName field, which one test sets by reflection and tearDown resets after
 * every test.
 */
package com.talvenor.haowan.base.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.haowan.bean.normal.FilterBean;
import com.talvenor.haowan.bean.normal.MeCommon;
import com.talvenor.haowan.bean.normal.Setting;
import com.talvenor.haowan.bean.normal.SiteLink;
import com.talvenor.haowan.list.item.FooterItem;
import com.talvenor.haowan.list.item.SiteHeaderItem;
import com.talvenor.haowan.list.item.SkinItem;
import com.talvenor.meixiu.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuListBuilderTest {

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(Activity.class);
	}

	@After
	public void tearDown() {
		// Resets skinName after every test so that the value set by the skin test does not reach
		// the other tests.
		ReflectionHelpers.setField(skin.support.c.c.a(), "skinName", "");
	}

	private void setFlag(String key, boolean value) {
		// commit writes synchronously, so the flag is already stored when the next build reads it.
		activity.getSharedPreferences("app_config", Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
	}

	/**
	 * Collects the codes of MeCommon rows that are flagged to show a divider, in list order; rows
	 * with any other data type are skipped.
	 */
	private static List<Integer> codesWithLine(List<BaseItem> items) {
		List<Integer> codes = new ArrayList<Integer>();
		for (BaseItem item : items) {
			if (item.getData() instanceof MeCommon && ((MeCommon) item.getData()).isShowDivider()) {
				codes.add(((MeCommon) item.getData()).getCode());
			}
		}
		return codes;
	}

	@Test
	public void menusDrawALineOnlyBeforeARowOfTheSameGroup() {
		// The lists are compared whole, so a divider on any other row, or a missing one on these
		// rows, fails the assertion.
		assertEquals(List.of(202, 204, 206), codesWithLine(MenuListBuilder.buildCommonMenu(activity)));
		assertEquals(List.of(102, 104, 106), codesWithLine(MenuListBuilder.buildNavigationMenu(activity)));
		List<BaseItem> main = MenuListBuilder.buildMainMenu(activity);
		assertEquals(List.of(4, 6, 9), codesWithLine(main));

		assertEquals("超火游戏", ((MeCommon) MenuListBuilder.findItemByCode(main, 8).getData()).getDescription());
		// findItemByCode returns null both for a code that is not in the list and for a null list,
		// instead of throwing.
		assertNull(MenuListBuilder.findItemByCode(main, 104));
		assertNull(MenuListBuilder.findItemByCode(null, 10));
	}

	private static List<String> headers(List<BaseItem> items) {
		List<String> names = new ArrayList<String>();
		for (BaseItem item : items) {
			if (item instanceof SiteHeaderItem) {
				names.add(((SiteLink) item.getData()).getDescription());
			}
		}
		return names;
	}

	/**
	 * Inflates the group's own layout and binds it, so the divider's visibility comes from
	 * bindView just as it would in the real list.
	 */
	private boolean lineShown(BaseItem group) {
		View row = LayoutInflater.from(activity).inflate(group.getLayoutId(), null);
		group.bindView(row);
		return row.findViewById(R.id.site_divider).getVisibility() == View.VISIBLE;
	}

	@Test
	public void siteLinksShowMediaSectionsOnlyWhenAllowed() {
		List<BaseItem> all = MenuListBuilder.buildSiteLinks(activity);
		assertTrue(headers(all).containsAll(List.of("搜索", "影视", "视频")));
		// Groups of a section: a line between them, none under the last
		assertTrue(lineShown(all.get(1)));
		assertFalse(lineShown(all.get(2)));
		// The last item of the whole list also ends a section, so it draws no line.
		assertFalse(lineShown(all.get(all.size() - 1)));

		// With media_allowed off, the two media sections 影视 and 视频 disappear and nothing else
		// does: the header count falls by exactly 2.
		setFlag("media_allowed", false);
		List<String> noMedia = headers(MenuListBuilder.buildSiteLinks(activity));
		assertFalse(noMedia.contains("影视") || noMedia.contains("视频"));
		assertEquals(headers(all).size() - 2, noMedia.size());

		// media_allowed_by_channel set to true overrides media_allowed being false and brings back
		// exactly the full header list, in the same order.
		setFlag("media_allowed_by_channel", true);
		assertEquals(headers(all), headers(MenuListBuilder.buildSiteLinks(activity)));
	}

	@Test
	public void skinListMarksTheCurrentSkinAndEndsWithTheFooter() {
		// skinName set to zhihu.skin must mark exactly one of the six skins as selected, the one
		// named 御纳户.
		ReflectionHelpers.setField(skin.support.c.c.a(), "skinName", "zhihu.skin");
		List<BaseItem> skins = MenuListBuilder.buildSkinList(activity);
		// Six skins, followed by the FooterItem at index 6, which the selection loop below leaves
		// out.
		assertEquals(7, skins.size());
		assertTrue(skins.get(6) instanceof FooterItem);
		List<String> selected = new ArrayList<String>();
		for (BaseItem item : skins.subList(0, 6)) {
			if (((SkinItem) item).getSkin().isSelected()) {
				selected.add(((SkinItem) item).getSkin().getName());
			}
		}
		assertEquals(List.of("御纳户"), selected);
	}

	@Test
	public void settingsListShowsTheLockScreenSwitch() {
		// The lock-screen flag is written as true first, so the switch's checked state can be seen
		// to follow it.
		setFlag("lock_screen_enabled", true);
		List<BaseItem> settings = MenuListBuilder.buildSettingsList(activity);
		assertEquals(4, settings.size());
		// The fourth setting, with code 12, is the lock-screen row; it must have a switch, be
		// checked, and show no divider.
		Setting lock = (Setting) settings.get(3).getData();
		assertEquals(12, lock.getCode());
		assertTrue(lock.isHasSwitch() && lock.isChecked());
		assertFalse(lock.isShowDivider() || ((Setting) settings.get(1).getData()).isShowDivider());
	}

	@Test
	public void stickerAndFilterListsHoldTheShippedSets() {
		assertEquals(20, MenuListBuilder.buildStickerItems(activity).size());

		// Every filter must carry a thumbnail, and the titles must appear in exactly this order.
		List<BaseItem> filters = MenuListBuilder.buildFilterItems(activity);
		List<String> titles = new ArrayList<String>();
		for (BaseItem item : filters) {
			FilterBean filter = (FilterBean) item.getData();
			assertNotNull(filter.getThumb());
			titles.add(filter.getTitle());
		}
		assertEquals(List.of("原图", "黑白", "怀旧", "反色"), titles);
	}
}
