package com.welrarel.practice.util.datarange.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 学号（user.username），标记该注解的字段，会根据用户登录的角色类型（学生只能看到自己的信息），使用该注解，会过滤字段，只能看到自己的信息
 */
@Target(ElementType.FIELD) // 可注解在字段上
@Retention(RetentionPolicy.RUNTIME) // 该注解不仅被保存到class文件中，jvm加载class文件之后，仍然存在;
@Documented // 说明该注解将被包含在javadoc中
public @interface StudentID {
}
