/*
 * Keeps the Spring ApplicationContext in a static field when Spring sets it on this component, so
 * that code without injection can fetch beans by type through the static getBean.
 */
package com.welrarel.practice.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Hands beans to objects that Spring does not create.
 */
@Component
public class CustomerApplicationContext implements ApplicationContextAware {
    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    public static <T> T getBean(Class<T> type) {
        // Before Spring has set the context the field is null and this throws
        // NullPointerException.
        return context.getBean(type);
    }
}
