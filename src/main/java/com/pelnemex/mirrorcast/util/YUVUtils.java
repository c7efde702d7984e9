package com.pelnemex.mirrorcast.util;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

/**
 * 摄像头帧格式转换：YUV_420_888 转 NV21、NV21 旋转、NV21 转 NV12
 */
public abstract class YUVUtils {
    public static byte[] YUV_420_888toNV21(ImageProxy image) {
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] nv21 = new byte[width * height * 3 / 2];
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        // Y plane, row by row because rows may be padded
        ByteBuffer yBuffer = planes[0].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int yPixelStride = planes[0].getPixelStride();
        int pos = 0;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                nv21[pos++] = yBuffer.get(row * yRowStride + col * yPixelStride);
            }
        }
        // interleaved V then U, one pair per 2x2 block
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                int index = row * uvRowStride + col * uvPixelStride;
                nv21[pos++] = vBuffer.get(index);
                nv21[pos++] = uBuffer.get(index);
            }
        }
        return nv21;
    }

    /**
     * 顺时针旋转 90、180 或 270 度，90 和 270 度后宽高互换
     */
    public static byte[] rotate(byte[] nv21, int width, int height, int degrees) {
        if (degrees % 360 == 0) {
            return nv21;
        }
        byte[] out = new byte[nv21.length];
        int frameSize = width * height;
        boolean swap = degrees % 180 != 0;
        int outWidth = swap ? height : width;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int[] p = rotatePoint(x, y, width, height, degrees);
                out[p[1] * outWidth + p[0]] = nv21[y * width + x];
                if ((x & 1) == 0 && (y & 1) == 0) {
                    int uvIn = frameSize + (y / 2) * width + x;
                    int[] c = rotatePoint(x / 2, y / 2, width / 2, height / 2, degrees);
                    int uvOut = frameSize + c[1] * outWidth + c[0] * 2;
                    out[uvOut] = nv21[uvIn];
                    out[uvOut + 1] = nv21[uvIn + 1];
                }
            }
        }
        return out;
    }

    private static int[] rotatePoint(int x, int y, int width, int height, int degrees) {
        switch (degrees % 360) {
            case 90:
                return new int[]{height - 1 - y, x};
            case 180:
                return new int[]{width - 1 - x, height - 1 - y};
            default:
                return new int[]{y, width - 1 - x};
        }
    }

    /**
     * NV21（VU 交错）转 NV12（UV 交错），Y 平面不变
     */
    public static void NV21ToNV12(byte[] nv21, byte[] nv12, int width, int height) {
        int frameSize = width * height;
        System.arraycopy(nv21, 0, nv12, 0, frameSize);
        for (int i = frameSize; i + 1 < frameSize * 3 / 2; i += 2) {
            nv12[i] = nv21[i + 1];
            nv12[i + 1] = nv21[i];
        }
    }
}
