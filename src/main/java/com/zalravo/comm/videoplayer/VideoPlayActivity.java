/*
 * Plays one video from the intent's "videoUri" extra with a MediaPlayer drawn on a SurfaceView.
 * onCreate wires the controls, gives the player its source and prepares it asynchronously. The
 * prepared callback starts playback and a 500 ms progress loop, and the surface callbacks attach
 * and detach the display. A selected pause button means paused; onPause pauses, and onDestroy
 * stops the loop and releases the player.
 */
package com.zalravo.comm.videoplayer;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.zalravo.cargo_owner.libcomm.databinding.ActivityVideoPlayBinding;

/**
 * Plays the video at the "videoUri" extra (a web address or a local file) full screen, with pause
 * and a seek bar.
 */
public class VideoPlayActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    private ActivityVideoPlayBinding binding;
    private MediaPlayer player;
    /**
     * Set only by the prepared callback; until then togglePause ignores taps, since start and
     * pause are not allowed while the player is still preparing.
     */
    private boolean prepared;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Moves the seek bar every 500 ms from the start of playback until onDestroy removes it; while
     * paused or finished it reposts itself but leaves the bar alone.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                binding.seekBar.setProgress(player.getCurrentPosition());
            }
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String uri = getIntent().getStringExtra("videoUri");
        // With no address there is nothing to play, so the activity closes and returns before any
        // player is made.
        if (TextUtils.isEmpty(uri)) {
            Toast.makeText(this, "视频地址不存在", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        binding.back.setOnClickListener(v -> finish());
        binding.pauseContinue.setOnClickListener(v -> togglePause());
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                // Only drags by the user seek; the progress loop's own setProgress calls arrive
                // with fromUser false, so they do not feed back into the player. Max is the
                // duration in milliseconds, so value is a position in milliseconds.
                if (fromUser && player != null) {
                    player.seekTo(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.progressBar.setVisibility(View.VISIBLE);
        player = new MediaPlayer();
        try {
            player.setDataSource(this, Uri.parse(uri));
            player.setOnPreparedListener(mp -> {
                prepared = true;
                binding.progressBar.setVisibility(View.GONE);
                binding.seekBar.setMax(mp.getDuration());
                mp.start();
                binding.pauseContinue.setSelected(false);
                handler.post(progress);
            });
            // Selected marks the button as paused, so the end of the video shows it ready to play
            // again.
            player.setOnCompletionListener(mp -> binding.pauseContinue.setSelected(true));
            // Returning true tells MediaPlayer the error is handled, so the completion listener is
            // not called after it.
            player.setOnErrorListener((mp, what, extra) -> {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(this, "视频播放失败", Toast.LENGTH_SHORT).show();
                return true;
            });
            // The display is attached in surfaceCreated, whether the surface comes before or after
            // preparing ends.
            binding.surfaceView.getHolder().addCallback(this);
            player.prepareAsync();
        } catch (Exception e) {
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "视频播放失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void togglePause() {
        if (player == null || !prepared) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            binding.pauseContinue.setSelected(true);
        } else {
            player.start();
            binding.pauseContinue.setSelected(false);
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null && player.isPlaying()) {
            player.pause();
            binding.pauseContinue.setSelected(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the handler ends the progress loop, which would otherwise repost itself with no
        // end and keep the activity referenced.
        handler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
