/*
 * Reads feature flags from an extension-switch integer by testing single bits in its binary string
 * form.
 */
package com.melvovan.wxcastprotocol;

public class ProtocolUtils {
    /**
     * 是否支持拉流条件下的视频流数据采集
     * @param switches 扩展开关，这个开关一位二进制为0，表示功能关闭，二进制位为1，
     *                 表示功能开启
     */
    public static boolean isSupportPullExMonitor(int switches){
        String s = Integer.toBinaryString(switches);
        if(s.length()<2){
            return false;
        }

        // Tests bit 1 (value 2). For switches 6 the string is "110", its second-to-last digit is
        // '1', so the result is true. A one-digit string means the bit is zero.
        return s.charAt(s.length()-2)=='1';
    }

    /**
     * 是否支持实时设置视频质量
     * @param switches 扩展开关，这个开关一位二进制为0，表示功能关闭，二进制位为1，
     *                表示功能开启
     */
    public static boolean isSupportSetQuality(int switches){
        String s = Integer.toBinaryString(switches);
        if(s.length()<1){
            return false;
        }

        // Tests bit 0, so odd values such as 3 ("11") return true.
        return s.charAt(s.length()-1)=='1';
    }
}
