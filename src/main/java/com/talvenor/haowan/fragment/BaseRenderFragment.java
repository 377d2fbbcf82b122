/*
 * Hosts a rendering surface inside a fragment and connects it to a renderer that the subclass
 * supplies. onCreateView inflates the layout from getLayoutId() and looks up the container and the
 * surface by id. It then asks createRenderer() for the renderer, runs the initView() hook, and
 * calls bindRenderer() to hand the renderer to the surface. onDestroyView removes the surface view
 * from the root layout. A subclass that overrides getLayoutId() must keep both ids in its layout,
 * because the lookups here cast their results without any checks.
 */
package com.talvenor.haowan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talvenor.meixiu.R;

import org.rajawali3d.renderer.Renderer;
import org.rajawali3d.view.IDisplay;
import org.rajawali3d.view.ISurface;

/**
 * BaseRenderFragment<br>
 * 带渲染器的Fragment基类
 */
public abstract class BaseRenderFragment extends BaseFragment implements IDisplay {

	// 根布局
	protected FrameLayout	rootLayout;
	// Surface布局
	protected FrameLayout	surfaceLayout;
	// 渲染视图
	protected ISurface		surfaceView;
	// 渲染器
	protected Renderer	renderer;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		rootLayout = (FrameLayout) inflater.inflate(getLayoutId(), container, false);
		surfaceLayout = (FrameLayout) rootLayout.findViewById(R.id.render_container);
		surfaceView = (ISurface) rootLayout.findViewById(R.id.render_surface);
		// Taken before initView() and bindRenderer() so both see it; a null from createRenderer() is passed
		// straight to setSurfaceRenderer.
		renderer = createRenderer();
		initView();
		bindRenderer();
		return rootLayout;
	}

	/**
	 * bindRenderer<br>
	 * 渲染器绑定到渲染视图
	 */
	protected void bindRenderer() {
		surfaceView.setSurfaceRenderer(renderer);
	}

	/**
	 * getLayoutId<br>
	 * 获取布局id
	 */
	protected int getLayoutId() {
		return R.layout.fragment_base_render;
	}

	@Override
	public abstract Renderer createRenderer();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * initView<br>
	 * 初始化View
	 */
	protected void initView() {

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (rootLayout != null) {
			rootLayout.removeView((View) surfaceView);
		}
	}

}
