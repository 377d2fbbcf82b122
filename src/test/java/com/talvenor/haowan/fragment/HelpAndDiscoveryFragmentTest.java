/*
 * Robolectric tests that start MainActivity, show a help or discovery page in it and check what
 * its RecyclerView holds, plus direct checks of TaskExecutor's threads and of which files
 * GetGivenDirectoryImage keeps. The tests expect work posted to the main looper to wait until they
 * call shadowOf(Looper.getMainLooper()).idle(), which is why a row's alpha is still 0 before that
 * call. Loading done on a worker thread is awaited by polling: sleep briefly, idle the main looper
 * so posted results land, then check again.
 */
package com.talvenor.haowan.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talvenor.haowan.acitivty.MainActivity;
import com.talvenor.haowan.base.bean.ExecuteTask;
import com.talvenor.haowan.base.bean.TaskExecutor;
import com.talvenor.haowan.base.constant.PathConstants;
import com.talvenor.haowan.base.event.EventBus;
import com.talvenor.haowan.base.item.BaseItem;
import com.talvenor.haowan.bean.event.StyleImageSaveEvent;
import com.talvenor.haowan.bean.task.GetGivenDirectoryImage;
import com.talvenor.meixiu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpAndDiscoveryFragmentTest {

	/**
	 * Scrolling first lets the RecyclerView bind a holder for the row once the looper is idled;
	 * for a row never laid out, findViewHolderForAdapterPosition gives null and this line would
	 * throw.
	 */
	private static View rowAt(RecyclerView list, int position) {
		list.scrollToPosition(position);
		shadowOf(Looper.getMainLooper()).idle();
		return list.findViewHolderForAdapterPosition(position).itemView;
	}

	/**
	 * Polls for up to 2000 rounds of 10 ms, about 20 seconds, idling the main looper each round so
	 * results posted from the worker reach the adapter. It returns quietly when time runs out, and
	 * the caller's assertions then report the short list.
	 */
	private static void waitFor(RecyclerView list, int count) throws InterruptedException {
		for (int i = 0; i < 2000 && list.getAdapter().getItemCount() < count; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * Each item's data is taken to be a file path String; any other data makes the cast throw.
	 */
	private static List<String> names(List<BaseItem> items) {
		List<String> names = new ArrayList<String>();
		for (BaseItem item : items) {
			names.add(new File((String) item.getData()).getName());
		}
		return names;
	}

	/**
	 * Creates an empty file and sets its modification time in milliseconds, which is how the tests
	 * fix newest-first order; an existing file is kept and only gets the new time.
	 */
	private static File write(File dir, String name, long modified) throws Exception {
		File file = new File(dir, name);
		file.createNewFile();
		file.setLastModified(modified);
		return file;
	}

	@Test
	public void faqPageFadesInItsQuestionsWithTheFooterLast() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		HelpFragment page = HelpFragment.newInstance(0);
		activity.showFragment(page);
		RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.help_recycler_view);
		// Laid out here, before the main looper runs the fade.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);

		// Ten rows in all; the last, row 9, is the footer checked below.
		assertEquals(10, list.getAdapter().getItemCount());
		View first = list.getChildAt(0);
		// The first row's alpha is 0 before the idle and 1 after it, so the test needs the fade to
		// run as posted work, not during layout.
		assertEquals(0f, first.getAlpha(), 0.01f);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1f, first.getAlpha(), 0f);
		assertEquals("来自示例号（demo0001）", ((TextView) first.findViewById(R.id.faq_author)).getText().toString());
		assertEquals("没有更多了", ((TextView) rowAt(list, 9)).getText().toString());

		// Row 9 was scrolled into view above, so the first visible position returning to 0 shows
		// that scrollToTop moved the list.
		page.scrollToTop();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
	}

	@Test
	public void discoveryPageListsFolderImagesNewestFirstThenASavedImageOnTop() throws Exception {
		// Times of 1,000,000, 2,000,000 and 3,000,000 ms: notes.txt is newest but is no image, so
		// the expected list is new.jpg, then old.png.
		File dir = new File(PathConstants.DISCOVERY_IMAGE_DIR);
		dir.mkdirs();
		write(dir, "old.png", 1000000L);
		write(dir, "new.jpg", 2000000L);
		write(dir, "notes.txt", 3000000L);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		DiscoveryFragment page = DiscoveryFragment.newInstance(0);
		activity.showFragment(page);
		RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.discovery_recycler_view);
		waitFor(list, 2);

		// dataList is read once; the later check holds only if the fragment adds to this same list
		// instead of replacing it.
		List<BaseItem> items = ReflectionHelpers.getField(page, "dataList");
		assertEquals(List.of("new.jpg", "old.png"), names(items));

		// A save event with a null path goes first and must add nothing, since only saved.png
		// appears afterwards.
		EventBus.getDefault().post(new StyleImageSaveEvent(null));
		// saved.png gets the oldest time, 500,000 ms, yet is expected first: a saved image goes on
		// top instead of being sorted in by age.
		EventBus.getDefault().post(new StyleImageSaveEvent(write(dir, "saved.png", 500000L).getPath()));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("saved.png", "new.jpg", "old.png"), names(items));
		assertEquals(3, list.getAdapter().getItemCount());
		// After the insertion the new row 0 must be fully visible, so the list has to scroll back
		// to the top.
		assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
	}

	@Test
	public void executorRunsTheTaskOffTheMainThreadAndDeliversOnIt() throws Exception {
		final Thread[] threads = new Thread[2];
		TaskExecutor.getInstance().execute(new ExecuteTask() {
			@Override
			public ExecuteTask execute() {
				threads[0] = Thread.currentThread();
				return this;
			}
		}, task -> threads[1] = Thread.currentThread());
		// Polls for about 20 seconds, idling the main looper each round because the listener is
		// expected to run there.
		for (int i = 0; i < 2000 && threads[1] == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotSame(Looper.getMainLooper().getThread(), threads[0]);
		assertSame(Looper.getMainLooper().getThread(), threads[1]);
	}

	@Test
	public void onlyImagesAreListedAndHiddenOnesOnlyWithTheKey() throws Exception {
		// folder.png is a directory, png has no extension, .secret.png is hidden and notes.txt is
		// no image; all share one time, and the expected a.JPG, b.png, c.webp shows upper-case
		// extensions count and ties come out in name order.
		File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images");
		new File(dir, "folder.png").mkdirs();
		for (String name : new String[] { "b.png", "a.JPG", "c.webp", "notes.txt", "png", ".secret.png" }) {
			write(dir, name, 1000000L);
		}
		// With the third argument false the hidden file is left out; execute() hands back the task
		// itself, which is cast back to read its images.
		GetGivenDirectoryImage plain = GetGivenDirectoryImage.create(null, dir.getPath(), false, false);
		assertEquals(List.of("a.JPG", "b.png", "c.webp"), names(((GetGivenDirectoryImage) plain.execute()).getImages()));
		// The third argument set to true admits .secret.png, which sorts first; execute()'s result
		// is ignored and the images are read from the same object.
		GetGivenDirectoryImage keyed = GetGivenDirectoryImage.create(null, dir.getPath(), true, false);
		keyed.execute();
		assertEquals(List.of(".secret.png", "a.JPG", "b.png", "c.webp"), names(keyed.getImages()));
	}
}
