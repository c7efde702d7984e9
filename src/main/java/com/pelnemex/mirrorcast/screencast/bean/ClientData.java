package com.pelnemex.mirrorcast.screencast.bean;

/**
 * 信令客户端的附加数据，每个 IP 一份
 */
public class ClientData {
}
