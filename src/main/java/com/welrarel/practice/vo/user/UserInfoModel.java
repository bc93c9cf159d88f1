package com.welrarel.practice.vo.user;

import lombok.Data;

/**
 * A user with the student, class, grade, major, college and practice base it belongs to.
 */
@Data
public class UserInfoModel {
    private String userId;
    private String name;
    private String loginID;
    private Integer userTypeID;
    private String userTypeName;
    private Integer recordStatus;
    public String studentID;
    private String majorClassID;
    private String majorGradeID;
    private String majorID;
    private String collegeID;
    private String practiceBaseID;
}
