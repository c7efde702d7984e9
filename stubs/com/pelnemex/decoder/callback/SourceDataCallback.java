// Stand-in for the maker's decoder library (com.pelnemex.decoder, no source in the project): receives
// each decoded picture of an H264SourceDecoder.
package com.pelnemex.decoder.callback;

public interface SourceDataCallback {
    void onSourceData(byte[] data);

    void onError();
}
