/*
 * Lists images from a fixed directory in a vertical RecyclerView and puts newly saved style images
 * at the top. onCreateView starts with an empty list and wraps the adapter in a fading alpha
 * adapter. It then starts a background task, and that task's onTaskFinished callback appends the
 * loaded images. onEvent receives events through the EventBus registration made in BaseFragment
 * and inserts each saved image at position 0. Both paths write through the one adapter created in
 * onCreateView.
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
import com.talvenor.haowan.adapter.item.ImageItemConfig;
import com.talvenor.haowan.adapter.item.RecyclerItemConfig;
import com.talvenor.haowan.adapter.item.StyleImageItem;
import com.talvenor.haowan.base.bean.ExecuteTask;
import com.talvenor.haowan.base.bean.OnTaskFinishedListener;
import com.talvenor.haowan.base.bean.TaskExecutor;
import com.talvenor.haowan.base.constant.AppConfig;
import com.talvenor.haowan.base.constant.PathConstants;
import com.talvenor.haowan.base.event.Subscriber;
import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.haowan.bean.event.BaseEvent;
import com.talvenor.haowan.bean.event.StyleImageSaveEvent;
import com.talvenor.haowan.bean.task.GetGivenDirectoryImage;
import com.talvenor.meixiu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * DiscoveryFragment<br>
 * 发现
 */
public class DiscoveryFragment extends BaseFragment implements OnTaskFinishedListener {

	private View rootView;
	private RecyclerView recyclerView;
	private List<BaseItem> dataList;
	private CommonRecyclerAdapter adapter;

	/**
	 * The from_where argument is stored in the arguments bundle, so it survives re-creation of the
	 * fragment; this class never reads it.
	 */
	public static DiscoveryFragment newInstance(int fromWhere) {
		DiscoveryFragment fragment = new DiscoveryFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("from_where", fromWhere);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Only StyleImageSaveEvent is handled, and a save event with a null image is ignored. Index 0
	 * puts the newest saved image above everything already shown.
	 */
	@Subscriber
	private void onEvent(BaseEvent event) {
		if (event instanceof StyleImageSaveEvent) {
			StyleImageSaveEvent saveEvent = (StyleImageSaveEvent) event;
			if (saveEvent.getImage() != null) {
				adapter.addItem(0, new StyleImageItem(getContext(), saveEvent.getImage(), ImageItemConfig.STYLE_IMAGE));
			}
		}
	}

	@Override
	protected int getFragmentId() {
		return 0;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_discovery, container, false);
		recyclerView = (RecyclerView)rootView.findViewById(R.id.discovery_recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		dataList = new ArrayList<BaseItem>();
		adapter = new CommonRecyclerAdapter(getContext(), dataList, recyclerView,
				RecyclerItemConfig.DEFAULT);
		// The overshoot tension is 1f, and item add and remove animations each last 500 ms.
		recyclerView.setItemAnimator(new InterpolatedItemAnimator(new OvershootInterpolator(1f)));
		recyclerView.getItemAnimator().setAddDuration(500L);
		recyclerView.getItemAnimator().setRemoveDuration(500L);
		AlphaAnimationAdapter alphaAdapter = new AlphaAnimationAdapter(adapter);
		// With first-only set, the 400 ms fade plays only the first time a position appears, not
		// again when it is scrolled back into view.
		alphaAdapter.setFirstOnly(true);
		alphaAdapter.setDuration(400);
		alphaAdapter.setInterpolator(new OvershootInterpolator(0.8f));
		recyclerView.setAdapter(alphaAdapter);

		// The key setting is read once, when the view is built, so a later change reaches the task
		// only after the view is created again.
		boolean isKey = AppConfig.getInstance().isKeyEnabled();
		ExecuteTask task = GetGivenDirectoryImage.create(getContext(), PathConstants.DISCOVERY_IMAGE_DIR, isKey, true);
		// The task runs through TaskExecutor with this fragment as its listener, so the results
		// arrive in onTaskFinished.
		TaskExecutor.getInstance().execute(task, this);
		return rootView;
	}

	@Override
	public void onTaskFinished(ExecuteTask task) {
		// Any other task type is ignored. Loaded images are appended after existing items, so
		// saved images that were already inserted at the top stay above them.
		if (task instanceof GetGivenDirectoryImage) {
			GetGivenDirectoryImage imageTask = (GetGivenDirectoryImage) task;
			adapter.addItems(imageTask.getImages());
		}
	}

	@Override
	protected void doDestroy() {

	}

	/**
	 * The null check lets this be called before onCreateView without effect.
	 */
	public void scrollToTop() {
		if (recyclerView != null) {
			recyclerView.scrollToPosition(0);
		}
	}
}
