// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer), which is not served here.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import java.lang.ref.WeakReference;

/** Plays one video at a time: a player that starts releases the one that played before. */
public final class GSYVideoManager {
    private static WeakReference<StandardGSYVideoPlayer> current = new WeakReference<>(null);

    private GSYVideoManager() {}

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = current.get();
        current = new WeakReference<>(null);
        if (player != null) player.release();
    }

    /** For the players: makes player the one playing. */
    public static void setCurrent(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer previous = current.get();
        if (previous != null && previous != player) previous.release();
        current = new WeakReference<>(player);
    }
}
