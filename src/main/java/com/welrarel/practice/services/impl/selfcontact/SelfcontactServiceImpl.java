/*
 * Handles students' self-arranged internship records (self-contacts): paged listing, deletion,
 * saving and final approval. save resolves the student from the user ID and rejects duplicate or
 * blocked submissions. It then inserts or updates the record and makes sure a matching practice
 * base, base contact and position exist, creating any that are missing. It writes the resolved
 * base and position IDs back onto the record. approveFinish runs after approval: it marks the
 * bases created by save as valid and points the student's task assignment at the record's
 * position.
 */
package com.welrarel.practice.services.impl.selfcontact;

import com.welrarel.practice.mapper.CfPositionMapper;
import com.welrarel.practice.mapper.CfPracticeBaseContactMapper;
import com.welrarel.practice.mapper.CfPracticeBaseMapper;
import com.welrarel.practice.mapper.PmPracticePositionChangeMapper;
import com.welrarel.practice.mapper.PmPracticeSelfContactMapper;
import com.welrarel.practice.mapper.PmPracticeTaskStudentMapper;
import com.welrarel.practice.mapper.cquery.SelfcontactCQuery;
import com.welrarel.practice.model.CfPosition;
import com.welrarel.practice.model.CfPositionExample;
import com.welrarel.practice.model.CfPracticeBase;
import com.welrarel.practice.model.CfPracticeBaseContact;
import com.welrarel.practice.model.CfPracticeBaseContactExample;
import com.welrarel.practice.model.CfPracticeBaseExample;
import com.welrarel.practice.model.PmPracticePositionChangeExample;
import com.welrarel.practice.model.PmPracticeSelfContact;
import com.welrarel.practice.model.PmPracticeSelfContactExample;
import com.welrarel.practice.model.PmPracticeTaskStudent;
import com.welrarel.practice.model.PmPracticeTaskStudentExample;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.PositionService;
import com.welrarel.practice.services.service.schoolinformation.StudentService;
import com.welrarel.practice.services.service.selfcontact.SelfcontactService;
import com.welrarel.practice.services.service.system.TaskService;
import com.welrarel.practice.vo.PositionModel;
import com.welrarel.practice.vo.selfcontact.SelfcontactModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("SelfcontactService")
public class SelfcontactServiceImpl implements  SelfcontactService {

    @Autowired
    private SelfcontactCQuery selfcontactCQuery;
    @Autowired
    private PmPracticeSelfContactMapper selfContactMapper;
    @Autowired
    private CfPracticeBaseMapper practiceBaseMapper;
    @Autowired
    private CfPositionMapper positionMapper;
    @Autowired
    private PositionService positionService;
    @Autowired
    private CfPracticeBaseContactMapper baseContactMapper;
    @Autowired
    private PmPracticePositionChangeMapper positionChangeMapper;
    @Autowired
    private StudentService studentService;
    @Autowired
    AccountService accountService;
    @Autowired
    PmPracticeTaskStudentMapper taskStudentMapper;
    @Autowired
    private TaskService sysTaskService;
    @Autowired
    private com.welrarel.practice.services.service.practive.TaskService taskService;


    @Override
    public PageInfo<SelfcontactModel> getList(Integer page, Integer rows, String studentName, String studentCode, String practiceTaskID, String majorClassID, String beiginDate, String endDate, String studentID, Integer recordStatus, Boolean isTeacher, String id) {
        // PageHelper pages only the next query run on this thread, so this call must come directly
        // before the query below. PageInfo then carries the page's rows plus the total count.
        PageHelper.startPage(page, rows);
        List<SelfcontactModel> dataList = selfcontactCQuery.getList(studentName, studentCode, practiceTaskID, majorClassID, beiginDate, endDate, studentID, recordStatus, isTeacher, id);
        return new PageInfo<>(dataList);
    }

    @Override
    public int delete(List<String> idList) {
        PmPracticeSelfContactExample example = new PmPracticeSelfContactExample();
        // All listed IDs are removed in one statement; an empty or unmatched list simply deletes
        // nothing.
        example.or().andPracticeSelftContactIDIn(idList);
        selfContactMapper.deleteByExample(example);
        // The workflow tasks keyed by the same IDs are removed too, and the method returns 1
        // whatever the row counts were.
        sysTaskService.deleteTask(idList);
        return 1;
    }

    @Override
    public int approveFinish(List<String> selftContactIDList) {
        // Only the first ID's record decides whether anything happens. With IDs [a, b], if a has
        // status 2 the batch proceeds; if a has any other status the method returns 0 and changes
        // nothing, even when b is in status 2.
        PmPracticeSelfContact dbData = selfContactMapper.selectByPrimaryKey(selftContactIDList.get(0));
        if (dbData.getRecordStatus() == 2) {
            PmPracticeSelfContactExample scExample = new PmPracticeSelfContactExample();
            // Re-filters on status 2, so in the batch [a, b] a record b with another status is
            // skipped rather than processed.
            scExample.or().andPracticeSelftContactIDIn(selftContactIDList).andRecordStatusEqualTo(2);
            List<PmPracticeSelfContact> selfContacts = selfContactMapper.selectByExample(scExample);
            // 基地设为有效的
            List<String> baseIdList = selfContacts.stream().map(x -> x.getPracticeBaseID()).collect(Collectors.toList());
            CfPracticeBase base = new CfPracticeBase();
            base.setIsValid(true);
            CfPracticeBaseExample example = new CfPracticeBaseExample();
            example.or().andPracticeBaseIDIn(baseIdList);
            // Selective update only touches isValid, turning on bases that save created with
            // isValid false.
            practiceBaseMapper.updateByExampleSelective(base, example);
            // 更新岗位学生关系
            selfContacts.forEach(x -> {
                CfPositionExample psExample = new CfPositionExample();
                psExample.or().andPracticeBaseIDEqualTo(x.getPracticeBaseID())
                        .andNameEqualTo(x.getPositionName());
                List<CfPosition> positionList = positionMapper.selectByExample(psExample);
                // The task-student row is changed only when a position with the record's base and
                // name exists; otherwise the record is skipped without error.
                if (positionList.size() > 0) {
                    //更新岗位学生对应信息
                    PmPracticeTaskStudentExample tsExample = new PmPracticeTaskStudentExample();
                    tsExample.or().andPracticeTaskIDEqualTo(x.getPracticeTaskID())
                            .andStudentIDEqualTo(x.getStudentID());
                    // Rows are ordered by whether PracticeMakeupID is null, and the first row
                    // after that ordering is the one updated.
                    tsExample.setOrderByClause("PracticeMakeupID is null");
                    PmPracticeTaskStudent taskStudent = taskStudentMapper.selectByExample(tsExample).get(0);
                    // Uses the self-contact's own positionID, which save filled in, not the ID
                    // from the lookup above; arrange type 2 marks the assignment as coming from
                    // this path.
                    taskStudent.setPositionID(x.getPositionID());
                    taskStudent.setArrangeType(2);
                    // Full-row update: every column of the fetched row is written back, not just
                    // the two changed fields.
                    taskStudentMapper.updateByPrimaryKey(taskStudent);
                }
            });
            return 1;
        }
        return 0;
    }


    @Override
    public int save(SelfcontactModel model, String userId){
        String studnetID = studentService.getStudentIDByUserID(userId);
        PmPracticeSelfContactExample exp=new PmPracticeSelfContactExample();
        //查询已有的自联数据
        exp.or().andRecordStatusIn(Arrays.stream(new Integer[]{0,1,4}).toList())
                        .andPracticeSelftContactIDNotEqualTo(model.getPracticeSelftContactID())
                        .andPracticeTaskIDEqualTo(model.getPracticeTaskID())
                        .andStudentIDEqualTo(studnetID);
        long overlapNumber = selfContactMapper.selectByExample(exp).size();
        if (overlapNumber>0){
            // -1 tells the caller the student already has another open self-contact for this task;
            // nothing is written.
            return -1;
        }
        //查看是否有调岗信息
        PmPracticePositionChangeExample changeExp=new PmPracticePositionChangeExample();
        changeExp.or().andPracticeTaskIDEqualTo(model.getPracticeTaskID())
                .andStudentIDEqualTo(studnetID)
                .andRecordStatusEqualTo(1);
        if (positionChangeMapper.selectByExample(changeExp).size()>0){
            // -2 means a position change in status 1 exists for this student and task; this check
            // runs before any write, so nothing is saved.
            return -2;
        }
        //数据基本处理
        PmPracticeSelfContact dbData = selfContactMapper.selectByPrimaryKey(model.getPracticeSelftContactID());
        int result = 0;
        if (dbData == null) {
            // New records get their task-student link from the task service and are owned by the
            // resolved student, never by the student ID sent in the model.
            model.setPracticeTaskStudentID(taskService.getMarkupStudentTask(studnetID, model.getPracticeTaskID()));
            model.setStudentID(studnetID);
            model.setCreateBy(userId);
            model.setCreateTime(new Date());
            result = selfContactMapper.insert(model);
        } else {
            model.setUpdateBy(userId);
            model.setUpdateTime(new Date());
            // Selective update leaves columns whose model fields are null unchanged in the stored
            // row.
            result = selfContactMapper.updateByPrimaryKeySelective(model);
        }

        //实习单位
        if (model.getPracticeBaseID() == null) {
            // 判断byname是否存在
            CfPracticeBaseExample example = new CfPracticeBaseExample();
            example.or().andNameEqualTo(model.getPracticeBaseName().trim());
            List<CfPracticeBase> baseList = practiceBaseMapper.selectByExample(example);
            if (baseList.size() > 0) {
                model.setPracticeBaseID(baseList.get(0).getPracticeBaseID());
            } else {
                // 添加实习单位
                String practiceBaseID = UUID.randomUUID().toString();
                CfPracticeBase base = new CfPracticeBase();
                // New bases get type 3, record status 1 and isValid false. approveFinish later
                // sets isValid to true for them.
                base.setPracticeBaseTypeID(3);
                base.setName(model.getPracticeBaseName().trim());
                base.setUnifiedCreditCode(model.getUnifiedCreditCode());
                base.setCompanyTypeID(model.getCompanyTypeID());
                base.setAreaID(model.getAreaID());
                base.setProfessionID(model.getProfessionID());
                base.setTel(model.getTel());
                base.setEmail(model.getEmail());
                base.setPracticeBaseID(practiceBaseID);
                base.setRecordStatus(1);
                base.setIsValid(false);
                base.setCreateBy(userId);
                base.setCreateTime(new Date());
                base.setAddress(model.getAddress());
                practiceBaseMapper.insertSelective(base);
                model.setPracticeBaseID(practiceBaseID);
            }
        }
        //判断基地联系人是否存在，不存在添加联系人表
        CfPracticeBaseContactExample example = new CfPracticeBaseContactExample();
        // Contact lookup matches on the trimmed name, so contacts must be non-null. The inserted
        // row stores the name as given.
        example.or().andPracticeBaseIDEqualTo(model.getPracticeBaseID())
                .andContactEqualTo(model.getContacts().trim());
        List<CfPracticeBaseContact> contacts = baseContactMapper.selectByExample(example);
        if (contacts.size() == 0) {
            CfPracticeBaseContact contact = new CfPracticeBaseContact();
            contact.setPracticeBaseContactID(UUID.randomUUID().toString());
            contact.setContact(model.getContacts());
            contact.setTel(model.getPhone());
            contact.setPracticeBaseID(model.getPracticeBaseID());
            baseContactMapper.insert(contact);
        }
        //岗位
        CfPositionExample posExample = new CfPositionExample();
        posExample.or().andPracticeBaseIDEqualTo(model.getPracticeBaseID())
                .andNameEqualTo(model.getPositionName().trim());
        List<CfPosition> posList = positionMapper.selectByExample(posExample);
        // A missing position is created through PositionService with status 0 and the record's
        // major grade and school year. A new UUID is set first so its ID can be copied onto the
        // record.
        if (posList.size() == 0) {
            // 添加岗位
            PositionModel pos = new PositionModel();
            pos.setName(model.getPositionName().trim());
            pos.setPracticeBaseID(model.getPracticeBaseID());
            pos.setPositionID(UUID.randomUUID().toString());
            pos.setMajorGradeID(model.getMajorGradeID());
            pos.setSchoolYear(model.getSchoolYear());
            pos.setRecordStatus(0);
            positionService.savePosition(pos, userId);
            model.setPositionID(pos.getPositionID());
        } else {
            model.setPositionID(posList.get(0).getPositionID());
        }

        // The insert or update above ran before the base and position IDs were known, so this
        // second write stores them on the record.
        selfContactMapper.updateByPrimaryKeySelective(model);
        // Returns the row count of the first insert or update, not of this final write.
        return result;
    }


}
