package com.welrarel.practice.vo.practive.score;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Score of one rotation record of a student; practiceAlternationScoreDetailID is null until the
 * rotation is scored.
 */
@Data
public class ScoreAlternationDetailModel {

    public String practiceAlternationScoreDetailID;

    public String practiceAlternationID;

    public String practiceTaskID;

    public String studentID;

    public BigDecimal score;

    public String departmentName;

    public String practiceBaseName;

    public String positionName;

    public Date startTime;

    public Date endTime;
}
