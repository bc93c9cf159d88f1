/*
 * Extends the practice plan major record with a practice task ID.
 */
package com.welrarel.practice.vo.system;

import com.welrarel.practice.model.PlPracticePlanMajor;

public class PlPracticePlanMajorVo extends PlPracticePlanMajor {
    public String practiceTaskID;
}
