/*
 * Shows a menu list in a ListView and redraws it when piano mode changes or a MeEvent with code 1
 * arrives. onCreateView fills dataList from buildCommonMenu and binds it to a CommonListAdapter.
 * onEvent only calls notifyDataSetChanged, so each row re-reads its own state. onCreate turns
 * userVisible off, which keeps the EventBus subscription from onCreate to onDestroy. doDestroy
 * releases the adapter, then clears and drops the list and the list view.
 */
package com.talvenor.haowan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.talvenor.haowan.adapter.CommonListAdapter;
import com.talvenor.haowan.adapter.item.HotItemConfig;
import com.talvenor.haowan.base.event.Subscriber;
import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.haowan.base.log.AppLog;
import com.talvenor.haowan.base.menu.MenuListBuilder;
import com.talvenor.haowan.bean.event.BaseEvent;
import com.talvenor.haowan.bean.event.MeEvent;
import com.talvenor.haowan.bean.event.PianoModeChangeEvent;
import com.talvenor.meixiu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * HotFragment<br>
 * 热点
 */
public class HotFragment extends BaseFragment implements View.OnClickListener {

	private View rootView;
	private ListView listView;
	private List<BaseItem> dataList;
	private CommonListAdapter adapter;

	public static HotFragment newInstance(int fromWhere) {
		HotFragment fragment = new HotFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("from_where", fromWhere);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Subscriber
	private void onEvent(BaseEvent event) {
		// Events that arrive before onCreateView find a null adapter and are dropped, and MeEvent
		// codes other than 1 cause no redraw.
		if (event != null && adapter != null) {
			if (event instanceof PianoModeChangeEvent) {
				adapter.notifyDataSetChanged();
			} else if (event instanceof MeEvent) {
				if (event.getCode() == 1) {
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	protected int getFragmentId() {
		// This id labels the fragment in BaseFragment's lifetime timing logs.
		return 20000002;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_hot, container, false);
		AppLog.log("hot_fragment   onCreateView");
		listView = (ListView) rootView.findViewById(R.id.hot_list_view);
		dataList = new ArrayList<BaseItem>();
		List<BaseItem> temp = MenuListBuilder.buildCommonMenu(getActivity());
		// A null or empty menu leaves an empty list instead of failing.
		if (temp != null && !temp.isEmpty()) {
			dataList.addAll(temp);
		}
		adapter = new CommonListAdapter(getContext(), dataList, listView, HotItemConfig.DEFAULT);
		listView.setAdapter(adapter);
		refreshData();
		return rootView;
	}

	@Override
	protected void doDestroy() {
		if (adapter != null) {
			adapter.release();
			adapter = null;
			AppLog.debug("HotFragment  doDestory if (hotAdapter != null) {");
		}
		if (dataList != null) {
			// The whole list is serialized to JSON for the debug log before it is cleared.
			AppLog.debug("HotFragment  doDestory if (listData != null) {" + JSON.toJSONString(dataList));
			dataList.clear();
			dataList = null;
		}
		listView = null;
		AppLog.debug("HotFragment  protected void doDestory() {");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called after super.onCreate(), so EventBus stays registered from creation until
		// onDestroy() instead of following onResume() and onPause().
		setUserVisible(false);
	}

	@Override
	public void refreshData() {
		super.refreshData();
	}

	@Override
	public void onClick(View view) {
		// There are no cases, so every click falls through to default and does nothing.
		switch (view.getId()) {

		default:
			break;
		}
	}

}
