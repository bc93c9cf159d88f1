/*
 * Manages classes, each belonging to a grade-major, through paged listing, single save and bulk
 * import. A class is matched by its trimmed name rather than by an ID, and each new class gets a
 * random UUID. Import first validates every row, resolving each grade-major name to its ID from a
 * list loaded once. Only when no row has an error does it pass the rows to save one by one.
 */
package com.welrarel.practice.services.impl.schoolinformation;

import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.mapper.CfMajorClassMapper;
import com.welrarel.practice.mapper.cquery.MajorclassCQuery;
import com.welrarel.practice.mapper.cquery.MajorgradeCQuery;
import com.welrarel.practice.model.CfMajorClass;
import com.welrarel.practice.model.CfMajorClassExample;
import com.welrarel.practice.services.service.schoolinformation.MajorclassService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.util.TypeExtensions;
import com.welrarel.practice.vo.schoolinformation.MajorGradeModel;
import com.welrarel.practice.vo.schoolinformation.MajorclassModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("MajorclassService")
public class MajorclassServiceImpl implements MajorclassService {
    @Autowired
    private MajorclassCQuery majorclassCQuery;

    @Autowired
    private StringUtils stringUtils;

    @Autowired
    private TypeExtensions typeExtensions;

    @Autowired
    private CfMajorClassMapper cfMajorClassMapper;

    @Autowired
    private MajorgradeCQuery majorgradeCQuery;

    @Override
    public PageInfo<MajorclassModel> getList(Integer page, Integer rows, String code, String name, String majorGradeID,
            String schoolYearID, String schoolYearname) {
        PageHelper.startPage(page, rows);
        List<MajorclassModel> dataList = this.majorclassCQuery.getList(null, code, name, majorGradeID, schoolYearID, schoolYearname);
        return new PageInfo<>(dataList);
    }

    @Override
    public Integer save(MajorclassModel data, String userId) {
        int result = 0;
        CfMajorClassExample exp = new CfMajorClassExample();
        CfMajorClassExample.Criteria cra = exp.or();
        // Name and code are trimmed here, so both must be non-null. The name is the match key, and
        // if several rows share it, the first one returned is updated.
        cra.andNameEqualTo(data.name.trim());
        CfMajorClass dbData = this.cfMajorClassMapper.selectByExample(exp).stream().findFirst().orElse(null);
        if (dbData == null) {
            dbData = new CfMajorClass();
            // A new class gets a generated ID and status 1 whatever the incoming data holds.
            // Updates leave status, creator and creation time as stored.
            dbData.setMajorClassID(UUID.randomUUID().toString());
            dbData.setCode(data.getCode().trim());
            dbData.setName(data.getName().trim());
            dbData.setMajorGradeID(data.getMajorGradeID());
            dbData.setCreateBy(userId);
            dbData.setCreateTime(new Date());
            dbData.setRecordStatus(1);
            result = this.cfMajorClassMapper.insert(dbData);
        } else {
            dbData.setCode(data.getCode().trim());
            dbData.setName(data.getName().trim());
            dbData.setMajorGradeID(data.getMajorGradeID());
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            result = this.cfMajorClassMapper.updateByPrimaryKey(dbData);
        }
        return result;

    }

    @Override
    public List<MajorclassModel> importMajorclass(List<MajorclassModel> dataList, String userID) {
        // An empty list is rejected at once with an exception instead of returning a result.
        if (dataList.size() <= 0) {
            throw new BaseException("", "请添加导入数据！");
        }
        // All grade-majors are fetched once with every filter null, so each row's lookup searches
        // memory instead of running a query.
        List<MajorGradeModel> dbDataList = this.majorgradeCQuery.getList(null, null, null, null, null);
        List<MajorclassModel> resultList = new ArrayList<>();

        dataList.forEach(item -> {
            // Messages for one row are concatenated, so a row missing both code and name carries
            // both texts.
            String errorInfo = "";
            if (stringUtils.IsNullOrEmpty(item.code)) {
                errorInfo += "请填写班级代码!";
            } else {
                CfMajorClassExample exp = new CfMajorClassExample();
                CfMajorClassExample.Criteria cra = exp.or();
                // A code counts as taken only when a differently named row holds it, since a row
                // with the same name would be updated by save. For example, code C01 held by
                // "Class 1" passes for a row named "Class 1" but fails for "Class 2". With no
                // name, any row holding the code is a clash.
                if (!stringUtils.IsNullOrEmpty(item.name)) cra.andNameNotEqualTo(item.name.trim());
                cra.andCodeEqualTo(item.code.trim());

                if (this.cfMajorClassMapper.selectByExample(exp).size() > 0) {
                    errorInfo += "班级代码已存在!";
                }
            }

            if (stringUtils.IsNullOrEmpty(item.name)) {
                errorInfo += "请填写班级名称!";
            }

            if (stringUtils.IsNullOrEmpty(item.majorGradename)) {
                errorInfo += "请填写所属年级专业!";
            } else {
                // Only the input is trimmed before the exact match. An unmatched name falls back
                // to a new model, whose ID then goes through the emptiness check. The resolved ID
                // is written onto the input row itself.
                item.majorGradeID = dbDataList.stream().filter(it -> it.getName().equals(item.majorGradename.trim()))
                        .findFirst().orElse(new MajorGradeModel()).getMajorGradeID();
                if (stringUtils.IsNullOrEmpty(item.majorGradeID)) {
                    errorInfo += "年级专业不存在！";
                }
            }

            // Checks run against the database and the preloaded list only, not against other rows
            // in the same import.
            if (stringUtils.IsNullOrEmpty(errorInfo)) {
                resultList.add(item);
            } else {
                item.setErrorMessage(errorInfo);
            }
        });

        // Any invalid row: hand the whole list back with messages and save nothing
        if (dataList.stream().filter(it -> !this.stringUtils.IsNullOrEmpty(it.errorMessage)).collect(Collectors.toList())
                .size() > 0) {
            return dataList;
        } else {
            // A null return tells the caller every row was saved. The individual save counts are
            // discarded.
            resultList.forEach(item -> this.save(item, userID));
            return null;
        }
    }
}
