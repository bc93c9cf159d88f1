-- Seed rows an empty database needs. Runs at every start; rows that exist are left as they are.

insert ignore into sys_role (RoleID, Name, UserTypeID, OrderNo, Remark, CreateTime) values
  ('9fcbd2f2-8650-42a9-91fe-5e197439e222', '系统管理员', 1, 0, null, now()),
  ('8e814c6d-b40b-11ed-be3c-7085c2a9999e', '学生', 2, 10, null, now()),
  ('99f71cb8-9a14-428b-8103-d4ef49e0a654', '实习单位', 3, 10, null, now()),
  ('558b4c04-ed6a-4d86-9881-7ce1a7b3ea6f', '院系指导老师', 1, 10, null, now()),
  ('cb39a701-0c1b-4e0a-97c8-6f52c269f621', '辅导员', 1, 10, null, now());

insert ignore into sys_user (UserID, LoginID, Password, Name, UserTypeID, RecordStatus, CreateTime) values
  ('ee703cf9-3070-4351-887f-96bac44451b8', 'admin', '025055DA58B64499CF832F7F0051B648', '管理员', 1, 1, now());

insert ignore into sys_user_sys_role (UserID, RoleID) values
  ('ee703cf9-3070-4351-887f-96bac44451b8', '9fcbd2f2-8650-42a9-91fe-5e197439e222');

insert ignore into sys_menu (MenuNo, ParentMenuNo, MenuName, Url, ViewPath, Icon, OrderNo, IsLeaf, IsVisible, CreateTime) values
  ('T01', null, '校方端', '', null, null, 1, 0, 1, now()),
  ('S01', null, '学生端', '', null, null, 2, 0, 1, now()),
  ('E01', null, '实习单位端', '', null, null, 3, 0, 1, now()),
  ('T0101', 'T01', '系统管理', '/system', null, 'setting', 1, 0, 1, now()),
  ('T010101', 'T0101', '用户管理', '/system/user', 'views/system/user', 'user', 1, 1, 1, now()),
  ('T010102', 'T0101', '角色管理', '/system/role', 'views/system/role', 'team', 2, 1, 1, now()),
  ('T010103', 'T0101', '菜单管理', '/system/menu', 'views/system/menu', 'menu', 3, 1, 1, now());

insert ignore into sys_role_datarange (RoleDatarangeID, RoleID, MenuNo, DataRangeID, CreateTime) values
  (uuid(), '9fcbd2f2-8650-42a9-91fe-5e197439e222', 'T01', 0, now()),
  (uuid(), '9fcbd2f2-8650-42a9-91fe-5e197439e222', 'T0101', 0, now()),
  (uuid(), '9fcbd2f2-8650-42a9-91fe-5e197439e222', 'T010101', 0, now()),
  (uuid(), '9fcbd2f2-8650-42a9-91fe-5e197439e222', 'T010102', 0, now()),
  (uuid(), '9fcbd2f2-8650-42a9-91fe-5e197439e222', 'T010103', 0, now()),
  (uuid(), '8e814c6d-b40b-11ed-be3c-7085c2a9999e', 'S01', 0, now()),
  (uuid(), '99f71cb8-9a14-428b-8103-d4ef49e0a654', 'E01', 0, now());

-- One sys_dictionary row per code; items have ID <Code>-<Value>, Code = the value as text.
insert ignore into sys_dictionary (DictionaryID, Code, Name) values
  ('AnnouncementStatus', 'AnnouncementStatus', '公告状态'),
  ('PracticePositionChangeStatus', 'PracticePositionChangeStatus', '岗位变更状态'),
  ('Gender', 'Gender', '性别'),
  ('Title', 'Title', '职称'),
  ('StudentType', 'StudentType', '学生职务'),
  ('StudentStatus', 'StudentStatus', '学生状态'),
  ('UserType', 'UserType', '用户类型'),
  ('ApproveAction', 'ApproveAction', '审批操作'),
  ('PracticeType', 'PracticeType', '实习类型'),
  ('ArrangeType', 'ArrangeType', '安排方式'),
  ('PracticeStatus', 'PracticeStatus', '实习状态'),
  ('PracticeBaseType', 'PracticeBaseType', '实践基地类型'),
  ('PracticeBaseStatus', 'PracticeBaseStatus', '实践基地状态'),
  ('CompanyType', 'CompanyType', '单位性质'),
  ('Profession', 'Profession', '所属行业'),
  ('PracticeAlternationStatus', 'PracticeAlternationStatus', '代实习申请状态'),
  ('PracticeEscapeStatus', 'PracticeEscapeStatus', '脱岗申请状态'),
  ('PracticeSelfContactStatus', 'PracticeSelfContactStatus', '自联申请状态'),
  ('AttendanceMakeupStatus', 'AttendanceMakeupStatus', '补卡申请状态'),
  ('TimeOffStatus', 'TimeOffStatus', '请假申请状态'),
  ('PracticeMakeupStatus', 'PracticeMakeupStatus', '补实习确认状态'),
  ('PracticeMakeupAnnounceStatus', 'PracticeMakeupAnnounceStatus', '补实习通知状态');

insert ignore into sys_dictionary_item (DictionaryItemID, DictionaryCode, Code, Name, Value, OrderNo) values
  ('AnnouncementStatus-1', 'AnnouncementStatus', '1', '已发布', 1, 1),
  ('AnnouncementStatus-2', 'AnnouncementStatus', '2', '已停用', 2, 2),
  ('PracticePositionChangeStatus-1', 'PracticePositionChangeStatus', '1', '待审核', 1, 1),
  ('PracticePositionChangeStatus-2', 'PracticePositionChangeStatus', '2', '审核通过', 2, 2),
  ('PracticePositionChangeStatus-3', 'PracticePositionChangeStatus', '3', '已生效', 3, 3),
  ('PracticePositionChangeStatus-4', 'PracticePositionChangeStatus', '4', '审核不通过', 4, 4),
  ('Gender-1', 'Gender', '1', '男', 1, 1),
  ('Gender-2', 'Gender', '2', '女', 2, 2),
  ('Title-1', 'Title', '1', '教授', 1, 1),
  ('Title-2', 'Title', '2', '副教授', 2, 2),
  ('Title-3', 'Title', '3', '讲师', 3, 3),
  ('Title-4', 'Title', '4', '助教', 4, 4),
  ('StudentType-1', 'StudentType', '1', '学生', 1, 1),
  ('StudentType-2', 'StudentType', '2', '学生干部', 2, 2),
  ('StudentStatus-1', 'StudentStatus', '1', '在读', 1, 1),
  ('StudentStatus-2', 'StudentStatus', '2', '休学', 2, 2),
  ('StudentStatus-3', 'StudentStatus', '3', '毕业', 3, 3),
  ('UserType-1', 'UserType', '1', '校方用户', 1, 1),
  ('UserType-2', 'UserType', '2', '学生', 2, 2),
  ('UserType-3', 'UserType', '3', '实习单位', 3, 3),
  ('ApproveAction-1', 'ApproveAction', '1', '提交', 1, 1),
  ('ApproveAction-2', 'ApproveAction', '2', '通过', 2, 2),
  ('ApproveAction-3', 'ApproveAction', '3', '退回', 3, 3),
  ('PracticeType-1', 'PracticeType', '1', '认识实习', 1, 1),
  ('PracticeType-2', 'PracticeType', '2', '跟岗实习', 2, 2),
  ('PracticeType-3', 'PracticeType', '3', '顶岗实习', 3, 3),
  ('ArrangeType-1', 'ArrangeType', '1', '学校安排', 1, 1),
  ('ArrangeType-2', 'ArrangeType', '2', '自主联系', 2, 2),
  ('PracticeStatus-1', 'PracticeStatus', '1', '未实习', 1, 1),
  ('PracticeStatus-2', 'PracticeStatus', '2', '实习中', 2, 2),
  ('PracticeStatus-3', 'PracticeStatus', '3', '已实习', 3, 3),
  ('PracticeStatus-4', 'PracticeStatus', '4', '已脱岗', 4, 4),
  ('PracticeBaseType-1', 'PracticeBaseType', '1', '校内实习基地', 1, 1),
  ('PracticeBaseType-2', 'PracticeBaseType', '2', '校外实习基地', 2, 2),
  ('PracticeBaseType-3', 'PracticeBaseType', '3', '自联实习单位', 3, 3),
  ('PracticeBaseStatus-1', 'PracticeBaseStatus', '1', '正常', 1, 1),
  ('PracticeBaseStatus-2', 'PracticeBaseStatus', '2', '停用', 2, 2),
  ('CompanyType-1', 'CompanyType', '1', '国有企业', 1, 1),
  ('CompanyType-2', 'CompanyType', '2', '民营企业', 2, 2),
  ('CompanyType-3', 'CompanyType', '3', '外资企业', 3, 3),
  ('CompanyType-4', 'CompanyType', '4', '事业单位', 4, 4),
  ('CompanyType-5', 'CompanyType', '5', '其他', 5, 5),
  ('Profession-1', 'Profession', '1', '制造业', 1, 1),
  ('Profession-2', 'Profession', '2', '信息技术', 2, 2),
  ('Profession-3', 'Profession', '3', '教育', 3, 3),
  ('Profession-4', 'Profession', '4', '医疗卫生', 4, 4),
  ('Profession-5', 'Profession', '5', '其他', 5, 5),
  ('PracticeAlternationStatus-1', 'PracticeAlternationStatus', '1', '待审核', 1, 1),
  ('PracticeAlternationStatus-2', 'PracticeAlternationStatus', '2', '审核通过', 2, 2),
  ('PracticeAlternationStatus-3', 'PracticeAlternationStatus', '3', '已生效', 3, 3),
  ('PracticeAlternationStatus-4', 'PracticeAlternationStatus', '4', '审核不通过', 4, 4),
  ('PracticeEscapeStatus-1', 'PracticeEscapeStatus', '1', '待审核', 1, 1),
  ('PracticeEscapeStatus-2', 'PracticeEscapeStatus', '2', '审核通过', 2, 2),
  ('PracticeEscapeStatus-4', 'PracticeEscapeStatus', '4', '审核不通过', 4, 3),
  ('PracticeSelfContactStatus-0', 'PracticeSelfContactStatus', '0', '未提交', 0, 1),
  ('PracticeSelfContactStatus-1', 'PracticeSelfContactStatus', '1', '待审核', 1, 2),
  ('PracticeSelfContactStatus-2', 'PracticeSelfContactStatus', '2', '审核通过', 2, 3),
  ('PracticeSelfContactStatus-4', 'PracticeSelfContactStatus', '4', '审核不通过', 4, 4),
  ('AttendanceMakeupStatus-1', 'AttendanceMakeupStatus', '1', '待审核', 1, 1),
  ('AttendanceMakeupStatus-2', 'AttendanceMakeupStatus', '2', '审核通过', 2, 2),
  ('AttendanceMakeupStatus-4', 'AttendanceMakeupStatus', '4', '审核不通过', 4, 3),
  ('TimeOffStatus-1', 'TimeOffStatus', '1', '待审核', 1, 1),
  ('TimeOffStatus-2', 'TimeOffStatus', '2', '审核通过', 2, 2),
  ('TimeOffStatus-4', 'TimeOffStatus', '4', '审核不通过', 4, 3),
  ('PracticeMakeupStatus-1', 'PracticeMakeupStatus', '1', '待确认', 1, 1),
  ('PracticeMakeupStatus-2', 'PracticeMakeupStatus', '2', '已确认', 2, 2),
  ('PracticeMakeupAnnounceStatus-1', 'PracticeMakeupAnnounceStatus', '1', '未通知', 1, 1),
  ('PracticeMakeupAnnounceStatus-2', 'PracticeMakeupAnnounceStatus', '2', '已通知', 2, 2);

-- area 05: plans, tasks, intentions, position changes

-- area 06: scores, alternation, checks

-- area 07: escape, makeup, self-contact, attendance

-- area 08: practice reports

