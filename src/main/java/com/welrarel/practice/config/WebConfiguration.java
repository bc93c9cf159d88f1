/*
 * Sets global Spring MVC behaviour. It adds a CORS mapping over every path and a fixed pool of
 * three threads for asynchronous request handling, with a 30 second default timeout. It also puts
 * a token interceptor on every path except the login-related account endpoints, the static
 * front-end trees and the root. Spring calls each method once while it assembles the MVC
 * configuration.
 */
package com.welrarel.practice.config;

import com.welrarel.practice.filter.TokenInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.concurrent.ConcurrentTaskExecutor;
import org.springframework.web.servlet.config.annotation.AsyncSupportConfigurer;
import org.springframework.web.servlet.config.annotation.CorsRegistry;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class WebConfiguration implements WebMvcConfigurer {
    @Autowired
    private TokenInterceptor tokenInterceptor;

    /**
     * 添加注册跨域配置
     * @param registry
     */
    @Override
    public void addCorsMappings(CorsRegistry registry) {
        // Requests under /appApi also match the narrower mapping in CorsConfig, because both
        // classes add to the registry that Spring passes to every WebMvcConfigurer.
        registry.addMapping("/**")
                .allowedHeaders("*")
                .allowedMethods("*")
                .allowedOriginPatterns("*")
                .allowCredentials(true);
    }

    /**
     * 设置SpringWebMvc异步请求线程池3，并设置响应时间30S
     * @param configurer
     */
    @Override
    public void configureAsyncSupport(AsyncSupportConfigurer configurer) {
        // The pool is created once and holds three threads, so at most three async request tasks
        // run at a time. Extra tasks wait in the pool's unbounded queue. The timeout below is in
        // milliseconds: 30000 ms is 30 s.
        ConcurrentTaskExecutor executor = new ConcurrentTaskExecutor(Executors.newFixedThreadPool(3));
        configurer.setTaskExecutor(executor);
        // 线程超时30s
        configurer.setDefaultTimeout(30000);
    }



    /**
     * 添加拦截器
     */
    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // 排除接口
        List<String> excludePath = new ArrayList<>();
        // 排除接口地址
        excludePath.add("/api/account/login");
        excludePath.add("/api/account/register");
        excludePath.add("/api/account/captcha");
        excludePath.add("/api/account/test");
        excludePath.add("/static/**");
        excludePath.add("/mobile/**");
        excludePath.add("/web/**");
        // Excluding "/" lets the root redirect in AppController run without a token. The /web and
        // /mobile entries do the same for the front-end pages. Every other /api/account endpoint,
        // such as info and permmenu, still goes through the interceptor.
        excludePath.add("/");
        // 添加拦截器
        registry.addInterceptor(tokenInterceptor)
                .addPathPatterns("/**")
                .excludePathPatterns(excludePath);
        // The interface's default method adds nothing, so this call leaves the registry as it was
        // built above.
        WebMvcConfigurer.super.addInterceptors(registry);
    }
}
