package com.welrarel.practice.config;

import com.welrarel.practice.util.datarange.DataRangeInterceptor;

import java.util.List;

import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Adds the data-range filter to MyBatis once every bean exists. Added after PageHelper's plugin,
 * it runs first, so PageHelper counts and limits the filtered query.
 */
@Configuration
public class DataRangeConfig {
    @Bean
    public SmartInitializingSingleton dataRangeInterceptorRegistrar(List<SqlSessionFactory> factories) {
        return () -> factories.forEach(f -> f.getConfiguration().addInterceptor(new DataRangeInterceptor()));
    }
}
