/*
 * Declares the MyBatis mapper that lists school years and counts whether a school year is in use.
 */
package com.welrarel.practice.mapper.cquery;

import com.welrarel.practice.vo.schoolinformation.SchoolyearModel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SchoolyearCQuery {
    /**
     * "schoolYearID" and "schoolYearId" differ only in case, but MyBatis treats them as two
     * separate keys. isCurrent is passed as a String, not a Boolean.
     */
    public List<SchoolyearModel> getList(@Param("schoolYearID") String schoolYearID, @Param("schoolYearId") String schoolYearId,
                                         @Param("isCurrent") String isCurrent);

    /**
     * The return type is a primitive int, not the Integer used by the count methods in the other
     * mappers.
     */
    public int isUseSchoolyear(@Param("schoolYearID") String schoolYearID);
}
