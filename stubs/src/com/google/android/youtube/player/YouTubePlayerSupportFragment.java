// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar), on the AndroidX
// Fragment. Plays nothing: its view shows the id of the cued video, and a tap on it switches
// between cued (▶) and playing (❚❚), as a tap on the real player starts and pauses it. initialize()
// hands the player over on the main thread once the view exists; an empty developer key fails with
// DEVELOPER_KEY_INVALID. A player restored from saved state keeps its video and reports wasRestored.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private static final String KEY_VIDEO = "youtube_stand_in_video";

    private TextView screen;
    private String videoId;
    private boolean playing;
    private boolean restored;
    private String pendingKey;
    private YouTubePlayer.OnInitializedListener pendingListener;

    private final YouTubePlayer player = new YouTubePlayer() {
        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void cueVideo(String id) {
            videoId = id;
            playing = false;
            show();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.getString(KEY_VIDEO) != null) {
            videoId = savedInstanceState.getString(KEY_VIDEO);
            restored = true;
        }
        screen = new TextView(inflater.getContext());
        screen.setBackgroundColor(Color.BLACK);
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        screen.setMinHeight((int) (180 * inflater.getContext().getResources().getDisplayMetrics().density));
        screen.setOnClickListener(v -> {
            if (videoId != null) {
                playing = !playing;
                show();
            }
        });
        show();
        return screen;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (pendingListener != null) {
            deliver(pendingKey, pendingListener);
            pendingListener = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_VIDEO, videoId);
    }

    @Override
    public void onDestroyView() {
        screen = null;
        super.onDestroyView();
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (screen != null) {
            deliver(developerKey, listener);
        } else {
            pendingKey = developerKey;
            pendingListener = listener;
        }
    }

    private void deliver(final String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        final boolean wasRestored = restored;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(developerKey)) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
            } else {
                listener.onInitializationSuccess(this, player, wasRestored);
            }
        });
    }

    private void show() {
        if (screen != null) {
            screen.setText(videoId == null ? "" : (playing ? "\u275A\u275A " : "\u25B6 ") + videoId);
        }
    }
}
