/*
 * Boots the Spring Boot application, registers every interface in the mapper package and its
 * subpackages as a MyBatis mapper, and turns on Spring's cache annotations.
 */
package com.welrarel.practice;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cache.annotation.EnableCaching;

@SpringBootApplication
@MapperScan("com.welrarel.practice.mapper")
@EnableCaching
public class PracticeApplication {
    public static void main(String[] args) {
        SpringApplication.run(PracticeApplication.class, args);
    }
}
