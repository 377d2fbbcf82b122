package com.talvenor.haowan.fragment;

import com.talvenor.haowan.function.render.base.SceneRenderer;

import org.rajawali3d.renderer.Renderer;

public class CommonRenderFragment extends BaseRenderFragment {

	private SceneRenderer callback;

	/**
	 * The callback doubles as the renderer returned by createRenderer(), so it must be set before the view is
	 * created.
	 */
	public static CommonRenderFragment newInstance(SceneRenderer callback) {
		CommonRenderFragment fragment = new CommonRenderFragment();
		fragment.setCallback(callback);
		return fragment;
	}

	@Override
	protected int getFragmentId() {
		return 0;
	}

	@Override
	public Renderer createRenderer() {
		return callback;
	}

	@Override
	protected void doDestroy() {

	}

	public void setCallback(SceneRenderer callback) {
		this.callback = callback;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Null when the fragment was built without newInstance().
		if (callback != null) {
			callback.onResume();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (callback != null) {
			callback.onPause();
		}
	}
}
