/*
 * Runs a generic approval step over records of any table named in the input, inside a SERIALIZABLE
 * transaction. For each key it first logs an approval record holding the row's current status. It
 * then sets all rows to the action's target status and closes or returns their workflow tasks.
 * Last, it can call back into a named service by reflection. getApproveList pages the stored
 * approval history for a table and key.
 */
package com.welrarel.practice.services.impl.system;

import com.welrarel.practice.filter.exception.BaseException;
import com.welrarel.practice.mapper.SysApproveRecordMapper;
import com.welrarel.practice.mapper.cquery.ApproveCQuery;
import com.welrarel.practice.mapper.cquery.CommonCQuery;
import com.welrarel.practice.model.SysApproveRecord;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.services.service.system.ApproveService;
import com.welrarel.practice.services.service.system.TaskService;
import com.welrarel.practice.util.MyBatisDynamic;
import com.welrarel.practice.util.StringUtils;
import com.welrarel.practice.util.UUIDUtils;
import com.welrarel.practice.vo.system.ApproveInputModel;
import com.welrarel.practice.vo.system.ApproveModel;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;

@Component
public class ApproveServiceImpl implements ApproveService {


    @Autowired
    private MyBatisDynamic myBatisDynamic;

    @Autowired
    private SysApproveRecordMapper sysApproveRecordMapper;
    @Autowired
    private CommonCQuery commonCQuery;
    @Autowired
    private ApproveCQuery approveCQuery;
    @Autowired
    private AccountService accountService;
    @Autowired
    private TaskService taskService;
    @Autowired
    private  StringUtils stringUtils;


    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    @Override
    @Transactional(isolation = Isolation.SERIALIZABLE)
    public void approve(ApproveInputModel input) {
        //1.记录审批记录
        List<HashMap<String, Object>> recordStatusList = commonCQuery.getTableStatus(input.getTableName(), input.getKeyColumn(), input.getRecordStatusColumn(), input.getKeyIDs());
        for (String key : input.getKeyIDs()) {
            // Matches rows by the string form of the key column. A key with no row found is logged
            // with status 1.
            Integer recordStatus = (Integer) recordStatusList.stream().filter(x -> x.get(input.getKeyColumn()).toString().equals(key))
                    .map(x -> x.get(input.getRecordStatusColumn())).findFirst().orElse(1);

            SysApproveRecord record = intiModel();
            record.setTableName(input.getTableName());
            record.setKeyID(key);
            record.setStatusDictionaryCode(input.getStatusDicionaryCode());
            record.setStatusID(recordStatus);
            record.setActionID(input.getAction().getActionID());
            record.setComment(input.getComment());
            sysApproveRecordMapper.insert(record);
        }
        //2.更新 记录状态
        commonCQuery.updateTableStatus(input.getTableName(), input.getKeyColumn(), input.getRecordStatusColumn(), input.getKeyIDs(), input.getAction().getToStatusID());

        //3.更新 流程任务
        if (input.getAction().getActionID() == 3) {
            taskService.returnTask(Arrays.stream(input.getKeyIDs()).toList(), accountService.getLoginUserID());
        } else {
            taskService.finishTask(Arrays.stream(input.getKeyIDs()).toList());
        }
        //4.更新 业务记录
        if (!stringUtils.IsNullOrEmpty(input.serviceName)) {
            try {
                // The callback must be a method named wofkflowCallBack taking (String[], Integer);
                // the first class name is the JVM name for String[]. It receives the keys and the
                // new status.
                myBatisDynamic.invokeMethod(input.serviceName, "wofkflowCallBack", new Class<?>[]{Class.forName("[Ljava.lang.String;"), Class.forName("java.lang.Integer")}, new Object[]{input.getKeyIDs(), input.getAction().getToStatusID()});
            } catch (Exception e) {
                logger.error("工作流执行回调失败：" + input.serviceName + "，" + input.getKeyIDs() + "，" + e);
                // Any callback failure is logged and rethrown as BaseException with the service
                // name.
                throw new BaseException("", "工作流执行回调失败：" + input.serviceName);
            }
        }
    }

    @Override
    public PageInfo<ApproveModel> getApproveList(Integer page, Integer rows, String tableName, String keyID) {

        // PageHelper pages only the next query on this thread, so it must directly precede
        // selectApproveList.
        PageHelper.startPage(page, rows);
        List<ApproveModel> result = approveCQuery.selectApproveList(tableName, keyID);
        return new PageInfo<>(result);
    }


    private SysApproveRecord intiModel() {
        SysApproveRecord record = new SysApproveRecord();
        // Each record gets a fresh UUID and is stamped with the logged-in user and the current
        // time, so approve needs a user in the current login context.
        record.setApproveRecordID(UUIDUtils.getUUID());
        record.setApproveUserID(accountService.getLoginUserID());
        record.setApproveTime(new Date());
        return record;
    }


}
