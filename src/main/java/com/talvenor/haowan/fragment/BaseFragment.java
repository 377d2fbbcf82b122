package com.talvenor.haowan.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.talvenor.haowan.base.event.EventBus;
import com.talvenor.haowan.base.log.AppLog;
import com.umeng.analytics.MobclickAgent;

/**
 * Fragment基类，加入EventBus事件绑定
 */
public abstract class BaseFragment extends Fragment {

	// 所属Activity
	private Activity	activity		= null;
	// 为true时在onResume()、onPause()中再次注册、注销EventBus
	private boolean		userVisible		= false;
	// 创建本Fragment对象时的系统时间（毫秒）
	private long		createTime		= 0L;
	// 用户离开Fragment时的系统时间（毫秒）
	private long		leaveTime		= 0L;
	// Fragment再次恢复状态时的系统时间（毫秒）
	private long		backTime		= 0L;
	// Fragment销毁时的系统时间（毫秒）
	private long		destroyTime		= 0L;

	/**
	 * 获取识别值，由子类自己确定
	 * 
	 * @return 识别值
	 */
	protected abstract int getFragmentId();

	@Override
	public void onAttach(Activity activity) {
		this.activity = activity;
		super.onAttach(activity);
	}

	public void setUserVisible(boolean userVisible) {
		this.userVisible = userVisible;
	}

	/**
	 * 界面销毁的时候调用
	 */
	protected abstract void doDestroy();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		createTime = System.currentTimeMillis();
		EventBus.getDefault().register(this);
	}

	public void refreshData() {

	}

	@Override
	public void onDetach() {
		this.activity = null;
		super.onDetach();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Time since creation, e.g. created at 1000 ms and onStop() at 4000 ms logs 3000.
		leaveTime = System.currentTimeMillis();
		AppLog.log("BaseFragment====>id为 " + getFragmentId() + " 的Fragment用户进入了" + (leaveTime - createTime) + "毫秒便离开了");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Only fragments that keep userVisible true re-register here; subclasses that call
		// setUserVisible(false) stay registered from onCreate() alone until onDestroy().
		if (userVisible) {
			EventBus.getDefault().register(this);
		}
		backTime = System.currentTimeMillis();
		if (leaveTime != 0 && backTime != 0) {
			AppLog.log("BaseFragment====>id为 " + getFragmentId() + " 的Fragment用户进入又回来用了" + (backTime - createTime) + "毫秒");
		}
		// onResume() and onPause() both pass the class name, so the two MobclickAgent calls use the same key.
		MobclickAgent.a(getClass().getName());
	}

	@Override
	public void onPause() {
		super.onPause();
		if (userVisible) {
			EventBus.getDefault().unregister(this);
		}
		MobclickAgent.b(getClass().getName());
	}

	@Override
	public void onDestroy() {
		// Taken before doDestroy(), so the logged lifetime leaves out subclass cleanup.
		this.destroyTime = System.currentTimeMillis();
		AppLog.log("BaseFragment====>id为 " + getFragmentId() + " 的Fragment共留存了" + (destroyTime - createTime) + "毫秒");
		// Unregistered before doDestroy(), so no event handler runs while a subclass releases its
		// adapter or list.
		EventBus.getDefault().unregister(this);
		// 调用抽象方法
		doDestroy();
		super.onDestroy();
	}

}
