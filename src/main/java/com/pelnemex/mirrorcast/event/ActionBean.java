package com.pelnemex.mirrorcast.event;

import java.util.List;

/**
 * 反控手势：开始、结束时间（毫秒）和依次经过的坐标点
 */
public class ActionBean {
    private long startTime;
    private long endTime;
    private List<Point> points;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<Point> getPoints() {
        return points;
    }

    public void setPoints(List<Point> points) {
        this.points = points;
    }

    /**
     * 坐标点，delayTime 为到达该点前的等待时间（毫秒）
     */
    public static class Point {
        public final int x;
        public final int y;
        public final long delayTime;

        public Point(int x, int y, long delayTime) {
            this.x = x;
            this.y = y;
            this.delayTime = delayTime;
        }
    }
}
