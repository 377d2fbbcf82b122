/*
 * Tests MainActivity's four tabs and the lists on their pages. It covers which list shows after
 * each tap, which page survives recreation, the mark on the me page, event updates to status
 * texts, and how the site-link rows are bound. Rows are read in two ways: as fresh views from the
 * adapter, or as the list's own children after a forced layout. Row titles, item codes and the
 * count of rows with two links all come from the app's own data.
 */
package com.talvenor.haowan.acitivty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talvenor.haowan.base.event.EventBus;
import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.haowan.base.menu.MenuListBuilder;
import com.talvenor.haowan.bean.event.PianoModeChangeEvent;
import com.talvenor.haowan.bean.normal.MeCommon;
import com.talvenor.haowan.bean.normal.SiteLink;
import com.talvenor.haowan.function.music.event.PlayEvent;
import com.talvenor.haowan.list.item.SiteGroupItem;
import com.talvenor.meixiu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Asks the adapter for a new view with nothing to reuse, so the row is bound from its data
	 * rather than taken from the screen.
	 */
	private static View row(MainActivity activity, int listId, int position) {
		ListView list = (ListView) activity.findViewById(listId);
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Collects every adapter item as a BaseItem, whether or not it is on screen.
	 */
	private static List<BaseItem> items(MainActivity activity, int listId) {
		ListAdapter adapter = ((ListView) activity.findViewById(listId)).getAdapter();
		List<BaseItem> items = new ArrayList<BaseItem>();
		for (int i = 0; i < adapter.getCount(); i++) {
			items.add((BaseItem) adapter.getItem(i));
		}
		return items;
	}

	/**
	 * The arrays run in parallel: tapping TABS[i] must show LISTS[i].
	 */
	private static final int[] TABS = { R.id.tab_hot, R.id.tab_search, R.id.tab_me, R.id.tab_main };
	private static final int[] LISTS = { R.id.hot_list_view, R.id.search_list_view, R.id.me_list_view, R.id.main_list_view };

	// Taps tab i and sees only its page's list shown, and only it selected
	private static void showOnly(MainActivity activity, int i) {
		activity.findViewById(TABS[i]).performClick();
		for (int j = 0; j < LISTS.length; j++) {
			View list = activity.findViewById(LISTS[j]);
			// A page that has not been built has no list in the tree, so a null list counts as not
			// shown.
			assertEquals(i == j, list != null && list.isShown());
			assertEquals(i == j, activity.findViewById(TABS[j]).isSelected());
		}
	}

	@Test
	public void tabsShowTheFourPagesWithTheirLists() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertTrue(activity.findViewById(R.id.main_list_view).isShown());

		for (int i = 0; i < TABS.length; i++) {
			showOnly(activity, i);
		}

		View soft = row(activity, R.id.hot_list_view, 1);
		// In row 1 of the hot list, the icon text is the title's first character, the mark is
		// visible and the divider is hidden; row 3 does show a divider.
		assertEquals("常用软件", text(soft, R.id.me_title));
		assertEquals("软", text(soft, R.id.me_icon_text));
		assertEquals(View.VISIBLE, soft.findViewById(R.id.me_mark).getVisibility());
		assertEquals(View.GONE, soft.findViewById(R.id.me_divider).getVisibility());
		assertEquals(View.VISIBLE, row(activity, R.id.hot_list_view, 3).findViewById(R.id.me_divider).getVisibility());
	}

	@Test
	public void aRecreatedScreenShowsOnlyTheChosenPageAndStillSwitchesTabs() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		showOnly(controller.get(), 2);
		// recreate() rebuilds the activity from its saved state, and the me page must come back
		// shown and selected.
		MainActivity activity = controller.recreate().get();
		assertTrue(activity.findViewById(R.id.me_list_view).isShown());
		assertFalse(activity.findViewById(R.id.main_list_view).isShown());
		assertTrue(activity.findViewById(R.id.tab_me).isSelected());

		showOnly(activity, 0);
		showOnly(activity, 3);
		// The restored site-links and me pages are reused, not made again
		assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
	}

	@Test
	public void meMarksTheFirstUnvisitedEntryInItsOrder() {
		// Marks entry code 4 as visited in the app_config preferences before the activity starts.
		RuntimeEnvironment.getApplication().getSharedPreferences("app_config", Context.MODE_PRIVATE).edit()
				.putBoolean("type4_visited", true).commit();
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		activity.findViewById(R.id.tab_me).performClick();
		List<BaseItem> items = items(activity, R.id.me_list_view);
		List<Integer> marked = new ArrayList<Integer>();
		for (int i = 0; i < items.size(); i++) {
			Object data = items.get(i).getData();
			if (data instanceof MeCommon && ((MeCommon) data).isMarked()) {
				marked.add(((MeCommon) data).getCode());
				// Every marked entry must also show the mark view in its own row.
				assertEquals(View.VISIBLE, row(activity, R.id.me_list_view, i).findViewById(R.id.me_mark).getVisibility());
			}
		}
		// 4 is visited, so 10, next in the order 4, 10, 5, ..., is the one mark
		assertEquals(List.of(10), marked);
	}

	@Test
	public void eventsReachTheCreatedPagesUntilTheyAreDestroyed() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		// Opening these tabs builds their pages, which the posted events then reach.
		activity.findViewById(R.id.tab_hot).performClick();
		activity.findViewById(R.id.tab_search).performClick();
		activity.findViewById(R.id.tab_me).performClick();
		// Entry code 10 is in the me list and code 104 in the search list; the events change these
		// data objects.
		MeCommon piano = (MeCommon) MenuListBuilder.findItemByCode(items(activity, R.id.me_list_view), 10).getData();
		MeCommon music = (MeCommon) MenuListBuilder.findItemByCode(items(activity, R.id.search_list_view), 104).getData();

		EventBus.getDefault().post(new PianoModeChangeEvent(1));
		EventBus.getDefault().post(new PlayEvent(3));
		assertEquals("钢琴模式已开启", piano.getStatusText());
		// Row 12 of the me list must show the same status text in its status view.
		assertEquals("钢琴模式已开启", text(row(activity, R.id.me_list_view, 12), R.id.me_status));
		assertEquals("正在播放音乐...", music.getStatusText());

		// Mode 2 and PlayEvent(2) both set the status texts back to empty.
		EventBus.getDefault().post(new PianoModeChangeEvent(2));
		EventBus.getDefault().post(new PlayEvent(2));
		assertEquals("", piano.getStatusText());
		assertEquals("", music.getStatusText());

		// After destroy, the pages no longer react: mode 1 leaves the piano status empty.
		controller.pause().stop().destroy();
		EventBus.getDefault().post(new PianoModeChangeEvent(1));
		assertEquals("", piano.getStatusText());
		boolean logged = false;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HaoWan")) {
			// On destroy, the hot page logs its list under tag HaoWan. The message must start with
			// this exact prefix and contain the 常用软件 title.
			logged |= item.msg.startsWith("HotFragment  doDestory if (listData != null) {[") && item.msg.contains("常用软件");
		}
		assertTrue("HotFragment logs its list as JSON", logged);
	}

	@Test
	public void theSiteListBindsEveryRowAndLeavesAMissingLinkEmpty() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ListView list = (ListView) activity.findViewById(R.id.main_list_view);
		List<BaseItem> items = items(activity, R.id.main_list_view);
		int[] cells = { R.id.site_link_1, R.id.site_link_2, R.id.site_link_3 };
		int twoLinkRows = 0;
		for (int i = 0; i < items.size(); i++) {
			// Scrolls row i into view; the list reuses the views of rows that left it
			list.setSelection(i);
			// Measuring and laying out at a fixed 480 by 800 makes the list attach child views for
			// the new selection.
			list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			list.layout(0, 0, 480, 800);
			if (!(items.get(i) instanceof SiteGroupItem)) {
				continue;
			}
			// Children are numbered from the first visible position, so row i is child i minus
			// that position.
			View row = list.getChildAt(i - list.getFirstVisiblePosition());
			SiteLink[] links = (SiteLink[]) items.get(i).getData();
			for (int j = 0; j < cells.length; j++) {
				TextView cell = (TextView) row.findViewById(cells[j]);
				assertEquals(links[j] == null ? "" : links[j].getName(), cell.getText().toString());
				// Index 1 of the compound drawables is the top one; a cell with a link has one and
				// an empty cell has none.
				assertEquals(links[j] == null, cell.getCompoundDrawables()[1] == null);
			}
			if (links[2] == null) {
				twoLinkRows++;
				// Tapping an empty third cell must start no activity.
				row.findViewById(R.id.site_link_3).performClick();
				assertEquals(null, shadowOf(activity).getNextStartedActivity());
			}
		}
		// Exactly five rows in the app's site data have no third link.
		assertEquals(5, twoLinkRows);
	}
}
