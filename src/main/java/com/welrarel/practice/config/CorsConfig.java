/*
 * Registers a no-cache interceptor on the /api and /appApi request trees and a CORS mapping for
 * /appApi with Spring MVC. Spring calls both methods while it builds the MVC configuration, after
 * the interceptor bean has been injected.
 */
package com.welrarel.practice.config;

import com.welrarel.practice.filter.PageNoCacheInterceptor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.CorsRegistry;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class CorsConfig implements WebMvcConfigurer {

    @Autowired
    private PageNoCacheInterceptor pageNoCacheInterceptor;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(this.pageNoCacheInterceptor)
                .addPathPatterns("/api/**","/appApi/**")
                .excludePathPatterns("/api/home/showImg/*");
    }


    @Override
    public void addCorsMappings(CorsRegistry registry) {
        // Browsers may cache the preflight result for 3600 seconds, which is one hour.
        registry.addMapping("/appApi/**")
                .allowedOriginPatterns("*")
                .allowCredentials(true)
                .allowedMethods("GET", "POST")
                .maxAge(3600);
    }




}
