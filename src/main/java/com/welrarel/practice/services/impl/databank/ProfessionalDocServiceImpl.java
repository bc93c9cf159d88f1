/*
 * Serves the professional document library and its tree of document types. Document listing
 * expands a chosen type into that type plus all of its descendants, found by walking parent IDs in
 * the database one level per query, and filters documents by the whole set. Type listing either
 * returns a flat query result or, with no type given, assembles the flat list into a nested tree
 * in memory by matching parentID to professionalDocTypeID. Documents and types each have
 * insert-or-update saving and bulk deletion through their own mappers, and type saving generates a
 * fresh UUID for each new type.
 */
package com.welrarel.practice.services.impl.databank;

import com.welrarel.practice.mapper.MaProfessionalDocMapper;
import com.welrarel.practice.mapper.MaProfessionalDocTypeMapper;
import com.welrarel.practice.mapper.cquery.ProfessionalDocCQuery;
import com.welrarel.practice.model.MaProfessionalDoc;
import com.welrarel.practice.model.MaProfessionalDocExample;
import com.welrarel.practice.model.MaProfessionalDocType;
import com.welrarel.practice.model.MaProfessionalDocTypeExample;
import com.welrarel.practice.services.service.databank.ProfessionalDocService;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.vo.databank.ProfessionalDocModel;
import com.welrarel.practice.vo.databank.ProfessionalDoctypeModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("ProfessionalDocService")
public class ProfessionalDocServiceImpl implements ProfessionalDocService {
    @Autowired
    private ProfessionalDocCQuery professionalDocCQuery;
    @Autowired
    private MaProfessionalDocMapper maProfessionalDocMapper;
    @Autowired
    private MaProfessionalDocTypeMapper maProfessionalDocTypeMapper;

    /**
     * Provides the null-or-empty checks and the ListToInSql conversion used below.
     */
    @Autowired
    private StringUtils stringUtils;

    @Override
    public PageInfo<ProfessionalDocModel> getList(Integer page, Integer rows, String name,
                                                  String professionalDocTypeID, String collegeID, String beiginDate, String endDate, String username) {
        // Starts empty, so an unknown or null type ID leaves the list empty and the type filter is
        // built from no IDs.
        List<String> professionalDocTypeIDs = new ArrayList<String>();
        MaProfessionalDocType docTypeModel = this.maProfessionalDocTypeMapper
                .selectByPrimaryKey(professionalDocTypeID);
        // The chosen type goes first, then its descendants depth-first; for type A with child B
        // (which has child D) and child C, the list becomes A, B, D, C.
        if (docTypeModel != null) {
            professionalDocTypeIDs.add(docTypeModel.getProfessionalDocTypeID());
            GetProfessionalDoctypeChildren(docTypeModel.getProfessionalDocTypeID(), professionalDocTypeIDs);
        }
        // Called only after the type-tree queries, so paging applies to the document query and not
        // to those lookups.
        PageHelper.startPage(page, rows);
        // ListToInSql turns the collected IDs into the value passed as the query's type filter.
        List<ProfessionalDocModel> dataList = this.professionalDocCQuery.getList(null, name,
                stringUtils.ListToInSql(professionalDocTypeIDs), collegeID, beiginDate, endDate, username);
        return new PageInfo<ProfessionalDocModel>(dataList);
    }

    /**
     * Recursive depth-first walk that appends each child's ID and then that child's own subtree,
     * issuing one selectByExample per visited type. The list passed in is mutated and is the only
     * output.
     */
    protected void GetProfessionalDoctypeChildren(String parentId, List<String> ids) {
        MaProfessionalDocTypeExample exp = new MaProfessionalDocTypeExample();
        exp.or().andParentIDEqualTo(parentId);
        List<MaProfessionalDocType> list = this.maProfessionalDocTypeMapper.selectByExample(exp);
        list.forEach(x -> {
            ids.add(x.getProfessionalDocTypeID());
            GetProfessionalDoctypeChildren(x.getProfessionalDocTypeID(), ids);
        });
    }

    @Override
    public PageInfo<ProfessionalDoctypeModel> parentList(Integer page, Integer rows) {
        // Not paged: page and rows are unused, and the PageInfo wraps the full parent-type list.
        List<ProfessionalDoctypeModel> dataList = this.professionalDocCQuery.parentList(null);
        return new PageInfo<ProfessionalDoctypeModel>(dataList);
    }

    @Override
    public List<ProfessionalDoctypeModel> typeList(Integer page, Integer rows,
                                                   String professionalDocTypeID) {
        // The raw list is flat; whether it becomes a tree depends on whether a type ID was given.
        List<ProfessionalDoctypeModel> dataList = this.professionalDocCQuery.typeList(professionalDocTypeID);
        if (stringUtils.IsNullOrEmpty(professionalDocTypeID)) {
            // Roots are the entries whose parentID is null or empty.
            List<ProfessionalDoctypeModel> result = dataList.stream()
                    .filter(e -> stringUtils.IsNullOrEmpty(e.parentID))
                    .collect(Collectors.toList());
            result.forEach(item -> {
                List<ProfessionalDoctypeModel> childs = getChildList(item.professionalDocTypeID, dataList);
                // Leaves get null instead of an empty list, so callers see children only where
                // some exist.
                item.children = childs.size() > 0 ? childs : null;
            });

            return result;
        }
        // With a type ID, the flat query result is returned as is; wrapping it in PageInfo and
        // unwrapping it gives back the same list.
        return new PageInfo<ProfessionalDoctypeModel>(dataList).getList();
    }

    /**
     * Collects entries whose parentID equals the given ID and recursively fills each one's
     * children from the same flat list, so the tree is built with no further queries. With rows A
     * (no parent), B (parent A) and D (parent B), A gets children [B], B gets [D], and D's
     * children stay null.
     */
    private List<ProfessionalDoctypeModel> getChildList(String ProfessionalDocTypeID,
                                                        List<ProfessionalDoctypeModel> docTypeList) {
        List<ProfessionalDoctypeModel> childList = docTypeList.stream()
                .filter(e -> !stringUtils.IsNullOrEmpty(e.parentID) && e.parentID.equals(ProfessionalDocTypeID))
                .collect(Collectors.toList());
        childList.forEach(item -> {
            List<ProfessionalDoctypeModel> childs = getChildList(item.professionalDocTypeID, docTypeList);
            item.children = childs.size() > 0 ? childs : null;
        });
        return childList;
    }

    @Override
    public int delete(List<String> idList) {
        MaProfessionalDocExample exp = new MaProfessionalDocExample();
        MaProfessionalDocExample.Criteria cri = exp.or();
        cri.andProfessionalDocIDIn(idList);
        // Removes every document whose ID is in the list in one statement and returns the deleted
        // row count.
        return this.maProfessionalDocMapper.deleteByExample(exp);
    }

    @Override
    public ProfessionalDocModel getDataById(String id) {
        if (stringUtils.IsNullOrEmpty(id))
            return null;

        // Reuses the document list query with only the ID set and returns the first match or null.
        return this.professionalDocCQuery.getList(id, null, null, null, null, null, null).stream().findFirst()
                .orElse(null);
    }

    @Override
    public ProfessionalDoctypeModel getTypeById(String id) {

        if (stringUtils.IsNullOrEmpty(id))
            return null;

        // Takes the first row of the type query for this ID, or null when there is none.
        return this.professionalDocCQuery.typeList(id).stream().findFirst().orElse(null);

    }

    @Override
    public int save(ProfessionalDocModel data, String userId) {
        int result = 0;
        // The model's document ID selects the branch; a new document is inserted under that same
        // ID.
        MaProfessionalDoc dbData = this.maProfessionalDocMapper.selectByPrimaryKey(data.getProfessionalDocID());
        Boolean isExist = dbData != null;
        if (!isExist) {
            dbData = new MaProfessionalDoc();
            dbData.setProfessionalDocID(data.getProfessionalDocID());
            dbData.setName(data.getName());
            dbData.setCollegeID(data.getCollegeID());
            dbData.setProfessionalDocTypeID(data.getProfessionalDocTypeID());
            dbData.setCreateBy(userId);
            dbData.setCreateTime(new Date());
            dbData.setRecordStatus(1);
            result = this.maProfessionalDocMapper.insert(dbData);
        } else {
            // The update changes only name, college and update audit fields; the stored type and
            // record status stay as they were.
            dbData.setName(data.getName());
            dbData.setCollegeID(data.getCollegeID());
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            result = this.maProfessionalDocMapper.updateByPrimaryKey(dbData);
        }
        return result;
    }

    @Override
    public int typesave(ProfessionalDoctypeModel data, String userId) {

        int result = 0;

        // The model's type ID is used only to find an existing row.
        MaProfessionalDocType dbData = this.maProfessionalDocTypeMapper
                .selectByPrimaryKey(data.getProfessionalDocTypeID());
        Boolean isExist = dbData != null;
        if (!isExist) {
            dbData = new MaProfessionalDocType();
            // A new type never keeps the model's ID, so callers cannot choose the key of a type
            // they create.
            dbData.setProfessionalDocTypeID(UUID.randomUUID().toString());// 生产唯一的ID
            dbData.setName(data.getName());
            dbData.setParentID(data.getParentID());
            dbData.setCreateBy(userId);
            dbData.setCreateTime(new Date());
            dbData.setRecordStatus(1);
            result = this.maProfessionalDocTypeMapper.insert(dbData);
        } else {
            dbData.setName(data.getName());
            // Changing parentID moves the type, together with its descendants, to another branch
            // of the tree that getList and typeList build.
            dbData.setParentID(data.getParentID());
            dbData.setUpdateBy(userId);
            dbData.setUpdateTime(new Date());
            result = this.maProfessionalDocTypeMapper.updateByPrimaryKey(dbData);
        }
        return result;
    }

    /**
     * 删除专业文库类型
     */
    @Override
    public int typedelete(List<String> idList) {
        MaProfessionalDocTypeExample exp = new MaProfessionalDocTypeExample();
        MaProfessionalDocTypeExample.Criteria cri = exp.or();
        // Deletes only the listed types; their child types and any documents that reference them
        // are not touched here.
        cri.andProfessionalDocTypeIDIn(idList);
        return this.maProfessionalDocTypeMapper.deleteByExample(exp);
    }
}
