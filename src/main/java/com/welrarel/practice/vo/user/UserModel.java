package com.welrarel.practice.vo.user;

import lombok.Data;

import java.util.List;

/**
 * The logged-in user as login returns it, with the signed token and the data ranges.
 */
@Data
public class UserModel {
    private String userId;
    private Integer userTypeId;
    private String loginID;
    private String name;
    public String token;
    public List<DataRange> dataRangeList;
}
