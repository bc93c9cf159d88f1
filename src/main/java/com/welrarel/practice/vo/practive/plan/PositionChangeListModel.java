/*
 * Holds one row of a practice position change list for JSON output. Lombok @Data supplies
 * accessors for the stored fields, and four @JsonGetter methods add derived properties computed
 * from those fields when the object is serialized. The school year name and the two period strings
 * are built from start/end pairs. The status name is looked up through a DictionaryUtils bean that
 * the field initializer fetches from the application context on every construction.
 */
package com.welrarel.practice.vo.practive.plan;

import com.welrarel.practice.util.CustomerApplicationContext;
import com.welrarel.practice.util.DictionaryUtils;
import com.welrarel.practice.util.datarange.annotations.MajorClassID;
import com.welrarel.practice.util.datarange.annotations.StudentID;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Data;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
*  岗位变更列表信息
**/
@Data
public class PositionChangeListModel {
    @MajorClassID
    private String majorClassID;
    
    @StudentID
    private String studentUserID;

    private String practicePositionChangeID;

    /**
     * 学年起始
     */
    private Integer schoolyearStart;

    /**
     * 学年结束
     */
    private Integer schoolyearEnd;

    /**
     * 实习任务ID
     */
    private String practiceTaskID;

    /**
     * 培养专业名称
     */
    private String planMajorName;

    /**
     * 班级名称
     */
    private String majorClassName;

    /**
     * 学号
     */
    private String studentCode;

    /**
     * 姓名
     */
    private String studentName;

    /**
     * 调离的岗位ID
     */
    private String lastPositionID;

    /**
     * 调离的实习基地
     */
    private String lastPracticeBaseName;

    /**
     * 调离的岗位名称
     */
    private String lastPositionName;

    /**
     * 调离的实习开始时间
     */
    private Date lastPositionStartTime;

    /**
     * 调离的实习结束时间
     */
    private Date lastPositionEndTime;

    /**
     * 接续的基地ID
     */
    private String nextPracticeBaseID;

    /**
     * 接续的实习基地
     */
    private String nextPracticeBaseName;

    /**
     * 接续的实习岗位ID
     */
    private String nextPositionID;

    /**
     * 接续的实习岗位
     */
    private String nextPositionName;

    /**
     * 接续的实习开始时间
     */
    private Date nextPositionStartTime;

    /**
     * 接续的实习结束时间
     */
    private Date nextPositionEndTime;

    /**
     * 处置原因
     */
    private String reason;

    /**
     * 申请时间
     */
    private Date createTime;

    /**
     * 申请状态
     */
    private Integer recordStatus;


    /**
     * 审批人
     */
    private String approveUserName;

    @JsonIgnore
    DictionaryUtils dictionaryUtils = CustomerApplicationContext.getBean(DictionaryUtils.class);
    
    public String practiceTaskStudentID;

    /**
     * 学期ID
     */
    public String schoolYearID;


    @JsonGetter
    public String getSchoolyearName(){
        // Both bounds must be set: 2023 and 2024 give "2023-2024", and a missing bound returns
        // null.
        if(schoolyearStart != null && schoolyearEnd != null){
            return schoolyearStart.toString() + "-" + schoolyearEnd.toString();
        }
        return null;
    }

    @JsonGetter
    public String getLastPositionTime(){
        if(lastPositionStartTime != null && lastPositionEndTime != null){
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe,
            // and it formats in the default time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The joining hyphen matches the date separators, so March 1 to June 30, 2024 gives
            // "2024-03-01-2024-06-30".
            return simpleDateFormat.format(lastPositionStartTime) + "-" +simpleDateFormat.format(lastPositionEndTime);
        }
        return null;
    }

    @JsonGetter
    public String getNextPositionTime(){
        if(nextPositionStartTime != null && nextPositionEndTime != null){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return simpleDateFormat.format(nextPositionStartTime) + "-" +simpleDateFormat.format(nextPositionEndTime);
        }
        return null;
    }

    @JsonGetter
    public String getRecordStatusName(){
        if(recordStatus != null){
            // The numeric status is resolved as an item of the "PracticePositionChangeStatus"
            // dictionary category.
            return dictionaryUtils.getDictionaryItemName("PracticePositionChangeStatus" , recordStatus) ;
        }
        return null;
    }    
}
