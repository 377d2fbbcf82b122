package com.talvenor.haowan.acitivty;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.talvenor.haowan.base.constant.AppConfig;
import com.talvenor.haowan.fragment.HotFragment;
import com.talvenor.haowan.fragment.MainFragment;
import com.talvenor.haowan.fragment.MeFragment;
import com.talvenor.haowan.fragment.SearchFragment;
import com.talvenor.meixiu.R;

/**
 * The main screen: a page area over a bar of four tabs (site links, common menu, navigation
 * menu, main menu). Each page is made the first time its tab is chosen and kept after that.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

	private static final int[] TAB_IDS = { R.id.tab_main, R.id.tab_hot, R.id.tab_search, R.id.tab_me };

	private final Fragment[] pages = new Fragment[TAB_IDS.length];
	private Fragment currentPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppConfig.getInstance().init(this);
		setContentView(R.layout.activity_main);
		for (int id : TAB_IDS) {
			findViewById(id).setOnClickListener(this);
		}
		showTab(0);
	}

	@Override
	public void onClick(View view) {
		for (int i = 0; i < TAB_IDS.length; i++) {
			if (view.getId() == TAB_IDS[i]) {
				showTab(i);
			}
		}
	}

	private void showTab(int index) {
		if (pages[index] == null) {
			pages[index] = createPage(index);
		}
		showFragment(pages[index]);
		for (int i = 0; i < TAB_IDS.length; i++) {
			findViewById(TAB_IDS[i]).setSelected(i == index);
		}
	}

	private Fragment createPage(int index) {
		switch (index) {
		case 0:
			return MainFragment.newInstance(index);
		case 1:
			return HotFragment.newInstance(index);
		case 2:
			return SearchFragment.newInstance(index);
		default:
			return MeFragment.newInstance(index);
		}
	}

	/**
	 * Shows the given page in the page area and hides the one shown before; a page not yet added
	 * is added.
	 */
	public void showFragment(Fragment fragment) {
		if (fragment == currentPage) {
			return;
		}
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (currentPage != null) {
			transaction.hide(currentPage);
		}
		if (fragment.isAdded()) {
			transaction.show(fragment);
		} else {
			transaction.add(R.id.main_container, fragment);
		}
		transaction.commitNow();
		currentPage = fragment;
	}
}
