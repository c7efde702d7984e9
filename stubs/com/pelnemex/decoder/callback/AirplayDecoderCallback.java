// Stand-in for the maker's decoder library (com.pelnemex.decoder, no source in the project): what a
// mirror decoder reports to its owner.
package com.pelnemex.decoder.callback;

public interface AirplayDecoderCallback {
    void onRenderError();

    void resetFormat(int videoWidth, int videoHeight);
}
