/*
 * Plain data holder; Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.welrarel.practice.vo.user;

import lombok.Data;

import java.util.List;

@Data
public class DataRange {
    public String menuNo;
    public int range;
    public List<String> rangeIDList;
}
