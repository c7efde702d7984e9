package com.pelnemex.mirrorcast.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常堆栈转文本
 */
public abstract class ExceptionUtil {
    public static String getErrorStackMsg(Exception e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
