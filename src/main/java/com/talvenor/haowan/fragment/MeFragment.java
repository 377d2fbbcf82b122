/*
 * Shows the user menu in a ListView and marks at most one entry. onCreateView builds the list from
 * buildMainMenu, binds it, and calls refreshData, which runs applyDefaultMarks. If no MeCommon
 * item is already marked, markItemsByTypes walks a fixed order of codes and marks the first
 * matching item whose AppConfig visited flag is unset. onEvent sets the status text of the code 10
 * item on piano mode changes and redraws on MeEvent code 1. The mark flag lives on the MeCommon
 * data objects, and the adapter reads it when it redraws.
 */
package com.talvenor.haowan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.talvenor.haowan.acitivty.MainActivity;
import com.talvenor.haowan.adapter.CommonListAdapter;
import com.talvenor.haowan.list.item.MeCommonItem;
import com.talvenor.haowan.adapter.item.MeItemConfig;
import com.talvenor.haowan.base.constant.AppConfig;
import com.talvenor.haowan.base.event.Subscriber;
import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.haowan.base.log.AppLog;
import com.talvenor.haowan.base.menu.MenuListBuilder;
import com.talvenor.haowan.bean.event.BaseEvent;
import com.talvenor.haowan.bean.event.MeEvent;
import com.talvenor.haowan.bean.event.PianoModeChangeEvent;
import com.talvenor.haowan.bean.normal.MeCommon;
import com.talvenor.meixiu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * MeFragment<br>
 * 我的
 */
public class MeFragment extends BaseFragment {

	private View rootView;
	private ListView listView;
	private CommonListAdapter adapter;
	private List<BaseItem> dataList;

	/**
	 * The from_where argument is kept in the arguments bundle; this class never reads it.
	 */
	public static MeFragment newInstance(int fromWhere) {
		MeFragment fragment = new MeFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("from_where", fromWhere);
		fragment.setArguments(bundle);
		return fragment;
	}

	private void prepareData() {
	}

	/**
	 * markItemsByTypes<br>
	 * 按类型顺序查找，标记第一个符合条件的ListItem后立即返回
	 * 
	 * @param types 按顺序检查的类型
	 */
	private void markItemsByTypes(int[] types) {
		// A null or empty types array marks nothing.
		if (types == null || types.length == 0) {
			return;
		}
		// The outer loop sets the priority. For types {4, 10}, every item is checked for code 4
		// first, and items are scanned for code 10 only if no code-4 item could be marked. The
		// first successful mark ends the whole method.
		for (int i = 0; i < types.length; i++) {
			for (BaseItem item : dataList) {
				if (item == null || item.getData() == null
						|| !(item.getData() instanceof MeCommon)) {
					continue;
				}
				MeCommon temp = (MeCommon) item.getData();
				// Each branch requires the item's code to equal both its fixed value and the
				// current type. Items with codes outside these eight branches are never marked.
				// When a marker returns false, the scan moves on to the next item.
				if (temp.getCode() == 8
						&& temp.getCode() == types[i]) {
					if (markType8Item(item)) {
						return;
					}
				} else if (temp.getCode() == 5
						&& temp.getCode() == types[i]) {
					if (markType5Item(item)) {
						return;
					}
				} else if (temp.getCode() == 6
						&& temp.getCode() == types[i]) {
					if (markType6Item(item)) {
						return;
					}
				} else if (temp.getCode() == 10
						&& temp.getCode() == types[i]) {
					if (markType10Item(item)) {
						return;
					}
				} else if (temp.getCode() == 7
						&& temp.getCode() == types[i]) {
					if (markType7Item(item)) {
						return;
					}
				} else if (temp.getCode() == 3
						&& temp.getCode() == types[i]) {
					if (markType3Item(item)) {
						return;
					}
				} else if (temp.getCode() == 9
						&& temp.getCode() == types[i]) {
					if (markType9Item(item)) {
						return;
					}
				} else if (temp.getCode() == 4
						&& temp.getCode() == types[i]) {
					if (markType4Item(item)) {
						return;
					}
				}
			}
		}
	}

	/**
	 * Each markType helper marks the item and returns true only when its data is MeCommon and the
	 * matching AppConfig visited flag is false. Otherwise it leaves the item unchanged and returns
	 * false, which tells markItemsByTypes to keep scanning.
	 */
	private boolean markType8Item(BaseItem item) {
		boolean isNeedMark = false;
		if (item != null && item.getData() != null && item.getData() instanceof MeCommon) {
			if (!AppConfig.getInstance().isType8Visited()) {
				((MeCommon) item.getData()).setMarked(true);
				isNeedMark = true;
			}
		}
		return isNeedMark;
	}

	private boolean markType7Item(BaseItem item) {
		boolean isNeedMark = false;
		if (item != null && item.getData() != null && item.getData() instanceof MeCommon) {
			if (!AppConfig.getInstance().isType7Visited()) {
				((MeCommon) item.getData()).setMarked(true);
				isNeedMark = true;
			}
		}
		return isNeedMark;
	}

	private boolean markType5Item(BaseItem item) {
		boolean isNeedMark = false;
		if (item != null && item.getData() != null && item.getData() instanceof MeCommon) {
			if (!AppConfig.getInstance().isType5Visited()) {
				((MeCommon) item.getData()).setMarked(true);
				isNeedMark = true;
			}
		}
		return isNeedMark;
	}

	private boolean markType6Item(BaseItem item) {
		boolean isNeedMark = false;
		if (item != null && item.getData() != null && item.getData() instanceof MeCommon) {
			if (!AppConfig.getInstance().isType6Visited()) {
				((MeCommon) item.getData()).setMarked(true);
				isNeedMark = true;
			}
		}
		return isNeedMark;
	}

	private boolean markType10Item(BaseItem item) {
		boolean isNeedMark = false;
		if (item != null && item.getData() != null && item.getData() instanceof MeCommon) {
			if (!AppConfig.getInstance().isType10Visited()) {
				((MeCommon) item.getData()).setMarked(true);
				isNeedMark = true;
			}
		}
		return isNeedMark;
	}

	private boolean markType3Item(BaseItem item) {
		boolean isNeedMark = false;
		if (item != null && item.getData() != null && item.getData() instanceof MeCommon) {
			if (!AppConfig.getInstance().isType3Visited()) {
				((MeCommon) item.getData()).setMarked(true);
				isNeedMark = true;
			}
		}
		return isNeedMark;
	}

	private boolean markType9Item(BaseItem item) {
		boolean isNeedMark = false;
		if (item != null && item.getData() != null && item.getData() instanceof MeCommon) {
			if (!AppConfig.getInstance().isType9Visited()) {
				((MeCommon) item.getData()).setMarked(true);
				isNeedMark = true;
			}
		}
		return isNeedMark;
	}

	private boolean markType4Item(BaseItem item) {
		boolean isNeedMark = false;
		if (item != null && item.getData() != null && item.getData() instanceof MeCommon) {
			if (!AppConfig.getInstance().isType4Visited()) {
				((MeCommon) item.getData()).setMarked(true);
				isNeedMark = true;
			}
		}
		return isNeedMark;
	}

	/**
	 * applyDefaultMarks<br>
	 * 列表中没有已标记的条目时，按默认顺序标记一个条目
	 */
	private void applyDefaultMarks() {
		// One marked MeCommon item ends this method, so calling refreshData again does not add a
		// second mark.
		for (BaseItem item : dataList) {
			if (item.getData() != null && item.getData() instanceof MeCommon
					&& ((MeCommon) item.getData()).isMarked()) {
				return;
			}
		}
		// A trace of this order: if type 4 is already visited, markType4Item returns false for the
		// code 4 item. An unvisited code 10 item is then marked, and the method returns.
		markItemsByTypes(new int[] {
				4,
				10,
				5,
				6,
				7,
				3,
				9,
				8 });
	}

	@Subscriber
	private void onEvent(BaseEvent event) {
		// Before onCreateView the adapter is null, so early events are dropped.
		if (event != null && adapter != null) {
			if (event instanceof MeEvent && event.getCode() == 1) {
				adapter.notifyDataSetChanged();
			} else if (event instanceof PianoModeChangeEvent) {
				// For code 10 the status becomes "钢琴模式已开启" (piano mode on) on code 1 and empty on
				// code 2. Other codes leave the text unchanged.
				MeCommonItem settingItem = MenuListBuilder
						.findItemByCode(dataList, 10);
				if (settingItem != null && settingItem.getData() != null
						&& settingItem.getData() instanceof MeCommon) {
					if (event.getCode() == 1) {
						((MeCommon) settingItem.getData()).setStatusText("钢琴模式已开启");
					} else if (event.getCode() == 2) {
						((MeCommon) settingItem.getData()).setStatusText("");
					}
				}
				// The redraw happens even when no code 10 item is found.
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	protected int getFragmentId() {
		return 20000004;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_me, container, false);
		listView = (ListView) rootView.findViewById(R.id.me_list_view);
		dataList = new ArrayList<BaseItem>();
		List<BaseItem> temp = MenuListBuilder.buildMainMenu(getActivity());
		if (temp != null && !temp.isEmpty()) {
			dataList.addAll(temp);
		}
		adapter = new CommonListAdapter(getContext(), dataList, listView, MeItemConfig.DEFAULT);
		listView.setAdapter(adapter);
		AppLog.log("fragment_me   onCreateView");
		refreshData();
		return rootView;
	}

	@Override
	public void refreshData() {
		// Runs on the dataList built in onCreateView. prepareData does nothing, so the real work
		// here is the default marking.
		super.refreshData();
		prepareData();
		applyDefaultMarks();
		if (getActivity() instanceof MainActivity) {
		}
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
}
