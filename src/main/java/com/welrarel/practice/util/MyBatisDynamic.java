package com.welrarel.practice.util;

import org.springframework.aop.support.AopUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Calls a method of a bean that is named at run time, e.g. an approval's business callback.
 */
@Component
public class MyBatisDynamic {
    @Autowired
    private ApplicationContext applicationContext;

    public Object invokeMethod(String beanName, String methodName, Class<?>[] parameterTypes, Object[] args) throws Exception {
        Object bean = applicationContext.getBean(beanName);
        return AopUtils.getTargetClass(bean).getMethod(methodName, parameterTypes).invoke(bean, args);
    }
}
