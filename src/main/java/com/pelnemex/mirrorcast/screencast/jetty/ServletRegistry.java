package com.pelnemex.mirrorcast.screencast.jetty;

import com.pelnemex.mirrorcast.screencast.servlet.CameraSocketServlet;
import com.pelnemex.mirrorcast.screencast.servlet.ChannelSocketServlet;
import com.pelnemex.mirrorcast.screencast.servlet.ControllerServlet;
import com.pelnemex.mirrorcast.screencast.servlet.MirrorAudioServlet;
import com.pelnemex.mirrorcast.screencast.servlet.MirrorSocketServlet;
import com.pelnemex.mirrorcast.screencast.servlet.PptSocketServlet;

import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * 发送端 Jetty 服务的路径：信令、镜像视频、镜像音频、摄像头、PPT 用 WebSocket，其余路径交给 ControllerServlet
 */
public abstract class ServletRegistry {
    public static void registerServlets(ServletContextHandler context) {
        context.addServlet(ChannelSocketServlet.class, "/channel.do");
        context.addServlet(MirrorSocketServlet.class, "/mirror.do");
        context.addServlet(MirrorAudioServlet.class, "/mirrorVoice.do");
        context.addServlet(CameraSocketServlet.class, "/camera.do");
        context.addServlet(PptSocketServlet.class, "/ppt.do");
        context.addServlet(ControllerServlet.class, "/*");
    }

    public static void register(ServletContextHandler context) {
        registerServlets(context);
    }
}
