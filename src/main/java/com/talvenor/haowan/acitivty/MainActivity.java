/*
 * Hosts four tab pages in one container and switches among them by hiding and showing fragments,
 * never replacing them. showTab makes the page the first time its tab is chosen (createPage),
 * hands it to showFragment, and marks that tab as selected. Each page is added under the tag
 * "page" plus its index. After recreation, onCreate finds the pages by that tag, takes the visible
 * fragment as the current page, and restores the saved tab index before showing it.
 */
package com.talvenor.haowan.acitivty;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.talvenor.haowan.fragment.HotFragment;
import com.talvenor.haowan.fragment.MainFragment;
import com.talvenor.haowan.fragment.MeFragment;
import com.talvenor.haowan.fragment.SearchFragment;
import com.talvenor.meixiu.R;

/**
 * The main screen: a page area over a bar of four tabs (site links, common menu, navigation
 * menu, main menu). Each page is made the first time its tab is chosen and kept after that.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener
{

    /**
     * The position in this array is the tab index everywhere: it is the slot in pages, the tag
     * suffix, and the case number in createPage.
     */
    private static final int[] TAB_IDS = { R.id.tab_main, R.id.tab_hot, R.id.tab_search, R.id.tab_me };
    private static final String KEY_TAB = "tab";
    /**
     * Pages are tagged "page0" to "page3", the same tags that onCreate looks up after recreation.
     */
    private static final String PAGE_TAG = "page";

    private final Fragment[] pages = new Fragment[TAB_IDS.length];
    /**
     * The fragment now shown, which showFragment compares by identity. It is null until the first
     * page is shown.
     */
    private Fragment currentPage;
    /**
     * Stays 0 on a fresh start, so the first tab's page is shown first.
     */
    private int currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int id : TAB_IDS)
        {
            findViewById(id).setOnClickListener(this);
        }
        if (savedInstanceState != null)
        {
            // Recreated: the fragment manager has restored the pages, the one shown last among them
            for (int i = 0; i < TAB_IDS.length; i++)
            {
                // A tab never opened before recreation has no fragment under its tag, so its slot
                // stays null and its page is made on the first click.
                pages[i] = getSupportFragmentManager().findFragmentByTag(PAGE_TAG + i);
            }
            for (Fragment fragment : getSupportFragmentManager().getFragments())
            {
                // Null entries are skipped, and the last fragment in the list that is not hidden
                // becomes the current page.
                if (fragment != null && !fragment.isHidden())
                {
                    currentPage = fragment;
                }
            }
            // When the restored tab's page is the current page found above, showTab's call to
            // showFragment returns without a transaction.
            currentTab = savedInstanceState.getInt(KEY_TAB);
        }
        showTab(currentTab);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TAB, currentTab);
    }

    @Override
    public void onClick(View view)
    {
        for (int i = 0; i < TAB_IDS.length; i++)
        {
            if (view.getId() == TAB_IDS[i])
            {
                // There is no break, but each view has only one id, so at most one tab matches.
                showTab(i);
            }
        }
    }

    private void showTab(int index)
    {
        if (pages[index] == null)
        {
            // A page is made only once per activity instance, and later clicks reuse it.
            pages[index] = createPage(index);
        }
        // The tag matters only when the page is first added. Pages shown through the public
        // showFragment get a null tag, so onCreate cannot find them by tag.
        showFragment(pages[index], PAGE_TAG + index);
        currentTab = index;
        for (int i = 0; i < TAB_IDS.length; i++)
        {
            // Exactly one tab is marked selected: the chosen one is set true and the other three
            // false.
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
    }

    private Fragment createPage(int index)
    {
        switch (index)
        {
            case 0:
                return MainFragment.newInstance(index);
            case 1:
                return HotFragment.newInstance(index);
            case 2:
                return SearchFragment.newInstance(index);
            default:
                // The default branch covers index 3 and any other index.
                return MeFragment.newInstance(index);
        }
    }

    /**
     * Shows the given page in the page area and hides the one shown before; a page not yet added
     * is added.
     */
    public void showFragment(Fragment fragment)
    {
        showFragment(fragment, null);
    }

    private void showFragment(Fragment fragment, String tag)
    {
        // Choosing the tab that is already shown does nothing and commits no transaction.
        if (fragment == currentPage)
        {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentPage != null)
        {
            transaction.hide(currentPage);
        }
        // Pages restored by the fragment manager are already added, so they are shown rather than
        // added a second time.
        if (fragment.isAdded())
        {
            transaction.show(fragment);
        } else
        {
            transaction.add(R.id.main_container, fragment, tag);
        }
        // commitNow applies the change before returning, so isAdded is already true for the next
        // click on this page.
        transaction.commitNow();
        currentPage = fragment;
    }
}
