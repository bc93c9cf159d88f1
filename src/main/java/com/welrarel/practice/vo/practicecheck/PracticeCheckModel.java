/*
 * Extends the check entity with display fields for practice base type and name, check staff, check
 * time, a name and start and end years, all behind hand-written accessors. The check staff and
 * check time accessors are overridden, so reads and writes use this subclass's fields and bypass
 * the superclass accessors. Lombok generates toString, and an equality that ignores superclass
 * state.
 */
package com.welrarel.practice.vo.practicecheck;

import com.welrarel.practice.model.ChCheck;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;

@EqualsAndHashCode(callSuper = false)
@ToString()
public class PracticeCheckModel extends ChCheck {

    /**
     * Builds the value on each call from the start and end years, for example 2023 and 2024 give
     * "2023-2024"; returns null when either year is unset.
     */
    public String getSchoolYear() {
        if (getStartYear() != null && getEndYear() != null) {
            return getStartYear().toString() + "-" + getEndYear().toString();
        }
        return null;
    }

    public String practiceBaseTypeID;

    public String practiceBaseTypeName;

    public String practiceBaseName;

    public String checkStaff;

    public Date checkTime;

    public String name;

    public Integer startYear;

    public Integer endYear;

    public String schoolYear;

    public String getPracticeBaseTypeID() {
        return practiceBaseTypeID;
    }

    public String getPracticeBaseTypeName() {
        return practiceBaseTypeName;
    }

    public String getPracticeBaseName() {
        return practiceBaseName;
    }

    /**
     * Returns only what setCheckStaff on this class stored, not any value held through the
     * superclass accessor.
     */
    @Override
    public String getCheckStaff() {
        return checkStaff;
    }

    @Override
    public Date getCheckTime() {
        // Returns the stored Date instance itself, so a caller changing it also changes this
        // object.
        return checkTime;
    }

    public String getName() {
        return name;
    }

    public Integer getStartYear() {
        return startYear;
    }

    public Integer getEndYear() {
        return endYear;
    }

    public void setPracticeBaseTypeID(String practiceBaseTypeID) {
        this.practiceBaseTypeID = practiceBaseTypeID;
    }

    public void setPracticeBaseTypeName(String practiceBaseTypeName) {
        this.practiceBaseTypeName = practiceBaseTypeName;
    }

    public void setPracticeBaseName(String practiceBaseName) {
        this.practiceBaseName = practiceBaseName;
    }

    @Override
    public void setCheckStaff(String checkStaff) {
        this.checkStaff = checkStaff;
    }

    @Override
    public void setCheckTime(Date checkTime) {
        this.checkTime = checkTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartYear(Integer startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(Integer endYear) {
        this.endYear = endYear;
    }

    /**
     * Stores the field, but getSchoolYear builds its result from the start and end years rather
     * than returning this field.
     */
    public void setSchoolYear(String schoolYear) {
        this.schoolYear = schoolYear;
    }

}
