/*
 * Compares two dot-separated numeric version strings segment by segment and returns true only when
 * version1 is strictly newer than version2; equal or older versions, null input, or a segment that
 * fails to parse when reached all return false.
 */
package com.ixrivia.ad.utils;

public class UpdataUtils {


    /**
     * @Description：比较两个版本号大小
     * 比较规则：
     * 规则1：版本号中“.”分割的每个数字比较
     * 比如:1.1和1.2 从1.1中"."前面的第一个数字和1.2中"."前面第一个数字比，
     * 因为两个都是1所以相等，然后在比较各自的"."前面第二个数字
     * 规则2：如果版本号中“.”分割的数字中，某个版本号没有该数字，或者到最后都相等 则用0比
     * 比如:1.1 和 1.1.2 比较("."两次分割后的数字 1,1  和  1,1,2)
     */
    public static boolean compareVersion(String version1, String version2) {
        try{
            if (version1.equals(version2)) {
                return false;
            }
            String[] version1Array = version1.split("\\.");
            String[] version2Array = version2.split("\\.");

            int minLen = Math.min(version1Array.length, version2Array.length);//获取最小长度值

            int pos = 0;
            int diff = 0;
            //从第一位开始比较，若相等就比较下一位，一直到最小版本号的最后一位
            while (pos < minLen && (diff = Integer.parseInt(version1Array[pos]) - Integer.parseInt(version2Array[pos])) == 0) {
                pos++;
            }

            if(diff==0){   //如果共有位数都相等
                // Missing segments count as zero: 1.1.0 against 1.1 is false, while 1.1.2 against
                // 1.1 is true.
                for(int i=pos; i<version1Array.length; i++){//判断高版本更多位数部分是否有大于0的,有返回true
                    if(Integer.parseInt(version1Array[i])>0){
                        return true;
                    }
                }
                for(int i=pos; i<version2Array.length; i++){//判断低版本更多位数部分是否有大于0的,有返回false
                    if(Integer.parseInt(version2Array[i])>0){
                        return false;
                    }
                }
                return false;
            }else if(diff>0){
                return true;
            }else{
                return false;
            }
        }catch (Exception e){
            // Reached when a segment that must be read is not an integer, as in 1.0-beta against
            // 1.1, so such input reads as not newer; segments after the first difference are never
            // parsed.
            return false;
        }
    }
}
