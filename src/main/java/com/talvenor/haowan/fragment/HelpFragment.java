/*
 * Shows a fixed FAQ list in a vertical RecyclerView. The items are built once in onCreateView by
 * MenuListBuilder and handed to the adapter. The adapter is wrapped in an alpha adapter with the
 * same animation settings as the discovery list. No events or background tasks touch the list
 * after that.
 */
package com.talvenor.haowan.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import com.dalrerio.animation.adapters.AlphaAnimationAdapter;
import com.dalrerio.animation.animators.InterpolatedItemAnimator;
import com.talvenor.haowan.adapter.CommonRecyclerAdapter;
import com.talvenor.haowan.adapter.item.RecyclerItemConfig;
import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.haowan.base.menu.MenuListBuilder;
import com.talvenor.meixiu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * HelpFragment<br>
 * 帮助Fragment
 */
public class HelpFragment extends BaseFragment {

	private View rootView;
	private RecyclerView recyclerView;
	private List<BaseItem> dataList;
	private CommonRecyclerAdapter adapter;

	/**
	 * The from_where argument is kept in the arguments bundle; this class never reads it.
	 */
	public static HelpFragment newInstance(int fromWhere) {
		HelpFragment fragment = new HelpFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("from_where", fromWhere);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getFragmentId() {
		return 0;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_help, container, false);
		recyclerView = (RecyclerView)rootView.findViewById(R.id.help_recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		dataList = new ArrayList<BaseItem>();

		// The FAQ items are added before the adapter is created, so they form its initial content
		// and get the first-only fade when they first appear.
		dataList.addAll(MenuListBuilder.buildFaqList(getActivity()));

		adapter = new CommonRecyclerAdapter(getContext(), dataList, recyclerView, RecyclerItemConfig.DEFAULT);
		recyclerView.setItemAnimator(new InterpolatedItemAnimator(new OvershootInterpolator(1f)));
		recyclerView.getItemAnimator().setAddDuration(500L);
		recyclerView.getItemAnimator().setRemoveDuration(500L);
		AlphaAnimationAdapter alphaAdapter = new AlphaAnimationAdapter(adapter);
		alphaAdapter.setFirstOnly(true);
		alphaAdapter.setDuration(400);
		alphaAdapter.setInterpolator(new OvershootInterpolator(0.8f));
		recyclerView.setAdapter(alphaAdapter);

		return rootView;
	}

	@Override
	protected void doDestroy() {

	}

	/**
	 * The null check makes this a no-op before onCreateView has run.
	 */
	public void scrollToTop() {
		if (recyclerView != null) {
			recyclerView.scrollToPosition(0);
		}
	}
}
