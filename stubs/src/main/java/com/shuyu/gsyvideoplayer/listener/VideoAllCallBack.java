// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer), which is not served here.
package com.shuyu.gsyvideoplayer.listener;

/** Told of a player's progress: objects[0] is the video's title. */
public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
