package com.welrarel.practice.services.service.databank;

import com.welrarel.practice.vo.databank.ProfessionalDocModel;
import com.welrarel.practice.vo.databank.ProfessionalDoctypeModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ProfessionalDocService {

    PageInfo<ProfessionalDocModel> getList(Integer pageNum, Integer pageSize, String keyWord, String typeId, String secondTypeId, String thirdTypeId,String appStatus, String userName);

    /**
     * Takes page arguments like parentList, but returns a plain List rather than a PageInfo.
     */
    List<ProfessionalDoctypeModel> typeList(Integer pageNum, Integer pageSize,String professionalTypeParentId);

    PageInfo<ProfessionalDoctypeModel> parentList(Integer pageNum, Integer pageSize);

    ProfessionalDocModel getDataById(String professionalDocId);

    /**
     * Takes a doc type ID and returns a ProfessionalDoctypeModel.
     */
    ProfessionalDoctypeModel professionalDocId(String professionalDoctypeID);

    int save(ProfessionalDocModel professionalDocModel,String userid);

    int typesave(ProfessionalDoctypeModel sysArea, String userid);

    int delete(List<String> ids);

    int typedelete(List<String> ids);
}
