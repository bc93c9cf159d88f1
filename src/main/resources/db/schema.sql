-- Tables of the program. Runs at every start; a table that exists is left as it is.

create table if not exists sys_user (
  UserID varchar(36) NOT NULL,
  LoginID varchar(50) NOT NULL,
  Password varchar(64) NOT NULL,
  Name varchar(50),
  UserTypeID int NOT NULL,
  RecordStatus int NOT NULL DEFAULT 1,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (UserID),
  unique key (LoginID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_role (
  RoleID varchar(36) NOT NULL,
  Name varchar(50) NOT NULL,
  UserTypeID int,
  OrderNo int NOT NULL DEFAULT 99,
  Remark varchar(200),
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (RoleID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_user_sys_role (
  UserID varchar(36) NOT NULL,
  RoleID varchar(36) NOT NULL,
  primary key (UserID, RoleID),
  key (RoleID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_menu (
  MenuNo varchar(50) NOT NULL,
  ParentMenuNo varchar(50),
  MenuName varchar(100) NOT NULL,
  Url varchar(200),
  ViewPath varchar(200),
  Icon varchar(100),
  OrderNo int NOT NULL DEFAULT 0,
  IsLeaf bit(1) NOT NULL,
  IsVisible bit(1) NOT NULL,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (MenuNo),
  key (ParentMenuNo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_function_code (
  FunctionCode varchar(100) NOT NULL,
  FunctionName varchar(100),
  MenuNo varchar(50),
  OrderNo int,
  primary key (FunctionCode),
  key (MenuNo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_role_sys_function_code (
  RoleID varchar(36) NOT NULL,
  FunctionCode varchar(100) NOT NULL,
  primary key (RoleID, FunctionCode)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_role_datarange (
  RoleDatarangeID varchar(36) NOT NULL,
  RoleID varchar(36) NOT NULL,
  MenuNo varchar(50) NOT NULL,
  DataRangeID int NOT NULL DEFAULT 0,
  CreateBy varchar(36),
  CreateTime datetime,
  primary key (RoleDatarangeID),
  unique key (RoleID, MenuNo),
  key (MenuNo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_role_sys_menu_shortcut (
  RoleID varchar(36) NOT NULL,
  MenuNo varchar(50) NOT NULL,
  primary key (RoleID, MenuNo),
  key (MenuNo)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_user_cf_college (
  UserCollegeID varchar(36) NOT NULL,
  UserID varchar(36),
  CollegeID varchar(36),
  primary key (UserCollegeID),
  key (UserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_user_cf_major (
  UserMajorID varchar(36) NOT NULL,
  UserID varchar(36),
  MajorID varchar(36),
  primary key (UserMajorID),
  key (UserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_user_cf_major_grade (
  UserMajorGradeID varchar(36) NOT NULL,
  UserID varchar(36),
  MajorGradeID varchar(36),
  primary key (UserMajorGradeID),
  key (UserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_user_cf_major_class (
  UserMajorClassID varchar(36) NOT NULL,
  UserID varchar(36),
  MajorClassID varchar(36),
  primary key (UserMajorClassID),
  key (UserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_user_cf_practice_base (
  UserPracticeBaseID varchar(36) NOT NULL,
  UserID varchar(36),
  PracticeBaseID varchar(36),
  primary key (UserPracticeBaseID),
  key (UserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_area (
  AreaID varchar(36) NOT NULL,
  ParentAreaID varchar(36),
  Name varchar(100),
  OrderNo int,
  primary key (AreaID),
  key (ParentAreaID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_dictionary (
  DictionaryID varchar(36) not null,
  Code varchar(64),
  Name varchar(100),
  primary key (DictionaryID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_dictionary_item (
  DictionaryItemID varchar(36) not null,
  DictionaryCode varchar(64) not null,
  Code varchar(64),
  Name varchar(100) not null,
  Value int not null,
  OrderNo int,
  primary key (DictionaryItemID),
  key idx_sys_dictionary_item_code (DictionaryCode)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_approve_record (
  ApproveRecordID varchar(36) not null,
  TableName varchar(64),
  KeyID varchar(36),
  StatusDictionaryCode varchar(64),
  StatusID int,
  ActionID int,
  Comment varchar(1000),
  ApproveUserID varchar(36),
  ApproveTime datetime,
  primary key (ApproveRecordID),
  key idx_sys_approve_record_key (TableName, KeyID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_task (
  TaskID varchar(36) not null,
  UserID varchar(36),
  Title varchar(200),
  Context text,
  KeyID varchar(36),
  Url varchar(500),
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (TaskID),
  key idx_sys_task_user (UserID),
  key idx_sys_task_key (KeyID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists cf_file (
  FileID varchar(36) not null,
  FileRefID varchar(36),
  FileType int,
  FileName varchar(255),
  FilePath varchar(500),
  FileSize bigint,
  CreateBy varchar(36),
  CreateTime datetime,
  primary key (FileID),
  key idx_cf_file_ref (FileRefID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_announcement (
  AnnouncementID varchar(36) not null,
  Title varchar(200),
  Content text,
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (AnnouncementID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_announcement_sys_role (
  AnnouncementID varchar(36) not null,
  RoleID varchar(36) not null,
  primary key (AnnouncementID, RoleID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sys_announcement_sys_user (
  AnnouncementID varchar(36) not null,
  UserID varchar(36) not null,
  primary key (AnnouncementID, UserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists cf_college (
  CollegeID varchar(36) NOT NULL,
  Code varchar(50),
  Name varchar(100),
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (CollegeID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists cf_major (
  MajorID varchar(36) NOT NULL,
  CollegeID varchar(36),
  Code varchar(50),
  Name varchar(100),
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (MajorID),
  key (CollegeID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists cf_major_grade (
  MajorGradeID varchar(36) NOT NULL,
  Code varchar(50),
  Name varchar(100),
  SchoolYearID varchar(36),
  MajorID varchar(36),
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (MajorGradeID),
  key (SchoolYearID),
  key (MajorID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists cf_major_class (
  MajorClassID varchar(36) NOT NULL,
  Code varchar(50),
  Name varchar(100),
  MajorGradeID varchar(36),
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (MajorClassID),
  key (MajorGradeID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists cf_schoolyear (
  SchoolYearID varchar(36) NOT NULL,
  StartYear int NOT NULL,
  EndYear int NOT NULL,
  IsCurrent bit(1),
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (SchoolYearID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists cf_student (
  StudentID varchar(36) NOT NULL,
  Code varchar(50),
  Name varchar(100),
  MajorClassID varchar(36),
  StudentTypeID int,
  IDNo varchar(30),
  GenderID int,
  Birthday datetime,
  UserID varchar(36),
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (StudentID),
  key (MajorClassID),
  key (UserID),
  key (Code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists cf_student_profile (
  StudentID varchar(36) NOT NULL,
  NativePlace varchar(100),
  Tel varchar(50),
  Address varchar(200),
  Guardian varchar(50),
  GuardianTel varchar(50),
  Dormitory varchar(100),
  primary key (StudentID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists cf_teacher (
  TeacherID varchar(36) NOT NULL,
  No varchar(50),
  Name varchar(100),
  GenderID int,
  Birthday datetime,
  TitleID int,
  CollegeID varchar(36),
  UserID varchar(36),
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (TeacherID),
  key (CollegeID),
  key (UserID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists cf_practice_base (
  PracticeBaseID varchar(36) NOT NULL,
  Name varchar(200),
  UnifiedCreditCode varchar(50),
  PracticeBaseTypeID int,
  CompanyTypeID int,
  ProfessionID int,
  AreaID varchar(36),
  Address varchar(500),
  Tel varchar(50),
  Email varchar(100),
  UserID varchar(36),
  IsValid bit(1),
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (PracticeBaseID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists cf_practice_base_contact (
  PracticeBaseContactID varchar(36) NOT NULL,
  PracticeBaseID varchar(36),
  Contact varchar(100),
  Tel varchar(50),
  primary key (PracticeBaseContactID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists cf_practice_base_contract (
  PracticeBaseContractID varchar(36) NOT NULL,
  PracticeBaseID varchar(36),
  Payment decimal(18,2),
  DormProvideStatusID int,
  DormFee decimal(18,2),
  StartTime datetime,
  EndTime datetime,
  AcceptQty int,
  primary key (PracticeBaseContractID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists cf_practice_base_segment_manage (
  PracticeBaseSegmentManageID varchar(36) NOT NULL,
  PracticeBaseID varchar(36),
  primary key (PracticeBaseSegmentManageID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists cf_practice_base_users (
  PracticeBaseUsersID varchar(36) NOT NULL,
  PracticeBaseID varchar(36),
  primary key (PracticeBaseUsersID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists cf_classroom (
  ClassroomID varchar(36) NOT NULL,
  Name varchar(100),
  Building varchar(100),
  No varchar(50),
  Practice text,
  Capacity int,
  InCharge varchar(50),
  InChargeTel varchar(50),
  Remark varchar(500),
  primary key (ClassroomID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists cf_device (
  DeviceID varchar(36) NOT NULL,
  ClassroomID varchar(36),
  Name varchar(100),
  TypeName varchar(100),
  Qty int,
  primary key (DeviceID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists cf_position (
  PositionID varchar(36) NOT NULL,
  Name varchar(100),
  PracticeBaseID varchar(36),
  SchoolYearID varchar(36),
  MajorGradeID varchar(36),
  Qty int,
  ArrangementID int,
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (PositionID),
  foreign key (PracticeBaseID) references cf_practice_base (PracticeBaseID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists pm_contract (
  ContractID varchar(36) NOT NULL,
  StudentID varchar(36),
  PracticeTaskID varchar(36),
  PracticeBaseID varchar(36),
  ContractTypeID int,
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (ContractID),
  foreign key (PracticeBaseID) references cf_practice_base (PracticeBaseID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists ma_practice_note (
  PracticeNoteID varchar(36) NOT NULL,
  Name varchar(200),
  StandardMajorID varchar(36),
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (PracticeNoteID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists ma_professional_doc (
  ProfessionalDocID varchar(36) NOT NULL,
  Name varchar(200),
  CollegeID varchar(36),
  ProfessionalDocTypeID varchar(36),
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (ProfessionalDocID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists ma_professional_doc_type (
  ProfessionalDocTypeID varchar(36) NOT NULL,
  Name varchar(100),
  ParentID varchar(36),
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (ProfessionalDocTypeID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists pl_practice_plan (
  PracticePlanID varchar(36) NOT NULL,
  Name varchar(200),
  SchoolYearID varchar(36),
  MajorGradeID varchar(36),
  PracticeTypeID int,
  StartTime datetime,
  EndTime datetime,
  Detail text,
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (PracticePlanID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists pl_practice_plan_major (
  PracticePlanMajorID varchar(36) NOT NULL,
  Name varchar(200),
  SchoolYearID varchar(36),
  MajorGradeID varchar(36),
  PracticeTypeID int,
  StartTime datetime,
  EndTime datetime,
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  Context text,
  Target text,
  AttendanceRule text,
  NoteRequirement text,
  SubmitRequirement text,
  primary key (PracticePlanMajorID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists pm_practice_task (
  PracticeTaskID varchar(36) NOT NULL,
  PracticePlanMajorID varchar(36),
  MajorClassID varchar(36),
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (PracticeTaskID),
  unique key (PracticePlanMajorID, MajorClassID),
  foreign key (PracticePlanMajorID) references pl_practice_plan_major (PracticePlanMajorID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists pm_practice_task_student (
  PracticeTaskStudentID varchar(36) NOT NULL,
  PracticeTaskID varchar(36),
  StudentID varchar(36),
  PositionID varchar(36),
  ArrangeType int,
  RecordStatus int,
  PracticeMakeupID varchar(36),
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (PracticeTaskStudentID),
  key (StudentID, PracticeTaskID),
  key (PositionID),
  foreign key (PracticeTaskID) references pm_practice_task (PracticeTaskID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
alter table pm_practice_task_student add constraint fk_task_student_position
  foreign key if not exists (PositionID) references cf_position (PositionID);

create table if not exists pm_practice_task_cf_teacher (
  PracticeTaskID varchar(36) NOT NULL,
  TeacherID varchar(36) NOT NULL,
  primary key (PracticeTaskID, TeacherID),
  foreign key (PracticeTaskID) references pm_practice_task (PracticeTaskID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists pm_practice_student_intention (
  StudentPracticeIntentionID varchar(36) NOT NULL,
  StudentID varchar(36),
  PracticeTaskID varchar(36),
  Intention1ID varchar(36),
  Intention2ID varchar(36),
  Intention3ID varchar(36),
  TargetPosition varchar(500),
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (StudentPracticeIntentionID),
  key (StudentID, PracticeTaskID),
  foreign key (PracticeTaskID) references pm_practice_task (PracticeTaskID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists pm_practice_position_change (
  PracticePositionChangeID varchar(36) NOT NULL,
  PracticeTaskID varchar(36),
  PracticeTaskStudentID varchar(36),
  StudentID varchar(36),
  LastPositionID varchar(36),
  LastPositionStartTime datetime,
  LastPositionEndTime datetime,
  NextPositionID varchar(36),
  NextPositionStartTime datetime,
  NextPositionEndTime datetime,
  Reason varchar(1000),
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (PracticePositionChangeID),
  key (PracticeTaskID, StudentID),
  foreign key (PracticeTaskID) references pm_practice_task (PracticeTaskID),
  foreign key (PracticeTaskStudentID) references pm_practice_task_student (PracticeTaskStudentID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sc_practice_score (
  PracticeScoreID varchar(36) NOT NULL,
  PracticeTaskID varchar(36),
  StudentID varchar(36),
  BaseScore decimal(18,2),
  Score decimal(18,2),
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (PracticeScoreID),
  unique key (PracticeTaskID, StudentID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sc_practice_score_alternation (
  PracticeAlternationScoreID varchar(36) NOT NULL,
  PracticeTaskID varchar(36),
  StudentID varchar(36),
  Score decimal(18,2),
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (PracticeAlternationScoreID),
  unique key (PracticeTaskID, StudentID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists sc_practice_score_alternation_detail (
  PracticeAlternationScoreDetailID varchar(36) NOT NULL,
  PracticeAlternationID varchar(36),
  PracticeTaskID varchar(36),
  StudentID varchar(36),
  Score decimal(18,2),
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (PracticeAlternationScoreDetailID),
  unique key (PracticeAlternationID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists pm_practice_alternation (
  PracticeAlternationID varchar(36) NOT NULL,
  PracticeTaskID varchar(36),
  StudentID varchar(36),
  PracticeBaseID varchar(36),
  PositionID varchar(36),
  DepartmentName varchar(100),
  StartTime datetime,
  EndTime datetime,
  Reason text,
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (PracticeAlternationID),
  key (PracticeTaskID, StudentID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists ch_check (
  CheckID varchar(36) NOT NULL,
  SchoolYearID varchar(36),
  PracticeBaseID varchar(36),
  CheckTime datetime,
  CheckStaff varchar(200),
  Detail text,
  primary key (CheckID),
  key (SchoolYearID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists pm_practice_escape (
  PracticeEscapeID varchar(36) NOT NULL,
  StudentID varchar(36),
  PracticeTaskID varchar(36),
  RecordStatus int,
  Reason text,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (PracticeEscapeID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists pm_practice_makeup (
  PracticeMakeupID varchar(36) NOT NULL,
  StudentID varchar(36),
  PracticeTaskID varchar(36),
  PracticePlanTypeID int,
  AnnounceStatusID int,
  RecordStatus int,
  Remark text,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (PracticeMakeupID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists pm_practice_self_contact (
  PracticeSelftContactID varchar(36) NOT NULL,
  StudentID varchar(36),
  PracticeTaskID varchar(36),
  PracticeTaskStudentID varchar(36),
  PracticeBaseID varchar(36),
  PracticeBaseName varchar(200),
  PositionID varchar(36),
  PositionName varchar(100),
  Contacts varchar(50),
  Phone varchar(50),
  RecordStatus int,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (PracticeSelftContactID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists at_attendance (
  AttendanceID varchar(36) NOT NULL,
  StudentID varchar(36),
  SignTime datetime,
  SignPlace varchar(255),
  primary key (AttendanceID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists at_attendance_makeup (
  AttendanceMakeupID varchar(36) NOT NULL,
  StudentID varchar(36),
  PracticeTaskID varchar(36),
  SignTime datetime,
  SignPlace varchar(255),
  RecordStatus int,
  Reason text,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (AttendanceMakeupID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists at_timeoff (
  TimeOffID varchar(36) NOT NULL,
  StudentID varchar(36),
  PracticeTaskID varchar(36),
  StartTime datetime,
  EndTime datetime,
  RecordStatus int,
  Reason text,
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (TimeOffID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists pr_daily_report (
  DailyReportID varchar(36) NOT NULL,
  ReportDate datetime,
  StudentID varchar(36),
  PracticeTaskID varchar(36),
  PositionID varchar(36),
  Content text,
  Comment text,
  RecordStatus int NOT NULL DEFAULT 0,
  ApproveUserID varchar(36),
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (DailyReportID),
  key (StudentID),
  key (PracticeTaskID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists pr_weekly_report (
  WeeklyReportID varchar(36) NOT NULL,
  ReportStartDate datetime,
  ReportEndDate datetime,
  StudentID varchar(36),
  PracticeTaskID varchar(36),
  PositionID varchar(36),
  Content text,
  Comment text,
  RecordStatus int NOT NULL DEFAULT 0,
  ApproveUserID varchar(36),
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (WeeklyReportID),
  key (StudentID),
  key (PracticeTaskID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists pr_monthly_report (
  MonthlyReportID varchar(36) NOT NULL,
  YearMonth varchar(7),
  StudentID varchar(36),
  PracticeTaskID varchar(36),
  PositionID varchar(36),
  Content text,
  Comment text,
  RecordStatus int NOT NULL DEFAULT 0,
  ApproveUserID varchar(36),
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (MonthlyReportID),
  key (StudentID),
  key (PracticeTaskID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

create table if not exists pr_practice_report (
  PracticeReportID varchar(36) NOT NULL,
  StudentID varchar(36),
  PracticeTaskID varchar(36),
  PositionID varchar(36),
  Content text,
  CompanyComment text,
  Comment text,
  RecordStatus int NOT NULL DEFAULT 0,
  ApproveUserID varchar(36),
  CreateBy varchar(36),
  CreateTime datetime,
  UpdateBy varchar(36),
  UpdateTime datetime,
  primary key (PracticeReportID),
  key (StudentID),
  key (PracticeTaskID)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
