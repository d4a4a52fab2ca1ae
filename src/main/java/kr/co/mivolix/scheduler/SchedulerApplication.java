/*
 * Starts the Spring Boot application and registers a MyBatis SqlSessionTemplate built from the
 * context's SqlSessionFactory.
 */
package kr.co.mivolix.scheduler;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication
public class SchedulerApplication {

	/**
	 * The bean is named after this method, so any lookup by name depends on mariaSessionTemplate.
	 */
	@Bean
	public SqlSessionTemplate mariaSessionTemplate(SqlSessionFactory sqlSessionFactory) {
		return new SqlSessionTemplate(sqlSessionFactory);
	}

	public static void main(String[] args) {
		SpringApplication.run(SchedulerApplication.class, args);
	}
}
