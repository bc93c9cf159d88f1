/*
 * Declares operations on two kinds of record, professional documents and their types, each with
 * lookup by ID, save and bulk delete.
 */
package com.welrarel.practice.services.service.databank;

import com.welrarel.practice.vo.databank.ProfessionalDocModel;
import com.welrarel.practice.vo.databank.ProfessionalDoctypeModel;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ProfessionalDocService {

    PageInfo<ProfessionalDocModel> getList(Integer pageNum, Integer pageSize, String name, String professionalDocTypeID, String collegeID, String beiginDate,String endDate, String username);

    /**
     * Returns a plain List even though it takes page number and size, unlike parentList, which
     * returns a PageInfo.
     */
    List<ProfessionalDoctypeModel> typeList(Integer pageNum, Integer pageSize,String professionalDocTypeID);

    PageInfo<ProfessionalDoctypeModel> parentList(Integer pageNum, Integer pageSize);

    ProfessionalDocModel getDataById(String professionalDocId);

    ProfessionalDoctypeModel getTypeById(String professionalDoctypeID);

    /**
     * Both save methods take a user ID string alongside the model.
     */
    int save(ProfessionalDocModel professionalDocModel,String userid);

    int typesave(ProfessionalDoctypeModel professionalDoctypeModel, String userid);

    int delete(List<String> ids);

    int typedelete(List<String> ids);
}
