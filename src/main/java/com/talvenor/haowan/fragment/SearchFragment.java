/*
 * Shows a navigation menu in a ListView and keeps a music entry's status line in step with
 * playback events. onCreateView finds the list view and calls refreshData, which rebuilds the list
 * from buildNavigationMenu and binds a new adapter. onEvent sets the playing status on the item
 * with code 104 for PlayEvent codes 3, 5 and 7, and clears it for codes 2 and 4. MeEvent code 1
 * and any PianoModeChangeEvent only redraw. onCreate turns userVisible off, so the subscription
 * spans onCreate to onDestroy.
 */
package com.talvenor.haowan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.talvenor.haowan.adapter.CommonListAdapter;
import com.talvenor.haowan.list.item.MeCommonItem;
import com.talvenor.haowan.adapter.item.SearchItemConfig;
import com.talvenor.haowan.base.event.Subscriber;
import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.haowan.base.log.AppLog;
import com.talvenor.haowan.base.menu.MenuListBuilder;
import com.talvenor.haowan.bean.event.BaseEvent;
import com.talvenor.haowan.bean.event.MeEvent;
import com.talvenor.haowan.bean.event.PianoModeChangeEvent;
import com.talvenor.haowan.bean.normal.MeCommon;
import com.talvenor.haowan.function.music.event.PlayEvent;
import com.talvenor.meixiu.R;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment {

	private View rootView;
	private ListView listView;
	private CommonListAdapter adapter;
	private List<BaseItem> dataList;

	public static SearchFragment newInstance(int fromWhere) {
		SearchFragment fragment = new SearchFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("from_where", fromWhere);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Subscriber
	private void onEvent(BaseEvent event) {
		// Events that arrive before onCreateView find a null adapter and are dropped.
		if (adapter != null && event != null) {
			if (event instanceof PlayEvent) {
				PlayEvent playEvent = (PlayEvent) event;
				// For example, PlayEvent code 5 sets "正在播放音乐..." (playing music) on item 104 and
				// redraws, and code 4 clears it. Codes such as 1 or 6 change nothing.
				if (playEvent.getCode() == 3
						|| playEvent.getCode() == 5
						|| playEvent.getCode() == 7) {
					MeCommonItem musicItem = MenuListBuilder
							.findItemByCode(
									dataList,
									104);
					// When no item has code 104, or its data is not MeCommon, no text is set and
					// no redraw happens.
					if (musicItem != null && musicItem.getData() != null
							&& musicItem.getData() instanceof MeCommon) {
						((MeCommon) musicItem.getData()).setStatusText("正在播放音乐...");
						adapter.notifyDataSetChanged();
					}
				} else if (playEvent.getCode() == 4
						|| playEvent.getCode() == 2) {
					MeCommonItem musicItem = MenuListBuilder
							.findItemByCode(
									dataList,
									104);
					if (musicItem != null && musicItem.getData() != null
							&& musicItem.getData() instanceof MeCommon) {
						((MeCommon) musicItem.getData()).setStatusText("");
						adapter.notifyDataSetChanged();
					}
				}
			} else if (event instanceof MeEvent) {
				if (event.getCode() == 1) {
					adapter.notifyDataSetChanged();
				}
			} else if (event instanceof PianoModeChangeEvent) {
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	protected int getFragmentId() {
		return 20000003;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_search, container, false);
		AppLog.log("fragment_search   onCreateView");
		listView = (ListView) rootView.findViewById(R.id.search_list_view);
		refreshData();
		return rootView;
	}

	@Override
	protected void doDestroy() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called after super.onCreate(), so EventBus stays registered from creation until onDestroy().
		setUserVisible(false);
	}

	@Override
	public void refreshData() {
		// Each call replaces dataList and the adapter, so a status text set on the earlier items
		// is lost. listView must come from onCreateView first.
		super.refreshData();
		dataList = new ArrayList<BaseItem>();
		List<BaseItem> temp = MenuListBuilder.buildNavigationMenu(getActivity());
		if (temp != null && !temp.isEmpty()) {
			dataList.addAll(temp);
		}
		adapter = new CommonListAdapter(getContext(), dataList, listView, SearchItemConfig.DEFAULT);
		listView.setAdapter(adapter);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		// Because userVisible is false after onCreate, BaseFragment's onResume and onPause here
		// only record timing and make the MobclickAgent calls, without touching EventBus.
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}
}
