package com.welrarel.practice.services.service.alternation;

import com.welrarel.practice.vo.alternation.PracticeAlternationModel;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;

public interface AlternationService {
    /**
     * Fourteen filters are passed by position. Besides paging, only status is not a string, and
     * the date bounds are strings.
     */
    PageInfo<PracticeAlternationModel> getList(Integer pageNum, Integer pageSize, String AlternationID, String CollegeName,
                                               String MajorName, String gradename,String className, String StudentName, String CurPositionName,
                                               String TargetPositionName, String TargetBaseName,Integer status, String dateStart, String dateEnd);

    int deleteAlternation(List<String> idList);

    int saveAlternation(PracticeAlternationModel practiceAlternationModel, String loginKey);
    /**
     * Longitude and latitude arrive as strings, alongside a location ID.
     */
    List<HashMap<String,Object>> selectPracticetaskBasePostionList(String  locationID,String longitude,String latitude);
    List<HashMap<String, Object>> selectPracticetaskBaseList(String loginKey, String loctationKey);
}
