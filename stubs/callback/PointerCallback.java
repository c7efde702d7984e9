// Stand-in for the VNC viewer callback callback.PointerCallback (default package "callback" of the
// open-source VNC viewer lineage, no artefact): where the mouse pointer is shown, in view pixels.
package callback;

public interface PointerCallback {
    void onMouseMoved(int x, int y);
}
