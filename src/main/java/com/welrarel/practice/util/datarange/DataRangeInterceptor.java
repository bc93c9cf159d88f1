/*
 * Rewrites the SQL of MyBatis queries before they run, so that results are limited to what the
 * logged-in user may see. intercept reads the statement's BoundSql and takes the entity type from
 * its first result map. It then picks a filter from the login user's type ID: a student filter, a
 * practice-base filter, or one built from the DataRange that DataRangeUtils supplies. Each filter
 * scans the entity's declared fields for marker annotations and builds a join or where clause from
 * the first matching field's name. A non-empty clause wraps the original SQL as a subquery aliased
 * x, and the executor runs it with a new BoundSql.
 */
package com.welrarel.practice.util.datarange;

import com.welrarel.practice.enums.DataRangeEnum;
import com.welrarel.practice.services.service.AccountService;
import com.welrarel.practice.util.CustomerApplicationContext;
import com.welrarel.practice.util.datarange.annotations.CollegeID;
import com.welrarel.practice.util.datarange.annotations.MajorClassID;
import com.welrarel.practice.util.datarange.annotations.MajorGradeID;
import com.welrarel.practice.util.datarange.annotations.MajorID;
import com.welrarel.practice.util.datarange.annotations.PracticeBaseID;
import com.welrarel.practice.util.datarange.annotations.StudentID;
import com.welrarel.practice.util.datarange.annotations.UserID;
import com.welrarel.practice.vo.user.DataRange;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.cache.CacheKey;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.ResultMap;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

//这个注解表示了该拦截器要拦截那个类的哪个方法
@Intercepts({ @Signature(type = Executor.class, method = "query", args = { MappedStatement.class, Object.class,
        RowBounds.class, ResultHandler.class })

        , @Signature(type = Executor.class, method = "query", args = { MappedStatement.class, Object.class,
        RowBounds.class, ResultHandler.class, CacheKey.class, BoundSql.class })

})
public class DataRangeInterceptor implements Interceptor {
    // Both collaborators are looked up from CustomerApplicationContext when the interceptor
    // instance is constructed, not injected, so they are shared by every query this instance
    // handles.
    DataRangeUtils dataRangeUtils= CustomerApplicationContext.getBean(DataRangeUtils.class);
    AccountService accountService= CustomerApplicationContext.getBean(AccountService.class);

    // Positions in Invocation.getArgs() that both intercepted query signatures share; rowBounds
    // and resultHandler also sit at the same positions, 2 and 3, in both.
    static int MAPPED_STATEMENT_INDEX = 0;
    static int PARAMETER_INDEX = 1;

    // Returns invocation.proceed() on each path that applies no filter; every other path ends in
    // the six-argument executor.query with the possibly rewritten BoundSql and the cache key
    // chosen below.
    public Object intercept(Invocation invocation) throws Throwable {
        //拦截ROWBOUNDS查询
        Object[] args = invocation.getArgs();
        MappedStatement ms = (MappedStatement) args[MAPPED_STATEMENT_INDEX];
        Object parameter = args[PARAMETER_INDEX];
        RowBounds rowBounds = (RowBounds) args[2];
        ResultHandler resultHandler = (ResultHandler) args[3];
        Executor executor = (Executor) invocation.getTarget();
        CacheKey cacheKey;
        BoundSql boundSql;

        // The four-argument signature carries no BoundSql or CacheKey, so both are built here from
        // the parameter object, and the key is made before any rewrite.
        if (args.length == 4) {
            boundSql = ms.getBoundSql(parameter);
            cacheKey = executor.createCacheKey(ms, parameter, rowBounds, boundSql);
        } else {
            //6个参数的调用直接带有缓存键和BoundSql
            cacheKey = (CacheKey) args[4];
            boundSql = (BoundSql) args[5];
        }
        String mainSql = boundSql.getSql();

        //获取查询结果对应的实体类型
        List<ResultMap> resultMaps = ms.getResultMaps();
        // Only the first result map decides the entity type, so a statement with several result
        // maps is filtered by the annotations of the first one's class alone.
        Class<?> entityClass = resultMaps.get(0).getType();

        //如果返回的类型是Map，直接返回不做数据过滤
        if (Map.class.isAssignableFrom(entityClass)) {
            // Map results have no annotated fields to inspect, so the statement runs exactly as
            // written.
            return invocation.proceed();
        }

        String whereClause = "";

        //如果没登录，直接返回不做数据过滤
        Integer userTypeID;
        // Any exception from getLoginUserTypeID is treated as not logged in, and the query
        // proceeds without a filter.
        try {
            userTypeID = accountService.getLoginUserTypeID();
        }catch(Exception ex){
            return invocation.proceed();
        }

        //如果是学生，判断学生的范围
        if (userTypeID == 2) {
            whereClause = getJoinSqlByStudent(entityClass);
        }
        else if (userTypeID == 3) {//如果是基地老师，判断基地的数据范围
            whereClause = getJoinSqlByPracticeBase(entityClass);
        } else {//如果是校方用户，判断校方用户的数据范围，
            DataRange dataRange=dataRangeUtils.getCurrentRange();
            if (dataRange==null || dataRange.getRange()==DataRangeEnum.ALL) {//空表示不限制
                return invocation.proceed();
            }
            // For other ranges getJoinSql can still return an empty string when the entity has
            // none of the marker annotations, and then the original SQL runs unchanged.
            whereClause = getJoinSql(entityClass,dataRange);
        }
        if (!whereClause.equals("")) {
            // The clause refers to x.<Java field name>, so the inner select must expose a column
            // named like the annotated field. Example: "select * from t where a=?" with clause
            // "where x.userID='u1'" becomes "select x.* from (select * from t where a=?) x where
            // x.userID='u1'". The ? placeholders keep their order, so the old parameter mappings
            // still line up.
            mainSql = "select x.* from (" + mainSql + ") x " + whereClause;
            BoundSql oldBoundSql = boundSql;
            // A new BoundSql carries the rewritten text but reuses the old parameter mappings and
            // parameter object, because the added clause introduces no new placeholders.
            boundSql = new BoundSql(ms.getConfiguration(), mainSql, boundSql.getParameterMappings(),
                    boundSql.getParameterObject());
            // <foreach> and <bind> values live in the additional parameters
            oldBoundSql.getAdditionalParameters().forEach(boundSql::setAdditionalParameter);
        }

        //获取到查询的结果列表
        return executor.query(ms, parameter, rowBounds, resultHandler, cacheKey, boundSql);
    }

    // Joins cf_practice_base on the first field marked @PracticeBaseID and keeps only bases whose
    // UserID equals the login user's ID; an entity without such a field gets an empty string and
    // no filter.
    private String getJoinSqlByPracticeBase(Class entityClass) {
        Field practiceBaseField = Arrays.stream(entityClass.getDeclaredFields()).filter(x -> x.getAnnotationsByType(PracticeBaseID.class).length > 0).findFirst().orElse(null);
        if (practiceBaseField != null) {
            return "inner join cf_practice_base p on x." + practiceBaseField.getName() + "=p.PracticeBaseID where p.UserID='" + accountService.getLoginUserID() + "'";
        }
        return "";
    }

    // Tests the marker fields in a fixed order, StudentID, then class, grade, major and college,
    // and returns the clause for the first one present. Coarser keys climb down through cf_major,
    // cf_major_grade and cf_major_class to cf_student, so a row is kept only when its unit
    // contains the login student's class. Example: an entity with only @MajorID joins grade, class
    // and student rows and keeps majors that hold that student's class.
    private String getJoinSqlByStudent(Class entityClass) {
        Field userIDField = Arrays.stream(entityClass.getDeclaredFields()).filter(x -> x.getAnnotationsByType(StudentID.class).length > 0).findFirst().orElse(null);
        Field classIDField = Arrays.stream(entityClass.getDeclaredFields()).filter(x -> x.getAnnotationsByType(MajorClassID.class).length > 0).findFirst().orElse(null);
        Field gradeIDField = Arrays.stream(entityClass.getDeclaredFields()).filter(x -> x.getAnnotationsByType(MajorGradeID.class).length > 0).findFirst().orElse(null);
        Field majorIDField = Arrays.stream(entityClass.getDeclaredFields()).filter(x -> x.getAnnotationsByType(MajorID.class).length > 0).findFirst().orElse(null);
        Field collegeIDField = Arrays.stream(entityClass.getDeclaredFields()).filter(x -> x.getAnnotationsByType(CollegeID.class).length > 0).findFirst().orElse(null);
        // A StudentID field is compared directly with the login user ID, with no join.
        if (userIDField != null) return "where x." + userIDField.getName() + "='" + accountService.getLoginUserID() + "'";
        if(classIDField!=null) return "inner join cf_student s on  x." + classIDField.getName() + "=s.MajorClassID where s.UserID='" + accountService.getLoginUserID() + "'";
        if(gradeIDField!=null) return  "inner join cf_major_class c on x." + gradeIDField.getName() + "=c.MajorGradeID inner join cf_student s on c.MajorClassID=s.MajorClassID where s.UserID='" + accountService.getLoginUserID() + "'";
        if(majorIDField!=null) return  "inner join cf_major_grade g on x." + majorIDField.getName() + "=g.MajorID inner join cf_major_class c on g.MajorGradeID=c.MajorGradeID inner join cf_student s on c.MajorClassID=s.MajorClassID where s.UserID='" + accountService.getLoginUserID() + "'";
        if(collegeIDField!=null) return  "inner join cf_major m on x." + collegeIDField.getName() + "=m.CollegeID inner join cf_major_grade g on m.MajorID=g.MajorID inner join cf_major_class c on g.MajorGradeID=c.MajorGradeID inner join cf_student s on c.MajorClassID=s.MajorClassID where s.UserID='" + accountService.getLoginUserID() + "'";
        return "";
    }

    // Uses the same precedence as the student path, but with UserID in place of StudentID, and
    // hands each level to a builder that maps the DataRange level onto that key.
    private String getJoinSql(Class entityClass, DataRange dataRange) {
        Field userIDField = Arrays.stream(entityClass.getDeclaredFields()).filter(x -> x.getAnnotationsByType(UserID.class).length > 0).findFirst().orElse(null);
        Field classIDField = Arrays.stream(entityClass.getDeclaredFields()).filter(x -> x.getAnnotationsByType(MajorClassID.class).length > 0).findFirst().orElse(null);
        Field gradeIDField = Arrays.stream(entityClass.getDeclaredFields()).filter(x -> x.getAnnotationsByType(MajorGradeID.class).length > 0).findFirst().orElse(null);
        Field majorIDField = Arrays.stream(entityClass.getDeclaredFields()).filter(x -> x.getAnnotationsByType(MajorID.class).length > 0).findFirst().orElse(null);
        Field collegeIDField = Arrays.stream(entityClass.getDeclaredFields()).filter(x -> x.getAnnotationsByType(CollegeID.class).length > 0).findFirst().orElse(null);
        if (userIDField != null) return getJoinSqlByUserID(userIDField,dataRange);
        if(classIDField!=null) return getJoinSqlByClass(classIDField,dataRange);
        if(gradeIDField!=null) return  getJoinSqlByGrade(gradeIDField,dataRange);
        if(majorIDField!=null) return  getJoinSqlByMajor(majorIDField,dataRange);
        if(collegeIDField!=null) return  getJoinSqlByCollege(collegeIDField,dataRange);
        return "";
    }

    // Turns the range IDs into a comma-separated list of single-quoted literals, doubling
    // backslashes and single quotes. Example: ["a", "o'b"] becomes 'a','o''b'. A null or empty
    // list gives an empty string, which the callers turn into "where 1=2".
    private String getInStatement(List<String> rangeIDList) {
        if(rangeIDList==null){
            rangeIDList=new ArrayList<String>();
        }
        //转义反斜杠和单引号，防止SQL注入
        return String.join(",",rangeIDList.stream().map(x->"'"+String.valueOf(x).replace("\\","\\\\").replace("'","''")+"'").toArray(String[]::new));
    }

    // Works from the login user ID rather than rangeIDList. COLLEGE keeps rows whose user is a
    // cf_teacher in the same CollegeID as the login user's first cf_teacher row. SELF keeps only
    // the login user's own rows. ALL never gets here, because intercept has already returned for
    // it.
    private String getJoinSqlByUserID(Field keyField,DataRange dataRange) {
        String keyFieldName = keyField.getName();
        String curUserID =accountService.getLoginUserID();
        switch (dataRange.getRange()) {
            case DataRangeEnum.COLLEGE://本校
                return "where x." + keyFieldName + " in (select u.UserID from cf_teacher u where u.CollegeID=(select t.CollegeID from cf_teacher t where t.UserID='" + curUserID + "' limit 1))";
            case DataRangeEnum.MAJOR://本系
            case DataRangeEnum.MAJORGRADE://本专业
            case DataRangeEnum.MAJORCLASS://本班
                // "1=2" is always false, so levels that cannot be expressed for a user key return
                // no rows at all rather than every row.
                return "where 1=2";
            case DataRangeEnum.SELF://本人
                return "where x." + keyFieldName + "='" + curUserID + "'";
            default:
                return "";
        }
    }

    // Maps each range level onto a set of class IDs. COLLEGE, MAJOR and MAJORGRADE join down from
    // the listed IDs to cf_major_class, while MAJORCLASS matches the listed IDs directly.
    private String getJoinSqlByClass(Field keyField, DataRange dataRange) {
        String keyFieldName = keyField.getName();
        String inStatement=getInStatement(dataRange.getRangeIDList());
        // An empty list would produce "in ()", so it is replaced by a condition that matches
        // nothing.
        if(!inStatement.trim().equals("")) {
            switch (dataRange.getRange()) {
                case DataRangeEnum.COLLEGE://本校
                    return "where x." + keyFieldName + " in (select c.MajorClassID from cf_major_class c  " +
                            " inner join cf_major_grade g on c.MajorGradeID=g.MajorGradeID  " +
                            " inner join cf_major m on g.MajorID=m.MajorID  " +
                            " where m.CollegeID in (" + inStatement + "))";
                case DataRangeEnum.MAJOR://本系
                    return "where x." + keyFieldName + " in (select c.MajorClassID from  cf_major_class c " +
                            " inner join cf_major_grade g on c.MajorGradeID=g.MajorGradeID  " +
                            " where g.MajorID in (" + inStatement + "))";
                case DataRangeEnum.MAJORGRADE://本专业
                    return "where x." + keyFieldName + " in (select c.MajorClassID from  cf_major_class c where c.MajorGradeID in (" + inStatement + "))";
                case DataRangeEnum.MAJORCLASS://本班
                    return "where x." + keyFieldName + " in (" + inStatement + ")";
                case DataRangeEnum.SELF://本人
                    return "where 1=2";
                default:
                    return "";
            }
        }else{
            return "where 1=2";
        }
    }

    // MAJORCLASS goes upward, taking the MajorGradeID of each listed class, while COLLEGE and
    // MAJOR go downward to the grades they contain. An empty list or SELF matches nothing.
    private String getJoinSqlByGrade(Field keyField, DataRange dataRange) {
        String keyFieldName = keyField.getName();
        String inStatement=getInStatement(dataRange.getRangeIDList());
        if(!inStatement.trim().equals("")) {
            switch (dataRange.getRange()) {
                case DataRangeEnum.COLLEGE://本校
                    return "where x." + keyFieldName + " in (select g.MajorGradeID from cf_major_grade g " +
                            " inner join cf_major m on g.MajorID=m.MajorID  " +
                            " where m.CollegeID in (" + inStatement + "))";
                case DataRangeEnum.MAJOR://本系
                    return "where x." + keyFieldName + " in (select g.MajorGradeID from cf_major_grade g where g.MajorID in (" + inStatement + "))";
                case DataRangeEnum.MAJORGRADE://本专业
                    return "where x." + keyFieldName + " in (" + inStatement + ")";
                case DataRangeEnum.MAJORCLASS://本班
                    return "where x." + keyFieldName + " in (select c.MajorGradeID from cf_major_class c  where c.MajorClassID in (" + inStatement + "))";
                case DataRangeEnum.SELF://本人
                    return "where 1=2";
                default:
                    return "";
            }
        }else{
            return "where 1=2";
        }
    }

    // Example: range MAJORGRADE with IDs ['g1'] keeps rows whose major owns grade g1, found
    // through cf_major_grade; MAJORCLASS adds a join to cf_major_class to reach the major from a
    // class.
    private String getJoinSqlByMajor(Field keyField,DataRange dataRange) {
        String keyFieldName = keyField.getName();
        String inStatement=getInStatement(dataRange.getRangeIDList());
        if(!inStatement.trim().equals("")) {
            switch (dataRange.getRange()) {
                case DataRangeEnum.COLLEGE://本校
                    return "where x." + keyFieldName + " in (select m.MajorID from cf_major m  where m.CollegeID in (" + inStatement + "))";
                case DataRangeEnum.MAJOR://本系
                    return "where x." + keyFieldName + " in (" + inStatement + ")";
                case DataRangeEnum.MAJORGRADE://本专业
                    return "where x." + keyFieldName + " in (select g.MajorID from cf_major_grade g where g.MajorGradeID in (" + inStatement + "))";
                case DataRangeEnum.MAJORCLASS://本班
                    return "where x." + keyFieldName + " in (select g.MajorID from cf_major_grade g " +
                            "inner join cf_major_class c on g.MajorGradeID=c.MajorGradeID where c.MajorClassID in (" + inStatement + "))";
                case DataRangeEnum.SELF://本人
                    return "where 1=2";
                default:
                    return "";
            }
        }else{
            return "where 1=2";
        }
    }

    // Every level below COLLEGE walks up to cf_major.CollegeID. MAJORCLASS needs three joined
    // tables, so each listed class resolves to the college that owns its major.
    private String getJoinSqlByCollege(Field keyField,DataRange dataRange) {
        String keyFieldName = keyField.getName();
        String inStatement=getInStatement(dataRange.getRangeIDList());
        if(!inStatement.trim().equals("")) {
            switch (dataRange.getRange()) {
                case DataRangeEnum.COLLEGE://本校
                    return "where x." + keyFieldName + " in (" + inStatement + ")";
                case DataRangeEnum.MAJOR://本系
                    return "where x." + keyFieldName + " in (select m.CollegeID from cf_major m where m.MajorID in (" + inStatement + "))";
                case DataRangeEnum.MAJORGRADE://本专业
                    return "where x." + keyFieldName + " in (select m.CollegeID from cf_major m " +
                            "inner join cf_major_grade g on m.MajorID=g.MajorID " +
                            "where g.MajorGradeID in (" + inStatement + "))";
                case DataRangeEnum.MAJORCLASS://本班
                    return "where x." + keyFieldName + " in (select m.CollegeID from cf_major m " +
                            "inner join cf_major_grade g on m.MajorID=g.MajorID " +
                            "inner join cf_major_class c on g.MajorGradeID=c.MajorGradeID " +
                            "where c.MajorClassID in (" + inStatement + "))";
                case DataRangeEnum.SELF://本人
                    return "where 1=2";
                default:
                    return "";
            }
        }else{
            return "where 1=2";
        }
    }

}
