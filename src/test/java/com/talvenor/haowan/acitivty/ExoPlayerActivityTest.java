/*
 * Tests ExoPlayerActivity on a shadowed MediaPlayer: seeking with media keys, controls shown on
 * touch, the logging and audio popup menus, and playing on in the background.
 * ShadowTrackMediaPlayer replaces the stock shadow for every test here; it gives the player one
 * video and two audio tracks, and the audio menu reads and changes their selection. Each test
 * starts the activity through DanMuActivityTest.start.
 */
package com.talvenor.haowan.acitivty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExoPlayerActivityTest.ShadowTrackMediaPlayer.class)
public class ExoPlayerActivityTest {
    private static final Uri VIDEO = Uri.parse("file:///sdcard/video.mp4");

    @Test
    public void mediaKeysSeekForwardFifteenAndBackFiveSeconds() {
        ExoPlayerActivity activity = DanMuActivityTest.start(ExoPlayerActivity.class, VIDEO);
        assertTrue(activity.mediaPlayer.isPlaying());
        activity.pause();
        activity.seekTo(62000);
        shadowOf(Looper.getMainLooper()).idle();
        // From a paused position of 62000 ms, fast forward adds 15000 to reach 77000, and rewind
        // then takes off 5000 to leave 72000.
        key(activity, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        assertEquals(77000, activity.getCurrentPosition());
        key(activity, KeyEvent.KEYCODE_MEDIA_REWIND);
        assertEquals(72000, activity.getCurrentPosition());
        View root = activity.findViewById(R.id.root);
        KeyEvent menu = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
        // ExoPlayerKeyListener does not consume a MENU key: onKey returns false, so the key goes
        // on to other handlers.
        assertFalse(new ExoPlayerKeyListener(activity).onKey(root, KeyEvent.KEYCODE_MENU, menu));
    }

    /**
     * Both the down and the up event must report handled, and idling afterwards runs anything the
     * seek posted.
     */
    private static void key(ExoPlayerActivity activity, int code) {
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void touchDownShowsTheControls() {
        ExoPlayerActivity activity = DanMuActivityTest.start(ExoPlayerActivity.class, VIDEO);
        assertEquals(View.GONE, activity.findViewById(R.id.controls).getVisibility());
        // A single ACTION_DOWN on the root is enough to show both the controls and the media
        // controller.
        activity.findViewById(R.id.root).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.controls).getVisibility());
        assertTrue(activity.mediaController.isShowing());
    }

    @Test
    public void menusSetLoggingBackgroundAudioAndTrack() {
        ExoPlayerActivity activity = DanMuActivityTest.start(ExoPlayerActivity.class, VIDEO);
        // Log menu item 1 makes areAllTagsEnabled report true, and item 0 makes it report false
        // again; each call to menu opens a new popup.
        click(menu(activity, R.id.log_button).getMenu().findItem(1));
        assertTrue(ai.areAllTagsEnabled());
        click(menu(activity, R.id.log_button).getMenu().findItem(0));
        assertFalse(ai.areAllTagsEnabled());

        int audio = MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO;
        Menu tracks = menu(activity, R.id.audio_button).getMenu();
        // The menu has three entries: item 0 is background play, and each audio track follows,
        // titled 音轨 with the track's number and its language.
        assertEquals(3, tracks.size());
        assertEquals("音轨 1 eng", tracks.getItem(1).getTitle().toString());
        assertEquals("音轨 2 chi", tracks.getItem(2).getTitle().toString());
        // The checked track entry follows getSelectedTrack, which starts at index 1, the eng
        // track.
        assertTrue(tracks.getItem(1).isChecked() && !tracks.getItem(2).isChecked());
        assertTrue(click(tracks.getItem(2)));
        // Only selectTrack changes what getSelectedTrack returns, so clicking entry 2 must have
        // selected index 2, the chi track.
        assertEquals(2, activity.mediaPlayer.getSelectedTrack(audio));

        assertFalse(tracks.getItem(0).isChecked());
        assertTrue(click(tracks.getItem(0)));
        assertTrue(activity.playInBackground);
        // The menu is opened again so its check marks show the new state.
        tracks = menu(activity, R.id.audio_button).getMenu();
        assertTrue(tracks.getItem(0).isChecked() && tracks.getItem(2).isChecked());
    }

    /** A player with a video track and two audio tracks, the first audio track selected. */
    @Implements(MediaPlayer.class)
    public static class ShadowTrackMediaPlayer extends ShadowMediaPlayer {
        /**
         * Index 0 is the video track, so the audio tracks sit at indices 1 and 2; these are the
         * numbers that getSelectedTrack and selectTrack use.
         */
        private final MediaPlayer.TrackInfo[] tracks = {
                track(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO, "und"),
                track(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO, "eng"),
                track(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO, "chi") };
        private int selectedAudio = 1;

        /**
         * The TrackInfo is built through ReflectionHelpers from its (int, MediaFormat)
         * constructor, and the format carries only the language.
         */
        private static MediaPlayer.TrackInfo track(int type, String language) {
            MediaFormat format = new MediaFormat();
            format.setString(MediaFormat.KEY_LANGUAGE, language);
            return ReflectionHelpers.callConstructor(MediaPlayer.TrackInfo.class,
                    ClassParameter.from(int.class, type), ClassParameter.from(MediaFormat.class, format));
        }

        @Implementation
        protected MediaPlayer.TrackInfo[] getTrackInfo() {
            return tracks;
        }

        @Implementation
        protected int getSelectedTrack(int trackType) {
            // Only the audio type has a selection; any other track type reports -1.
            return trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO ? selectedAudio : -1;
        }

        @Implementation
        protected void selectTrack(int index) {
            // Any index is stored as the audio selection, without checking the track's type.
            selectedAudio = index;
        }
    }

    @Test
    public void backgroundAudioKeepsPlayingWhenPaused() {
        ExoPlayerActivity activity = DanMuActivityTest.start(ExoPlayerActivity.class, VIDEO);
        // With playInBackground set, onPause leaves the player playing; with it cleared, the next
        // onPause leaves the player PAUSED.
        activity.playInBackground = true;
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        assertTrue(activity.mediaPlayer.isPlaying());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        activity.playInBackground = false;
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(activity.mediaPlayer).getState());
    }

    /**
     * Clicking the button opens its popup, and the shadow hands back the latest popup shown.
     */
    private static PopupMenu menu(ExoPlayerActivity activity, int button) {
        activity.findViewById(button).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    /**
     * Calls the latest popup's item-click listener directly and returns whether the listener
     * reported the click handled.
     */
    private static boolean click(MenuItem item) {
        return shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(item);
    }
}
