package kr.co.mivolix.scheduler.dao;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.mybatis.spring.SqlSessionTemplate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class SingleSchedulerDao {
	private Logger logger = LoggerFactory.getLogger(this.getClass());
	
	@Autowired
	@Resource(name = "mariaSessionTemplate") 
	private SqlSessionTemplate sqlSession;

	@SuppressWarnings("unchecked")
	public int existShedlockTable() throws Exception {
		Map<String, Object> parameters = new HashMap();

		// The query result unboxes to int, so a null result throws NullPointerException and a
		// non-Integer value, such as a Long, throws ClassCastException.
		return sqlSession.selectOne("schedulerCreateSql.existShedlockTable");
	}
	
	public void createShedlockTable() throws Exception{
		Map<String, Object> parameters = new HashMap();

		sqlSession.update("schedulerCreateSql.createShedlockTable");
	}
}
