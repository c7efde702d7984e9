// Stand-in for the RTC sample code io.agora.advancedvideo.opengl.EGLRender (no source in the project):
// an OpenGL ES 2 loop on the calling thread. Pictures drawn into the decode surface land in an OES
// texture; each new picture is drawn onto the output surface (an encoder's input) and reported
// through onUpdate, at most fps times a second, until stop().
package io.agora.advancedvideo.opengl;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class EGLRender {
    private final int width;
    private final int height;
    private final long frameIntervalMs;
    private final EGLDisplay eglDisplay;
    private final EGLContext eglContext;
    private final EGLSurface eglSurface;
    private final TextureRender mTextureRender;
    private final SurfaceTexture mSurfaceTexture;
    private final Surface decodeSurface;
    private final Object frameLock = new Object();
    private boolean frameAvailable;
    private volatile boolean running;
    private onFrameCallBack callBack;

    public interface onFrameCallBack {
        void onUpdate();

        void onCutScreen(Bitmap bitmap);
    }

    public EGLRender(Surface surface, int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.frameIntervalMs = 1000L / fps;
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(eglDisplay, version, 0, version, 1);
        int[] attribs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        EGL14.eglChooseConfig(eglDisplay, attribs, 0, configs, 0, 1, numConfigs, 0);
        eglContext = EGL14.eglCreateContext(eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], surface, new int[]{EGL14.EGL_NONE}, 0);
        EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
        mTextureRender = new TextureRender();
        mSurfaceTexture = new SurfaceTexture(mTextureRender.getTextureId());
        mSurfaceTexture.setDefaultBufferSize(width, height);
        mSurfaceTexture.setOnFrameAvailableListener(st -> {
            synchronized (frameLock) {
                frameAvailable = true;
            }
        });
        decodeSurface = new Surface(mSurfaceTexture);
    }

    public void setCallBack(onFrameCallBack callBack) {
        this.callBack = callBack;
    }

    public Surface getDecodeSurface() {
        return decodeSurface;
    }

    public SurfaceTexture getmSurfaceTexture() {
        return mSurfaceTexture;
    }

    public TextureRender getmTextureRender() {
        return mTextureRender;
    }

    /** Runs the render loop on this thread until stop() or an interrupt, then frees the GL objects. */
    public void start() {
        running = true;
        float[] matrix = new float[16];
        try {
            while (running && !Thread.currentThread().isInterrupted()) {
                boolean draw;
                synchronized (frameLock) {
                    draw = frameAvailable;
                    frameAvailable = false;
                }
                if (draw) {
                    mSurfaceTexture.updateTexImage();
                    mSurfaceTexture.getTransformMatrix(matrix);
                    GLES20.glViewport(0, 0, width, height);
                    mTextureRender.drawFrame(matrix);
                    EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, mSurfaceTexture.getTimestamp());
                    EGL14.eglSwapBuffers(eglDisplay, eglSurface);
                    if (callBack != null) {
                        callBack.onUpdate();
                    }
                }
                Thread.sleep(frameIntervalMs);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            release();
        }
    }

    public void stop() {
        running = false;
    }

    private void release() {
        decodeSurface.release();
        mSurfaceTexture.release();
        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(eglDisplay, eglSurface);
        EGL14.eglDestroyContext(eglDisplay, eglContext);
        EGL14.eglTerminate(eglDisplay);
    }

    /** Draws the OES texture over the whole viewport, sampled through the surface texture's matrix. */
    public static class TextureRender {
        private static final String VERTEX_SHADER = "uniform mat4 uSTMatrix;\n"
                + "attribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\n"
                + "void main() {\n  gl_Position = aPosition;\n  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n}\n";
        private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
                + "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\n"
                + "void main() {\n  gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n";
        private static final float[] QUAD = {-1f, -1f, 0f, 0f, 1f, -1f, 1f, 0f, -1f, 1f, 0f, 1f, 1f, 1f, 1f, 1f};

        private final FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);
        private final int textureId;
        private final int program;

        TextureRender() {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            textureId = textures[0];
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            program = GLES20.glCreateProgram();
            GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
            GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
            GLES20.glLinkProgram(program);
        }

        public int getTextureId() {
            return textureId;
        }

        void drawFrame(float[] stMatrix) {
            GLES20.glUseProgram(program);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
            int position = GLES20.glGetAttribLocation(program, "aPosition");
            int coord = GLES20.glGetAttribLocation(program, "aTextureCoord");
            quad.position(0);
            GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
            GLES20.glEnableVertexAttribArray(position);
            quad.position(2);
            GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 16, quad);
            GLES20.glEnableVertexAttribArray(coord);
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uSTMatrix"), 1, false, stMatrix, 0);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        }

        private static int shader(int type, String source) {
            int shader = GLES20.glCreateShader(type);
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            return shader;
        }
    }
}
