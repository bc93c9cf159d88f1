package com.welrarel.practice.util.datarange.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * user.userID，标记该注解的字段，会根据用户登录的角色类型（学生只能看到自己的信息，班主任、学管、实践基地，只能看到自己所管的学生），使用该注解，会过滤字段，强制用户只能看到自己所管的学生
 */
@Target(ElementType.FIELD) // 可注解在字段上
@Retention(RetentionPolicy.RUNTIME) // 该注解不仅被保存到class文件中，jvm加载class文件之后，仍然存在;
@Documented // 说明该注解将被包含在javadoc中
public @interface UserID {
}
