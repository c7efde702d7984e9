package com.pelnemex.mirrorcast.manager;

/**
 * 镜像请求状态，castRequested 表示已向 PC 端请求镜像
 */
public class MirrorCastManager {
    public boolean castRequested;

    private MirrorCastManager() {
    }

    public static class Instance {
        public static final MirrorCastManager INSTANCE = new MirrorCastManager();

        private Instance() {
        }
    }

    public static MirrorCastManager getInstance() {
        return Instance.INSTANCE;
    }
}
