/*
 * Shows a list of site links in a ListView. onCreateView inflates the layout and then calls
 * refreshData. refreshData finds the list view, builds a fresh list from buildSiteLinks and binds
 * a new CommonListAdapter to it.
 */
package com.talvenor.haowan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.talvenor.haowan.adapter.CommonListAdapter;
import com.talvenor.haowan.adapter.item.MainItemConfig;
import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.haowan.base.log.AppLog;
import com.talvenor.haowan.base.menu.MenuListBuilder;
import com.talvenor.meixiu.R;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment implements View.OnClickListener {

	private View rootView;
	private ListView listView;
	private List<BaseItem> dataList;
	private CommonListAdapter adapter;

	public static MainFragment newInstance(int fromWhere) {
		MainFragment fragment = new MainFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("from_where", fromWhere);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getFragmentId() {
		return 20000001;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_main, container, false);
		refreshData();
		AppLog.log("main_fragment   onCreateView");
		return rootView;
	}

	@Override
	protected void doDestroy() {

	}

	/**
	 * rootView must already be inflated, so this only works after onCreateView. Each call replaces
	 * the list and the adapter instead of updating the old ones.
	 */
	@Override
	public void refreshData() {
		super.refreshData();
		listView = (ListView) rootView.findViewById(R.id.main_list_view);
		dataList = new ArrayList<BaseItem>();
		List<BaseItem> temp = MenuListBuilder.buildSiteLinks(getActivity());
		// A null or empty result from the builder leaves the list empty.
		if (temp != null && !temp.isEmpty()) {
			dataList.addAll(temp);
		}
		adapter = new CommonListAdapter(getContext(), dataList, listView, MainItemConfig.DEFAULT);
		listView.setAdapter(adapter);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		default:
			break;
		}
	}
}
