/*
 * On every context refresh, checks whether the lock table exists and creates it only when the
 * check returns 0. Any exception from either call is caught and logged at info level, so the
 * listener always returns normally.
 */
package kr.co.mivolix.scheduler.service;

import kr.co.mivolix.scheduler.dao.SingleSchedulerDao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Component;

@Component
public class SingleSchedulerService implements ApplicationListener<ContextRefreshedEvent> {
	
	private final SingleSchedulerDao singleSchedulerDao;
	private Logger logger = LoggerFactory.getLogger(this.getClass());
	
	
	@Override
	public void onApplicationEvent(final ContextRefreshedEvent event) {
		// Spring can publish ContextRefreshedEvent more than once, so this check runs on every
		// refresh.
		try {
			//schedule Table Exist Check
			if (singleSchedulerDao.existShedlockTable() == 0) {
				//Table will create if not exist.
				singleSchedulerDao.createShedlockTable();
			} else {
				logger.info("이미 테이블이 존재합니다.");
			}
		} catch (Exception e) {
			// Only the exception's string form is logged, not its stack trace.
			logger.info(e.toString());
		}

	}

	/**
	 * As the only constructor, Spring uses it to inject the DAO.
	 */
	public SingleSchedulerService(final SingleSchedulerDao singleSchedulerDao) {

		this.singleSchedulerDao = singleSchedulerDao;
	}
}
