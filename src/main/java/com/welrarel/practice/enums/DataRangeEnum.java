/*
 * Integer codes for the width of a data range, from all records (0) down to only one's own (5).
 */
package com.welrarel.practice.enums;

public interface DataRangeEnum {
    /**
     * 全部
     */
    int ALL = 0;
    /**
     * 学院
     */
    int COLLEGE = 1;
    /**
     * 专业
     */
    int MAJOR = 2;
    /**
     * 年级
     */
    int MAJORGRADE = 3;
    /**
     * 班级
     */
    int MAJORCLASS = 4;
    /**
     * 自己的
     */
    int SELF = 5;
}
