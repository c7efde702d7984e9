// Stand-in for HMS Scan Kit com.huawei.hms.ml.scan.HmsScanBase (not served): the code formats, as
// flags that can be combined.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 1 << 1;
}
