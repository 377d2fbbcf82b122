/*
 * Plays the video at the Intent's data URI with a platform MediaPlayer. The player is prepared
 * asynchronously and starts itself in onPrepared. The surface callbacks attach the player's
 * display and detach it again. The activity is also the MediaPlayerControl for
 * SeekMediaController, forwarding play, pause, seek and position calls to the player and answering
 * buffering from a cached percentage. Touch, key and popup-menu clicks are handled by listener
 * classes that receive this activity. onPause pauses unless background audio is on, and onDestroy
 * hides the controller before it releases the player.
 */
package com.talvenor.haowan.acitivty;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.MediaController;
import android.widget.PopupMenu;

import com.talvenor.haowan.base.log.AppLog;
import com.talvenor.meixiu.R;

import java.io.IOException;

/**
 * Video screen: plays the video given by the Intent's data through the platform's media player,
 * with seek keys, controls shown on touch, and logging and audio menus.
 */
public class ExoPlayerActivity extends Activity implements MediaController.MediaPlayerControl, SurfaceHolder.Callback
{
    /**
     * These fields are package-visible so the listener classes of this package, which are handed
     * the activity, can reach the controller, the background flag and the player.
     */
    SeekMediaController mediaController;
    /** Background audio: the video keeps playing while the screen is paused. */
    boolean playInBackground;
    MediaPlayer mediaPlayer;
    private View controls;
    /**
     * Holds the last percent reported by onBufferingUpdate, and 0 until the first report.
     * getBufferPercentage returns this value rather than asking the player.
     */
    private int bufferPercentage;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_player);
        View root = findViewById(R.id.root);
        root.setOnTouchListener(new ExoPlayerTouchListener(this));
        root.setOnKeyListener(new ExoPlayerKeyListener(this));
        root.requestFocus();
        controls = findViewById(R.id.controls);
        findViewById(R.id.log_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View button)
            {
                showLogMenu(button);
            }
        });
        findViewById(R.id.audio_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View button)
            {
                showAudioMenu(button);
            }
        });
        ((SurfaceView) findViewById(R.id.video_surface)).getHolder().addCallback(this);

        // The surface callback is registered before the player exists, but surfaceCreated only
        // arrives later on the main thread, so mediaPlayer is already set when setDisplay runs.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
        {
            @Override
            public void onPrepared(MediaPlayer player)
            {
                player.start();
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener()
        {
            @Override
            public void onBufferingUpdate(MediaPlayer player, int percent)
            {
                bufferPercentage = percent;
            }
        });
        try
        {
            mediaPlayer.setDataSource(this, getIntent().getData());
            // prepareAsync returns at once, and playback begins only when the onPrepared listener
            // above calls start.
            mediaPlayer.prepareAsync();
        } catch (IOException e)
        {
            // On IOException the player stays unprepared and nothing plays, but the screen stays
            // open.
            AppLog.warn("ExoPlayerActivity: no video " + e);
        }
        mediaController = new SeekMediaController(this);
        mediaController.setAnchorView(root);
        // With the activity as the MediaPlayerControl, the controller's buttons and seek bar call
        // the overrides below, which forward to mediaPlayer.
        mediaController.setMediaPlayer(this);
    }

    /** Shows the media controls and the menu buttons. */
    void handleTouchDown()
    {
        // show(0) keeps the controller up until hide is called, instead of letting it time out.
        mediaController.show(0);
        controls.setVisibility(View.VISIBLE);
    }

    private void showLogMenu(View button)
    {
        PopupMenu popup = new PopupMenu(this, button);
        Menu menu = popup.getMenu();
        menu.add(Menu.NONE, 0, Menu.NONE, R.string.exo_log_normal);
        menu.add(Menu.NONE, 1, Menu.NONE, R.string.exo_log_verbose);
        // All items share group Menu.NONE (0), and exclusive checking makes the group
        // single-choice, so checking one item unchecks the other.
        menu.setGroupCheckable(Menu.NONE, true, true);
        // Item 1 is checked when ai.areAllTagsEnabled returns true, and item 0 otherwise.
        menu.findItem(com.google.android.exoplayer.util.ai.areAllTagsEnabled() ? 1 : 0).setChecked(true);
        popup.setOnMenuItemClickListener(new ExoPlayerLogMenuListener(this));
        popup.show();
    }

    /** The background-audio option, then the audio tracks, grouped by their track type. */
    private void showAudioMenu(View button)
    {
        PopupMenu popup = new PopupMenu(this, button);
        Menu menu = popup.getMenu();
        // This item has group and id Menu.NONE (both 0). Track items use the audio track type as
        // their group, so track 0 also gets id 0 but stays in a separate group.
        MenuItem backgroundAudio = menu.add(Menu.NONE, Menu.NONE, Menu.NONE, R.string.exo_background_audio);
        backgroundAudio.setCheckable(true).setChecked(playInBackground);
        int type = MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO;
        MediaPlayer.TrackInfo[] tracks = mediaPlayer.getTrackInfo();
        // Each item's id is the track's index in getTrackInfo, which selectTrack needs as is.
        // Non-audio tracks are skipped, but the indexes keep their gaps: for tracks [video, audio,
        // audio] the items get ids 1 and 2, and the one equal to getSelectedTrack is checked.
        for (int i = 0; i < tracks.length; i++)
            if (tracks[i].getTrackType() == type)
                menu.add(type, i, Menu.NONE, getString(R.string.exo_track, i, tracks[i].getLanguage()))
                        .setChecked(i == mediaPlayer.getSelectedTrack(type));
        // setGroupCheckable acts on the items already in the group, so it must come after the loop
        // that adds them.
        menu.setGroupCheckable(type, true, true);
        // The chained listener is given the track type so it can match the track group, and the
        // select listener is given the background-audio item.
        popup.setOnMenuItemClickListener(new ExoPlayerChainedMenuListener(this,
                new ExoPlayerSelectMenuListener(this, backgroundAudio), type));
        popup.show();
    }

    /** Selects the chosen track: an item of the menu group of the given track type. */
    static boolean selectTrack(ExoPlayerActivity activity, MenuItem item, int trackType)
    {
        // Items outside the track group, such as the background-audio item, return false so the
        // caller can handle them another way.
        if (item.getGroupId() != trackType)
            return false;
        activity.mediaPlayer.selectTrack(item.getItemId());
        return true;
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // pause is called only while the player is actually playing. With background audio on, the
        // video keeps going.
        if (!playInBackground && mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }

    @Override
    protected void onDestroy()
    {
        // The controller is hidden first, because after release its calls into the overrides below
        // would reach a released player.
        mediaController.hide();
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        // The display is detached when the surface goes away, so the player no longer draws on it.
        // Its audio can go on.
        mediaPlayer.setDisplay(null);
    }

    @Override
    public void start()
    {
        mediaPlayer.start();
    }

    @Override
    public void pause()
    {
        mediaPlayer.pause();
    }

    @Override
    public int getDuration()
    {
        return mediaPlayer.getDuration();
    }

    @Override
    public int getCurrentPosition()
    {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public void seekTo(int position)
    {
        mediaPlayer.seekTo(position);
    }

    @Override
    public boolean isPlaying()
    {
        return mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage()
    {
        return bufferPercentage;
    }

    @Override
    public boolean canPause()
    {
        // Returning true for all three capabilities lets the controller offer pause and seeking in
        // both directions.
        return true;
    }

    @Override
    public boolean canSeekBackward()
    {
        return true;
    }

    @Override
    public boolean canSeekForward()
    {
        return true;
    }

    @Override
    public int getAudioSessionId()
    {
        return mediaPlayer.getAudioSessionId();
    }
}
