package com.pelnemex.mirrorcast.helper;

/**
 * 单例持有者
 * 提供 MirrorHelper 的全局访问点
 */
public abstract class MirrorHelperHolder {
    /**
     * Created eagerly; class loading guarantees it is made only once.
     */
    public static final MirrorHelper instance = new MirrorHelper();
}
