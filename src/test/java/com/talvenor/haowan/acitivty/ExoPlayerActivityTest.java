package com.talvenor.haowan.acitivty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.exoplayer.util.ai;
import com.talvenor.meixiu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class ExoPlayerActivityTest {
    private static final Uri VIDEO = Uri.parse("file:///sdcard/video.mp4");

    @Test
    public void mediaKeysSeekForwardFifteenAndBackFiveSeconds() {
        ExoPlayerActivity activity = DanMuActivityTest.start(ExoPlayerActivity.class, VIDEO);
        assertTrue(activity.mediaPlayer.isPlaying());
        activity.pause();
        activity.seekTo(62000);
        shadowOf(Looper.getMainLooper()).idle();
        key(activity, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        assertEquals(77000, activity.getCurrentPosition());
        key(activity, KeyEvent.KEYCODE_MEDIA_REWIND);
        assertEquals(72000, activity.getCurrentPosition());
        View root = activity.findViewById(R.id.root);
        KeyEvent menu = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
        assertFalse(new ExoPlayerKeyListener(activity).onKey(root, KeyEvent.KEYCODE_MENU, menu));
    }

    private static void key(ExoPlayerActivity activity, int code) {
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void touchDownShowsTheControls() {
        ExoPlayerActivity activity = DanMuActivityTest.start(ExoPlayerActivity.class, VIDEO);
        assertEquals(View.GONE, activity.findViewById(R.id.controls).getVisibility());
        activity.findViewById(R.id.root).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.controls).getVisibility());
        assertTrue(activity.mediaController.isShowing());
    }

    @Test
    public void menusSetLoggingBackgroundAudioAndTrack() {
        ExoPlayerActivity activity = DanMuActivityTest.start(ExoPlayerActivity.class, VIDEO);
        click(menu(activity, R.id.log_button).getMenu().findItem(1));
        assertTrue(ai.areAllTagsEnabled());
        click(menu(activity, R.id.log_button).getMenu().findItem(0));
        assertFalse(ai.areAllTagsEnabled());

        int[] selected = {-1};
        activity.mediaPlayer = new MediaPlayer() {
            @Override
            public void selectTrack(int index) {
                selected[0] = index;
            }
        };
        PopupMenu audio = menu(activity, R.id.audio_button);
        assertTrue(click(audio.getMenu().getItem(0)));
        assertTrue(activity.optionChecked);
        int type = MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO;
        assertTrue(click(audio.getMenu().add(type, 3, 0, "track")));
        assertEquals(3, selected[0]);
        assertFalse(click(audio.getMenu().add(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO, 1, 0, "video")));
        assertEquals(3, selected[0]);
    }

    @Test
    public void backgroundAudioKeepsPlayingWhenPaused() {
        ExoPlayerActivity activity = DanMuActivityTest.start(ExoPlayerActivity.class, VIDEO);
        activity.optionChecked = true;
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        assertTrue(activity.mediaPlayer.isPlaying());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        activity.optionChecked = false;
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(activity.mediaPlayer).getState());
    }

    private static PopupMenu menu(ExoPlayerActivity activity, int button) {
        activity.findViewById(button).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private static boolean click(MenuItem item) {
        return shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(item);
    }
}
