/*
 * Ties an H264Server's lifetime to a TextureView's surface for VncCanvasActivity. When the texture
 * becomes available, it is wrapped in a Surface. Then, on the "H264SocketServer" pool, a server is
 * built on the activity's h264Port unless one already exists. Its format callback posts
 * resetSurface to the activity's uiHandler, and its ready callback sends event 4672. When the
 * texture is destroyed, a new thread stops the server and then sets surfaceReady, so a later
 * availability also sends event 4673.
 */
package com.pelnemex.mirrorreceiver.vnc.activity;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import com.pelnemex.common.Thread.ThreadManager;
import com.pelnemex.mirrorreceiver.vnc.mgr.EventManager;
import com.pelnemex.mirrorreceiver.vnc.socket.H264Server;

class SurfaceListener implements TextureView.SurfaceTextureListener {
    /**
     * False until a destroy has stopped the server. Neither class clears it afterwards, so each
     * later recreation that builds a new server sends event 4673.
     */
    boolean surfaceReady;
    final VncCanvasActivity activity;

    SurfaceListener(VncCanvasActivity activity) {
        this.activity = activity;
        surfaceReady = false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        final Surface s = new Surface(surface);
        Log.d("VncCanvasActivity", "onSurfaceTextureAvailable");
        ThreadManager.getSinglePool("H264SocketServer").execute(new Runnable() {
            @Override
            public void run() {
                if (activity.h264Server == null) {
                    activity.h264Server = new H264Server(s, activity.h264Port,
                            new H264Server.H264Callback() {
                                @Override
                                public void resetFormat(int videoW, int videoH) {
                                    Log.e("decodeScreen", videoW + "  " + videoH);
                                    activity.uiHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            activity.resetSurface();
                                        }
                                    });

                                }

                                @Override
                                public void onStreamReady() {
                                    EventManager.getInstance().sendEvent(4672, null);
                                }
                            });
                    // the surface was recreated after being destroyed
                    if (surfaceReady) {
                        EventManager.getInstance().sendEvent(4673, null);
                    }
                }
            }
        });
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Log.d("VncCanvasActivity", "onSurfaceTextureDestroyed");
        new Thread(new Runnable() {
            @Override
            public void run() {
                activity.stopH264Server();
                surfaceReady = true;
            }
        }).start();

        // Returning false leaves releasing the SurfaceTexture to the caller rather than having
        // TextureView release it on return.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
