// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer), which is not served here.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * A video view that plays its URL through Android's MediaPlayer onto a TextureView, under a cover (the thumb view, shown
 * until playing), a title with a back button on top, a start/pause button in the middle and a full-screen button
 * below. A subclass's getLayoutId() layout is laid over these.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private final TextureView textureView;
    private final FrameLayout thumbContainer;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private View thumbImageView;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private VideoAllCallBack callBack;
    private String url;
    private String title;
    private int state = CURRENT_STATE_NORMAL;
    private boolean touchWiget = true;
    private boolean needOrientationUtils;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setPadding(120, 30, 30, 30);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> clickStart());
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (mediaPlayer != null) mediaPlayer.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {}

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (mediaPlayer != null) mediaPlayer.setSurface(null);
                surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {}
        });
    }

    /** A layout a subclass lays over the player's own views; 0 for none. */
    public int getLayoutId() {
        // GSYVideoPlayer's own StandardGSYVideoPlayer returns its standard layout here and finds
        // its controls in it. This one builds its controls in code, so 0 means only those, and a
        // nonzero layout is inflated on top of them.
        return 0;
    }

    /** Takes the video to play; cacheWithPlay is ignored (nothing is cached). */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
        return url != null && !url.isEmpty();
    }

    public String getUrl() {
        return url;
    }

    public int getCurrentState() {
        return state;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbImageView = view;
        if (view != null) thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Whether swipes seek and set volume and brightness; the stand-in has no such gestures. */
    public void setIsTouchWiget(boolean touchWiget) {
        this.touchWiget = touchWiget;
    }

    /**
     * Only stored, since nothing here reads it. GSYVideoPlayer consults it when it switches to or
     * from full screen.
     */
    public void setNeedOrientationUtils(boolean need) {
        needOrientationUtils = need;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /** Starts playing from the beginning once the media is prepared. */
    public void startPlayLogic() {
        // Each player here owns its own MediaPlayer. GSYVideoPlayer plays through the one shared
        // player that GSYVideoManager holds.
        release();
        if (url == null || url.isEmpty()) return;
        GSYVideoManager.setCurrent(this);
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            mp.start();
            setState(CURRENT_STATE_PLAYING);
            if (callBack != null) callBack.onPrepared(url, title);
        });
        player.setOnCompletionListener(mp -> {
            setState(CURRENT_STATE_AUTO_COMPLETE);
            if (callBack != null) callBack.onAutoComplete(url, title);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            fail();
            return true;
        });
        try {
            player.setDataSource(url);
            if (surface != null) player.setSurface(surface);
            setState(CURRENT_STATE_PREPAREING);
            player.prepareAsync();
        } catch (Exception e) {
            fail();
        }
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING && mediaPlayer != null) {
            mediaPlayer.pause();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (state == CURRENT_STATE_PAUSE && mediaPlayer != null) {
            mediaPlayer.start();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops and frees the media player; the player goes back to its cover. */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        setState(CURRENT_STATE_NORMAL);
    }

    private void clickStart() {
        if (state == CURRENT_STATE_PLAYING) onVideoPause();
        else if (state == CURRENT_STATE_PAUSE) onVideoResume();
        else if (state != CURRENT_STATE_PREPAREING) startPlayLogic();
    }

    private void fail() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        setState(CURRENT_STATE_ERROR);
        if (callBack != null) callBack.onPlayError(url, title);
    }

    private void setState(int state) {
        this.state = state;
        boolean playing = state == CURRENT_STATE_PLAYING;
        thumbContainer.setVisibility(playing || state == CURRENT_STATE_PAUSE ? GONE : VISIBLE);
        startButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
